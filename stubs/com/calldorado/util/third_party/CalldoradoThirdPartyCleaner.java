// Stand-in for the Calldorado SDK's com.calldorado.util.third_party.CalldoradoThirdPartyCleaner: the
// host app's hook for clearing third-party data, registered with Calldorado.setThirdPartyCleaner.
package com.calldorado.util.third_party;

import android.content.Context;

public abstract class CalldoradoThirdPartyCleaner {
    public abstract void doCleaningWork(Context context, ThirdPartyListener thirdPartyListener);
}
