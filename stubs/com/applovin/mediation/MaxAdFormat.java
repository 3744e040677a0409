// Stand-in (generated from its callers) for AppLovin's public com.applovin.mediation.MaxAdFormat (the applovin-sdk artifact stays off the classpath).
// Only the members its callers use; the SDK's own work is not in the tree, so none is done here.
package com.applovin.mediation;

public class MaxAdFormat {
    private final String label;
    /**
     * Any label makes a format here; the SDK instead offers fixed constants such as
     * MaxAdFormat.BANNER.
     */
    public MaxAdFormat(String label) {
        this.label = label;
    }
    public String getLabel() {
        return label;
    }
}
