/*
 * Subclass of SelectImplementation built with a null argument and a protected constructor. Each of
 * its three overrides ends by throwing NullPointerException. j also catches any Throwable from its
 * try block and throws a new NullPointerException in its place.
 */
package kotlinx.coroutines.selects

import java.util.Collections
import kotlin.PublishedApi

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    final override suspend fun j(): R {
        try {
            Collections.shuffle(null)
            throw NullPointerException()
        } catch (e: Throwable) {
            throw NullPointerException()
        }
    }

    final override fun n(
        clause: SelectClause0Impl,
        block: suspend () -> R
    ) {
        val processResult = a
        throw NullPointerException()
    }

    final override fun <Q> o(
        clause: SelectClause1<Q>,
        block: suspend (Q) -> R
    ) {
        throw NullPointerException()
    }
}
