package com.calldorado.util;

// Stands in for the Calldorado SDK's completion callback (not in the tree).
public interface GenericCompletedListener {
    default void onComplete(Object result) {
    }
}
