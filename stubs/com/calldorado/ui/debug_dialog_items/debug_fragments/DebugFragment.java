// Stand-in for the Calldorado SDK's base of the debug screen's tabs: a tab builds its content in
// createView, shown in a vertical column as tall as getLayoutHeight.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calldorado.util.CustomizationUtil;

public abstract class DebugFragment extends Fragment {

    public abstract String getTitle();

    /** Where the tab stands among the others. */
    public int getOrder() {
        return 0;
    }

    public void onReady() {
    }

    public void onBufferIncoming(Boolean isBuffering) {
    }

    public abstract View createView(View contentView);

    public void onViewCreated(View contentView) {
    }

    public void refresh() {
    }

    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getLayoutHeight()));
        contentView.addView(createView(contentView));
        onViewCreated(contentView);
        return contentView;
    }

    /** A thin grey line between two sections of a tab. */
    public View createDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(0xFFBDBDBD);
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CustomizationUtil.dpToPx(getContext(), 1)));
        return divider;
    }

    /** An empty gap between two rows of a tab. */
    public View createSpacer() {
        View spacer = new View(getContext());
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CustomizationUtil.dpToPx(getContext(), 10)));
        return spacer;
    }
}
