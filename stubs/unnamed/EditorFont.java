// Stands in for the Calldorado SDK's ad loading type of the ads-debug screen (missing from unnamed/).
package unnamed;

public enum EditorFont {
    PARALLEL
}
