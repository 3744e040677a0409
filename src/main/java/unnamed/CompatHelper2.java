/*
 * Static wrappers that each make one platform call for back-gesture callbacks, boring-text layout
 * or editor bounds info. Some wrappers fix an argument, such as a callback priority or a boolean
 * flag. Another reorders its arguments to match the platform signature.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatHelper2 {

  public static void registerBackCallback(
      OnBackInvokedDispatcher onBackInvokedDispatcher,
      OnBackInvokedCallback onBackInvokedCallback) {
    // Default priority means callbacks registered through registerAppCompatBackCallback, at
    // overlay priority, are offered the back event first.
    onBackInvokedDispatcher.registerOnBackInvokedCallback(
        OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
  }

  public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
    // Passing null metrics makes isBoring allocate a new Metrics; the result is null when the text
    // cannot use a boring layout. The true value is the fallback-line-spacing flag.
    return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
  }

  public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float lineSpacingMultiplier, float lineSpacingAdd, BoringLayout.Metrics metrics, boolean includeFontPadding, boolean isFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
    // The wrapper takes isFallbackLineSpacing before ellipsize, but the constructor expects it
    // last, so the order is changed here; i is the outer width.
    return new BoringLayout(charSequence, textPaint, i, alignment, lineSpacingMultiplier, lineSpacingAdd, metrics, includeFontPadding, ellipsize, ellipsizedWidth, isFallbackLineSpacing);
  }

  public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
    return new EditorBoundsInfo.Builder();
  }

  public static OnBackInvokedCallback asBackCallback(Object callback) {
    // A non-callback object throws ClassCastException here.
    return (OnBackInvokedCallback) callback;
  }

  public static void registerAppCompatBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
    // Overlay priority runs it before default-priority callbacks.
    onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
  }
}
