// Stand-in for the Calldorado SDK's history helpers.
package com.calldorado.util.history;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

public class HistoryUtil {

    /** All stored history entries. */
    public static HistoryList getAllHistory(Context context) {
        HistoryDataBase.Dao dao = CalldoradoApplication.getInstance(context).getHistoryDataBase().a();
        HistoryList list = new HistoryList();
        synchronized (dao.entries) {
            list.addAll(dao.entries);
        }
        return list;
    }
}
