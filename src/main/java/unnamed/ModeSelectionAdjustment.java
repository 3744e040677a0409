/*
 * Compose selection adjustment with two modes that both build a selection from the layout's k()
 * and j() results, anchored at their c and d values. The selection is marked crossed when the
 * layout reports CrossStatus.CROSSED.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class ModeSelectionAdjustment implements SelectionAdjustment {
    public final int mode;

    public ModeSelectionAdjustment(int i) {
        this.mode = i;
    }

    @Override
    public final Selection a(SelectionLayout selectionLayout) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns this selection unchanged.
                return new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED);
            default:
                // Any other mode passes the same selection, with the layout, through
                // SelectionAdjustmentKt.e and returns that result.
                return SelectionAdjustmentKt.e(new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED), selectionLayout);
        }
    }
}
