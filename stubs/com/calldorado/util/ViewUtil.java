// Stands in for the Calldorado SDK's view helpers (not in the tree).
package com.calldorado.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

public class ViewUtil {
    /** Read by the overlay's icon callback; nothing in the tree sets it. */
    public static int a;

    public static void tintDrawable(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }

    /** Gives the view a round background of the colour, the size as its corner radius. */
    public static void o(View view, int color, int size) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(size);
        view.setBackground(background);
    }
}
