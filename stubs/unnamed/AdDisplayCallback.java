// Helper missing from unnamed/, written from its caller (LiveNewsAdapter): puts a filled news ad
// into its row's ad container; a load with no fill leaves the row empty.
package unnamed;

import com.calldorado.ad.AdResultSet;

public final class AdDisplayCallback implements AdResultListener {
    public final int type;
    public final LiveNewsAdapter adapter;
    public final LiveNewsAdapter.AdViewHolder holder;

    public AdDisplayCallback(int type, LiveNewsAdapter adapter, LiveNewsAdapter.AdViewHolder holder) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdResult(AdResultSet adResultSet) {
        if (adResultSet == null || !adResultSet.c) {
            DebugLog.debug("LiveNewsAdapter", "onAdResult: no fill");
            return;
        }
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adResultSet.b.getAdView());
    }
}
