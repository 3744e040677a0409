// Stand-in for androidx.webkit.WebViewCompat (the served androidx.webkit, 1.4.0, has none of the
// shrunk members called here), with the members the OM SDK helper
// com/iab/omid/library/applovin/utils/i.java calls under their shrunk names.
package androidx.webkit;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Set;

public class WebViewCompat {
    public static int a;

    /** Adds a web message listener; without a support-library WebView the feature is missing. */
    public static void a(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageListener listener) {
        if (!WebViewFeatureInternal.h.c()) {
            throw WebViewFeatureInternal.a();
        }
        WebViewGlueCommunicator.b().createWebView(webView).addWebMessageListener(jsObjectName, allowedOriginRules.toArray(new String[0]), listener);
    }

    public interface WebMessageListener {
    }
}
