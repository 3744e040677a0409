// Stand-in for the Calldorado SDK's com.calldorado.ui.aftercall.CallerIdActivity: the after-call screen,
// which shows the view the host app registered (Calldorado.setAftercallCustomView).
package com.calldorado.ui.aftercall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends FragmentActivity {
    public static CallerIdActivity I0;
    /** The SDK, the native ad shown (or the last try) and its ad unit (the callers' shrunk names). */
    public CalldoradoApplication A;
    public AdModel t0;
    public String u0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A = CalldoradoApplication.getInstance(this);
        CalldoradoCustomView customView = CalldoradoApplication.getInstance(this).aftercallCustomView;
        if (customView != null) {
            customView.calldoradoContext = this;
            setContentView(customView.getRootView());
        }
    }

    /** Shows the after-call page of this fragment class. */
    public void showFragment(Class<? extends Fragment> page) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page, null).commit();
    }

    /** Shows a native ad's view of this network and ad unit over the page (shrunk name, as the callers call it). */
    public void y(View adView, String network, String adUnit) {
        addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
