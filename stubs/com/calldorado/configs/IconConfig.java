// Stands in for the Calldorado SDK's icon settings (not in the tree):
// the host app's icon overrides as JSON.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class IconConfig extends ConfigBase {
    /** The custom icon JSON, or null. */
    public final String g;

    public IconConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_icons", Context.MODE_PRIVATE);
        g = preferences.getString("customIconJson", null);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}
