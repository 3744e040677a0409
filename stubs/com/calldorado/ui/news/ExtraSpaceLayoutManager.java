// Stand-in for the Calldorado SDK's news list layout manager: a vertical list that lays out
// extraSpace pixels beyond the screen on each side (a negative value keeps the default).
package com.calldorado.ui.news;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExtraSpaceLayoutManager extends LinearLayoutManager {
    public int extraSpace;

    public ExtraSpaceLayoutManager() {
        super(null);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        if (extraSpace < 0) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        } else {
            extraLayoutSpace[0] = extraSpace;
            extraLayoutSpace[1] = extraSpace;
        }
    }
}
