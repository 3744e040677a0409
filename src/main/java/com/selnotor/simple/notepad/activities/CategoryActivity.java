/*
 * Shows the category list and lets the user add, rename and delete categories. A LiveData observer
 * on CategoryViewModel refills the shared categories list, creates or refreshes the
 * CategoryAdapter, and switches between the list and the empty view. The adapter reports rename
 * and delete back through the ItemListener methods, and writes go straight to the view models'
 * repositories. The toolbar up arrow, the back button and system back all run backPressedCallback,
 * which shows an interstitial ad and finishes only once it is closed.
 */
package com.selnotor.simple.notepad.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.adapter.CategoryAdapter;
import com.selnotor.simple.notepad.ads.AdMobLoadAds;
import com.selnotor.simple.notepad.ads.InterstitialUtils;
import com.selnotor.simple.notepad.database.CategoryEntity;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.utilities.Utils;
import com.selnotor.simple.notepad.viewmodel.CategoryViewModel;
import com.selnotor.simple.notepad.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends AppCompatActivity implements CategoryAdapter.ItemListener {

    public ImageView searchButton, backButton;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Zero in three roles: the size at or below which the empty view is shown, the loop start
     * index, and the categoryId given to notes whose category is deleted.
     */
    public static final int NONE = 0;

    public LinearLayout emptyView;
    /**
     * The adapter receives this raw list once. The observer clears and refills it in place, so the
     * adapter keeps reading the same object and only needs notifyDataSetChanged.
     */
    public final ArrayList categories = new ArrayList<>();
    public CategoryAdapter adapter;
    public CategoryViewModel categoryViewModel;
    public MainViewModel mainViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Utils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        AdMobLoadAds.getInstance().loadDefaultBanner(this, findViewById(R.id.banner_container));


        searchButton = findViewById(R.id.search_category);
        backButton = findViewById(R.id.back);
        toolbar = findViewById(R.id.category_toolbar);
        recyclerView = findViewById(R.id.category_list);
        emptyView = findViewById(R.id.category_empty_view);

        searchButton.setOnClickListener(view -> startActivity(new Intent(CategoryActivity.this, SearchActivity.class)));

        backButton.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());


        // The method reference fits View.OnClickListener because showAddCategoryDialog takes the
        // clicked View.
        findViewById(R.id.add_category_fab).setOnClickListener(this::showAddCategoryDialog);


        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // On the first emission the adapter is created with this activity as its ItemListener, and
        // later emissions reuse it. A list of size 0 hides the RecyclerView and shows emptyView.
        Observer<List<CategoryEntity>> observer = categoryEntities -> {
            categories.clear();
            categories.addAll(categoryEntities);
            if (adapter == null) {
                adapter = new CategoryAdapter(categories, this, CategoryActivity.this);
                recyclerView.setAdapter(adapter);
            } else adapter.notifyDataSetChanged();
            if (categoryEntities.size() <= NONE) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        };
        // The provider is scoped to this activity, so the same CategoryViewModel survives
        // configuration changes. Observing with this activity as owner stops updates once it is
        // destroyed.
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        categoryViewModel.getCategories().observe(this, observer);


        backPressedCallback = new OnBackPressedCallback(true) { // default to enabled
            @Override
            public void handleOnBackPressed() {

                // The loading dialog is shown when the ad is requested and dismissed on failure,
                // readiness or close; finish is called only from onAdClosed.
                InterstitialUtils.getInstance().showAd(CategoryActivity.this, new InterstitialUtils.AdClosedListener() {
                    @Override
                    public void onAdRequested() {
                        Utils.showLoadingDialog(CategoryActivity.this);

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
    }


    /**
     * Assigned in onCreate; the back button, the toolbar up arrow and system back all go through
     * this one instance.
     */
    public OnBackPressedCallback backPressedCallback;


    /**
     * Takes a View only to match the click listener signature; the view is not read.
     */
    public void showAddCategoryDialog(View view) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.bottom_sheet_add_category);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText text = dialog.findViewById(R.id.category_name);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView save = dialog.findViewById(R.id.save);
        dialog.show();
        save.setOnClickListener(v -> {
            String catName = text.getText().toString();
            // Only an exactly empty name is rejected, so a name made of spaces is inserted. The
            // dialog is dismissed in both branches, so a rejected entry must be typed again.
            if (catName.equalsIgnoreCase(""))
                Toast.makeText(CategoryActivity.this, getString(R.string.enter_category_name), Toast.LENGTH_SHORT).show();
            else {
                CategoryEntity category = new CategoryEntity(catName);
                categoryViewModel.repository.insert(category);
            }
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar up arrow is handled here. It is routed through the back callback so it
        // also shows the ad.
        if (id != android.R.id.home) return super.onOptionsItemSelected(item);
        backPressedCallback.handleOnBackPressed();
        return true;
    }

    @Override
    public final void onItemDelete(final CategoryEntity category) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CategoryActivity.this);
        alertDialog.setTitle(getString(R.string.delete_category));// Setting Dialog Title
        alertDialog.setMessage(getString(R.string.do_you_want_to_delete));// Setting Dialog Message
        alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            categoryViewModel.repository.deleteCategory(category);
            // The id is read from the in-memory entity, so it is still available after the delete
            // call.
            int catId = category.id;
            if (mainViewModel == null)
                mainViewModel = new ViewModelProvider(CategoryActivity.this).get(MainViewModel.class);
            // Notes of the deleted category are moved back to no category
            Observer<List<NoteEntity>> observer = noteEntities -> {
                if (noteEntities != null) {
                    for (int i = NONE; i < noteEntities.size(); i++) {
                        NoteEntity note = noteEntities.get(i);
                        note.categoryId = NONE;
                        mainViewModel.repository.insertOrUpdate(note);
                    }
                }
            };
            // ViewModelProvider returns the same MainViewModel for this activity, so this repeats
            // the lookup above without creating a second instance.
            mainViewModel = new ViewModelProvider(CategoryActivity.this).get(MainViewModel.class);
            // The observer stays attached for the activity's lifetime, so each later emission of
            // this query again sets categoryId to NONE and saves those notes.
            mainViewModel.queryNotesById(catId, NONE, 1).observe(CategoryActivity.this, observer);
        });
        alertDialog.setNegativeButton(android.R.string.no, null);
        alertDialog.show();
    }

    @Override
    public final void onItemRename(CategoryEntity category) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The dialog is built from the builder first and then set up directly, so the title, view
        // and buttons are set on the AlertDialog itself.
        AlertDialog dialog = alert.create();
        dialog.setTitle(getString(R.string.rename_cat));
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The current name is only a hint, so the field starts empty and pressing OK without
        // typing triggers the empty-name toast.
        input.setHint(category.name);
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (dialog.getWindow() != null) {
                    // Forces the soft keyboard open whenever the field gains focus, once the
                    // dialog has a window.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        // 20 dp is converted to pixels and used as the spacing on all four sides of the input.
        int padding = Utils.dpToPx(20);
        dialog.setView(input, padding, padding, padding, padding);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(android.R.string.ok), (dialog1, which) -> {
            String name = input.getText().toString();
            if (name.equalsIgnoreCase(""))
                Toast.makeText(CategoryActivity.this, getString(R.string.enter_category_name), Toast.LENGTH_SHORT).show();
            else {
                // The same entity is changed and saved again, so insert receives it with its
                // existing id.
                category.name = name;
                categoryViewModel.repository.insert(category);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), (dialogInterface, i) -> dialogInterface.cancel());
        dialog.show();
    }
}
