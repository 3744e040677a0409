// Stand-in for the Calldorado SDK's live-news card of the after-call list (not in the tree): it shows the
// newest stored article of a topic, and a tap opens the news sheet on that topic (the job of
// unnamed/ViewClickListener kind 7, which cannot be built: a tap within a second of the last one is dropped).
package com.calldorado.ui.news;

import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.util.CustomizationUtil;

import unnamed.NewsBottomSheetFragment;

public class NewsCardLayout extends FrameLayout {
    public final TextView titleView;
    /** The topic shown, and when the card last took a tap (the callers' shrunk names). */
    public final String b;
    public long r;

    public NewsCardLayout(FragmentActivity screen, NewsItemKotlin item) {
        super(screen);
        b = item.category;
        titleView = new TextView(screen);
        titleView.setText(item.title);
        titleView.setTextColor(CalldoradoApplication.getInstance(screen).getColorCustomization().textColor());
        int padding = CustomizationUtil.dpToPx(16, screen);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView);
        setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - r >= 1000) {
                r = SystemClock.elapsedRealtime();
                new NewsBottomSheetFragment(screen, b).show(screen.getSupportFragmentManager(), "news");
            }
        });
    }
}
