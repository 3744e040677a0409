// SDK helper missing from unnamed/: the debug Ads tab's "Load Always" (kind 0) and "Load on call"
// (kind 1) buttons. The chosen mode's button is switched off, and the load interval row shows only
// for loading always.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calldorado.configs.LoadSettings;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public class LoadModeListener implements View.OnClickListener {
    private final AdFragment fragment;
    private final LinearLayout intervalRow;
    private final Button loadOnCallButton;
    private final Button loadAlwaysButton;
    private final int kind;

    public LoadModeListener(AdFragment fragment, LinearLayout intervalRow, Button loadOnCallButton, Button loadAlwaysButton, int kind) {
        this.fragment = fragment;
        this.intervalRow = intervalRow;
        this.loadOnCallButton = loadOnCallButton;
        this.loadAlwaysButton = loadAlwaysButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean always = kind == 0;
        LoadSettings loadSettings = fragment.configs.getLoadSettings();
        loadSettings.loadMode = always ? 4 : 0;
        loadSettings.save("loadMode", loadSettings.loadMode, true, false);
        loadAlwaysButton.setEnabled(!always);
        loadOnCallButton.setEnabled(always);
        intervalRow.setVisibility(always ? View.VISIBLE : View.GONE);
    }
}
