package unnamed;

import com.applovin.impl.u9;
import com.applovin.impl.v9;

/**
 * Runs one of several callbacks, chosen by type, with a target, a flag and a long value.
 */
public final class ReplayTask implements Runnable {

  public final int type;
  public final Object dest;
  public final boolean flag;
  public final long value;

  /**
   * The type is the last constructor argument even though run switches on it first.
   */
  public ReplayTask(Object obj, boolean z, long value, int i) {
    this.type = i;
    this.dest = obj;
    this.flag = z;
    this.value = value;
  }

  @Override
  public final void run() {
    // Any type other than 0 or 1 needs a v9 target.
    switch (this.type) {
      case 0:
        com.applovin.impl.sdk.s.b((com.applovin.impl.sdk.s) this.dest, this.flag, this.value);
        break;
      case 1:
        u9.H((u9) this.dest, this.flag, this.value);
        break;
      default:
        v9.E((v9) this.dest, this.flag, this.value);
        break;
    }
  }
}
