package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class ChannelFlowOperator<S : Any?, T : Any?>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val p: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun a(collector: FlowCollector<T>) {
        // Only when n is -3 are the context shortcuts below tried; any other n, or a context
        // needing a different dispatcher, falls through to super.a.
        if (n == -3) {
            val collectContext = coroutineContext
            // Merges m into the collector's own context, so an m that adds nothing new yields an
            // equal context.
            val newContext = collectContext.newCoroutineContext(m)
            // Same context: collect the upstream directly
            if (newContext == collectContext) {
                return h(collector)
            }
            // Same dispatcher: switch the context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector are used as they are; any other collector is
                // wrapped with the caller's context.
                val target: FlowCollector<T> =
                    if (collector is SendingCollector || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, coroutineContext)
                // Thread context elements are taken from newContext so they are in place while h
                // runs.
                return withContextUndispatched(newContext, target, threadContextElements(newContext)) { h(it) }
            }
        }
        super.a(collector)
    }

    abstract suspend fun h(collector: FlowCollector<T>)

    /**
     * The upstream p comes first, e.g. "<p> -> <rest>".
     */
    final override fun toString(): String = "$p -> ${super.toString()}"
}
