/*
 * Holds a type code, two objects and a flag so that a later run call can cast them and pass them
 * to one of three fixed calls chosen by the type.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Runs one of several callbacks, chosen by type, with two stored arguments and a flag.
 */
public final class DelayedTask implements Runnable {
  public final int type;
  public final boolean urgent;
  public final Object target;
  public final Object generation;

  /**
   * Builds the type 0 form, so run passes the generational id and a false flag to the processor.
   */
  public DelayedTask(Processor processor, WorkGenerationalId generational) {
    this.type = 0;
    this.target = processor;
    this.generation = generational;
    this.urgent = false;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        String str = Processor.o;
        ((Processor) this.target).d((WorkGenerationalId) this.generation, this.urgent);
        break;
      case 1:
        gc.o(this.urgent, (MaxAdRequestListener) this.target, (String) this.generation);
        break;
      default:
        gc.h(this.urgent, (MaxAdRevenueListener) this.target, (MaxAd) this.generation);
        break;
    }
  }

  /**
   * Parameters arrive in a different order than the fields: obj becomes target, obj2 becomes
   * generation and z becomes urgent.
   */
  public DelayedTask(int i, Object obj, Object obj2, boolean z) {
    this.type = i;
    this.urgent = z;
    this.target = obj;
    this.generation = obj2;
  }
}
