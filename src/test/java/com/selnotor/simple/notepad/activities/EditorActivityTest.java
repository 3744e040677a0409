/*
 * Drives EditorActivity under Robolectric against a new Room database in each test. setUp clears
 * the database singletons and makes Room's background work run at once on the test thread before
 * it takes the repository; tearDown closes that database and removes the synchronous executor. The
 * helpers open the editor from NavigationUtils intents, type into it, pick entries from its "more"
 * popup and read notes back straight from the DAO. Each test then checks what was stored after a
 * pause or a menu action, plus the broadcasts, intents and files the editor produced.
 */
package com.selnotor.simple.notepad.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    private Application app;
    /**
     * Its database field is also read directly, for DAO lookups in stored and for closing in
     * tearDown.
     */
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        // This must run before getInstance: it nulls the static instances, so getInstance builds a
        // repository over this test's new application and files instead of reusing the last test's
        // closed database.
        TestSupport.freshDatabase();
        app = RuntimeEnvironment.getApplication();
        repository = AppRepository.getInstance(app);
    }

    @After
    public void tearDown() {
        repository.database.close();
        // Clearing the delegate puts back the default executor, so the synchronous one does not
        // carry over into other test classes.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work and LiveData deliveries
        // have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<EditorActivity> open(Intent intent) {
        // setup takes the activity through create, start and resume; the looper is then drained so
        // work posted while it started has run.
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent).setup();
        idle();
        return controller;
    }

    private ActivityController<EditorActivity> write(String title, String body) {
        // Opens an empty editor for a new note in category 0 and types the title and body; nothing
        // is stored until the caller pauses the controller.
        ActivityController<EditorActivity> controller = open(NavigationUtils.createNewNoteIntent(0, app));
        controller.get().titleEdit.setText(title);
        controller.get().bodyEdit.setText(body);
        return controller;
    }

    private NoteEntity stored(int id) {
        // Goes past the activity to the DAO, so the result shows what was really persisted.
        return repository.database.noteDao().getNoteById(id);
    }

    /** Picks an entry of the editor's "more" popup menu. */
    private void menu(EditorActivity editor, int itemId) {
        // Clicking the more button shows the popup; its content is taken as the application's
        // latest popup window, a ListView whose adapter items are MenuItems.
        editor.moreButton.performClick();
        idle();
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every entry whose id matches is clicked; if none matches, nothing happens and the
            // test's later checks fail instead.
            if (((MenuItem) adapter.getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        idle();
    }

    /** New notes are saved when the editor is left; an empty one is not. */
    @Test
    public void newNotesAreSavedOnPause() {
        write("Milk", "buy two").pause();
        write("", "only a body").pause();
        // A title of a single space with an empty body counts as empty, so this pause must not add
        // a row.
        write(" ", "").pause();

        List<String> listed = new ArrayList<>();
        // Observing forever delivers without a lifecycle owner, and because Room runs
        // synchronously here the callback has filled the list before the assertion.
        new MainViewModel(app).queryNotesByType(0, 0).observeForever(notes -> {
            for (NoteEntity n : notes) listed.add(n.title + "|" + n.content);
        });
        // Exactly two rows: the body-only note is stored with an empty title, which shows as
        // nothing before the separator.
        assertEquals(List.of("Milk|buy two", "|only a body"), listed);
    }

    /** Reopening shows the note; the lock, edits, the pin and the colour are stored and the widgets told. */
    @Test
    public void reopenEditPinAndColour() {
        NoteEntity note = new NoteEntity(new Date(), new Date(), "Milk", "buy two", 0, false, -1, 0);
        // insertOrUpdate returns the new row id as a long; it is set on the entity so the edit
        // intent opens that same row.
        note.id = (int) repository.insertOrUpdate(note);
        // With the notes lock preference on, clicking the favourite button below is expected to
        // leave a stored lock value of 1.
        Preferences.getInstance().setNotesLockEnabled(app, true);

        ActivityController<EditorActivity> controller = open(NavigationUtils.createEditNoteIntent(app, note));
        EditorActivity editor = controller.get();
        assertEquals("buy two", editor.bodyEdit.getText().toString());
        editor.favoriteButton.performClick();
        editor.bodyEdit.setText("buy three");
        editor.findViewById(R.id.pin_button).performClick();
        editor.findViewById(R.id.color_button).performClick();
        idle();
        // The colour button opens a dialog holding a RecyclerView of colours; the holder at
        // adapter position 2 is clicked, so the stored colour must be 2.
        RecyclerView colors = ShadowDialog.getLatestDialog().findViewById(R.id.colorRecyclerView);
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Pausing is the step that writes all four changes to the database.
        controller.pause();

        NoteEntity saved = stored(note.id);
        assertEquals("buy three", saved.content);
        assertTrue(saved.pin);
        assertEquals(2, saved.color);
        assertEquals(1, saved.lock);
        // The first broadcast sent is the widget update, and it carries the note's id under
        // note_id_key.
        Intent update = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("action_update_widget", update.getAction());
        assertEquals(note.id, update.getIntExtra("note_id_key", 0));

        // An edit that only changes letter case is an edit too.
        controller = open(NavigationUtils.createEditNoteIntent(app, note));
        // The second editor is opened from the same entity, whose title still reads Milk, so
        // changing it to MILK must still be saved.
        controller.get().titleEdit.setText("MILK");
        controller.pause();
        assertEquals("MILK", stored(note.id).title);
    }

    /** The "more" menu shares the text, exports it to a .txt file and moves the note to trash. */
    @Test
    public void shareExportAndTrash() throws Exception {
        NoteEntity note = new NoteEntity(new Date(), new Date(), "Milk", "buy two", 0, false, -1, 0);
        // The stored note gets its row id, so the share, export and trash actions below act on a
        // saved note.
        note.id = (int) repository.insertOrUpdate(note);
        EditorActivity editor = open(NavigationUtils.createEditNoteIntent(app, note)).get();

        // Share starts a chooser that wraps an ACTION_SEND intent; its text is the title, a blank
        // line and then the body.
        menu(editor, R.id.action_share);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Milk\n\nbuy two", send.getStringExtra(Intent.EXTRA_TEXT));

        // Export writes the same text in UTF-8 to a file named after the title with .txt, in the
        // app's external files directory.
        menu(editor, R.id.action_export);
        File file = new File(editor.getExternalFilesDir(null), "Milk.txt");
        assertEquals("Milk\n\nbuy two", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // Delete first asks for confirmation; the positive button keeps the row but sets its trash
        // flag, and the editor finishes.
        menu(editor, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(stored(note.id).trash);
        assertTrue(editor.isFinishing());
    }

    /** Undo on a new note that has nothing stored to go back to keeps what was written. */
    @Test
    public void undoOnANewNoteKeepsTheText() {
        // The note is typed but never paused, so nothing has been stored for it yet.
        EditorActivity editor = write("Milk", "buy two").get();
        // The action_redo entry opens a confirmation dialog; confirming it with no stored version
        // must leave the typed body in place.
        menu(editor, R.id.action_redo);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("buy two", editor.bodyEdit.getText().toString());
    }

    /** A new note, once saved, stays a stored note when the reminder picker opens: trash moves it. */
    @Test
    public void savedNewNoteIsTrashedAfterTheReminderPicker() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Notification permission and exact alarms are both allowed up front, so clicking the
        // reminder text reaches the picker dialog, which is then cancelled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityController<EditorActivity> controller = write("Milk", "buy two");
        // The pause stores the new note, and the resume brings the editor back; from then on
        // savedNoteId holds the stored row's id.
        controller.pause().resume();
        idle();
        EditorActivity editor = controller.get();
        editor.reminderText.performClick();
        ShadowDialog.getLatestDialog().cancel();

        menu(editor, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // savedNoteId is a long and is cast to int for the DAO lookup; the flag shows that trash
        // acted on the stored row.
        assertTrue(stored((int) editor.savedNoteId).trash);
    }
}
