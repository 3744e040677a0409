/*
 * Adapts one delegate object to java.util.function.Consumer, with type deciding how the delegate
 * is cast and how each accepted object is unpacked. An accepted object is passed through
 * unchanged, split from a Map.Entry into key and value, or expanded from a Multiset.Entry into
 * either repeated calls or a single element-and-count call. Wrong delegate or element types
 * surface as ClassCastException on accept, not at construction.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

// Dispatchers implementing Consumer: apache-commons IOConsumer forwarding, guava Multisets adapters,
// androidx Consumer<Location>, and a forEach-style Map.forEach bridge.
public final class ConsumerDispatcher implements Consumer {

    public final int type;
    public final Object delegate;

    public ConsumerDispatcher(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case 0:
                org.apache.commons.io.function.IOConsumer ioConsumer = (org.apache.commons.io.function.IOConsumer) delegate;
                try {
                    ioConsumer.accept(object);
                } catch (IOException e) {
                    // The IOException leaves accept unchanged even though Consumer.accept declares
                    // no checked exceptions; rethrow never returns normally, so this throw is
                    // never reached.
                    throw ConsumerDispatcher.<RuntimeException>rethrow(e);
                }
                break;
            case 1:
                Map.Entry entry = (Map.Entry) object;
                Object key = entry.getKey();
                Object value = entry.getValue();
                ((java.util.function.BiConsumer) delegate).accept(key, value);
                break;
            case 2:
                androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) delegate;
                consumer.accept((android.location.Location) object);
                break;
            case 3:
                com.google.common.collect.Multiset.Entry entry3 = (com.google.common.collect.Multiset.Entry) object;
                Object element = entry3.getElement();
                int occurrences = entry3.getCount();
                // An entry with count 3 calls the delegate three times with the same element, and
                // an entry with count 0 does not call it at all.
                for (int i = 0; i < occurrences; i++) {
                    ((Consumer) delegate).accept(element);
                }
                break;
            // Unlike case 3, the count is passed once instead of being expanded into repeated
            // calls.
            default:
                com.google.common.collect.Multiset.Entry entry2 = (com.google.common.collect.Multiset.Entry) object;
                Object countedElement = entry2.getElement();
                int count = entry2.getCount();
                ((java.util.function.ObjIntConsumer) delegate).accept(countedElement, count);
                break;
        }
    }

    // Rethrows a checked exception unchanged through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the original checked exception
        // object is thrown as it is.
        throw (T) throwable;
    }
}
