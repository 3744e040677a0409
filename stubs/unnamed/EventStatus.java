// Stands in for the Calldorado SDK's dispatch state of a custom report (not in the tree).
package unnamed;

public enum EventStatus {
    AVAILABLE, IN_DISPATCH, DISPATCHED
}
