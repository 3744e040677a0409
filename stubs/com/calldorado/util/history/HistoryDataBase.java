// Stand-in for the Calldorado SDK's history database: the entries are kept for the life of the process.
package com.calldorado.util.history;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataBase {
    private final Dao dao = new Dao();

    /** The history DAO (the callers' shrunk name). */
    public Dao a() {
        return dao;
    }

    public void clearAllTables() {
        synchronized (dao.entries) {
            dao.entries.clear();
        }
    }

    public static class Dao {
        final List<HistoryModel> entries = new ArrayList<>();

        /** Stores an entry. */
        public void a(HistoryModel historyModel) {
            synchronized (entries) {
                entries.add(historyModel);
            }
        }

        /** The entry id if an entry with it is stored, else -1. */
        public long b(long entryId) {
            synchronized (entries) {
                for (HistoryModel entry : entries) {
                    if (entry.entryId == entryId) return entryId;
                }
            }
            return -1;
        }
    }
}
