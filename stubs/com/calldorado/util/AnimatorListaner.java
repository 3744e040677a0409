// Stands in for the Calldorado SDK's animation listener (not in the tree; the name is the SDK's).
package com.calldorado.util;

public interface AnimatorListaner {
    void onAnimationStart();

    void onAnimationEnd();
}
