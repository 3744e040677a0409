// Stands in for the Calldorado SDK's listener of a search the host app started (not in the tree):
// v0 the search failed (with the error), e it succeeded (from the cache or not), J it is under way.
package com.calldorado.search.manual_search;

public interface CDOSearchProcessListener {
    void v0(String error);

    void e(boolean fromCache);

    void J();
}
