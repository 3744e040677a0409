// Stands in for the Calldorado SDK's ad provider type of the ads-debug screen (missing from unnamed/).
package unnamed;

public enum ActionButton {
    APPLOVIN_NATIVE, GAM_NATIVE
}
