/*
 * Binds one CustomReportEntity to the sixteen placeholders of an INSERT OR IGNORE into custom_tb,
 * in the column order the statement lists. Room compiles createQuery and calls bind once per
 * entity before executing it, which is how CustomReportingDAO_Impl.insertAll writes a batch inside
 * its transaction. event_status is turned into text through the DAO's static enum helper, and the
 * nested ad info is flattened into columns 9 to 16.
 */
package com.calldorado.network.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.CustomReportingAdInfo;
import unnamed.CustomReportEntity;

class CustomReportingInsertAdapter extends EntityInsertionAdapter {
  public final CustomReportingDAO_Impl dao;

  public CustomReportingInsertAdapter(CustomReportingDAO_Impl customReportingDAO_Impl, CustomReportingDataBase __db) {
    super(__db);
    this.dao = customReportingDAO_Impl;
  }

  @Override
  public final String createQuery() {
    // OR IGNORE means a row that breaks a uniqueness or other constraint is skipped silently
    // instead of failing the batch.
    return "INSERT OR IGNORE INTO `custom_tb` (`id`,`clid`,`cdo_version`,`app_version`,`mcc`,`app_id`,`event_status`,`local_timestamp`,`provider`,`status`,`error_code`,`error_message`,`ad_unit_id`,`ad_object`,`ad_id`,`custom_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    // Room passes the entity in as Object; the cast assumes only CustomReportEntity values reach
    // this adapter.
    final CustomReportEntity entity = (CustomReportEntity) value;
    // Each nullable field binds SQL NULL explicitly, because a statement reused between entities
    // would otherwise keep the previous entity's value at that index.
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
    // Written as the constant's name so that the string switch in getAvailable can read it back.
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
    // custom_number lives on the ad info, so it is written only when one exists.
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
      // When the entity has no ad info, all eight ad columns are NULL; getAvailable reads such a
      // row back with a null ad info, and would do the same for an ad info whose eight fields were
      // all null.
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
    }
  }
}
