// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator (the served androidx.webkit, 1.4.0,
// has none of the shrunk members called here): the bridge to the WebView APK's support-library
// provider, of which there is none here.
package androidx.webkit.internal;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewGlueCommunicator {
    static WebViewGlueCommunicator provider;

    public static WebViewGlueCommunicator b() {
        if (provider == null) {
            throw WebViewFeatureInternal.a();
        }
        return provider;
    }

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw WebViewFeatureInternal.a();
    }
}
