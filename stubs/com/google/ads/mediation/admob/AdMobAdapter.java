// Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter: the key its request
// extras (such as "npa") are filed under.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
