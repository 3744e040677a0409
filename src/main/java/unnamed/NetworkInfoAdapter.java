/*
 * Feeds a RecyclerView on the debug screen with one row per NetworkModel in the list it was given.
 * onCreateViewHolder inflates the row layout and caches its four text views in a holder.
 * onBindViewHolder fills them for a position, hiding the network-info and additional-info lines
 * when those fields are null and showing either the time or a dash. The list is read at bind time,
 * so rows show whatever it holds then.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.debug_dialog_items.model.NetworkModel;
import com.calldorado.ui.debug_dialog_items.model.NetworkModelList;
import com.selnotor.simple.notepad.R;

import java.text.SimpleDateFormat;

public class NetworkInfoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not final, so it can be swapped; a null list counts as empty.
     */
    public NetworkModelList networkModels;

    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches the row's views so binding does not search the layout each time.
         */
        public TextView callbackText;
        public TextView networkInfoText;
        public TextView additionalInfoText;
        public TextView timeText;

        public NetworkViewHolder(View view) {
            super(view);
        }

        /**
         * GONE rather than INVISIBLE, so hidden lines take no space. A null view is ignored.
         */
        public static void setVisible(View view, boolean z) {
            if (view != null) {
                if (z) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only the activity as a context is kept, for inflating rows.
     */
    public NetworkInfoAdapter(DebugActivity debugActivity, NetworkModelList networkModelList) {
        this.context = debugActivity;
        this.networkModels = networkModelList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        boolean z2;
        String str;
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) viewHolder;
        StringBuilder sb = new StringBuilder("Callback: ");
        NetworkModelList networkModelList = this.networkModels;
        // The callback line is always shown, unlike the two optional lines below.
        sb.append(((NetworkModel) networkModelList.get(i)).callbackType);
        networkViewHolder.callbackText.setText(sb.toString());
        if (((NetworkModel) networkModelList.get(i)).networkInfo != null) {
            z = true;
        } else {
            z = false;
        }
        TextView textView = networkViewHolder.networkInfoText;
        // Visibility is set on every bind because holders are reused: a row that showed info must
        // be hidden again when it is recycled for an item without it.
        NetworkViewHolder.setVisible(textView, z);
        if (z) {
            StringBuilder sb2 = new StringBuilder("Network info: ");
            sb2.append(((NetworkModel) this.networkModels.get(i)).networkInfo);
            textView.setText(sb2.toString());
        }
        if (((NetworkModel) networkModelList.get(i)).additionalInfo != null) {
            z2 = true;
        } else {
            z2 = false;
        }
        TextView textView2 = networkViewHolder.additionalInfoText;
        NetworkViewHolder.setVisible(textView2, z2);
        if (z2) {
            StringBuilder sb3 = new StringBuilder("Additional info: ");
            sb3.append(((NetworkModel) this.networkModels.get(i)).additionalInfo);
            textView2.setText(sb3.toString());
        }
        StringBuilder sb4 = new StringBuilder("Time: ");
        NetworkModel networkModel = (NetworkModel) this.networkModels.get(i);
        // The pattern gives hours, minutes, seconds and milliseconds in the default time zone, all
        // joined by colons, such as "09:05:03:042". A new formatter is built on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss:SSS");
        long j = networkModel.timestamp;
        // A timestamp of 0 shows "-" instead of a formatted epoch time.
        if (j == 0) {
            str = "-";
        } else {
            // The long is boxed because format(Object) takes a Number as milliseconds since the
            // epoch.
            str = simpleDateFormat.format(Long.valueOf(j));
        }
        sb4.append(str);
        networkViewHolder.timeText.setText(sb4.toString());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.network_info_layout, viewGroup, false);
        NetworkViewHolder networkViewHolder = new NetworkViewHolder(inflate);
        networkViewHolder.callbackText = (TextView) inflate.findViewById(R.id.callbackText);
        networkViewHolder.networkInfoText = (TextView) inflate.findViewById(R.id.networkInfoText);
        networkViewHolder.additionalInfoText = (TextView) inflate.findViewById(R.id.additionalInfoText);
        networkViewHolder.timeText = (TextView) inflate.findViewById(R.id.timeText);
        return networkViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        NetworkModelList networkModelList = this.networkModels;
        // A null list yields zero rows instead of a NullPointerException.
        if (networkModelList == null) {
            return 0;
        }
        return networkModelList.size();
    }
}
