// Stands in for the Calldorado SDK's touch listener of the overlay badge (not in the tree): a drag
// moves the badge up or down the screen.
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calldorado.configs.Configs;

public class WicTouchListener implements View.OnTouchListener {
    public Activity activity;
    public Window window;
    public WindowManager.LayoutParams windowParams;
    public ViewGroup view;
    public Configs configs;
    public int screenHeight;
    private float startY;
    private int startWindowY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getRawY();
            startWindowY = windowParams.y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            windowParams.y = Math.max(0, Math.min(screenHeight - view.getHeight(), startWindowY + (int) (event.getRawY() - startY)));
            window.setAttributes(windowParams);
        }
        return true;
    }
}
