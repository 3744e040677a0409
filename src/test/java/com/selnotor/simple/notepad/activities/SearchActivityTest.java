/*
 * Fills a fresh database with three listed notes and one trashed note, then opens SearchActivity
 * and types queries into its search box. Results arrive asynchronously, so each query idles the
 * main looper before reading titles from NotesAdapter's notes list. Tapping a result is checked
 * for which screen it starts. It opens the editor carrying the query text, or the pattern screen
 * once the lock is on and the note has setFavorite(id, 1).
 */
package com.selnotor.simple.notepad.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private AppRepository repository;
    private NoteEntity meeting;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        repository.insertOrUpdate(note("Shopping list", "milk, bread"));
        meeting = note("Meeting notes", "agenda");
        // The returned row id is stored on the entity, so the later update replaces this row and
        // the tests can compare ids.
        meeting.id = (int) repository.insertOrUpdate(meeting);
        repository.insertOrUpdate(note("Recipe", "flour and eggs"));
        NoteEntity trashed = note("Old notes", "gone");
        trashed.trash = true;
        repository.insertOrUpdate(trashed);
        // The activity is built only after every insert, so its first query already sees all four
        // rows.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private static NoteEntity note(String title, String content) {
        return new NoteEntity(new Date(), new Date(), title, content, 0, false, -1, 0);
    }

    private List<String> search(String text) {
        ((EditText) activity.findViewById(R.id.searchEditText)).setText(text);
        // Idles so the result posted for this query reaches the adapter before its titles are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // Reads the adapter's notes field directly, which holds the rows currently bound to the
        // list.
        for (Object n : ((NotesAdapter) recycler().getAdapter()).notes) titles.add(((NoteEntity) n).title);
        return titles;
    }

    private RecyclerView recycler() {
        return activity.findViewById(R.id.SearchRV);
    }

    private Intent clickFirstResult() {
        RecyclerView rv = recycler();
        // RecyclerView creates no child rows until it is measured and laid out, so these calls
        // give getChildAt(0) something to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.item_container).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Title or text, any case, trash left out; an empty search lists nothing. */
    @Test
    public void findsNotesByText() {
        // Typed key by key, then cleared: after a note changes, no earlier query shows its rows.
        for (String typed : new String[] {"m", "me", "mee"}) search(typed);
        // "meet" matches only the "Meeting notes" title.
        assertEquals(Arrays.asList("Meeting notes"), search("meet"));
        search("");
        // The note is changed while the query is empty, to check that the update does not bring an
        // earlier query's rows back.
        meeting.content = "agenda and minutes";
        repository.insertOrUpdate(meeting);
        shadowOf(Looper.getMainLooper()).idle();
        // Checks the adapter directly, because calling search("") would set the text again and
        // mask the result.
        assertEquals(0, ((NotesAdapter) recycler().getAdapter()).notes.size());
        // "note" matches "Meeting notes" but not "Old notes", which is in the trash.
        assertEquals(Arrays.asList("Meeting notes"), search("note"));
        // An upper-case query still matches the title "Shopping list".
        assertEquals(Arrays.asList("Shopping list"), search("LIST"));
        // "eggs" appears only in a note's content, not its title.
        assertEquals(Arrays.asList("Recipe"), search("eggs"));
        assertEquals(Arrays.asList(), search(""));
    }

    @Test
    public void resultOpensEditorWithSearchText() {
        search("note");
        Intent intent = clickFirstResult();
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(meeting.id, intent.getIntExtra("note_id_key", -1));
        assertEquals("note", intent.getStringExtra("search_text_key"));
    }

    @Test
    public void lockedResultAsksForPattern() {
        Preferences.getInstance().setNotesLockEnabled(activity, true);
        // With the lock enabled and setFavorite(id, 1) on the meeting note, its row opens the
        // pattern screen and passes the whole entity as "model".
        repository.setFavorite(meeting.id, 1);
        search("meet");
        Intent intent = clickFirstResult();
        assertEquals(ShowPasscodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(meeting.id, ((NoteEntity) intent.getSerializableExtra("model")).id);
    }
}
