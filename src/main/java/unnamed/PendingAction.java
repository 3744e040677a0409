/*
 * One class serves three unrelated deferred callbacks, and each interface method casts the four
 * fields to the types that one constructor stores. The Uploader constructor pairs with execute(),
 * which runs as a SynchronizationGuard critical section. The string constructor pairs with
 * handle(), a Deferred handler, and the PersistentConnectionImpl constructor pairs with
 * onSuccess(). Calling a method on an instance built by another constructor fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final
class PendingAction
implements Deferred.DeferredHandler, OnSuccessListener, SynchronizationGuard.CriticalSection
{
  public
  final Object owner;

  public
  final Object payload;

  public
  final Object session;

  public
  final long timeMillis;

  public
  PendingAction (Uploader owner, Iterable events, TransportContext transportContext, long timeMillis)
  {
    this.owner = owner;
    payload = events;
    this.session = transportContext;
    this.timeMillis = timeMillis;
  }

  public
  PendingAction (
    PersistentConnectionImpl owner,
    long timeMillis,
    Task payload,
    Task session )
  {
    this.owner = owner;
    this.timeMillis = timeMillis;
    this.payload = payload;
    this.session = session;
  }

  @Override
  public
  Object execute ()
  {
    Uploader owner = (Uploader)this.owner;
    EventStore eventStore = owner.c;
    eventStore.X ((Iterable)payload);
    // The events are passed to the store first, then a time equal to the uploader's g.a() plus
    // timeMillis is recorded for the transport context. For example, a g.a() of 1000 and a
    // timeMillis of 500 record 1500.
    eventStore.o0
    (		owner.g.a ()         +      timeMillis       ,
							     (TransportContext)session       );
    return null;
  }

  public
  PendingAction (String first, String second, long timeMillis, StaticSessionData staticSessionData)
  {
    this.owner = first;
    this.payload = second;
    this.timeMillis = timeMillis;
    this.session = staticSessionData;
  }

  @Override
  public
  void handle (Provider provider)
  {
    // Runs once the deferred component's provider is available, and forwards the stored strings,
    // time and session data together with that provider.
    CrashlyticsNativeComponentDeferredProxy.a
    (		(String)owner,                  (String)payload,
			    	                    timeMillis,
			    	(StaticSessionData)session,       provider );
  }

  @Override
  public
  void onSuccess (Object o)
  {
    // Task<Void> succeeds with null, since null is the only value of Void, so the cast only fixes
    // the type.
    Void invoke = (Void)o;
    PersistentConnectionImpl
		.b ( (PersistentConnectionImpl)owner,
							    timeMillis,
						 (Task)payload,
			     	(Task)session   ,invoke);
  }
}
