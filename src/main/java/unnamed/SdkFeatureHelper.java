/*
 * Collects single calls to platform APIs added in newer Android releases, each of which needs a
 * device running that release. They cover render effects, a telephony capability check, media
 * capability builders and expedited jobs.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.ApplicationMediaCapabilities;
import android.media.MediaFormat;
import android.telephony.TelephonyManager;

public abstract class SdkFeatureHelper {
   public static void setRenderEffect(RenderNode node, RenderEffect effect) {
      node.setRenderEffect(effect);
   }

   public static boolean isSlicingConfigSupported(TelephonyManager manager) {
      return manager.isRadioInterfaceCapabilitySupported("CAPABILITY_SLICING_CONFIG_SUPPORTED");
   }

   public static ApplicationMediaCapabilities.Builder addHevcVideoMimeType(ApplicationMediaCapabilities.Builder builder) {
      // Returns the builder so further supported types can be chained.
      return builder.addSupportedVideoMimeType(MediaFormat.MIMETYPE_VIDEO_HEVC);
   }

   public static void setExpeditedJob(JobInfo.Builder builder) {
      // Expedited jobs accept only a limited set of constraints; building the JobInfo with others
      // raises an exception.
      builder.setExpedited(true);
   }

   public static ApplicationMediaCapabilities.Builder addDolbyVisionHdrType(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
   }
}
