// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdValue (the paid-event value the
// unnamed/ ad listeners pass on; no member of it is called).
package com.google.android.gms.ads;

public final class AdValue {
}
