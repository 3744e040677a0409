/*
 * Collects a lock pattern twice and saves it only when both drawings match. The listener on
 * patternLockView keeps the first drawing in firstPattern and compares the second against it. On a
 * match it writes the password, turns on the notes lock and stores the security question and
 * answer that arrived as intent extras. Success and the back button both end in
 * backPressedCallback, which sets RESULT_OK with resultFromThird = addPassword and finishes.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.itsxtt.patternlock.PatternLockView;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.databinding.ActivityAddPasswordBinding;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.Utils;

import java.util.ArrayList;

public class AddPasswordActivity extends AppCompatActivity {

    public ActivityAddPasswordBinding binding;
    public Preferences preferences;
    /**
     * Empty means no first pattern has been taken yet, and the listener uses this as its step
     * flag. It is not cleared after a mismatch, so a failed confirmation only asks for the second
     * drawing again.
     */
    public String firstPattern = "";
    /**
     * Filled from the question and answer intent extras in onCreate and saved unchanged on
     * success; both are null if the starting intent lacks those extras.
     */
    public String securityQuestion;
    public String securityAnswer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Utils.applyTheme(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.header_bg));

        super.onCreate(savedInstanceState);
        binding = ActivityAddPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = Preferences.getInstance();



        binding.patternLockView.setOnPatternListener(new PatternLockView.OnPatternListener() {
            // Called with the drawn pattern; the first drawing is stored, the second must match it
            @Override
            public void a(ArrayList pattern) {
                if (firstPattern.isEmpty()) {
                    // Each cell is appended by its string form with no separator, so cells 0, 4, 8
                    // give "048". If the list is empty, firstPattern stays empty and the next
                    // drawing is again treated as the first.
                    StringBuilder a = new StringBuilder();
                    for (Object i : pattern) a.append(i);
                    firstPattern = a.toString();
                    binding.patternLockView.clearFocus();
                    // After 400 ms the heading switches to the repeat prompt and the step icons
                    // move to the second step.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.headingTv.setText(R.string.again_msg);
                            binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.heading_text));
                            binding.oneIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round));
                            binding.twoIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round_complete));

                        }
                    }, 400);


                } else {
                    StringBuilder b = new StringBuilder();
                    for (Object j : pattern) b.append(j);
                    String secondPattern = b.toString();

                    // The joined strings are compared, so the same cells must be drawn in the same
                    // order.
                    if (secondPattern.equals(firstPattern)) {

                        preferences.setPassword(AddPasswordActivity.this,firstPattern);
                        preferences.setNotesLockEnabled(AddPasswordActivity.this, true);
                        preferences.setStringPreferences(AddPasswordActivity.this, "SecurityQuestion", securityQuestion);
                        preferences.setStringPreferences(AddPasswordActivity.this, "SecurityAnswer", securityAnswer);
                        binding.oneIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round));
                        binding.twoIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round_complete_));
                        Toast.makeText(AddPasswordActivity.this, "" + getResources().getString(R.string.password_successfully_set), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // This result is replaced when the callback below calls setResult with its
                        // own intent, so the caller receives the resultFromThird extra.
                        setResult(RESULT_OK, intent);
                        // Calls the callback directly rather than through the dispatcher, reusing
                        // its result-and-finish path.
                        backPressedCallback.handleOnBackPressed();
                    } else {
                        // On a mismatch the heading shows the error colour and, 400 ms later,
                        // returns to the repeat prompt while firstPattern is kept.
                        binding.headingTv.setText(R.string.password_doesnt_match);
                        binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.heading_error));
                        binding.patternLockView.clearFocus();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.headingTv.setText(R.string.again_msg);
                                binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.heading_text));
                                binding.oneIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round));
                                binding.twoIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round_complete));

                            }
                        }, 400);

                    }
                }
            }

            @Override
            public void b() {
                // Does nothing until a first pattern exists; after that it resets the heading and
                // the first icon.
                if (!firstPattern.isEmpty()) {
                    binding.headingTv.setText(R.string.again_msg);
                    binding.headingTv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.heading_text));
                    binding.oneIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round));
                }
            }
        });

        securityQuestion = getIntent().getStringExtra("question");
        securityAnswer = getIntent().getStringExtra("answer");
        // Assigned at the end of onCreate; the pattern listener and back button read this field
        // only in response to user input, which arrives after onCreate returns.
        backPressedCallback = new OnBackPressedCallback(true) { // default to enabled
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("resultFromThird", "addPassword");
                setResult(RESULT_OK, intent);
                finish();

            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        binding.back.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());

    }

    public OnBackPressedCallback backPressedCallback;
}
