/*
 * Acts as the component factory: the component runtime calls create with a container when a
 * component is needed, and the registrar id chosen at construction picks which static factory
 * builds it. Ids 0 to 2 treat the stored object as a Qualified key, and any other id treats it as
 * a CrashlyticsRegistrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
   public final int registrarId;
   public final Object registrar;

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.registrarId) {
         case 0:
            return DefaultHeartBeatController.c((Qualified)this.registrar, container);
         case 1:
            return FirebaseMessagingRegistrar.a((Qualified)this.registrar, container);
         case 2:
            return RemoteConfigRegistrar.a((Qualified)this.registrar, container);
         default:
            return CrashlyticsRegistrar.a((CrashlyticsRegistrar)this.registrar, container);
      }
   }

   /**
    * The object's type is not checked here; a mismatch with the id shows up only as a
    * ClassCastException when create runs.
    */
   public ComponentRegistrarFactory(Object registrar, int registrarId) {
      this.registrarId = registrarId;
      this.registrar = registrar;
   }
}
