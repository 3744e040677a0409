/*
 * Saves a quick note from the after-call screen and checks it through the app's own notes query.
 * setUp starts from an empty database, keeps notes in step with a forever observer on the type-0
 * notes query, opens the after-call screen and takes the first card's title and content fields.
 * tearDown closes the database and resets the ArchTaskExecutor delegate. A saved note appears with
 * a toast and clears the title; whitespace-only fields save nothing.
 */
package com.selnotor.simple.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardRecyclerAdapter;

/** The quick note on the SDK's after-call screen after a call: the card of the view MyApplication registered. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallCustomViewTest {
    private CallerIdActivity screen;
    private View quickNote;
    private EditText title, content;
    /**
     * Replaced in full on each emission of the observed query.
     */
    private final List<NoteEntity> notes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        // observeForever needs no lifecycle owner, so the list updates as soon as a change is
        // delivered on the main looper.
        new MainViewModel(RuntimeEnvironment.getApplication()).queryNotesByType(0, 0)
                .observeForever(list -> { notes.clear(); notes.addAll(list); });
        screen = TestSupport.afterCallScreen().get();
        // The after-call page is the SDK's card list; the quick note is its first card.
        RecyclerView cards = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals(351, ((CardRecyclerAdapter) cards.getAdapter()).cardItems.get(0).type);
        quickNote = cards.findViewHolderForAdapterPosition(0).itemView;
        title = quickNote.findViewById(R.id.edit_note_title);
        content = quickNote.findViewById(R.id.edit_note_content);
    }

    @After
    public void tearDown() {
        // Closing the database lets the next freshDatabase start anew; a null delegate returns
        // ArchTaskExecutor to its default executors.
        AppRepository.getInstance(screen).database.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void savedQuickNoteShowsInTheNotesList() {
        title.setText("Call back");
        content.setText("Ask about the invoice");
        quickNote.findViewById(R.id.btn_save_note).performClick();
        // Idling delivers the insert's LiveData update to notes and shows the toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, notes.size());
        assertEquals("Call back", notes.get(0).title);
        assertEquals("Ask about the invoice", notes.get(0).content);
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
        // A successful save clears the title field.
        assertEquals("", title.getText().toString());
    }

    @Test
    public void blankFieldsSaveNothing() {
        // A space and a newline count as blank: nothing is saved, no toast appears, and both
        // fields keep their text.
        title.setText(" ");
        content.setText("\n");
        quickNote.findViewById(R.id.btn_save_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, notes.size());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(" ", title.getText().toString());
        assertEquals("\n", content.getText().toString());
    }
}
