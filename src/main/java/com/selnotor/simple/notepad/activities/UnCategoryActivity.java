/*
 * Lists the notes that queryNotesById returns for id 0, sorted by the saved sort type and order
 * direction, in a two-column staggered grid. Click, back and observer behaviour sits in separate
 * listener classes that take this activity and use its public fields. A first toggleSelection
 * starts a contextual action mode, and its callback either marks the selected notes as trash or
 * opens a dialog for moving them. The adapter field must be set before a selection or an action
 * item runs, because both dereference it.
 */
package com.selnotor.simple.notepad.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.ads.AdMobLoadAds;
import com.selnotor.simple.notepad.database.CategoryEntity;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;
import com.selnotor.simple.notepad.utilities.Utils;
import com.selnotor.simple.notepad.viewmodel.CategoryViewModel;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnCategoryActivity extends AppCompatActivity
{
    /**
     * The move dialog is built from this list in list order, so dialog item i is the name of
     * categories.get(i).
     */
    public final ArrayList<CategoryEntity> categories = new ArrayList<>();
    public final ArrayList<NoteEntity> notes = new ArrayList<>();

    public NotesAdapter adapter;
    public MainViewModel mainViewModel;

    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public TextView emptyText;
    public LinearLayout sortLayout;
    public TextView sortText;

    public ImageView layoutToggleButton;
    public Observer<List<NoteEntity>> notesObserver;
    public LiveData<List<NoteEntity>> notesLiveData;

    /**
     * Starts as false to match the grid layout manager that onCreate installs.
     */
    public boolean isLinearLayout = false;
    public ImageView searchButton;
    public int selectedSort;
    public String[] sortOptions;
    public ImageView backButton;
    public ImageView addButton;
    public CategoryViewModel categoryViewModel;
    public ActionModeCallback actionModeCallback;
    /**
     * Holds a mode only while the contextual bar is showing. onDestroyActionMode sets it back to
     * null, so the next selection starts a new mode.
     */
    public ActionMode actionMode;
    public OnBackPressedCallback backPressedCallback;

    public static final int UNUSED_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme is applied before super.onCreate and setContentView, so views are inflated
        // with it.
        Utils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uncategory);

        // Ads
        AdMobLoadAds.getInstance().loadDefaultBanner(this, findViewById(R.id.banner));

        sortOptions = new String[] {
                getResources().getString(R.string.sort_my_order),
                getResources().getString(R.string.sort_title_name),
                getResources().getString(R.string.sort_modified_date)
        };

        backPressedCallback = new UnCategoryBackPressedCallback(this);
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, and it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        layoutToggleButton = findViewById(R.id.layoutButton);
        sortText = findViewById(R.id.sortText);
        sortLayout = findViewById(R.id.sortLayout);
        backButton = findViewById(R.id.btnBack);
        addButton = findViewById(R.id.addButton);
        Toolbar toolbar = findViewById(R.id.toolbar);

        recyclerView = findViewById(R.id.recyclerview);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyText = findViewById(R.id.empty_text);
        searchButton = findViewById(R.id.searchButton);

        // The saved sort type indexes sortOptions directly, so it has to be 0, 1 or 2 in the
        // created, title, modified order above, the sort keys of the queries.
        int sortType = Preferences.getInstance().getNoteSortType(UnCategoryActivity.this);
        sortText.setText("" + sortOptions[sortType]);

        sortLayout.setOnClickListener(new UnCategorySortClickListener(this));
        backButton.setOnClickListener(new UnCategoryBackClickListener(this));
        searchButton.setOnClickListener(new UnCategorySearchClickListener(this));

        // Two vertical columns, which is the layout that isLinearLayout = false stands for.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        layoutToggleButton.setOnClickListener(new UnCategoryLayoutToggleListener(this));

        addButton.setOnClickListener(new UnCategoryAddNoteClickListener(this));

        notesObserver = new UnCategoryNotesObserver(this);
        Observer<List<CategoryEntity>> categoriesObserver = new UnCategoryCategoriesObserver(this);

        // A ViewModel provided for this activity outlives configuration changes, so the query
        // survives a rotation.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // Order direction saved by the sort dialog
        notesLiveData = mainViewModel.queryNotesById(0,
                Preferences.getInstance().getNoteSortType(this),
                getSharedPreferences("Preferences", MODE_PRIVATE).getInt("ORDER_BY", 1));
        // Observed with this activity as owner, so the observer gets updates only while the
        // activity is started and is detached when it is destroyed.
        notesLiveData.observe(this, notesObserver);

        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        categoryViewModel.getCategories().observe(this, categoriesObserver);
    }

    /**
     * A mode is started on the first selection. When the toggle leaves nothing selected, the mode
     * is finished. Otherwise its title shows the count and it is invalidated.
     */
    public final void toggleSelection(int position)
    {
        if (actionMode == null)
        {
            actionMode = startSupportActionMode(actionModeCallback);
        }

        adapter.toggleSelection(position);
        // The count is taken after the toggle. For example, tapping the same note twice gives 1
        // and then 0, and at 0 the mode finishes, which runs onDestroyActionMode.
        int count = adapter.selectedItems.size();

        if (count <= 0)
        {
            actionMode.finish();
        }
        else
        {
            actionMode.setTitle(String.valueOf(count));
            // Invalidating calls onPrepareActionMode, which returns false, so only the title
            // changes and the menu stays as it is.
            actionMode.invalidate();
        }
    }

    public void onAddClick(View view)
    {
        // Passes the same 0 that the note query in onCreate uses.
        startActivity(NavigationUtils.createNewNoteIntent(0, UnCategoryActivity.this));
    }

    /**
     * Inflates menu_notes_selected and handles two of its items: trash and move to category.
     */
    public class ActionModeCallback implements ActionMode.Callback
    {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_notes_selected, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item)
        {
            if (item.getItemId() == R.id.move_trash)
            {
                // The selected entries are used as adapter positions. The loop goes from the last
                // one to the first, so the batch holds the notes in reverse order.
                List<Integer> selectedItemPositions = adapter.getSelectedIds();
                ArrayList<NoteEntity> notesToColoring = new ArrayList<>();
                for (int i = selectedItemPositions.size() - 1; i >= 0; i--)
                {
                    NoteEntity note = adapter.getNote(selectedItemPositions.get(i));
                    // The flag is set on the note objects the adapter returns, and then the whole
                    // batch goes to the view model in one call.
                    note.trash = Boolean.TRUE;
                    notesToColoring.add(note);
                }
                mainViewModel.removeNotes(notesToColoring);
                Toast.makeText(UnCategoryActivity.this,
                        getString(R.string.selected_notes_put_in_trash),
                        Toast.LENGTH_SHORT).show();
                // Finishing the mode runs onDestroyActionMode, which clears the selection.
                mode.finish();
                return true;
            }
            else if(item.getItemId() == R.id.move_category)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(UnCategoryActivity.this);
                builder.setTitle(getString(R.string.select_category_title));
                String[] categoryNames = new String[categories.size()];

                for (int i = 0; i < categories.size(); i++)
                {
                    categoryNames[i] = categories.get(i).name;
                }

                // Picking a name hands its index to the listener. The mode is not finished here,
                // so the selection stays while the dialog is open.
                builder.setItems(categoryNames, new UnCategoryMoveToCategoryListener(UnCategoryActivity.this));

                // The positive and negative buttons give two more exits: creating a category, or
                // moving the notes to uncategorized.
                builder.setPositiveButton(getString(R.string.file_chooser_create),
                        new UnCategoryCreateCategoryListener(UnCategoryActivity.this));

                builder.setNegativeButton(getString(R.string.uncategorized),
                        new UnCategoryMoveToUncategorizedListener(UnCategoryActivity.this));

                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }
            // Returning false tells the mode that the item was not handled here.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            // Returning false means the menu was not changed, so invalidate() leaves the inflated
            // items as they are.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode)
        {
            // Clearing the selection and redrawing every item removes all selection highlights at
            // once. Resetting actionMode lets the next toggleSelection start a new mode.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    /**
     * Sets categoryID on each selected note and sends the batch to the view model in one call. It
     * neither clears the selection nor finishes the mode. For example, with selected positions [0,
     * 3], the note at 3 and then the note at 0 get the new id.
     */
    public final void moveNotesToCategory(int categoryID)
    {
        List<Integer> selectedItemPositions = adapter.getSelectedIds();
        ArrayList<NoteEntity> notesToMove = new ArrayList<>();

        for (int i = selectedItemPositions.size() - 1; i >= 0; i--)
        {
            NoteEntity note = adapter.getNote(selectedItemPositions.get(i));
            note.categoryId = categoryID;
            notesToMove.add(note);
        }
        mainViewModel.removeNotes(notesToMove);
    }
}
