/*
 * Decides whether the caller number given at construction should be shown as a favourite, using
 * the system call log for the last seven days and cooldown state kept in the NoShowConfig
 * (favouriteTimestamp, favouriteCount, favouriteTimeout). shouldShowFavourite refills the incoming
 * and outgoing lists from the log, applies a five-hour cooldown and a two-hit timeout, then counts
 * entries per cached contact name. getFavouriteCall is meaningful only after shouldShowFavourite
 * has returned true.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.NoShowConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CallLogFavouriteChecker {
    public final Configs configs;
    public final ArrayList<CardCallLogHolder> incomingCalls = new ArrayList<>();
    public final ArrayList<CardCallLogHolder> outgoingCalls = new ArrayList<>();
    public final Context context;
    public final String phoneNumber;
    /**
     * Working copy of the persisted favouriteCount, loaded and written back during
     * shouldShowFavourite.
     */
    public int shownCount;
    /**
     * Assigned only when a favourite is found and never cleared, so after a false result it can
     * still hold a call from an earlier true result.
     */
    public CardCallLogHolder favouriteCall;

    public CallLogFavouriteChecker(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        configs = CalldoradoApplication.getInstance(context).configs;
    }

    public final CardCallLogHolder getFavouriteCall() {
        return favouriteCall;
    }

    /**
     * Returns true only when a name reaches five outgoing and five incoming entries; every other
     * path that reaches the end resets favouriteCount to 0.
     */
    public final boolean shouldShowFavourite() {
        long ff = configs.getNoShowConfig().favouriteTimestamp;
        // A favourite found less than about five hours ago blocks the whole check before anything
        // is read or saved. Because minutes is truncated, a gap of 18,059,999 ms gives 300 and
        // still blocks, while 18,060,000 ms gives 301 and continues. A timestamp of 0 or less
        // skips the cooldown.
        if (ff > 0) {
            long currentDate = Calendar.getInstance().getTimeInMillis();

            // minutes is diff / 60000, and 300 minutes is 5 hours.
            long diff = currentDate - ff;
            long minutes = diff / 60000;

            if (minutes <= 300) {
                return false;
            }
        }

        // The lists are fields, so they must be emptied before each scan; otherwise entries from a
        // previous call would be counted again.
        if (outgoingCalls != null) outgoingCalls.clear();
        if (incomingCalls != null) incomingCalls.clear();

        String[] projection = new String[]{
                CallLog.Calls._ID,
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE,
        };


        Calendar today = Calendar.getInstance();

        final String currentDate = String.valueOf(today.getTimeInMillis());

        today.add(Calendar.DAY_OF_YEAR, -7);
        // newDate is seven days earlier than currentDate and is placed first in selectionArgs, so
        // it is the lower bound of the inclusive BETWEEN range.
        final String newDate = String.valueOf(today.getTimeInMillis());

        DebugLog.debug("t98", "fromDate = " + currentDate + "toDate = " + newDate);
        String[] selectionArgs = {newDate, currentDate, phoneNumber};
        // Rows are sorted newest first, which decides both which entries meet the 60-minute ban
        // before older ones and which incoming entry becomes the fifth and so the favourite.
        final Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, CallLog.Calls.DATE + " BETWEEN ? AND ? AND " + CallLog.Calls.NUMBER + " = ?", selectionArgs, CallLog.Calls.DATE + " DESC");

        if (cursor != null) {
            DebugLog.debug("t98", "Cursor not null");
            int date = cursor.getColumnIndex(CallLog.Calls.DATE);
            int name = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            int type = cursor.getColumnIndex(CallLog.Calls.TYPE);

            if (cursor.moveToFirst()) {

                do {
                    int callType = cursor.getInt(type);

                    int cType;
                    // Missed and rejected calls get type 3, which joins outgoing calls in
                    // outgoingCalls; any other type gets 0 and matches no case below, so it is
                    // dropped.
                    switch (callType) {
                        case CallLog.Calls.INCOMING_TYPE:
                            cType = 1;
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                            cType = 2;
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                        case CallLog.Calls.REJECTED_TYPE:
                            cType = 3;
                            break;
                        default:
                            cType = 0;
                    }
                    String na = cursor.getString(name);


                    // A missing cached name becomes an empty string, and empty names are never
                    // counted toward a favourite later.
                    if (na == null) {
                        na = "";
                    }

                    CardCallLogHolder cardCallLogHolder = new CardCallLogHolder();
                    cardCallLogHolder.date = 0L;

                    cardCallLogHolder.name = na;
                    // The query already filters on phoneNumber, so every holder carries the same
                    // number and the grouping below is by cached name only.
                    cardCallLogHolder.number = phoneNumber;

                    cardCallLogHolder.date = cursor.getLong(date);

                    DebugLog.info("t98", "cardCallLogHolder=" + cardCallLogHolder.toString());
                    switch (cType) {
                        case 1:

                            incomingCalls.add(cardCallLogHolder);

                            break;
                        case 2:
                        case 3:

                            outgoingCalls.add(cardCallLogHolder);

                            break;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        DebugLog.debug("t98", "outgoingCalls size = " + outgoingCalls.size());
        DebugLog.debug("t98", "incomingCalls size = " + incomingCalls.size());


        shownCount = configs.getNoShowConfig().favouriteCount;
        DebugLog.debug("t98", "shownCount = " + shownCount);

        // Two favourites found in a row (count 2) switch on the persisted timeout.
        if (shownCount >= 2) {
            NoShowConfig configData = configs.getNoShowConfig();
            configData.favouriteTimeout = true;
            configData.save("favoriteTimeout", true, true, false);
        }


        if (configs.getNoShowConfig().favouriteTimeout) {
            DebugLog.debug("t98", "Timeout ");
            // Each timeout call spends one unit and returns false: count 2 becomes 1 with the
            // timeout kept, the next call turns 1 into 0 and clears the timeout, and only the call
            // after that evaluates the log again.
            shownCount = shownCount - 1;

            DebugLog.debug("t98", "shownCount in timeout = " + shownCount);

            if (shownCount == 0) {
                NoShowConfig configData = configs.getNoShowConfig();
                configData.favouriteTimeout = false;
                configData.save("favoriteTimeout", false, true, false);
            }
            NoShowConfig configData = configs.getNoShowConfig();
            configData.favouriteCount = shownCount;
            configData.save("favouriteCount", configData.favouriteCount, true, false);
            return false;
        }

        HashMap<String, Integer> hashMap = new HashMap<>();
        HashMap<String, Integer> incomingCallPairs = new HashMap<>();

        ArrayList<String> commonPhoneNumbers = new ArrayList<>();
        ArrayList<String> bannedPhoneNumbers = new ArrayList<>();

        boolean found = false;

        // Fewer than five entries in either list ends evaluation with found false, which resets
        // the saved count to 0.
        if (incomingCalls.size() >= 5 && outgoingCalls.size() >= 5) {

            // Check for favourite in Outgoing calls
            for (CardCallLogHolder outputCard : outgoingCalls) {

                if (outputCard.date > 0) {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long callTime = outputCard.date;

                    Calendar.getInstance().getTimeInMillis();
                    // An outgoing entry within 60 minutes bans its name for the rest of this pass
                    // and removes any count it already has.
                    long diff = currentTime - callTime;
                    // Truncation means a call made 60 minutes 59 seconds ago still gives 60 and is
                    // banned; a call dated after now gives a negative value and is banned as well.
                    long minutes = diff / 60000;

                    if (minutes <= 60) {
                        // If the number was called within the last sixty minutes, don't show
                        DebugLog.debug("t98", " Banned = " + outputCard.name);
                        if (!bannedPhoneNumbers.contains(outputCard.name)) {
                            if (commonPhoneNumbers.contains(outputCard.name)) {
                                commonPhoneNumbers.remove(outputCard.name);
                            }
                            if (hashMap.containsKey(outputCard.name)) {
                                hashMap.remove(outputCard.name);
                            }
                            bannedPhoneNumbers.add(outputCard.name);
                        }
                        continue;
                    }
                }

                if (outputCard.name != null && !outputCard.name.isEmpty()) {
                    if (!bannedPhoneNumbers.contains(outputCard.name)) {
                        if (hashMap.containsKey(outputCard.name)) {
                            int i = hashMap.get(outputCard.name) + 1;
                            hashMap.put(outputCard.name, i);

                            // A name joins commonPhoneNumbers exactly once, when its outgoing
                            // count hits 5; further entries keep raising the count without adding
                            // it again.
                            if (i == 5) {
                                commonPhoneNumbers.add(outputCard.name);
                            }
                        } else {
                            hashMap.put(outputCard.name, 1);
                        }
                    }
                }
            }

            // Check for common favourite in outgoing list and incoming call log
            if (commonPhoneNumbers.size() > 0) {
                for (CardCallLogHolder outputCard : incomingCalls) {

                    // Only names already in commonPhoneNumbers are counted among incoming calls,
                    // each starting at 1 on its first entry.
                    if (outputCard.name != null && !outputCard.name.isEmpty() && commonPhoneNumbers.contains(outputCard.name)) {
                        if (incomingCallPairs.containsKey(outputCard.name)) {
                            int i = incomingCallPairs.get(outputCard.name) + 1;
                            incomingCallPairs.put(outputCard.name, i);

                            // The first name to reach five incoming entries wins: its fifth entry
                            // in newest-first order becomes favouriteCall, the current time is
                            // saved to start the five-hour cooldown, and the count is raised by
                            // one and saved. Later names reaching five are ignored because found
                            // is already true.
                            if (!found && i == 5) {
                                favouriteCall = outputCard;
                                found = true;

                                NoShowConfig configData = configs.getNoShowConfig();

                                configData.favouriteTimestamp = Calendar.getInstance().getTimeInMillis();

                                configData.save("favouriteTimestamp", configData.favouriteTimestamp, true, false);

                                NoShowConfig configData2 = configs.getNoShowConfig();
                                shownCount = shownCount + 1;
                                configData2.favouriteCount = shownCount;
                                configData2.save("favouriteCount", configData2.favouriteCount, true, false);

                            }
                        } else {
                            incomingCallPairs.put(outputCard.name, 1);
                        }


                    }
                }
            }
        }
        // Runs on every non-timeout path; the increment made just above is kept when a favourite
        // was found, otherwise the count is reset to 0 before returning.
        NoShowConfig configData = configs.getNoShowConfig();
        configData.favouriteCount = found ? shownCount : 0;
        configData.save("favouriteCount", configData.favouriteCount, true, false);

        return found;
    }

}
