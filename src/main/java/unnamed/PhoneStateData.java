/*
 * Holds the state of the current phone call and mirrors each field into the private
 * SharedPreferences file "PhoneState", so a new instance resumes from the last stored values.
 * Every setter updates its field, writes it synchronously through saveToPreferences and then calls
 * notifyStateChanged, which hands the whole object to the single stateListener. setPhoneState also
 * notifies each PhoneStateListener in listenerList, but only when the state value actually
 * changes. toString and fromString form a text round trip that depends on the exact labels and
 * order of the printed fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.calldorado.Calldorado;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PhoneStateData {
    public StateListener stateListener;
    /**
     * Used only to add the first entry to toString, which fromString never reads.
     */
    public final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public boolean incomingCall;
    public int phoneState;
    public String phoneNumber;
    public boolean currentCallCompleted;
    public boolean blocked;
    /**
     * Holds whole seconds, not milliseconds, because setCurrentCallLength divides its input by
     * 1000 before storing it.
     */
    public long currentCallLength;
    public long timeWhenCallWasInitiated;
    public long timeWhenPreviousCallWasInitiated;
    public boolean isMutePressed = false;
    public long timeAtHangup;
    public boolean isReady;
    public Calldorado.OnPhoneReadyCallback onPhoneReadyCallback;
    public String formattedNumber;
    public final SharedPreferences phoneStateSharedPreference;

    /**
     * Notified only from setPhoneState.
     */
    public final ArrayList<PhoneStateListener> listenerList = new ArrayList<>();
    /**
     * Wall-clock milliseconds of the last real phoneState change, stored under "phoneStateTime".
     */
    public long timeChanged = 0;

    public PhoneStateData(Context context) {
        DebugLog.info("dSK", "new Phone state ... reading from shared preferences first ...");
        phoneStateSharedPreference = context.getSharedPreferences("PhoneState", Context.MODE_PRIVATE);

        incomingCall = phoneStateSharedPreference.getBoolean("mIsIncoming", false);

        // apply updates the in-memory preferences at once, so the read on the next line already
        // sees false and blocked starts false whatever was stored before.
        phoneStateSharedPreference.edit().putBoolean("blocked", false).apply();
        blocked = phoneStateSharedPreference.getBoolean("blocked", false);

        phoneState = phoneStateSharedPreference.getInt("mPhoneState", TelephonyManager.CALL_STATE_IDLE);
        phoneNumber = phoneStateSharedPreference.getString("phoneNumber", "");
        // With no stored formatted number, the stored phoneNumber read on the line above is used
        // instead.
        formattedNumber = phoneStateSharedPreference.getString("formattedNumber", phoneNumber);
        currentCallCompleted = phoneStateSharedPreference.getBoolean("mIsTheLastCallSuccessful", false);
        currentCallLength = phoneStateSharedPreference.getLong("mLastCallLength", 0L);
        timeWhenCallWasInitiated = phoneStateSharedPreference.getLong("mTimeWhenCallWasInitiated", 0L);
        // With no stored previous time, the current initiated time loaded just above serves as the
        // previous one.
        timeWhenPreviousCallWasInitiated = phoneStateSharedPreference.getLong("mPreviousTimeWhenCallWasInitiated", timeWhenCallWasInitiated);
        // The defaults for these three keys are the field values at this point: false for
        // isMutePressed and 0 for the two longs.
        isMutePressed = phoneStateSharedPreference.getBoolean("isMutePressed", isMutePressed);
        timeAtHangup = phoneStateSharedPreference.getLong("timeAtHangup", timeAtHangup);
        timeChanged = phoneStateSharedPreference.getLong("phoneStateTime", timeChanged);
    }

    /*
     * Parses the output of toString() back into a state; the substring offsets skip the field labels.
     */
    public static PhoneStateData fromString(Context context, String phoneStateData) {
        // The instance already holds the stored values; each setter below overwrites and saves one
        // parsed field, so a failure partway leaves the earlier fields saved and the later ones as
        // loaded.
        PhoneStateData phoneState = new PhoneStateData(context);
        DebugLog.debug("dSK", " Before: " + phoneStateData);

        try {
            // substring(14) begins at the '{' and the end bound drops the closing '}', so data[0]
            // is "{sdf=…" and each later entry is "label=value"; the fixed offsets below are the
            // label lengths, for example "incomingCall=" is 13 characters and "phoneState=" is 11.
            String[] data = phoneStateData.substring(14, phoneStateData.length() - 1).split(", ");

            phoneState.setIncomingCall2(data[1].substring(13).equals("true"));
            // Text other than the three known words maps to -1, matching the "unknown" that
            // toString prints for any other state.
            int state = data[2].substring(11).equals("offhook") ? TelephonyManager.CALL_STATE_OFFHOOK : data[2].substring(11).equals("ringing") ? TelephonyManager.CALL_STATE_RINGING : data[2].substring(11).equals("idle") ? TelephonyManager.CALL_STATE_IDLE : -1;
            phoneState.setPhoneState(state);
            // The offsets strip the quotes written by toString(), but a number containing ", "
            // shifts every later entry.
            phoneState.setPhoneNumber2(data[3].substring(13, data[3].length() - 1));
            phoneState.setCurrentCallCompleted(data[4].substring(21).equals("true"));
            phoneState.setBlocked2(data[5].substring(8).equals("true"));
            // toString prints seconds, and multiplying by 1000 lets setCurrentCallLength divide
            // back: 42 becomes 42000 and is stored as 42.
            phoneState.setCurrentCallLength(Long.valueOf(data[6].substring(18)) * 1000L);
            // setCallInitiatedTime moves the old current time into the previous slot, so the
            // printed previous time in data[8] is never read; the previous time becomes the value
            // the constructor loaded.
            phoneState.setCallInitiatedTime(Long.valueOf(data[7].substring(25)));
            phoneState.setMutePressed(data[9].substring(14).equals("true"));
            // timeAtHangup has no setter, so the field is assigned and saved directly.
            phoneState.timeAtHangup = Long.valueOf(data[10].substring(13));
            phoneState.saveToPreferences(phoneState.timeAtHangup, "timeAtHangup");
            phoneState.listenerList.clear();
            phoneState.notifyStateChanged();

            // This entry is read after the listener calls; the offset 17 skips "formattedNumber='"
            // and the end bound drops the closing quote.
            phoneState.setFormattedNumber2(data[11].substring(17, data[11].length() - 1));

        } catch (Exception e) {
            // Any parse failure, such as a too-short string or a non-numeric length, is only
            // logged, and the partly updated instance is still returned.
            DebugLog.info("dSK", "fromString: " + e);
        }

        DebugLog.info("dSK", " After: " + phoneState.toString());
        return phoneState;
    }

    public interface PhoneStateListener {
        void onPhoneStateChanged(int state);
    }

    public interface StateListener {
        void onChanged(PhoneStateData state);
    }

    public final void setCallInitiatedTime(long timeWhenCallWasInitiated) {
        DebugLog.info("dSK", "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + timeWhenCallWasInitiated);
        // The old current time must be copied to the previous slot before it is overwritten, or
        // both would end up holding the new value.
        this.timeWhenPreviousCallWasInitiated = this.timeWhenCallWasInitiated;
        this.timeWhenCallWasInitiated = timeWhenCallWasInitiated;
        saveToPreferences(timeWhenCallWasInitiated, "mTimeWhenCallWasInitiated");
        saveToPreferences(timeWhenPreviousCallWasInitiated, "mPreviousTimeWhenCallWasInitiated");
        notifyStateChanged();
    }

    public final void setIncomingCall2(boolean incomingCall) {
        DebugLog.debug("dSK", "setIncomingCall()     mIsIncoming = " + incomingCall);
        this.incomingCall = incomingCall;

        saveToPreferences(incomingCall, "mIsIncoming");
        notifyStateChanged();
    }

    /**
     * Only this getter and setCurrentCallCompleted are synchronized; the other fields are read and
     * written without a lock.
     */
    public final synchronized boolean isCurrentCallCompleted() {
        return currentCallCompleted;
    }

    /**
     * A null stateListener means nobody is told; otherwise the listener receives the whole object
     * after each change.
     */
    public final void notifyStateChanged() {
        if (stateListener != null) {
            stateListener.onChanged(this);
        }
    }

    public final void setPhoneNumber2(String mPhoneNumber) {
        DebugLog.debug("dSK", "setPhoneNumber()    number = " + mPhoneNumber);

        // null becomes "" so trim cannot fail, and a whitespace-only number trims to "" and does
        // not fire the callback.
        mPhoneNumber = mPhoneNumber == null ? "" : mPhoneNumber;

        this.phoneNumber = mPhoneNumber.trim();

        // The callback's a() runs once, on the first non-empty number, and clearing the field
        // stops later numbers from calling it again.
        if (onPhoneReadyCallback != null && this.phoneNumber.length() > 0) {
            onPhoneReadyCallback.a();
            onPhoneReadyCallback = null;
        }

        saveToPreferences(this.phoneNumber, "phoneNumber");
        notifyStateChanged();
    }

    public final synchronized void setCurrentCallCompleted(boolean currentCallCompleted) {
        this.currentCallCompleted = currentCallCompleted;

        saveToPreferences(currentCallCompleted, "mIsTheLastCallSuccessful");

        notifyStateChanged();
    }

    public final void setPhoneState(final int state) {
        // The state is saved even when unchanged, but the timestamp and listener calls happen only
        // on a real change, with the field updated first so listeners see the new value.
        saveToPreferences(state, "mPhoneState");

        if (this.phoneState != state) {
            this.timeChanged = System.currentTimeMillis();
            saveToPreferences(timeChanged, "phoneStateTime");

            this.phoneState = state;
            for (PhoneStateListener listener : listenerList) {
                DebugLog.info("dSK", "setPhoneState: notify");
                listener.onPhoneStateChanged(state);
            }
        }

        notifyStateChanged();
    }

    public final void setCurrentCallLength(long currentCallLength) {
        // Integer division truncates: 1500 ms gives 1 second and 999 gives 0, and any value below
        // 1000, negatives included, also gives 0.
        long seconds = (currentCallLength < 1000) ? 0 : (currentCallLength / 1000);

        DebugLog.info("dSK", new StringBuilder("setCurrentCallLength: ").append(currentCallLength).append(", in seconds ").append(seconds).toString());
        this.currentCallLength = seconds;

        saveToPreferences(seconds, "mLastCallLength");
        notifyStateChanged();
    }

    public final void saveToPreferences(Object value, String stringValue) {
        SharedPreferences.Editor editor = phoneStateSharedPreference.edit();
        // Callers pass primitives, which box to Integer, String, Boolean, Long or Float here; any
        // other type writes nothing, but commit still runs.
        if (value instanceof Integer) {
            editor.putInt(stringValue, (int) value);
        } else if (value instanceof String) {
            editor.putString(stringValue, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(stringValue, (boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(stringValue, (long) value);
        } else if (value instanceof Float) {
            editor.putFloat(stringValue, (float) value);
        }
        // commit writes synchronously on the calling thread, so every setter call costs a disk
        // write.
        editor.commit();
    }

    public final void setFormattedNumber2(String fNumber) {
        DebugLog.info("dSK", "setFormattedNumber()     fNumber = " + fNumber);
        // TextUtils.isEmpty treats null and "" alike, so a null number is stored as "".
        if (TextUtils.isEmpty(fNumber)) {
            fNumber = "";
        }
        this.formattedNumber = fNumber;
        saveToPreferences(fNumber, "formattedNumber");

        notifyStateChanged();
    }

    public final void setBlocked2(boolean blocked) {
        DebugLog.debug("dSK", "setBlocked()   blocked = " + blocked);
        this.blocked = blocked;

        saveToPreferences(blocked, "blocked");
        notifyStateChanged();
    }

    public final void setMutePressed(boolean isMutePressed) {
        this.isMutePressed = isMutePressed;
        saveToPreferences(isMutePressed, "isMutePressed");
        notifyStateChanged();
    }

    @Override
    public final String toString() {
        // fromString relies on these labels and this order through fixed offsets and indices, so
        // renaming, reordering or adding a field ahead of formattedNumber changes how parsing
        // reads it.
        return "PhoneStateData{" +
                "sdf=" + sdf +
                ", incomingCall=" + incomingCall +
                ", phoneState=" + (phoneState == TelephonyManager.CALL_STATE_OFFHOOK ? "offhook" : phoneState == TelephonyManager.CALL_STATE_RINGING ? "ringing" : phoneState == TelephonyManager.CALL_STATE_IDLE ? "idle" : "unknown") +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", currentCallCompleted=" + currentCallCompleted +
                ", blocked=" + blocked +
                ", currentCallLength=" + currentCallLength +
                ", timeWhenCallWasInitiated=" + timeWhenCallWasInitiated +
                ", timeWhenPreviousCallWasInitiated=" + timeWhenPreviousCallWasInitiated +
                ", isMutePressed=" + isMutePressed +
                ", timeAtHangup=" + timeAtHangup +
                ", formattedNumber='" + formattedNumber + '\'' +
                ", phoneStateSharedPreference=" + phoneStateSharedPreference +
                '}';
    }
}
