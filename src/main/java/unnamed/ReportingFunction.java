/*
 * Kotlin Function1 used around custom reporting, with mode choosing its role. Mode 1 treats the
 * target as a Context and hands CustomReportingUtils.b a new mode-0 function on the same context,
 * so any value b passes to that function is handled by mode 0. Mode 0 sends a CustomReportingList
 * through ReportingDispatcher with a DispatchListener and returns null.
 */
package unnamed;

import android.content.Context;
import android.databinding.tool.expr.Expr;
import android.databinding.tool.reflection.ModelClass;
import android.databinding.tool.reflection.RecursiveResolutionStack;

import com.calldorado.network.db.CustomReportingList;
import com.calldorado.network.db.CustomReportingUtils;

import kotlin.jvm.functions.Function1;

public final class ReportingFunction implements Function1 {
    public final int mode;
    public final Object target;

    public ReportingFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.target;
                // Inputs that are not a CustomReportingList, null included, are ignored, and the
                // result is still null.
                if (input instanceof CustomReportingList) {
                    CustomReportingList customReportingList = (CustomReportingList) input;
                    try {
                        ReportingDispatcher.sendReport(context, customReportingList, new DispatchListener(context, customReportingList));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            case 1:
                CustomReportingUtils.b((Context) this.target, new ReportingFunction(this.target, 0));
                return null;
            default:
                ModelClass modelClass = (ModelClass) input;
                RecursiveResolutionStack resolutionStack = Expr.i;
                modelClass.C();
                throw null;
        }
    }
}
