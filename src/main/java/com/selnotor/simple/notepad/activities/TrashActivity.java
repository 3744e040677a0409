/*
 * Shows the trashed notes in a two-column staggered grid, fed by an observed trashed-notes query
 * that MainViewModel's repository exposes. Each emission refills one shared list with pinned notes
 * moved to the front, builds the adapter on the first emission, and switches between the grid and
 * the empty view. Clicks and long presses drive a contextual action mode whose callback either
 * deletes the selected notes after a confirmation or restores them by clearing their trash flag.
 * Both system back and the toolbar back button go through an interstitial ad callback, which
 * finishes the activity from onAdClosed.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.ads.AdMobLoadAds;
import com.selnotor.simple.notepad.ads.InterstitialUtils;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.NavigationUtils;
import com.selnotor.simple.notepad.utilities.Utils;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrashActivity extends AppCompatActivity {

	public static final int DEFAULT_FLAG = 0;
	public final ArrayList<NoteEntity> cachedNotes = new ArrayList<NoteEntity>();
	/**
	 * Handed to the adapter once and then refilled in place, so notifyDataSetChanged sees new
	 * contents through the same reference.
	 */
	public final ArrayList<NoteEntity> notes = new ArrayList<NoteEntity>();
	public LinearLayout emptyLayout;
	public RecyclerView recyclerView;
	public NotesAdapter notesAdapter;
	public ActionMode actionMode;
	public ActionModeCallback actionModeCallback;
	public TextView emptyText;
	public Observer notesObserver;
	public ImageView emptyTrashButton;
	public MainViewModel mainViewModel;
	public OnBackPressedCallback backPressedCallback;

	@Override
	public void onCreate(Bundle icicle) {
		// Apply Theme
		Utils.applyTheme(this);

		// The theme is applied before super.onCreate and setContentView so that the inflated views
		// pick it up.
		super.onCreate(icicle);
		setContentView(R.layout.activity_trash);

		//--|| Banner Ads ||--
		AdMobLoadAds.getInstance().loadDefaultBanner(this, findViewById(R.id.container));

		// Enabled from the start, so it replaces the default back behaviour; finish() is called
		// only in onAdClosed, and the loading dialog shown on request is dismissed on every other
		// callback.
		backPressedCallback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				InterstitialUtils.getInstance().showAd(TrashActivity.this, new InterstitialUtils.AdClosedListener() {
					@Override
					public void onAdRequested() {
						Utils.showLoadingDialog(TrashActivity.this);
					}

					@Override
					public void onAdFailed() {
						Utils.dismissLoadingDialog();
					}

					@Override
					public void onAdReady() {
						Utils.dismissLoadingDialog();
					}

					@Override
					public void onAdClosed() {
						Utils.dismissLoadingDialog();
						finish();
					}
				});
			}
		};
		getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

		/**
		 * set OnClickListener on emptyTrashButton imageview.
		 */
		emptyTrashButton = findViewById(R.id.emptyTrashButton);
		// The trash is emptied only on the positive button; the grid then updates through the
		// observer rather than here.
		emptyTrashButton.setOnClickListener(v -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.unable));
			builder.setMessage(getString(R.string.empty_trash_alert));
			builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
				mainViewModel.repository.emptyTrash();
			});
			builder.setNegativeButton(android.R.string.no, null);
			builder.show();

		});

		ImageView backButton = findViewById(R.id.backButton);
		// Routes the toolbar button through the same callback, so both back paths behave alike.
		backButton.setOnClickListener(v -> {
			backPressedCallback.handleOnBackPressed();
		});

		TextView toolbarText = findViewById(R.id.edt_title);

		final Toolbar actionbar = findViewById(R.id.toolbar);

		recyclerView = findViewById(R.id.recyclerView);
		emptyLayout = findViewById(R.id.noNotesView);
		emptyText = findViewById(R.id.emptyText);

		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

		// Example: an emission of A, B(pinned), C(pinned) first copies to A,B,C; moving B gives
		// B,A,C; moving C gives C,B,A. So pinned notes end up in front, in reverse query order.
		notesObserver = o -> {
			AppCompatActivity activity = TrashActivity.this;
			cachedNotes.clear();
			notes.clear();
			notes.addAll((List<NoteEntity>) o);
			// Pinned notes are moved to the top of the list.
			for (NoteEntity note : (List<NoteEntity>) o)
				if (note.pin) {
					notes.remove(note);
					notes.add(0, note);
				}

			// The adapter, click listener and action mode callback are created only on the first
			// emission; later emissions just notify, which relies on the adapter holding this same
			// notes list.
			if (notesAdapter == null) {
				notesAdapter = new NotesAdapter(activity, notes);
				recyclerView.setAdapter(notesAdapter);
				notesAdapter.clickListener = new NotesAdapter.OnClickListener() {

					@Override
					public void onItemLongClick(int position) {
						toggleItemSelection(position);
					}

					@Override
					public void onItemClick(NoteEntity note, int position, String view) {
						// With note locking on, a note whose lock is non-zero always opens the
						// passcode screen, carrying its position and entity. Otherwise, while any
						// item is selected, a click toggles selection, and with no selection it
						// opens the editor.
						if (Preferences.getInstance().isNotesLockEnabled(activity))
							if (note.lock == 0)
								if (notesAdapter.selectedItems.size() > 0)
									toggleItemSelection(position);
								else startActivity(NavigationUtils.createEditNoteIntent(activity, note));
							else {
								startActivity(new Intent(activity, ShowPasscodeActivity.class)
										.putExtra("pos", position).putExtra("model", note));
								overridePendingTransition(0, 0);
							}
						else if (notesAdapter.selectedItems.size() > 0)
							toggleItemSelection(position);
						else startActivity(NavigationUtils.createEditNoteIntent(activity, note));
					}
				};
				actionModeCallback = new ActionModeCallback();
			} else notesAdapter.notifyDataSetChanged();
			// The empty trash button is hidden together with the grid when there is nothing to
			// empty.
			if (notes.size() == 0) {
				recyclerView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
				emptyTrashButton.setVisibility(View.GONE);
				emptyText.setText(getString(R.string.your_trash_empty_message));
			} else {
				recyclerView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				emptyTrashButton.setVisibility(View.VISIBLE);
			}
		};

		// Scoped to this activity, and observed with the activity as owner, so updates stop when
		// it is destroyed.
		mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
		mainViewModel.repository.database.noteDao().getTrashedNotes().observe(TrashActivity.this, notesObserver);

	}

	/**
	 * The first selection starts the action mode. When the count drops to 0, finish() triggers
	 * onDestroyActionMode, which clears the selection and nulls actionMode. Otherwise the title
	 * shows the count, e.g. "3".
	 */
	public void toggleItemSelection(int position) {
		if (actionMode == null)
			actionMode = startSupportActionMode(actionModeCallback);

		//Set items checked on long / single item click for deletion.
		notesAdapter.toggleSelection(position);
		int count = notesAdapter.selectedItems.size();
		if (count == 0)
			actionMode.finish();
		else {
			actionMode.setTitle(String.valueOf(count));
			actionMode.invalidate();
		}
	}

	public class ActionModeCallback implements ActionMode.Callback {

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			mode.getMenuInflater().inflate(R.menu.menu_note_longpress, menu);

			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Returning false tells the framework the menu was not changed.
			return false;
		}

		@Override
		public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
			switch (item.getItemId()) {
				case R.id.menuDelete: {
					//Delete notes from local database.
					// Show alert
					AlertDialog.Builder builder = new AlertDialog.Builder(TrashActivity.this);
					builder.setTitle(getString(R.string.unable));
					builder.setMessage(getString(R.string.delete_alert));
					builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
						// Do Your deletion.

						ArrayList<Integer> selectedIds = notesAdapter.getSelectedIds();
						// This local list shadows the activity's notes field, so the displayed
						// list is left untouched here.
						ArrayList<NoteEntity> notes = new ArrayList<NoteEntity>();

						// Selected ids are walked from last to first, and each one is resolved to
						// its entity through the adapter.
						for (int i = selectedIds.size() - 1; i >= 0; i--) {
							notes.add(notesAdapter.getNote(selectedIds.get(i)));
						}

						mainViewModel.repository.deleteNotes(notes);

						// Ending the mode clears the selection once the notes are handed off.
						actionMode.finish();
					});
					builder.setNegativeButton(android.R.string.no, null);
					builder.show();

					// The click is consumed at once, even though deletion waits for the dialog.
					return true;
				}
				case R.id.menuRestore:
					//Restore the selected notes from the trash.
					ArrayList<Integer> selectedIds = notesAdapter.getSelectedIds();
					ArrayList<NoteEntity> notes = new ArrayList<NoteEntity>();

					// Each selected entity gets trash set to false before the batch goes to
					// removeNotes.
					for (int i = selectedIds.size() - 1; i >= 0; i--) {
						NoteEntity currentNote = notesAdapter.getNote(selectedIds.get(i));
						currentNote.trash = false;
						notes.add(currentNote);
					}

					mainViewModel.removeNotes(notes);
					Toast.makeText(TrashActivity.this, getString(R.string.restore_message), Toast.LENGTH_SHORT).show();

					// Ending the mode runs onDestroyActionMode, which resets the selection.
					mode.finish();
					return true;
				default:
					break;
			}
			return false;
		}


		@Override
		public void onDestroyActionMode(ActionMode mode) {
			// Clearing the selection and nulling actionMode lets the next long press start a fresh
			// mode.
			notesAdapter.selectedItems.clear();
			notesAdapter.notifyDataSetChanged();
			actionMode = null;
		}
	}

}
