/*
 * Runnable that passes the stored network.b instance to one of that class's static methods:
 * operation 0 calls e, and any other value calls d.
 */
package unnamed;

public final class NetworkRunnable implements Runnable {
    public final int operation;
    public final com.applovin.impl.sdk.network.b network;

    public NetworkRunnable(com.applovin.impl.sdk.network.b network, int operation) {
        this.operation = operation;
        this.network = network;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                com.applovin.impl.sdk.network.b.e(network);
                break;
            default:
                com.applovin.impl.sdk.network.b.d(network);
                break;
        }
    }
}
