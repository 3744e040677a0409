// Stands in for the Calldorado SDK's undo callback (not in the tree).
package com.calldorado.ui.dialogs;

public interface OnUndoClickCallback {
    void onUndoCallback();
}
