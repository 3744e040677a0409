// SDK helper missing from unnamed/: the load state of an ad profile, as the debug Ads tab colours it.
package unnamed;

public enum AdRequestStatus {
    SUCCESS, FAILED, NOT_REQUESTED, IN_TRANSIT
}
