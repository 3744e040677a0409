/*
 * Seeds a fresh database with one live note and two trashed ones, opens TrashActivity, and drives
 * its action mode and confirmation dialogs. A row is found by its title text after a forced layout
 * and long-pressed, and then a menu item is fired through activity.actionMode. Outcomes are read
 * back with NoteDao lookups by id and from the activity's adapter count.
 */
package com.selnotor.simple.notepad.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteDao;
import com.selnotor.simple.notepad.database.NoteEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrashActivityTest {
    private NoteDao dao;
    /**
     * Row ids returned by insertOrUpdate, used to look each note up after an action.
     */
    private int shopping, meeting, recipe;
    private TrashActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        dao = repository.database.noteDao();
        shopping = (int) repository.insertOrUpdate(note("Shopping list", false));
        meeting = (int) repository.insertOrUpdate(note("Meeting notes", true));
        recipe = (int) repository.insertOrUpdate(note("Recipe", true));
        activity = Robolectric.buildActivity(TrashActivity.class).setup().get();
        // Idles so the trashed-note query result is delivered before rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NoteEntity note(String title, boolean trash) {
        // The content is the title plus " text", which restoreBringsNoteBack checks to confirm the
        // row kept its content.
        NoteEntity note = new NoteEntity(new Date(), new Date(), title, title + " text", 0, false, -1, 0);
        note.trash = trash;
        return note;
    }

    /** Long-presses the row showing the title, then picks the action-mode menu item. */
    private void select(String title, int menuItem) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Measure and layout create the child rows that the loop below searches.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Only rows whose title matches exactly are long-pressed, so the action applies to
            // that one note.
            if (title.equals(((TextView) row.findViewById(R.id.note_title)).getText().toString()))
                row.findViewById(R.id.item_container).performLongClick();
        }
        // The menu item is fired on the action mode that the long press opened.
        activity.actionMode.getMenu().performIdentifierAction(menuItem, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void restoreBringsNoteBack() {
        // Restore needs no confirmation, so no dialog is clicked here.
        select("Meeting notes", R.id.menuRestore);
        NoteEntity restored = dao.getNoteById(meeting);
        assertFalse(restored.trash);
        assertEquals("Meeting notes text", restored.content);
        // Only the Recipe note is left in the trash list.
        assertEquals(1, activity.notesAdapter.getItemCount());
    }

    @Test
    public void deleteRemovesNoteForGood() {
        select("Recipe", R.id.menuDelete);
        confirm();
        // A hard delete leaves no row at all, while the other trashed note remains.
        assertNull(dao.getNoteById(recipe));
        assertNotNull(dao.getNoteById(meeting));
        assertEquals(1, activity.notesAdapter.getItemCount());
    }

    @Test
    public void emptyTrashRemovesTrashedOnly() {
        // Emptying the trash removes both trashed notes and leaves the live Shopping note, and the
        // empty-list view becomes visible.
        activity.findViewById(R.id.emptyTrashButton).performClick();
        confirm();
        assertNull(dao.getNoteById(meeting));
        assertNull(dao.getNoteById(recipe));
        assertNotNull(dao.getNoteById(shopping));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noNotesView).getVisibility());
    }
}
