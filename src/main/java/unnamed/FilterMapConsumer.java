/*
 * Adapts a Consumer so each value is either filtered by a Guava Predicate or transformed by a
 * Guava Function before it is passed on. Which constructor was used fixes the mode and the type of
 * operation.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.function.Consumer;

public final class FilterMapConsumer implements Consumer {

    // 0: pass on values accepted by the predicate, 1: pass on mapped values
    public final int mode;

    /**
     * Holds either a Predicate or a Function; the mode tells accept which cast is valid.
     */
    public final Object operation;

    public final Consumer consumer;

    /**
     * Choosing the predicate constructor fixes mode 0, so operation is always cast to Predicate.
     */
    public FilterMapConsumer(Predicate predicate, Consumer consumer) {
        this.mode = 0;
        this.operation = predicate;
        this.consumer = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Values the predicate rejects are dropped silently; nothing is passed on for
                // them.
                if (((Predicate) this.operation).test(obj)) {
                    this.consumer.accept(obj);
                    break;
                }
                break;
            default:
                this.consumer.accept(((Function) this.operation).apply(obj));
                break;
        }
    }

    /**
     * The argument order (consumer first) selects this constructor and mode 1, so every value is
     * mapped before it is passed on.
     */
    public FilterMapConsumer(Consumer consumer, Function function) {
        this.mode = 1;
        this.consumer = consumer;
        this.operation = function;
    }
}
