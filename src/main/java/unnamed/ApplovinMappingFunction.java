/*
 * Stateless function that casts its argument to lo and returns whatever pf.b gives for it.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;
import com.applovin.impl.pf;

public final class ApplovinMappingFunction implements Function {
  @Override
  public final Object apply(Object adUnit) {
    return pf.b((lo) adUnit);
  }
}
