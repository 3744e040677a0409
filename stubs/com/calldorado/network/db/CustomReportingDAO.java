// Stands in for the Calldorado SDK's custom-report DAO (not in the tree), the interface its
// generated CustomReportingDAO_Impl implements.
package com.calldorado.network.db;

import androidx.room.Dao;

import java.util.ArrayList;

import unnamed.CustomReportEntity;

@Dao
public interface CustomReportingDAO {

    void insertAll(CustomReportEntity... inits);

    void updateList(CustomReportingList list);

    void deleteList(CustomReportingList list);

    /** The reports not yet dispatched. */
    ArrayList<CustomReportEntity> getAvailable();
}
