/*
 * Function that reports whether a constructor takes a String parameter in any position, by
 * searching its parameter type list. A no-argument constructor yields false.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.lang.reflect.Constructor;
import java.util.Arrays;

public final class b implements Function<Constructor<?>, Boolean> {
    @Override
    public final Boolean apply(Constructor<?> c) {
        // Unused read of a FuturesGetChecked static field.
        Ordering ordering = FuturesGetChecked.a;
        return Arrays.asList(c.getParameterTypes()).contains(String.class);
    }

}
