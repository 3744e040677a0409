/*
 * Runnable that passes the stored target and Exception to one of two static methods of q1.a_2:
 * operation 0 calls e, and any other value calls g.
 */
package unnamed;

public final class ErrorCallbackRunnable implements Runnable {
    public final int operation;
    public final com.applovin.impl.q1.a_2 target;
    public final Exception e;

    /**
     * The constructor takes operation last, after the target and the exception.
     */
    public ErrorCallbackRunnable(com.applovin.impl.q1.a_2 onFailureRunnable, Exception e, int operation) {
        this.operation = operation;
        this.target = onFailureRunnable;
        this.e = e;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                com.applovin.impl.q1.a_2.e(target, e);
                break;
            default:
                com.applovin.impl.q1.a_2.g(target, e);
                break;
        }
    }
}
