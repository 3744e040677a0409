/*
 * Presents ad debug settings stored in the Calldorado config object through the SettingsStore
 * interface. Each getter reads one field of configs. When that field is blank or unset, the getter
 * falls back to defaultConfig or to a profile of the incoming zone found through AdContainer. Each
 * setter writes a field, hands the same value to configs.f under a string key, and calls
 * configs.h(true). reset calls h(false) and then restores every field it touches to its starting
 * value. debugLogFlow streams a log string kept in SharedPreferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdContainer
import com.calldorado.ad.WPf
import com.calldorado.ad._Pb
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

class AdDebugSettings(
    val context: Context
) : SettingsStore {

    /**
     * configs and defaultConfig are fetched once, when the object is built. Every getter and
     * setter afterwards works on these same two instances.
     */
    val configs = CalldoradoApplication.q(context).a.c()
    val defaultConfig = CalldoradoApplication.q(context).a.e()
    /**
     * The INCOMING zone key is computed once. Every profile lookup in this class goes through it.
     */
    val zoneKey = WPf.h(_Pb.h78.INCOMING)
    val adContainer = AdContainer(context)

    /**
     * A non-blank T is returned as it is. Otherwise the result is whatever defaultConfig.S gives
     * through toString().
     */
    override fun getTitle(): String = configs
        .T
        .ifBlank { defaultConfig.S.toString() }

    // Without a debug key, the key of a matching profile of the incoming zone is used
    // (only when the zone has at least two profiles).
    override fun getCaption(): String = configs
        .w
        .ifBlank {
            adContainer.a()?.b(zoneKey)?.profiles
                ?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("dfp") && it.l == "MEDIUM_RECTANGLE" }
                ?.o
                .orEmpty()
        }

    /**
     * The result is empty in any of these cases: a() returns null, the zone is not found, the zone
     * has fewer than two profiles, or no dfp profile has l equal to "NATIVE".
     */
    override fun getLabel(): String = configs
        .v
        .ifBlank {
            adContainer.a()?.b(zoneKey)?.profiles
                ?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("dfp") && it.l == "NATIVE" }
                ?.o
                .orEmpty()
        }

    override fun getBody(): String {
        return configs
            .S
            .ifBlank { defaultConfig.R.toString() }
    }

    override fun getUrl(): String {
        return configs
            .R
            .ifBlank { defaultConfig.Q.toString() }
    }

    override fun getHeadline(): String {
        return configs
            .Q
            .ifBlank { defaultConfig.P.toString() }
    }

    /**
     * The match uses case-sensitive contains on i, and the first matching profile wins. The same
     * two-profile minimum as in getCaption applies.
     */
    override fun getDescription(): String = configs
        .x
        .ifBlank {
            adContainer.a()?.b(zoneKey)?.profiles
                ?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("admob") }
                ?.o
                .orEmpty()
        }

    override fun getSubtitle(): String = configs
        .u
        .ifBlank {
            adContainer.a()?.b(zoneKey)?.profiles
                ?.takeIf { it.size >= 2 }
                ?.firstOrNull { it.i.contains("applovin") }
                ?.o
                .orEmpty()
        }

    /**
     * Setters differ in whether h(true) runs before or after the assignment. Each one still ends
     * with the field, the f call and h(true) all applied.
     */
    override fun setTitle(applovinKey: String) {
        configs.h(true)
        configs.u = applovinKey
        configs.f("applovinDebugKey", applovinKey, true, false)
    }

    override fun setBody(gamKey: String) {
        configs.h(true)
        configs.v = gamKey
        configs.f("gamDebugKey", gamKey, true, false)
    }

    override fun setLabel(value: String) {
        configs.R = value
        configs.f("debugFailThreshold", value, true, false)
        configs.h(true)
    }

    override fun setUrl(adMobKey: String) {
        configs.h(true)
        configs.x = adMobKey
        configs.f("adMobDebugKey", adMobKey, true, false)
    }

    override fun setCaption(value: String) {
        configs.T = value
        configs.f("debugInitialBackFillDelay", value, true, false)
        configs.h(true)
    }

    override fun setDescription(value: String) {
        configs.S = value
        configs.f("debugBackFillDelay", value, true, false)
        configs.h(true)
    }

    override fun setSubtitle(value: String) {
        configs.Q = value
        configs.f("debugPreloadAmount", value, true, false)
        configs.h(true)
    }

    override fun isDismissed(): Boolean = configs.k

    override fun isClosed(): Boolean = configs.m

    override fun isExpanded(): Boolean = configs.n

    override fun isLoaded(): Boolean = configs.l

    /**
     * configs.i() returns null when no override has been chosen. In that case defaultConfig.O
     * decides the answer.
     */
    override fun isVisible(): Boolean = when (configs.i()) {
        ToggleState.ENABLED -> true
        ToggleState.DISABLED -> false
        null -> defaultConfig.O
    }

    override fun setDismissed(applovinFill: Boolean) {
        configs.k = applovinFill
        configs.f("shouldApplovinFill", applovinFill, true, false)
        configs.h(true)
    }

    override fun setClosed(gamMrecFill: Boolean) {
        configs.m = gamMrecFill
        configs.f("shouldGamMrecFill", gamMrecFill, true, false)
        configs.h(true)
    }

    override fun setHeadline(gamMrecKey: String) {
        configs.apply {
            h(true)
            w = gamMrecKey
            f("gamMrecDebugKey", gamMrecKey, true, false)
        }
    }

    override fun setExpanded(adMobFill: Boolean) {
        configs.n = adMobFill
        configs.f("shouldAdMobFill", adMobFill, true, false)
        configs.h(true)
    }

    override fun setLoaded(gamFill: Boolean) {
        configs.l = gamFill
        configs.f("shouldGamFill", gamFill, true, false)
        configs.h(true)
    }

    /**
     * The enum's value is stored rather than the Boolean itself. The same value goes to both the
     * field and the "debugIsPreloadEnabled" entry.
     */
    override fun setVisible(fill: Boolean) {
        val state = if (fill) ToggleState.ENABLED else ToggleState.DISABLED
        configs.V = state.value
        configs.f("debugIsPreloadEnabled", state.value, true, false)
        configs.h(true)
    }

    fun getAdProviderTypes() = ActionButton.values().toList()
    fun getLoadingTypes() = EditorFont.values().toList()

    /**
     * When d() gives null, defaultConfig.N picks the type: true gives SEQUENTIAL and false gives
     * PARALLEL.
     */
    override fun getState(): EditorFont =
        configs.d() ?: if (defaultConfig.N) EditorFont.SEQUENTIAL else EditorFont.PARALLEL

    override fun setState(type: EditorFont) {
        configs.U = type.value
        configs.f("debugSelectedAdLoadingType", type.value, true, false)
        configs.h(true)
    }

    override fun setListener(typeValue: ActionButton) {
        configs.z = typeValue.value
        configs.f("primaryAdProviderType", typeValue.value, true, false)
        configs.h(true)
    }

    override fun setHandler(typeValue: ActionButton) {
        configs.A = typeValue.value
        configs.f("secondaryAdProviderType", typeValue.value, true, false)
        configs.h(true)
    }

    /**
     * A stored provider value that ActionButton.fromValue can parse is returned straight away.
     * Otherwise the zone profile at index 0 (PRIMARY) or 1 (SECONDARY) is classified. Example:
     * SECONDARY, A holds no parsable value, and the profiles are [applovin, dfp with l "NATIVE"],
     * which gives GAM_NATIVE.
     */
    override fun toHandler(j: ButtonType): ActionButton {
        var dfpTypes: ActionButton = ActionButton.Null
        val index = when (j) {
            ButtonType.PRIMARY -> {
                ActionButton.fromValue(configs.z)?.let {
                    return it
                }
                0
            }

            ButtonType.SECONDARY -> {
                ActionButton.fromValue(configs.A)?.let { return it }
                1
            }
        }
        // Checks run in order applovin, then dfp, then admob. So an i containing both "applovin"
        // and "dfp" maps to APPLOVIN_NATIVE. A dfp profile whose l is neither NATIVE nor
        // MEDIUM_RECTANGLE, a missing profile, or an unmatched i all leave ActionButton.Null.
        adContainer.a()?.b(zoneKey)?.profiles?.getOrNull(index)?.let { profile ->
            when {
                profile.i.contains("applovin") -> {
                    dfpTypes = ActionButton.APPLOVIN_NATIVE
                }

                profile.i.contains("dfp") -> {
                    when {
                        profile.l == "NATIVE" -> {
                            dfpTypes = ActionButton.GAM_NATIVE
                        }

                        profile.l == "MEDIUM_RECTANGLE" -> {
                            dfpTypes = ActionButton.GAM_MREC
                        }
                    }
                }

                profile.i.contains("admob") -> {
                    dfpTypes = ActionButton.AdMob
                }
            }
        }
        return dfpTypes
    }

    /**
     * h(false) runs first. Then each fill flag goes back to true and each debug string goes back
     * to empty. Each one is written both as a field and through f under the same key the matching
     * setter uses.
     */
    override fun reset() {
        configs.apply {
            h(false)
            k = true
            f("shouldApplovinFill", true, true, false)
            l = true
            f("shouldGamFill", true, true, false)
            m = true
            f("shouldGamMrecFill", true, true, false)
            n = true
            f("shouldAdMobFill", true, true, false)
            u = ""
            f("applovinDebugKey", "", true, false)
            v = ""
            f("gamDebugKey", "", true, false)
            w = ""
            f("gamMrecDebugKey", "", true, false)
            x = ""
            f("adMobDebugKey", "", true, false)
            z = ""
            f("primaryAdProviderType", "", true, false)
            A = ""
            f("secondaryAdProviderType", "", true, false)
            U = ""
            f("debugSelectedAdLoadingType", "", true, false)
            Q = ""
            f("debugPreloadAmount", "", true, false)
            R = ""
            f("debugFailThreshold", "", true, false)
            S = ""
            f("debugBackFillDelay", "", true, false)
            T = ""
            f("debugInitialBackFillDelay", "", true, false)
            V = ""
            f("debugIsPreloadEnabled", "", true, false)
        }
    }

    /**
     * The flow emits the stored log once, then again on each change to "adSdkDebugLog". The
     * listener stays registered until the collector cancels, and awaitClose then removes it. With
     * the unlimited buffer, trySend queues every update instead of suspending the preferences
     * callback.
     */
    fun debugLogFlow(): Flow<String> =
        channelFlow {
            // A missing log entry is emitted as an empty string, so collectors always receive a
            // first value.
            val sharedPreferences = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
            val initialValue = sharedPreferences.getString("adSdkDebugLog", "")
            trySend(initialValue.orEmpty())

            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "adSdkDebugLog") {
                    val newLog = sharedPreferences.getString(key, "")
                    trySend(newLog.orEmpty())
                }
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }.buffer(Channel.UNLIMITED)

}
