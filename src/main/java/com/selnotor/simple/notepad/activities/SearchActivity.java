/*
 * Searches notes as the user types and shows the matches in a two-column grid. Each text change
 * detaches the observer on the previous query's LiveData. A blank query then clears the list, and
 * any other text starts a new database query whose results are pushed into the adapter with the
 * query text. The adapter is created on the first result and then reused by swapping its list.
 */
package com.selnotor.simple.notepad.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.NotesAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.utilities.Utils;
import com.selnotor.simple.notepad.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;


public class SearchActivity extends AppCompatActivity {
    /**
     * Taken from the runtime class, so log lines carry the class name.
     */
    private final String TAG = getClass().getSimpleName();

    private EditText searchEditText;
    private RecyclerView recyclerView;

    private SearchViewModel viewModel;

    private NotesAdapter adapter;
    /**
     * Holds the LiveData of the latest query so the next keystroke can detach its observers.
     */
    private LiveData<List<NoteEntity>> searchLiveData;
    private OnBackPressedCallback backCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchEditText = findViewById(R.id.searchEditText);
        recyclerView = findViewById(R.id.SearchRV);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString();
                // The earlier query is let go, so it cannot deliver its rows over the new one.
                if (searchLiveData != null) searchLiveData.removeObservers(SearchActivity.this);
                // This is true only for the empty string, so whitespace-only text still goes to
                // the database branch: a single space becomes the pattern "% %".
                if (query.equalsIgnoreCase("")) {
                    List<NoteEntity> notes = new ArrayList<>();
                    // The adapter can still be null here if the user typed and deleted text before
                    // any result arrived, so it is created here with an empty list.
                    if (adapter == null) {
                        adapter = new NotesAdapter(SearchActivity.this, notes);
                        recyclerView.setAdapter(adapter);
                        adapter.clickListener = new SearchNoteClickListener(SearchActivity.this);
                    } else {
                        adapter.notes = notes;
                        adapter.searchText = "";
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Puts % on both sides, the SQL wildcard for any run of characters; for
                    // example, typing milk sends %milk%.
                    String searchQuery = "%" + query + "%";
                    // Reaches the DAO through the view model's repository and its database.
                    searchLiveData = viewModel.repository.database.noteDao().searchNotes(searchQuery);
                    // The lambda captures this keystroke's query, so the searchText given to the
                    // adapter always matches the rows it receives.
                    searchLiveData.observe(SearchActivity.this, notes -> {

                        if (notes != null) {
                            if (adapter == null) {
                                adapter = new NotesAdapter(SearchActivity.this, notes);
                                // Set before setAdapter, so the first bind already sees the query.
                                adapter.searchText = query;
                                recyclerView.setAdapter(adapter);
                                adapter.clickListener = new SearchNoteClickListener(SearchActivity.this);
                            } else {
                                // Later results replace the whole list, and notifyDataSetChanged
                                // redraws every row.
                                adapter.notes = notes;
                                adapter.searchText = query;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Log.d(TAG, "Note null");
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.requestFocus();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The text listener registered above reads viewModel on any non-empty change, so it must
        // be assigned before such a change arrives. It is scoped to this activity.
        viewModel = new ViewModelProvider(SearchActivity.this).get(SearchViewModel.class);
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        findViewById(R.id.BackBtn).setOnClickListener(v -> backCallback.handleOnBackPressed());
    }
}
