// Stands in for the Calldorado SDK's generated delete adapter of custom_tb (not in the tree),
// written in Room 2.6.1's generated form.
package com.calldorado.network.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.CustomReportEntity;

class CustomReportingDeleteAdapter extends EntityDeletionOrUpdateAdapter<CustomReportEntity> {

  CustomReportingDeleteAdapter(CustomReportingDataBase __db) {
    super(__db);
  }

  @Override
  protected String createQuery() {
    return "DELETE FROM `custom_tb` WHERE `id` = ?";
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, CustomReportEntity entity) {
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
  }
}
