/*
 * Shows the WIC as a non-modal activity window that can appear over the lock screen. The content
 * is either the view held by the WIC controller or, when the launching intent's isBadge extra is
 * true, a pulsing badge with one icon. onCreate sets up the window, builds the content, registers
 * one broadcast receiver for six local actions and attaches a WicLayoutListener, which calls
 * setupPosition after the first layout pass. Every close path goes through finishWic. It does
 * nothing while smsDialogShown is set, and for a badge it fades the window out before a delayed
 * DismissRunnable runs.
 */
package com.calldorado.ui.wic;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.CalldoradoSearchUtils;
import com.calldorado.R;
import com.calldorado.badge.BadgeView;
import com.calldorado.configs.Configs;
import com.calldorado.search.manual_search.CDOPhoneNumber;
import com.calldorado.ui.BaseActivity;
import com.calldorado.util.CustomizationUtil;

import unnamed.DebugLog;
import unnamed.IconCustomization;
import unnamed.InvestigationPrefs;
import unnamed.WindowHelper;

/**
 * Code responsible for showing the WIC. Either as a normal WIC or a badge
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class WicDialogActivity extends BaseActivity
{

	private static final String TAG = "WicDialogActivity";
	/**
	 * Static monitor, held together with the activity's own monitor, around the check and set of
	 * searchStarted.
	 */
	public static final Object lock = new Object();
	/**
	 * Most recently created activity, set in onCreate and read by WicLayoutListener for the badge
	 * touch listener; this class never clears it.
	 */
	public static WicDialogActivity instance;

	public Window window;
	public RelativeLayout container;
	public ViewGroup wicView;
	public WindowManager.LayoutParams windowParams;

	/**
	 * Read once from the isBadge intent extra in onCreate; it selects the badge content, the
	 * fade-out close and the badge coordinates in setupPosition.
	 */
	public boolean isBadge;
	/**
	 * Makes only the first start_search broadcast per activity start a search; this class never
	 * resets it.
	 */
	public boolean searchStarted = false;
	/**
	 * While true, finishWic returns without closing; sendSms sets it and the sms_status broadcast
	 * clears it just before closing.
	 */
	public boolean smsDialogShown;


	public final BroadcastReceiver receiver = new BroadcastReceiver()
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// onCreate registers this same receiver once per action, so each registered filter
			// lands in one case here.
			switch (intent.getAction())
			{
				case "stop_activity":
					DebugLog.debug(TAG, "onReceive: stop_activity");
					WicDialogActivity.this.finishWic("WicDialogActivity");
					break;
				case "send_sms":
					DebugLog.debug(TAG, "onReceive: send_sms");
					WicDialogActivity.this.sendSms();
					break;
				case "sms_status":
					DebugLog.debug(TAG, "onReceive: sms_status");
					// Cleared first, otherwise finishWic would return early and the activity would
					// stay open.
					WicDialogActivity.this.smsDialogShown = false;
					WicDialogActivity.this.finishWic("BROADCAST_ACTION_CHANGE_SMS_STATUS");
					break;
				case "open_keyboard":
					DebugLog.debug(TAG, "onReceive: open_keyboard");
					// Clearing FLAG_NOT_FOCUSABLE lets the window take focus, so a text field
					// inside it can raise the soft keyboard.
					WicDialogActivity.this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
					break;
				case "restart_wic":
					DebugLog.debug(TAG, "onReceive: restart_wic");
					WicDialogActivity.this.restartWic();
					break;
				case "start_search":
					DebugLog.debug(TAG, "onReceive: start_search, " + intent.getStringExtra("number"));
					// Both monitors are held so testing and setting searchStarted happen as one
					// step; a later start_search is ignored, whatever number it carries.
					synchronized (WicDialogActivity.this)
					{
						synchronized (lock)
						{
							if (!searchStarted)
							{
								DebugLog.debug(TAG, "searchFromWic");
								searchStarted = true;
								CalldoradoSearchUtils.startSearch(WicDialogActivity.this, new CDOPhoneNumber(intent
										.getStringExtra("number")), null,
										false);
							}
						}
					}
					break;

				default:
					break;
			}
		}
	};

	/**
	 * Re-adds wicView to the emptied container, first detaching it from any current parent because
	 * a view can have only one; if wicView is null the container stays empty.
	 */
	private void restartWic()
	{
		DebugLog.debug(TAG, "restartWic");
		RelativeLayout.LayoutParams rlp =
				new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		container.removeAllViews();
		if (wicView != null)
		{
			if (wicView.getParent() != null)
			{
				((ViewGroup) wicView.getParent()).removeView(wicView);
			}
			container.addView(wicView, rlp);
		}
	}

	/**
	 * Sets the flag that makes finishWic return early and empties the container; finishWic keeps
	 * refusing to close until an sms_status broadcast clears the flag.
	 */
	private void sendSms()
	{
		smsDialogShown = true;
		DebugLog.debug(TAG, "Starting sms dialog.");
		container.removeAllViews();
		DebugLog.debug(TAG, "sendSms smsDialogLayout: null");
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev)
	{
		// FLAG_WATCH_OUTSIDE_TOUCH, set in onCreate, makes taps outside the window arrive as
		// ACTION_OUTSIDE; they close the WIC and are reported as not consumed.
		if (ev.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			finishWic("dispatchTouchEvent");
			DebugLog.debug(TAG, "dispatchTouchEvent: Detected outside touch.");
			return false;
		}
		return super.dispatchTouchEvent(ev);
	}

	public final void finishWic(String from)
	{
		// The WIC stays open while the SMS dialog is shown, no matter which caller asked to close
		// it.
		if (smsDialogShown)
		{
			return;
		}
		DebugLog.debug(TAG, "finishWic from " + from);
		if (isBadge)
		{
			// A badge fades its whole window to transparent over 200 ms, and the DismissRunnable
			// is posted with the same 200 ms delay so it runs once the fade has ended.
			ObjectAnimator oa =
					ObjectAnimator.ofFloat(window.getDecorView(), "alpha", 0f);
			oa.setDuration(200);
			oa.start();
			new Handler().postDelayed(new DismissRunnable(this), 200);
		} else
		{
			DebugLog.debug(TAG, "finish()1");
			finish();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		DebugLog.debug(TAG, "onCreate");
		window = getWindow();
		// Not-touch-modal passes outside touches through to whatever is behind the window,
		// watch-outside-touch reports them to dispatchTouchEvent, and the lock-screen flags let
		// the window show and wake the screen while the device is locked.
		window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
				| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// From API 27 the show-when-locked and turn-screen-on behaviour is also requested through
		// WindowHelper.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
		{
			WindowHelper.setShowWhenLocked(this);
			WindowHelper.setTurnScreenOn(this);
		}

		instance = this;
		Intent intent = getIntent();
		isBadge = intent.getBooleanExtra("isBadge", false);

		setContentView(R.layout.cdo_activity_wic);
		// Disabled so outside touches close the WIC only through dispatchTouchEvent and finishWic,
		// which honours the SMS guard.
		this.setFinishOnTouchOutside(false);

		windowParams = window.getAttributes();
		container = findViewById(R.id.container);

		CalldoradoApplication app = CalldoradoApplication.getInstance(this);

		DebugLog.debug(TAG, "isBadgeActivity = " + isBadge);

		if (!isBadge)
		{
			DebugLog.debug(TAG, "act wic 1");
			WicLayoutBase wic =
					app.getWicController().wicLayout;
			// If the controller has no layout, wicView stays null and nothing is added to the
			// container.
			wicView = wic != null ? wic.getLayout() : null;
		} else
		{
			// Clearing this flag keeps the badge window inside the screen bounds, unlike the
			// normal WIC.
			window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			wicView = new FrameLayout(getApplicationContext());

			BadgeView badgeLayout = new BadgeView(getApplicationContext());
			badgeLayout.setLayoutParams(
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
			badgeLayout.setFocusableInTouchMode(true);
			// Any failure while building the icon is logged, and the badge is still shown without
			// the icon.
			try
			{
				IconCustomization icc = CalldoradoApplication.getInstance(getApplicationContext()).getIconCustomization();
				// A 75 dp square icon aligned right, with padding of 5, 4, 8 and 4 dp on the left,
				// top, right and bottom.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						CustomizationUtil.dpToPx(getApplicationContext(), 75),
						CustomizationUtil.dpToPx(getApplicationContext(), 75));
				ImageView iv = new ImageView(getApplicationContext());
				iv.setId(1001);
				params.gravity = Gravity.RIGHT;
				iv.setLayoutParams(params);
				iv.setPadding(CustomizationUtil.dpToPx(getApplicationContext(), 5),
						CustomizationUtil.dpToPx(getApplicationContext(), 4),
						CustomizationUtil.dpToPx(getApplicationContext(), 8),
						CustomizationUtil.dpToPx(getApplicationContext(), 4));

				iv.setImageResource(icc.resolveIcon(
						icc.backToAftercallActionIcon));
				badgeLayout.addView(iv);
			} catch (Exception ex)
			{
				DebugLog.error("BadgeView", "Failed to add BADGE");
				ex.printStackTrace();
			}
			((FrameLayout) wicView)
					.addView(badgeLayout, new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT));

			// Scales the container between 100% and 90% about its centre, reversing direction on
			// each repeat without end, so the badge pulses; each half-cycle lasts 500 ms.
			ScaleAnimation anim = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF
					, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(300);
			anim.setDuration(500);
			anim.setRepeatCount(Animation.INFINITE);
			anim.setRepeatMode(Animation.REVERSE);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			container.startAnimation(anim);
		}

		// All six actions share one receiver, so the single unregister call in onDestroy removes
		// every registration.
		LocalBroadcastManager bm = LocalBroadcastManager.getInstance(this);
		bm.registerReceiver(receiver, new IntentFilter("stop_activity"));
		bm.registerReceiver(receiver, new IntentFilter("send_sms"));
		bm.registerReceiver(receiver,
				new IntentFilter("sms_status"));
		bm.registerReceiver(receiver,
				new IntentFilter("open_keyboard"));
		bm.registerReceiver(receiver, new IntentFilter("restart_wic"));
		bm.registerReceiver(receiver, new IntentFilter("start_search"));

		DebugLog.debug(TAG, "wicContainerLayout = " + wicView);
		if (wicView != null)
		{
			// Detached from any earlier parent, such as another container, because addView fails
			// on a view that already has a parent.
			if (wicView.getParent() != null)
			{
				((ViewGroup) wicView.getParent()).removeView(wicView);
			}
			container.removeAllViews();

			ViewGroup.LayoutParams rlp =
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
			container.addView(wicView, rlp);

			container.setKeepScreenOn(true);

			// Positioning and touch handling are deferred until the first layout pass; the
			// listener removes itself after it runs once.
			container.getViewTreeObserver()
					.addOnGlobalLayoutListener(new WicLayoutListener(this));
		}

		// The timestamp is saved only when the intent explicitly sets enableWicStats to false; a
		// missing extra defaults to true and skips it.
		if (getIntent() != null && !getIntent().getBooleanExtra("enableWicStats", true))
		{
			InvestigationPrefs.saveTimestamp(this, "INVESTIGATION_KEY_WIC_CREATED");
		}

		DebugLog.debug(TAG,
				"onCreate: keyguard on " + keyguardManager.isKeyguardLocked() + ", interactive="
						+ powerManager.isInteractive() + ", interactive+nokeyguard "
						+ (powerManager.isInteractive() && !keyguardManager.isKeyguardLocked()));

		if (!powerManager.isInteractive() || keyguardManager.isKeyguardLocked())
		{
			DebugLog.info(TAG, "onCreate: setting user listener");
		}
	}

	@Override
	public final void onDestroy()
	{

		InvestigationPrefs.saveTimestamp(this, "INVESTIGATION_KEY_WIC_DESTROYED");

		// Detaches wicView so the controller's view is not left attached to this destroyed
		// container.
		if (container != null && wicView != null)
		{
			container.removeView(wicView);
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back closes the WIC, but the event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finishWic("onKeyDown");
		}
		DebugLog.debug(TAG, "onKeyDown: " + keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onUserLeaveHint()
	{
		super.onUserLeaveHint();
		DebugLog.debug(TAG, "onUserLeaveHint: ");
	}


	@Override
	public final void finish()
	{
		super.finish();
		DebugLog.debug(TAG, "finish()2");
		overridePendingTransition(0, 2130771998);
	}

	/**
	 * With scroll, the window is centred and full width, and its content is as wide as the
	 * display. Otherwise it sits 5 px in from the right edge at the yLocation intent extra and
	 * wraps its content. After that, a badge takes its x and y from config. A normal WIC takes
	 * lastWicLocation as y unless skipLastWicLocation is set, in which case yLocation stays. atEnd
	 * is only logged.
	 */
	public final void setupPosition(boolean atEnd, boolean scroll)
	{
		DebugLog.debug(TAG, "setupPosition: , " + atEnd);
		Configs configs =
				CalldoradoApplication.getInstance(getApplicationContext()).configs;
		DebugLog.debug(TAG,
				"isCfgWindowLastLocationSetFromWIC() = " + configs.getWicConfig().lastLocationSetFromWic);

		container.getWidth();

		ViewGroup.LayoutParams rlp;

		if (scroll)
		{
			windowParams.gravity = Gravity.CENTER;
			windowParams.x = 0;
			rlp = new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		} else
		{
			windowParams.y = getIntent()
					.getIntExtra("yLocation", 0);
			windowParams.gravity = Gravity.RIGHT;
			windowParams.x = 5;
			rlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		try
		{
			// Re-adding the view applies the new layout params; any error is logged and
			// positioning carries on.
			container.removeView(wicView);
			container.addView(wicView, rlp);
		} catch (Exception e)
		{
			DebugLog.error(TAG, "could not add Wic: " + e.getMessage());
		}

		if (isBadge || configs.getWicConfig().skipLastWicLocation)
		{
			if (isBadge)
			{
				windowParams.y = (int) configs.getWicConfig().badgeY;
				windowParams.x = configs.getWicConfig()
						.badgeX;
			}
		} else
		{
			DebugLog.debug(TAG, "cfg.getCfgWindowLastWICLocation() = "
					+ configs.getWicConfig().lastWicLocation);
			windowParams.y =
					configs.getWicConfig().lastWicLocation;
		}
		// Applying the changed params is what actually moves and resizes the window.
		window.setAttributes(windowParams);
	}
}
