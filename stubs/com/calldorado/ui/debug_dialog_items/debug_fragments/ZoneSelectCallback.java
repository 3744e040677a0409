// Stand-in for the Calldorado SDK's zone choice of the debug Ads tab; the tab itself follows the
// spinner's selection, so nothing is asked of it here.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

public class ZoneSelectCallback {
    ZoneSelectCallback(AdFragment fragment) {
    }
}
