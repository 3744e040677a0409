/*
 * Runnable that hands the stored database, query and program to QueryInterceptorDatabase.m for
 * kind 0, or to QueryInterceptorDatabase.p for any other kind.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Both branches copy query and program into locals and pass the same three values in
            // the same order; only the static method called differs.
            case 0: {
                SupportSQLiteQuery query = this.query;
                QueryInterceptorProgram program = this.program;
                QueryInterceptorDatabase.m(database, query, program);
                return;
            }
            default: {
                SupportSQLiteQuery query = this.query;
                QueryInterceptorProgram program = this.program;
                QueryInterceptorDatabase.p(database, query, program);
            }
        }
    }
}
