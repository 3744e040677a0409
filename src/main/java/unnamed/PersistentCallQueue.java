/*
 * Keeps a queue of call records as one delimited string in default SharedPreferences, under the
 * key "unanswered_calls_linked_list". Each record holds six fields in order: a value that
 * getNextCall and incrementAmount match against, a second string, a millisecond timestamp, a count
 * starting at 1 and two booleans. Methods edit the in-memory string. Only updateChanges writes it
 * back, and sortList, removeFirst and the error path of getNextCall call it, so incrementAmount's
 * edit stays in memory until one of those runs.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Comparator;

public class PersistentCallQueue {
    /**
     * Replaced by each getInstance call.
     */
    public static PersistentCallQueue instance;

    public final Context context;
    // Items are separated by "_;@", the fields of one item by "_,@"
    public String callList;

    public PersistentCallQueue(Context context2) {
        this.context = context2;
        // Defaults to an empty queue when nothing has been saved.
        this.callList = PreferenceManager.getDefaultSharedPreferences(context2).getString("unanswered_calls_linked_list", "");
        StringBuilder sb = new StringBuilder();
        sb.append("StringLinkedList: ");
        sb.append(this.callList);
        DebugLog.debug("JzF", sb.toString());
        // A lone separator is what sortList writes for an empty queue, because splitting "" yields
        // one empty element, so it is read back as empty.
        if (TextUtils.equals("_;@", this.callList)) {
            this.callList = "";
        }
    }

    public final void updateChanges() {
        DebugLog.debug("JzF", "updateChanges");
        // apply writes asynchronously, so the in-memory string is current before the disk copy is.
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("unanswered_calls_linked_list", this.callList).apply();
        StringBuilder sb = new StringBuilder();
        sb.append("StringLinkedList: ");
        sb.append(this.callList);
        DebugLog.debug("JzF", sb.toString());
    }

    public final void sortList() {
        DebugLog.debug("JzF", "sortList");
        // split drops trailing empty strings, so the separator after the last record adds no empty
        // element.
        String[] split = this.callList.split("_;@");
        // A record with a missing or non-numeric timestamp makes parseLong or the field lookup
        // throw, and the exception leaves sortList.
        Arrays.sort(split, new CallComparator(this));
        this.callList = "";
        for (String str : split) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.callList);
            sb.append(str);
            sb.append("_;@");
            this.callList = sb.toString();
        }
        updateChanges();
    }

    /**
     * Looks only at the first record: it returns that record's six fields if the record is under
     * 24 hours old and its first field differs from str, and otherwise removes it, saves, and
     * checks the new first record. For example, at time 100000000 a record stamped 10000000 is
     * 90000000 ms old, past the 86400000 limit, so it is dropped. An empty queue gives null.
     */
    public final String[] getNextCall(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("getNextCall: ");
            sb.append(this.callList);
            DebugLog.debug("JzF", sb.toString());
            while (true) {
                if (this.callList.isEmpty()) {
                    break;
                }
                // A record with fewer than six fields makes getField throw, which sends control to
                // the catch below.
                String[] strArr = {getField(0, 0), getField(0, 1), getField(0, 2), getField(0, 3), getField(0, 4), getField(0, 5)};
                if (System.currentTimeMillis() - Long.parseLong(strArr[2]) < 86400000 && !TextUtils.equals(str, strArr[0])) {
                    return strArr;
                }
                removeFirst();
            }
            return null;
        } catch (Exception e) {
            DebugLog.debug("JzF", "getNextCall: " + e);
            this.callList = "";
            updateChanges();
            return null;
        }
    }

    public static String splitField(PersistentCallQueue queue, String str, int i) {
        DebugLog.debug("JzF", "getFieldValue");
        // The queue argument is not used; the record is split on the field separator and field i
        // is returned.
        return str.split("_,@")[i];
    }

    public final String getField(int i, int i2) {
        // The whole string is split again on each call, and an index past the records or fields
        // throws ArrayIndexOutOfBoundsException.
        String[] split = this.callList.split("_;@");
        String[] split2 = split[i].split("_,@");
        StringBuilder sb = new StringBuilder();
        sb.append("getFieldForPosition ");
        sb.append(split.length);
        sb.append(", ");
        sb.append(split2.length);
        DebugLog.debug("JzF", sb.toString());
        return split2[i2];
    }

    public static String buildItemString(String str, String str2, long j, boolean z, boolean z2) {
        // For example ("a", "b", 5, true, false) gives a_,@b_,@5_,@1_,@true_,@false_;@, with the
        // count field always starting at 1.
        DebugLog.debug("JzF", "getNewItemString");
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("_,@");
        sb.append(str2);
        sb.append("_,@");
        sb.append(String.valueOf(j));
        sb.append("_,@");
        sb.append(String.valueOf(1));
        sb.append("_,@");
        sb.append(z);
        sb.append("_,@");
        sb.append(z2);
        sb.append("_;@");
        return sb.toString();
    }

    public final void incrementAmount(String str) {
        int i;
        StringBuilder sb = new StringBuilder();
        sb.append("addToAmount ");
        sb.append(str);
        DebugLog.debug("JzF", sb.toString());
        int i2 = 0;
        while (true) {
            DebugLog.debug("JzF", "numberOfItems");
            if (!this.callList.isEmpty()) {
                try {
                    // The record count is computed again on every pass of the search.
                    i = this.callList.split("_;@").length;
                } catch (Exception e) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("numberOfItems: ");
                    sb2.append(e.getMessage());
                    DebugLog.debug("JzF", sb2.toString());
                    i = 0;
                }
            } else {
                i = 0;
            }
            if (i2 >= i) {
                // -1 marks that no record matched.
                i2 = -1;
                break;
            } else if (getField(i2, 0).equals(str)) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 == -1) {
            DebugLog.debug("JzF", "addToAmount: could not find the item");
            return;
        }
        String field = getField(i2, 3);
        int intValue = Integer.valueOf(field).intValue();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(getField(i2, 2));
        sb3.append("_,@");
        sb3.append(String.valueOf(intValue));
        String sb4 = sb3.toString();
        StringBuilder sb5 = new StringBuilder();
        sb5.append(System.currentTimeMillis());
        sb5.append("_,@");
        sb5.append(String.valueOf(intValue + 1));
        // String.replace acts on every place where this timestamp-count text occurs in the string.
        this.callList = this.callList.replace(sb4, sb5.toString());
    }

    public final void removeFirst() {
        try {
            DebugLog.debug("JzF", "clearFirst");
            if (!this.callList.isEmpty()) {
                // Only the first record plus its separator is removed by text; replace removes
                // every occurrence of that text.
                String[] split = this.callList.split("_;@");
                StringBuilder sb = new StringBuilder();
                sb.append(split[0]);
                sb.append("_;@");
                String sb2 = sb.toString();
                if (this.callList.contains(sb2)) {
                    this.callList = this.callList.replace(sb2, "");
                }
                updateChanges();
            }
        } catch (Exception e) {
            // If anything fails, the whole queue is cleared and saved.
            this.callList = "";
            updateChanges();
            StringBuilder sb3 = new StringBuilder();
            sb3.append("clearFirst: ");
            sb3.append(e.getMessage());
            DebugLog.debug("JzF", sb3.toString());
        }
    }

    public static PersistentCallQueue getInstance(Context context2) {
        // Each call with a non-null context builds a new instance that rereads preferences, and
        // any unsaved edits in the old one are lost. A null context leaves the field null and
        // returns null.
        if (instance != null) {
            instance = null;
        }
        if (context2 != null) {
            synchronized (PersistentCallQueue.class) {
                try {
                    instance = new PersistentCallQueue(context2);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return instance;
    }

    /**
     * Orders item strings by their timestamp field, oldest first.
     */
    static final class CallComparator implements Comparator<String> {
        final PersistentCallQueue queue;

        CallComparator(PersistentCallQueue queue) {
            this.queue = queue;
        }

        @Override
        public int compare(String a, String b) {
            return Long.compare(Long.parseLong(splitField(queue, a, 2)), Long.parseLong(splitField(queue, b, 2)));
        }
    }
}
