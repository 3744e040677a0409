// SDK helper missing from unnamed/: what a list adapter does when a row is swiped away or dragged
// one place.
package unnamed;

public interface ItemEventListener {
    void onItemRemoved(int position);

    void onItemMoved(int from, int to);
}
