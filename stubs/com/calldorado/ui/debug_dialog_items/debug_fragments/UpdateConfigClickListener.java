// Stand-in for the Calldorado SDK's debug "Update config" button: marks the server settings as out
// of date, so the SDK asks for them again.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

class UpdateConfigClickListener implements View.OnClickListener {
    private final ServerFragment fragment;

    UpdateConfigClickListener(ServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.configs.getGeneralConfig().setConfigUpdated(false);
    }
}
