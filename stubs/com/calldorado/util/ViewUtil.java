// Stands in for the Calldorado SDK's view helpers (not in the tree).
package com.calldorado.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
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

    /** Makes a text button show the platform's touch feedback. */
    public static void styleButton(Context context, View button) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        button.setBackgroundResource(value.resourceId);
    }
}
