// Stand-in for the Calldorado SDK's debug History tab: buttons list, clear and add history entries
// (unnamed/DebugButtonClickListener modes 0, 1 and 2), and the entries are shown below them.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;

import unnamed.DebugButtonClickListener;

public class HistoryFragment extends DebugFragment {
    /** The tab's context. */
    public Context context;
    private TextView historyText;

    @Override
    public String getTitle() {
        return "History";
    }

    @Override
    public View createView(View contentView) {
        context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"Get all events", "Clear history", "Insert event"};
        for (int mode = 0; mode < labels.length; mode++) {
            Button button = new Button(context);
            button.setText(labels[mode]);
            button.setOnClickListener(new DebugButtonClickListener(this, mode));
            layout.addView(button);
        }
        historyText = new TextView(context);
        layout.addView(historyText);
        return layout;
    }

    /** Shows the given entries. */
    public void showHistory(HistoryList historyList) {
        StringBuilder text = new StringBuilder();
        for (HistoryModel historyModel : historyList) {
            text.append(historyModel.toString()).append("\n\n");
        }
        if (historyText != null) historyText.setText(text.toString());
    }
}
