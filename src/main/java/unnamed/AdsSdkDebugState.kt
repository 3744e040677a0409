/*
 * Immutable snapshot of ad-loading debug settings, with a default for every field. Numeric
 * settings such as the preload amount, fail threshold and the two delays (1000 and 3000) are kept
 * as strings. Each key defaults to the literal text "null" rather than a null reference.
 */
package unnamed

data class AdsSdkDebugState(
    val preloadAmount: String = "1",
    val failThreshold: String = "2",
    val backFillDelay: String = "1000",
    val initialBackFillDelay: String = "3000",
    val logText: String = "",
    val applovinKey: String = "null",
    val gamKey: String = "null",
    val gamMrecKey: String = "null",
    val adMobKey: String = "null",
    val isPreloadEnabled: Boolean = true,
    val shouldApplovinFill: Boolean = true,
    val shouldGamFill: Boolean = true,
    val shouldGamMrecFill: Boolean = true,
    val shouldAdMobFill: Boolean = true,
    val selectedAdLoadingType: EditorFont = EditorFont.PARALLEL,
    val primaryAdProviderType: ActionButton = ActionButton.APPLOVIN_NATIVE,
    val secondaryAdProviderType: ActionButton = ActionButton.GAM_NATIVE
)
