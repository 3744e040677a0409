/*
 * Checks AppRepository's note and category queries through the view models that wrap it. Each test
 * starts on a fresh database and runs under a plain Application, so the app's own startup code
 * does not run. titles() attaches a forever-observer that refills one list on each emission, so a
 * list obtained once keeps following later inserts, updates and deletes. Assertions follow
 * repository calls directly with no looper idling, so they depend on writes and LiveData delivery
 * having finished when each call returns. Teardown closes the database and clears the
 * ArchTaskExecutor delegate, so the next test starts from the default executor.
 */
package com.selnotor.simple.notepad.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.viewmodel.CategoryViewModel;
import com.selnotor.simple.notepad.viewmodel.EditorViewModel;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotesDatabaseTest {
    private Application app;
    private AppRepository repository;
    private MainViewModel mainViewModel;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        app = RuntimeEnvironment.getApplication();
        mainViewModel = new MainViewModel(app);
        // The repository is taken from the view model, so the test and the view model share one
        // instance.
        repository = mainViewModel.repository;
    }

    @After
    public void tearDown() {
        repository.database.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static NoteEntity note(String title, String content, int categoryId, long created, long modified) {
        // Created and modified dates come from epoch millis, giving exact control over date-based
        // sort order.
        return new NoteEntity(new Date(created), new Date(modified), title, content, categoryId, false, -1, 0);
    }

    private static List<String> titles(LiveData<List<NoteEntity>> data) {
        List<String> titles = new ArrayList<>();
        // The observer has no lifecycle, so it stays attached and keeps the returned list current
        // for the rest of the test.
        data.observeForever(notes -> {
            titles.clear();
            for (NoteEntity n : notes) titles.add(n.title);
        });
        return titles;
    }

    @Test
    public void insertOrUpdateReturnsTheIdAndReplacesTheSameId() {
        // An entity with id 0 is inserted as a new row, and the generated id comes back as a
        // positive value.
        long id = repository.insertOrUpdate(note("Milk", "buy", 0, 1, 1));
        assertTrue(id > 0);

        EditorViewModel editor = new EditorViewModel(app);
        // The next line reads noteLiveData straight away, so loadNote must have set the value by
        // the time it returns.
        editor.loadNote((int) id);
        NoteEntity loaded = editor.noteLiveData.getValue();
        assertEquals("Milk", loaded.title);
        assertEquals(new Date(1), loaded.createdDate);

        loaded.title = "Bread";
        // Saving an entity that already has an id returns that same id and replaces the row, so
        // the list shows only "Bread".
        assertEquals(id, repository.insertOrUpdate(loaded));
        assertEquals(Arrays.asList("Bread"), titles(mainViewModel.queryNotesByType(0, 0)));

        // An unknown id leaves the value null.
        editor.loadNote(12345);
        assertNull(editor.noteLiveData.getValue());
    }

    @Test
    public void listQueriesFilterAndOrderBySortKeyAndDirection() {
        repository.insertOrUpdate(note("banana", "", 0, 1, 3));
        repository.insertOrUpdate(note("Apple", "", 5, 2, 1));
        repository.insertOrUpdate(note("cherry", "", 0, 3, 2));
        NoteEntity trashed = note("date", "", 0, 4, 4);
        trashed.trash = true;
        repository.insertOrUpdate(trashed);

        // Sort key 0 creation, 1 title (any case), 2 modified; ORDER_BY 0 ascending, 1 descending.
        assertEquals(Arrays.asList("banana", "Apple", "cherry"), titles(mainViewModel.queryNotesByType(0, 0)));
        assertEquals(Arrays.asList("Apple", "banana", "cherry"), titles(mainViewModel.queryNotesByType(1, 0)));
        // Modified times are Apple 1, cherry 2 and banana 3, so sort key 2 ascending gives Apple,
        // cherry, banana. Title order ignores case, putting Apple before banana, and the trashed
        // "date" never appears.
        assertEquals(Arrays.asList("Apple", "cherry", "banana"), titles(mainViewModel.queryNotesByType(2, 0)));
        assertEquals(Arrays.asList("cherry", "Apple", "banana"), titles(mainViewModel.queryNotesByType(0, 1)));
        assertEquals(Arrays.asList("cherry", "banana", "Apple"), titles(mainViewModel.queryNotesByType(1, 1)));
        assertEquals(Arrays.asList("banana", "cherry", "Apple"), titles(mainViewModel.queryNotesByType(2, 1)));

        // The first argument filters by category. Category 0 holds only banana and cherry, and
        // category 5 holds only Apple.
        assertEquals(Arrays.asList("banana", "cherry"), titles(mainViewModel.queryNotesById(0, 0, 0)));
        assertEquals(Arrays.asList("banana", "cherry"), titles(mainViewModel.queryNotesById(0, 1, 0)));
        assertEquals(Arrays.asList("cherry", "banana"), titles(mainViewModel.queryNotesById(0, 2, 0)));
        assertEquals(Arrays.asList("cherry", "banana"), titles(mainViewModel.queryNotesById(0, 0, 1)));
        assertEquals(Arrays.asList("cherry", "banana"), titles(mainViewModel.queryNotesById(0, 1, 1)));
        assertEquals(Arrays.asList("banana", "cherry"), titles(mainViewModel.queryNotesById(0, 2, 1)));
        assertEquals(Arrays.asList("Apple"), titles(mainViewModel.queryNotesById(5, 0, 1)));
    }

    @Test
    public void searchFindsTitleOrContentIgnoringCaseOutsideTheTrash() {
        repository.insertOrUpdate(note("Milk", "", 0, 1, 1));
        repository.insertOrUpdate(note("Shopping", "buy MILK", 3, 2, 2));
        repository.insertOrUpdate(note("Bread", "", 0, 3, 3));
        NoteEntity trashed = note("milk old", "", 0, 4, 4);
        trashed.trash = true;
        repository.insertOrUpdate(trashed);

        // searchNotes takes the LIKE pattern as given, so the caller adds the % wildcards. It
        // matches the "Milk" title and the "buy MILK" content but skips the trashed "milk old".
        List<String> found = titles(repository.database.noteDao().searchNotes("%milk%"));
        assertEquals(Arrays.asList("Milk", "Shopping"), found);
    }

    @Test
    public void trashRestoreEmptyTrashDeleteAndLock() {
        int keptId = (int) repository.insertOrUpdate(note("kept", "", 0, 1, 1));
        int trashedId = (int) repository.insertOrUpdate(note("trashed", "", 0, 2, 2));
        // Both lists are observed before any change, so they follow each step below.
        List<String> trash = titles(repository.database.noteDao().getTrashedNotes());
        List<String> notes = titles(mainViewModel.queryNotesByType(0, 0));

        // Moving to trash through the view model keeps the row.
        NoteEntity toTrash = repository.database.noteDao().getNoteById(trashedId);
        toTrash.trash = true;
        mainViewModel.removeNotes(new ArrayList<>(Arrays.asList(toTrash)));
        assertEquals(Arrays.asList("trashed"), trash);
        assertEquals(Arrays.asList("kept"), notes);

        toTrash.trash = false;
        mainViewModel.removeNotes(new ArrayList<>(Arrays.asList(toTrash)));
        assertEquals(Arrays.asList("kept", "trashed"), notes);

        toTrash.trash = true;
        mainViewModel.removeNotes(new ArrayList<>(Arrays.asList(toTrash)));
        // emptyTrash deletes every trashed row for good, and the live "kept" note is untouched.
        repository.emptyTrash();
        assertEquals(Arrays.asList(), trash);
        assertNull(repository.database.noteDao().getNoteById(trashedId));
        assertEquals(Arrays.asList("kept"), notes);

        // The favorite value round-trips through setFavorite and getFavorite for both 1 and 0.
        repository.setFavorite(keptId, 1);
        assertEquals(1, repository.getFavorite(keptId));
        repository.setFavorite(keptId, 0);
        assertEquals(0, repository.getFavorite(keptId));

        // deleteNotes removes a note that is not in the trash too, which empties the main list.
        repository.deleteNotes(new ArrayList<>(Arrays.asList(repository.database.noteDao().getNoteById(keptId))));
        assertEquals(Arrays.asList(), notes);
    }

    @Test
    public void categoriesInsertRenameAndDelete() {
        CategoryViewModel categoryViewModel = new CategoryViewModel(app);
        List<CategoryEntity> categories = new ArrayList<>();
        categoryViewModel.getCategories().observeForever(list -> {
            categories.clear();
            categories.addAll(list);
        });

        CategoryEntity work = new CategoryEntity("Work");
        // Inserting a new category returns its generated id, which is kept on the entity for the
        // rename below.
        work.id = (int) repository.insert(work);
        repository.insert(new CategoryEntity("Home"));
        assertTrue(work.id > 0);
        assertEquals(2, categories.size());

        work.name = "Office";
        // Inserting an entity with an existing id renames it in place: the same id comes back and
        // the count stays at two.
        assertEquals(work.id, repository.insert(work));
        assertEquals(2, categories.size());
        assertEquals("Office", categories.get(0).name);
        assertEquals(work.id, categories.get(0).id);

        // Deleting by entity removes only that category, leaving "Home".
        repository.deleteCategory(work);
        assertEquals(1, categories.size());
        assertEquals("Home", categories.get(0).name);
    }
}
