// Stand-in for the Calldorado SDK's call types that ad zones are named after.
package com.calldorado.ad;

public class AdCallTypes {
    public enum CallType {
        INCOMING
    }
}
