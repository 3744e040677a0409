// Stands in for the Calldorado SDK's colour theme (not in the tree): the colours of its screens,
// from the cdo_* colour resources.
package com.calldorado.ui.data_models;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.calldorado.R;
import com.calldorado.configs.Configs;

public class ColorCustomization {
    public final Configs configs;
    private final int text, alternativeText, background, accent, icon, card, spam;
    /** Custom theme, default, -, dark mode. */
    public final int[] backgroundColors;
    public final int[] iconColors;
    /** Stroke colours: black-and-white theme, default. */
    public final int[] q;

    public ColorCustomization(Context context, Configs configs) {
        this.configs = configs;
        text = ContextCompat.getColor(context, R.color.cdo_text);
        alternativeText = ContextCompat.getColor(context, R.color.cdo_alternative_text);
        background = ContextCompat.getColor(context, R.color.cdo_background);
        accent = ContextCompat.getColor(context, R.color.cdo_accent);
        icon = ContextCompat.getColor(context, R.color.cdo_icon);
        card = ContextCompat.getColor(context, R.color.cdo_card);
        spam = ContextCompat.getColor(context, R.color.cdo_spam);
        backgroundColors = new int[]{background, background, background, ContextCompat.getColor(context, R.color.cdo_dark_background)};
        iconColors = new int[]{icon, icon, icon, icon};
        q = new int[]{text, accent};
    }

    public final int textColor() {
        return text;
    }

    public final int alternativeTextColor() {
        return alternativeText;
    }

    public final int backgroundColor() {
        return background;
    }

    public final int accentColor(Context context) {
        return accent;
    }

    public final int iconColor() {
        return icon;
    }

    public final int getCardColor(boolean isSpam) {
        return isSpam ? spam : card;
    }

    /** The news sheet's list, its topic chips and their texts. */
    public final int getListBackgroundColor() {
        return background;
    }

    public final int getChipColor() {
        return card;
    }

    public final int getSelectedTextColor() {
        return background;
    }

    public final int getUnselectedTextColor() {
        return text;
    }

    /** The border colour of the caller's picture. */
    public final int u() {
        return accent;
    }
}
