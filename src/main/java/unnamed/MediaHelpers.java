/*
 * Static wrappers around platform calls for media metrics, media capabilities, display corners and
 * package checksums, each forwarding its arguments to one framework method. Classes used here,
 * such as PlaybackMetrics and RoundedCorner, exist only on Android 12 (API 31) and later, so
 * callers must check the level first.
 */
package unnamed;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzazu;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MediaHelpers {

  public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  public static ApplicationMediaCapabilities.Builder addHlgHdrType(ApplicationMediaCapabilities.Builder builder) {
    // The three HDR helpers each add one format string and return the builder, so they can be
    // chained on the result of newMediaCapabilitiesBuilder.
    return builder.addSupportedHdrType("android.media.feature.hdr.hlg") ;
  }

  public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
    builder.setVideoFramesDropped(count);
  }

  public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
    return new ApplicationMediaCapabilities.Builder();
  }

  public static ApplicationMediaCapabilities.Builder addHdr10Type(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
  }

  /**
   * Returns null when the display has no rounded corner at that position, which is one of the
   * RoundedCorner POSITION constants.
   */
  public static RoundedCorner getRoundedCorner(int position, Display display) {
    return display.getRoundedCorner(position);
  }

  /**
   * Asks for whole-file SHA-256 checksums of the base APK only, with split APKs excluded; an
   * unknown package name throws NameNotFoundException.
   */
  public static void requestPackageChecksums(
      PackageManager packageManager,
      String pkg,
      ArrayList trustedInstallers,
      zzazu listener)
      throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // The listener receives the result asynchronously.
    packageManager.requestChecksums(
        pkg,
        false /* includeSplits */,
        Checksum.TYPE_WHOLE_SHA256,
        trustedInstallers,
        listener);
  }

  public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
    builder.setAudioUnderrunCount(count);
  }

  public static ApplicationMediaCapabilities.Builder addHdr10PlusType(ApplicationMediaCapabilities.Builder builder) {
    return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
  }
}
