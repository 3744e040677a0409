/*
 * Exercises the notes lists: UnCategoryActivity for uncategorized notes and FoldersFilesActivity
 * for one category, plus CategoryActivity for managing categories. setUp stores three notes on a
 * new database, each with its own created and modified day, so that every sort key gives a
 * different order. The helpers start screens, lay out the RecyclerView to read its rows as "title
 * date", find dialog buttons by their labels, and long-press rows to start the action mode and run
 * its menu items. The tests check sorting, the grid/list toggle, moving notes to categories or to
 * trash, and adding, renaming and deleting categories.
 */
package com.selnotor.simple.notepad.activities;

import static com.selnotor.simple.notepad.TestSupport.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.adapter.CategoryAdapter;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.CategoryEntity;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.utilities.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The notes lists: UnCategoryActivity (category 0) and FoldersFilesActivity (one category), with
 * notes and categories saved through the app's repository and the category screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesListsTest {
    /**
     * DAY is the number of milliseconds in a day; each note date is BASE plus a whole number of
     * days, so the dates are the same on every run.
     */
    private static final long DAY = 86_400_000L, BASE = 1_700_000_000_000L;
    private AppRepository repository;
    /**
     * The three stored entities in insert order, Banana, Apple and Cherry, with their ids set;
     * tests change them and store them again.
     */
    private final ArrayList<NoteEntity> notes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        // Taken after freshDatabase, so the repository wraps a database that belongs to this test
        // alone.
        repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        // title, created day, modified day: each sort key gives another order
        note("Banana", 1, 3);
        // Ascending by created day: Banana, Apple, Cherry; by modified day: Apple, Cherry, Banana;
        // by title: Apple, Banana, Cherry.
        note("Apple", 2, 1);
        note("Cherry", 3, 2);
    }

    @After
    public void tearDown() {
        repository.database.close();
        // Removing the synchronous delegate keeps it from carrying over into other test classes.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private void note(String title, int created, int modified) {
        // Each date is BASE plus the day count times DAY; for example, Apple gets BASE + 2 days as
        // created and BASE + 1 day as modified, and it starts in category 0.
        NoteEntity note = new NoteEntity(new Date(BASE + created * DAY), new Date(BASE + modified * DAY),
                title, "text", 0, false, -1, 0);
        // The returned row id is kept on the entity, so later insertOrUpdate calls overwrite the
        // same row instead of adding a new one.
        note.id = (int) repository.insertOrUpdate(note);
        notes.add(note);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static UnCategoryActivity uncategorized() {
        // The uncategorized screen needs no extras, so it is started with no intent.
        return start(UnCategoryActivity.class, null);
    }

    private static FoldersFilesActivity folder(int id, String title) {
        // The category id goes in folder_id and the header title in title_folder.
        return start(FoldersFilesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FoldersFilesActivity.class).putExtra("title_folder", title).putExtra("folder_id", id));
    }

    private static RecyclerView list(Activity activity) {
        // The two screens use different ids for their RecyclerView.
        return activity.findViewById(activity instanceof UnCategoryActivity ? R.id.recyclerview : R.id.recycler_view);
    }

    /** The rows as drawn, in adapter order: "title date". */
    private static List<String> shown(Activity activity) {
        // Layout is needed first because findViewHolderForAdapterPosition returns null for a row
        // that has not been laid out, and that null would fail here.
        RecyclerView list = laidOut(list(activity));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            NotesAdapter.ViewHolder row = (NotesAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i);
            rows.add(row.titleView.getText() + " " + row.dateView.getText());
        }
        return rows;
    }

    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        // Each row is cut at its first space, which works because every test title is a single
        // word.
        for (String row : shown(activity)) titles.add(row.substring(0, row.indexOf(' ')));
        return titles;
    }

    private static String day(int day) {
        // Uses the app's own date formatting, so the expected rows match the shown text whatever
        // the locale.
        return Utils.formatNoteDate(BASE + day * DAY, RuntimeEnvironment.getApplication());
    }

    private static LiveData<?> query(Activity activity) {
        // The notes LiveData the screen is observing now; the sort test keeps every one of these
        // to check that older queries lose their observers.
        return activity instanceof UnCategoryActivity
                ? ((UnCategoryActivity) activity).notesLiveData : ((FoldersFilesActivity) activity).notesLiveData;
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Button button(AlertDialog dialog, String text) {
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Returns the positive button if its label matches and otherwise the negative one,
        // whatever its label, so a direction or New category can be found without knowing which
        // side it is on.
        return positive.getText().toString().equals(text) ? positive : dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    }

    private static void pick(AlertDialog dialog, String item) {
        // A substring match: the first row containing the text is clicked.
        shadowOf(dialog.getListView()).clickFirstItemContainingText(item);
        idle();
    }

    private static EditText field(View view) {
        // Depth-first search that returns the first EditText under the view, or null, for dialogs
        // whose input field has no id known here.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Long-presses the rows with these titles, then runs the action mode's menu item. */
    private static void selectAndRun(Activity activity, int menuItem, String... titles) {
        RecyclerView list = laidOut(list(activity));
        List<String> shown = titles(activity);
        // Each long-press starts the action mode or adds the row to its selection; the row is
        // found by its position among the shown titles.
        for (String title : titles) {
            ((NotesAdapter.ViewHolder) list.findViewHolderForAdapterPosition(shown.indexOf(title)))
                    .itemContainer.performLongClick();
        }
        ActionMode mode = activity instanceof UnCategoryActivity
                ? ((UnCategoryActivity) activity).actionMode : ((FoldersFilesActivity) activity).actionMode;
        // The action mode title is the count of selected rows, for example "2" after Apple and
        // Cherry.
        assertEquals(String.valueOf(titles.length), mode.getTitle());
        run(mode, menuItem);
    }

    private static void run(ActionMode mode, int menuItem) {
        // Runs the item as if it were tapped, with flags 0, then drains the looper so the move or
        // trash has been applied.
        mode.getMenu().performIdentifierAction(menuItem, 0);
        idle();
    }

    private int newCategory(String name) {
        // Returns the new row id; on the new database ids go 1, 2, 3 in insert order, which the
        // Ideas check relies on.
        return (int) repository.insert(new CategoryEntity(name));
    }

    /**
     * Each sort key in each direction, picked by the labels in the dialog, orders the list so,
     * and the sort label and the dates shown say by what.
     */
    @Test
    public void sortDialogOrdersByTheLabelledKeyAndDirection() {
        // Each row holds the dialog label and then the ascending rows as title and shown date; the
        // dates are the created days except under Date modified, where they switch to the modified
        // days.
        String[][] keys = {
                {"Date created", "Banana " + day(1), "Apple " + day(2), "Cherry " + day(3)},
                {"Title", "Apple " + day(2), "Banana " + day(1), "Cherry " + day(3)},
                {"Date modified", "Apple " + day(1), "Cherry " + day(2), "Banana " + day(3)}};
        // Pass 0 runs on the uncategorized list, and pass 1 runs on a Work folder holding the same
        // three notes.
        for (int screen = 0; screen < 2; screen++) {
            Activity activity;
            if (screen == 0) {
                activity = uncategorized();
            } else {
                int work = newCategory("Work");
                for (NoteEntity note : notes) note.categoryId = work;
                // All three notes are moved into Work in one update, so the folder sorts exactly
                // the same data.
                repository.updateNotes(notes);
                activity = folder(work, "Work");
            }
            // Begins with the query made at startup, and each sort choice adds the query that is
            // current after it.
            List<LiveData<?>> queries = new ArrayList<>(Arrays.asList(query(activity)));
            TextView sortText = activity.findViewById(screen == 0 ? R.id.sortText : R.id.sort_text);
            for (String[] key : keys) {
                for (String direction : new String[] {"Ascending", "Descending"}) {
                    activity.findViewById(screen == 0 ? R.id.sortLayout : R.id.sort_layout).performClick();
                    AlertDialog dialog = latestDialog();
                    pick(dialog, key[0]);
                    // The direction button also closes the dialog and applies the chosen key.
                    button(dialog, direction).performClick();
                    idle();
                    List<String> expected = new ArrayList<>(Arrays.asList(key).subList(1, 4));
                    // Descending is the ascending list reversed; for example, Title gives Cherry,
                    // Banana, Apple.
                    if (direction.equals("Descending")) Collections.reverse(expected);
                    assertEquals(activity + " " + key[0] + " " + direction, expected, shown(activity));
                    assertEquals(key[0], sortText.getText().toString());
                    queries.add(query(activity));
                }
            }
            // the list follows the chosen query only
            for (LiveData<?> earlier : queries.subList(0, queries.size() - 1)) assertFalse(earlier.hasObservers());
        }
    }

    /** Both lists start as a two-column grid; the toggle switches to a list and back. */
    @Test
    public void layoutButtonSwitchesGridAndList() {
        int work = newCategory("Work");
        for (Activity activity : new Activity[] {uncategorized(), folder(work, "Work")}) {
            View toggle = activity.findViewById(activity instanceof UnCategoryActivity ? R.id.layoutButton : R.id.lay_button);
            // The toggle cycles grid, list, grid on both screens, and each starts on the staggered
            // grid.
            assertTrue(list(activity).getLayoutManager() instanceof StaggeredGridLayoutManager);
            toggle.performClick();
            assertTrue(list(activity).getLayoutManager() instanceof LinearLayoutManager);
            toggle.performClick();
            assertTrue(list(activity).getLayoutManager() instanceof StaggeredGridLayoutManager);
        }
    }

    /**
     * Selected notes moved to an existing category leave the uncategorized list and show in that
     * category's folder, opened from the category screen; there, one moves on to a new category
     * (an empty name is refused first).
     */
    @Test
    public void selectedNotesMoveToACategoryAndShowInItsFolder() {
        newCategory("Work");
        // On the new database Work gets id 1 and Home gets id 2, so Home is the second row on the
        // category screen.
        newCategory("Home");
        UnCategoryActivity uncategorized = uncategorized();
        selectAndRun(uncategorized, R.id.move_category, "Apple", "Cherry");
        // The move dialog lists the categories by name; picking Home moves both selected notes at
        // once.
        pick(latestDialog(), "Home");
        assertEquals(Arrays.asList("Banana"), titles(uncategorized));

        CategoryActivity categories = start(CategoryActivity.class, null);
        RecyclerView rows = laidOut(categories.findViewById(R.id.category_list));
        // Row 1 is Home; clicking it starts FoldersFilesActivity, which is read back from the
        // started intents and built here.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals("Home", opened.getStringExtra("title_folder"));
        FoldersFilesActivity home = start(FoldersFilesActivity.class, opened);
        assertEquals("Home", ((TextView) home.findViewById(R.id.text_title)).getText().toString());
        // default order: date created, descending
        assertEquals(Arrays.asList("Cherry", "Apple"), titles(home));

        selectAndRun(home, R.id.move, "Apple");
        // The first pass tries an empty name, which is refused with a toast; the move item is then
        // run again so the dialog reappears for Ideas.
        for (String name : new String[] {"", "Ideas"}) {
            button(latestDialog(), "New category").performClick();
            idle();
            AlertDialog ask = latestDialog();
            // The input of the new-category dialog has no id used here, so it is found by
            // searching the dialog's view tree.
            field(ask.getWindow().getDecorView()).setText(name);
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            if (name.isEmpty()) {
                assertEquals("The category name can't be empty", ShadowToast.getTextOfLatestToast());
                assertEquals(Arrays.asList("Cherry", "Apple"), titles(home));
                // After the refusal, the action mode and its selection of Apple are still active,
                // so running move again reopens the dialog.
                run(home.actionMode, R.id.move);
            }
        }
        assertEquals(Arrays.asList("Cherry"), titles(home));
        // Ideas is the third category in this test, so it is opened as folder id 3.
        assertEquals(Arrays.asList("Apple"), titles(folder(3, "Ideas")));
    }

    /** Selected notes moved to trash leave the list and are kept, flagged, in the trash. */
    @Test
    public void selectedNotesMoveToTrash() {
        UnCategoryActivity uncategorized = uncategorized();
        // On the uncategorized list trash is the move_trash item; in the folder it is the delete
        // item.
        selectAndRun(uncategorized, R.id.move_trash, "Banana");
        // Banana is gone, and the rest stay in the default order of date created, descending.
        assertEquals(Arrays.asList("Cherry", "Apple"), titles(uncategorized));

        int work = newCategory("Work");
        notes.get(1).categoryId = work;
        // Apple, at index 1, is moved into Work and saved, so the folder holds only that note.
        repository.insertOrUpdate(notes.get(1));
        FoldersFilesActivity folder = folder(work, "Work");
        selectAndRun(folder, R.id.delete, "Apple");
        assertTrue(titles(folder).isEmpty());
        // Once its only note is gone, the folder shows its empty layout.
        assertEquals(View.VISIBLE, folder.findViewById(R.id.empty_layout).getVisibility());

        // Read from the DAO rather than a screen; with the synchronous executor, observing forever
        // fills the list at once.
        LiveData<List<NoteEntity>> trash = repository.database.noteDao().getTrashedNotes();
        List<String> trashed = new ArrayList<>();
        trash.observeForever(list -> {
            for (NoteEntity note : list) trashed.add(note.title + " " + note.categoryId);
        });
        // Banana keeps category 0 and Apple keeps Work's id: trashing sets the flag and leaves the
        // category as it was.
        assertEquals(Arrays.asList("Banana 0", "Apple " + work), trashed);
    }

    private static List<String> names(CategoryActivity activity) {
        // Reads each category row's title in adapter order after layout.
        RecyclerView rows = laidOut(activity.findViewById(R.id.category_list));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((CategoryAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(i)).titleView.getText().toString());
        }
        return names;
    }

    private static void rowMenu(CategoryActivity activity, int row, int item) {
        RecyclerView rows = laidOut(activity.findViewById(R.id.category_list));
        ((CategoryAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(row)).menuButton.performClick();
        // The row's menu button opens a popup menu, and the chosen item is run on it directly.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /**
     * Categories are added from the dialog (not with an empty name), renamed, and deleted; a
     * deleted category's notes stay, without a category.
     */
    @Test
    public void categoriesAreAddedRenamedAndDeleted() {
        CategoryActivity activity = start(CategoryActivity.class, null);
        // The empty name comes first and must be refused; Work and Home are then added in that
        // order.
        for (String name : new String[] {"", "Work", "Home"}) {
            activity.findViewById(R.id.add_category_fab).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.category_name)).setText(name);
            dialog.findViewById(R.id.save).performClick();
            idle();
            if (name.isEmpty()) {
                assertEquals("Please enter a category name", ShadowToast.getTextOfLatestToast());
                // No category has been added yet, so the empty view is still shown.
                assertEquals(View.VISIBLE, activity.findViewById(R.id.category_empty_view).getVisibility());
            }
        }
        assertEquals(Arrays.asList("Work", "Home"), names(activity));

        // Row 0, Work, is renamed to Office through a dialog whose text field is found by search.
        rowMenu(activity, 0, R.id.menu_rename);
        AlertDialog rename = latestDialog();
        field(rename.getWindow().getDecorView()).setText("Office");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Office", "Home"), names(activity));

        // Banana is moved into Home, the category at index 1 of the activity's list, before Home
        // is deleted.
        notes.get(0).categoryId = ((CategoryEntity) activity.categories.get(1)).id;
        repository.insertOrUpdate(notes.get(0));
        rowMenu(activity, 1, R.id.menu_delete);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Office"), names(activity));
        // Deleting Home keeps Banana but resets its categoryId to 0.
        assertEquals(0, repository.database.noteDao().getNoteById(notes.get(0).id).categoryId);
        // All three notes are uncategorized again, shown in the default order of date created,
        // descending: Cherry, Apple, Banana.
        assertEquals(Arrays.asList("Cherry", "Apple", "Banana"), titles(uncategorized()));
    }
}
