/*
 * Runnable that passes the stored database and string to QueryInterceptorDatabase.k for kind 0, or
 * to QueryInterceptorDatabase.a for any other kind.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseStringRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String value;

    public DatabaseStringRunnable(QueryInterceptorDatabase database, String value, int kind) {
        this.kind = kind;
        this.database = database;
        this.value = value;
    }

    @Override
    public final void run() {
        // The string is passed through as given, with no checks here.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.k(database, value);
                return;
            default:
                QueryInterceptorDatabase.a(database, value);
        }
    }
}
