/*
 * Implements md by passing the string and both flags to nd.b and returning its list; an nd.c
 * exception propagates to the caller.
 */
package unnamed;

import com.applovin.impl.md;
import com.applovin.impl.nd;

import java.util.List;

public final class MediaListLoader implements md {
    @Override // com.applovin.impl.md
    public final List a(String str, boolean flag, boolean otherFlag) throws nd.c {
        return nd.b(str, flag, otherFlag);
    }
}
