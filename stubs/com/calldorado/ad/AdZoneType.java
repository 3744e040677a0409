// Stand-in for the Calldorado SDK's ad zone kinds.
package com.calldorado.ad;

public class AdZoneType {
    public enum Direction {
        INCOMING
    }
}
