// Stand-in for the Calldorado SDK's list of history entries.
package com.calldorado.util.history;

import java.util.ArrayList;

public class HistoryList extends ArrayList<HistoryModel> {
}
