/*
 * Builds a native ad card in code and binds an ad to it. initViews creates the NativeAdView and
 * fills it with one RelativeLayout. That layout holds a header row at the top with an "Ad" label
 * and the headline, a white call-to-action bar at the bottom, and a grey media area stretched
 * between them. populateAd then registers the headline, button and media views with the
 * NativeAdView and attaches the ad, so initViews must have run first or those fields are still
 * null. adSize is read only by initViews, so it must be set before that call to change the card
 * height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calldorado.ad.providers.dfp.SingleLineTextView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selnotor.simple.notepad.R;

public class NativeAdCard extends BaseNativeAdLayout {
    public SingleLineTextView headlineView;
    public Button callToActionButton;
    public MediaView mediaView;
    /**
     * Size name such as "BANNER" or "MEDIUM_RECTANGLE"; null or empty leaves the default height.
     */
    public String adSize;

    public final void initViews() {
        DebugLog.info("XpL", "initViews()");
        Context context = this.context;
        // Outer container: every other view is placed inside it, and it is the only direct child
        // of the NativeAdView.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundColor(Color.parseColor("#F5F4F4"));
        nativeAdView = new NativeAdView(context);
        // Height in dp: 250 by default and for medium rectangles, 50 for banners
        int i = 250;
        String str = this.adSize;
        // Matching is exact and case-sensitive, so "banner" takes the default branch and gives -1,
        // not 50. An unrecognized non-empty name hands -1 to dpToPx unchanged. Example: "BANNER"
        // leads to dpToPx(50, context).
        if (str != null && !str.isEmpty()) {
            switch (str) {
                case "MEDIUM_RECTANGLE":
                case "NATIVE_MEDRECT":
                    break;
                case "BANNER":
                    i = 50;
                    break;
                default:
                    i = -1;
                    break;
            }
        }
        nativeAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CustomizationUtil.dpToPx(i, context)));
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the header row to the top.
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setLayoutParams(layoutParams2);
        // 8dp horizontal padding keeps the label and headline off the card edges; there is no
        // vertical padding.
        relativeLayout2.setPadding(CustomizationUtil.dpToPx(context, 8), 0, CustomizationUtil.dpToPx(context, 8), 0);
        ViewUtil.m(relativeLayout2);
        TextView textView = new TextView(context);
        ViewUtil.m(textView);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the "Ad" label at the start.
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView.setLayoutParams(layoutParams3);
        textView.setText("Ad");
        textView.setTextColor(Color.parseColor("#44444f"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        relativeLayout2.addView(textView);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The headline is single-line and ellipsized at the end, so the view can still cut a title
        // with an ellipsis after populateAd has shortened it.
        SingleLineTextView singleLineTextView = new SingleLineTextView(context, null);
        singleLineTextView.setSingleLine();
        singleLineTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.headlineView = singleLineTextView;
        ViewUtil.m(singleLineTextView);
        SingleLineTextView singleLineTextView2 = this.headlineView;
        if (singleLineTextView2 != null) {
            singleLineTextView2.setGravity(14);
            this.headlineView.setLayoutParams(layoutParams4);
            // Same colour and size as the label but bold, so the headline stands out in the header
            // row.
            this.headlineView.setTextColor(Color.parseColor("#44444f"));
            this.headlineView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            this.headlineView.setTypeface(null, Typeface.BOLD);
            this.headlineView.setSingleLine(true);
            relativeLayout2.addView(this.headlineView);
        }
        relativeLayout.addView(relativeLayout2);
        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the call-to-action bar to the bottom.
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        linearLayout.setLayoutParams(layoutParams5);
        ViewUtil.m(linearLayout);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // 34dp side padding narrows the button, which fills the rest of the bar's width; 4dp above
        // and below frames it vertically.
        linearLayout.setPadding(CustomizationUtil.dpToPx(context, 34), CustomizationUtil.dpToPx(4, context), CustomizationUtil.dpToPx(context, 34), CustomizationUtil.dpToPx(4, context));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The button text below uses the same white.
        linearLayout.setBackgroundColor(Color.WHITE);
        this.callToActionButton = new Button(context);
        // The button fills the bar width at a fixed 28dp height; these params are passed with
        // addView below.
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CustomizationUtil.dpToPx(context, 28));
        this.callToActionButton.setGravity(Gravity.CENTER);
        // setTextSize with a single float is in sp, so this is 12sp.
        this.callToActionButton.setTextSize(12.0f);
        this.callToActionButton.setTypeface(null, Typeface.BOLD);
        this.callToActionButton.setPadding(CustomizationUtil.dpToPx(context, 5), CustomizationUtil.dpToPx(context, 5), CustomizationUtil.dpToPx(context, 5), CustomizationUtil.dpToPx(context, 5));
        this.callToActionButton.setTextColor(Color.WHITE);
        // The text comes from the shared string provider, not from the ad, and populateAd does not
        // change it.
        this.callToActionButton.setText(StringProvider.getInstance(context).callToActionText);
        this.callToActionButton.setLines(1);
        this.callToActionButton.setBackgroundResource(R.drawable.app_country_btn_selector);
        linearLayout.addView(this.callToActionButton, layoutParams6);
        relativeLayout.addView(linearLayout);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The rules find the header and bar by id, so the media area sits between them only if
        // both views carry ids.
        layoutParams7.addRule(RelativeLayout.BELOW, relativeLayout2.getId());
        layoutParams7.addRule(RelativeLayout.ABOVE, linearLayout.getId());
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setBackgroundColor(Color.parseColor("#F5F4F4"));
        linearLayout2.setLayoutParams(layoutParams7);
        this.mediaView = new MediaView(context);
        // The media view wraps its content and is centred in the grey area. Its background matches
        // that area, so any unused space blends in.
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams8.gravity = Gravity.CENTER;
        this.mediaView.setLayoutParams(layoutParams8);
        this.mediaView.setBackgroundColor(Color.parseColor("#F5F4F4"));
        linearLayout2.addView(this.mediaView);
        ViewUtil.m(this.mediaView);
        relativeLayout.addView(linearLayout2);
        nativeAdView.addView(relativeLayout);
    }

    public final void populateAd(NativeAd nativeAd) {
        // Only the headline and body are logged; the card has no view for the body.
        StringBuilder sb = new StringBuilder("populateAd  headline = ");
        sb.append(nativeAd.getHeadline());
        sb.append(",    body = ");
        sb.append(nativeAd.getBody());
        DebugLog.info("XpL", sb.toString());
        // The asset views are registered before setNativeAd, which attaches the ad to whatever
        // views are registered at that moment.
        nativeAdView.setHeadlineView(this.headlineView);
        nativeAdView.setCallToActionView(this.callToActionButton);
        nativeAdView.setMediaView(this.mediaView);
        String str = nativeAd.getHeadline();
        String str2 = str;
        // Headlines over 30 characters are cut to the first 30 plus "..", so a 45-character title
        // shows as 32 characters. A title of exactly 30 characters stays whole, and null passes
        // through to setText.
        if (str != null && str.length() > 30) {
            str2 = str.substring(0, 30) + "..";
        }
        ((TextView) nativeAdView.getHeadlineView()).setText(str2);
        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.invalidate();
    }
}
