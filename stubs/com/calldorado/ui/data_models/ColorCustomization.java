// Stand-in for the Calldorado SDK's colours of its screens (the SDK's defaults; the host app's own
// colours are not in the tree).
package com.calldorado.ui.data_models;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class ColorCustomization {

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public int getTextColor() {
        return 0xFF212121;
    }

    /** The theme's accent colour. */
    public int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    public int getCardColor(boolean dark) {
        return dark ? 0xFF424242 : 0xFFF5F5F5;
    }
}
