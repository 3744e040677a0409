/*
 * Referral listener that, once a referral arrives, runs CalldoradoPermissionHandler for the
 * ForegroundService's context with "ForegroundService" as the caller tag.
 */
package com.calldorado.receivers;

import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.calldorado.util.CampaignUtil;

class ReferralPermissionListener implements CampaignUtil.ReferralListener {

   public final ForegroundService service;

   public ReferralPermissionListener(ForegroundService service) {
      this.service = service;
   }

   @Override // com.calldorado.util.CampaignUtil$ReferralListener
   public final void onReferralReceived() {
      CalldoradoPermissionHandler.handlePermissions(this.service.context, "ForegroundService");
   }
}
