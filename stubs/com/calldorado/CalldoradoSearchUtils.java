// Stands in for the Calldorado SDK's manual search (not in the tree): a number typed into the
// overlay is searched like a call's number.
package com.calldorado;

import android.content.Context;

import com.calldorado.receivers.chain.SearchReceiverWorker;
import com.calldorado.search.manual_search.CDOPhoneNumber;

public class CalldoradoSearchUtils {

    public static void startSearch(Context context, CDOPhoneNumber number, Object listener, boolean outgoing) {
        SearchReceiverWorker.startSearch(context, number.number, outgoing, true, true);
    }
}
