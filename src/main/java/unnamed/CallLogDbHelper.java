/*
 * Keeps per-number display bookkeeping in one SQLite table, tbl_call_log, with a shown count, a
 * timestamp, an aftercall flag and a name for each phone number. getShownCount and hasPhoneNumber
 * query by number, isStampExpired compares the stored timestamp with a caller-supplied time
 * against a 24-hour limit, and updateTimestamp overwrites the stamp while setting the count back
 * to 1. The static isWithinRange is a separate 30-minute check that does not touch the database.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CallLogDbHelper extends SQLiteOpenHelper {

    public static CallLogDbHelper instance;

    public CallLogDbHelper(Context context,
                           String name,
                           SQLiteDatabase.CursorFactory factory,
                           int version) {
        super(context, name, factory, version);
    }

    /**
     * Integer division truncates, so the cutoff sits just under 31 minutes: a diff of 1,859,999 ms
     * gives min 30 and true, while 1,860,000 ms gives 31 and false.
     */
    public static boolean isWithinRange(long currentDate, long newdate) {

        boolean inRange = false;
        // Any negative diff also counts as in range because min is then at most 30.
        long diff = newdate - currentDate;
        DebugLog.debug("CallLogDbHelper", "checkTime newdate  = " + newdate);
        DebugLog.debug("CallLogDbHelper", "checkTime currentDate  = " + currentDate);
        DebugLog.debug("CallLogDbHelper", "checkTime diff  = " + diff);
        long min = diff / 60000;


        DebugLog.debug("CallLogDbHelper", "checkTime min  = " + min);
        if (min <= 30) {
            inRange = true;

        }

        DebugLog.debug("CallLogDbHelper", "inRange = " + inRange);

        return inRange;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // phonenumber is the primary key, so at most one row exists per number, which is why each
        // lookup reads only the first cursor row.
        db.execSQL("CREATE TABLE tbl_call_log (phonenumber TEXT PRIMARY KEY, shown_count INTEGER, time_stamp INTEGER, shown_on_aftercall INTEGER, call_log_name TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db,
            int oldVersion,
            int newVersion) {

    }

    /**
     * Returns 0 both when the number has no row and when reading the column throws, so a caller
     * cannot tell a stored 0 from a missing number.
     */
    public final int getShownCount(String phonenumber) {

        // Querying the database for the shown count of a number

        int showncount = 0;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT " + "shown_count" + " FROM " + "tbl_call_log" + " WHERE phonenumber" + " = ?", new String[]{String.valueOf(phonenumber)});
        int index = cursor.getColumnIndex("shown_count");
        try {
            if (cursor.moveToFirst()) {
                showncount = cursor.getInt(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return showncount;
    }

    public final boolean isStampExpired(long newdate,
            String phonenumber) {
        boolean expired;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + "time_stamp" + " FROM " + "tbl_call_log" + " WHERE phonenumber" + " = ?", new String[]{String.valueOf(phonenumber)});
        long stamp = 0;


        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex("time_stamp");
                if (cursor.moveToFirst()) {
                    // time_stamp is read as long and compared to the full newdate; a missing row
                    // leaves stamp at 0.
                    stamp = cursor.getLong(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        DebugLog.debug("CallLogDbHelper", "STAMP newdate  = " + newdate);
        DebugLog.debug("CallLogDbHelper", "STAMP currentDate  = " + stamp);

        long diff = newdate - stamp;

        DebugLog.debug("CallLogDbHelper", "Diff = " + diff);

        // Only a positive diff can expire; a stamp equal to or later than newdate gives false.
        // With a missing row stamp is 0, so any newdate of 86,400,000 or more counts as expired.
        if (diff > 0) {
            long min = diff / 60000;

            DebugLog.debug("CallLogDbHelper", "minutes = " + min);

            // Hours are truncated too: a diff of 86,399,999 ms gives 23 and false, while
            // 86,400,000 gives 24 and true; min is only logged.
            long hrs = diff / 3600000;
            DebugLog.debug("CallLogDbHelper", "hours = " + hrs);

            expired = hrs >= 24;

            return expired;

        } else {
            return false;
        }

    }

    public final void updateTimestamp(long stamp,
            String phonenumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("time_stamp", stamp);
        cv.put("shown_count", 1);
        // update changes an existing row only; for a number with no row nothing is written, and no
        // row is inserted here.
        db.update("tbl_call_log", cv, "phonenumber" + " = ?", new String[]{String.valueOf(phonenumber)});
    }

    public final boolean hasPhoneNumber(String phonenumber) {
        boolean exists = false;
        SQLiteDatabase db = this.getReadableDatabase();
        DebugLog.debug("CallLogDbHelper", "Phonenumber = " + phonenumber);
        Cursor cursor = db.rawQuery("SELECT * FROM " + "tbl_call_log" + " WHERE phonenumber" + " = ?", new String[]{String.valueOf(phonenumber)});

        try {
            DebugLog.debug("CallLogDbHelper", "cursor count = " + cursor.getCount());
            // A match count of one or more means present; an exception while reading is printed
            // and leaves the result false.
            if (cursor != null && cursor.getCount() >= 1) {
                exists = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        DebugLog.debug("CallLogDbHelper", "Number exists = " + exists);

        return exists;

    }
}
