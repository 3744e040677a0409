/*
 * Each static method is a single call to a platform API from a newer Android release, and none of
 * the methods keep state. Callers must only invoke them on releases that provide these APIs.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

/** Static wrappers around newer platform APIs. */
public abstract class CompatHelper
{

    public static int mapTint(PropertyMapper propertymapper)
    {
        // mapObject registers the property name under the fixed id given here and returns the int
        // that is later used to report the value to the PropertyReader.
        return propertymapper.mapObject("tint", 2130969983);
    }

    public static int mapTintMode(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("tintMode", 2130969984);
    }

    public static int mapCheckMarkTint(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("checkMarkTint", 2130968807);
    }

    public static BlendModeColorFilter createBlendModeFilter(int i, BlendMode blendmode)
    {
        return new BlendModeColorFilter(i, blendmode);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("checkMarkTintMode", 2130968808);
    }

    /**
     * The two window helpers are not symmetric: navigation bar contrast is switched on, while
     * status bar contrast is switched off.
     */
    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void clearStatusBarContrast(Window window)
    {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorlayout, Context context, int i[], AttributeSet attributeset, TypedArray typedarray)
    {
        // Passes a fixed default style attribute and 0 as the default style resource.
        coordinatorlayout.saveAttributeDataForStyleable(context, i, attributeset, typedarray, 2130968968, 0);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceconnection, int i, Executor executor)
    {
        // The platform overload takes the flags and executor before the connection, so the
        // arguments are reordered from the wrapper's own parameter list.
        return context.bindService(intent, i, executor, serviceconnection);
    }

    public static void startForegroundCompat(Service service, Notification notification)
    {
        // Uses a fixed notification id and the phone-call foreground service type; the platform
        // rejects a type that the service does not also declare in its manifest.
        service.startForeground(11553353, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
    }

    public static void noop()
    {
    }
}
