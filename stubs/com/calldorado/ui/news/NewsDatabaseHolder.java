// Stand-in for the Calldorado SDK's holder of its news database. The news store here keeps its
// articles in memory (NewsRepositoryKotlin), so the holder only hands the context on to it.
package com.calldorado.ui.news;

import android.content.Context;

import java.util.ArrayList;

public class NewsDatabaseHolder {
    private static NewsDatabaseHolder instance;

    public final Context database;

    private NewsDatabaseHolder(Context context) {
        database = context;
    }

    public static synchronized NewsDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new NewsDatabaseHolder(context.getApplicationContext());
        }
        return instance;
    }

    /** Told the articles of a topic once the store has read them. */
    public interface UpdateListener {
        void onTopicsListFetchComplete(ArrayList<?> newsList);
    }
}
