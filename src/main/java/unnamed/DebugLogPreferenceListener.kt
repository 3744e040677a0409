/*
 * Forwards every change to the adSdkDebugLog preference into the producer channel, turning a
 * missing value into an empty string; trySend never suspends, so a value is dropped if the channel
 * cannot take it.
 */
package unnamed

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

class DebugLogPreferenceListener(val producerScope: ProducerScope<String>) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "adSdkDebugLog") {
            val sharedValue = sharedPreferences.getString(key, "") ?: ""
            producerScope.trySend(sharedValue)
        }
    }
}
