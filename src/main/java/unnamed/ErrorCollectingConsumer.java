/*
 * Lets a Consumer-based loop run an IOConsumer over many elements without stopping at the first
 * IOException. The mapper turns each failure into an exception tagged with the element's position,
 * and that exception is added to a shared list. The caller owns the AtomicReference and the
 * AtomicInteger, chooses the counter's starting value and reads the collected errors after the
 * loop.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Runs an IOConsumer on each element and collects the indexed IOExceptions instead of throwing them.
 */
public final class ErrorCollectingConsumer implements Consumer {

    public final IOConsumer consumer;
    public final AtomicReference<List<IOException>> errors;
    public final BiFunction<Integer, IOException, IOException> errorMapper;
    public final AtomicInteger index;

    public ErrorCollectingConsumer(IOConsumer consumer,
                                   AtomicReference<List<IOException>> errors,
                                   IndexedErrorFormatter errorMapper,
                                   AtomicInteger index) {
        this.consumer = consumer;
        this.errors = errors;
        this.errorMapper = errorMapper;
        this.index = index;
    }

    @Override
    public void accept(Object r) {
        final AtomicInteger index = this.index;
        try {
            this.consumer.accept(r);
        } catch (IOException e) {
            final AtomicReference<List<IOException>> errors = this.errors;
            // The list is created only on the first failure, so the reference stays null when
            // every element succeeds; with a null mapper the list is created but stays empty.
            if (errors.get() == null) {
                errors.set(new ArrayList<>());
            }
            final BiFunction<Integer, IOException, IOException> errorMapper = this.errorMapper;
            if (errorMapper != null) {
                errors.get().add(errorMapper.apply(index.get(), e));
            }
        }
        // Runs after both success and failure, so with a counter starting at 0 the third element
        // is always reported as index 2.
        index.incrementAndGet();
    }

}
