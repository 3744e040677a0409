// Stand-in for androidx.webkit.internal.WebViewProviderAdapter (androidx.webkit is not served).
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewProviderAdapter {
    public WebViewProviderBoundaryInterface a;
}
