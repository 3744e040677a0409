// Stands in for the Calldorado SDK's ad provider slot of the ads-debug screen (missing from unnamed/).
package unnamed;

public enum ButtonType {
    PRIMARY, SECONDARY
}
