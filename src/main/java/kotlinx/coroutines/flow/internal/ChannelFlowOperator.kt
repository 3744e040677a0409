/*
 * Base for flow operators that run an upstream flow through ChannelFlow's buffering and context
 * machinery. collect picks one of three routes. It can call the subclass's flowCollect directly in
 * the caller's coroutine, run it undispatched in a merged context, or fall back to ChannelFlow's
 * channel path, whose collectTo hands flowCollect a SendingCollector for the producer scope.
 * Subclasses only supply flowCollect.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(

    @JvmField
    public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast-path -- check that context is not changed and channel is not created
        if (capacity == -3) {
            val collectContext = coroutineContext
            // Combines the collector's context with the operator's context so it can be compared
            // with the collector's own.
            val newContext = collectContext.newCoroutineContext(context)
            // An unchanged context means the subclass can collect right here, with no channel and
            // no context switch.
            if (newContext == collectContext) {
                return flowCollect(collector)
            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // The context differs but the interceptor is the same, so no dispatch is needed
                // and collection switches context in place instead of creating a channel.
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // slow-path -- use channel
        super.collect(collector)
    }

    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        // Sending and no-op collectors are used as they are, any other collector keeps emitting in the caller's context
        val originalContextCollector = when (collector) {
            is SendingCollector, is NopCollector -> collector
            else -> UndispatchedContextCollector(collector, coroutineContext)
        }
        // The new context's thread-context elements are passed along so they take effect while
        // flowCollect runs in that context.
        withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
            flowCollect(it)
        }
    }

    /**
     * Channel path used by ChannelFlow: each value the subclass emits is sent into the producer
     * scope's channel.
     */
    final override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override fun toString(): String = "$flow -> ${super.toString()}"

}
