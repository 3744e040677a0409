/*
 * Runnable that closes a held AutoCloseable. If close throws, it passes the exception to
 * Platform.a and logs it at WARNING on ClosingFuture's logger instead of propagating it.
 */
package com.google.common.util.concurrent;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class a_2 implements Runnable {
    public final AutoCloseable b;

    public a_2(AutoCloseable b) {
        this.b = b;
    }

    @Override
    public final void run() {
        // Unused read of the static logger of ClosingFuture.
        Logger logger = ClosingFuture.a;
        try {
            b.close();
        } catch (Exception exception) {
            Platform.a(exception);
            ClosingFuture.a.log(Level.WARNING, "thrown by close()", exception);
        }
    }
}
