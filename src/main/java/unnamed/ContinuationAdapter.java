/*
 * Stores a source, a payload and a boolean, and forwards them with the callback's argument to one
 * of three static handlers chosen by which interface method is invoked. The constructor decides
 * which method can work: the ConfigCacheClient constructor serves then(Object), while the
 * Parcelable constructor serves apply and then(Task), whose casts need a MotionEvent or an Intent
 * payload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ContinuationAdapter implements SuccessContinuation, Continuation, Function {
    public final Object source;

    public final boolean flag;

    public final Object payload;

    public ContinuationAdapter(Object source, Parcelable payload, boolean flag) {
        this.source = source;
        this.payload = payload;
        this.flag = flag;
    }

    public ContinuationAdapter(ConfigCacheClient source, boolean flag, ConfigContainer payload) {
        this.source = source;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public Object apply(Object o) {
        return com.applovin.impl.sdk.ad.b.R((com.applovin.impl.sdk.ad.b) source, (MotionEvent) payload, flag, (tl) o);
    }

    @Override
    public Task then(Object o) {
        ConfigContainer payload = (ConfigContainer) this.payload;
        // As a SuccessContinuation it receives the Void result of the preceding task, which is
        // passed on unchanged.
        Void result = (Void) o;
        return ConfigCacheClient.a((ConfigCacheClient) source, flag, payload, result);
    }

    @Override
    public Object then(Task task) {
        // Source must be a Context and payload an Intent, so this path needs the Parcelable
        // constructor given an Intent.
        return FcmBroadcastProcessor.a((Context) source, (Intent) payload, flag, task);
    }
}
