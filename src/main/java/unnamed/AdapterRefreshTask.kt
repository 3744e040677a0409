/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores an untyped
 * target and an integer kind, and run() casts the target to the type that kind expects and
 * performs a single action on it. Most kinds hand the target to one static call or call
 * notifyDataSetChanged, start or commit on it. Kind 1 is the long branch: it starts or stops data
 * collection through SDKFactory, depending on consent and settings, and then schedules a daily
 * worker. Any kind above 28, or a negative one, falls to the final else branch. A target whose
 * type doesn't match its kind throws ClassCastException when run() executes, not when the task is
 * built.
 */
package unnamed

import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.MediaCodec

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.applovin.impl.bm
import com.applovin.impl.da
import com.applovin.impl.ec
import com.applovin.impl.hl
import com.applovin.impl.qr
import com.applovin.impl.rk
import com.applovin.impl.te
import com.applovin.impl.vm
import com.applovin.impl.wm
import com.calldorado.ConsentUtils
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.aftercall.fragments.AftercallFragments
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.wic.WicLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.util.concurrent.TimeUnit

class AdapterRefreshTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                TextInputLayout.a(target as TextInputLayout)
            }
            1 -> {
                val self = target as ThirdPartyLibraries
                self.prepare()
                val context = self.context
                val consent = ConsentUtils.hasConsent(context)

                // Both user consent and the ccpaEnabled setting must be true; if either is false,
                // the code takes the stop branch below.
                val conditionsAccepted = consent && self.configs.settings().ccpaEnabled
                // A missing tutelaEnabled key reads as false, so collection stays off until that
                // preference has been written as true.
                val isTutelaEnabled = self.configs.settings().prefs.getBoolean("tutelaEnabled", false)

                // All three gates must pass. For example, a targetSdkVersion of 35 with every
                // other condition true still goes to the else branch, which stops any collection
                // already running.
                if (isTutelaEnabled && conditionsAccepted && context.applicationContext.applicationInfo.targetSdkVersion <= 34) {
                    // The else branch that logs "running" is reached both when collection is
                    // already active and when getTheSDK() returns null.
                    if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.isCollecting(context)) {
                        // Any running-state string other than the four listed maps to NOT_RUNNING.
                        AppLog.i("ThirdPartyLibraries", StringBuilder().append("Current tutela State: ").append(when (SDKFactory.getTheSDK().getRunningState(context)) {
                            "Running" -> ThirdPartyLibraries.TutelaStateEnum.RUNNING
                            "Stopping" -> ThirdPartyLibraries.TutelaStateEnum.STOPPING
                            "Scheduled" -> ThirdPartyLibraries.TutelaStateEnum.SCHEDULED
                            "Starting" -> ThirdPartyLibraries.TutelaStateEnum.STARTING
                            else -> ThirdPartyLibraries.TutelaStateEnum.NOT_RUNNING
                        }).toString())

                        // The receiver is registered before initialize(), so the two
                        // deployment-key actions can reach self.receiver from that point on.
                        SDKFactory.getTheSDK().registerReceiver(context.applicationContext,self.receiver, IntentFilter().apply {
                            addAction("SdkDeploymentKeyBroadcast")
                            addAction("SdkDeploymentKeyStatusExtra")
                        })
                        // Any exception from initialize or startDataCollection is logged at debug
                        // level and dropped, so the worker scheduling below still runs.
                        try {
                            SDKFactory.getTheSDK().initialize(context.applicationContext,"YOUR_TUTELA_DEPLOYMENT_KEY")
                            SDKFactory.getTheSDK().startDataCollection(context.applicationContext)
                            AppLog.i("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                        } catch (e: Exception) {
                            AppLog.d("ThirdPartyLibraries", "Tutela error " + e.message)
                        }
                    } else {
                        AppLog.i("ThirdPartyLibraries", "Tutela is running...")
                    }
                } else {
                    AppLog.w("ThirdPartyLibraries", "Tutela not initialized. Here are the conditions: isTutelaEnabled = $isTutelaEnabled," +
                            " conditionsAccepted = $conditionsAccepted ," +
                            "targetSdk should be <= 30 your target sdk = " +
                            "${context.applicationContext.applicationInfo.targetSdkVersion} ," +
                            "getCCPA = ${self.configs.settings().ccpaEnabled}"
                    )
                    if (SDKFactory.getTheSDK() != null) {
                        if (ThirdPartyLibraries.isCollecting(context)) {
                            // Only TUException is caught here; any other exception leaves run()
                            // before the worker is enqueued. The "deactivated" log is written even
                            // after a failed stop.
                            try {
                                SDKFactory.getTheSDK().stopDataCollection(context)
                            } catch (e: TUException) {
                                e.printStackTrace()
                                AppLog.i("ThirdPartyLibraries", "stop tutela error: $e")

                            }
                            AppLog.w("ThirdPartyLibraries", "Tutela is deactivated!")
                        }
                    }
                }
                // Dau Worker
                val request = PeriodicWorkRequest.Builder(
                    PeriodicDauTutelaWorker::class.java,
                    24,
                    TimeUnit.HOURS
                )
                    .addTag("dau_tutela_worker_tag")
                    .setInitialDelay(2, TimeUnit.MINUTES)
                    .build()

                // This runs on every kind-1 pass, whichever branch ran above. KEEP with the unique
                // name leaves an existing schedule as it is, so the first run comes 2 minutes
                // after the first enqueue and later runs follow every 24 hours.
                WorkManagerImpl
                    .getInstance(context.applicationContext)
                    .enqueueUniquePeriodicWork(
                        "dau_tutela_worker_tag",
                        ExistingPeriodicWorkPolicy.KEEP,
                        request
                    )
            }
            2 -> {
                UnclosedAdDetector.b(target as UnclosedAdDetector)
            }
            3 -> {
                UserMetadata.a(target as UserMetadata)
            }
            4 -> {
                VungleInitializer.a(target as InitializationListener)
            }
            5 -> {
                val self = target as WicAftercallViewPager
                // If the content view hasn't been laid out yet, its height is 0, and that value
                // replaces the stored lastHeight.
                AftercallFragments.lastHeight = self.contentView.height
            }
            6 -> {
                val self = target as WorkInitializer
                self.d.a(WorkTask(self, 17))
            }
            7 -> {
                val self = target as WicLayout
                self.setupLayout()

                // setupActions runs only once setupLayout has set layoutInitialized.
                if (self.layoutInitialized) {
                    self.setupActions()
                }
            }
            8 -> {
                com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
            }
            9 -> {
                com.applovin.exoplayer2.ui.b.b(target as com.applovin.exoplayer2.ui.b)
            }
            10 -> {
                bm.e(target as bm)
            }
            11 -> {
                com.applovin.impl.sdk.d.a(target as com.applovin.impl.sdk.d)
            }
            12 -> {
                da.a(target as da)
            }
            13 -> {
                (target as ec).notifyDataSetChanged()
            }
            14 -> {
                com.applovin.impl.mediation.g.k(target as com.applovin.impl.mediation.g)
            }
            // MediaCodec.start() throws IllegalStateException if the codec hasn't been configured.
            15 -> {
                (target as MediaCodec).start()
            }
            16 -> {
                (target as LiveNewsAdapter).notifyDataSetChanged()
            }
            17 -> {
                hl.b(target as hl)
            }
            18 -> {
                com.applovin.impl.sdk.k.b(target as com.applovin.impl.sdk.k)
            }
            19 -> {
                com.applovin.impl.sdk.m.i(target as com.applovin.impl.sdk.m)
            }
            20 -> {
                qr.d(target as qr)
            }
            21 -> {
                com.applovin.impl.r0.N(target as com.applovin.impl.r0)
            }
            22 -> {
                rk.a(target as rk)
            }
            23 -> {
                (target as te).notifyDataSetChanged()
            }
            24 -> {
                com.applovin.impl.u0.k(target as com.applovin.impl.u0)
            }
            25 -> {
                (target as com.applovin.impl.o).b()
            }
            // commit() writes synchronously on whatever thread runs this task, and its boolean
            // success result is discarded.
            26 -> {
                (target as SharedPreferences.Editor).commit()
            }
            27 -> {
                vm.e(target as vm)
            }
            28 -> {
                wm.l(target as wm)
            }
            else -> {
                (target as com.applovin.impl.x4).notifyDataSetChanged()
            }
        }
    }
}
