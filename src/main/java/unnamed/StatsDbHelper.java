/*
 * SQLite store for stats events and active-user timestamps, kept as one shared instance in
 * stats.db. onCreate builds the events and active_users tables and seeds a zero row with _id 1.
 * Events are added with insertEvent and read in batches by loadEvents; those batches carry row ids
 * that deleteEvents uses to remove them. Active-user timestamps are written only to ClientConfig,
 * and reads fall back to the active_users row when the config value is 0. Failures are logged
 * through DebugLog and not rethrown, so callers see -1, 0 or a partial batch instead of an
 * exception.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatsBatch;

import java.util.ArrayList;
import java.util.Iterator;

public class StatsDbHelper extends SQLiteOpenHelper {

  // Active user timestamp types
  private static final int DAU = 0;
  private static final int MAU = 1;
  private static final int DIAU = 2;
  private static final int MIAU = 3;

  public static StatsDbHelper instance = null;

  /**
   * Reassigned by getActiveUserTimestamp and loadEvents on each call, so both methods use whatever
   * handle was opened last.
   */
  public SQLiteDatabase database;

  /**
   * Query text that counts rows per distinct event, set once when the instance is created.
   */
  public String groupedQuery;

  /**
   * Builds the helper at most once, for stats.db at schema version 1; later calls return the same
   * object whatever context they pass.
   */
  public static synchronized StatsDbHelper getInstance(Context applicationContext) {
    if (instance == null) {
      synchronized (StatsDbHelper.class) {
        if (instance == null) {
          StatsDbHelper helper = new StatsDbHelper(applicationContext, "stats.db", null, 1);
          helper.groupedQuery = "select distinct(event), count(event) from events group by event";
          instance = helper;
        }
      }
    }
    return instance;
  }

  /**
   * Stores the timestamp in the matching ClientConfig field and persists it under the same key
   * name; the active_users table is left untouched.
   */
  public static void saveActiveUserTimestamp(Context c, int userType, long timestamp) {
    Configs cs = CalldoradoApplication.getInstance(c).configs;

    switch (userType) {
      case DAU:
        ClientConfig pb = cs.getClientConfig();
        DebugLog.debug("_Pb", "Saving Dau: " + timestamp);
        pb.lastDauTs = timestamp;
        pb.save("lastDauTs", timestamp, true, false);
        break;
      case MAU:
        pb = cs.getClientConfig();
        pb.lastMauTs = timestamp;
        pb.save("lastMauTs", timestamp, true, false);
        break;
      case DIAU:
        pb = cs.getClientConfig();
        pb.lastDiauTs = timestamp;
        pb.save("lastDiauTs", timestamp, true, false);
        break;
      case MIAU:
        pb = cs.getClientConfig();
        pb.lastMiauTs = timestamp;
        pb.save("lastMiauTs", timestamp, true, false);
        break;
      default:
        DebugLog.warn("F5r", "no type value for active user timestamp");
        break;
    }
  }

  public StatsDbHelper(Context context, String name,
      SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {

    String createEventsTableSql =
        "create table events(_id integer primary key autoincrement, event text not null, timestamp integer, ad_unit text, " +
            "cdo_version text" +
            ");";

    // One column per active-user type, read by getActiveUserTimestamp only when the config value
    // is 0.
    String createActiveUsersTableSql =
        "create table active_users(_id integer primary key, daily_active integer, monthly_active integer, daily_inactive integer, monthly_inactive integer);";

    db.execSQL(createEventsTableSql);
    db.execSQL(createActiveUsersTableSql);

    //make one row with 0's as default data
    Cursor cursor = null;
    boolean exists = false;
    try {
      // The seed row is inserted only when no row with _id 1 exists, which keeps a second call
      // from adding a duplicate. In an empty table, the integer primary key gives the first insert
      // _id 1.
      cursor = db.rawQuery("Select * from active_users where _id = 1", null);
      if (cursor != null) {
        exists = (cursor.getCount() > 0);
      }
    } catch (Exception e) {
      DebugLog.error("F5r", e.toString());
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    if (exists) {
      DebugLog.debug("F5r", "Column exists already, returning");
    } else {
      DebugLog.debug("F5r", "Creating one column with 0 data");
      ContentValues values = new ContentValues();

      values.put("daily_active", 0);
      values.put("monthly_active", 0);
      values.put("daily_inactive", 0);
      values.put("monthly_inactive", 0);
      try {
        db.insert("active_users", null, values);
      } catch (Exception error) {
        DebugLog.error("F5r", error.toString());
        error.printStackTrace();
      }
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    onCreate(db);
  }

  /**
   * @param event StatModel to be inserted into the DB.
   */
  public long insertEvent(StatModel event) {

    ContentValues values = new ContentValues();

    values.put("event", event.event);
    values.put("timestamp", event.timestamp);
    values.put("ad_unit", event.adUnit);
    values.put("cdo_version", event.cdoVersion);

    long insertedRowsId = -1;
    try {
      SQLiteDatabase database = getWritableDatabase();
      insertedRowsId = database.insert("events", null, values);
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    }

    return insertedRowsId;
  }

  /**
   * Prefers the ClientConfig value and returns it if it is non-zero. For example, when lastMauTs
   * is 0, the method reads monthly_active from row 1 instead.
   */
  public long getActiveUserTimestamp(int type, Context context) {
    String columnName = null;
    long timestamp = 0;

    Configs configs = CalldoradoApplication.getInstance(context).configs;

    switch (type) {
      case DAU:
        ClientConfig tpb = configs.getClientConfig();
        DebugLog.debug("_Pb", "returning lastDau: "+ tpb.lastDauTs);
        timestamp = tpb.lastDauTs;
        if (timestamp != 0) {
          return timestamp;
        }
        else {
          columnName = "daily_active";
        }
        break;
      case MAU:
        tpb = configs.getClientConfig();
        timestamp = tpb.lastMauTs;
        if (timestamp != 0) {
          return timestamp;
        } else {
          columnName = "monthly_active";
        }
        break;
      case DIAU:
        tpb = configs.getClientConfig();
        timestamp = tpb.lastDiauTs;
        if (timestamp != 0) {
          return timestamp;
        } else {
          columnName = "daily_inactive";
        }
        break;
      case MIAU:
        tpb = configs.getClientConfig();
        timestamp = tpb.lastMiauTs;
        if (timestamp != 0) {
          return timestamp;
        } else {
          columnName = "monthly_inactive";
        }
        break;
      default:
        DebugLog.warn("F5r", "no type value for active user timestamp");
        break;
    }

    // Each of the next three steps logs its own exception and moves on. If any of them fails, the
    // method returns the timestamp it already holds, which is 0 on this fallback path.
    Cursor cursor = null;
    try {
      database = getReadableDatabase();
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    }

    try {
      cursor = database.rawQuery("select " + columnName + " from active_users where _id = 1",
          null);
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    }

    try {
      // If row 1 is missing, getLong throws and is caught, so the result stays 0.
      cursor.moveToFirst();
      timestamp = cursor.getLong(0);
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return timestamp;
  }

  /**
   * Reads up to the given limit of stats events from the DB, and returns a collection wrapping them.
   *
   * @param limit Maximum number of events to read.
   * @return Collection of stats events; it may be empty or incomplete in the case of errors.
   */
  public StatsBatch loadEvents(int limit) {

    // The limit is appended as text, so 50 gives "... limit 50"; SQLite treats a negative limit as
    // no limit. With no ORDER BY, SQLite decides which rows come first.
    String query = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + limit;

    Cursor eventsCursor = null;

    try {
      database = getReadableDatabase();
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    }

    try {
      eventsCursor = database.rawQuery(query, null);
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    }

    StatsBatch eventList = new StatsBatch();

    try {

      // Columns are read by index in the order of the select list above.
      while (eventsCursor.moveToNext()) {

        long id = eventsCursor.getLong(0);
        String event = eventsCursor.getString(1);
        long timestamp = eventsCursor.getLong(2);
        String adUnit = eventsCursor.getString(3);
        String version = eventsCursor.getString(4);

        // The constructor takes adUnit before timestamp, which differs from the column order.
        eventList.add(new StatModel(id, event, adUnit, timestamp, version));
      }

      DebugLog.debug("F5r", eventList.toString());
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    } finally {
      if (eventsCursor != null) {
        eventsCursor.close();
      }
    }

    return eventList;
  }

  /**
   * Deletes by row id in one statement; for example, rows 4, 7 and 9 give "_id IN (4,7,9)". Each
   * item must be a StatModel, and any failure, including a bad cast, is logged and swallowed.
   */
  public void deleteEvents(StatsBatch events) {
    try {
      ArrayList<Long> ids = new ArrayList<>();
      Iterator iterator = events.iterator();
      while (iterator.hasNext()) {
        ids.add(((StatModel) iterator.next()).rowId);
      }

      String selection =
          "_id IN (" + TextUtils.join(",", ids) + ")";

      int rowsDeleted = 0;
      rowsDeleted = getWritableDatabase().delete("events", selection, null);

      // DebugLog.info writes only when debugEnabled is set.
      DebugLog.info("F5r", "rowsDeleted = " + rowsDeleted);
    } catch (Exception error) {
      DebugLog.error("F5r", error.toString());
      error.printStackTrace();
    }
  }
}
