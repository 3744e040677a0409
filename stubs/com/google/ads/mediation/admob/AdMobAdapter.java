// Stand-in for Google Mobile Ads' AdMob mediation adapter class, under whose name a request's AdMob
// extras are kept.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
