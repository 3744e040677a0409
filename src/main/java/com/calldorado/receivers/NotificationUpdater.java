/*
 * Runnable that redraws the ForegroundService notification from Search.getLastSearch(), reading
 * the service's shared fields each time it runs. It does nothing unless the service has an
 * application, its contact name equals the unknown-caller string, and it is not finished.
 */
package com.calldorado.receivers;

import com.calldorado.search.Search;

import unnamed.DebugLog;
import unnamed.StringProvider;

class NotificationUpdater implements Runnable {

   public final ForegroundService service;

   public NotificationUpdater(ForegroundService service) {
      this.service = service;
   }

   @Override // java.lang.Runnable
   public final void run() {
      ForegroundService service = this.service;
      // Equality is tested on contactName, so a caller already resolved to a real name skips the
      // refresh.
      if (service.application == null || service.contactName == null || !service.contactName.equals(
              StringProvider.getInstance(service.context).unknownCallerName) || service.finished) {
         return;
      }
      DebugLog.info("ForegroundService", "run: updating notification");
      service.showNotification(Search.getLastSearch());
   }
}
