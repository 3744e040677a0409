/*
 * Renders a loaded native ad into the container held by its owner, alongside four small forwarding
 * overrides. onNativeAdLoaded stores the ad on the owning loader and inflates a fresh template. It
 * fills headline, advertiser, body, call to action and media, and registers each with the
 * template's NativeAdView. It then picks a readable text colour from the customised background and
 * swaps the template into the container. Every override reads the single untyped owner field and
 * casts it to its own type.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.applovin.impl.a9
import com.applovin.impl.vb
import com.applovin.impl.vq
import com.applovin.impl.we
import com.applovin.impl.ye
import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.selnotor.simple.notepad.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * owner must be of the type the invoked override casts it to, otherwise the cast throws
 * ClassCastException.
 */
class BiddingNativeAdListener(
    val owner: Any?
) : com.applovin.impl.i2.d, NativeAd.OnNativeAdLoadedListener, vb.a_2, vq.b.a_2, we.a_2 {

    override fun a(l: Long): Long {
        return (owner as a9).a(l)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Requires owner to be a BiddingNativeAdLoader; the ad is stored there first because every
        // binding below reads loader.nativeAd.
        val loader = owner as BiddingNativeAdLoader

        loader.nativeAd = nativeAd
        // adContainer must be set before loading finishes; otherwise the !! throws
        // NullPointerException.
        val parentViewGroup = loader.adContainer!!
        val provider = nativeAd.responseInfo?.mediationAdapterClassName
        DebugLog.info("BiddingAdLoader", "displayNativeAd: parent = $parentViewGroup, native = $nativeAd, provider = $provider")

        val inflater =
            parentViewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent so it can be fully populated before being attached at the end.
        val binding: CdoNativeAdLayout2Binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cdo_native_ad_layout_2,
            null,
            false
        )

        // Falls back to black when there is no application instance or colour customization.
        val bgColor = CalldoradoApplication.getInstance(loader.context)
            ?.getColorCustomization()?.backgroundColor() ?: Color.BLACK
        // Throws IllegalArgumentException for any background alpha below 255.
        require(Color.alpha(bgColor) == 255) { "background can not be translucent: #" + Integer.toHexString(bgColor) }
        val fgColor = Color.WHITE
        // Use white text when its contrast with the background is above 1.5, else black
        val cr1 = ColorUtils.calculateLuminance(
            if (Color.alpha(fgColor) < 255) ColorUtils.compositeColors(fgColor, bgColor) else fgColor
        ) + 0.05
        val cr2 = ColorUtils.calculateLuminance(bgColor) + 0.05
        // White is chosen whenever background luminance is under 0.65. A black background gives
        // 1.05 / 0.05 = 21, so white text; a white background gives 1.05 / 1.05 = 1, so black
        // text.
        val foregroundColor = if (max(cr1, cr2) / min(cr1, cr2) > 1.5) fgColor else Color.BLACK

        // Title (mapped through NativeAdView for tracking)
        binding.nativeTemplate1TitleTv.text = loader.nativeAd?.headline
        binding.nativeTemplateRoot.setHeadlineView(binding.nativeTemplate1TitleTv)

        // Sponsored / advertiser
        val advertiser = loader.nativeAd?.advertiser
        // A null or empty advertiser hides the label and leaves no advertiser view registered.
        if (advertiser?.isNotEmpty() == true) {
            binding.nativeTemplate1SponsoredTv.text = loader.nativeAd?.advertiser
            binding.nativeTemplateRoot.setAdvertiserView(binding.nativeTemplate1SponsoredTv)
        } else {
            binding.nativeTemplate1SponsoredTv.visibility = View.GONE
        }

        // Body (mapped through NativeAdView for tracking)
        binding.nativeTemplate1BodyTv.text = loader.nativeAd?.body
        binding.nativeTemplateRoot.setBodyView(binding.nativeTemplate1BodyTv)

        // CTA button (mapped through NativeAdView for tracking)
        binding.nativeTemplate1CtaBtn.text = loader.nativeAd?.callToAction
        binding.nativeTemplate1CtaBtn.setTextColor(foregroundColor)
        // Each colour channel is scaled by 0.7 and rounded while alpha is kept, e.g. red 200
        // becomes 140. On any exception the plain background colour is used instead.
        val darkerColor = try {
            Color.argb(
                Color.alpha(bgColor), min(
                    (Color.red(bgColor) * 0.7f).roundToInt(), 255
                ), min(
                    (Color.green(bgColor) * 0.7f).roundToInt(), 255
                ), min(
                    (Color.blue(bgColor) * 0.7f).roundToInt(), 255
                )
            )
        } catch (e: Exception) {
            bgColor
        }
        // Pressed state shows the background darkened by 30%
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(darkerColor))
        // The empty state set matches every state, so it must be added after the pressed state or
        // pressing would never show.
        states.addState(intArrayOf(), ColorDrawable(bgColor))
        binding.nativeTemplate1CtaBtn.background = states
        binding.nativeTemplateRoot.setCallToActionView(binding.nativeTemplate1CtaBtn)

        if (loader.nativeAd != null) {
            val mediaContent = loader.nativeAd?.mediaContent
            // The media view is registered only when the ad has media content.
            if (mediaContent != null) {
                binding.nativeTemplate1Media.setMediaContent(mediaContent)
                binding.nativeTemplateRoot.setMediaView(binding.nativeTemplate1Media)
            }
        }
        // Tint the ad attribution badge
        ViewUtil.tintDrawable(binding.nativeTemplateDfpAttributionTv.background, bgColor)
        binding.nativeTemplateDfpAttributionTv.setTextColor(foregroundColor)

        // For DFP can hide top space
        val mediationAdapterClassname = loader.nativeAd?.responseInfo?.mediationAdapterClassName;
        // Only this adapter class name hides the top spacer; other providers keep it.
        if (mediationAdapterClassname == "com.google.ads.mediation.admob.AdMobAdapter") {
            DebugLog.info("BiddingAdLoader", "buildNativeLayout: DFP layout")
            binding.nativeTemplateTopSpaceView.visibility = View.GONE
        }

        val nativeAd = loader.nativeAd
        if (nativeAd != null) {
            // Binds the ad to the template after all asset views have been assigned.
            binding.nativeTemplateRoot.setNativeAd(nativeAd)
        }

        // Clears any previously shown ad so the container holds only the new template.
        parentViewGroup.removeAllViews()
        parentViewGroup.addView(binding.root)
    }

    override fun a_6(): Any? {
        // Requires owner to be a vb.a_2 and returns vb.d.c's result unchanged.
        return vb.d.c(owner as vb.a_2)
    }

    override fun a(o: Any?): Any? {
        // Requires owner to be a Long or null, and the argument must be one too.
        return ye.c(owner as Long?, o as Long?)
    }

    override fun a(display: Display) {
        vq.a(owner as vq, display)
    }
}
