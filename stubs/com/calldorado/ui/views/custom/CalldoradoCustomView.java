// Stand-in for the Calldorado SDK's com.calldorado.ui.views.custom.CalldoradoCustomView: the base of a
// host app's own view on the after-call screen. The screen shows what getRootView returns.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class CalldoradoCustomView extends View {
    public static final String TAG = "CalldoradoCustomView";
    /** The screen that hosts this view; the view's own context until a screen shows it. */
    public Context calldoradoContext;

    public CalldoradoCustomView(Context context) {
        super(context);
        calldoradoContext = context;
    }

    public Context getCalldoradoContext() {
        return calldoradoContext;
    }

    /** Run when the hosting screen is destroyed: the view lets go of that screen. */
    public void executeOnDestroy() {
        calldoradoContext = getContext();
    }

    public void startActivity(Intent intent) {
        calldoradoContext.startActivity(intent);
    }
}
