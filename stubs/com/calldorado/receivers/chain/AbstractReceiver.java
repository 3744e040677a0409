// Stands in for the Calldorado SDK's base of its search receivers (not in the tree): whether a
// caller search is running.
package com.calldorado.receivers.chain;

public abstract class AbstractReceiver {
    public static boolean isSearchProcessing;
    public static boolean isSearching;
}
