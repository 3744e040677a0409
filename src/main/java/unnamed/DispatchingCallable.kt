/*
 * Runs one of seven owner-specific operations when the callable is invoked, chosen by kind and
 * fixed at construction. Kind 3 is the only branch with its own logic: it reads and advances a
 * stored counter in a WorkDatabase. Every other kind casts owner and hands it to a static helper.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.io.IOException
import java.util.concurrent.Callable

import kotlin.Lazy

/** Callable whose work is selected by [kind]; [owner] is the object the work acts on. */
class DispatchingCallable(@JvmField val owner: Any, @JvmField val kind: Int) : Callable<Any?> {

    /**
     * Each branch casts owner to the type that branch expects, so a kind paired with the wrong
     * owner fails with ClassCastException only when call runs; any kind outside 0 to 5 takes the
     * Lazy branch.
     */
    @Throws(IOException::class)
    override fun call(): Any? = when (kind) {
        0 -> (owner as ConfigStorageClient).read()
        1 -> CrashlyticsCore.b(owner as CrashlyticsCore)
        2 -> FirebaseInstallations.a(owner as FirebaseInstallations)
        3 -> {
            val database: WorkDatabase = (owner as IdGenerator).a
            // A missing preference counts as 0, so the first call stores 1 and returns 0.
            val current = database.b().b("next_alarm_manager_id")?.toInt() ?: 0
            // Wraps back to 0 after Int.MAX_VALUE
            val next = if (current != Int.MAX_VALUE) current + 1 else 0
            // For example, a stored 5 becomes 6 and the call returns 5.
            database.b().a(Preference("next_alarm_manager_id", next.toLong()))
            // The value before the increment is the result.
            current
        }
        4 -> (owner as RemoteConfigComponent).getDefault()
        5 -> UnclosedAdDetector.a(owner as UnclosedAdDetector)
        else -> VungleInternal.a(owner as Lazy<*>)
    }
}
