// Stands in for the Calldorado SDK's ad sprint timer state (not in the tree): a new call asks for a
// reset of the timer.
package com.calldorado.ad;

public class SprintTimerState {
    public static boolean resetRequested;
}
