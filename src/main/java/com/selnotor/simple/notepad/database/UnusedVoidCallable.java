/*
 * Both call and finalize throw a NullPointerException through throw null, so call never returns a
 * value.
 */
package com.selnotor.simple.notepad.database;

import java.util.concurrent.Callable;

class UnusedVoidCallable implements Callable<Void> {
    @Override
    public final void finalize() {
        throw null;
    }

    @Override
    public final Void call() {
        throw null;
    }
}
