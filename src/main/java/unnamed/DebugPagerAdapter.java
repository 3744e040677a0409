/*
 * Supplies seven debug pages to a FragmentPagerAdapter. Each page fragment is built on its first
 * request and taken from lItemsHolder after that. getPageTitle goes through getItem, so asking for
 * a title can itself create and cache the page. Pages at positions 0 and 2 to 6 receive a Bundle
 * whose PAGE_NAME_KEY holds their page name, while the page at position 1 gets no arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calldorado.ui.debug_dialog_items.debug_fragments.ConfigFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.OverviewCalldoradoFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.StatsFragment;

public class DebugPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set before the first getItem call, because a null holder throws NullPointerException
     * there.
     */
    public FragmentCache lItemsHolder;

    public DebugPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public final int getCount() {
        // Fixed at 7 to match positions 0 to 6 in getItem. Raising it without adding a matching
        // case would leave fragment null for the new positions.
        return 7;
    }

    @Override
    public final CharSequence getPageTitle(int i2) {
        // A position that yields no fragment makes this call throw NullPointerException.
        return getItem(i2).o();
    }

    @Override
    public final com.calldorado.ui.debug_dialog_items.debug_fragments.h78 getItem(int i2) {
        FragmentCache fragmentCache = this.lItemsHolder;
        com.calldorado.ui.debug_dialog_items.debug_fragments.h78 fragment = null;
        // The cache is asked about position i2, but on a miss the new fragment is passed to add
        // without any position.
        if (fragmentCache.hasItemAt(i2)) {
            DebugLog.debug("AWE", "Fragment exists, returning it");
            fragment = (com.calldorado.ui.debug_dialog_items.debug_fragments.h78) fragmentCache.get(i2);
        } else {
            DebugLog.debug("AWE", "Fragment does not exists, making new");
            // A position outside 0 to 6 matches no case, so fragment stays null, and that null is
            // still added to the cache and returned.
            switch(i2) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putString("PAGE_NAME_KEY", "Overview");
                    fragment = new OverviewCalldoradoFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new AdsDebugFragment();
                    break;
                case 2:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("PAGE_NAME_KEY", "Server");
                    fragment = new ServerFragment();
                    fragment.setArguments(bundle1);
                    break;
                case 3:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("PAGE_NAME_KEY", "Stats");
                    fragment = new StatsFragment();
                    fragment.setArguments(bundle2);
                    break;
                case 4:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("PAGE_NAME_KEY", "Configs");
                    fragment = new ConfigFragment();
                    fragment.setArguments(bundle3);
                    break;
                case 5:
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("PAGE_NAME_KEY", "Settings");
                    fragment = new com.calldorado.ui.debug_dialog_items.debug_fragments.AZo();
                    fragment.setArguments(bundle4);
                    break;
                case 6:
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("PAGE_NAME_KEY", "History");
                    fragment = new com.calldorado.ui.debug_dialog_items.debug_fragments.HistoryFragment();
                    fragment.setArguments(bundle5);
                    break;
            }
            fragmentCache.add(fragment);
        }
        return fragment;
    }
}
