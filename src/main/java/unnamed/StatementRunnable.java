/*
 * Runs one of five static QueryInterceptorStatement calls on the held statement as a Runnable:
 * mode 0 calls b, 1 calls e, 2 calls a, 3 calls d, and any other value, negatives included, calls
 * g.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int mode;
    public final QueryInterceptorStatement statement;

    /**
     * The statement comes first and the mode second.
     */
    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.mode = i;
        this.statement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                QueryInterceptorStatement.b(this.statement);
                return;
            case 1:
                QueryInterceptorStatement.e(this.statement);
                return;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                return;
            case 3:
                QueryInterceptorStatement.d(this.statement);
                return;
            default:
                QueryInterceptorStatement.g(this.statement);
                return;
        }
    }
}
