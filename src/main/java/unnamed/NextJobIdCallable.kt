/*
 * Returns the next job scheduler id stored as a preference in the work database, advancing the
 * stored counter on every call and restarting it when the value read is outside minId..maxId.
 */
package unnamed

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import java.util.concurrent.Callable

class NextJobIdCallable(
    val idGenerator: IdGenerator,
    val maxId: Int
) : Callable<Int> {

    val minId = 0

    override fun call(): Int {
        val mWorkDatabase = idGenerator.a
        val l = mWorkDatabase.b().b("next_job_scheduler_id")
        var value = l?.toInt() ?: 0
        // Wrapping at Int.MAX_VALUE to 0 keeps the increment from overflowing.
        val nextValue = if (value == Int.MAX_VALUE) 0 else value + 1
        mWorkDatabase.b().a(Preference("next_job_scheduler_id", nextValue.toLong()))
        // Out of range: restart the sequence at the lower bound
        if (minId > value || value > maxId) {
            // Example with maxId 100 and stored 101: 102 is written, then overwritten by 1, and 0
            // is returned; a missing preference reads as 0.
            mWorkDatabase.b().a(
                Preference(
                    "next_job_scheduler_id",
                    (minId + 1L)
                )
            )
            value = minId
        }
        return value
    }

}
