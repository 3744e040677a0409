/*
 * Runnable that keeps an SDK instance, a key and a mode, and on run hands the instance and key to
 * a static method of j.
 */
package unnamed;

final class AppLovinSdkTaskRunnable implements Runnable {
    public final int mode;
    public final String key;
    public final com.applovin.impl.sdk.j sdkInstance;

    public AppLovinSdkTaskRunnable(com.applovin.impl.sdk.j sdk, String str, int i) {
        this.mode = i;
        this.sdkInstance = sdk;
        this.key = str;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches p; every other value goes to b.
        switch (mode) {
            case 0:
                com.applovin.impl.sdk.j.p(this.sdkInstance, this.key);
                return;
            default:
                com.applovin.impl.sdk.j.b(this.sdkInstance, this.key);
                return;
        }
    }
}
