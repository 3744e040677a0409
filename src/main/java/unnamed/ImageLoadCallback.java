/*
 * Picasso callback for an image started by DisplayTimeAndImageUtil.loadImageInto, where its
 * imageUrl field receives the imageId argument. Success clears placeholder padding and hides the
 * shimmer; failure picks a drawable by that id. An exception in either path ends in
 * DisplayTimeAndImageUtil.setFallbackImage.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.util.CustomizationUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selnotor.simple.notepad.R;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    public final AppCompatImageView imageView;
    public final ShimmerFrameLayout shimmerLayout;
    public final Context context;
    public final String imageUrl;

    public ImageLoadCallback(AppCompatImageView imageView, ShimmerFrameLayout shimmerLayout, Context context, String imageUrl) {
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onSuccess() {
        try {
            // Padding may remain from an earlier placeholder, so it is cleared to let the loaded
            // image fill the view.
            imageView.setPadding(0, 0, 0, 0);
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            DisplayTimeAndImageUtil.setFallbackImage(context, imageView);
        }
    }

    @Override
    public final void onError(Exception exception) {
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            int i = R.drawable.cdo_news_placeholder;

            // Eight known ids each map to their own bundled drawable; any other id keeps the
            // placeholder. A null id makes the String switch throw NullPointerException, which the
            // catch turns into setFallbackImage.
            switch (imageUrl) {
                case "i2-d29d00c2-1c01-4412-b121-f11fa7e811ff":
                    i = R.drawable.cdo_news_topic_8;
                    break;
                case "i2-a580f59c-6e1f-4c1e-8a2c-3af7546f8b95":
                    i = R.drawable.cdo_news_topic_3;
                    break;
                case "i2-ec2166ba-0285-4b6f-99dd-703ab6a563a2":
                    i = R.drawable.cdo_news_topic_5;
                    break;
                case "i2-58dad5b0-556f-4154-a8f2-2fc8f34cad60":
                    i = R.drawable.cdo_news_topic_4;
                    break;
                case "i2-72d05a7d-c5be-428c-99fb-e2caddc6a885":
                    i = R.drawable.cdo_news_topic_7;
                    break;
                case "i2-5d899265-3db3-42a9-aa2f-00ad81516a6e":
                    i = R.drawable.cdo_news_topic_2;
                    break;
                case "i2-b2ab57ab-9059-4949-9cc3-1284081b187c":
                    i = R.drawable.cdo_news_topic_1;
                    break;
                case "i2-e92ffb9c-98a8-48c6-ae50-2c277b0d0a1c":
                    i = R.drawable.cdo_news_topic_6;
                    break;
            }

            // Only the placeholder gets the 20 dp inset, matching setFallbackImage; mapped
            // drawables are shown without padding.
            if (i == R.drawable.cdo_news_placeholder) {
                int paddingPx = CustomizationUtil.dpToPx(20, context);
                imageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            }

            imageView.setImageResource(i);
        } catch (Exception e) {
            DisplayTimeAndImageUtil.setFallbackImage(context, imageView);
        }
    }
}
