package unnamed;

// Stands in for the Calldorado SDK's name of the ad platform an impression came from (not in the tree).
public class AdPlatformInfo {
    public final String adPlatform;

    public AdPlatformInfo(String adPlatform) {
        this.adPlatform = adPlatform;
    }
}
