/*
 * Binds one CustomReportEntity to an UPDATE of custom_tb that rewrites all sixteen columns of the
 * row whose id equals the entity's id. Placeholders 1 to 16 are filled exactly as the insert
 * adapter fills them, and placeholder 17 repeats the id for the WHERE clause.
 * CustomReportingDAO_Impl.updateList runs it once per list element inside a single transaction, so
 * an abort on any element rolls the whole batch back.
 */
package com.calldorado.network.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.CustomReportingAdInfo;
import unnamed.CustomReportEntity;

class CustomReportingUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final CustomReportingDAO_Impl dao;

  public CustomReportingUpdateAdapter(CustomReportingDAO_Impl customReportingDAO_Impl, CustomReportingDataBase __db) {
    super(__db);
    this.dao = customReportingDAO_Impl;
  }

  @Override
  public final String createQuery() {
    // OR ABORT stops this statement on a constraint conflict and raises an error, which propagates
    // out of updateList before the commit flag is set. Setting id to itself leaves the key
    // unchanged.
    return "UPDATE OR ABORT `custom_tb` SET `id` = ?,`clid` = ?,`cdo_version` = ?,`app_version` = ?,`mcc` = ?,`app_id` = ?,`event_status` = ?,`local_timestamp` = ?,`provider` = ?,`status` = ?,`error_code` = ?,`error_message` = ?,`ad_unit_id` = ?,`ad_object` = ?,`ad_id` = ?,`custom_number` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    // Binding order must follow the SET list in createQuery; moving a column there without moving
    // its bind here writes values into the wrong columns.
    final CustomReportEntity entity = (CustomReportEntity) value;
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getClid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getClid());
    }
    if (entity.getCdoVersion() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getCdoVersion());
    }
    if (entity.getAppVersion() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getAppVersion());
    }
    if (entity.getMcc() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, entity.getMcc());
    }
    if (entity.getAppId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getAppId());
    }
    // Uses the same enum text as the insert path, so updated rows stay readable by getAvailable.
    if (entity.status == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, CustomReportingDAO_Impl.__EventStatus_enumToString(dao, entity.status));
    }
    if (entity.getLocalTimestamp() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getLocalTimestamp());
    }
    // A missing ad info clears all eight ad columns of the stored row rather than leaving their
    // old values.
    final CustomReportingAdInfo _tmpAdInfo = entity.getAd();
    if (_tmpAdInfo != null) {
      if (_tmpAdInfo.getProvider() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, _tmpAdInfo.getProvider());
      }
      if (_tmpAdInfo.getStatus() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, _tmpAdInfo.getStatus());
      }
      if (_tmpAdInfo.getErrorCode() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindLong(11, _tmpAdInfo.getErrorCode());
      }
      if (_tmpAdInfo.getErrorMessage() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, _tmpAdInfo.getErrorMessage());
      }
      if (_tmpAdInfo.getAdUnitId() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmpAdInfo.getAdUnitId());
      }
      if (_tmpAdInfo.getAdObject() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _tmpAdInfo.getAdObject());
      }
      if (_tmpAdInfo.getAdId() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindLong(15, _tmpAdInfo.getAdId());
      }
      if (_tmpAdInfo.getCustomNumber() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindLong(16, _tmpAdInfo.getCustomNumber());
      }
    } else {
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
    }
    // A null id binds NULL to the WHERE clause; since id = NULL is never true in SQL, such an
    // entity updates no row and raises no error.
    if (entity.getId() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, entity.getId());
    }
  }
}
