/*
 * Unlocks a locked note with a drawn pattern. The note arrives in the "model" extra. The integers
 * from the pattern view are joined into a string and compared with the saved password. A match
 * opens the editor for that note and closes this screen; a mismatch shows an error heading for
 * half a second. The forgot-password link opens the security-question screen in forget mode and
 * closes this one.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.itsxtt.patternlock.PatternLockView;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.databinding.ActivityShowPasscodeBinding;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.Utils;

import java.util.ArrayList;

public class ShowPasscodeActivity extends FragmentActivity {

    private Preferences preferences;
    private OnBackPressedCallback backCallback;
    private ActivityShowPasscodeBinding binding;

    /**
     * Read on a match for its id and trash flag.
     */
    NoteEntity note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Utils.applyTheme(this);
        // The status-bar colour is set on the window before super.onCreate.
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        binding = ActivityShowPasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int pos = getIntent().getIntExtra("pos", 0);
        // SearchNoteClickListener stores the note under "model" as a Serializable, so it is read
        // back and cast here.
        note = (NoteEntity) getIntent().getSerializableExtra("model");
        preferences = Preferences.getInstance();

        binding.forgotPasswordTv.setOnClickListener(view -> {
            // Started without expecting a result, and this screen finishes, so any recovery
            // outcome is not seen here.
            startActivity(new Intent(ShowPasscodeActivity.this, SecurityQuestionsActivity.class)
                    .putExtra("forget", true));
            finish();
        });

        binding.back.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.textColor)));

        binding.patternLockView.setOnPatternListener(new PatternLockView.OnPatternListener() {
            @Override
            public void a(ArrayList<Integer> arrayList) {
                // For example, [0, 1, 2, 5] becomes "0125". There is no separator, so [1, 12] and
                // [11, 2] both give "112".
                String passcode = getPasscode(arrayList);

                String savedPassword = preferences.getSavePassword(ShowPasscodeActivity.this);

                // The comparison is an exact string match; a null saved password never matches,
                // because the passcode itself is never null.
                if (passcode.equals(savedPassword)) {

                    // Opens the editor for an existing note by its id, with its trash flag. This
                    // screen then finishes, so back from the editor does not return here.
                    Intent intent = new Intent(ShowPasscodeActivity.this, EditorActivity.class);
                    intent.putExtra("new_note_key", false);
                    intent.putExtra("note_id_key", note.id);
                    intent.putExtra("trash_key", note.trash);
                    startActivity(intent);
                    finish();
                } else {
                    binding.headingTv.setText(R.string.key_wrong_try_again);
                    binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.error));
                    // The no-argument Handler posts to the looper of the current thread, here the
                    // main thread, so the heading is reset on the UI thread after 500 ms.
                    new Handler().postDelayed(() -> {
                        binding.patternLockView.clearFocus();
                        binding.headingTv.setText(R.string.key_filemanager_copy_title_password);
                        binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor));
                    }, 500);
                }
            }

            @Override
            public void b() {
                // Puts the heading back to its normal prompt and colour, the same state the
                // delayed reset restores.
                binding.headingTv.setText(R.string.key_filemanager_copy_title_password);
                binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColor));
            }
        });

        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        binding.back.setOnClickListener(v -> backCallback.handleOnBackPressed());
    }

    /**
     * An empty list gives an empty string.
     */
    private String getPasscode(ArrayList<Integer> obtainedList) {
        StringBuilder obtainedPattern = new StringBuilder();
        for (Integer i : obtainedList) {
            obtainedPattern.append(i);
        }
        return obtainedPattern.toString();
    }

}
