/*
 * Shows a temporary message bar at the top of a view, built entirely in code. createSnackbarLayout
 * makes a 50 dp horizontal bar whose negative top margin places it just above the parent's top
 * edge; the show methods attach it, call slideInSnackbar to bring that margin to 0, and remove it
 * 3500 ms later through a Handler. showSnackbarWithUndo adds a button that runs the callback and
 * removes the bar at once. The Handler is created on the calling thread, so the show methods need
 * a thread with a Looper, normally the UI thread. slideOutSnackbar is a separate exit that moves
 * the bar up by its height before removing it.
 */
package com.calldorado.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.ui.dialogs.OnUndoClickCallback;
import com.calldorado.ui.wic.animation.PropertyAnimator;
import com.calldorado.ui.wic.animation.ValueAnimator;

import java.util.ArrayList;

import unnamed.DebugLog;
import unnamed.StringProvider;

public class SnackbarUtil {

	public interface OnSnackBarFinishedListener {

		void onFinished();
	}

	/**
	 * Makes the bar visible and changes its top margin, starting from the negative value
	 * createSnackbarLayout set, so the bar moves down into the parent.
	 */
	public static void slideInSnackbar(
		final LinearLayout act) {
		act.setVisibility(View.VISIBLE);

		final ViewGroup.MarginLayoutParams params;
		// Only these four LayoutParams types are handled, each a MarginLayoutParams; with any
		// other type the bar is shown where it is, with no movement, and a log line is written.
		if (act.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
			params = (RelativeLayout.LayoutParams) act.getLayoutParams();
		} else if (act.getLayoutParams() instanceof LinearLayout.LayoutParams) {
			params = (LinearLayout.LayoutParams) act.getLayoutParams();
		} else if (act.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
			params = (android.widget.FrameLayout.LayoutParams) act
				.getLayoutParams();
		} else if (act.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
			params = (ConstraintLayout.LayoutParams)
				act
					.getLayoutParams();
		} else {
			params = null;
		}
		if (params != null) {
			// Holds the current top margin (minus the bar height for a new bar) and 0.
			int[] intValue = {params.topMargin, 0};
			final ValueAnimator valueAnimator = new ValueAnimator();

			valueAnimator.g(intValue);

			if (valueAnimator.p == null) {
				valueAnimator.p = new ArrayList<>();
			}
			valueAnimator.p.add(new PropertyAnimator.WeightedPropertyChangeListener() {

				@Override
				public void onPropertyChange(String propertyName, Object oldValue,
											 Object newValue) {
					int topMargin = (int) newValue;
					// Each update rewrites all four margins, keeping left, right and bottom at 0,
					// and reassigns the params so the parent lays the bar out again.
					params.setMargins(0, topMargin, 0, 0);
					act.setLayoutParams(params);
				}
			});

			valueAnimator.e(250L);
			valueAnimator.c();
		} else {
			DebugLog.debug("SnackbarUtil", "params are null");
		}

	}

	public static void showSnackbar(final Context context,
									final ViewGroup parentView, String text) {
		final LinearLayout linearLayout = createSnackbarLayout(context, parentView, text);

		// The bar has to be in parentView before sliding, because margin changes only move it once
		// a parent lays it out.
		parentView.addView(linearLayout);

		SnackbarUtil.slideInSnackbar(linearLayout);

		// Removal happens after 3500 ms whether or not the slide has finished; any error while
		// removing is ignored.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					parentView.removeView(linearLayout);
				} catch (Exception ignored) {
				}

			}
		}, 3500);
	}

	public static void showSnackbarWithUndo(final Context context,
											final ConstraintLayout parentView,
											String text,
											final OnUndoClickCallback callback) {
		final LinearLayout linearLayout = createSnackbarLayout(context, parentView, text);

		Button undoButton = new Button(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout
			.LayoutParams(
			ViewGroup.
				LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		undoButton.setLayoutParams(layoutParams);
		undoButton.setAllCaps(true);

		ViewUtil.styleButton(context, undoButton);
		// Minimum sizes are cleared so the button's size comes from its text and its 15 dp by 10
		// dp padding, not from the theme's button minimums.
		undoButton.setMinWidth(0);
		undoButton.setMinimumWidth(0);
		undoButton.setMinHeight(0);
		undoButton.setMinimumHeight(0);
		int paddingVertical = 10;
		int paddingHorizontal = 15;
		undoButton.setPadding(CustomizationUtil.dpToPx(paddingHorizontal, context),
			CustomizationUtil.dpToPx(paddingVertical, context),
			CustomizationUtil.dpToPx(paddingHorizontal, context),
			CustomizationUtil.dpToPx(paddingVertical, context));

		undoButton.setText(StringProvider.getInstance(context).undo);
		undoButton.setTextColor(Color.parseColor("#456281"));
		undoButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		undoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onUndoCallback();
				// The bar goes at once; the delayed removal later finds it already detached.
				parentView.removeView(linearLayout);
			}
		});
		linearLayout.addView(undoButton);

		parentView.addView(linearLayout);

		SnackbarUtil.slideInSnackbar(linearLayout);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					parentView.removeView(linearLayout);
				} catch (Exception ignored) {

				}
			}
		}, 3500);
	}

	/**
	 * Creates a linear layout representing a snackbar. The layout is not added
	 * to {@code parentView}; its layout parameters are chosen to match the
	 * type of {@code parentView}.
	 *
	 * @param context    the context, used for
	 *                   {@link CustomizationUtil#dpToPx(int, Context)} method calls
	 * @param parentView the view hierarchy the layout is meant for,
	 *                   used for checks to set the correct layout parameters
	 * @param text       The text to display in the snackbar
	 * @return linearlayout representing the snackbar
	 */
	public static LinearLayout createSnackbarLayout(Context context, ViewGroup
		parentView, String text) {
		LinearLayout linearLayout = new LinearLayout(context);
		// Used both as the bar height and, negated, as the top margin that puts the bar just above
		// the parent's top.
		int height = CustomizationUtil.dpToPx(50, context);
		// The params must match the parent's type for the margin and gravity to be honoured; for
		// any other parent no params are set here.
		if (parentView instanceof LinearLayout) {
			LinearLayout.LayoutParams linearParams =
				new LinearLayout.
					LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			linearParams.setMargins(0, -height, 0, 0);
			linearParams.gravity = Gravity.TOP;
			linearLayout.setLayoutParams(linearParams);
		} else if (parentView instanceof RelativeLayout) {
			RelativeLayout.LayoutParams relativeParams =
				new RelativeLayout.
					LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
			relativeParams.setMargins(0, -height, 0, 0);
			relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			linearLayout.setLayoutParams(relativeParams);
		} else if (parentView instanceof FrameLayout) {
			FrameLayout.LayoutParams frameParams = new FrameLayout.
				LayoutParams(FrameLayout.
				LayoutParams.MATCH_PARENT, height);
			frameParams.setMargins(0, -height, 0, 0);
			frameParams.gravity = Gravity.TOP;
			linearLayout.setLayoutParams(frameParams);
		} else if (parentView instanceof ConstraintLayout) {
			DebugLog.debug("SnackbarUtil", "setting constraints for " +
				"snackbar");
			ConstraintLayout.LayoutParams l =
				new ConstraintLayout
					.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
			// No constraints are added for a ConstraintLayout, only the negative top margin.
			l.topMargin = -height;

			linearLayout.setLayoutParams(l);
		}
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setGravity(Gravity.CENTER_VERTICAL);
		linearLayout.setBackgroundColor(Color.parseColor("#4D5161"));
		TextView textView = new TextView(context);
		// Zero width with weight 1 gives the text all space left after later children such as the
		// undo button, which keeps its wrap-content width at the right end.
		LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
			.WRAP_CONTENT);
		textViewParams.weight = 1;
		textView.setLayoutParams(textViewParams);
		textView.setPadding(
			CustomizationUtil.dpToPx(15, context),
			0,
			CustomizationUtil.dpToPx(15, context),
			0);
		textView.setText(text);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		linearLayout.addView(textView);
		return linearLayout;
	}

	/**
	 * Moves the bar up by its current height through translationY and removes it from parentView
	 * when the animation ends; before layout getHeight() is 0, so the bar does not move and is
	 * simply removed after 250 ms.
	 */
	public static void slideOutSnackbar(final ViewGroup parentView, final LinearLayout linearLayout) {
		PropertyAnimator valueAnimator = PropertyAnimator.ofFloat(linearLayout,
			"translationY", -linearLayout.getHeight());
		valueAnimator.addListener(new AnimatorListaner() {
			@Override
			public void onAnimationStart() {

			}

			@Override
			public void onAnimationEnd() {
				parentView.removeView(linearLayout);
			}
		});
		valueAnimator.setDuration(250L);
		valueAnimator.start();
	}
}
