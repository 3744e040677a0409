// SDK helper missing from unnamed/: the owner of a waterfall profile list, asked to start dragging a
// row when its handle is touched.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterCallback {
    void onStartDrag(RecyclerView.ViewHolder holder);
}
