/*
 * Runs once after the WIC's first layout pass. It removes itself from the container's observer,
 * positions the window through setupPosition with scrolling off, and sets the container's touch
 * listener. A badge fades in from transparent over 200 ms and gets a WicTouchListener that shares
 * the activity's window, params, view, config and screen height. A normal WIC gets a
 * WicTouchHandler whose gesture detector closes it on a fling through WicFlingCallback.
 */
package com.calldorado.ui.wic;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;

import unnamed.WicTouchListener;

/**
 * The WIC listener for when layout is created and ready to be clicked and flinged
 */
class WicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

	public final WicDialogActivity activity;

	/**
	 * Instantiates a new wic layout listener
	 *
	 * @param mActivity the activity showing the WIC
	 */
	public WicLayoutListener(final WicDialogActivity mActivity)
	{
		this.activity = mActivity;
	}

	@Override
	public final void onGlobalLayout()
	{
		// Removed first because onGlobalLayout fires on every layout pass, and setupPosition
		// re-adds the view, which triggers another pass.
		activity.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		activity.setupPosition(CalldoradoApplication.getInstance(activity.getBaseContext()).getWicController()
				.atEnd, false);

		if (activity.isBadge)
		{
			// The badge starts fully transparent so the 200 ms fade-in also hides it while it is
			// being moved to its saved position.
			activity.window.getDecorView().setAlpha(0);
			ObjectAnimator oa =
					ObjectAnimator.ofFloat(activity.window.getDecorView(), "alpha", 1f);
			oa.setDuration(200);
			oa.setStartDelay(2);

			oa.start();
		}

		View.OnTouchListener touchListener;

		if (activity.isBadge)
		{
			Activity currentActivity = WicDialogActivity.instance;
			WicTouchListener badgeTouchListener = new WicTouchListener();
			DisplayMetrics metrics = new DisplayMetrics();
			badgeTouchListener.activity = currentActivity;
			badgeTouchListener.window = activity.window;
			badgeTouchListener.windowParams = activity.windowParams;
			badgeTouchListener.view = activity.wicView;
			Display defaultDisplay = activity.window.getWindowManager().getDefaultDisplay();
			badgeTouchListener.configs = CalldoradoApplication.getInstance(currentActivity).configs;
			badgeTouchListener.screenHeight = defaultDisplay.getHeight();
			defaultDisplay.getWidth();
			defaultDisplay.getWidth();
			activity.wicView.getWidth();
			defaultDisplay.getHeight();
			activity.wicView.getHeight();
			currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			touchListener = badgeTouchListener;
		} else
		{
			touchListener = new WicTouchHandler(activity, false,
					new GestureDetector(activity, new WicGestureListener(activity,
							activity.wicView,
							new WicFlingCallback(this))), null, activity.window,
					activity.windowParams, (ConstraintLayout) activity.wicView);
		}
		activity.container.setOnTouchListener(touchListener);
	}
}
