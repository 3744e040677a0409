// Stand-in for the Calldorado SDK's debug screen. Its tab pager (unnamed/DebugPagerAdapter) cannot be
// built, so this plain host shows the pager's tabs that compile (Ads, Server, Stats, History) as a
// row of titles above the chosen tab; the Ads tab shows first.
package com.calldorado.ui.debug_dialog_items;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.R;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.DebugFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.StatsFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.HistoryFragment;

public class DebugActivity extends AppCompatActivity {
    /** The ad loading state the Ads tab looks at. */
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titles = new LinearLayout(this);
        root.addView(titles);
        FrameLayout page = new FrameLayout(this);
        page.setId(R.id.debug_tab_page);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        DebugFragment[] tabs = {new AdFragment(), new ServerFragment(), new StatsFragment(), new HistoryFragment()};
        for (DebugFragment tab : tabs) {
            Button title = new Button(this);
            title.setText(tab.getTitle());
            title.setOnClickListener(v -> show(tab));
            titles.addView(title);
        }
        setContentView(root);
        if (savedInstanceState == null) show(tabs[0]);
    }

    private void show(DebugFragment tab) {
        getSupportFragmentManager().beginTransaction().replace(R.id.debug_tab_page, tab).commitNow();
    }
}
