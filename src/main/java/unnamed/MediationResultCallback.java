/*
 * Captures the context of one mediated ad load so that a later result callback can be passed on,
 * together with that context, to a static method of MediationServiceImpl.
 */
package unnamed;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationResultCallback implements fi.b {
  public final MediationServiceImpl mediationService;
  /**
   * Passed through unchanged as the second argument of MediationServiceImpl.c, like every other
   * stored field.
   */
  public final long loadRequestTimeMs;
  public final com.applovin.impl.mediation.g adUnit;
  public final String adUnitId;
  public final zj avItem;
  public final MaxAdFormat adFormat;
  public final yj.a_2 adLoadState;

  public MediationResultCallback(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.g adUnit, String str, long loadRequestTimeMs, zj avItem, MaxAdFormat maxAdFormat, yj.a_2 adLoadState) {
    this.mediationService = mediationServiceImpl;
    this.loadRequestTimeMs = loadRequestTimeMs;
    this.adUnit = adUnit;
    this.adUnitId = str;
    this.avItem = avItem;
    this.adFormat = maxAdFormat;
    this.adLoadState = adLoadState;
  }

  @Override
  public final void a(boolean z, Object obj, Object obj2) {
    // The callback's flag, string and error come after the seven stored fields; obj must be a
    // String and obj2 a MaxError, or null, otherwise the casts throw ClassCastException.
    MediationServiceImpl.c(this.mediationService, this.loadRequestTimeMs, this.adUnit, this.adUnitId, this.avItem, this.adFormat, this.adLoadState, z, (String) obj, (MaxError) obj2);
  }
}
