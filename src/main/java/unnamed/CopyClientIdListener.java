/*
 * Long-click handler for the settings screen that copies the stored client id to the system
 * clipboard as plain text labelled ClientID, then confirms it with a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.ui.settings.SettingsActivity;

public final class CopyClientIdListener implements View.OnLongClickListener {
    public final SettingsActivity activity;
    public final String clientId;

    public CopyClientIdListener(SettingsActivity activity, String clientId) {
        this.activity = activity;
        this.clientId = clientId;
    }

    @Override
    public final boolean onLongClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        ((ClipboardManager) settingsActivity.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("ClientID", this.clientId));
        Toast.makeText(settingsActivity.context, "Client ID is copied to clipboard", Toast.LENGTH_SHORT).show();
        // Returning true marks the long click as consumed, so the view does no further long-click
        // handling.
        return true;
    }
}
