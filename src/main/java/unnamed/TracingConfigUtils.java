/*
 * Builds WebView TracingConfig values, plus a few unrelated calls on BottomAppBar and ImageDecoder
 * sources.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.nio.ByteBuffer;
import java.util.Collection;

public abstract class TracingConfigUtils {

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    /**
     * RECORD_UNTIL_FULL stops recording once the trace buffer fills instead of overwriting older
     * events.
     */
    public static TracingConfig.Builder applyTracingMode(TracingConfig.Builder builder) {
        // Returns the same builder so calls can be chained.
        return builder.setTracingMode(TracingConfig.RECORD_UNTIL_FULL);
    }

    public static TracingConfig.Builder addNullCategories(TracingConfig.Builder builder) {
        // The cast picks the Collection overload of addCategories, since a bare null would match
        // more than one overload.
        return builder.addCategories((Collection<String>) null);
    }

    public static void resetOutlineShadowColor(BottomAppBar bottomAppBar) {
        // Color.TRANSPARENT is 0, so the ambient outline shadow gets a fully transparent color.
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void castImageSource(Object imageDecoderSource) {
        ImageDecoder.Source source = (ImageDecoder.Source) imageDecoderSource;
    }

    public static void createImageSource(ByteBuffer buffer) {
        final ImageDecoder.Source source = ImageDecoder.createSource(buffer);
    }
}
