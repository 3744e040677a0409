/*
 * Runnable that performs one static QueryInterceptorDatabase routine on the stored database when
 * run, with the routine chosen by the kind fixed at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public DatabaseRunnable(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 select b, l, g, d and h in that order; any other value, e.g. 5 or -1, runs
        // j.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.b(database);
                return;
            case 1:
                QueryInterceptorDatabase.l(database);
                return;
            case 2:
                QueryInterceptorDatabase.g(database);
                return;
            case 3:
                QueryInterceptorDatabase.d(database);
                return;
            case 4:
                QueryInterceptorDatabase.h(database);
                return;
            default:
                QueryInterceptorDatabase.j(database);
        }
    }
}
