// Stands in for the Calldorado SDK's caller search (not in the tree). No search server is
// reachable: the search for a number is what the phone book knows, stored as the call's search.
package com.calldorado.receivers.chain;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.Search;

public class SearchReceiverWorker {

    public static void startSearch(Context context, String number, boolean outgoing, boolean fromWic, boolean manual) {
        Search search = Search.createContactSearch(context, number, number, fromWic);
        CalldoradoApplication.getInstance(context).configs.getSearchConfig().setSearch(search, "SearchReceiverWorker");
        AbstractReceiver.isSearchProcessing = false;
        Search.notifySearchReady(context);
    }
}
