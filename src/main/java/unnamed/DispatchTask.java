/*
 * Defers one call until run, where the index picks which static method receives station and value,
 * each cast to the types that method expects. Nothing is checked when the task is built, so a
 * wrong pairing of index and objects shows up only as a ClassCastException inside run, on whatever
 * thread executes the task. Null references pass every cast unchanged.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.gc;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mg;
import com.applovin.impl.p9;
import com.applovin.impl.qr;
import com.applovin.impl.re;
import com.applovin.impl.rk;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.tb;
import com.applovin.impl.u9;
import com.applovin.impl.v9;
import com.applovin.impl.wm;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

/**
 * Runs one of several AppLovin callbacks, chosen by index, with a target and one argument.
 */
public final class DispatchTask implements Runnable {
  /**
   * Passed second; its expected type depends on the index, for example Activity for 5 and 6, Long
   * for 14 and List for 21.
   */
  public final Object value;
  public final int index;
  /**
   * Passed first; for indices 0 to 4 it is a listener, and for the rest an object of the class
   * whose static method is called.
   */
  public final Object station;

  /**
   * Stores the three values without validation; the fields are final, so one task always performs
   * the same dispatch.
   */
  public DispatchTask(int index, Object station, Object value) {
    this.index = index;
    this.station = station;
    this.value = value;
  }

  @Override
  public final void run() {
    // Indices 0 to 28 each select one call by position, so renumbering a case changes what an
    // existing index does.
    switch (this.index) {
      case 0:
        gc.F((AppLovinNativeAdLoadListener) this.station, (AppLovinError) this.value);
        break;
      case 1:
        gc.M((AppLovinAdVideoPlaybackListener) this.station, (AppLovinAd) this.value);
        break;
      case 2:
        gc.n((AppLovinAdClickListener) this.station, (AppLovinAd) this.value);
        break;
      case 3:
        gc.t((AppLovinAdDisplayListener) this.station, (String) this.value);
        break;
      case 4:
        gc.p((AppLovinPostbackListener) this.station, (String) this.value);
        break;
      case 5:
        com.applovin.impl.h4.e((com.applovin.impl.h4) this.station, (Activity) this.value);
        break;
      case 6:
        com.applovin.impl.sdk.i.d((com.applovin.impl.sdk.i) this.station, (Activity) this.value);
        break;
      case 7:
        com.applovin.impl.sdk.i.a((com.applovin.impl.sdk.i) this.station, (String) this.value);
        break;
      case 8:
        com.applovin.impl.sdk.j.o((com.applovin.impl.sdk.j) this.station, (AppLovinSdkInitializationConfiguration) this.value);
        break;
      case 9:
        com.applovin.impl.j2.j((com.applovin.impl.j2) this.station, (View) this.value);
        break;
      case 10:
        com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) this.station, (AppLovinBidTokenCollectionListener) this.value);
        break;
      case 11:
        com.applovin.impl.sdk.l.a((com.applovin.impl.sdk.l) this.station, (AppLovinBidTokenCollectionListener) this.value);
        break;
      case 12:
        mg.f((mg) this.station, (WebView) this.value);
        break;
      case 13:
        mg.e((mg) this.station, (String) this.value);
        break;
      case 14:
        // Index 14 needs a boxed Long; an Integer value, even a small one such as 5, fails the
        // cast.
        com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) this.station, (Long) this.value);
        break;
      case 15:
        p9.f((p9) this.station, (String) this.value);
        break;
      case 16:
        com.applovin.impl.q1.a_2.f((com.applovin.impl.q1.a_2) this.station, (String) this.value);
        break;
      case 17:
        qr.c((qr) this.station, (String) this.value);
        break;
      case 18:
        qr.a((qr) this.station, (WebView) this.value);
        break;
      case 19:
        re.b((re) this.station, (Context) this.value);
        break;
      case 20:
        rk.b((rk) this.station, (SurfaceTexture) this.value);
        break;
      case 21:
        // The List is cast raw, so its element types are not checked here.
        com.applovin.impl.sdk.s.e((com.applovin.impl.sdk.s) this.station, (List) this.value);
        break;
      case 22:
        com.applovin.impl.sdk.s.c((com.applovin.impl.sdk.s) this.station, (String) this.value);
        break;
      case 23:
        // Index 23 carries a GetTopicsRequest, a platform ad services class, as its value.
        com.applovin.impl.sdk.s.d((com.applovin.impl.sdk.s) this.station, (GetTopicsRequest) this.value);
        break;
      case 24:
        tb.a((tb) this.station, (Context) this.value);
        break;
      case 25:
        tb.g((tb) this.station, (com.applovin.impl.sdk.ad.b) this.value);
        break;
      case 26:
        tb.e((tb) this.station, (AppLovinAd) this.value);
        break;
      case 27:
        u9.G((u9) this.station, (String) this.value);
        break;
      case 28:
        v9.J((v9) this.station, (String) this.value);
        break;
      // Any index not matched above, such as 29 or -1, falls here and expects a MaxErrorImpl
      // value.
      default:
        wm.m((wm) this.station, (MaxErrorImpl) this.value);
        break;
    }
  }
}
