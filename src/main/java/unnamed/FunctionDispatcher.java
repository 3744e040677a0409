/*
 * Implements many single-method interfaces in one class, with the constructor's kind choosing the
 * behaviour inside several of them. a(Bundle) maps kind to a static factory, apply maps kind to a
 * conversion of its argument, and a(Object) picks between two calls. The other methods ignore
 * kind: invoke returns its input, countLength and a() delegate, filter wraps text, and
 * a(Exception) does nothing. The default branches cast their input, so passing an object that does
 * not fit the kind fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.a8;
import com.applovin.impl.b7;
import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.f9;
import com.applovin.impl.fo;
import com.applovin.impl.ge;
import com.applovin.impl.hc;
import com.applovin.impl.qh;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class FunctionDispatcher implements DoubleFunction, TextInputLayout.LengthCounter, IOFunction,
        TransportScheduleCallback, VisualTransformation, Function, vb.b,
        com.applovin.impl.o2.a, b7.b, hc.a
{
    /**
     * The same number means different things in different methods; for example, kind 7 calls a8.c
     * in a(Bundle) but falls to ge.y in apply.
     */
    public final int kind;

    public FunctionDispatcher(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle bundle)
    {
        // Any kind not listed falls back to fo.d.b; for example, kind 22 gives co.d(bundle) and
        // kind 3 gives fo.d.b(bundle).
        return switch (kind)
        {
            case 18 -> com.applovin.impl.b5.b(bundle);
            case 21 -> cl.d(bundle);
            case 22 -> co.d(bundle);
            case 23 -> f9.b(bundle);
            case 24 -> fo.b(bundle);
            case 25 -> fo.b.b(bundle);
            case 7 -> a8.c(bundle);
            default -> fo.d.b(bundle);
        };
    }

    @Override
    public final Object apply(Object obj)
    {
        return switch (kind)
        {
            case 11 -> com.applovin.impl.sdk.ad.b.C((tl) obj);
            case 13 -> com.applovin.impl.sdk.ad.b.I((tl) obj);
            case 15 -> com.applovin.impl.sdk.ad.b.y((tl) obj);
            case 17 -> com.applovin.impl.sdk.ad.b.x((tl) obj);
            case 28 -> ge.w((tl) obj);
            case 27 -> ge.u((tl) obj);
            case 16 -> com.applovin.impl.sdk.ad.b.N((tl) obj);
            case 14 -> com.applovin.impl.sdk.ad.b.P((tl) obj);
            case 12 -> com.applovin.impl.sdk.ad.b.Q((tl) obj);
            case 10 -> com.applovin.impl.sdk.ad.b.S((tl) obj);
            case 9 -> com.applovin.impl.sdk.ad.b.B((tl) obj);
            case 8 -> com.applovin.impl.sdk.ad.b.G((tl) obj);
            // Each WorkInfoPojo is mapped to its a() result in iteration order, and a null list
            // gives null. The list's initial capacity is the input's size when it is a Collection,
            // otherwise 10.
            case 5 ->
            {
                String str = WorkSpec.u;
                if (((List) obj) != null)
                {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) obj, 10));
                    Iterator<WorkSpec.WorkInfoPojo> it = ((Iterable<WorkSpec.WorkInfoPojo>) obj).iterator();
                    while (it.hasNext())
                    {
                        WorkSpec.WorkInfoPojo next = it.next();
                        arrayList.add(next.a());
                    }
                    yield arrayList;
                } else
                    yield null;
            }
            // Yields the shared NullOutputStream.b, whatever stream was passed in.
            case 2 ->
            {
                ThresholdingOutputStream outputStream = (ThresholdingOutputStream) obj;
                FunctionDispatcher getter = ThresholdingOutputStream.h;
                yield NullOutputStream.b;
            }
            // Every kind not listed above expects a tl and goes to ge.y.
            default -> ge.y((tl) obj);
        };
    }

    @Override
    public final void a()
    {
        b7.b.d();
    }

    @Override
    public final void a(Object obj)
    {
        // Kind 6 passes an adview.b to tr.b; every other kind calls b() on a qh.c.
        switch (kind)
        {
            default:
                ((qh.c) obj).b();
                break;
            case 6:
                tr.b((com.applovin.impl.adview.b) obj);
                break;
        }
    }

    /**
     * Ignores the exception it receives.
     */
    @Override
    public final void a(Exception exception)
    {
    }

    /**
     * Returns its input unchanged; invoke delegates here, so invoke(0.5) gives 0.5.
     */
    public final double c(double d)
    {
        return d;
    }

    @Override
    public final double invoke(double d)
    {
        return c(d);
    }

    @Override
    public final int countLength(Editable editable)
    {
        return TextInputLayout.b(editable);
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString)
    {
        // Returns the same text, paired with OffsetMapping.Companion.a.
        return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }
}
