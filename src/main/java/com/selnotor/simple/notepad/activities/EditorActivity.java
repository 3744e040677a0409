/*
 * Edits one note: a new note starts blank, while an existing one is loaded through EditorViewModel
 * and its LiveData observer copies it into this activity's fields and views. Title, body, pin,
 * color index, favorite flag, category and reminder time are held in fields and written back by
 * saveNote, which onPause calls only when something changed or a new note has content. Reminder
 * selection runs notification and exact-alarm permission checks, then a date picker and a time
 * picker; the chosen time is stored in reminderTime and scheduled only when saveNote runs.
 * savedNoteId carries a new note's first stored id into onResume and across recreation through
 * onSaveInstanceState. The overflow menu restores the last loaded text, shows dates, shares,
 * exports a text file, or moves the note to trash.
 */
package com.selnotor.simple.notepad.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.selnotor.simple.notepad.MyApplication;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.ads.InterstitialUtils;
import com.selnotor.simple.notepad.adapter.ColorAdapter;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.Utils;
import com.selnotor.simple.notepad.viewmodel.CategoryViewModel;
import com.selnotor.simple.notepad.viewmodel.EditorViewModel;
import com.selnotor.simple.notepad.widgets.AppWidgetOne;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Fields are written both by the note observer and by UI listeners; saveNote and the change check
 * in onPause read them back, so each editable value needs a field here and a matching entry in
 * both places.
 */
public class EditorActivity extends AppCompatActivity {

    public static final int ZERO = 0;
    /**
     * Working values for the date and time pickers, filled by showDatePicker just before it opens
     * them; month follows Calendar's zero-based numbering, which DatePickerDialog also expects.
     */
    public int day, month, year, hour, minute;
    public EditText titleEdit;
    public EditText bodyEdit;
    /**
     * True while the note has no stored row yet. It is set from the "new_note_key" extra, forced
     * false when the activity is recreated, and cleared in onResume once the first save's id is
     * reloaded.
     */
    public boolean newNote;
    public Date createdDate;
    public boolean pinned;
    /**
     * -1 selects the first entry of R.array.editor_default_colors; any other value is an index
     * into R.array.editor_colors, so it must stay inside that array's bounds.
     */
    public int colorIndex = -1;
    /**
     * 0 or 1 in the code below; it is stored in NoteEntity.lock and toggled straight in the
     * repository by the favorite button.
     */
    public int favorite = 0;
    public int noteId;
    public LinearLayout contentLayout;
    public ColorAdapter colorAdapter;
    public ImageView moreButton;
    public ImageView colorButton;
    public ImageView pinButton;
    public ImageView backButton;
    public ImageView favoriteButton;
    public FrameLayout rootLayout;
    public TextView reminderText;
    /**
     * Replaced in full each time CategoryViewModel delivers its list.
     */
    public final ArrayList categories = new ArrayList();
    public int categoryId = 0;
    /**
     * Id returned by the last insertOrUpdate; -1 means this activity has not saved the note yet.
     */
    public long savedNoteId = -1;
    public AlarmManager alarmManager;
    public EditorViewModel viewModel;
    public OnBackPressedCallback backCallback;
    /**
     * Note last delivered by the observer; onPause compares the edit fields against it and the
     * restore menu item copies its title and body back.
     */
    public NoteEntity note;
    /**
     * Reminder instant in epoch milliseconds; 0 means no reminder, and onPause treats a non-zero
     * value as enough reason to save a new note.
     */
    public long reminderTime;
    /**
     * Seeds the picker fields and then chains a DatePickerDialog into a TimePickerDialog; the pick
     * only changes reminderTime and the label, and the alarm itself is set later by saveNote.
     */
    public final void showDatePicker() {

        Calendar currentCalendar = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();


        if (bundle != null) {
            // newNote stays true only if the extra is also true; without extras the field keeps
            // its current value.
            newNote = newNote && bundle.getBoolean("new_note_key");
        }
        // Set Default date and time
        if (newNote) {
            // A new note always starts the picker at the current date and time.
            year = currentCalendar.get(Calendar.YEAR);
            month = currentCalendar.get(Calendar.MONTH);
            day = currentCalendar.get(Calendar.DATE);
            hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            minute = currentCalendar.get(Calendar.MINUTE);
        } else {
            // An existing note without a reminder also starts at now.
            if (reminderTime == 0) {
                year = currentCalendar.get(Calendar.YEAR);
                month = currentCalendar.get(Calendar.MONTH);
                day = currentCalendar.get(Calendar.DATE);
                hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
                minute = currentCalendar.get(Calendar.MINUTE);
            } else {
                // An existing reminder preloads the pickers with its own date and time, so a
                // reminder set for 14:30 opens the time picker at hour 14, minute 30.
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(reminderTime);
                year = date.get(Calendar.YEAR);
                month = date.get(Calendar.MONTH);
                day = date.get(Calendar.DATE);
                hour = date.get(Calendar.HOUR_OF_DAY);
                minute = date.get(Calendar.MINUTE);
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(EditorActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {

                // The time picker opens only after a date is chosen, seeded from the hour and
                // minute fields and shown in 12-hour mode (the false argument).
                new TimePickerDialog(EditorActivity.this, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {

                        // The calendar is reused across picks and is null again after a rejected
                        // time or a clear.
                        if (reminderCalendar == null) {
                            reminderCalendar = Calendar.getInstance();
                        }
                        // set(year, month, day) leaves the time fields untouched, so hour, minute
                        // and second are overwritten next.
                        reminderCalendar.set(year, month, day);
                        reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        reminderCalendar.set(Calendar.MINUTE, minuteOfHour);
                        reminderCalendar.set(Calendar.SECOND, 0);

                        // Check if the selected time is in the future
                        if (reminderCalendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                            // A time equal to or before now is rejected: any reminder stored under
                            // createdDate is cancelled and the label returns to its empty state.
                            // Picking 09:00 today at 09:05 takes this branch.
                            Toast.makeText(EditorActivity.this, getString(R.string.select_date_in_the_future), Toast.LENGTH_SHORT).show();
                            reminderText.setText(getString(R.string.reminder));
                            Utils.cancelReminder(EditorActivity.this, createdDate);
                            reminderCalendar = null;
                            reminderTime = 0;
                            reminderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_notifications, 0, 0, 0);
                        } else {
                            // A future time only updates the label and reminderTime here; the
                            // pause check sees reminderTime differ from the stored note and saves
                            // it.
                            reminderText.setText(Utils.formatDateTime(reminderCalendar.getTimeInMillis(), EditorActivity.this));
                            reminderTime = reminderCalendar.getTimeInMillis();
                            reminderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_notifications_active, 0, 0, 0);
                        }
                    }
                }, hour, minute, false).show();

            }
        },
                year, month, day);
        // Show the Clear Reminder button
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.select_RepeatNone), new DialogInterface.OnClickListener() {
            // The neutral button opens a confirmation instead of clearing the reminder at once.
            public void onClick(DialogInterface dialog, int which) {
                showClearReminderDialog();
            }
        });

        datePickerDialog.show();
    }

    /**
     * Confirmation before dropping the reminder; used by the date picker's neutral button and by a
     * long press on the reminder label.
     */
    public final void showClearReminderDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditorActivity.this);
        alertDialogBuilder.setTitle(getString(R.string.are_you_sure));

        alertDialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The pending reminder is cancelled with createdDate as its key, so createdDate
                // must be the note's own date, which the observer sets for loaded notes.
                Utils.cancelReminder(EditorActivity.this, createdDate);
                reminderCalendar = null;
                reminderTime = 0;
                reminderText.setText(getString(R.string.reminder));

                // Show the inactive reminder icon once the reminder is cleared
                reminderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_notifications, 0, 0, 0);
            }
        });

        // A null listener lets "no" only close the dialog and keep the reminder.
        alertDialogBuilder.setNegativeButton(android.R.string.no, null);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Holds the reminder being built by the pickers; its value lasts between pick attempts.
     */
    public Calendar reminderCalendar = null;

    /**
     * Collects the current edit state and writes it with insertOrUpdate. When the LiveData holds
     * no note yet, a new NoteEntity gets now as both its created and modified date; otherwise the
     * loaded entity is changed in place and written back.
     */
    public final void saveNote() {

        String title = titleEdit.getText().toString();
        String content = bodyEdit.getText().toString();
        int categoryId = this.categoryId;
        boolean pin = pinned;
        int colorIndex = this.colorIndex;
        int favorite = this.favorite;
        long reminderTime = this.reminderTime;

        NoteEntity value = viewModel.noteLiveData.getValue();
        if (value == null) {
            // The constructor takes no favorite argument, so a new note is built with only the
            // listed values.
            value = new NoteEntity(new Date(), new Date(), title, content, categoryId, Boolean.valueOf(pin), colorIndex, reminderTime);
            Log.d("TAG", "insertNote: ");
        } else {
            // These writes change the very object held by the LiveData and by the note field when
            // the observer stored it, so the next onPause comparison sees these values as the
            // stored ones.
            value.title = title;
            value.content = content;
            value.modifiedDate = new Date();
            value.categoryId = categoryId;
            value.pin = pin;
            value.color = colorIndex;
            value.lock = favorite;
            value.reminderDate = reminderTime;
            Log.d("TAG", "updateNote: " + reminderTime);
        }
        // The returned id is kept so onResume and onSaveInstanceState can reload this row instead
        // of inserting another.
        savedNoteId = viewModel.repository.insertOrUpdate(value);
        // Scheduling runs after the write, so the alarm of a new note carries its stored id.
        value.id = (int) savedNoteId;
        Utils.scheduleReminder(this, value);
        // The widget broadcast is skipped for notes still marked new or with no loaded note.
        sendWidgetUpdate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        Utils.applyTheme(EditorActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_editor_activity);

        getSharedPreferences("PinLockPrefs", MODE_PRIVATE);
        Preferences preferences = Preferences.getInstance();

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // The view model is kept by ViewModelProvider across configuration changes, so a recreated
        // activity observes the same LiveData.
        viewModel = new ViewModelProvider(this).get(EditorViewModel.class);
        // LiveData delivers only once the activity is started, which is after the rest of onCreate
        // has found the views this callback writes to.
        viewModel.noteLiveData.observe(this, note -> {
            if (note != null) {
                createdDate = note.createdDate;
                titleEdit.setText(note.title);
                bodyEdit.setText(note.content);
                categoryId = note.categoryId;
                pinned = note.pin;
                colorIndex = note.color;
                favorite = note.lock;
                noteId = note.id;
                this.reminderTime = note.reminderDate;

                // The label and active icon change only when a reminder exists; otherwise the
                // layout's default stays.
                if (reminderTime != 0) {
                    reminderText.setText("" + Utils.formatDateTime(reminderTime, EditorActivity.this));
                    reminderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_notifications_active, 0, 0, 0);
                }
                if (favorite == 0) {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_outline);
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_active);
                }
                // -1 uses the first default color and the R.color.theme_32 status bar; any other
                // index paints the root, the content and the status bar with one editor color.
                if (colorIndex == -1) {
                    int[] colors = getResources().getIntArray(R.array.editor_default_colors);
                    rootLayout.setBackgroundColor(colors[0]);
                    contentLayout.setBackgroundColor(colors[0]);
                    getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.theme_32));

                } else {
                    int[] colors = getResources().getIntArray(R.array.editor_colors);
                    rootLayout.setBackgroundColor(colors[colorIndex]);
                    contentLayout.setBackgroundColor(colors[colorIndex]);
                    getWindow().setStatusBarColor(colors[colorIndex]);

                }
                updatePinIcon();
                // A "search_text_key" extra makes the first match in the title and in the body
                // bold and tinted.
                Intent intent = getIntent();
                String searchText = intent.getStringExtra("search_text_key");

                if (searchText != null && !searchText.isEmpty()) {
                    Log.d("Search", "Have search text: " + searchText);


                    String title = note.title;


                    String lowercaseTitle = title.toLowerCase();
                    String lowercaseSearchText = searchText.toLowerCase();

                    // Matching is case-insensitive on lowercased copies and covers the first
                    // occurrence only. For title "Shopping list" and search "LIST" the start is 9
                    // and the end 9 + 4 = 13.
                    int startIndexTitle = lowercaseTitle.indexOf(lowercaseSearchText);
                    int endIndexTitle = startIndexTitle + searchText.length();

                    if (startIndexTitle != -1) {
                        SpannableString spannableString = new SpannableString(title);
                        // Bold with -1 for the text size keeps the view's own size; a
                        // ColorStateList with one empty state set applies R.color.search_color in
                        // every state.
                        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(
                                null,
                                Typeface.BOLD,
                                -1,
                                new ColorStateList(new int[][]{new int[]{}}, new int[]{ContextCompat.getColor(getApplicationContext(), R.color.search_color)}),
                                null);

                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the match
                        // outside the highlight.
                        spannableString.setSpan(textAppearanceSpan, startIndexTitle, endIndexTitle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleEdit.setText(spannableString);
                    } else {
                        // Without a match the plain title is set again, but only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(title)) {
                            titleEdit.setText(title);
                        }
                    }


                    String content = note.content;
                    String lowercaseContent = content.toLowerCase();

                    int startIndexContent = lowercaseContent.indexOf(lowercaseSearchText);
                    int endIndexContent = startIndexContent + searchText.length();

                    if (startIndexContent != -1) {
                        SpannableString spannableString = new SpannableString(content);
                        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(
                                null,
                                Typeface.BOLD,
                                -1,
                                new ColorStateList(new int[][]{new int[]{}}, new int[]{ContextCompat.getColor(getApplicationContext(), R.color.search_color)}),
                                null);

                        spannableString.setSpan(textAppearanceSpan, startIndexContent, endIndexContent, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bodyEdit.setText(spannableString);
                    } else {
                        // Without a body match the plain content replaces any earlier span.
                        bodyEdit.setText(content);
                    }
                }

                // The stored note becomes the baseline for onPause and for the restore menu item
                // only after all fields are filled.
                this.note = note;
            }
            // Category updates clear the list and refill it, so it holds exactly the last
            // delivered list.
            CategoryViewModel categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
            categoryViewModel.getCategories().observe(this, getCategories -> {
                categories.clear();
                categories.addAll(getCategories);
            });
        });

        // Default for a note without a stored row; a loaded note replaces it, and the reminder
        // cancel calls use it as their key.
        createdDate = new Date();

        contentLayout = findViewById(R.id.content_layout);
        moreButton = findViewById(R.id.more_button);
        pinButton = findViewById(R.id.pin_button);
        backButton = findViewById(R.id.back_button);
        colorButton = findViewById(R.id.color_button);
        reminderText = findViewById(R.id.reminder_text);
        rootLayout = findViewById(R.id.rootLayout);
        // Default background until a loaded note supplies its own color.
        int[] colors = getResources().getIntArray(R.array.editor_default_colors);
        rootLayout.setBackgroundColor(colors[0]);
        contentLayout.setBackgroundColor(colors[0]);
        favoriteButton = findViewById(R.id.favorite_button);
        // The favorite button shows only when note locking is enabled in Preferences; it is also
        // hidden further down for a new note.
        boolean isLockEnabled = Preferences.getInstance().isNotesLockEnabled(this);
        if (isLockEnabled) {
            favoriteButton.setVisibility(View.VISIBLE);
        } else {
            favoriteButton.setVisibility(View.GONE);
        }
        // Set onClick listeners for UI elements

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom dialog listing R.array.editor_colors horizontally; a tap repaints the
                // screen at once and stores the index in colorIndex, which onPause then finds
                // changed and saves.
                final Dialog bottomSheetDialog = new Dialog(EditorActivity.this);
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setContentView(R.layout.bottomsheet_dialog_color_pick);

                RecyclerView colorRecyclerView = bottomSheetDialog.findViewById(R.id.colorRecyclerView);
                colorRecyclerView.setLayoutManager(new LinearLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL, false));

                final int[] colors = getResources().getIntArray(R.array.editor_colors);
                colorAdapter = new ColorAdapter();
                colorAdapter.activity = EditorActivity.this;
                colorAdapter.clickListener = new ColorAdapter.ClickListner() {
                    @Override
                    public void onColorClick(int position) {
                        // Set the background color of the root layout and content layout
                        rootLayout.setBackgroundColor(colors[position]);
                        contentLayout.setBackgroundColor(colors[position]);
                        getWindow().setStatusBarColor(colors[position]);

                        // Set the color position in the color adapter and update the UI
                        colorAdapter.colors = colors;
                        colorAdapter.selectedPosition = position;
                        colorIndex = position;
                        // A full redraw moves the selection highlight from the old swatch to the
                        // new one.
                        colorAdapter.notifyDataSetChanged();
                    }
                };
                colorAdapter.colors = colors;
                // The adapter opens with the note's current index selected; -1 is passed as it is.
                colorAdapter.selectedPosition = colorIndex;
                colorRecyclerView.setAdapter(colorAdapter);

                // Show the bottom sheet dialog
                bottomSheetDialog.show();

                // The dialog window is sized to full width and pinned to the bottom of the screen.
                Window window = bottomSheetDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
        });

        // Set onClickListener for pinButton to toggle pinned state and update pin icon
        pinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle only changes the field and icon; onPause saves it.
                pinned = !pinned;
                updatePinIcon();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh popup from R.menu.popup_menu_editor.
                PopupMenu popupMenu = new PopupMenu(EditorActivity.this, moreButton);
                new SupportMenuInflater(EditorActivity.this).inflate(R.menu.popup_menu_editor, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Restores the title, body and category from the note last loaded or
                        // saved; pin, color and reminder stay as edited.
                        if (item.getItemId() == R.id.action_redo) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
                            builder.setTitle(getString(R.string.note_undo));
                            builder.setMessage(getString(R.string.recover_data));

                            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                // Nothing to restore for a note that has not been loaded.
                                if (note == null) {
                                    return;
                                }
                                titleEdit.setText(note.title);
                                bodyEdit.setText(note.content);
                                categoryId = note.categoryId;
                            });

                            builder.setNegativeButton(android.R.string.no, null);

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        } else if (item.getItemId() == R.id.action_details) {
                            // Shows modified and created dates, both as a medium date with a short
                            // time in the default locale.
                            NoteEntity n = note;
                            if (EditorActivity.this != null && n != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
                                builder.setTitle(getString(R.string.details));

                                View dialogView = LayoutInflater.from(EditorActivity.this).inflate(R.layout.dialog_note_details, null);
                                builder.setView(dialogView);

                                builder.setPositiveButton(android.R.string.ok, null);

                                TextView dateTimeTextView = dialogView.findViewById(R.id.dateTimeTextView);
                                dateTimeTextView.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(n.modifiedDate));

                                TextView createdDateTextView = dialogView.findViewById(R.id.createdDateTextView);
                                createdDateTextView.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(n.createdDate));

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        } else if (item.getItemId() == R.id.action_share) {
                            // With no title the content is passed as both the subject and the
                            // text; otherwise the text is the title, a blank line and the content.
                            String title = titleEdit.getText().toString().trim();
                            String content = bodyEdit.getText().toString().trim();

                            if (TextUtils.isEmpty(title)) {
                                Utils.shareText(EditorActivity.this, content, content);
                            } else {
                                String text = title + "\n\n" + content;
                                Utils.shareText(EditorActivity.this, title, text);
                            }
                        } else if (item.getItemId() == R.id.action_export) {
                            // From API 30 the export writes without a permission check. Below
                            // that, a missing WRITE_EXTERNAL_STORAGE permission is requested with
                            // code 100 and this tap exports nothing; onRequestPermissionsResult
                            // acts only on code 101, so the user has to pick export again.
                            boolean hasPermission = true;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                hasPermission = true;
                            } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                hasPermission = false;
                            }

                            if (hasPermission) {
                                String title = titleEdit.getText().toString().trim();
                                String content = bodyEdit.getText().toString().trim();
                                // The file text always starts with the title and a blank line,
                                // even when the title is empty.
                                String fileContent = title + "\n\n" + content;
                                if (TextUtils.isEmpty(title)) {
                                    // An empty title names the file "Export_" plus a
                                    // yyyyMMdd_HHmmss timestamp in the default locale.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                                    String dateTime = dateFormat.format(new Date());
                                    String fileName = "Export_" + dateTime;
                                    writeToFile(fileName, fileContent);
                                } else {
                                    // A non-empty title becomes the file name as it is.
                                    writeToFile(title, fileContent);
                                }
                            }
                        } else if (item.getItemId() == R.id.action_delete) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
                            builder.setTitle(getString(R.string.move_trash));
                            builder.setMessage(getString(R.string.move_trash_details));

                            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only a note that already has a stored row is flagged; for a
                                    // new note the dialog just closes the screen.
                                    if (!newNote) {
                                        NoteEntity value = viewModel.noteLiveData.getValue();
                                        if (value != null) {
                                            // Deletion is a soft delete: the trash flag is set and
                                            // the row is written back.
                                            value.trash = Boolean.TRUE;
                                            Log.d("TAG", "moveToTrash: " + value);
                                            viewModel.repository.insertOrUpdate(value);
                                        }
                                        sendWidgetUpdate();
                                        Toast.makeText(EditorActivity.this, getString(R.string.ins_trash), Toast.LENGTH_SHORT).show();
                                    }
                                    finish();
                                }
                            });

                            builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }

                        // Returning false reports the item as not consumed to the popup.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button goes through the same callback as system back, so both
                // paths follow the same ad and finish logic.
                backCallback.handleOnBackPressed();
            }
        });

        // A long press offers to clear the reminder without opening the pickers.
        reminderText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showClearReminderDialog();
                return true;
            }
        });

        // Reminder flow: on API 33+ the notification permission comes first and its grant is
        // handled in onRequestPermissionsResult with code 101; on API 31+ exact-alarm access is
        // needed, otherwise the system settings screen opens; only then are the pickers shown.
        reminderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ask for the notification permission first on Android 13+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(EditorActivity.this,
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EditorActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Exact alarms need the user's approval on Android 12+
                    if (!alarmManager.canScheduleExactAlarms()) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        startActivityForResult(intent, 102);
                    } else {
                        showDatePicker();
                    }
                } else {
                    showDatePicker();
                }
            }
        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current value is read from the repository by noteId and the opposite is
                // written at once, not left for onPause; the field is updated so the view and
                // later saves agree.
                long lockValue = viewModel.repository.getFavorite(noteId);

                if (lockValue == 0) {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_active);
                    viewModel.repository.setFavorite(noteId, 1);
                    favorite = 1;
                    Toast.makeText(EditorActivity.this, R.string.note_lock_added, Toast.LENGTH_SHORT).show();

                } else {
                    favoriteButton.setImageResource(R.drawable.ic_favorite_outline);
                    viewModel.repository.setFavorite(noteId, 0);
                    favorite = 0;
                    Toast.makeText(EditorActivity.this, R.string.note_lock_removed, Toast.LENGTH_SHORT).show();

                }
            }
        });
        titleEdit = findViewById(R.id.title_edit);
        bodyEdit = findViewById(R.id.body_edit);

        setSupportActionBar(findViewById(R.id.tool_bar));
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Mode comes from the "new_note_key" extra; without extras newNote keeps its default of
        // false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newNote = bundle.getBoolean("new_note_key");
        }
        // Activity recreated from a saved state
        if (savedInstanceState != null) {
            // After recreation the note is treated as existing and loaded by id, so a note first
            // saved before a rotation is reloaded rather than inserted again.
            newNote = false;
        }
        if (newNote) {
            favoriteButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            // A new note takes its category from the "category_id_key" extra, falling back to 0.
            categoryId = getIntent().getIntExtra("category_id_key", 0);
            titleEdit.requestFocus();
            // ADJUST_RESIZE shrinks the layout when the keyboard opens, keeping the focused title
            // in view.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            // The id comes from the "note_id_key" extra, or from saved state when the extra gives
            // 0. A new note saved as 42 and then rotated finds no extra, so 0 falls through to the
            // saved "id" and loadNote(42) runs.
            int noteID = 0;
            if (bundle != null) {
                noteID = bundle.getInt("note_id_key");
            }
            if (noteID == 0 && savedInstanceState != null) {
                noteID = (int) savedInstanceState.getLong("id");
                // Keeping the restored id in savedNoteId lets the next onSaveInstanceState store
                // it again.
                savedNoteId = noteID;

            }
            viewModel.loadNote(noteID);
            Log.d("EditorActivity", "Load id: " + noteID);
        }
        // A raw text type without the multi-line flag lets the keyboard show the Next action set
        // below.
        titleEdit.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        titleEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        titleEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Next moves focus to the body; any other action is left unhandled.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    bodyEdit.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });
        // When the boolean remote config flag read below is true, an interstitial is shown first
        // and the activity finishes in onAdClosed; onAdFailed only dismisses the loading dialog
        // and does not finish.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                EditorActivity activity = EditorActivity.this;

                boolean b = MyApplication.remoteConfig.getBoolean("com_selnotor_simple_calendar_Display_INT_NOTES");
                if (b) {
                    InterstitialUtils.getInstance().showAd(activity, new InterstitialUtils.AdClosedListener() {
                        @Override
                        public void onAdReady() {
                            Utils.dismissLoadingDialog();

                        }

                        @Override
                        public void onAdFailed() {
                            Utils.dismissLoadingDialog();

                        }

                        @Override
                        public void onAdRequested() {

                            Utils.showLoadingDialog(activity);
                        }

                        @Override
                        public void onAdClosed() {
                            Utils.dismissLoadingDialog();
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        };
        // Registering with this activity as the owner ties the callback to its lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

    }

    @Override
    public final void onPause() {
        // Saving runs on every pause, including when the activity finishes, so leaving the screen
        // stores the edits.
        super.onPause();
        if (!newNote) {
            if (note != null) {
                // Any difference between the baseline note and the edit fields triggers one
                // saveNote; with no loaded note nothing is saved.
                if (!note.title.equals(titleEdit.getText().toString()) ||
                        !note.content.equals(bodyEdit.getText().toString()) ||
                        note.pin != pinned ||
                        note.categoryId != categoryId ||
                        note.color != colorIndex ||
                        note.lock != favorite ||
                        note.reminderDate != reminderTime) {
                    saveNote();
                }
            }
        } else {
            // A new note is kept only when its trimmed title or body is non-empty or a reminder is
            // set; a title of "   " with an empty body and no reminder saves nothing.
            String titleText = titleEdit.getText().toString().trim();
            String contentText = bodyEdit.getText().toString().trim();
            boolean isTitleEmpty = titleText.equals("");
            boolean isContentEmpty = contentText.equals("");
            boolean hasReminder = (reminderTime != 0);

            if (!isTitleEmpty || !isContentEmpty || hasReminder) {
                saveNote();
            }

        }
    }

    // Callback for the permission request

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 101 (notification permission) continues the reminder flow. That request is
        // made only on API 33+, so the API 31 check is always true there and leads to the
        // exact-alarm settings or straight to the pickers; a denial stops the flow.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // SCHEDULE_EXACT_ALARM permission is required on Android 12+ (Api 31)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!alarmManager.canScheduleExactAlarms()) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        startActivityForResult(intent, 102);
                    } else {
                        showDatePicker();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // After a new note's first save in onPause, coming back reloads that row and leaves
        // new-note mode, so later saves update it instead of inserting.
        super.onResume();
        if (savedNoteId != -1 && newNote) {
            viewModel.loadNote((int) savedNoteId);
            newNote = false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // -1 is stored when nothing has been saved yet; onCreate reads it back under "id".
        outState.putLong("id", savedNoteId);
    }

    /**
     * The pin icon reflects the pinned field; the toggle listener and the note observer both call
     * this.
     */
    public final void updatePinIcon() {
        if (pinned) {
            pinButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_outline_pin_drop_24));
        } else {
            pinButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_outline_push_pin_24));
        }
    }

    /**
     * Broadcasts "action_update_widget" to AppWidgetOne with the note id; it runs only for a
     * loaded note that is no longer marked new.
     */
    public final void sendWidgetUpdate() {
        if (!newNote && note != null) {
            Intent updateIntent = new Intent(this, AppWidgetOne.class);
            updateIntent.setAction("action_update_widget");
            updateIntent.putExtra("note_id_key", note.id);
            sendBroadcast(updateIntent);
        }
    }

    /**
     * Writes to the app-specific external files directory as fileName plus ".txt", replacing any
     * file of the same name, with the platform default charset.
     */
    public final void writeToFile(String fileName, String text) {
        File myExternalFile = new File(getExternalFilesDir(null) + File.separator, fileName + ".txt");
        try {
            FileOutputStream fos = new FileOutputStream(myExternalFile);
            OutputStreamWriter myOutWriter = new OutputStreamWriter(fos);
            myOutWriter.append(text);
            myOutWriter.close();
            fos.flush();
            fos.close();

            // The snackbar stays until dismissed; the OK action has an empty handler, so tapping
            // it only closes the bar.
            Snackbar.make(findViewById(android.R.id.content), "Export to " + myExternalFile.getAbsolutePath(), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getResources().getString(android.R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();

        } catch (IOException e) {
            // A write failure is only logged, and no snackbar is shown in that case.
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }


}
