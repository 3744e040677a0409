/*
 * Packs a subject, one argument and a task id into a Callable so an executor can run one of
 * several library calls and hand back the result. The result variable starts as the argument, and
 * each branch overwrites it with the call's return value, except task 1, which returns directly.
 * The casts happen inside call, so the objects must match the task id chosen at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class MultiTaskCallable implements Callable {
   public final Object subject;
   public final Object arg1;
   public final int taskId;

   @Override
   public final Object call() {
      Object result = this.arg1;
      Object target = this.subject;
      switch(this.taskId) {
         case 0:
            throw null;
         case 1:
            return ConfigCacheClient.b((ConfigCacheClient)target, (ConfigContainer)result);
         case 2:
            result = FcmBroadcastProcessor.b((Context)target, (Intent)result);
            break;
         case 3:
            result = FirebaseRemoteConfig.a((FirebaseRemoteConfig)target, (FirebaseRemoteConfigSettings)result);
            break;
         case 4:
            LottieAnimationView view = (LottieAnimationView)target;
            String assetName = (String)result;
            LottieResult lottieResult;
            // When view.l is true, the composition is loaded under the cache key asset_ plus the
            // name, for example asset_intro.json for intro.json; otherwise the key passed is null.
            if (view.l) {
               Context context = view.getContext();
               HashMap cache = LottieCompositionFactory.a;
               lottieResult = LottieCompositionFactory.b(context, assetName, "asset_" + assetName);
            } else {
               lottieResult = LottieCompositionFactory.b(view.getContext(), assetName, null);
            }

            result = lottieResult;
            break;
         case 5:
            result = LottieCompositionFactory.c((InputStream)target, (String)result);
            break;
         case 6:
            result = SyncTree.a((SyncTree)target, (QuerySpec)result);
            break;
         default:
            // Task ids 7 and above, and negative ones, land here, passing a Callable and a
            // Function0 to the executor companion.
            result = VungleThreadPoolExecutor.Companion.a((Callable)target, (Function0)result);
      }

      return result;
   }

   /**
    * Builds task 5 from the stream alone: the stream becomes the subject, and null is passed as
    * the string argument to LottieCompositionFactory.c.
    */
   public MultiTaskCallable(ByteArrayInputStream stream) {
      this.taskId = 5;
      this.subject = stream;
      this.arg1 = null;
   }

   public MultiTaskCallable(int taskId, Object subject, Object arg1) {
      this.taskId = taskId;
      this.subject = subject;
      this.arg1 = arg1;
   }
}
