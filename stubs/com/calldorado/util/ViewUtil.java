// Stands in for the Calldorado SDK's view helpers (not in the tree).
package com.calldorado.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.calldorado.R;

public class ViewUtil {
    /** Read by the overlay's icon callback; nothing in the tree sets it. */
    public static int a;

    public static void tintDrawable(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }

    /** Gives a button the SDK's flat look: no background, the accent colour's text. */
    public static void styleButton(Context context, Button button) {
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(ContextCompat.getColor(context, R.color.cdo_accent));
    }

    /** Gives the view an id of its own, so layout rules can name it. */
    public static void m(View view) {
        view.setId(View.generateViewId());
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
