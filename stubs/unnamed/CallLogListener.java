// Stands in for the Calldorado SDK's call-log listener (not in the tree): who is told the number of
// the next call-log entry.
package unnamed;

public class CallLogListener {
    public ThreadWorkListener callback;
}
