package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import com.applovin.impl.tl
import kotlinx.coroutines.channels.Channel

/**
 * [Consumer] implementation that hands accepted values to its target, chosen by [kind]:
 * 0 sends window layout info to a [Channel], the other kinds pass the value to AppLovin handlers.
 */
class ForwardingConsumer(private val target: Any?, private val kind: Int) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kinds other than 0 and 1 all take the last branch, so target must be a String there.
        when (kind) {
            0 -> {
                // A value or target of the wrong type throws ClassCastException here.
                val info = value as WindowLayoutInfo
                (target as Channel<WindowLayoutInfo>).trySend(info)
            }
            1 -> com.applovin.impl.sdk.ad.a_2.g1(target as com.applovin.impl.sdk.ad.a_2, value as tl)
            else -> com.applovin.impl.sdk.ad.b.V(target as String, value as tl)
        }
    }
}
