// Stands in for the Calldorado SDK's callback of the contact-photo load (not in the tree).
package unnamed;

import com.squareup.picasso.Callback;

public class PicassoCallback implements Callback {
    private final SearchResultBinder.ContactPhotoTask task;

    public PicassoCallback(SearchResultBinder.ContactPhotoTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {
        DebugLog.debug("LzX", "contact photo shown for " + task.phoneNumber);
    }

    @Override
    public void onError(Exception e) {
        DebugLog.warn("LzX", "contact photo not loaded: " + e);
    }
}
