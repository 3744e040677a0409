package com.calldorado.receivers;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ad.SprintTimerState;
import com.calldorado.configs.AftercallConfig;
import com.calldorado.configs.AppConfig;
import com.calldorado.configs.CallSessionConfig;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.configs.NoShowConfig;
import com.calldorado.receivers.chain.AbstractReceiver;
import com.calldorado.receivers.chain.SearchReceiverWorker;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;
import com.calldorado.stats.StatEventTracker;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabaseHelper;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.wic.WICController;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.PermissionsUtil;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.UpgradeUtil;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CallBlocker;
import unnamed.CallHelper;
import unnamed.CallLogListener;
import unnamed.DebugLog;
import unnamed.CallerIdSettings;
import unnamed.ChannelUtil;
import unnamed.CiaPackages;
import unnamed.CompatHelper;
import unnamed.ForegroundServiceTask;
import unnamed.LoggingFilter;
import unnamed.NoShowList;
import unnamed.PermissionUtil;
import unnamed.PhoneStateData;
import unnamed.PhoneStateHelper;
import unnamed.ServiceBinder;
import unnamed.SettingType;
import unnamed.StatsEventService;
import unnamed.StringProvider;

public class ForegroundService extends Service
{
	/**
	 * Equal to TelephonyManager.CALL_STATE_IDLE (0). It is used as the "no call" value, for
	 * example when onStartCommand resets a stale previousState and when startUnknownAftercall
	 * checks that the call is over.
	 */
	public static final int defaultState = 0;
	public Configs configs;
	public WICController wic;
	public PhoneStateData phoneStateData;
	public PhoneStateHelper phoneStateHelper;
	/**
	 * Call state held in phoneStateData before onStartCommand stored the new broadcast's state.
	 * processIntent2 compares it with the new state to separate the first broadcast of a
	 * transition from repeats, so ringing followed by ringing is a repeat. onCallStateChanged uses
	 * it to tell an answered call (offhook before idle) from a refused one, and sets it to the new
	 * state on idle.
	 */
	public int previousState;
	/**
	 * Time of the last stored state change, copied from phoneStateData.timeChanged. Together with
	 * previousState it drives the two-hour staleness checks in onStartCommand and
	 * computeUserState.
	 */
	public long lastCallTime;
	/**
	 * Application context, set in onCreate. It is used for preferences, stats, search and starting
	 * the aftercall activity.
	 */
	public Context context;
	public CallerIdSettings settings;
	public CalldoradoApplication application;
	/**
	 * Phone-state broadcast unwrapped from the start intent; processIntent2 reads its action,
	 * extras and call state.
	 */
	public Intent extraIntent;
	/**
	 * Returned by onBind. It holds only a weak reference to this service, so a bound client does
	 * not by itself keep a stopped service reachable.
	 */
	public final ServiceBinder binder = new ServiceBinder();
	/**
	 * Set in processIntent2 when call blocking is active while the feature is disabled or not
	 * activated and the user is not treated as broken. It makes the inactive branch send no-show
	 * stats and check blocking, and makes onCallStarted return right after its block check.
	 */
	public boolean blockingButNotCdoActivated = false;
	/**
	 * True when the win-back campaign runs on this call, or restored from the persisted
	 * win-back-active flag on later broadcasts. It lets processIntent2 take the active branch even
	 * while the feature is disabled.
	 */
	public boolean brokenUser = false;
	/**
	 * Set under the service lock by finishService and cleared in onStartCommand. While it is true,
	 * showNotification and scheduleTimeout return early, so nothing new is posted after the
	 * service has stopped itself.
	 */
	public boolean finished = false;
	/**
	 * Cached result of computeUserState. The empty string means it has not been computed yet, and
	 * getUserState reports "unknown" if it stays empty.
	 */
	public String userState = "";
	// What unnamed/DispatchAdapter kind 17 is (that class cannot be built): a search listener that
	// only casts what it is told.
	public final Search.h78 searchCallback = ready -> { Boolean searchReady = (Boolean) ready; };
	/**
	 * Caller name last chosen by showNotification, stored just before a NotificationUpdater that
	 * receives this service is posted three seconds later.
	 */
	public String contactName = "";
	
	
	
	/**
	 * Records the current wall-clock time in milliseconds under the given event key in the private
	 * "investigation_prefs" file, overwriting any earlier value. apply() writes asynchronously, so
	 * the value may not be on disk when this returns. Callers record the latest call start, call
	 * end and aftercall start.
	 */
	public static void saveInvestigationTime(Context context, String event)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
		prefsEditor.putLong(event, System.currentTimeMillis());
		prefsEditor.apply();
	}
	
	/**
	 * Stops the service and removes its notification. The whole sequence runs under the instance
	 * lock and sets finished first, so the notification and timeout methods stop posting.
	 */
	public final void finishService()
	{
		DebugLog.debug("ForegroundService", "finishService: ");
		
		synchronized (this)
		{
			finished = true;
			
			// Below Android O the notification is also cancelled through the compat manager before
			// the service leaves the foreground.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			{
				NotificationManagerCompat.from(getApplicationContext()).cancel(11553353);
			}
			// STOP_FOREGROUND_DETACH leaves the notification in place after the service stops
			// being foreground. That is why it is cancelled explicitly below, using id 11553353,
			// the same id that startForeground and showNotification use.
			stopForeground(STOP_FOREGROUND_DETACH);
			stopSelf();
			
			// Undoes the add in onStartCommand, keeping one registration of searchCallback in the
			// static listener list for each running start.
			Search.listeners.remove(searchCallback);
			
			final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			
			// Any exception from cancelling is swallowed, so the service stops regardless.
			try
			{
				nm.cancel(11553353);
			}
			catch (Exception e)
			{
			}
		}
	}
	
	/**
	 * Interprets one phone-state broadcast. It first updates the win-back bookkeeping, then either
	 * handles the state change (feature active or broken user) or, when the feature is off, only
	 * sends no-activation stats and may check blocking. onStartCommand has already stored this
	 * broadcast's state in phoneStateData.phoneState, so the comparisons here are between that new
	 * state and previousState.
	 */
	public final void processIntent2(Intent intent)
	{
		DebugLog.debug("ForegroundService", "processIntent");
		
		// A call counts as started when the state changed to non-idle and the previous state was
		// not ringing. Idle to ringing and idle to offhook qualify; ringing to offhook (answering)
		// does not.
		boolean callStarted = previousState != phoneStateData.phoneState && phoneStateData.phoneState != defaultState && previousState != TelephonyManager.CALL_STATE_RINGING;
		
		if (callStarted)
		{
			// The event name carries the user state, for example "CALL_STARTED_ACTIVE_USER".
			// getUserState computes that state only once per service instance.
			IntentUtil.sendFirebaseEvent(context, "CALL_STARTED_" + getUserState().toUpperCase(), IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
			
			// Broken users get their settings switched back on by handleWinBackResult. When the
			// campaign is running, the attempt is also reported and the win-back-active flag is
			// persisted, so later broadcasts restore brokenUser.
			if (getUserState().equals("broken_user"))
			{
				
				if (!CampaignUtil.isRunning(context))
				{
					
					handleWinBackResult();
				}
				else
				{
					IntentUtil.sendFirebaseEvent(context, "WB_ATTEMPT_STARTED", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
					
					handleWinBackResult();
					brokenUser = true;
					
					configs.getClientConfig().setWinBackActive(true);
				}
			}
			// Once the EULA condition is accepted, winBackRun is persisted on each started call.
			if ((Boolean) Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA))
			{
				configs.getClientConfig().setWinBackRun(true);
			}
		}
		else
		{
			// Repeat broadcasts of the same call read the persisted flag, so a win-back started on
			// the first broadcast stays in effect.
			brokenUser = configs.getClientConfig().isWinBackActive();
		}
		if (phoneStateData != null)
		{
			// The blocked flag is cleared on every broadcast. CallBlocker may set it again, and
			// onCallStarted skips ad preloading while it is set.
			phoneStateData.setBlocked2(false);
		}
		
		DebugLog.debug("ForegroundService", "CanDrawOverlay=" + PermissionUtil.canDrawOverlays(context));
		
		
		// A start triggered after sending an SMS skips all state handling and goes straight to the
		// end-of-call flow.
		if (intent.getBooleanExtra("shouldTriggerAcFromSms", false))
		{
			DebugLog.debug("ForegroundService", "processIntent()" + "   starting Aftercall after sending a sms");
			
			logCallEndedReason("ACFROMSMS");
			onCallEnded();
			return;
		}
		
		DebugLog.debug("ForegroundService", new StringBuilder().append("isDisabled = ").append(settings.isDisabled()).append(", blockActivated = ").append(configs.getBlockConfig().blockActivated).toString());
		
		boolean isDisabled = settings.isDisabled();
		
		DebugLog.debug("ForegroundService", "!Util.isCalldoradoAccepted(context) = " + PermissionsUtil.isCalldoradoAccepted(context));
		
		// Blocking is configured while the feature itself is off, so the call is remembered for
		// no-show counting in the inactive branch and in onCallStarted. Broken users are excluded
		// because they take the active branch.
		if (configs.getBlockConfig().blockActivated && (isDisabled || !configs.getClientConfig().isActivated()))
		{
			
			if (!brokenUser)
			{
				blockingButNotCdoActivated = true;
				DebugLog.debug("ForegroundService", "blockingButNotCdoActivated = " + blockingButNotCdoActivated);
			}
		}
		
		StatEventTracker.track(context, "Phone State");
		
		DebugLog.debug("ForegroundService", "PermissionsUtil.isCalldoradoAccepted(context) = " + PermissionsUtil.isCalldoradoAccepted(context));
		
		
		// && binds tighter than ||, so the branch runs when the feature is enabled and activated,
		// or for a broken user in any case.
		if (!isDisabled && configs.getClientConfig().isActivated() || brokenUser)
		{
			if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction()))
			{
				DebugLog.info("ForegroundService", "ACTION PHONE_STATE");
				StringBuilder stringBuilder = new StringBuilder().append("Intent extra: ");
				
				StringBuilder paramsList = new StringBuilder();
				Bundle bundle = intent.getExtras();
				if (bundle != null)
				{
					// Builds comma-joined "key=value" pairs for the debug log. i counts the keys
					// so no comma follows the last one; for example, two extras give "a=1,b=2".
					int i = 0;
					for (String key : bundle.keySet())
					{
						paramsList.append(key);
						paramsList.append("=");
						paramsList.append(intent.getExtras().get(key));
						if (i != bundle.size() - 1)
						{
							paramsList.append(",");
						}
						i++;
					}
				}
				
				stringBuilder.append(paramsList.toString());
				
				DebugLog.debug("ForegroundService", stringBuilder.toString());

				// Call state carried by the broadcast
				int state = TelephonyUtil.getCallState(intent);

				String callState;

				// The string form of the state is only for the log; unknown values are logged as
				// idle.
				switch (state) {
					case TelephonyManager.CALL_STATE_IDLE:
						callState = TelephonyManager.EXTRA_STATE_IDLE;
						break;
					case TelephonyManager.CALL_STATE_OFFHOOK:
						callState = TelephonyManager.EXTRA_STATE_OFFHOOK;
						break;
					case TelephonyManager.CALL_STATE_RINGING:
						callState = TelephonyManager.EXTRA_STATE_RINGING;
						break;
					default:
						callState = TelephonyManager.EXTRA_STATE_IDLE;
						break;
				}

				DebugLog.debug("ForegroundService", "currentState: " + callState);

				// This local copy shadows the field. The field itself is only updated on idle, in
				// onCallStateChanged.
				int previousState = this.previousState;
				// Checking whether it's the first or second onReceive() call
				boolean proceedToRead = state != TelephonyManager.CALL_STATE_IDLE && previousState != state && previousState != TelephonyManager.CALL_STATE_RINGING;

				//	phone state change
				if (proceedToRead)
				{
					// First non-idle broadcast of a new state that does not follow ringing. The
					// state is stored, and a number left from an earlier call is dropped unless
					// the current call is already marked ready.
					phoneStateData.setPhoneState(state);
					DebugLog.debug("ForegroundService", "First broadcast, resetting phonenumber");
					if ((!phoneStateData.isReady))
					{
						phoneStateData.setPhoneNumber2(null);
					}
				}

				DebugLog.debug("ForegroundService", "phoneStateData.getRawPhoneNumber(): " + phoneStateData.phoneNumber);


				String phoneNumber = null;
				// The incoming number is read from the extras only while no number is stored. A
				// number delivered by a later broadcast therefore never replaces a known one, and
				// in that case phoneNumber stays null.
				if (intent.getExtras() != null && TextUtils.isEmpty(phoneStateData.phoneNumber))
				{
					// Getting the incoming number
					phoneNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

				}
				DebugLog.info("ForegroundService", "Phone number = " + phoneNumber);

				if (!(phoneNumber == null))
				{
					if ((!phoneStateData.isReady))
					{
						phoneStateData.setPhoneNumber2(phoneNumber);
					}
				}

				//Broadcast handling

				if (state != TelephonyManager.CALL_STATE_IDLE && previousState != state && !TextUtils.isEmpty(phoneStateData.phoneNumber))
				{
					//got the number in the first broadcast
					DebugLog.debug("ForegroundService", "Broadcast handling - got the number in the first broadcast");

					// Transition with a known number: the call is marked ready, PhoneStateData
					// listeners are notified, and then the start logic runs for the new state.
					phoneStateData.setPhoneState(state);
					phoneStateData.isReady = true;

					phoneStateData.notifyStateChanged();
					onCallStateChanged(state);
				} else if (state == TelephonyManager.CALL_STATE_IDLE && previousState != state)
				{
					// Transition to idle means the call ended; onCallStateChanged computes its
					// length and runs the end-of-call flow.
					DebugLog.debug("ForegroundService", "Broadcast handling - is in idle state");
					phoneStateData.setPhoneState(state);
					onCallStateChanged(state);

				} else if (previousState == state && phoneNumber != null && state != TelephonyManager.CALL_STATE_IDLE)
				{
					// if it's a second or 3rd, 4th broadcast
					DebugLog.debug("ForegroundService", "Broadcast handling - second broadcast with number " + phoneStateData.phoneNumber);

					// The same state repeats, this time with a number from this broadcast. The
					// number is checked for blocking, and if the call was not yet ready, a search
					// or contact lookup is started for it.
					CallBlocker.blockIfNeeded(context, phoneStateData, phoneNumber);
					
					if (!phoneStateData.isReady)
					{
						// The pure form of the raw number is used unless a formatted number was
						// already stored, which takes priority.
						String formatedPhoneNumber = TelephonyUtil.getPureNumber(phoneStateData.phoneNumber);
						
						if (!TextUtils.isEmpty(phoneStateData.formattedNumber))
						{
							formatedPhoneNumber = phoneStateData.formattedNumber;
						}
						
						// Valid phonenumber?
						if (TelephonyUtil.isValidNumber(formatedPhoneNumber))
						{
							// is it not emergency?
							if (!TelephonyUtil.isEmergencyNumber(CalldoradoApplication.getInstance(context).getEmergencyNumbers(context), formatedPhoneNumber))
							{
								// is the WIC enabled?
								if (settings.isWicEnabled())
								{
									// With the WIC enabled, a search starts only while the WIC is
									// active. Otherwise the missed-call setting decides, and
									// incoming and outgoing calls check that same setting here.
									if (wic.wicActive)
									{
										startSearchFromPostPopulate(formatedPhoneNumber, true);
									}
								}
								else if (phoneStateData.incomingCall)
								{
									if (settings.isMissedCall())
									{
										startSearchFromPostPopulate(formatedPhoneNumber, false);
									}
								}
								else
								{
									if (settings.isMissedCall())
									{
										startSearchFromPostPopulate(formatedPhoneNumber, false);
									}
								}
							}
							else
							{
								DebugLog.debug("ForegroundService", "postPopulateTheWic - emergency number!");
								// Try to destroy the WIC
								try
								{
									// Emergency calls get no WIC; errors from destroy are ignored
									// because there may be nothing to destroy.
									wic.destroy("Emergency");
								}
								catch (Exception e)
								{
									// no need to handle this
								}
							}
						}
						else
						{
							// Reached when the number is not valid; nothing is searched.
							DebugLog.debug("ForegroundService", "postPopulateTheWic - Valid phonenumber");
						}
					}

					// Once a number is known, the call is marked ready. Later repeats then carry
					// no new number and take the duplicate branch below, which returns.
					if (!TextUtils.isEmpty(phoneStateData.phoneNumber))
					{
						phoneStateData.isReady = true;

						phoneStateData.notifyStateChanged();

					}
				} else if (previousState == state)
				{
					// The same state arrived again with nothing new. If a number is stored, this
					// returns. Otherwise, if READ_CALL_LOG is granted, a call-log observer is
					// registered with a NumberSearchCallback that receives this service.
					DebugLog.debug("ForegroundService", "Broadcast handling - double broadcast...returning");
					final String phoneNumberInEvent = phoneStateData.phoneNumber;
					if ((phoneNumberInEvent != null) && (!TextUtils.isEmpty(phoneNumberInEvent)))
					{
						return;
					}
					else
					{
						if (PermissionUtil.hasPermission(context, Manifest.permission.READ_CALL_LOG))
						{
							// Wait for the number from the call log
							CallHelper callHelper = CallHelper.getInstance(context);
							CallLogListener callLogListener = new CallLogListener();
							callLogListener.callback = new NumberSearchCallback(this);
							callHelper.registerCallLogObserver(callLogListener);
						}
						return;
					}
				}
				else
				{
					// A transition without any number yet still runs the state handling; the
					// number may arrive with a later repeat of the same state.
					DebugLog.debug("ForegroundService", "Broadcast handling - no number in the first broadcast, changing state");
					onCallStateChanged(state);
				}

			}
		}
		else
		{
			// Feature off and not a broken user: no WIC, search or aftercall. Only stats and an
			// upgrade check run, plus a block check when blockingButNotCdoActivated is set.
			DebugLog.debug("ForegroundService", "cdo deactivated1");
			
			// A disabled service whose missed-call setting has origin value 4 also sends an
			// "install" ping.
			if (isDisabled && settings.getMissedCallOrigin().origin == 4)
			{
				UpgradeUtil.sendPing(context, "install");
			}
			
			int state = TelephonyUtil.getCallState(intent);
			int previousState = this.previousState;
			
			// Checking whether it's the first or second onReceive() call
			boolean proceedToRead = state != TelephonyManager.CALL_STATE_IDLE && previousState != state && previousState != TelephonyManager.CALL_STATE_RINGING;
			
			// Same first-broadcast test as in the active branch, so stats are sent once per
			// transition rather than once per repeated broadcast.
			if (proceedToRead)
			{
				if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction()))
				{
					
					// Leaving idle for ringing or offhook triggers an upgrade check tagged with
					// this service's name.
					if (this.previousState == TelephonyManager.CALL_STATE_IDLE)
					{
						if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK)
						{
							UpgradeUtil.checkForUpgrade(context, "ForegroundService");
						}
						
					}
					
					DebugLog.debug("ForegroundService", "sending noactivation stats");
					if (isDisabled)
					{
						StatsReceiver.broadcastStats(context, "noshow_settings", null);
					}
					StatsReceiver.broadcastStats(context, "noshow_noactivation", null);
					IntentUtil.sendFirebaseEvent(context, "noshow_noactivation", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
					
					// Disabled users, as opposed to those not yet activated, also get an
					// inactive-ping stat event queued through StatsEventService.
					if (isDisabled)
					{
						Context applicationContext = context.getApplicationContext();
						Intent inactivePingIntent = new Intent(applicationContext, StatsEventService.class);
						inactivePingIntent.setAction("com.calldorado.stats.action.inactive_ping_event");
						DebugLog.debug("LIQ", "insertStatEvent - intent=" + inactivePingIntent.toString());
						StatsEventService.insertStatEvent(applicationContext, inactivePingIntent);
					}
					DebugLog.debug("ForegroundService", "blockingButNotCdoActivated = " + blockingButNotCdoActivated);
					if (blockingButNotCdoActivated)
					{
						
						StatsReceiver.broadcastStats(context, "noshow", null);
						IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						// Blocking modes as read here: 0 disables checking, 2 always checks, and 1
						// checks only when blockActivated is set. For example, mode 1 with
						// blockActivated false skips the block check.
						int blocking = application.configs.getBlockConfig().blockingMode;
						boolean enabled = blocking != 0;
						boolean silent = blocking == 2;
						boolean popup = (blocking == 1) && application.configs.getBlockConfig().blockActivated;
						
						
						if (enabled)
						{
							if (silent || popup)
							{
								// Only the number from this broadcast is used, because this branch
								// never stores a number in phoneStateData.
								String number = intent.getExtras() != null ?
										intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER) :
										null;
								
								DebugLog.debug("ForegroundService", "number = " + number);
								
								if (number != null)
								{
									DebugLog.debug("ForegroundService", "Checking block");
									CallBlocker.blockIfNeeded(
											context,
											phoneStateData,
											number
									);
								}
							}
						}
					}
				}
			}
			
			if (isDisabled)
			{
				finishService();
			}
		}
		// With the disabled setting, the service stops right after the broadcast, whichever branch
		// handled it. In every other case it keeps running for the next broadcast.
		if (isDisabled)
		{
			finishService();
		}

	}

	
	
	/**
	 * Win-back: turns the no-answer, missed, completed, unknown-caller and show-contacts settings
	 * back on and reports the outcome. The flags are read before the settings change, so the
	 * report reflects the user's earlier choice.
	 */
	public final void handleWinBackResult()
	{

		IntentUtil.EXTERNAL_BROADCAST_TYPE type = IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics;
		try
		{
			boolean gotWinBackRunAlready = configs.getClientConfig().winBackRun;
			boolean isAllOff = !settings.isNoAnswer() && !settings.isMissedCall() && !settings.isCompletedCall() && !settings.isUnknownCaller();

			// turn everything on
			settings.setNoAnswer(true);
			settings.setMissedCall(true);
			settings.setCompletedCall(true);
			settings.setUnknownCaller(true);
			settings.setShowContacts(true);

			// Without a running campaign, the reactivation is silent and winBackRun is persisted.
			// With a campaign running and no earlier win-back run, the method returns here, after
			// the settings were already switched on, so no re-enabled event is sent.
			if (!CampaignUtil.isRunning(context))
			{
				IntentUtil.sendFirebaseEvent(context, "WB_RESULT_ACTIVATED_SILENTLY", type, "", null);
				configs.getClientConfig().setWinBackRun(true);
			}
			else
			{
				if (!gotWinBackRunAlready)
				{
					return;
				}
			}

			// Reported only when all four call settings had been off; a user with just missed
			// calls off gets no event.
			if (isAllOff)
			{
				// user had all settings off
				IntentUtil.sendFirebaseEvent(context, "WB_RESULT_SETTINGS_REENABLED", type, "", null);
			}
		}
		catch (Exception e)
		{
			// Any failure, including one in the settings writes, is reported as a single error
			// event.
			IntentUtil.sendFirebaseEvent(context, "WB_RESULT_ERROR", type, "", null);
		}
	}
	
	/**
	 * Returns the cached user state, computing it on first use. Failures in computeUserState are
	 * swallowed, and "unknown" is returned if nothing was assigned.
	 */
	public final String getUserState()
	{
		try
		{
			if (userState.length() == 0)
			{
				computeUserState();
			}
		}
		catch (Exception e)
		{
			
		}
		String str;
		try
		{
			str = userState;
		}
		catch (Exception e)
		{
			str = userState;
		}
		if (str.length() == 0)
		{
			return "unknown";
		}
		return str;
	}
	
	/**
	 * Classifies the user from the call settings, the overlay permission and stored client flags,
	 * and the first match wins. The order is: win-back active, an upgrade origin, a win-back lock
	 * or update timestamp, all settings off or a stale call, and finally the overlay permission.
	 * It also persists winBackRun and initialRun as true on first use.
	 */
	public final void computeUserState()
	{
		
		try
		{

			// isAllOff means all four call settings are off, and isNotAllOn means at least one is
			// off, so all-off implies not-all-on.
			boolean isAllOff = !settings.isNoAnswer() && !settings.isMissedCall() && !settings.isCompletedCall() && !settings.isUnknownCaller();
			boolean isNotAllOn = !settings.isNoAnswer() || !settings.isMissedCall() || !settings.isCompletedCall() || !settings.isUnknownCaller();
			boolean hasGotWinBackRunBool = configs.getClientConfig().winBackRun;
			CalldoradoApplication.getInstance(context).hasTc();
			boolean hasRunInitialBool = configs.getClientConfig().initialRun;
			boolean hasVersionCode = configs.getClientConfig().versionCode > 0;
			boolean hasUpdateTimeStamp = configs.getClientConfig().updateTimestamp != 0;
			boolean canDrawOverlays = PermissionUtil.canDrawOverlays(context);
			// Any disabled call setting whose origin value is 4 classifies the user as
			// install_protected.
			boolean isUpgrading =
					(!settings.isNoAnswer() && settings.getNoAnswerOrigin().origin == 4)
							|| (!settings.isMissedCall() && settings.getMissedCallOrigin().origin == 4)
							|| (!settings.isCompletedCall() && settings.getCompletedCallOrigin().origin == 4)
							|| (!settings.isUnknownCaller() && settings.getUnknownCallerOrigin().origin == 4);
			// Stale means a stored non-idle state older than two hours (2·60·60·1000 = 7,200,000
			// ms); for example, offhook stored three hours ago is stale.
			boolean overTwoHoursNotCalling = (lastCallTime > 0 && previousState > 0 && System.currentTimeMillis() - lastCallTime > 2 * 60 * 60 * 1000);
			
			boolean broken = configs.getClientConfig().isWinBackActive();
			String winBackLock = configs.getClientConfig().winBackLock;
			// Both flags are forced to true locally and persisted before the classification, so
			// the checks below see them as true.
			if (!hasGotWinBackRunBool)
			{
				hasGotWinBackRunBool = true;
				configs.getClientConfig().setWinBackRun(true);
			}
			if (!hasRunInitialBool)
			{
				hasRunInitialBool = true;
				configs.getClientConfig().setInitialRun(true);
			}
			
			
			// The persisted win-back flag overrides every other signal.
			if (broken)
			{
				userState = "broken_user";
			}
			
			else if (isUpgrading)
			{
				userState = "install_protected";
			}
			
			else if (winBackLock.length() > 0 || hasUpdateTimeStamp)
			{
				// With a win-back lock or update timestamp, the user is graded by settings: all
				// off is inactive, no overlay permission is semi-inactive, some off is
				// semi-active, and otherwise active.
				if (hasRunInitialBool || hasVersionCode)
				{
					if (isAllOff)
					{
						userState = "inactive_user";
					}
					
					else if (!canDrawOverlays)
					{
						userState = "semi_inactive_user";
					}
					else if (isNotAllOn)
					{
						userState = "semi_active_user";
					}
					else
					{
						userState = "active_user";
					}
				}
				else
				{
					userState = "inactive_user";
				}
			}
			else if (isAllOff ||overTwoHoursNotCalling || !hasGotWinBackRunBool)
			{
				// Without a lock or update timestamp, all settings off or a stale call state marks
				// a broken user, whom processIntent2 then tries to win back.
				userState = "broken_user";
			}
			
			else if (canDrawOverlays)
			{
				// Otherwise the overlay permission and the settings decide; for example, overlay
				// granted with all four settings on gives active_user.
				if (isNotAllOn)
				{
					userState = "semi_active_user";
				}
				
				else
				{
					userState = "active_user";
				}
			}
			
			else
			{
				// overlay permission not granted
				userState = "semi_inactive_user";
			}
		}	catch (Exception e)
		{
			
		}
	}
	
	/**
	 * Sends the analytics event "CALL_ENDED_<reason>", for example "CALL_ENDED_BLOCKED", recording
	 * which way a call's end flow finished.
	 */
	public final void logCallEndedReason(String reason)
	{
		IntentUtil.sendFirebaseEvent(context, "CALL_ENDED_" + reason, IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
	}
	
	/**
	 * Clears what the previous call left behind before a new call is handled: daily ad counters,
	 * stored search, formatted number, call length, contact, WIC flags and the search-processing
	 * flag. It also records the call direction and start time. onCallStarted calls it before
	 * anything that reads these values.
	 */
	public final void resetValues(boolean isIncomingCall)
	{
		
		DebugLog.debug("ForegroundService", "resetValues: start");
		
		// Marks the app as being on the aftercall screen.
		application.currentScreen = CalldoradoApplication.Screen.AFTERCALL_SCREEN;
		
		// [start] reset isAdClickLimitReached at the first call of each day
		ClientConfig clientConfig = configs.getClientConfig();
		Date today = new Date(System.currentTimeMillis());
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(today);
		// Ad-click counters reset on the first call of a new day of the year. For example, a last
		// call on day 41 and this call on day 42 zeroes adClicksToday and clears the limit flag,
		// both in memory and in storage.
		int dayNumberToday = calendar.get(Calendar.DAY_OF_YEAR);
		
		if (dayNumberToday != clientConfig.lastAftercallDayNumber)
		{
			clientConfig.adClickLimitReached = false;
			clientConfig.save("isAdClickLimitReached", Boolean.FALSE, true, false);
			
			clientConfig.adClicksToday = 0;
			clientConfig.save("adClicksToday", (Integer) 0, true, false);
			
			clientConfig.lastAftercallDayNumber = dayNumberToday;
			clientConfig.save("lastAftercallDayNumber", (Integer) dayNumberToday, true, false);
		}
		// [end] reset isAdClickLimitReached at the first call of each day
		
		SprintTimerState.resetRequested = true;
		
		// record the call start for investigation
		saveInvestigationTime(context, "INVESTIGATION_KEY_LATEST_CALL_START");
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// WIC stats start disabled for each call.
		prefs.edit().putBoolean("enableWicStats", false).apply();
		
		// set the call initiated time to now
		phoneStateData.setCallInitiatedTime(System.currentTimeMillis());
		
		LoggingFilter loggingFilter;
		// The stats filter comes from the search config. Without a configured filter, or when it
		// does not list "phonestate", no "ps_ringing_call" event is queued.
		if (context != null && CalldoradoApplication.getInstance(context) != null && CalldoradoApplication.getInstance(context).configs != null
				&& CalldoradoApplication.getInstance(context).configs.getSearchConfig().statsLogFilter != null)
		{
			loggingFilter = new LoggingFilter(CalldoradoApplication.getInstance(context).configs.getSearchConfig().statsLogFilter);
		}
		else
		{
			loggingFilter = null;
		}
		
		if (loggingFilter != null && loggingFilter.events != null && loggingFilter.events.contains("phonestate"))
		{
			Intent in = new Intent(context, StatsEventService.class);
			in.putExtra("com.calldorado.stats.receiver.extra.event_string", "ps_ringing_call");
			in.putExtra("PARAM_EXTRA_EVENT_TIMESTAMP", System.currentTimeMillis());
			StatsEventService.enqueueEvent(context.getApplicationContext(), in);
		}
		else
		{
			DebugLog.debug("StatsReceiver", "Logging disabled for - phonestate");
		}
		
		// update the time of the last call committed
		AppConfig appConfig = configs.getAppConfig();
		// Assigns the field and persists the same timestamp in one expression.
		appConfig.save("lastCallCommited", appConfig.lastCallCommitted = System.currentTimeMillis(), true, false);
		
		// reset the willWaitForSms flag
		CallSessionConfig smsConfig = configs.getCallSessionConfig();
		// 0 clears the SMS wait; startAftercallActivity suppresses the aftercall only while this
		// value is -1.
		smsConfig.waitForSms = 0;
		smsConfig.save("willWaitForSms", Integer.valueOf(0), true, false);
		
		DebugLog.debug("ForegroundService", "resetValues: 1");
		
		// reset cfg search
		// Clearing the stored search makes the next call start a fresh search. Otherwise
		// onCallEnded would reuse the previous call's result.
		configs.getSearchConfig().setSearch(null, "ForegroundService 2");
		
		DebugLog.debug("ForegroundService", "resetValues: 2");
		
		// reset formatted number
		phoneStateData.setFormattedNumber2(null);
		// The length is zeroed here and set again on idle by onCallStateChanged.
		phoneStateData.setCurrentCallLength(0);
		
		// reset flag for automatically entering after search from WIC
		CallSessionConfig clientConfig2 = configs.getCallSessionConfig();
		// Cleared so this call does not inherit an aftercall-after-search request from the WIC of
		// the previous call.
		clientConfig2.acAfterSearchFromWic = false;
		clientConfig2.save("acAfterSearchFromWic", Boolean.FALSE, true, false);
		
		AftercallConfig aftercallConfig = this.configs.getAftercallConfig();
		aftercallConfig.save("lastKnownAftercallTime", aftercallConfig.lastKnownAftercallTime = System.currentTimeMillis(), true, false);
		
		// Reset isSearchProcessing flag
		AbstractReceiver.isSearchProcessing = false;
		
		CardsViewPage.weatherCardShownCounter = 0;
		
		// Reset the contacts objects
		ContactApi.getInstance().setContact(null, false, "ForegroundService");
		
		// mark whether or not the number we will be calling has incoming direction or outgoing
		phoneStateData.setIncomingCall2(isIncomingCall);
		
		// The application-wide state is reset last, after the per-call fields above.
		application.resetState("ForegroundService resetValues", false);
		
		DebugLog.debug("ForegroundService", "resetValues: end");
	}
	
	/**
	 * Posts a status notification naming the caller from the given search, then schedules the
	 * service timeout. It does nothing once finishService has run.
	 */
	public final void showNotification(Search search)
	{
		if (finished)
		{
			return;
		}
		// The title is empty when application was never set, for example when the start intent
		// carried no phone-state broadcast.
		String title = (application == null) ? "" : StringProvider.getInstance(context).notificationTitle;
		boolean hasName = Search.hasItems(search);
		String name = null;
		// The first search item's name wins; Search.hasItems guards the index.
		if (hasName)
		{
			name = ((Item) search.items.get(0)).name;
		}
		
		String number = Search.getNumber(search);
		
		DebugLog.debug("ForegroundService", "getNotification 1: name: " + name + ", number: " + number + ", " + (search == null));
		
		// With no name, the unknown-caller label is used, and a missing number becomes empty so
		// the text never shows "null".
		if (name == null)
		{
			if (application != null)
			{
				name = StringProvider.getInstance(context).unknownCallerName;
			}
			number = number == null ? "" : number;
		}
		else if (name.equals(""))
		{
			// An empty name, as opposed to no name, gets the hidden-caller label with its dots
			// removed.
			if (application != null)
			{
				name = StringProvider.getInstance(context).hiddenCallerName.replace(".", "");
			}
		}
		
		this.contactName = name;
		// The updater runs on the calling thread's Looper three seconds later, after contactName
		// has been set.
		new Handler().postDelayed(new NotificationUpdater(this), 3000);
		
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(context, "new_calldorado_foreground_service");
		builder.setContentTitle(title);
		builder.setContentText(name + " " + number);
		
		// Secret visibility keeps the caller's name off the lock screen, and low priority keeps
		// the notification quiet.
		builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
		builder.setPriority(NotificationCompat.PRIORITY_LOW);
		
		builder.setSmallIcon(android.R.drawable.stat_notify_sync_noanim);
		
		final Notification notification = builder.build();
		
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		// Without POST_NOTIFICATIONS, nothing is posted and no timeout is scheduled. The id
		// matches the foreground notification, so posting replaces its content.
		if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)
		{
			notificationManager.notify(11553353, notification);
			
			scheduleTimeout();
		}
	}
	
	/**
	 * Builds the minimal "Call started" notification that startForeground needs. The channel is
	 * created first so it exists on Android O and later.
	 */
	public final Notification buildForegroundNotification()
	{
		createNotificationChannel(context);
		
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(this, "new_calldorado_foreground_service");
		builder.setContentTitle("Call started");
		builder.setContentText("");
		
		builder.setSmallIcon(R.drawable.notification_status_bar_logo);
		
		builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
		builder.setPriority(NotificationCompat.PRIORITY_LOW);
		
		return builder.build();
	}
	
	/**
	 * Registers the channel that both notifications use. Before Android O channels do not exist,
	 * and this does nothing.
	 */
	private void createNotificationChannel(Context context)
	{
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			String name = context.getString(R.string.foreground_name);
			String description = context.getString(R.string.foreground_description);
			NotificationChannel channel = ChannelUtil.createForegroundServiceChannel(name);
			channel.setDescription(description);
			ChannelUtil.disableLights(channel);
			// Register the channel with the system; you can't change the importance
			// or other notification behaviors after this
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			if (notificationManager != null)
			{
				notificationManager.createNotificationChannel(channel);
			}
		}
	}
	
	/**
	 * Dispatches a state transition: idle ends the call, ringing starts an incoming call, and
	 * offhook starts an outgoing call only when it comes from idle.
	 */
	public final void onCallStateChanged(int state)
	{
		if (state == TelephonyManager.CALL_STATE_IDLE)
		{
			DebugLog.debug("ForegroundService", "Destroyed from CALL_STATE_IDLE");
			phoneStateData.isReady = false;
			phoneStateData.notifyStateChanged();
			
			wic.destroy("CALLSTATE IDLE");
			
			// The length runs from the time set in resetValues or at offhook until now; for
			// example, initiated at 10,000 and hung up at 55,000 gives 45,000 ms.
			long callHangupTime = System.currentTimeMillis();
			long callLength = callHangupTime - phoneStateData.timeWhenCallWasInitiated;
			phoneStateData.setCurrentCallLength(callLength);
			
			// An incoming call counts as completed only if it went through offhook (answered)
			// before idle. A call that went from ringing straight to idle was missed or refused.
			if (phoneStateData.incomingCall)
			{
				DebugLog.debug("ForegroundService", "CALL_STATE_IDLE 1");
				if (previousState == TelephonyManager.CALL_STATE_OFFHOOK)
				{
					DebugLog.debug("ForegroundService", "CALL_STATE_IDLE 2");
					phoneStateData.setCurrentCallCompleted(true);
				}
				else
				{
					DebugLog.debug("ForegroundService", new StringBuilder("CALL_STATE_IDLE 3      previousState = ").append(previousState)
							.append(",     callLengthInMs = ").append(callLength).append(",   phoneNumber=").append(phoneStateData.phoneNumber).toString());
					phoneStateData.setCurrentCallCompleted(false);
				}
			}
			else
			{
				DebugLog.debug("ForegroundService", "CALL_STATE_IDLE 4");
				// An outgoing call that never reached offhook keeps whatever completion flag it
				// already had.
				if (previousState == TelephonyManager.CALL_STATE_OFFHOOK)
				{
					DebugLog.debug("ForegroundService", "CALL_STATE_IDLE 5");
					phoneStateData.setCurrentCallLength(callLength);
					// an outgoing call counts as completed once it lasted longer than the configured time
					phoneStateData.setCurrentCallCompleted(callLength > configs.getSearchConfig().completedCallTimeMs);
				}
			}
			
			// The formatter is used only for the log below, where it renders durations as clock
			// times.
			Format format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
			String completedReason;
			if (phoneStateData.incomingCall)
			{
				String pickedUp = phoneStateData.isCurrentCallCompleted() ? "call was picked up" : "call was refused";
				completedReason = "incoming completed call: " + phoneStateData.isCurrentCallCompleted() + " because " + pickedUp;
			}
			else
			{
				completedReason = "outgoing completed call: " + phoneStateData.isCurrentCallCompleted() + " because " + format.format(Long.valueOf(callLength)) + " > "
						+ format.format(Long.valueOf(configs.getSearchConfig().completedCallTimeMs));
			}
			DebugLog.info("ForegroundService",
					"PhoneStateData.getTimeWhenCallWasInitiated(): " + format.format(Long.valueOf(phoneStateData.timeWhenCallWasInitiated))
					+ "\nPhoneStateReceiver callHangupTimeInMs: " + format.format(Long.valueOf(callHangupTime))
					+ "\nclientConfig.getCompletedCallTimeConstantMs(): " + format.format(Long.valueOf(configs.getSearchConfig().completedCallTimeMs))
					+ "\nCallLength without reading the log: " + format.format(Long.valueOf(callLength)) + "\n" + completedReason);
			
			// store the call as an event once it lasted long enough
			if (callLength > configs.getSearchConfig().minEventCallLengthSec * 1000)
			{
				// Calls longer than the configured minimum are stored as a phone-call event with
				// status UNKNOWN, dated now; a 5 s minimum, for example, means 5,000 ms.
				String phoneNumber = phoneStateData.phoneNumber;
				DateFormat dateFormat = EventModel.DATE_FORMAT;
				// The time zone is set on the shared EventModel formatter itself.
				dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				String date = dateFormat.format(Calendar.getInstance().getTime());
				EventModel.Status status = EventModel.Status.UNKNOWN;
				EventDatabaseHelper.getInstance(context).insertEvent(new EventModel(status, false, false, false, EventModel.Type.PHONECALL, date, "unknown", phoneNumber));
			}
			
			DebugLog.debug("ForegroundService", "CALL_STATE_IDLE 6 previousState=" + previousState + ", state=" + state);
			// The final state is recorded before onCallEnded, whose path through
			// startUnknownAftercall and startAftercallActivity compares the stored phone state
			// with idle.
			previousState = state;
			phoneStateData.setPhoneState(state);
			onCallEnded();
		}
		else if (state == TelephonyManager.CALL_STATE_RINGING)
		{
			DebugLog.debug("ForegroundService", "CALL_STATE_RINGING 1");
			// Ringing always means an incoming call.
			onCallStarted(true);
		}
		else if (state == TelephonyManager.CALL_STATE_OFFHOOK)
		{
			// Offhook restarts the timer, so an answered incoming call is measured from the answer
			// and an outgoing call from dialing. Only idle to offhook starts a call; ringing to
			// offhook answers one that has already started.
			phoneStateData.setCallInitiatedTime(System.currentTimeMillis());
			DebugLog.debug("ForegroundService", "CALL_STATE_OFFHOOK 1");
			if (previousState == TelephonyManager.CALL_STATE_IDLE)
			{
				onCallStarted(false);
			}
		}
	}
	
	/**
	 * Runs the end-of-call flow. It records the hang-up, destroys the WIC, filters out emergency
	 * and blocked calls, and unmutes. It then resolves a search and passes it to
	 * onSearchResultReady, or starts the aftercall directly for a known contact.
	 */
	public final void onCallEnded()
	{
		try
		{
			DebugLog.debug("ForegroundService", " call ended");
			
			// record the call end for investigation
			saveInvestigationTime(context, "INVESTIGATION_KEY_LATEST_CALL_END");
			
			// The hang-up time is kept in memory and also persisted.
			phoneStateData.timeAtHangup = System.currentTimeMillis();
			phoneStateData.saveToPreferences(phoneStateData.timeAtHangup, "timeAtHangup");
			
			phoneStateData.listenerList.clear();
			phoneStateData.notifyStateChanged();
			
			DebugLog.debug("ForegroundService", "blocked " + phoneStateData.blocked);
			
			StatsReceiver.trackCallEnded(context);
			
			phoneStateData.isReady = false;
			phoneStateData.notifyStateChanged();
			
			wic.destroy("CALLSTATE onCallEnded");
			
			String phoneNumber = phoneStateData.phoneNumber;
			DebugLog.debug("ForegroundService", "PhoneStateData.phoneNumber: : " + phoneNumber);
			
			
			// Returning immediately if emergency number
			if (TelephonyUtil.isEmergencyNumber(CalldoradoApplication.getInstance(context).getEmergencyNumbers(context), phoneNumber))
			{
				// Emergency calls never get an aftercall. The no-show flag is set and persisted,
				// and the return from inside the try skips the finishService call at the end.
				DebugLog.warn("ForegroundService", "Emergency number detected...returning");
				
				NoShowConfig noShowConfig = application.configs.getNoShowConfig();
				
				noShowConfig.preventAcIfBlocked = true;
				noShowConfig.save("preventAcIfBlocked", Boolean.TRUE, true, false);
				
				StatsReceiver.broadcastStats(context, "noshow", null);
				IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
				
				StatsReceiver.broadcastStats(context, "noshow_emergency", null);
				IntentUtil.sendFirebaseEvent(context, "noshow_emergency", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
				
				logCallEndedReason("EMERGENCY");
				return;
			}
			
			// Returning immediately if number is blocked
			if (configs.getNoShowConfig().preventAcIfBlocked)
			{
				// A blocked call consumes the flag, which is reset to false so it suppresses only
				// one aftercall. This early return also skips finishService.
				DebugLog.debug("ForegroundService", "Number is blocked in phoneStateData...returning");
				
				NoShowConfig noShowConfig = configs.getNoShowConfig();
				
				noShowConfig.preventAcIfBlocked = false;
				noShowConfig.save("preventAcIfBlocked", Boolean.FALSE, true, false);
				
				StatsReceiver.broadcastStats(context, "noshow", null);
				IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
				
				StatsReceiver.broadcastStats(context, "noshow_blocked", null);
				IntentUtil.sendFirebaseEvent(context, "noshow_blocked", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
				
				logCallEndedReason("BLOCKED");
				
				return;
			}
			
			// If mute was pressed during the call, it is released so the mute does not outlast the
			// call.
			if (phoneStateData.isMutePressed)
			{
				phoneStateData.setMutePressed(false);
				CallHelper.getInstance(context).muteCall2(false);
			}
			
			StatsReceiver.broadcastStats(context, "phone_calls", null);
			IntentUtil.sendFirebaseEvent(context, "phone_calls", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
			
			// A search still in flight is not waited for; the flow continues with an empty search.
			if (AbstractReceiver.isSearchProcessing)
			{
				DebugLog.debug("ForegroundService", "Search active ");
				Search search = Search.getEmptySearch();
				onSearchResultReady(search);
			}
			else
			{
				DebugLog.debug("ForegroundService", "Search received");
				Search cfgSearch = configs.getSearchConfig().getSearch();
				
				if (null == cfgSearch)
				{
					DebugLog.debug("ForegroundService", "Search is null");
					
					ContactApi contactApi = ContactApi.getInstance();
					DebugLog.debug("ContactApi", "getHasContactBeenSet()     hasContactBeenSet = " + contactApi.hasContactBeenSet);
					
					// A contact set during the call opens the aftercall directly when the
					// "Contacts" setting is enabled, bypassing the setting checks in
					// onSearchResultReady.
					if (contactApi.hasContactBeenSet)
					{
						
						if (settings.store.get(new SettingType("Contacts")).enabled)
						{
							startAftercallActivity("onCallEndedContactsEnabled");
						}
						else
						{
							logCallEndedReason("CONTACTS_DISABLED");
							DebugLog.debug("ForegroundService", "onCallEnded: Contacts disabled...not starting aftercall");
						}
					}
					else
					{
						// Search was not a contact
						DebugLog.debug("ForegroundService", "Search is not a contact");
						// With no stored search and no contact, the flow continues with an empty
						// search so the unknown-caller rules apply.
						onSearchResultReady(Search.getEmptySearch());
					}
				}
				else
				{
					onSearchResultReady(cfgSearch);
				}
			}
			
			DebugLog.debug("ForegroundService", "onCallEnded: " + phoneStateData.toString());
		}
		catch (Exception e)
		{
			logCallEndedReason("ERROR");
		}
		// Reached after the try completes, or after an exception has been reported as ERROR.
		finishService();
		
	}
	
	/**
	 * Decides whether to show the aftercall from the search result, the call's direction and
	 * completion, and the user's settings. Every path without an aftercall sends no-show stats or
	 * logs a CALL_ENDED reason, and read failures end with SEARCHERROR.
	 */
	public final void onSearchResultReady(Search search)
	{
		String phoneNumber;
		boolean unknownCallerFromServer;
		try
		{
			phoneNumber = phoneStateData.phoneNumber;
			unknownCallerFromServer = search.isUnknownCaller();
			
			
			DebugLog.debug("ForegroundService", "unknownCallerFromServer=" + unknownCallerFromServer);
			
			DebugLog.debug("ForegroundService", "searchResultReady: " + settings.toString());
			
			
			String rawResponse = search.getRawResponse(context);
			// The number and raw response are handed to CallHelper before any decision is made.
			CallHelper.getInstance(context).readCallDetails(phoneNumber, rawResponse);

		}
		catch (Exception e)
		{
			logCallEndedReason("SEARCHERROR");
			return;
		}
		
		try
		{
			// A caller counts as unknown when the server reports it unknown and it is not a
			// contact, or when the number is not valid. A caller without a valid number, for
			// example, is unknown whatever the search says.
			boolean unknown = (unknownCallerFromServer && !search.isContact) || !TelephonyUtil.isValidNumber(phoneNumber);
			
			// check if we have an unknown caller
			if (unknown)
			{
				DebugLog.debug("ForegroundService", "Phonenumber is unknown");
				
				// With the unknown-caller setting on, startUnknownAftercall makes the final
				// checks.
				if (settings.isUnknownCaller())
				{
					
					// unknown is registered
					DebugLog.debug("ForegroundService", "Unknown is registered      isSettingNoAnswer = " + settings.isNoAnswer() + ",     isCurrentCallCompleted = " + phoneStateData.isCurrentCallCompleted());
					
					startUnknownAftercall(search, "NoResAct onInCompleteCallEnded");
					return;
					
				}
				else
				{
					// A completed unknown call with the unknown-caller setting off is never shown;
					// only the logged reason depends on the completed-call setting.
					if (phoneStateData.isCurrentCallCompleted())
					{
						
						if (settings.isCompletedCall())
						{
							DebugLog.debug("ForegroundService", "Setting Unknown = " + settings.isUnknownCaller());
							
							DebugLog.debug("ForegroundService", "Not showing aftercall due to setting deactivated for unknown caller");
							
							StatsReceiver.broadcastStats(context, "noshow_settings", null);
							IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
							
							StatsReceiver.broadcastStats(context, "noshow", null);
							IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
							
							logCallEndedReason("UNKNOWN_DISABLED");
							return;
						}
						else
						{
							DebugLog.debug("ForegroundService", "Not starting...settings completed off 1");
							
							StatsReceiver.broadcastStats(context, "noshow_settings", null);
							IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
							
							StatsReceiver.broadcastStats(context, "noshow", null);
							IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
							
							logCallEndedReason("COMPLETED_DISABLED");
							return;
						}
						
					}
					else if (phoneStateData.incomingCall && settings.isMissedCall() || !phoneStateData.incomingCall && settings.isNoAnswer())
					{
						// An incomplete unknown call continues when missed calls (incoming) or
						// no-answer (outgoing) is enabled.
						startUnknownAftercall(search, "Starting unknown for incompleted missed or no answer");
						return;
					}
					else
					{
						// Otherwise the logged reason names the setting that applies to the call's
						// direction.
						DebugLog.debug("ForegroundService", "Not starting...settings off 2");
						
						StatsReceiver.broadcastStats(context, "noshow_settings", null);
						IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						StatsReceiver.broadcastStats(context, "noshow", null);
						IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						if (phoneStateData.incomingCall)
						{
							logCallEndedReason("MISSEDCALL_DISABLED");
						}
						else
						{
							logCallEndedReason("NOANSWER_DISABLED");
						}
						return;
					}
				}
			}
			else
			{
				// Known caller, completed call: the completed-call setting gates everything, and
				// contacts additionally need show-contacts.
				if (phoneStateData.isCurrentCallCompleted())
				{
					// Is Completed calls set to Yes?
					DebugLog.debug("ForegroundService", "searchResultReady()  completed1");
					
					if (settings.isCompletedCall())
					{
						DebugLog.debug("ForegroundService", "searchResultReady()");
						if (search.isContact && settings.isShowContacts())
						{
							DebugLog.debug("ForegroundService", "searchResultReady() for contact with enabled Contacts");
							startAftercallActivity("isCurrentCallCompleted");
						}
						else if (search.isContact && !settings.isShowContacts())
						{
							DebugLog.debug("ForegroundService", "searchResultReady() for contact but contacts disabled");
							logCallEndedReason("CONTACTS_DISABLED");
						}
						else
						{
							DebugLog.debug("ForegroundService", "searchResultReady() for non Contacts");
							startAftercallActivity("isCurrentCallCompleted");
						}
						
					}
					else
					{
						DebugLog.debug("ForegroundService", "Not showing AC. Completed call and completed call turned off in settings");
						
						StatsReceiver.broadcastStats(context, "noshow_settings", null);
						IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						StatsReceiver.broadcastStats(context, "noshow", null);
						IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						logCallEndedReason("COMPLETED_DISABLED");
					}
					
					// These values are only logged; the decision was made above.
					boolean isCompletedCallInContacts = settings.isCompletedCall() && settings.isShowContacts();
					boolean incoming = phoneStateData.incomingCall;
					
					DebugLog.debug("ForegroundService", "Call completed. Incoming=" + incoming + ""
							+ ",      currentSetting.isCompletedCallInContacts() = " + isCompletedCallInContacts
							+ ",       currentSetting.isUnknownCaller() = " + settings.isUnknownCaller());
					
					return;
				}
				
				// Incomplete call with a known caller: contacts need the setting for their
				// direction plus show-contacts. For example, a missed incoming contact call with
				// missed calls on but show-contacts off is not shown.
				boolean isMissedCallInContacts = settings.isMissedCall() && settings.isShowContacts();
				boolean isNoAnswerInContacts = settings.isNoAnswer() && settings.isShowContacts();
				
				if (search.isContact)
				{
					boolean sent = false;
					
					if (phoneStateData.incomingCall)
					{
						if (isMissedCallInContacts)
						{
							DebugLog.debug("ForegroundService", "Start aftercall from in-complete call with contact\n" +
									"Here are the params: Incoming=" + phoneStateData.incomingCall + ", currentSetting.isMissedCallInContacts=" + isMissedCallInContacts + ", currentSetting.isNoAnswerInContacts=" + isNoAnswerInContacts);
							startAftercallActivity("inCompletedCallServerResultReceived");
							sent = true;
						}
						
					}
					else
					{
						if (isNoAnswerInContacts)
						{
							DebugLog.debug("ForegroundService", "Start aftercall from in-complete call with contact\n" +
									"Here are the params: Incoming=" + phoneStateData.incomingCall + ", currentSetting.isMissedCallInContacts=" + isMissedCallInContacts + ", currentSetting.isNoAnswerInContacts=" + isNoAnswerInContacts);
							startAftercallActivity("inCompletedCallServerResultReceived");
							sent = true;
						}
					}
					
					if (!sent)
					{
						DebugLog.warn("ForegroundService", "Not starting activity.\n" +
								"Here are the params: Incoming=" + phoneStateData.incomingCall + ", currentSetting.isMissedCallInContacts=" + isMissedCallInContacts + ", currentSetting.isNoAnswerInContacts=" + isNoAnswerInContacts);
						
						StatsReceiver.trackNoShow(context);
						
						StatsReceiver.broadcastStats(context, "noshow_settings", null);
						IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						StatsReceiver.broadcastStats(context, "noshow", null);
						IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						if (phoneStateData.incomingCall)
						{
							logCallEndedReason("MISSEDCALL_DISABLED");
						}
						else
						{
							logCallEndedReason("NOANSWER_DISABLED");
						}
					}
					
				}
				else
				{
					// Non-contacts need only the setting for the call's direction.
					boolean isMissedCall = phoneStateData.incomingCall && settings.isMissedCall();
					boolean isNoAnswer = (!phoneStateData.incomingCall && settings.isNoAnswer());
					
					if ((isMissedCall) || (isNoAnswer))
					{
						DebugLog.debug("ForegroundService", "Start aftercall from in-complete call with no contact\n" +
								"Here are the params: Incoming=" + phoneStateData.incomingCall + ", currentSetting.isMissedCallInContacts=" + settings.isMissedCall() + ", currentSetting.isNoAnswerInContacts=" + settings.isNoAnswer());
						startAftercallActivity("inCompletedCallServerResultReceived");
					}
					else
					{
						DebugLog.warn("ForegroundService", "Not starting activity.\n" +
								"Here are the params: Incoming=" + phoneStateData.incomingCall + ", currentSetting.isMissedCallInContacts=" + isMissedCallInContacts + ", currentSetting.isNoAnswerInContacts=" + isNoAnswerInContacts);
						
						StatsReceiver.trackNoShow(context);
						
						StatsReceiver.broadcastStats(context, "noshow_settings", null);
						IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						StatsReceiver.broadcastStats(context, "noshow", null);
						IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						if (phoneStateData.incomingCall)
						{
							logCallEndedReason("MISSEDCALL_DISABLED");
						}
						else
						{
							logCallEndedReason("NOANSWER_DISABLED");
						}
					}
					
				}
			}
		}
		catch (Exception e)
		{
			logCallEndedReason("SEARCHERROR");
		}
	}
	
	/**
	 * Final gate for an unknown caller. It requires the unknown-caller setting and skips numbers
	 * on the stored no-show list. It then starts the aftercall when the call is idle with a result
	 * code other than 101, or when the number is not valid.
	 */
	public final void startUnknownAftercall(Search search, String from2)
	{
		DebugLog.debug("ForegroundService", "startUnknown from: " + from2);
		DebugLog.debug("ForegroundService", "shouldShowUnknown()");
		
		if (settings.isUnknownCaller())
		{
			NoShowConfig noShowList = configs.getNoShowConfig();
			
			// The list is parsed from preferences once and cached on the config under its lock. An
			// empty stored value leaves the cache null, so parsing is tried again on the next
			// call.
			synchronized (noShowList.lock)
			{
				if (noShowList.cachedNoShowList == null)
				{
					try
					{
						String cached = noShowList.preferences.getString("noShowList", "");
						if (cached != null && !cached.isEmpty())
						{
							noShowList.cachedNoShowList = NoShowList.fromJson(new JSONObject(cached));
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						// Invalid JSON also leaves the cache null, and the list is skipped for
						// this call.
						noShowList.cachedNoShowList = null;
					}
				}
			}
			NoShowList nsl = noShowList.cachedNoShowList;
			if (nsl != null)
			{
				// Entries are compared with the raw number ignoring case, so only an exact textual
				// match suppresses the aftercall.
				for (Object number : nsl.numbers)
				{
					if (((String) number).equalsIgnoreCase(phoneStateData.phoneNumber))
					{
						DebugLog.warn("ForegroundService", "Not starting activity since the number is in the no-show list...returning");
						
						StatsReceiver.broadcastStats(context, "noshow", null);
						IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						StatsReceiver.broadcastStats(context, "noshow_settings", null);
						IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
						
						DebugLog.warn("ForegroundService", "Not starting unknown activity...");
						return;
					}
				}
			}
			
			
			int phoneState = phoneStateData.phoneState;
			
			// A call that is not idle, or a search with result code 101, still gets the aftercall
			// when the number is invalid. Otherwise nothing is shown and nothing is logged.
			if (phoneState == defaultState && search.resultCode.intValue() != 101)
			{
				startAftercallActivity("startUnknown");
			}
			else
			{
				if (!TelephonyUtil.isValidNumber(phoneStateData.phoneNumber))
				{
					startAftercallActivity("startUnknown");
				}
			}
		}
		else
		{
			// With the setting off, the call is counted as a no-show.
			StatsReceiver.broadcastStats(context, "noshow", null);
			IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
			
			StatsReceiver.broadcastStats(context, "noshow_settings", null);
			IntentUtil.sendFirebaseEvent(context, "noshow_settings", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
			
			DebugLog.warn("ForegroundService", "Not starting unknown activity...");
			
		}
	}
	
	/**
	 * Opens the aftercall activity after the last gates: an SMS wait, SDK initialization and the
	 * show-contacts setting. Each outcome, success or failure, is logged as a CALL_ENDED reason,
	 * and any other exception becomes ERROR_ACTIVITYINTENT.
	 */
	public final void startAftercallActivity(String from)
	{
		
		
		try
		{
			DebugLog.debug("ForegroundService", "************clientConfig.getWaitForSms() = " + configs.getCallSessionConfig().waitForSms);
			
			if (configs != null)
			{
				// While waitForSms is -1, no aftercall starts for this call; resetValues sets it
				// back to 0 at the next call.
				if (configs.getCallSessionConfig().waitForSms == -1)
				{
					// we are waiting for an sms call, no aftercall in this cycle
					DebugLog.debug("ForegroundService", "halting aftercall for user to send sms");
					logCallEndedReason("WAITFORSMS");
					return;
				}
				
				if (!configs.getClientConfig().sdkInitialized)
				{
					DebugLog.error("ForegroundService", "Calldorado not initialized yet ...");
					logCallEndedReason("SDKNOTINITIALIZED");
					return;
				}
				
				// The contact lookup here uses the raw number, unlike the pure number used in
				// onCallStarted.
				boolean isContact = ContactApi.getInstance().getContact(context, phoneStateData.phoneNumber) != null;
				
				if (!settings.isShowContacts() && isContact)
				{
					DebugLog.debug("ForegroundService", "Not showing aftercall due to Show call info for contacts setting is off");
					DebugLog.debug("ForegroundService", "Actual " + settings.toString());
					logCallEndedReason("CONTACTS_DISABLED");
					return;
				}
			}
			
			DebugLog.debug("ForegroundService", "generateIntentToActivity from = " + from);
			
			// Tells an existing WIC that the aftercall is following.
			if (wic != null && wic.wicLayout != null)
			{
				wic.aftercallRequested = true;
			}
			
			Intent intent = new Intent(context, CallerIdActivity.class);
			
			intent.putExtra("from", "generateIntentToActivity");
			
			// NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes
			// activities above an existing instance, and EXCLUDE_FROM_RECENTS keeps the activity
			// out of recents.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
					Intent.FLAG_FROM_BACKGROUND);
			
			// State is read from the application's session object. The activity only starts while
			// it is idle.
			int checkValue = CalldoradoApplication.getInstance(context.getApplicationContext()).getPhoneStateData().phoneState;
			// The activity starts only when the session's phone state is idle; otherwise the call
			// is counted as a no-show with ERROR_PHONESTATENOTIDLE.
			if (checkValue == TelephonyManager.CALL_STATE_IDLE)
			{
				try
				{
					DebugLog.debug("ForegroundService", "Starting calleridactivity " + intent);
					// On success the reason is logged and the time is saved under the
					// aftercall-started key.
					context.startActivity(intent);
					logCallEndedReason("ACTIVITYSTARTED");
					saveInvestigationTime(context, "INVESTIGATION_KEY_AFTERCALL_STARTED");
				}
				catch (ActivityNotFoundException act)
				{
					logCallEndedReason("ERROR_ACTIVITYNOTFOUND");
					DebugLog.debug("ForegroundService", "generateIntentToActivity: 1");
					act.printStackTrace();
				}
				catch (IllegalArgumentException illegalArg)
				{
					logCallEndedReason("ERROR_ACTIVITYILLEGALARGUMENTS");
					DebugLog.debug("ForegroundService", "generateIntentToActivity: 2");
					illegalArg.printStackTrace();
					
				}
				catch (Exception e)
				{
					logCallEndedReason("ERROR_ACTIVITYSTART");
					DebugLog.debug("ForegroundService", "generateIntentToActivity: 3");
					e.printStackTrace();
				}
			}
			else
			{
				logCallEndedReason("ERROR_PHONESTATENOTIDLE");
				StatsReceiver.trackNoShow(context);
				DebugLog.debug("ForegroundService", "Skipping start of activity");
				
			}
		}
		catch (Exception e)
		{
			logCallEndedReason("ERROR_ACTIVITYINTENT");
		}
		
		
	}
	
	/**
	 * Each bind refreshes the weak back-reference in the shared binder before returning it.
	 */
	@Override
	public final IBinder onBind(Intent intent)
	{
		final ServiceBinder binder = this.binder;
		binder.serviceReference = new WeakReference<>(this);
		return binder;
	}
	
	/**
	 * Stores the application context that most other methods use.
	 */
	@Override
	public final void onCreate()
	{
		super.onCreate();
		
		DebugLog.debug("ForegroundService", "onCreate: ");

		context = getApplicationContext();
	}
	
	/**
	 * Entry point for each broadcast. It enters the foreground first, then processes the wrapped
	 * intent, and always tries to post the caller notification. Errors while processing are
	 * reported as one CALL_EVENT_RECEIVER_ERROR event rather than thrown.
	 */
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId)
	{
		DebugLog.debug("ForegroundService", "onStartCommand: ");
		
		// On Android Q and later the foreground start goes through CompatHelper; earlier versions
		// call startForeground directly with id 11553353.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			CompatHelper.startForegroundCompat(this, buildForegroundNotification());
		}
		else
		{
			startForeground(11553353, buildForegroundNotification());
		}
		
		// A restart after finishService clears the flag and re-adds the listener, so notifications
		// and timeouts work again.
		finished = false;
		Search.listeners.add(searchCallback);
		
		if (intent != null && intent.getExtras() != null)
		{
			Object extra = intent.getExtras().get("extra_intent");
			if (extra instanceof Intent)
			{
				extraIntent = (Intent) extra;
				
				IntentUtil.EXTERNAL_BROADCAST_TYPE type = IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics;
				try
				{
					DebugLog.debug("ForegroundService", "onReceive: ");
					
					settings = CallerIdSettings.getInstance(context);
					
					application = CalldoradoApplication.getInstance(context);
					configs = application.configs;
					
					phoneStateData = application.getPhoneStateData();
					// previousState is read before setPhoneState stores the new broadcast's state
					// below, so it still holds the last known state.
					previousState = phoneStateData.phoneState;
					lastCallTime = phoneStateData.timeChanged;
					
					if (configs.getClientConfig().sendFirstCallAfterUpgradeStat)
					{
						StatsReceiver.broadcastStats(context, "after_update_first_call", null);
						ClientConfig clientConfig = configs.getClientConfig();
						clientConfig.sendFirstCallAfterUpgradeStat = false;
						clientConfig.save("shouldSendFirstCallAfterUpgradeStat", Boolean.FALSE, true, false);
					}
					
					// A non-idle state stored over two hours ago is treated as idle. For example,
					// offhook stored three hours ago becomes idle, so the next ringing counts as a
					// new call rather than a repeat.
					if (lastCallTime > 0 && previousState > 0 && System.currentTimeMillis() - lastCallTime > 2 * 60 * 60 * 1000)
					{
						previousState = defaultState;
					}
					
					int phoneState = TelephonyUtil.getCallState(extraIntent);
					
					phoneStateData.setPhoneState(phoneState);
					
					boolean isSdkInitialized = configs.getClientConfig().sdkInitialized;
					
					// Before the SDK is initialized, calls are only reported, and wic and
					// phoneStateHelper stay unset.
					if (!isSdkInitialized)
					{
						DebugLog.debug("ForegroundService", "isSdkIsInitialized");
						if (phoneStateData.phoneState > 0)
						{
							IntentUtil.sendFirebaseEvent(context, "CALL_STARTED_SDKNOTINITIALIZED", type, "", null);
						}
					}
					else
					{
						wic = application.getWicController();
						phoneStateHelper = application.getPhoneStateHelper();
						
						DebugLog.debug("ForegroundService", "RECEIVE: ");
						// wic and phoneStateHelper are set just above because the state handling
						// uses both.
						processIntent2(extraIntent);
						
						DebugLog.debug("ForegroundService", "SdkInitialized: " + configs.getClientConfig().sdkInitialized);
					}
				}
				catch (Exception e)
				{
					IntentUtil.sendFirebaseEvent(context, "CALL_EVENT_RECEIVER_ERROR", type, "", null);
				}
			}
		}
		// Uses the search stored for the current call, which may be null. showNotification returns
		// at once if processIntent2 has already finished the service.
		showNotification(CalldoradoApplication.getInstance(context).configs.getSearchConfig().getSearch());
		
		// Returns the base Service class's default restart mode.
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * Runs when a repeat broadcast supplies the number. For contacts it fills or destroys the WIC
	 * and stores a contact search; for other numbers it starts one server search if none is stored
	 * or running.
	 */
	public final void startSearchFromPostPopulate(String formatedPhoneNumber, boolean hasWic)
	{
		DebugLog.debug("ForegroundService", "startSearchFromPostPopulate: ");
		// Check if number is contact
		boolean found = ContactApi.getInstance().getContact(context, formatedPhoneNumber) != null;
		
		// Number is contact
		if (found)
		{
			DebugLog.debug("ForegroundService", "startSearchFromPostPopulate: is contact!");
			
			// Check if the WIC is on and the client wants to see contacts on it
			if (settings.isWicEnabled() && settings.isShowContacts())
			{
				DebugLog.debug("ForegroundService", "postPopulateTheWic - setting contact details on WIC");
				
				// Generating just the contact params and passing it to the WIC
				Search.createContactSearch(context, formatedPhoneNumber, phoneStateData.phoneNumber, false);
				
			}
			else
			{
				// If the WIC is disabled or contacts are hidden, the call is marked not ready and
				// the WIC is removed.
				DebugLog.debug("ForegroundService", "postPopulateTheWic - WIC not enabled for contacts, destroying it if it exists");
				// Destroy the WIC
				phoneStateData.isReady = false;
				phoneStateData.notifyStateChanged();
				
				wic.destroy("ForegroundService postPopulateTheWic()");
			}
			
			// Only the first search for a call is stored; Search.notifySearchReady then informs
			// listeners.
			if (configs.getSearchConfig().getSearch() == null)
			{
				DebugLog.debug("ForegroundService", "startSearchFromPostPopulate: setting contact search");
				
				Search search = Search.createContactSearch(context, formatedPhoneNumber, phoneStateData.phoneNumber, false);
				configs.getSearchConfig().setSearch(search, "ForegroundService 4");
				Search.notifySearchReady(context);
			}
			else
			{
				DebugLog.debug("ForegroundService", "startSearchFromPostPopulate: contact search already set");
			}
		}
		else
		{
			DebugLog.debug("ForegroundService", "startSearchFromPostPopulate - generate search broadcast. With WIC = " + hasWic);
			if (configs.getSearchConfig().getSearch() == null)
			{
				DebugLog.debug("ForegroundService", "startSearchFromPostPopulate: cfg search is null");
				
				// Generating search broadcast for number unless a search is already running
				Context context = this.context;
				boolean outgoing = !phoneStateData.incomingCall;
				// The flag is set before the worker starts, so a second broadcast cannot start
				// another search; resetValues clears it for the next call.
				if (context != null && !AbstractReceiver.isSearchProcessing)
				{
					AbstractReceiver.isSearchProcessing = true;
					SearchReceiverWorker.startSearch(context, formatedPhoneNumber, outgoing, false, false);
				}
			}
			else
			{
				DebugLog.debug("ForegroundService", "startSearchFromPostPopulate: cfg search is NOT null");
			}
		}
	}
	
	/**
	 * Start-of-call flow, run from onCallStateChanged. It resets state, shows the WIC, checks
	 * blocking for incoming calls and preloads ads. It then either runs the campaign check or
	 * starts the search and contact lookup for the number, and finally starts CallStartedThread.
	 * Exceptions are printed and the rest of the flow is skipped.
	 */
	public final void onCallStarted(final boolean isIncomingCall)
	{
		try
		{
			DebugLog.debug("ForegroundService", "onCallStarted: " + phoneStateData);
			
			resetValues(isIncomingCall);
			
			// Only when the WIC is enabled in settings
			if (CallerIdSettings.getInstance(context).isWicEnabled())
			{
				// The WIC task is posted to the main thread's Looper, so WIC setup runs on the
				// main thread.
				new Handler(Looper.getMainLooper()).post(new ForegroundServiceTask(this, 0));
			}
			else
			{
				DebugLog.debug("ForegroundService", "onCallStarted: WIC IS DISABLED IN SETTINGS");
			}
			
			// Check if number is blocked
			if (isIncomingCall)
			{
				final String rawPhoneNumber = phoneStateData.phoneNumber;
				
				String packageName = context.getPackageName();
				// Packages listed in CiaPackages check every incoming number; others use the
				// blocking mode as in processIntent2.
				if (CiaPackages.packageNames.contains(packageName))
				{
					DebugLog.debug("ForegroundService", "CIA activated");
					
					CallBlocker.blockIfNeeded(context, phoneStateData, rawPhoneNumber);
				}
				else
				{
					int blocking = configs.getBlockConfig().blockingMode;
					
					boolean enabled = blocking != 0;
					boolean silent = blocking == 2;
					boolean popup = (blocking == 1) && configs.getBlockConfig().blockActivated;
					
					if (enabled)
					{
						if (silent || popup)
						{
							DebugLog.debug("ForegroundService", "Checking block");
							CallBlocker.blockIfNeeded(context, phoneStateData, rawPhoneNumber);
						}
					}
				}
				
				// With blocking on but the feature off, the flow ends here after the block check,
				// with no ads, search or thread.
				if (blockingButNotCdoActivated)
				{
					
					
					StatsReceiver.broadcastStatsEvent(context, "noshow_blocked");
					IntentUtil.sendFirebaseEvent(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
					return;
					
				}
			}
			
			// Ads preload only when the call is not blocked and overlays can be drawn (always
			// allowed below Q). The ad load mode must also not be 3, preloading must be enabled
			// and settings must not be disabled.
			if (!phoneStateData.blocked)
			{
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || PermissionUtil.canDrawOverlays(context))
				{
					if (configs.getClientConfig().adClickLimitReached)
					{
						StatsReceiver.broadcastStats(context, "ad_limit_waterfall_exceed", null);
					}
					if (configs.getAdConfig().adLoadMode != 3)
					{
						if (configs.getAdConfig().isPreloadEnabled())
						{
							if (!settings.isDisabled())
							{
								application.startAdLoading();
							}
						}
					}
				}
				
				
			}
			
			// A client id of "0", or a handshake that is not done, runs the campaign check instead
			// of the search, with ReferralPermissionListener as its callback.
			if ((application.configs.getClientConfig().getClid() != null && "0".compareTo(application.configs.getClientConfig().getClid()) == 0) || !application.configs.getClientConfig().handshakeDone)
			{
				DebugLog.debug("ForegroundService", " Clid = " + application.configs.getClientConfig().getClid() + ", handshake = " + application.configs.getClientConfig().handshakeDone);
				
				CampaignUtil.checkCampaign(context, new ReferralPermissionListener(this));
			}
			else
			{
				String pureNumber = TelephonyUtil.getPureNumber(phoneStateData.phoneNumber);
				
				if (TelephonyUtil.isValidNumber(pureNumber))
				{
					if (!TelephonyUtil.isEmergencyNumber(CalldoradoApplication.getInstance(context).getEmergencyNumbers(context), pureNumber))
					{
						// Regular number
						DebugLog.debug("ForegroundService", " Phonenumber is valid " + pureNumber);
						
						// Check if number is contact
						boolean found = ContactApi.getInstance().getContact(context, pureNumber) != null;
						
						// Check if number is contact, if it's not then make search broadcast
						if (!found)
						{
							// Non-contacts start one server search if none is stored and none is
							// running, as in startSearchFromPostPopulate.
							DebugLog.debug("ForegroundService", "Started call generate search");
							
							
							if (configs.getSearchConfig().getSearch() == null)
							{
								// Generating search broadcast for number unless a search is already running
								Context context = this.context;
								boolean outgoing = !phoneStateData.incomingCall;
								if (context != null && !AbstractReceiver.isSearchProcessing)
								{
									AbstractReceiver.isSearchProcessing = true;
									SearchReceiverWorker.startSearch(context, pureNumber, outgoing, false, false);
								}
							}
						}
						
						// The helper gets the pure number whether or not it belongs to a contact.
						phoneStateHelper.setNumber(pureNumber);
						
						if (settings.isWicEnabled())
						{
							settings.isShowContacts();
						}
						
						CallHelper.getInstance(context);
						
						if (found)
						{
							// Contacts get a locally built search whose first phone is replaced by
							// the raw number, so the search carries the number as received rather
							// than its pure form. It is stored only if no search is set yet.
							Search search = Search.createContactSearch(context, pureNumber, phoneStateData.phoneNumber, false);
							
							if (Search.hasItems(search) && !((Item) search.items.get(0)).phones.isEmpty())
							{
								// override the phone number
								((Phone) ((Item) search.items.get(0)).phones.get(0)).number = phoneStateData.phoneNumber;
							}
							
							if (search != null)
							{
								DebugLog.info("ForegroundService", "onCallStarted search = " + search.toString());
							}
							
							if (configs.getSearchConfig().getSearch() == null)
							{
								// set the search to cfg
								configs.getSearchConfig().setSearch(search, "ForegroundService 4");
								
							}
						}
						
					}
					else
					{
						// Emergency number
						DebugLog.debug("ForegroundService", "Emergenzy number. Number is = " + pureNumber);
					}
				}
				
			}
			
			DebugLog.debug("ForegroundService", "onCallStarted: " + phoneStateData.toString());
			
			// Started last, after any search has been stored.
			new ForegroundService$CallStartedThread(this).start();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Posts the service timeout task 20,000 ms later on the calling thread's Looper, unless
	 * finishService has run. Each showNotification call that posts a notification schedules
	 * another one.
	 */
	public final void scheduleTimeout()
	{
		if (finished)
		{
			return;
		}
		Handler handler = new Handler();
		final Runnable timeoutRunnable = new ForegroundServiceTask(this, 1);
		handler.postDelayed(timeoutRunnable, 20000);
		DebugLog.debug("ForegroundService", "Service timeout set to " + 20000);
	}
	
	
}
