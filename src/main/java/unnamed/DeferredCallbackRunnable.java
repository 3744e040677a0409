/*
 * Holds an owner and an argument so that a later run() passes both to a static method of wq.a.
 * Kind 0 calls g, and any other kind calls d.
 */
package unnamed;

import com.applovin.impl.n5;
import com.applovin.impl.wq;

public final class DeferredCallbackRunnable implements Runnable
{
    public final int kind;
    public final wq.a owner;
    public final n5 argument;

    public DeferredCallbackRunnable(wq.a owner, n5 argument, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            default:
                wq.a.d(this.owner, this.argument);
                break;
            case 0:
                wq.a.g(this.owner, this.argument);
                break;
        }
    }
}
