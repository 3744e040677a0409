/*
 * Lets one class serve as three unrelated callbacks by storing an object and two ints and
 * forwarding them, with the callback's argument, to a static method elsewhere. The type that
 * target must have depends on the interface the instance is used through: a byte array for accept,
 * MarginLayoutParams for the insets listener, and the a_2 listener type for a.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.hc;
import com.google.android.material.search.SearchView;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class BoundCallback implements IOConsumer, OnApplyWindowInsetsListener, hc.a_2 {
    public final Object target;
    public final int index;
    public final int value;

    public BoundCallback(int index, int value, Object target) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public void a(Object data) {
        com.applovin.impl.r0.l((com.applovin.impl.s0.a_2) this.target, this.index, this.value, (com.applovin.impl.s0) data);
    }

    @Override
    public void accept(Object data) {
        ObservableInputStream.Observer observer = (ObservableInputStream.Observer) data;
        int i = ObservableInputStream.c;
        // Argument order differs from the constructor: index first, then the byte array, then
        // value.
        observer.c(this.index, (byte[]) this.target, this.value);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The target must be MarginLayoutParams on this path, otherwise the cast throws
        // ClassCastException.
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.index, this.value, view, windowInsetsCompat);
    }
}
