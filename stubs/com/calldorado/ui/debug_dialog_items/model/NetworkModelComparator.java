// Stand-in for the Calldorado SDK's network log order: oldest entry first.
package com.calldorado.ui.debug_dialog_items.model;

import java.util.Comparator;

public class NetworkModelComparator implements Comparator<NetworkModel> {

    @Override
    public int compare(NetworkModel a, NetworkModel b) {
        return Long.compare(a.timestamp, b.timestamp);
    }
}
