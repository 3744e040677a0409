/*
 * Shows the notes of one folder, whose id and title come from the launching intent, in a list that
 * switches between a two-column staggered grid and a single column. A MainViewModel query, chosen
 * by the saved sort type and direction, feeds one shared observer. That observer copies the rows
 * into the notes list, lifts pinned notes to the top and toggles the empty view, and on its first
 * delivery it builds the adapter and the action-mode callback. Long-pressing a note, or tapping
 * while any are selected, drives a contextual action mode whose menu marks the selected notes
 * trashed or sets their category through moveSelectedTo. Back navigation first runs an
 * interstitial ad and finishes only once it closes.
 */
package com.selnotor.simple.notepad.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.ads.AdMobLoadAds;
import com.selnotor.simple.notepad.ads.InterstitialUtils;
import com.selnotor.simple.notepad.database.CategoryEntity;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;
import com.selnotor.simple.notepad.utilities.Utils;
import com.selnotor.simple.notepad.viewmodel.CategoryViewModel;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class FoldersFilesActivity extends AppCompatActivity {
    /**
     * Category id passed to moveSelectedTo when notes are taken out of every category.
     */
    public static final int ZERO = 0;
    /**
     * Refilled by the category observer at the end of onCreate; the move dialog builds its names
     * from this list and maps the tapped row back to an id by the same index, so both must come
     * from one snapshot.
     */
    public final ArrayList<CategoryEntity> categories = new ArrayList<>();
    public LinearLayout emptyLayout, sortLayout;
    public RecyclerView recyclerView;
    public TextView emptyText, sortText, titleText;
    public ImageView fab, layoutToggle, searchButton, backButton;
    public NotesAdapter notesAdapter;
    public CategoryViewModel categoryViewModel;
    public MainViewModel mainViewModel;
    /**
     * The single observer that receives every query result; the sort dialog detaches it from the
     * old query and attaches it to the new one.
     */
    public Observer<List<NoteEntity>> notesObserver;
    public LiveData<List<NoteEntity>> notesLiveData;
    /**
     * Built together with the adapter on the first data delivery, so it is null until the first
     * query result arrives.
     */
    public ActionModeCallback actionModeCallback;
    /**
     * Non-null only while the contextual bar is shown; onDestroyActionMode resets it so the next
     * selection starts a fresh mode.
     */
    public ActionMode actionMode;
    /**
     * Stays 0 when the intent carries no "folder_id" extra.
     */
    public int folderId = 0;
    /**
     * The same list instance is handed to NotesAdapter, so the observer refills it in place and
     * then only needs notifyDataSetChanged.
     */
    public final ArrayList<NoteEntity> notes = new ArrayList<>();
    public boolean isLinear = false;
    /**
     * Sort choice picked in the dialog, an index into sortOptions and so within 0 to 2.
     */
    public int orderIndex;
    public String[] sortOptions;
    public OnBackPressedCallback backCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        Utils.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);

        AdMobLoadAds.getInstance().loadDefaultBanner(this, findViewById(R.id.banner_container));

        sortOptions = new String[]{getResources().getString(R.string.sort_my_order),
                getResources().getString(R.string.sort_title_name),
                getResources().getString(R.string.sort_modified_date)};

        // Registered enabled, so every back press, and the back button that calls this directly,
        // goes through the interstitial; the activity only finishes in onAdClosed, and the loading
        // dialog shown on request is dismissed when the ad fails or is ready.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                InterstitialUtils.getInstance().showAd(FoldersFilesActivity.this, new InterstitialUtils.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        Utils.dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onAdRequested() {
                        Utils.showLoadingDialog(FoldersFilesActivity.this);
                    }

                    @Override
                    public void onAdFailed() {
                        Utils.dismissLoadingDialog();

                    }

                    @Override
                    public void onAdReady() {
                        Utils.dismissLoadingDialog();
                    }
                });
            }
        };

        getOnBackPressedDispatcher().addCallback(this, backCallback);

        titleText = findViewById(R.id.text_title);

        final String title = getIntent().getStringExtra("title_folder");
        folderId = getIntent().getIntExtra("folder_id",0);

        titleText.setText(title);

        layoutToggle = findViewById(R.id.lay_button);
        sortText = findViewById(R.id.sort_text);
        sortLayout = findViewById(R.id.sort_layout);
        backButton = findViewById(R.id.back_button);
        fab = findViewById(R.id.fab);

        Toolbar toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyText = findViewById(R.id.empty_text);
        searchButton = findViewById(R.id.search_button);

        // Used as an index into the three-entry sortOptions, so the stored sort type has to be 0,
        // 1 or 2.
        int order = Preferences.getInstance().getNoteSortType(this);

        sortText.setText(sortOptions[order] + "");


        sortLayout.setOnClickListener(v -> {

            // Start from the saved order so confirming without a new choice keeps it
            orderIndex = Preferences.getInstance().getNoteSortType(FoldersFilesActivity.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(FoldersFilesActivity.this);
            builder.setTitle(getString(R.string.dialog_sort_by));
            // The row checked at the start is the saved sort type; picking a row rewrites the
            // label at once, before either direction button is pressed.
            builder.setSingleChoiceItems(sortOptions, Preferences.getInstance().getNoteSortType(FoldersFilesActivity.this), (dialog, which) -> {
                orderIndex = which;
                sortText.setText(sortOptions[orderIndex] + "");
            });
            // The dialog's negative button is labelled descending and its positive button
            // ascending; both store the chosen sort type before requerying.
            builder.setNegativeButton(getString(R.string.dialog_descending), (dialog, which) -> {
                Preferences.getInstance().setNoteSortType(orderIndex, FoldersFilesActivity.this);
                // Descending stores 1 and Ascending stores 0, as the queries read them; 1 is also
                // the default read from "ORDER_BY" at start-up.
                Preferences.getInstance().setOrderBy(1, FoldersFilesActivity.this);
                // Each confirmation moves the observer from the earlier query to the new one, so
                // only the new order is delivered.
                notesLiveData.removeObserver(notesObserver);
                notesLiveData = mainViewModel.queryNotesById(folderId, orderIndex, 1);
                notesLiveData.observe(FoldersFilesActivity.this, notesObserver);
            });
            builder.setPositiveButton(getString(R.string.dialog_ascending), (dialog, which) -> {
                Preferences.getInstance().setNoteSortType(orderIndex, FoldersFilesActivity.this);
                Preferences.getInstance().setOrderBy(0, FoldersFilesActivity.this);
                notesLiveData.removeObserver(notesObserver);
                notesLiveData = mainViewModel.queryNotesById(folderId, orderIndex, 0);
                notesLiveData.observe(FoldersFilesActivity.this, notesObserver);
            });
            builder.show();
        });


        // Runs the same callback as a system back press, so the on-screen button also goes through
        // the interstitial.
        backButton.setOnClickListener(v -> backCallback.handleOnBackPressed());

        searchButton.setOnClickListener(v -> startActivity(new Intent(FoldersFilesActivity.this, SearchActivity.class)));


        // Starts as a two-column staggered grid, which is the layout isLinear false stands for.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        layoutToggle.setOnClickListener(v -> {
            // isLinear records the current layout; the view starts staggered with isLinear false, so
            // the first tap switches to linear.
            if (!isLinear) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                layoutToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_layout_linear_24dp));
            } else {
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                layoutToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_layout_staggered_24dp));
            }
            isLinear = !isLinear;
        });

        // Opens the editor for a new note in this folder through openNewNote.
        fab.setOnClickListener(this::openNewNote);

        // Display data in RecyclerView
        notesObserver = noteEntities -> {
            notes.clear();
            notes.addAll(noteEntities);

            // Move pinned notes to the top
            for (NoteEntity note : noteEntities) {
                if (note.pin) {
                    notes.remove(note);
                    notes.add(0, note);
                }
            }

            // Only the first delivery creates the adapter, its click handlers and the action-mode
            // callback; later deliveries reuse them because the adapter reads the shared notes
            // list.
            if (notesAdapter == null) {
                notesAdapter = new NotesAdapter(FoldersFilesActivity.this, notes);
                recyclerView.setAdapter(notesAdapter);
                notesAdapter.clickListener = new NotesAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(final NoteEntity model, int position, final String transitionName) {
                        // With the notes lock on, a note whose lock is non-zero always opens
                        // ShowPasscodeActivity with its position and the note, even while other
                        // notes are selected; unlocked notes toggle selection when a selection
                        // exists and otherwise open the editor.
                        if (Preferences.getInstance().isNotesLockEnabled(FoldersFilesActivity.this)) {
                            if (model.lock == 0) {
                                if (notesAdapter.selectedItems.size() > 0)
                                    toggleSelection(position);
                                else
                                    startActivity(NavigationUtils.createEditNoteIntent(FoldersFilesActivity.this, model));
                            } else {
                                startActivity(new Intent(FoldersFilesActivity.this, ShowPasscodeActivity.class).putExtra("pos", position).putExtra("model", model));
                                // Passing 0 for both animations shows the passcode screen without
                                // a transition.
                                overridePendingTransition(0, 0);
                            }
                        } else {
                            if (notesAdapter.selectedItems.size() > 0)
                                toggleSelection(position);
                            else
                                startActivity(NavigationUtils.createEditNoteIntent(FoldersFilesActivity.this, model));
                        }
                    }

                    @Override
                    public void onItemLongClick(int position) {
                        toggleSelection(position);
                    }
                };
                actionModeCallback = new ActionModeCallback();
            } else {
                notesAdapter.notifyDataSetChanged();
            }

            // Toggle Empty Layout
            if (notes.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                fab.setVisibility(View.GONE);
                emptyText.setText(getString(R.string.empty_text));
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                fab.setVisibility(View.VISIBLE);
            }
        };

        // ViewModelProvider scopes the ViewModel to this activity, so the same instance survives
        // configuration changes.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // The sort order comes from Preferences but the direction is read straight from the
        // "Preferences" file under "ORDER_BY", defaulting to descending (1).
        notesLiveData = mainViewModel.queryNotesById(folderId, Preferences.getInstance().getNoteSortType(this),
                getSharedPreferences("Preferences", MODE_PRIVATE).getInt("ORDER_BY", 1));
        notesLiveData.observe(this, notesObserver);

        // Keeps the categories list current so the move dialog always lists the existing
        // categories.
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        categoryViewModel.getCategories().observe(this, categoryEntities -> {
            categories.clear();
            categories.addAll(categoryEntities);
        });

    }


    /**
     * Starts the action mode lazily on the first selection, then lets the count after toggling
     * decide the outcome; for example, deselecting the only selected note gives a count of 0 and
     * finishes the mode, whose onDestroyActionMode clears the selection and nulls actionMode.
     */
    public final void toggleSelection(int pos) {

        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }

        // toggle selection
        notesAdapter.toggleSelection(pos);

        // if item is deselected then finish action mode (if not items are selected)
        final int count = notesAdapter.selectedItems.size();

        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            // Invalidating calls onPrepareActionMode again; the title shows how many notes are
            // selected.
            actionMode.invalidate();
        }
    }

    /**
     * Takes a View so it can serve directly as the add button's click listener.
     */
    public void openNewNote(View view) {
        startActivity(NavigationUtils.createNewNoteIntent(folderId, this));
    }

    /**
     * Handles the contextual bar shown while notes are selected; every path that finishes it ends
     * in onDestroyActionMode.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
            // Returning true lets the action mode start with the inflated menu.
            return true;
        }

        @Override
        public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    // The selected ids are adapter positions, read back to notes through getNote
                    // from the last selection to the first.
                    List<Integer> selectedItemPositions = notesAdapter.getSelectedIds();
                    final ArrayList<NoteEntity> notes2 = new ArrayList<>();
                    for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                        NoteEntity note = notesAdapter.getNote(selectedItemPositions.get(i));
                        // Each selected note is flagged and the whole batch goes to removeNotes in
                        // one call.
                        note.trash = true;  // Mark the note as trashed
                        notes2.add(note);
                    }

                    // Update the notes in ViewModel to trash them
                    mainViewModel.removeNotes(notes2);
                    Toast.makeText(FoldersFilesActivity.this, getString(R.string.trashed), Toast.LENGTH_SHORT).show();
                    mode.finish();
                    return true;

                case R.id.move:
                    AlertDialog.Builder builder = new AlertDialog.Builder(FoldersFilesActivity.this);
                    builder.setTitle(getString(R.string.move_to_category));

                    // Prepare the list of categories to display in the dialog
                    String[] categoryNames = new String[categories.size()];
                    for (int i = 0; i < categories.size(); i++) {
                        categoryNames[i] = categories.get(i).name;
                    }

                    // Display the list of categories
                    builder.setItems(categoryNames, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Move selected notes to the chosen category
                            moveSelectedTo(categories.get(which).id);
                            // Finishing the mode clears the selection once the notes have been
                            // handed to the ViewModel.
                            actionMode.finish();
                        }
                    });

                    // Option to create a new category
                    builder.setPositiveButton(getString(R.string.new_category), (dialog, id) -> {
                        AlertDialog alertDialog = new AlertDialog.Builder(FoldersFilesActivity.this).create();
                        alertDialog.setTitle(getString(R.string.ask_category));
                        final EditText editText = new EditText(FoldersFilesActivity.this);
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                        // When the field gains focus, the dialog window is told to keep the soft
                        // keyboard visible.
                        editText.setOnFocusChangeListener((view, b) -> {
                            if (b && alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            }
                        });
                        // The 20dp padding is converted to pixels and applied on all four sides of
                        // the field.
                        int pad = Utils.dpToPx(20);
                        alertDialog.setView(editText, pad, pad, pad, pad);

                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(android.R.string.ok), (dialog1, which) -> {
                            String catName = editText.getText().toString();
                            // An empty name only shows a message; the dialog closes, no category
                            // is created and the selection and action mode stay active.
                            if (catName.equalsIgnoreCase("")) {
                                Toast.makeText(FoldersFilesActivity.this, getString(R.string.empty_category_msg), Toast.LENGTH_SHORT).show();
                            } else {
                                // Add a new category and move selected notes to it
                                CategoryEntity category = new CategoryEntity(catName);
                                // The value returned by insert, cast to int, is used as the new
                                // category's id for the move.
                                int catId = (int) categoryViewModel.repository.insert(category);
                                moveSelectedTo(catId);
                                actionMode.finish();  // Exit action mode
                            }
                        });

                        // Cancel closes the name dialog and leaves the selection untouched.
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), (dialog12, which) -> dialog12.cancel());

                        alertDialog.show();
                    });

                    // Option to remove notes from categories (moving to "No Category")
                    builder.setNegativeButton(getString(R.string.dialog_remove_category), (dialog, id) -> {
                        moveSelectedTo(ZERO); // ZERO stands for no category
                        actionMode.finish();  // Exit action mode
                    });

                    // Show the dialog
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    return true;

            }
            // Menu items other than delete and move are not handled here.
            return false;
        }

        @Override
        public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the action mode the menu was not changed.
            return false;
        }

        @Override
        public final void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, whether through finish or the bar's close button, so the
            // selection is always cleared and the next toggle starts a new mode.
            notesAdapter.selectedItems.clear();
            notesAdapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    /**
     * Sets categoryId on each selected note and passes the batch to removeNotes, the same call the
     * delete action uses; callers finish the action mode afterwards.
     */
    public final void moveSelectedTo(int category) {
        List<Integer> selectedItemPositions = notesAdapter.getSelectedIds();
        final ArrayList<NoteEntity> notes2 = new ArrayList<>();
        for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
            NoteEntity note = notesAdapter.getNote(selectedItemPositions.get(i));
            note.categoryId = category;
            notes2.add(note);
        }
        mainViewModel.removeNotes(notes2);
    }


}
