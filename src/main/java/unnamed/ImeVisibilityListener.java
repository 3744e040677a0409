/*
 * Keeps an AtomicBoolean shared with its creator in step with whether the IME insets can currently
 * be controlled, so the creator can read the latest state at any time.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

// Sets the shared flag when the IME insets are controllable (8 = WindowInsets.Type.ime()).
public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener
{

    public ImeVisibilityListener(AtomicBoolean atomicboolean)
    {
        atomicBoolean = atomicboolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowinsetscontroller, int i)
    {
        // Overwrites the flag rather than accumulating it, so the flag turns false again once the
        // IME bit leaves the mask.
        atomicBoolean.set((i & 8) != 0);
    }

    public final AtomicBoolean atomicBoolean;
}
