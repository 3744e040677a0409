// SDK helper missing from unnamed/: the after-call session's cache, one per process, emptied when the
// after-call screen is destroyed. Nothing in the tree fills it, so it holds no list until one is set.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class SessionCache {
    private static SessionCache instance;
    public ArrayList<Object> entries;

    public static synchronized SessionCache getInstance(Context context) {
        if (instance == null) instance = new SessionCache();
        return instance;
    }
}
