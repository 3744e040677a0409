/*
 * A cursor factory with two modes chosen by kind. With 0, it binds a SupportSQLiteQuery target's
 * arguments onto the compiled query and returns a plain SQLiteCursor. Any other value hands all
 * four arguments to a target function and returns its cursor. The target must match the kind or
 * the cast throws.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import kotlin.jvm.functions.Function4

class QueryCursorFactory(
    target: Any,
    val kind: Int,
) : SQLiteDatabase.CursorFactory {

  val target: Any = target

  override fun newCursor(db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?,
      query: SQLiteQuery?): Cursor {
    return when (kind) {
      0 -> {
        val supportQuery: SupportSQLiteQuery = target as SupportSQLiteQuery
        // Mode 0 needs a non-null query, since the arguments are bound to it before the cursor is
        // built.
        supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
        SQLiteCursor(
            masterQuery,
            editTable,
            query,
        )
      }
      else -> {
        val invoke: Cursor = (target as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>).invoke(
                /* p1 = */ db,
                /* p2 = */ masterQuery,
                /* p3 = */ editTable,
                /* p4 = */ query,
        )
        invoke
      }
    }
  }
}
