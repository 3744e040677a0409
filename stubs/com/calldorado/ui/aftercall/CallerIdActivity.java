// Stand-in for the Calldorado SDK's com.calldorado.ui.aftercall.CallerIdActivity: the after-call screen,
// which shows the view the host app registered (Calldorado.setAftercallCustomView).
package com.calldorado.ui.aftercall;

import android.app.Activity;
import android.os.Bundle;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalldoradoCustomView customView = CalldoradoApplication.getInstance(this).aftercallCustomView;
        if (customView != null) {
            customView.calldoradoContext = this;
            setContentView(customView.getRootView());
        }
    }
}
