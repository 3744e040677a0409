// Stand-in for the WebView support-library boundary interface of a WebView provider (shipped with
// androidx.webkit, which is not served).
package org.chromium.support_lib_boundary;


public interface WebViewProviderBoundaryInterface {
    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, Object listener);

    void removeWebMessageListener(String jsObjectName);
}
