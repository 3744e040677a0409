// Stand-in for the Calldorado SDK's com.calldorado.ui.aftercall.CallerIdActivity: the after-call screen,
// which shows the view the host app registered (Calldorado.setAftercallCustomView).
package com.calldorado.ui.aftercall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends FragmentActivity {
    public static CallerIdActivity I0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
}
