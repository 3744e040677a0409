/*
 * Adapts one ad instance to the Function interface: the operation code fixed at construction picks
 * which static method of the ad class receives the stored instance together with the argument
 * passed to apply.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;

import org.json.JSONArray;

public final class AdMethodFunction implements Function {
  /**
   * Values 0 through 11 each select their own method, and any other value, negative ones included,
   * takes the default branch.
   */
  public final int operation;
  public final com.applovin.impl.sdk.ad.b adInstance;

  public AdMethodFunction(com.applovin.impl.sdk.ad.b adInstance, int operation) {
    this.operation = operation;
    this.adInstance = adInstance;
  }

  @Override
  public final Object apply(Object argument) {
    switch (this.operation) {
      case 0:
        // Every branch except case 9 casts the argument to tl, so a mismatched argument type
        // throws ClassCastException before any ad method runs.
        return com.applovin.impl.sdk.ad.b.F(adInstance, (tl) argument);
      case 1:
        return com.applovin.impl.sdk.ad.b.K(adInstance, (tl) argument);
      case 2:
        return com.applovin.impl.sdk.ad.b.D(adInstance, (tl) argument);
      case 3:
        return com.applovin.impl.sdk.ad.b.z(adInstance, (tl) argument);
      case 4:
        return com.applovin.impl.sdk.ad.b.X(adInstance, (tl) argument);
      case 5:
        return com.applovin.impl.sdk.ad.b.J(adInstance, (tl) argument);
      case 6:
        return com.applovin.impl.sdk.ad.b.T(adInstance, (tl) argument);
      case 7:
        return com.applovin.impl.sdk.ad.b.A(adInstance, (tl) argument);
      case 8:
        return com.applovin.impl.sdk.ad.b.W(adInstance, (tl) argument);
      case 9:
        // This branch alone expects a JSONArray as its argument.
        return com.applovin.impl.sdk.ad.b.O(adInstance, (JSONArray) argument);
      case 10:
        return com.applovin.impl.sdk.ad.b.H(adInstance, (tl) argument);
      case 11:
        return com.applovin.impl.sdk.ad.b.L(adInstance, (tl) argument);
      default:
        return com.applovin.impl.sdk.ad.b.U(adInstance, (tl) argument);
    }
  }
}
