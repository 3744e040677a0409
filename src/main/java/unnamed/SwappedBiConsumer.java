/*
 * BiConsumer that passes its two arguments to the wrapped consumer in reverse order: accept(x, y)
 * calls consumer.accept(y, x).
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SwappedBiConsumer implements BiConsumer {
    public final BiConsumer consumer;

    public SwappedBiConsumer(BiConsumer biConsumer) {
        this.consumer = biConsumer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        this.consumer.accept(obj2, obj);
    }
}
