/*
 * Callback run when background work delivers call stats: it takes the dialed number, strips a
 * leading service-code prefix, normalizes it and, if the call has no number yet, looks it up. A
 * number found in the contacts becomes a contact Search stored in the search config and announced
 * at once. Otherwise a search worker is started for it, guarded by the static
 * AbstractReceiver.isSearchProcessing flag.
 */
package com.calldorado.receivers;

import android.content.Context;
import android.text.TextUtils;

import com.calldorado.receivers.chain.AbstractReceiver;
import com.calldorado.receivers.chain.SearchReceiverWorker;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.util.TelephonyUtil;

import unnamed.CallStatsHolder;
import unnamed.DebugLog;
import unnamed.PhoneStateData;
import unnamed.ThreadWorkListener;

class NumberSearchCallback implements ThreadWorkListener {

   public final ForegroundService service;

   public NumberSearchCallback(ForegroundService service) {
      this.service = service;
   }

   @Override // unnamed.ThreadWorkListener
   public final void onThreadWorkFinished(CallStatsHolder callStatsHolder) {
      DebugLog.info("ForegroundService", "onThreadWorkFinished()");
      // Since the parameter is declared as CallStatsHolder, this test fails only when the argument
      // is null.
      if (!(callStatsHolder instanceof CallStatsHolder)) {
         DebugLog.info("ForegroundService", "onThreadWorkFinished: number invalid!");
         return;
      }
      String str2 = callStatsHolder.number;
      DebugLog.info("ForegroundService", "number = " + str2);
      if (TextUtils.isEmpty(str2)) {
         return;
      }
      // Strip dial-code prefixes such as "0#", "*" or "#" in front of the number
      if (str2 != null) {
         // Example: "0#21#5551234" loses "0#" to give "21#5551234", then everything up to and
         // including the first "#" is dropped, leaving "5551234"; with no "#" the remainder is
         // kept.
         if (str2.startsWith("0#")) {
            str2 = str2.substring(2);
            int indexOf = str2.indexOf("#");
            if (indexOf != -1) {
               str2 = indexOf == str2.length() ? "" : str2.substring(indexOf + 1);
            }
         } else if (str2.startsWith("*") || str2.startsWith("#")) {
            str2 = str2.substring(1);
            int indexOf2 = str2.indexOf("#");
            if (indexOf2 == -1) {
               indexOf2 = str2.indexOf("*");
            }
            if (indexOf2 != -1) {
               str2 = indexOf2 == str2.length() ? "" : str2.substring(indexOf2 + 1);
            }
         }
      }
      String n = TelephonyUtil.normalizeNumber(str2);
      DebugLog.info("ForegroundService", "number normalized and trimmed = " + n);
      // Stops if normalization left nothing or the phone state already carries a number, so an
      // earlier number is not replaced here.
      if (TextUtils.isEmpty(n) || !TextUtils.isEmpty(this.service.phoneStateData.phoneNumber)) {
         return;
      }
      String replace = n.replace("+", "");
      // After dropping "+", the number must be all digits and greater than zero; for example "000"
      // gives signum 0 and is logged as hidden.
      if (!TextUtils.isDigitsOnly(replace) || Math.signum(Long.valueOf(replace).longValue()) != 1.0d) {
         DebugLog.warn("ForegroundService", "onThreadWorkFinished: number is hidden");
         return;
      }
      DebugLog.info("ForegroundService",
              "onThreadWorkFinished: Math.signum(Long.valueOf(number) = " + Math.signum(
                      Long.valueOf(replace).longValue()));
      DebugLog.info("ForegroundService", "Doing post-search with ".concat(n));
      PhoneStateData phoneStateData = this.service.phoneStateData;
      // The number is only written into the phone state while it is not yet marked ready.
      if (!phoneStateData.isReady) {
         phoneStateData.setPhoneNumber2(n);
      }
      // A number found in the contacts is resolved locally, so no search worker is started for it.
      if (ContactApi.getInstance().getContact(this.service.context, n) != null) {
         Search m = Search.createContactSearch(this.service.context, n, n, false);
         this.service.configs.getSearchConfig().setSearch(m, "ForegroundService 3");
         Search.notifySearchReady(this.service.context);
      } else {
         Context context = this.service.context;
         boolean outgoing = !this.service.phoneStateData.incomingCall;
         // The static flag is set before starting, so another callback arriving meanwhile does not
         // launch a second search; a null context skips the search entirely.
         if (context != null && !AbstractReceiver.isSearchProcessing) {
            AbstractReceiver.isSearchProcessing = true;
            SearchReceiverWorker.startSearch(context, n, outgoing, false, false);
         }
      }
   }
}
