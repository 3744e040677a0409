// Stands in for the Calldorado SDK's call-log reader callback (not in the tree).
package unnamed;

public interface ThreadWorkListener {
    void onThreadWorkFinished(CallStatsHolder callStatsHolder);
}
