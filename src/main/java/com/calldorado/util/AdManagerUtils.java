/*
 * Builds native ad views for two ad libraries, AppLovin MAX and Google Mobile Ads, and picks the
 * layout by the ad's media aspect ratio. Each method rounds the ratio to three decimals and maps
 * it onto four ranges that choose a layout. Each then writes the same ratio into the media
 * container's ConstraintLayout dimensionRatio. The methods share no state and can be called in any
 * order.
 */
package com.calldorado.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.calldorado.android.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.DebugLog;

public class AdManagerUtils {
	public static MaxNativeAdView createMaxAdView(Context context, MaxAd ad) {
		MaxNativeAd nativeAd = ad.getNativeAd();
		// Without a native ad there is no view, and the caller receives null.
		if (nativeAd == null) return null;
		float mediaContentAspectRatio = nativeAd.getMediaContentAspectRatio();
		double roundedRatio;

		// NaN or 0 counts as unknown; the main image's intrinsic height over width is then used,
		// or 1.9 when there is no image, no drawable or no positive size.
		if (!Float.isNaN(mediaContentAspectRatio) && mediaContentAspectRatio != 0.f)
			roundedRatio = mediaContentAspectRatio;
		else {
			MaxNativeAd.MaxNativeAdImage mainImage = nativeAd.getMainImage();
			if (mainImage != null) {
				Drawable drawable = mainImage.getDrawable();

				if (drawable != null) {

					float height = (float) drawable.getIntrinsicHeight();
					float width = (float) drawable.getIntrinsicWidth();
					if (height > 0 && width > 0)
						roundedRatio = height / width;
					else roundedRatio = 1.9F;
				} else roundedRatio = 1.9F;
			} else roundedRatio = 1.9F;
		}
		// Rounding keeps three decimals, e.g. 16:9 media at 1.7777 becomes 1.778, which exceeds
		// 1.4 and takes the default layout, as the 1.9 fallback also does.
		roundedRatio = Math.round(roundedRatio * 1000.0) / 1000.0;
		int template;

		// A square ad at 1.0 takes the 1X1 layout, 1.3 the 1O3 layout, and 0.5 the 1x0_o5 layout.
		if (roundedRatio >= 1.201 && roundedRatio <= 1.4) {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template 1.3");
			template = R.layout.cdo_ad_native_template_1O3_layout;
		} else if (roundedRatio >= 0.7 && roundedRatio <= 1.200) {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template 1");
			template = R.layout.cdo_ad_native_template_1X1_l;
		} else if(roundedRatio >= 0.001 && roundedRatio <=0.699) {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template 0.5");
			template = R.layout.cdo_ad_native_template_1x0_o5;
		} else {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template default, 1.91");
			template = R.layout.cdo_ad_native_template_1_o91_layout;
		}

		// Every template is bound with the same view ids, so each of these layouts must define all
		// of them.
		MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(template).setOptionsContentViewGroupId(R.id.optionsView).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setCallToActionButtonId(R.id.cta_button).build();

		MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, context);

		LinearLayout view = maxNativeAdView.findViewById(R.id.media_view_container);

		maxNativeAdView.getTitleTextView().setTextColor(context.getColor(android.R.color.black));
		maxNativeAdView.getBodyTextView().setTextColor(context.getColor(android.R.color.black));

		// The cast needs the media container to sit in a ConstraintLayout; the rounded ratio, e.g.
		// "1.778", becomes its dimensionRatio string.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
		layoutParams.dimensionRatio = String.valueOf(roundedRatio);
		view.setLayoutParams(layoutParams);

		return maxNativeAdView;
	}

	/**
	 * Builds the view for a Google native ad, choosing the layout by the media aspect ratio.
	 */
	public static View createGamAdView(final NativeAd adObject, LayoutInflater inflater) {

		// The ratio stays 0 when there is no media content or reading it throws; 0 matches no
		// range, so the default layout is used.
		double roundedRatio = 0.f;
		try {
			MediaContent mediaContent = adObject.getMediaContent();
			if(mediaContent != null)
				roundedRatio = Math.round(mediaContent
				.getAspectRatio() * 1000.0) / 1000.0;

		}catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.debug("AdManagerUtils", "setGamAd: rounded ratio = " + roundedRatio);

		int template;

		if (roundedRatio >= 1.201 && roundedRatio <= 1.4) {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template 1.3");
			template = R.layout.cdo_ad_admob_native_12_33layout;
		} else if (roundedRatio >= 0.7 && roundedRatio <= 1.2) {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template 1");
			template = R.layout.cdo_ad_admob_native_1x1_layout;
		}
		else if (roundedRatio >= 0.001 && roundedRatio <= 0.699) {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template 0.5");
			template = R.layout.cdo_ad_admob_native_1x05_layout;
		} else {
			DebugLog.debug("AdManagerUtils", "getDynamicAdViewFromRation: template default, 1.91");
			template = R.layout.cdo_ad_admob_native_1_91layout;
		}


		// Inflated with no parent; the caller attaches the returned root.
		View convertView = inflater.inflate(template, null);

		NativeAdView nativeAdView = convertView.findViewById(R.id.native_ad_view);
		ImageView nativeAdIconView = convertView.findViewById(R.id.icon_image_view);
		TextView nativeAdHeadlineView = convertView.findViewById(R.id.title_text_view);
		TextView nativeAdBodyView = convertView.findViewById(R.id.body_text_view);
		Button nativeAdCallToActionView = convertView.findViewById(R.id.cta_button);
		MediaView nativeAdMediaView = convertView.findViewById(R.id.media_view_container);

		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nativeAdMediaView.getLayoutParams();
		// Missing params are tolerated here, and the ratio is then simply not applied.
		if (layoutParams != null) {
			layoutParams.dimensionRatio = String.valueOf(roundedRatio);
			nativeAdMediaView.setLayoutParams(layoutParams);
		}

		// Without an icon the icon view is set to GONE, so it takes no space in the layout.
		if (adObject.getIcon() != null) {
			nativeAdIconView.setVisibility(View.VISIBLE);
			nativeAdIconView.setImageDrawable(adObject.getIcon().getDrawable());
		} else {
			nativeAdIconView.setVisibility(View.GONE);
		}

		// Asset views are registered with the NativeAdView before setNativeAd, which the Google
		// library needs in order to attach clicks and impressions to them.
		nativeAdView.setHeadlineView(nativeAdHeadlineView);
		nativeAdView.setCallToActionView(nativeAdCallToActionView);
		nativeAdView.setMediaView(nativeAdMediaView);
		nativeAdView.setBodyView(nativeAdBodyView);

		nativeAdHeadlineView.setText(adObject.getHeadline());
		nativeAdCallToActionView.setText(adObject.getCallToAction());
		nativeAdBodyView.setText(adObject.getBody());

		nativeAdView.setNativeAd(adObject);
		return convertView;
	}
}
