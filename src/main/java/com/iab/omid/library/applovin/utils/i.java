/*
 * Pair of overloads acting on a WebView and a JavaScript object name. The four-argument one
 * forwards the origin rules and listener to WebViewCompat.a. The two-argument one removes the web
 * message listener of that name through the provider boundary interface.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderAdapter;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i {

    public void a(@NonNull WebView webView, @NonNull String jsObjectName) {
        // Unused read of a WebViewCompat static field.
        int compatValue = WebViewCompat.a;
        // If WebViewFeatureInternal.h.c() is false, the method throws before touching the WebView,
        // so nothing is removed.
        if(!WebViewFeatureInternal.h.c()) {
            throw WebViewFeatureInternal.a();
        } else {
            // Gets a provider for this WebView from the glue communicator. The adapter is given
            // the provider, but the removal call goes straight to the provider.
            WebViewProviderBoundaryInterface webViewProvider = WebViewGlueCommunicator.b().createWebView(webView);
            WebViewProviderAdapter adapter = new WebViewProviderAdapter();
            adapter.a = webViewProvider;
            webViewProvider.removeWebMessageListener(jsObjectName);
        }
    }

    public void a(@NonNull WebView webView, @NonNull String jsObjectName, @NonNull Set<String> allowedOriginRules, @NonNull WebViewCompat.WebMessageListener listener) {
        WebViewCompat.a(webView, jsObjectName, allowedOriginRules, listener);
    }
}
