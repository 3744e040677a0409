/*
 * Runnable that performs one view action chosen by mode: passing the view to BottomAppBar.p,
 * passing it as an EditText to DateSelector.a, or showing the soft keyboard for it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BottomAppBar.p(view);
                return;
            case 1:
                // Mode 1 needs the view to be an EditText, or the cast throws ClassCastException.
                DateSelector.a((EditText) view);
                return;
            default:
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
