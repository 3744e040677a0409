// Stand-in for androidx.webkit.internal.WebViewProviderAdapter (the served androidx.webkit, 1.4.0,
// has none of the shrunk members called here).
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewProviderAdapter {
    public WebViewProviderBoundaryInterface a;
}
