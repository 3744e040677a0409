/*
 * Feeds a RecyclerView with news items mixed with ad slots and loading placeholders. Each item's
 * id picks its row kind: "-2" is an ad and "-1" a shimmer placeholder. Otherwise position 0 gets a
 * larger first-row layout and later rows the normal news layout. Binding fills text and images for
 * news rows, fetches full article text for the first row when it has none, and requests a native
 * ad once per ad position. The context field must be set before holders are created, because
 * holder construction reads colors through it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.NativeAdLoader;
import com.calldorado.receivers.chain.ArticleContentLoader;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selnotor.simple.notepad.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveNewsAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_NEWS = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    /**
     * Backing list for every row. getItemCount treats null as empty, but binding, clearItems and
     * populatePlaceholderData use it directly and need it non-null.
     */
    public List<NewsItemKotlin> newsItems;
    public Context context;
    public RecyclerView recyclerView;
    public OnNewsClickListener listener;
    /**
     * Positions whose ad has already been requested. It is cleared together with the list, so a
     * refilled list requests its ads again.
     */
    public ArrayList<Integer> loadedAdPositions = new ArrayList<>();
    public boolean adsEnabled;
    public boolean isLoaded;
    public ArrayList<NewsItemKotlin> cachedItems;

    /**
     * The id checks run before the position check, so an ad or placeholder at position 0 keeps its
     * own type. Type 3 goes only to a real news item at position 0, and onCreateViewHolder builds
     * it in its final else branch. Example: after populatePlaceholderData, position 0 has id "-1"
     * and is type 2.
     */
    public int getItemViewType(int position) {

        if (newsItems.get(position).id.equalsIgnoreCase("-2")) {// Ad View
            return VIEW_TYPE_AD;
        } else if (newsItems.get(position).id.equalsIgnoreCase("-1")) {
            return VIEW_TYPE_LOADING;
        } else if (position == 0) {
            return 3;
        } else {
            return VIEW_TYPE_NEWS;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            if(holder.getItemViewType() == VIEW_TYPE_NEWS || holder.getItemViewType() == 3){
                final NewsViewHolder viewHolder = (NewsViewHolder) holder;

                viewHolder.titleView.setText(newsItems.get(viewHolder.getAdapterPosition()).title);
                String newsText = newsItems.get(viewHolder.getAdapterPosition()).date;
                // If the date cannot be parsed or formatted, the raw date string stays as the body
                // text.
                try {
                    newsText = DisplayTimeAndImageUtil.formatElapsedTime(DisplayTimeAndImageUtil.parseDateToMillis(newsText),context);
                } catch (Exception e) {
                }
                viewHolder.bodyView.setText(newsText);
                viewHolder.descriptionView.setText(newsItems.get(viewHolder.getAdapterPosition()).description);
                viewHolder.sourceView.setText(newsItems.get(viewHolder.getAdapterPosition()).source.name);

                // Both click listeners keep the holder rather than the item and look up its
                // position at click time, so they still match the right item after rows move.
                viewHolder.sourceView.setOnClickListener(new NewsClickListener(holder, 0));
                viewHolder.iconView.setVisibility(View.VISIBLE);

                DisplayTimeAndImageUtil.loadImageInto(context, newsItems.get(viewHolder.getAdapterPosition()).imageUrl,viewHolder.imageView, viewHolder.shimmerView, newsItems.get(viewHolder.getAdapterPosition()).category);

                viewHolder.itemView.setOnClickListener(new NewsClickListener(holder, 1));

                // Only the first row shows full content, and it overwrites the description set
                // above. Empty content puts the loading text in place and starts a fetch whose
                // ContentFetchListener later posts the result for this holder. Otherwise the
                // content is shown cut down by buildTruncatedText.
                if(holder.getItemViewType() == 3){
                    if(newsItems.get(viewHolder.getAdapterPosition()).content.isEmpty()){
                        viewHolder.descriptionView.setText(StringProvider.getInstance(context).loadingText);

                        ArticleContentLoader.load(context, newsItems.get(viewHolder.getAdapterPosition()).id, new ContentFetchListener(this, viewHolder));
                    } else {
                        viewHolder.descriptionView.setText(buildTruncatedText(newsItems.get(viewHolder.getAdapterPosition()).content));
                    }
                }

            }
            else if(holder.getItemViewType() == VIEW_TYPE_AD){

                try {
                    final AdViewHolder adViewHolder = ((AdViewHolder)holder);
                    // Each ad position is loaded once; rebinding a position already in
                    // loadedAdPositions keeps the current container contents and does not request
                    // a new ad, unless the holder's container is empty.
                    if(!loadedAdPositions.contains(position) || adViewHolder.adContainer.getChildCount() == 0){

                        DebugLog.debug("LiveNewsAdapter", "onBindViewHolder: New AD " + position);
                        ((AdViewHolder)holder).adContainer.removeAllViews();
                        if(!loadedAdPositions.contains(position)){
                            loadedAdPositions.add(position);
                        }

                        // Only the constructor is called and no reference to the loader is kept.
                        // The callback is given this adapter and the holder.
                        new NativeAdLoader(context,
                                new AdDisplayCallback(17, this, adViewHolder),
                                NativeAdLoader.Placement.NEWS_PLACEMENT, AdResultSet.LoadedFrom.LIVE_NEWS);
                    }
                } catch (Exception e) {
                }
            }else {
                // Placeholders only start their shimmer animation; there is no item data to bind.
                if (holder.getItemViewType() == VIEW_TYPE_LOADING) {
                    final ShimmerViewHolder viewHolder = (ShimmerViewHolder) holder;
                    viewHolder.shimmerLayout.startShimmer();
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Types 0 and 3 (the final else) both build NewsViewHolder, from different layouts. Types
        // 1 and 2 get their view field assigned here rather than in their constructors, so that
        // field is null until this method sets it.
        if(viewType == VIEW_TYPE_NEWS){
            holder = new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_view_holder, parent, false));
        }
        else if(viewType == VIEW_TYPE_AD){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_view_holder, parent, false);
            holder = new AdViewHolder(view);
            ((AdViewHolder) holder).adContainer = view.findViewById(R.id.custom_banner_ad_container);
            // With custom colors, the ad container's parent takes the configured card color;
            // otherwise it takes a fixed color. Both branches cast that parent to
            // LinearLayoutCompat, so ad_view_holder must nest the container directly in one.
            if(CalldoradoApplication.getInstance(context).configs.getClientConfig().useCustomColors()){
                ((LinearLayoutCompat) ((AdViewHolder)holder).adContainer.getParent())
                        .setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization()
                                .getCardColor(false));
            }
            else{
                ((LinearLayoutCompat) ((AdViewHolder)holder).adContainer.getParent()).setBackgroundColor(Color.parseColor("#e8e8e8"));
            }
        }
        else if(viewType == VIEW_TYPE_LOADING){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_view_holder, parent, false);
            holder = new ShimmerViewHolder(view);
            ((ShimmerViewHolder) holder).shimmerLayout = view.findViewById(R.id.shimmer_loader);
        }
        else{
            // We are in the first position
            holder = new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_first_view_holder, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return newsItems == null ? 0 : newsItems.size();
    }

    /**
     * A non-static inner class, so its constructor reads the adapter's context. source2View is
     * styled here but not kept as a field.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public final TextView descriptionView;
        public final AppCompatImageView imageView;
        public final TextView bodyView;
        public final TextView sourceView;
        public final ImageView iconView;
        public final TextView titleView;
        public final ShimmerFrameLayout shimmerView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descriptionView = itemView.findViewById(R.id.tv_description);
            imageView = itemView.findViewById(R.id.iv_news);
            bodyView = itemView.findViewById(R.id.tv_body);
            sourceView = itemView.findViewById(R.id.tv_news_source);
            TextView source2View = itemView.findViewById(R.id.tv_news_source2);
            iconView = itemView.findViewById(R.id.iv_source_icon);
            shimmerView = itemView.findViewById(R.id.iv_news_shimmer);



            ColorCustomization c = CalldoradoApplication.getInstance(context).getColorCustomization();
            iconView.setColorFilter(c.accentColor(context), PorterDuff.Mode.SRC_IN);
            itemView.setBackgroundColor(c.getCardColor(false));
            titleView.setTextColor(c.textColor());
            descriptionView.setTextColor(c.textColor());
            bodyView.setTextColor(c.textColor());
            sourceView.setTextColor(c.textColor());

            // The description size is set here to 13sp, overriding whatever size the layout gives
            // it.
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            // Alpha 83 of 255 makes the second source line about 33 percent opaque over the text
            // color.
            source2View.setTextColor(ColorUtils.setAlphaComponent(c.textColor(), 83));

        }
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder{
        public ShimmerFrameLayout shimmerLayout;

        public ShimmerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder{

        public LinearLayoutCompat adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reports the clicked item, looked up by the holder's position at click time
     */
    private class NewsClickListener implements View.OnClickListener {

        private final RecyclerView.ViewHolder holder;
        private final int clickType;

        private NewsClickListener(RecyclerView.ViewHolder holder, int clickType) {
            this.holder = holder;
            this.clickType = clickType;
        }

        @Override
        public void onClick(View v) {
            // Clicks do nothing while no listener is set.
            if(listener != null){
                // getAdapterPosition returns NO_POSITION (-1) if the holder is being removed or the
                // list is being refreshed; such a click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return;
                }
                listener.onItemClick(newsItems.get(adapterPosition), clickType);
            }
        }
    }

    public interface OnNewsClickListener{
        /**
         * Invoked when item is clicked
         * type = 0 => clicked source text
         * type = 1 => clicked on the news itself
         */
        void onItemClick(NewsItemKotlin newsItem, int type);
    }

    /**
     * Both lists are cleared together, so ad positions from the old data are not treated as
     * already loaded.
     */
    public void clearItems() {
        newsItems.clear();
        loadedAdPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Sorts in place with NewsItemComparator. Any exception from the sort is swallowed and never
     * reaches the caller.
     */
    public static void sortNewsList(ArrayList<NewsItemKotlin> dataset){
        try {
            Collections.sort(dataset, new NewsItemComparator());
        }
        catch (Exception e){

        }

    }

    public void populatePlaceholderData(){
        DebugLog.debug("LiveNewsAdapter", "populatePlaceholderData: ");
        newsItems.clear();
        loadedAdPositions.clear();

        // Ten items with id "-1" become type 2 rows, so the list shows ten shimmer placeholders
        // until real data replaces them.
        for (int i = 0; i < 10; i++){
            newsItems.add(new NewsItemKotlin("-1", "", "", "", "", "", "", "", "", "", null, ""));
        }
        notifyDataSetChanged();
    }

    public class ReadMoreSpan extends ClickableSpan{
        @Override
        public void onClick(@NonNull View widget) {
            DebugLog.debug("LiveNewsAdapter", "onClick: ");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Only the color is set. Because super is not called, ClickableSpan's default styling,
            // which includes the underline, is not applied.
            ds.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().accentColor(context));
        }
    }

    public SpannableStringBuilder buildTruncatedText(String text){
        final String moreText = StringProvider.getInstance(context).readMoreText;
        final int maxLength = 350;
        // Keeps the first min(length, 350) characters, then always appends "..." and the read-more
        // text, even when nothing was cut. Example: a 500-character text keeps 350 characters
        // before the suffix, while a 100-character text keeps all 100 and still gets both.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text, 0, Math.min(text.length(), maxLength)).append("...").append(moreText);
        // The span covers only the trailing read-more text. With 350 kept characters and a
        // read-more text of length m, it runs from 353 to 353 + m.
        ssb.setSpan(new ReadMoreSpan(), ssb.length() - moreText.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
