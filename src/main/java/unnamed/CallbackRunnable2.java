/*
 * Runnable that invokes the stored Function0 when run. The operatio value picks a switch branch,
 * and every branch, including the default, ends in the same single invoke call.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackRunnable2 implements Runnable {

    /**
     * Fixed at construction; any value other than 0, 1 and 2 takes the default branch.
     */
    public final int operatio;
    public final Function0 callback;

    public CallbackRunnable2(Function0 operation, int operatio) {
        this.operatio = operatio;
        this.callback = operation;
    }

    @Override
    public final void run() {
        switch (operatio) {
            case 0:
                callback.invoke();
                break;
            case 1:
                Function1 update = AndroidViewHolder.y;

                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }

    }

}
