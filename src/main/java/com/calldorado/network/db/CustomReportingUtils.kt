/*
 * Moves custom report records between the app's custom reporting database and callers without
 * blocking the main thread. Each function starts its own coroutine on the IO dispatcher and makes
 * a single database call through the application's custom reporting database. It then switches to
 * the main dispatcher to invoke the callback. The functions share nothing but the log tag, so
 * concurrent calls can finish in any order, and callers must chain fetch, update and delete
 * through the callbacks.
 */
package com.calldorado.network.db

import android.content.Context
import com.calldorado.CalldoradoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomReportEntity
import unnamed.DebugLog
import unnamed.EventStatus

object CustomReportingUtils {
    private val TAG = CustomReportingUtils::class.java.simpleName

    fun getAllCustomReportItemsForDispatch(context: Context, callback: (CustomReportingList?) -> Unit) {
        // A new scope is built per call, so the job is tied to no lifecycle and the caller cannot
        // cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            val reportList: MutableList<CustomReportEntity> =
                CalldoradoApplication.getInstance(context).getCustomReportingDataBase().a().getAvailable()
            // Copying into a CustomReportingList gives the callback the type that
            // deleteAfterDispatch and deleteReportingList take; an empty query result gives an
            // empty list, never null.
            val arrayList = CustomReportingList()
            arrayList.addAll(reportList)

            // Only the ids are gathered, and only for the debug log line below.
            val test = arrayListOf<Int?>()
            arrayList.forEach {
                test.add(it.id)
            }

            DebugLog.debug(TAG, "getAllCustomReportItemsForDispatch: ids of dispatched = $test")

            withContext(Dispatchers.Main) {
                callback.invoke(arrayList)
            }
        }
    }

    /**
     * Updates the given report item in the database, then calls back on the main thread.
     */
    fun updateReportingItem(context: Context, item: CustomReportEntity, callback: (Void?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            CalldoradoApplication.getInstance(context).getCustomReportingDataBase()
                .a().insertAll(item)

            withContext(Dispatchers.Main) {
                // The argument is always null; the callback only signals completion.
                callback.invoke(null)
            }
        }
    }

    // Deletes the reports only when none of them is still available.
    fun deleteAfterDispatch(context: Context, customAdReportings: CustomReportingList, callback: (Void?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // An empty list leaves this true, so deleteList runs with no items and the callback
            // still fires. With three reports where only the second is AVAILABLE, nothing is
            // deleted.
            var deletable = true
            for (report in customAdReportings) {
                // A single available report anywhere in the list blocks deletion of the whole list.
                if (report.status == EventStatus.AVAILABLE) {
                    deletable = false
                }
            }

            if (deletable) {

                CalldoradoApplication.getInstance(context).getCustomReportingDataBase()
                    .a().deleteList(customAdReportings)

                withContext(Dispatchers.Main) {
                    callback.invoke(null)
                }
            } else {
                // In this branch the callback is never invoked, so a caller waiting on it gets no
                // signal.
                DebugLog.debug(TAG, "deleteCustomAdReportingsAfterDispatch: not deleting events")
            }
        }
    }

    fun deleteReportingList(context: Context, success: CustomReportingList, callback: (Void?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // The whole list goes to updateList in one call, and completion is then signalled with
            // null on the main thread.
            CalldoradoApplication.getInstance(context).getCustomReportingDataBase()
                .a().updateList(success)

            withContext(Dispatchers.Main) {
                callback.invoke(null)
            }
        }
    }

    interface FinishedListener<T>
}
