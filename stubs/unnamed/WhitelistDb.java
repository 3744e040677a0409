// Stands in for the Calldorado SDK's whitelist lookup (not in the tree).
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class WhitelistDb {
    public static WhitelistDb instance;

    public WhitelistDbHelper dbHelper;
    public SQLiteDatabase database;

    /**
     * As a whitelist (whitelist true): whether the number is missing from the list, so it is to be
     * blocked. As a blacklist: whether it is listed.
     */
    public final boolean lookup(Context context, String prefix, String number, boolean whitelist) {
        boolean listed = false;
        if (database != null && number != null) {
            try (Cursor cursor = database.query("whitelist", null, "prefix = ? AND number = ?", new String[]{String.valueOf(prefix), number}, null, null, null)) {
                listed = cursor.moveToFirst();
            }
        }
        return whitelist != listed;
    }
}
