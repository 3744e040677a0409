// Stands in for the Calldorado SDK's action button of the overlay (not in the tree): a feature's
// button; a click shows the feature.
package com.calldorado.ui.wic;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public class WicActionButton extends AppCompatImageView {
    private final CalldoradoFeatureView featureView;

    public WicActionButton(Context context, CalldoradoFeatureView featureView, OnActionClicked listener) {
        super(context);
        this.featureView = featureView;
        setOnClickListener(v -> listener.b(this));
    }

    public CalldoradoFeatureView getFeatureView() {
        return featureView;
    }

    /** Shows whether its feature is the one selected. */
    public void refresh() {
        setSelected(featureView.isActionTab);
    }

    public interface OnActionClicked {
        void b(WicActionButton button);
    }
}
