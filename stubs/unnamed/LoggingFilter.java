// Stands in for the Calldorado SDK's stats log filter (not in the tree): the comma-separated events
// that are logged.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class LoggingFilter {
    public final List<String> events;

    public LoggingFilter(String filter) {
        events = Arrays.asList(filter.split(","));
    }
}
