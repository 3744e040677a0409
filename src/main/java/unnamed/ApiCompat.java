/*
 * Wraps newer Android platform calls in static methods: default package-info flags, reading a
 * Messenger extra from an Intent with the typed getParcelableExtra overload, and creating and
 * applying a line-break configuration for StaticLayout builders.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.StaticLayout;

public abstract class ApiCompat {

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        // A flags value of 0 requests none of the optional package info fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the Intent carries no extra under this key.
        return intent.getParcelableExtra(
                "ClientCallbackMessenger", Messenger.class);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(
            StaticLayout.Builder staticLayoutBuilder, LineBreakConfig lineBreakConfig) {
        staticLayoutBuilder.setLineBreakConfig(lineBreakConfig);
    }

}
