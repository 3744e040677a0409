// Stand-in for androidx.webkit.internal.WebViewFeatureInternal (the served androidx.webkit, 1.4.0,
// has none of the shrunk members called here): the web-message-listener feature, which no WebView
// here supports.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static final WebViewFeatureInternal h = new WebViewFeatureInternal();

    /** Whether the installed WebView supports the feature: there is no support-library WebView here. */
    public boolean c() {
        return WebViewGlueCommunicator.provider != null;
    }

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
