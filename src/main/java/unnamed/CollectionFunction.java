/*
 * Implements several Guava Function transforms in one class, chosen by a fixed mode. The modes
 * are: iterate an Iterable, quote a string for a media-type parameter, build an ImmutableMultiset
 * through its j method, or iterate a map's keys.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class CollectionFunction implements Function {

    public final int mode;

    public CollectionFunction(int mode) {
        this.mode = mode;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                // Quotes and escapes the value unless it is a non-empty token
                String str = (String) obj;
                // Guarded by the isEmpty check, an empty string is never returned bare; it becomes
                // a pair of quotes.
                if (MediaType.g.n(str) && !str.isEmpty()) {
                    return str;
                }
                // The extra 16 characters give room for the two quotes and a few escapes without
                // regrowing.
                StringBuilder sb = new StringBuilder(str.length() + 16);
                sb.append('"');
                for (int index = 0; index < str.length(); index++) {
                    char charAt = str.charAt(index);
                    // Only carriage return, backslash and double quote get a backslash before
                    // them; for example, a"b becomes "a\"b".
                    if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                        sb.append('\\');
                    }
                    sb.append(charAt);
                }
                sb.append('"');
                return sb.toString();
            case 2:
                return ImmutableMultiset.j((Collection) obj);
            default:
                // Iterates over map keys only; values are ignored.
                return ((Map) obj).keySet().iterator();
        }
    }
}
