// Stands in for the Calldorado SDK's re-engagement event store (not in the tree): the events of this
// process.
package com.calldorado.ui.aftercall.reengagement.database.dao;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EventDatabaseHelper {
    private static EventDatabaseHelper instance;

    public final List<EventModel> events = new ArrayList<>();

    public static synchronized EventDatabaseHelper getInstance(Context context) {
        if (instance == null) instance = new EventDatabaseHelper();
        return instance;
    }

    public final void insertEvent(EventModel event) {
        events.add(event);
    }
}
