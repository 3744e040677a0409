// Stand-in for Facebook Audience Network's com.facebook.ads.Ad: an ad of one placement.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
