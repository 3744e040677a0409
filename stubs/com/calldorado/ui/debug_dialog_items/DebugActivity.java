// Stand-in for the Calldorado SDK's debug screen. Its tab pager (unnamed/DebugPagerAdapter) cannot be
// built, so this plain host shows the tabs that are added to it.
package com.calldorado.ui.debug_dialog_items;

import androidx.appcompat.app.AppCompatActivity;

public class DebugActivity extends AppCompatActivity {
    /** The ad loading state the Ads tab looks at. */
    public static int state;
}
