/*
 * Maps rows of the custom_tb SQLite table to CustomReportEntity objects and back through Room.
 * Writes go through three adapters built once in the constructor: insertAll, updateList and
 * deleteList each open a transaction, hand their entities to the matching adapter, and commit only
 * if it returns without throwing. getAvailable reads every row whose event_status matches
 * AVAILABLE, rebuilds each entity column by column, and folds eight columns into a nested
 * CustomReportingAdInfo. The static enum-to-string helper is shared with the insert and update
 * adapters, so event_status is written as the same text that getAvailable parses back.
 */
package com.calldorado.network.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import unnamed.CustomReportingAdInfo;
import unnamed.EventStatus;
import unnamed.CustomReportEntity;

public final class CustomReportingDAO_Impl implements CustomReportingDAO {
  /**
   * The same database instance is passed to all three adapters, so their statements run inside the
   * transactions this class opens on it.
   */
  public final RoomDatabase db;

  /**
   * Binds all sixteen columns and issues an INSERT OR IGNORE for each entity.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCustomReportEntity;

  /**
   * Built from the database alone, unlike the other two adapters, which also receive this DAO.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustomReportEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomReportEntity;

  /**
   * The insert and update adapters keep this instance so they can reach the enum helper while
   * binding.
   */
  public CustomReportingDAO_Impl(CustomReportingDataBase __db) {
    this.db = __db;
    this.__insertionAdapterOfCustomReportEntity = new CustomReportingInsertAdapter(this, __db);
    this.__deletionAdapterOfCustomReportEntity = new CustomReportingDeleteAdapter(__db);
    this.__updateAdapterOfCustomReportEntity = new CustomReportingUpdateAdapter(this, __db);
  }

  @Override
  public void insertAll(CustomReportEntity... inits) {
    // Throws if the caller is inside a suspending Room transaction, which this blocking
    // transaction must not be mixed with.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All entities go in one transaction, so either every insert that is not ignored lands or,
      // if the adapter throws, none do.
      this.__insertionAdapterOfCustomReportEntity.insert(inits);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction in the finally rolls the whole batch back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateList(CustomReportingList list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Binds and runs the update for each entity of the list in turn; a failure on any one also
      // undoes those already applied, because the commit flag is set only afterwards.
      this.__updateAdapterOfCustomReportEntity.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteList(CustomReportingList list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Same all-or-nothing shape as updateList, with the rows removed by the delete adapter.
      this.__deletionAdapterOfCustomReportEntity.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public ArrayList<CustomReportEntity> getAvailable() {
    // The pattern has no % or _ wildcards, so LIKE acts as an equality test, except that SQLite
    // compares ASCII letters case-insensitively by default.
    String _sql = "SELECT * FROM custom_tb WHERE event_status LIKE ?";
    // The statement comes from Room's shared pool and is sized for one argument; the release in
    // the finally returns it, so every exit path must reach that block.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, "AVAILABLE");
    this.db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the calling
    // thread blocks until the rows are available.
    Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClid = CursorUtil.getColumnIndexOrThrow(_cursor, "clid");
      final int _cursorIndexOfCdoversion = CursorUtil.getColumnIndexOrThrow(_cursor, "cdo_version");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfMcc = CursorUtil.getColumnIndexOrThrow(_cursor, "mcc");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_status");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "local_timestamp");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_unit_id");
      final int _cursorIndexOfAdObject = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_object");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfReportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_number");
      // Capacity is preset to the row count, so the list does not grow while the cursor is walked.
      final ArrayList<CustomReportEntity> _result = new ArrayList<CustomReportEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomReportEntity _item;
        String _tmpClid;
        if (_cursor.isNull(_cursorIndexOfClid)) {
          _tmpClid = null;
        } else {
          _tmpClid = _cursor.getString(_cursorIndexOfClid);
        }
        String _tmpCdoVersion;
        if (_cursor.isNull(_cursorIndexOfCdoversion)) {
          _tmpCdoVersion = null;
        } else {
          _tmpCdoVersion = _cursor.getString(_cursorIndexOfCdoversion);
        }
        String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        // Nullable numeric columns are checked with isNull first because getInt returns 0 for
        // NULL; a NULL mcc therefore stays null rather than becoming 0.
        Integer _tmpMcc;
        if (_cursor.isNull(_cursorIndexOfMcc)) {
          _tmpMcc = null;
        } else {
          _tmpMcc = _cursor.getInt(_cursorIndexOfMcc);
        }
        String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final CustomReportingAdInfo _tmpAdInfo;
        // the embedded ad info is only absent when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfProvider) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfErrorCode) && _cursor.isNull(_cursorIndexOfErrorMsg) && _cursor.isNull(_cursorIndexOfAdUnitId) && _cursor.isNull(_cursorIndexOfAdObject) && _cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfReportNumber)) {
          _tmpAdInfo = null;
        } else {
          String _tmpProvider;
          if (_cursor.isNull(_cursorIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          }
          String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          Integer _tmpErrorCode;
          if (_cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpErrorCode = null;
          } else {
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
          }
          String _tmpErrorMsg;
          if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
            _tmpErrorMsg = null;
          } else {
            _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
          }
          String _tmpAdUnitId;
          if (_cursor.isNull(_cursorIndexOfAdUnitId)) {
            _tmpAdUnitId = null;
          } else {
            _tmpAdUnitId = _cursor.getString(_cursorIndexOfAdUnitId);
          }
          String _tmpAdObject;
          if (_cursor.isNull(_cursorIndexOfAdObject)) {
            _tmpAdObject = null;
          } else {
            _tmpAdObject = _cursor.getString(_cursorIndexOfAdObject);
          }
          Integer _tmpAdId;
          if (_cursor.isNull(_cursorIndexOfAdId)) {
            _tmpAdId = null;
          } else {
            _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
          }
          _tmpAdInfo = new CustomReportingAdInfo(_tmpProvider, _tmpStatus, _tmpErrorCode, _tmpErrorMsg, _tmpAdUnitId, _tmpAdObject, _tmpAdId);
          // custom_number is not a constructor argument of the ad info, so it is applied through
          // its setter after construction, and only when the ad info exists.
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfReportNumber)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfReportNumber);
          }
          _tmpAdInfo.setCustomNumber(_tmp_1);
        }
        _item = new CustomReportEntity(_tmpClid, _tmpCdoVersion, _tmpAppVersion, _tmpAdInfo, _tmpMcc, _tmpAppId);
        // id and local_timestamp are set after the entity is built, because neither is passed to
        // its constructor.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final EventStatus _tmpEventStatus;
        final String _tmp_2;
        // event_status is read without an isNull check: getString yields null for NULL, which
        // becomes a null status, while any text other than the three names throws.
        _tmp_2 = _cursor.getString(_cursorIndexOfEventStatus);
        if (_tmp_2 == null) {
          _tmpEventStatus = null;
        } else {
          switch(_tmp_2) {
            case "AVAILABLE": {
              _tmpEventStatus = EventStatus.AVAILABLE;
              break;
            }
            case "IN_DISPATCH": {
              _tmpEventStatus = EventStatus.IN_DISPATCH;
              break;
            }
            case "DISPATCHED": {
              _tmpEventStatus = EventStatus.DISPATCHED;
              break;
            }
            default: {
              // An unrecognised value aborts the whole read; the finally block still closes the
              // cursor and releases the statement, and no partial list is returned.
              throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_2);
            }
          }
        }
        _item.status = _tmpEventStatus;
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setLocalTimestamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inverse of the switch in getAvailable: each constant maps to its exact name, so a status
   * written by the adapters reads back as the same constant. A null value returns null, though
   * both adapters bind NULL themselves before calling this.
   */
  public static String __EventStatus_enumToString(CustomReportingDAO_Impl impl, EventStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case AVAILABLE:  {
        return "AVAILABLE";
      }
      case IN_DISPATCH:  {
        return "IN_DISPATCH";
      }
      case DISPATCHED:  {
        return "DISPATCHED";
      }
      default:  {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }
}
