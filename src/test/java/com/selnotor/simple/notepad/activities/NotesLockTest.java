/*
 * Drives the notes-lock screens under Robolectric and reads and writes the shared Preferences
 * singleton directly. Patterns are entered by feeding touch gestures to the PatternLockView, and
 * the saved password is the drawn dot ids as a digit string. The screens hand off through
 * started-activity intents. The question screen opens AddPasswordActivity, and the lock screen
 * opens either EditorActivity or the question screen. Each test builds the next screen from the
 * intent the previous one recorded, so every screen sees the preferences the earlier steps left.
 */
package com.selnotor.simple.notepad.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.itsxtt.patternlock.PatternLockView;
import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The notes lock: set-up (security question, then the pattern twice), unlocking a locked note,
 * and resetting a forgotten pattern through the security question.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesLockTest {

    /**
     * Preferences are written through this application context, so activities built later in the
     * same test read the values set here.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Preferences preferences = Preferences.getInstance();

    /** Drags over the dots in order, as a finger would. */
    private static void draw(Activity activity, int... ids) {
        PatternLockView view = activity.findViewById(R.id.pattern_lock_view);
        // The view is split into three equal cells per side, using the shorter edge so every dot
        // centre falls inside the view.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < ids.length; i++) {
            // Dot ids run row by row over a 3×3 grid: column is id % 3 and row is id / 3. For id 5
            // in a 300-pixel view the cell is 100, so x = 250 and y = 150.
            x = (ids[i] % 3 + 0.5f) * cell;
            y = (ids[i] / 3 + 0.5f) * cell;
            // Only the first dot gets ACTION_DOWN and the rest get ACTION_MOVE with the same
            // timestamp, so the view sees one unbroken drag.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at the last dot's position ends the gesture there.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper by a second so any delayed work posted after the gesture runs
        // before the caller checks state.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** Answers the security question screen and returns the pattern screen it opens (or null). */
    private static Activity answer(Activity questions, String answer) {
        ((EditText) questions.findViewById(R.id.answerEditText)).setText(answer);
        questions.findViewById(R.id.nextButton).performClick();
        // A rejected answer starts nothing, so a null intent here is how callers detect a wrong
        // answer.
        Intent next = shadowOf(questions).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(AddPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent gives the pattern screen the same extras the question
        // screen put on it.
        return Robolectric.buildActivity(AddPasswordActivity.class, next).setup().get();
    }

    private static NoteEntity lockedNote() {
        // Id 7 and lock 1 are set after construction, and the whole entity travels as the
        // serializable "model" extra.
        NoteEntity note = new NoteEntity(new Date(), new Date(), "Secret", "text", 0, false, -1, 0);
        note.id = 7;
        note.lock = 1;
        return note;
    }

    /** Opens the pattern screen for a locked note as the lists, search and trash screens do. */
    private static Activity openLocked(NoteEntity note) {
        // The "pos" and "model" extras are what the lock screen reads to know which note to open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPasscodeActivity.class)
                .putExtra("pos", 0).putExtra("model", note);
        return Robolectric.buildActivity(ShowPasscodeActivity.class, intent).setup().get();
    }

    @Test
    public void setUpStoresQuestionAnswerAndPatternDrawnTwice() {
        Activity questions = Robolectric.buildActivity(SecurityQuestionsActivity.class).setup().get();
        ((Spinner) questions.findViewById(R.id.questionSpinner)).setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Activity pattern = answer(questions, "Smith");

        draw(pattern, 0, 1, 2, 5);
        // A second drawing that differs from the first (0,1,2 against 0,1,2,5) is refused: the
        // heading asks again, nothing is saved and the lock stays off.
        draw(pattern, 0, 1, 2);
        assertEquals(context.getString(R.string.again_msg),
                ((TextView) pattern.findViewById(R.id.heading_tv)).getText().toString());
        assertEquals("", preferences.getSavePassword(context));
        assertFalse(Preferences.isNotesLockEnabled(context));

        // Drawing to match the first attempt saves "0125" and turns the lock on, with question and
        // answer stored in the same step.
        draw(pattern, 0, 1, 2, 5);
        assertEquals("0125", preferences.getSavePassword(context));
        assertTrue(Preferences.isNotesLockEnabled(context));
        assertEquals(context.getString(R.string.question_3), preferences.getSavedQuestion(context));
        assertEquals("Smith", preferences.getSavedAnswer(context));
        assertTrue(pattern.isFinishing());

        // Hands the pattern screen's result back to the question screen, which then finishes with
        // finalResult "addPassword".
        shadowOf(questions).receiveResult(pattern.getIntent(), shadowOf(pattern).getResultCode(), shadowOf(pattern).getResultIntent());
        assertTrue(questions.isFinishing());
        assertEquals("addPassword", shadowOf(questions).getResultIntent().getStringExtra("finalResult"));
    }

    @Test
    public void lockedNoteOpensOnlyAfterTheRightPattern() {
        // Presets a saved pattern and an enabled lock instead of going through set-up.
        preferences.setPassword(context, "0125");
        preferences.setNotesLockEnabled(context, true);
        Activity lock = openLocked(lockedNote());

        // The wrong last dot (4 instead of 5) starts nothing and leaves the screen open for
        // another try.
        draw(lock, 0, 1, 2, 4);
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());

        draw(lock, 0, 1, 2, 5);
        // The right pattern opens the editor for note 7 with the new-note flag false, and the lock
        // screen finishes.
        Intent editor = shadowOf(lock).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(7, editor.getIntExtra("note_id_key", 0));
        assertFalse(editor.getBooleanExtra("new_note_key", true));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void forgotPatternNeedsTheRightAnswerThenANewPatternUnlocks() {
        preferences.setPassword(context, "0125");
        preferences.setNotesLockEnabled(context, true);
        // Question and answer are written by key so the forgot path has something to check
        // against.
        preferences.setStringPreferences(context, "SecurityQuestion", context.getString(R.string.question_1));
        preferences.setStringPreferences(context, "SecurityAnswer", "Rex");
        Activity lock = openLocked(lockedNote());

        lock.findViewById(R.id.forgot_password_tv).performClick();
        // The question screen is built from the lock screen's intent, so it shows the saved
        // question rather than asking for a new one.
        Activity questions = Robolectric.buildActivity(SecurityQuestionsActivity.class,
                shadowOf(lock).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.question_1),
                ((TextView) questions.findViewById(R.id.savedQuestionTv)).getText().toString());
        // The answer must match case exactly: "rex" against the stored "Rex" opens nothing.
        assertNull(answer(questions, "rex"));

        Activity pattern = answer(questions, "Rex");
        // After a right answer, drawing 6,4,2 twice replaces the old pattern with "642".
        draw(pattern, 6, 4, 2);
        draw(pattern, 6, 4, 2);
        assertEquals("642", preferences.getSavePassword(context));

        // A new lock screen built after the reset rejects the old pattern and accepts the new one.
        Activity relock = openLocked(lockedNote());
        draw(relock, 0, 1, 2, 5);
        assertNull(shadowOf(relock).getNextStartedActivity());
        draw(relock, 6, 4, 2);
        assertEquals(EditorActivity.class.getName(),
                shadowOf(relock).getNextStartedActivity().getComponent().getClassName());
    }
}
