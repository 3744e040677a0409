/*
 * Click listener that forwards the stored d0 and the clicked view to one of two static d0 methods.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.d0;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final d0 target;
    public final int type;

    public ViewClickDispatcher(d0 d0Var, int i) {
        this.type = i;
        this.target = d0Var;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to d0.a; any other value goes to d0.b.
        switch (this.type) {
            case 0:
                d0.a(this.target, view);
                return;
            default:
                d0.b(this.target, view);
                return;
        }
    }
}
