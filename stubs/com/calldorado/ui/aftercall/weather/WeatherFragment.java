// Stands in for the Calldorado SDK's after-call weather page (not in the tree): of the page, only its
// ad container is here.
package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;

public class WeatherFragment extends Fragment {
    /** The native ad shown (or the last try), the SDK, the context and the page's view. */
    public AdModel nativeAd;
    public CalldoradoApplication calldoradoApplication;
    public Context context;
    public View pageView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        calldoradoApplication = CalldoradoApplication.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout adContainer = new LinearLayout(context);
        adContainer.setId(2131362606);
        pageView = adContainer;
        return pageView;
    }
}
