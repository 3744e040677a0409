// Stands in for the Calldorado SDK's Ad Manager banner loader (not in the tree): a loader whose ad is
// a banner view.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.ad.BaseAdLoader;
import com.calldorado.ad.data_models.AdProfileModel;

public abstract class DfpAdViewLoader extends BaseAdLoader {
    public ViewGroup adView;

    public DfpAdViewLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
    }
}
