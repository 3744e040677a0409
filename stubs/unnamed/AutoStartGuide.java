package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.permissions.PermissionCheckActivity;

import java.util.Arrays;
import java.util.Locale;

// Stands in for the Calldorado SDK's guide to the phone maker's auto-start settings (not in the tree):
// a yes/no dialog of the permission screen, answered by unnamed/PermissionDialogListener.
public class AutoStartGuide {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the settings screen of another package. */
    public static void launchComponent(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether the phone's maker is one whose auto-start screen PermissionDialogListener opens. */
    public static boolean hasGuide() {
        return Arrays.asList("huawei", "xiaomi", "letv", "oppo", "vivo", "honor").contains(Build.BRAND.toLowerCase(Locale.US));
    }

    /** Shows the guide over the permission screen: No and Yes go to PermissionDialogListener, back to BackKeyListener. */
    public static Dialog show(PermissionCheckActivity activity) {
        Dialog dialog = new Dialog(activity);
        PermissionDialogListener listener = new PermissionDialogListener(new AutoStartGuide(), activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText("Allow " + activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " to start automatically?");
        layout.addView(text);
        layout.addView(button(activity, "No", v -> listener.a(dialog)));
        layout.addView(button(activity, "Yes", v -> listener.b(dialog)));
        dialog.setContentView(layout);
        dialog.setOnKeyListener(new BackKeyListener(activity, dialog));
        dialog.show();
        return dialog;
    }

    private static Button button(Activity activity, String text, android.view.View.OnClickListener onClick) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }
}
