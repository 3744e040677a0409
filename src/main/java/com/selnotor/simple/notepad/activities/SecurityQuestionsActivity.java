/*
 * Sets up or checks a password-recovery question, depending on the "forget" extra. In setup mode
 * the user picks one of six questions from a spinner and types an answer. In forget mode the saved
 * question is shown and the typed answer must exactly match the saved one. Either way, Next starts
 * AddPasswordActivity with the question and answer. An OK result from it is passed back to this
 * screen's caller, and this screen finishes.
 */
package com.selnotor.simple.notepad.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.ads.AdMobLoadAds;
import com.selnotor.simple.notepad.preferences.Preferences;
import com.selnotor.simple.notepad.utilities.Utils;

public class SecurityQuestionsActivity extends AppCompatActivity {

    private TextView nextButton;
    private Spinner questionSpinner;
    private ImageView backButton;
    private LinearLayout questionLayout;
    private EditText answerEditText;
    private TextView savedQuestionTv, titleTv, subtitleTv, footerTv;
    /**
     * Filled by the spinner listener with the text of the selected row; it is the question sent in
     * setup mode.
     */
    private String selectedQuestion;
    private String[] questions;

    private Preferences preferences;
    /**
     * Read once from the intent; it picks the layout, what Next checks, and what back returns.
     */
    private Boolean forget;
    private OnBackPressedCallback backCallback;

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code is ignored, and this screen stays open.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // The string returned under "resultFromThird" is passed on under the key
                    // "finalResult".
                    String str = intent.getStringExtra("resultFromThird");

                    Intent intent2 = new Intent();
                    intent2.putExtra("finalResult", str);

                    setResult(Activity.RESULT_OK, intent2);
                    finish();
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the theme is applied after super.onCreate, but still before the layout is inflated.
        Utils.applyTheme(this);

        setContentView(R.layout.activity_security_questions);

        LinearLayout adView = findViewById(R.id.adLayoutLL);

        AdMobLoadAds.getInstance().loadDefaultBanner(this, adView);

        preferences = new Preferences();

        // A missing extra means setup mode.
        forget = getIntent().getBooleanExtra("forget", false);
        questions = new String[]{
                getString(R.string.question_1),
                getString(R.string.question_2),
                getString(R.string.question_3),
                getString(R.string.question_4),
                getString(R.string.question_5),
                getString(R.string.question_6)};
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // In forget mode, finishing without setResult gives the caller RESULT_CANCELED.
                // Setup mode returns RESULT_OK with an empty intent, so the caller sees OK but no
                // "finalResult".
                if (forget) {
                    finish();
                } else {
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);


        titleTv = findViewById(R.id.titleTv);
        footerTv = findViewById(R.id.footerTv);
        subtitleTv = findViewById(R.id.subtitleTv);
        backButton = findViewById(R.id.backButton);
        savedQuestionTv = findViewById(R.id.savedQuestionTv);
        questionLayout = findViewById(R.id.questionLayout);
        answerEditText = findViewById(R.id.answerEditText);
        nextButton = findViewById(R.id.nextButton);
        questionSpinner = findViewById(R.id.questionSpinner);

        questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // The row view is cast to TextView, recoloured and read. A Spinner reports its
                // first selection without user action, so selectedQuestion gets the first question
                // as soon as the spinner is laid out.
                String text = ((TextView) arg1).getText().toString();
                ((TextView) arg1).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.spinnerTextColor));
                selectedQuestion = text;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        backButton.setOnClickListener(v -> backCallback.handleOnBackPressed());

        // Both overrides only return the row from super cast to TextView, so rows look like plain
        // row_spinner_text items, and that layout must be a TextView for the casts to succeed.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                R.layout.row_spinner_text, questions) {

            @Override
            public View getDropDownView(int position, View convertView, final ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);

                return tv;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);

                return tv;
            }

        };

        spinnerAdapter.setDropDownViewResource(R.layout.row_spinner_text);
        questionSpinner.setAdapter(spinnerAdapter);


        nextButton.setOnClickListener(v -> {
            if (forget) {
                // In forget mode the question comes from preferences, not from the spinner.
                String question = preferences.getSavedQuestion(SecurityQuestionsActivity.this);
                String answer = preferences.getSavedAnswer(SecurityQuestionsActivity.this);
                // Emptiness is checked first. Then the comparison is exact and case-sensitive with
                // no trimming, so "Paris" typed against a saved "paris" is rejected.
                if (answerEditText.getText().toString().equals("")) {
                    Toast.makeText(SecurityQuestionsActivity.this, "" + getResources().getString(R.string.plz_enter_answer), Toast.LENGTH_SHORT).show();
                } else if (!answer.equals(answerEditText.getText().toString())) {
                    Toast.makeText(SecurityQuestionsActivity.this, "" + getResources().getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                } else {
                    resultLauncher.launch(new Intent(
                            SecurityQuestionsActivity.this, AddPasswordActivity.class)
                            .putExtra("question", question)
                            .putExtra("answer", answerEditText.getText().toString()));

                }
            } else {
                // Setup mode accepts any non-empty answer, since there is nothing yet to compare
                // it with.
                if (answerEditText.getText().toString().equals("")) {
                    Toast.makeText(SecurityQuestionsActivity.this, "" + getResources().getString(R.string.plz_enter_answer), Toast.LENGTH_SHORT).show();
                } else {
                    resultLauncher.launch(new Intent(
                            SecurityQuestionsActivity.this, AddPasswordActivity.class)
                            .putExtra("question", selectedQuestion)
                            .putExtra("answer", answerEditText.getText().toString()));
                }
            }
        });

        // The mode also switches the views: the question picker is hidden, the saved question is
        // shown, and the texts change to the recovery wording.
        if (forget) {
            questionLayout.setVisibility(View.GONE);
            savedQuestionTv.setVisibility(View.VISIBLE);
            savedQuestionTv.setText("" + preferences.getSavedQuestion(SecurityQuestionsActivity.this));
            nextButton.setText("" + getResources().getString(R.string.change_password));
            subtitleTv.setText("" + getResources().getString(R.string.to_continue_answer_the_below_question));
            titleTv.setText("" + getResources().getString(R.string.forgot_password));
            footerTv.setText("" + getResources().getString(R.string.this_will_help_you_if_you_forget_your_password));
        } else {
            questionLayout.setVisibility(View.VISIBLE);
            savedQuestionTv.setVisibility(View.GONE);
            nextButton.setText("" + getResources().getString(R.string.next));
            subtitleTv.setText("" + getResources().getString(R.string.pick_the_question_from_the_list_provide_your_answer));
            titleTv.setText("" + getResources().getString(R.string.create_a_security_question));
            footerTv.setText("" + getResources().getString(R.string.this_will_help_you_if_you_forget_your_password));
        }
    }
}
