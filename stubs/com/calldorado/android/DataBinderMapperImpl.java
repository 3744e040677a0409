// Stand-in for the Calldorado SDK's com.calldorado.android.DataBinderMapperImpl: the SDK's data-binding
// mapper, for the data-bound SDK layouts present (the live-news article, the native ad template).
package com.calldorado.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.databinding.CdoLivenewsItemLayoutBinding;
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.cdo_livenews_item_layout) return new CdoLivenewsItemLayoutBinding(component, view);
        if (layoutId == R.layout.cdo_native_ad_layout_2) return new CdoNativeAdLayout2Binding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Gives 0 for every tag in this stub; the data-binding compiler's generated mapper looks the
     * tag up and returns that layout's id.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
