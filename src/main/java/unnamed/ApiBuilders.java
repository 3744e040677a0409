/*
 * Static helpers that create or adjust Android ad-services builders for custom audiences, ad
 * selection and measurement deletion requests, plus one that adds a visible line rectangle to a
 * CursorAnchorInfo builder.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class ApiBuilders {
    public static void createLeaveRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }
    public static void createJoinRequestBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }
    public static void noOp() {
    }

    public static void doNothing() {
    }
    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    /**
     * Passes null to setEnd and returns whatever setEnd returns, so callers can keep chaining on
     * the result.
     */
    public static DeletionRequest.Builder setDeletionEnd(DeletionRequest.Builder b) {
        return b.setEnd(null);
    }

    public static void createAdSelectionConfigBuilder() {
        new AdSelectionConfig.Builder();
    }

    /**
     * The four floats are forwarded in left, top, right, bottom order, matching
     * addVisibleLineBounds.
     */
    public static void addLineBounds(CursorAnchorInfo.Builder builder,
                                              float left,
                                              float top,
                                              float right,
                                              float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }


    /**
     * Same pattern as setDeletionEnd: null goes to setDomainUris and its return value is passed
     * back.
     */
    public static DeletionRequest.Builder setDeletionDomainUris(DeletionRequest.Builder b) {
        return b.setDomainUris(null);
    }

    public static void emptyStub() {

    }

    public static DeletionRequest.Builder setDeletionOriginUris(DeletionRequest.Builder b) {
        return b.setOriginUris(null);
    }
}
