/*
 * Shared helper for phone-call tasks: it summarises call-log rows into daily, weekly and monthly
 * counts and durations, formats durations as mm:ss, mutes and restores the ringer, watches the
 * call log and ends calls. getInstance keeps one instance built from the first Context passed in.
 * Muting saves the current ring volume in ConfigEditor, and unmuting reads it back, so a
 * muteCall2(true) must come before muteCall2(false) for the restored level to mean anything.
 * Call-log work runs only when READ_CALL_LOG is granted.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Build;
import android.provider.CallLog;
import android.telecom.TelecomManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.ConfigEditor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

public class CallHelper {
    /**
     * Created lazily by getInstance. Later callers get this same instance and its original
     * Context, whatever Context they pass.
     */
    public static CallHelper instance;
    public final Context context;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Set only when READ_CALL_LOG is granted at registration; otherwise it stays null.
     */
    public ContentObserver callLogObserver;

    public CallHelper(Context context) {
        this.context = context;
    }

    /**
     * Formats whole seconds as mm:ss. The callHelper argument is only touched by getClass, which
     * throws on null. Zero or negative input gives "00:00". For example, 75 s gives minutes 1 and
     * secs 15, so "01:15", and 605 s gives "10:05". Minutes of 100 or more print with three or
     * more digits.
     */
    public static String formatDuration(CallHelper callHelper, long seconds) {
        String minutesPart;
        String timeString;
        callHelper.getClass();
        if (seconds <= 0) {
            return "00:00";
        }
        int totalSeconds = (int) seconds;
        int minutes = totalSeconds / 60;
        int secs = totalSeconds % 60;
        DebugLog.debug("_Oy", "minutes = " + minutes + ",     secs = " + secs);
        if (minutes < 1) {
            minutesPart = "00:";
        } else if (minutes < 1 || minutes >= 10) {
            minutesPart = minutes + ":";
        } else {
            minutesPart = "0" + minutes + ":";
        }
        if (secs == 0) {
            timeString = minutesPart + "00";
        } else if (1 <= secs && secs < 10) {
            timeString = minutesPart + "0" + secs;
        } else {
            timeString = minutesPart + secs;
        }
        DebugLog.debug("_Oy", "getDurationString()    timeString = " + timeString);
        return timeString;
    }

    /**
     * Sorts each call into a bucket by its date: after today's midnight counts as daily, after
     * this week's Monday as weekly, after the first of the month as monthly. The scan stops at the
     * first call that fits no bucket. The cursor must therefore be ordered newest first, or older
     * calls from this month are missed. The results written to callStatsHolder are cumulative.
     */
    public static void readCallStats(CallHelper callHelper, Cursor cursor, CallStatsHolder callStatsHolder) {
        callHelper.getClass();
        DebugLog.debug("_Oy", "getCallDuration(3)");
        // Rewinds to before the first row, so moveToNext starts at row 0 even if the cursor was
        // read before.
        cursor.moveToPosition(-1);
        int durationColumn = cursor.getColumnIndex("duration");
        int dateColumn = cursor.getColumnIndex("date");
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTimeInMillis(today.getTimeInMillis());
        // Setting Monday can land after today when the locale's week starts on Sunday and today is
        // Sunday. Subtracting seven days keeps weekStart at or before today.
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (weekStart.after(today)) {
            weekStart.add(Calendar.DAY_OF_MONTH, -7);
        }
        Calendar monthStart = Calendar.getInstance();
        monthStart.setTimeInMillis(today.getTimeInMillis());
        // Same local midnight as today, moved to day 1 of the current month.
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        DebugLog.error("_Oy", weekStart.getTime().toString());
        DebugLog.error("_Oy", monthStart.getTime().toString());
        ArrayList callDates = new ArrayList();
        int dailyDuration = 0;
        int dailyCount = 0;
        int weeklyCount = 0;
        int callCount = 0;
        int monthlyCount = 0;
        int weeklyDuration = 0;
        int monthlyDuration = 0;
        boolean keepReading = true;
        while (cursor.moveToNext() && keepReading) {
            DebugLog.debug("_Oy", "called = " + callCount);
            long date = cursor.getLong(dateColumn);
            int duration = cursor.getInt(durationColumn);
            callDates.add(Long.valueOf(date));
            callCount++;
            Calendar callTime = Calendar.getInstance();
            callTime.setTimeInMillis(date);
            if (callTime.after(today)) {
                DebugLog.debug("_Oy", "daily       duration = " + duration);
                dailyDuration += duration;
                dailyCount++;
            } else {
                // A non-daily call is bucketed only while at most 6000 daily calls have been seen.
                // A monthly call also needs at most 6000 weekly calls. Past either cap, or for a
                // call before monthStart, keepReading turns false and the scan ends.
                if (dailyCount <= 6000) {
                    if (callTime.after(weekStart)) {
                        DebugLog.debug("_Oy", "weekly       duration = " + duration);
                        weeklyDuration += duration;
                        weeklyCount++;
                        continue;
                    }
                    if (weeklyCount <= 6000 && callTime.after(monthStart)) {
                        monthlyDuration += duration;
                        monthlyCount++;
                        continue;
                    }
                }
                // calls older than this month end the scan
                keepReading = false;
            }
        }
        // Upper bound for the random indicator. More than one call today allows 0–2, else more
        // than one this week allows 0–1, else it is always 0. For example, dailyCount 2 gives
        // nextInt(3).
        int bound = dailyCount > 1 ? 3 : weeklyCount > 1 ? 2 : 1;
        callStatsHolder.timeSpanIndicator = new Random().nextInt(bound);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        DebugLog.info("_Oy", "Called: " + callCount + " times");
        StringBuilder sb = new StringBuilder();
        Iterator it = callDates.iterator();
        while (it.hasNext()) {
            sb.append(dateFormat.format((Long) it.next()));
            sb.append(", ");
        }
        DebugLog.info("_Oy", "Dates this was called: " + sb.toString());
        DebugLog.info("_Oy", "--------------------------------");
        // Totals are cumulative. With 2 calls today, 3 earlier this week and 4 earlier this month,
        // the counters become 2, 5 and 9. Durations are summed the same way.
        int weeklyTotal = dailyCount + weeklyCount;
        callStatsHolder.dailyCounter = dailyCount;
        callStatsHolder.weeklyCounter = weeklyTotal;
        callStatsHolder.monthlyCounter = weeklyTotal + monthlyCount;
        int weeklyDurationTotal = dailyDuration + weeklyDuration;
        callStatsHolder.dailyDuration = dailyDuration;
        callStatsHolder.weeklyDuration = weeklyDurationTotal;
        callStatsHolder.monthlyDuration = weeklyDurationTotal + monthlyDuration;
    }

    /**
     * Double-checked lazy creation: only the first caller's Context is stored, and the shared
     * instance keeps it.
     */
    public static CallHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CallHelper.class) {
                if (instance == null) {
                    instance = new CallHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * On fixed-volume devices the level cannot be set, so ring mute is toggled instead and
     * volumeLevel and mute are ignored; two calls flip it back. Otherwise the ring stream is set
     * to volumeLevel, with FLAG_REMOVE_SOUND_AND_VIBRATE when muting.
     */
    public static void applyVolume(AudioManager audioManager, int volumeLevel, boolean mute) {
        DebugLog.debug("_Oy", "setVolume() - volumeLevel=" + volumeLevel + ", muteState=" + mute);
        DebugLog.debug("_Oy", "Device has fixed volume = " + audioManager.isVolumeFixed());
        if (audioManager.isVolumeFixed()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_TOGGLE_MUTE, 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_RING, volumeLevel, mute ? AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE : 0);
        }
    }

    /**
     * Registers a CallLogObserver on the call-log URI, descendants included, through the
     * application context. Without READ_CALL_LOG nothing is registered.
     */
    public final void registerCallLogObserver(CallLogListener callLogHandler) {
        Context context = this.context;
        if (PermissionUtil.hasPermission(context, "android.permission.READ_CALL_LOG")) {
            this.callLogObserver = new CallLogObserver(this, callLogHandler, callLogHandler);
            context.getApplicationContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, this.callLogObserver);
        }
    }

    /**
     * Runs a CallDetailsTask on a fresh thread for each call. Without permission it only logs a
     * warning.
     */
    public final void readCallDetails(String str, String str2) {
        if (PermissionUtil.hasPermission(this.context, "android.permission.READ_CALL_LOG")) {
            new Thread(new CallDetailsTask(this, str, str2)).start();
        } else {
            DebugLog.warn("_Oy", "readCallDetailsFromLog: Not permitted to use call log");
        }
    }

    /**
     * Muting saves the current ring volume as ringerVolume, then sets the ring stream to 0.
     * Unmuting resets the audio mode to normal and restores the saved level. Any exception, such
     * as a null audio service, is printed and swallowed.
     */
    public final void muteCall2(boolean mute) {
        Context context = this.context;
        DebugLog.info("_Oy", "muteCall() mute = " + mute);
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            DebugLog.debug("_Oy", "muteCall() currentVolume=" + streamVolume);
            Configs configs = CalldoradoApplication.getInstance(context).configs;
            if (mute) {
                ConfigEditor settings = configs.getConfigEditor();
                settings.ringerVolume = streamVolume;
                settings.saveSetting("ringerVolume", streamVolume, true, false);
                applyVolume(audioManager, 0, mute);
                return;
            }
            audioManager.setMode(AudioManager.MODE_NORMAL);
            applyVolume(audioManager, configs.getConfigEditor().ringerVolume, mute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the call through TelecomManager.endCall only on API 28 or later with ANSWER_PHONE_CALLS
     * granted. In every other case, and on any exception, it returns false.
     */
    public final boolean hangUp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = this.context;
            if (PermissionUtil.hasPermission(context, "android.permission.ANSWER_PHONE_CALLS")) {
                DebugLog.debug("_Oy", "hangUpMethod 1 for Pie devices");
                try {
                    TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                    if (telecomManager != null) {
                        return telecomManager.endCall();
                    }
                    return false;
                } catch (Exception e) {
                    DebugLog.debug("_Oy", "Failed to hang up call using special Pie method");
                    return false;
                }
            }
        }
        DebugLog.debug("_Oy", "Failed to hang up call due exception and device being less than 9.0");
        return false;
    }
}
