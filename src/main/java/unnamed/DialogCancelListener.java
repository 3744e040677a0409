/*
 * When the dialog it is attached to is cancelled, resets the AdFragment's profile view to the
 * first ad zone. That zone's profiles become the fragment's current list and are given to the
 * adapter, the list is redrawn, and the zone spinner moves to position 0.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AdFragment dialog;

    public DialogCancelListener(AdFragment adFragment) {
        this.dialog = adFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        AdFragment adFragment = this.dialog;
        // With no zones nothing changes, since there is no index 0 to read.
        if (adFragment.adContainer.getZoneList().size() > 0) {
            AdProfileList adProfileList = ((AdZone) adFragment.adContainer.getZoneList().get(0)).profiles;
            adFragment.profileList = adProfileList;
            adFragment.adapter.setProfiles(adProfileList);
            adFragment.adapter.notifyDataSetChanged();
            adFragment.zoneSpinner.setSelection(0);
        }
    }
}
