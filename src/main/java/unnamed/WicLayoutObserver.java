/*
 * Waits for the first global layout of a floating window's root view. On that pass it sets the
 * window's gravity and vertical position from the stored config, picks a window animation and
 * calls the controller. When the controller's e field is set, it attaches a touch listener built
 * with the same window manager, params and gesture detector. It then removes itself from the view
 * tree observer, so in practice it runs once.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;

public class WicLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Context context;
    public final GestureDetector gestureDetector;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final ConstraintLayout rootLayout;
    public final WICController wicController;
    // Only the first layout pass positions the window
    public boolean firstLayout;
    public final ViewTreeObserver viewTreeObserver;

    public WicLayoutObserver(Context context, GestureDetector gestureDetector, WindowManager windowManager, WindowManager.LayoutParams layoutParams, ConstraintLayout constraintLayout, WICController wICController, ViewTreeObserver viewTreeObserver) {
        this.context = context;
        DebugLog.debug("gDO", "WICTreeObserver()");
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.rootLayout = constraintLayout;
        this.wicController = wICController;
        this.firstLayout = true;
        this.viewTreeObserver = viewTreeObserver;
    }

    @Override
    public final void onGlobalLayout() {
        DebugLog.debug("gDO", "onGlobalLayout()");
        // The positioning runs once only, and is skipped when there is no root layout, though the
        // listener is still removed below.
        if (this.rootLayout != null && this.firstLayout) {
            this.firstLayout = false;
            Context applicationContext = this.context.getApplicationContext();
            Configs configs = CalldoradoApplication.q(applicationContext).a;
            DebugLog.debug("gDO", "isCfgWindowLastLocationSetFromWIC() = " + configs.f().g);
            StringHelpers.logConcatBoolean("isPhoneLocked ", "gDO", ((KeyguardManager) this.context.getSystemService("keyguard")).inKeyguardRestrictedInputMode());
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            // The Y offset starts at 0 and is replaced by the stored value e only when config flag
            // h is false.
            layoutParams.gravity = 8388629;
            layoutParams.y = 0;
            if (!configs.f().h) {
                layoutParams.y = configs.f().e;
            }
            StringHelpers.logAppendBoolean(new StringBuilder("wic start lp.y = ").append(layoutParams.y).append(", lp.x = ").append(layoutParams.x).append(", cfg.isFirstTimeWic()="), configs.f().h, "gDO");
            // The animation is set on the shared params object, so it applies when the window
            // manager next uses these params.
            layoutParams.windowAnimations = android.R.style.Animation_Translucent;
            WICController wicController = this.wicController;
            wicController.d();
            // Without a non-null e after d() runs, no touch listener is attached and the window
            // gets no drag or gesture handling here.
            if (wicController.e != null) {
                this.rootLayout.setOnTouchListener(new com.calldorado.ui.wic.AZo(this.context, true, this.gestureDetector, this.windowManager, null, this.layoutParams, this.rootLayout));
            }
        }
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        // The isAlive check avoids the IllegalStateException that removing a listener from a dead
        // observer would throw.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
