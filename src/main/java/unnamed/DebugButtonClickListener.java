/*
 * Click handler for the history debug screen. The mode set at construction picks one action:
 * reload and show all history, clear every history database table, or insert a random test entry.
 * Each action ends by refreshing the fragment from HistoryUtil.getAllHistory, so the list shown
 * reflects the database after the change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.debug_dialog_items.debug_fragments.HistoryFragment;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class DebugButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final HistoryFragment fragment;

    public DebugButtonClickListener(HistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 reloads, 1 clears, and any other mode inserts a test entry.
        switch (this.mode) {
            case 0: {
                HistoryFragment fragment = this.fragment;
                HistoryList allHistory = HistoryUtil.getAllHistory(fragment.context);
                DebugLog.debug("fpf", "getAllEventsButton: list " + allHistory.size());
                fragment.showHistory(allHistory);
                return;
            }
            case 1: {
                HistoryFragment fragment = this.fragment;
                CalldoradoApplication.getInstance(fragment.context).getHistoryDataBase().clearAllTables();
                fragment.showHistory(HistoryUtil.getAllHistory(fragment.context));
                return;
            }
            default: {
                HistoryFragment fragment = this.fragment;
                Context context = fragment.context;
                int randomId = ThreadLocalRandom.current().nextInt(0, 1000);
                int randomBuild = ThreadLocalRandom.current().nextInt(0, 10000);
                long entryId = (long) randomId;
                CalldoradoApplication.getInstance(context);
                HistoryModel historyModel = new HistoryModel(UUID.randomUUID().toString(), "5.9.77." + randomBuild, "1.0." + randomId, entryId, 29, 17, CalldoradoApplication.getHistoryTag(), System.currentTimeMillis());
                HistoryDataBase dataBase = CalldoradoApplication.getInstance(context).getHistoryDataBase();
                boolean inserted;
                // With only 1000 possible keys, collisions are likely. The entry is inserted only
                // when the lookup for its key does not return that same key, and the toast reports
                // which case happened.
                if (dataBase.a().b(entryId) == entryId) {
                    DebugLog.debug("HistoryUtil", "save, entry already exists!");
                    inserted = false;
                } else {
                    DebugLog.debug("HistoryUtil", "saving history " + historyModel.toString());
                    dataBase.a().a(historyModel);
                    inserted = true;
                }
                Toast.makeText(fragment.context, "Inserted with success = " + inserted, Toast.LENGTH_SHORT).show();
                fragment.showHistory(HistoryUtil.getAllHistory(fragment.context));
                return;
            }
        }
    }
}
