/*
 * One class implementing three callback interfaces; what owner and container hold depends on which
 * callback runs. As an hc listener it forwards to r0.c0. As a SynchronizationGuard critical
 * section it works on an Uploader. As an ad-result listener it fills a NewsItemLayout's container.
 * Each use needs the constructor to get objects of the matching types, or the casts throw when
 * that callback runs.
 */
package unnamed;

import android.widget.LinearLayout;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.td;
import com.calldorado.ad.AdResultSet;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class NewsAdLoadCallback implements AdResultListener, SynchronizationGuard.CriticalSection, hc.a_2 {
    public final Object owner;
    public final Object container;
    public final int position;

    public NewsAdLoadCallback(int i, Object obj, Object obj2) {
        this.owner = obj;
        this.container = obj2;
        this.position = i;
    }

    @Override // com.applovin.impl.hc.a_2
    public void a(Object obj) {
        int i = this.position;
        s0 event = (s0) obj;
        s0.a_2 listener = (s0.a_2) this.owner;
        r0.c0(listener, (td) this.container, i, event);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // The stored position is incremented before being passed with the transport context to
        // d.a. For example, position 2 is passed as 3.
        int i = this.position + 1;
        ((Uploader) this.owner).d.a((TransportContext) this.container, i);
        return null;
    }

    @Override // unnamed.AdResultListener
    public void onAdResult(AdResultSet adResultSet) {
        int i = NewsItemLayout.m;
        NewsItemLayout layout = (NewsItemLayout) this.owner;
        layout.getClass();
        LinearLayout linearLayout = (LinearLayout) this.container;
        // A null result, or one whose c is false, hides the container with GONE (8). Only the
        // remaining case shows it with VISIBLE (0).
        if (adResultSet == null) {
            DebugLog.debug("NewsItemLayout", "adResultSet is null..returning");
            linearLayout.setVisibility(8);
        } else if (!adResultSet.c) {
            DebugLog.debug("NewsItemLayout", "adResultSet does not have a fill..returning");
            linearLayout.setVisibility(8);
        } else {
            int adPosition = this.position;
            DebugLog.debug("NewsItemLayout", "loadAd: " + adPosition);
            linearLayout.setVisibility(0);
            // The event name ends with the position, so position 3 records
            // live_news_card_ad_loaded_expand_3.
            StatsReceiver.q(layout.getContext(), "live_news_card_ad_loaded_expand_" + adPosition, null);
            // Old children are removed first, so repeated loads into the same container show only
            // the latest ad view.
            linearLayout.removeAllViews();
            linearLayout.addView(adResultSet.b.i());
        }
    }
}
