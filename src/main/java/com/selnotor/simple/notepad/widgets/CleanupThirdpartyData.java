/*
 * Subclass of the library's third-party cleaner; its cleaning callback has an empty body, so it
 * does no work and never calls the listener.
 */
package com.selnotor.simple.notepad.widgets;

import android.content.Context;

import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;
import com.calldorado.util.third_party.ThirdPartyListener;

public class CleanupThirdpartyData extends CalldoradoThirdPartyCleaner {
    @Override
    public final void doCleaningWork(Context context, ThirdPartyListener thirdPartyListener) {
    }

}
