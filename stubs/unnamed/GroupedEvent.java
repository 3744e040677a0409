// SDK helper missing from unnamed/: one row of the stats events grouped by name.
package unnamed;

public class GroupedEvent {
    public String event;
    public String count;
}
