// Stands in for the Calldorado SDK's own ad error (not in the tree): a failure the SDK decides itself.
package unnamed;

import com.facebook.ads.AdError;

public class LocalAdError extends AdError {
    public LocalAdError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
