/*
 * Shows one news article in a scroll view: header fields from the bound item, then the body split
 * into paragraph TextViews with a hero image and ad slots placed among them. bindNewsItem fills
 * the header and calls populateParagraphs. When the item has no content yet, bindNewsItem asks
 * ArticleContentLoader for it, and onContentLoaded stores the text and posts the follow-up work to
 * the main thread. Ad slots are empty LinearLayouts that loadAd fills once per slot number, and a
 * scroll listener requests the slots just below the visible area. requestedAdPositions is shared
 * by both request paths and is cleared each time the paragraphs are rebuilt.
 */
package com.calldorado.ui.news.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.NativeAdLoader;
import com.calldorado.android.R;
import com.calldorado.android.databinding.CdoLivenewsItemLayoutBinding;
import com.calldorado.receivers.chain.ArticleContentLoader;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.ui.news.NewsServiceLocator;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.DeviceUtil;
import com.calldorado.util.IntentUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import unnamed.DebugLog;
import unnamed.NewsItemLayoutRunnable;
import unnamed.DisplayTimeAndImageUtil;
import unnamed.TopicCompleteListener;

public class NewsItemLayout extends LinearLayout implements
NewsServiceLocator.ContentCallback  {
	public static final int ZERO_INDEX;
	/**
	 * The item being shown; bindNewsItem sets it, and populateParagraphs and onContentLoaded read
	 * or write its content, so an item must be bound before either runs.
	 */
	public NewsItemKotlin newsItem;
	public final CdoLivenewsItemLayoutBinding binding;
	/**
	 * 250dp in pixels; the scroll listener loads a slot only when the slot's top is at most this
	 * far below the visible bottom.
	 */
	public final int adMinHeight;
	/**
	 * 16dp in pixels; it is the ad top margin, the text top margin and, halved, the text side
	 * margins, and insertAdViews adds it once per view when summing heights.
	 */
	public final int adSpacing;
	public int newsPosition = 0;
	/**
	 * Slot numbers already requested; loadAd adds a number before its request starts, so repeated
	 * scroll events for the same slot send a single request.
	 */
	public final ArrayList<Integer> requestedAdPositions = new ArrayList<>();
	public final LinearLayout.LayoutParams textLayoutParams;
	public final LinearLayout.LayoutParams adLayoutParams;
	/**
	 * Content views in holder order (first text, hero image, later texts) without the top ad slot;
	 * insertAdViews walks this list by height.
	 */
	public ArrayList<View> adAndTextViews;
	public int paragraphCount = 0;
	/** The article's visible height, measured on the first scroll. */
	public int viewportHeight = 0;

	public NewsItemLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
		R.layout.cdo_livenews_item_layout, null, false);
		adSpacing = CustomizationUtil.dpToPx(getContext(), 16);
		adMinHeight = CustomizationUtil.dpToPx(getContext(), 250);
		adLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Ads get only a top margin, while text gets the same top margin and half of it on each
		// side, e.g. 48px and 24px at 3x density; addView with these params replaces the margins
		// getTextView sets.
		adLayoutParams.setMargins(0, adSpacing, 0, 0);
		textLayoutParams.setMargins(adSpacing / 2, adSpacing, adSpacing / 2, 0);
		ColorCustomization colorCustomization = CalldoradoApplication.getInstance(getContext()).getColorCustomization();

		binding.getRoot().setBackgroundColor(colorCustomization.backgroundColor());
		binding.cdoLivenewsItemTitle.setTextColor(colorCustomization.textColor());
		binding.cdoLivenewsItemDescription.setTextColor(colorCustomization.textColor());
		binding.cdoLivenewsItemDate.setTextColor(colorCustomization.textColor());
		binding.cdoLivenewsItemSourceName.setTextColor(colorCustomization.textColor());
		binding.cdoLivenewsItemSourceLink.setTextColor(colorCustomization.textColor());
		binding.cdoLivenewsItemDateSeperator.setTextColor(colorCustomization.textColor());

		binding.cdoLivenewsItemMore.setTextColor(colorCustomization.accentColor(getContext()));
		binding.cdoLivenewsItemMoreSeperator.setBackgroundColor(colorCustomization.accentColor(getContext()));

		addView(binding.getRoot());
	}

	@Override
	public final void onContentLoaded(String str) {
		// Posting to the main looper makes the posted task run on the UI thread, whatever thread
		// the loader calls back on.
		newsItem.content = str;
		new Handler(Looper.getMainLooper()).post(new NewsItemLayoutRunnable(this, 0));
	}

	/**
	 * Nothing happens on failure, so the shimmer started in bindNewsItem keeps running.
	 */
	@Override 
    public final void onFailure() {
	}

	public final void loadAd(final LinearLayout linearLayout, final int i) {
		// A number is requested once per populate; populateParagraphs clears the list, so a newly
		// bound article can request the same numbers again.
		if (requestedAdPositions.contains(i)) {
			return;
		}
		requestedAdPositions.add(i);

		// The job of unnamed/NewsAdLoadCallback, which cannot be built.
		new NativeAdLoader(getContext(), adResultSet -> {
			// On null, or when c is false, the slot is hidden so that an empty 250dp placeholder
			// does not stay in the article.
			if (adResultSet == null) {
				DebugLog.debug("NewsItemLayout", "adResultSet is null..returning");
				linearLayout.setVisibility(GONE);
			} else if (!adResultSet.c) {
				DebugLog.debug("NewsItemLayout", "adResultSet does not have a fill..returning");
				linearLayout.setVisibility(GONE);
			} else {
				DebugLog.debug("NewsItemLayout", "loadAd: " + i);
				linearLayout.setVisibility(VISIBLE);
				// The event name carries the slot number, e.g. live_news_card_ad_loaded_expand_1
				// for the top slot.
				StatsReceiver.broadcastStats(getContext(), "live_news_card_ad_loaded_expand_" + i, null);
				// Clearing first keeps the slot at one ad view.
				linearLayout.removeAllViews();
				linearLayout.addView(adResultSet.b.getAdView());
			}
		},
		NativeAdLoader.Placement.NEWS_PLACEMENT, AdResultSet.LoadedFrom.LIVE_NEWS);
	}

	public final void bindNewsItem(NewsItemKotlin newsItem, final int position) {
		// The scroll position returns to the top because this layout is reused for each item; the
		// shimmer stays shown until populateParagraphs finds non-empty content.
		binding.cdoLivenewsItemSv.scrollTo(0, 0);
		this.newsItem = newsItem;
		this.newsPosition = position;

		binding.cdoNewsShimmerLayout1.setVisibility(View.VISIBLE);

		binding.cdoLivenewsItemTitle.setText(this.newsItem.title);
		binding.cdoLivenewsItemDescription.setText(this.newsItem.description);
		binding.cdoLivenewsItemSourceName.setText(this.newsItem.source.name);
		String date = this.newsItem.date;
		try {
			date = DisplayTimeAndImageUtil.formatElapsedTime(DisplayTimeAndImageUtil.parseDateToMillis(date), getContext());
		} catch (Exception e) {
			// the raw date is shown when it can't be formatted
		}
		binding.cdoLivenewsItemDate.setText(date);
		binding.cdoLivenewsItemSourceLink.setText(this.newsItem.sourceUrl);

		binding.cdoNewsShimmerLayout1.startShimmer();

		// This builds from whatever content the item already holds; with empty content it yields
		// only the top ad slot, and the shimmer stays.
		populateParagraphs();

		NewsRepositoryKotlin repository = new NewsRepositoryKotlin(getContext());
		new Handler(Looper.getMainLooper()).post(new NewsItemLayout$PostTask(this));

		repository.loadNews(newsItem.category, new TopicCompleteListener(this, 0));
		repository.loadNews(newsItem.category, new TopicCompleteListener(this, 1));
		// Content is fetched only when it is empty; the loader reports back through
		// onContentLoaded or onFailure on this object.
		if (newsItem.content.isEmpty()) {
			DebugLog.debug("NewsItemLayout", "setData: ");
			ArticleContentLoader.load(getContext(), newsItem.id, this);
		}
	}

	/**
	 * Inserts an ad placeholder each time the summed height of the content views reaches the scroll view's height.
	 */
	public static void insertAdViews(final NewsItemLayout newsItemLayout) {
		DebugLog.debug("NewsItemLayout",
		"setupTexts: " + newsItemLayout.binding.cdoLivenewsItemSv.getMeasuredHeight());

		// Placement reads laid-out heights, so this is only meaningful after layout; any height
		// read before layout is 0.
		int parentHeight = newsItemLayout.binding.cdoLivenewsItemSv.getMeasuredHeight();
		ArrayList<View> adAndTextViews = newsItemLayout.adAndTextViews;
		DebugLog.debug("NewsItemLayout", "amount of views" + adAndTextViews.size());
		// View j sits at holder index j+1, behind the top ad slot, plus one for each ad already
		// inserted; incrementing count before inserting at j+count therefore puts each new slot
		// directly after view j.
		int count = 1;
		int totalHeight = 0;
		for (int j = 0; j < adAndTextViews.size(); j++) {
			int height = adAndTextViews.get(j).getHeight();
			DebugLog.debug("NewsItemLayout", "addAdsToNews: " + height + " i = " + j);
			// With parentHeight 1000 and adSpacing 48, heights 600 and 500 give sums of 648 and
			// then 1196, so a slot goes in at index 3, right after the second view, and the sum
			// restarts at 0.
			totalHeight = totalHeight + height + newsItemLayout.adSpacing;
			if (totalHeight >= parentHeight) {
				count++;
				DebugLog.debug("NewsItemLayout", "addAdsToNews i : " + j);
				DebugLog.debug("NewsItemLayout", "addAdsToNews: " + totalHeight + " " + parentHeight);
				LinearLayout adView = newsItemLayout.getAdView();
				newsItemLayout.binding.paragrahpHolder.addView(adView, j + count,
				newsItemLayout.adLayoutParams);
				totalHeight = 0;
			}
		}
	}

	public final void populateParagraphs() {
		// The holder, the requested slot numbers and the content-view list are all reset, so
		// calling this again for new content starts the ad requests over.
		binding.paragrahpHolder.removeAllViews();
		requestedAdPositions.clear();
		adAndTextViews = new ArrayList<>();
		// paragraphs are separated by " \n \n"; collect the position of every separator
		ArrayList<Integer> breakIndices = new ArrayList<>();
		breakIndices.add(newsItem.content.indexOf(" \n \n"));

		// Each search starts 4 characters past the previous match, the separator's length, so no
		// match is found twice.
		while (newsItem.content.indexOf(" \n \n", breakIndices.get(breakIndices.size() - 1) + 4) != -1) {

			breakIndices.add(breakIndices.size(),
			newsItem.content.indexOf(" \n \n", breakIndices.get(breakIndices.size() - 1) + 4));
		}

		int contentLength = newsItem.content.length();
		// With no separator, non-empty content becomes one paragraph ending at its length; empty
		// content keeps -1, so the first pass's substring throws after the top ad slot is added,
		// and the catch leaves out the text and image.
		if (breakIndices.get(0) == -1) {
			if (contentLength > 0) breakIndices.set(0, contentLength);
		} else if (breakIndices.get(breakIndices.size() - 1) + 4 < contentLength) {
			breakIndices.add(contentLength);
		}

		// Paragraph i runs from separator i-1 to separator i. Text after the last separator, or
		// content with no separator, ends at the content length instead.
		for (int i = 0; i < breakIndices.size(); i++) {
			try {
                    if (i == 0) {
                        // Only the first pass adds the top slot at index 0 and requests it as slot
                        // 1, the same number the scroll listener gives the first LinearLayout
                        // child, so the duplicate check stops a second request.
                        LinearLayout adView = getAdView();
                        binding.paragrahpHolder.addView(adView, i, adLayoutParams);
                        loadAd(adView, 1);
                        TextView textView = getTextView();
                        textView.setText(newsItem.content.substring(0, breakIndices.get(i)).
						replace(" \n \n", ""));
                        binding.paragrahpHolder.addView(textView, textLayoutParams);

                        ImageView imageView = new ImageView(getContext());
                        binding.paragrahpHolder.addView(imageView, adLayoutParams);
                        // The image is 0.5625 of the screen width high, a 16:9 box, e.g. 607px for
                        // a 1080px screen; this call replaces the params passed to addView.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((com.calldorado.util.DeviceUtil.getScreenWidth(getContext()))*0.5625)));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        String imgUrl = newsItem.imageUrl;
                        // A non-empty string is passed in place of an empty url; if setting up the
                        // request throws, the catch sets a fallback image instead.
                        if (TextUtils.isEmpty(imgUrl)) imgUrl = "randomUrl";
                        try {
                            RequestCreator requestCreator = Picasso.get().load(imgUrl);
                            // Downloads are scaled to 1080x720 and center-cropped, then
                            // CENTER_CROP fits the result into the 16:9 box.
                            requestCreator.resize(1080, 720);
                            requestCreator.centerCrop();
                            requestCreator.into(imageView, null);
                        } catch (Exception e) {
                            DisplayTimeAndImageUtil.setFallbackImage(getContext(), imageView);
                        }

                        // The top ad slot is left out of the list, which matches the one-index
                        // offset insertAdViews allows for.
                        adAndTextViews.add(textView);
                        adAndTextViews.add(imageView);
                    } else {
                        int startIndex = breakIndices.get(i - 1);

                        TextView textView = getTextView();
                        // For [1, 6] this is substring(1, 6), which starts with the separator; the
                        // replace strips it to "B".
                        textView.setText(newsItem.content.substring(startIndex, breakIndices.get(i))
								.replace(" \n \n", ""));
                        binding.paragrahpHolder.addView(textView, textLayoutParams);

                        adAndTextViews.add(textView);
                        DebugLog.debug("NewsItemLayout", "setupTexts: " + i);
                    }
                } catch (Exception e) {
                // An exception skips the rest of that paragraph's views, and the loop continues
                // with the next paragraph.
                DebugLog.debug("NewsItemLayout", "setupTexts: " + e.getMessage());
            }
		}
		// The job of unnamed/ViewClickListener kind 8, which cannot be built.
		binding.cdoLivenewsItemSourceLink.setOnClickListener(v -> IntentUtil.openUrl(getContext(), newsItem.url));
		// The shimmer hides only once there is content; empty content leaves it running.
		if (!newsItem.content.isEmpty()) binding.cdoNewsShimmerLayout1.setVisibility(GONE);
		binding.cdoLivenewsItemSv.post(new NewsItemLayoutRunnable(this, 1));
		// The job of unnamed/ScrollChangedHandler, which cannot be built: an ad slot that starts below
		// the visible bottom, at most adMinHeight beyond it, is loaded. Slots are counted from 1 among
		// the LinearLayout children only.
		binding.cdoLivenewsItemSv.getViewTreeObserver().addOnScrollChangedListener(() -> {
			// Zero means unmeasured, and the value is never reset, so a later change in the scroll
			// view's height is not reflected.
			if (viewportHeight == 0) {
				viewportHeight = binding.cdoLivenewsItemSv.getMeasuredHeight();
			}
			// This is the visible bottom edge; viewport 1600 and scroll 400 give 2000, so a slot
			// whose top is at 2100 lies 100px below, within 750px (250dp at 3x), and loads.
			int scrollY = viewportHeight + binding.cdoLivenewsItemSv.getScrollY();
			int slot = 0;
			for (int j = 0; j < binding.paragrahpHolder.getChildCount(); j++) {
				View childAt = binding.paragrahpHolder.getChildAt(j);
				if (childAt instanceof LinearLayout) {
					slot++;
					DebugLog.debug("NewsItemLayout", "AdFound: " + childAt.getY() + ", " + scrollY);
					if (childAt.getY() >= ((float) scrollY) && childAt.getY() - ((float) scrollY) <= adMinHeight) {
						loadAd((LinearLayout) childAt, slot);
					}
				}
			}
		});
	}

	/**
	 * Returns an empty placeholder at least 250dp tall, centered horizontally, coloured with the
	 * card colour when the client config enables custom colours and a fixed gray otherwise.
	 */
	private LinearLayout getAdView() {
		LinearLayout linearLayout = new LinearLayout(getContext());
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		linearLayout.setMinimumHeight(CustomizationUtil.dpToPx(getContext(), 250));
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		if (CalldoradoApplication.getInstance(getContext()).configs.getClientConfig().useCustomColors()) {
			linearLayout.setBackgroundColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getCardColor(false));
		} else {
			linearLayout.setBackgroundColor(Color.parseColor("#e8e8e8"));
		}
		return linearLayout;
	}

	/**
	 * Returns 18sp text with web URLs auto-linked and 6dp of extra line spacing, in the configured
	 * text colour.
	 */
	private TextView getTextView() {
		TextView textView = new TextView(getContext());
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);

		textView.setAutoLinkMask(Linkify.WEB_URLS);
		textView.setLineSpacing(
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getResources().getDisplayMetrics()), 1.0f);
		int margin = CustomizationUtil.dpToPx(getContext(), 16);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(margin, 0, margin, 0);
		textView.setLayoutParams(layoutParams);
		textView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().textColor());
		return textView;
	}

	static {
		ZERO_INDEX = 0;
	}
}
