/*
 * Feeds createGamAdView an anonymous NativeAd with a headline, a call to action, a body, no icon
 * and a media aspect ratio. It then checks the inflated view's texts, the icon visibility, the
 * media ratio and the bound ad.
 */
package com.calldorado.util;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.android.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Google native ad laid out in the template of its media shape. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerUtilsTest {

    @Test
    public void gamAdFillsItsTemplate() {
        NativeAd ad = new NativeAd() {
            @Override public ResponseInfo getResponseInfo() { return null; }
            // The media content yields 1.3333, which ends up as the ConstraintLayout ratio string
            // "1.333", cut to three decimals.
            @Override public MediaContent getMediaContent() { return () -> 1.3333f; }
            // A null icon leaves the icon view GONE.
            @Override public Image getIcon() { return null; }
            @Override public String getHeadline() { return "Headline"; }
            @Override public String getCallToAction() { return "Install"; }
            @Override public String getBody() { return "Body"; }
        };
        View view = AdManagerUtils.createGamAdView(ad, LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertEquals("Headline", ((TextView) view.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.cta_button)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.icon_image_view).getVisibility());
        assertEquals("1.333", ((ConstraintLayout.LayoutParams) view.findViewById(R.id.media_view_container).getLayoutParams()).dimensionRatio);
        // The same ad instance ends up on the NativeAdView inside the template.
        assertEquals(ad, ((NativeAdView) view.findViewById(R.id.native_ad_view)).nativeAd);
    }
}
