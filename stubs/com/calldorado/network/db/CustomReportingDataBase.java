// Stands in for the Calldorado SDK's custom-report database (not in the tree): table custom_tb of
// CustomReportEntity.
package com.calldorado.network.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.CustomReportEntity;

@Database(entities = {CustomReportEntity.class}, version = 1, exportSchema = false)
public abstract class CustomReportingDataBase extends RoomDatabase {

    /** The reports' DAO (the callers' shrunk name). */
    public abstract CustomReportingDAO a();
}
