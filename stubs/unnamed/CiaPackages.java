// Stands in for the Calldorado SDK's list of host packages that always check blocking (not in the
// tree); nothing in the tree names one.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class CiaPackages {
    public static final Set<String> packageNames = new HashSet<>();
}
