/*
 * Static helpers that each wrap one platform call: setting a view's ambient or spot shadow colour,
 * creating a Wi-Fi RTT ranging request builder, and adding access points to it. These APIs exist
 * only from API 28, so callers must check the SDK level first.
 */
package unnamed;

import android.net.wifi.rtt.RangingRequest;
import android.view.View;

import java.util.List;

public abstract class ViewUtils {
    public static void applyAmbientShadow(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static RangingRequest.Builder newRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    public static void applySpotShadow(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void addAccessPoints(RangingRequest.Builder builder, List accessPoints) {
        builder.addAccessPoints(accessPoints);
    }
}
