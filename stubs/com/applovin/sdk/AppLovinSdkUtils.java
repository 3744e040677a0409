// Stand-in (generated from its callers) for AppLovin's public com.applovin.sdk.AppLovinSdkUtils (the applovin-sdk artifact stays off the classpath).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.sdk;

public class AppLovinSdkUtils {

    public static class Size {
        private final int width;
        private final int height;
        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
        public int getWidth() {
            return width;
        }
        public int getHeight() {
            return height;
        }
    }
}
