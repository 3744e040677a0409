/*
 * Groups one-line static wrappers around Android framework setters and a constructor. Each method
 * takes the object to change as its first argument and keeps no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public abstract class BuilderHelpers {
    public static void markAccessibilityHeading(View view) {
        // Always passes true, so this helper can mark a view as a heading but never unmark it.
        view.setAccessibilityHeading(true);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        // Sets the flag to true only; clearing it needs a direct builder call.
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint textPaint) {
        // Returns a fresh, unconfigured params builder bound to the given paint.
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void applyLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
