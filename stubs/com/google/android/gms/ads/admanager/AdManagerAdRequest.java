// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdRequest (Ad Manager
// requests).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

/**
 * Builder settings are dropped in this stub; the SDK's built request keeps them.
 */
public class AdManagerAdRequest extends AdRequest {

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
