/*
 * Binds an adapter position at construction and, on each click, passes that position to the
 * adapter's callback. The callback field is read at click time, not at construction.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.debug_dialog_items.waterfall.SpinnerAdapter;

// Passes a click on to the adapter's listener with the bound position.
public final class SpinnerItemClickListener implements android.view.View.OnClickListener
{
    public final SpinnerAdapter adapter;
    public final int pos;

    public SpinnerItemClickListener(SpinnerAdapter adapter, int pos, int type)
    {
        this.type = type;
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View v)
    {
        // Both branches make the same call, so type does not change what a click does.
        if (type == 0) {
            adapter.callback.a(pos);
        } else {
            adapter.callback.a(pos);
        }
    }

    public final int type;
}
