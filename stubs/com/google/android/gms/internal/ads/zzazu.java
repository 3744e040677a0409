// Stand-in for com.google.android.gms.internal.ads.zzazu, an obfuscated class of the Google Mobile
// Ads SDK (not in the build): the checksum listener unnamed/MediaHelpers hands to
// PackageManager.requestChecksums. The SDK's own handling is not in the tree, so none is done here.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzazu implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
    }
}
