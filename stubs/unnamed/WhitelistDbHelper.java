// Stands in for the Calldorado SDK's whitelist database (not in the tree): numbers with their country
// prefix.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WhitelistDbHelper extends SQLiteOpenHelper {
    private static WhitelistDbHelper instance;

    private WhitelistDbHelper(Context context) {
        super(context, "cdo_whitelist.db", null, 1);
    }

    public static synchronized WhitelistDbHelper getInstance(Context context) {
        if (instance == null) instance = new WhitelistDbHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE whitelist (prefix TEXT, number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
