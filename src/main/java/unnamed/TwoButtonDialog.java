/*
 * Two-button popup that shows itself as soon as it is constructed. Because show() runs onCreate,
 * the constructor assigns every field before calling it. onCreate inflates the layout, applies the
 * texts and colors, sizes the window and then calls setLoading(false), which attaches the click
 * handlers. setLoading(true) swaps the buttons for a progress bar and detaches their handlers, so
 * the listener cannot fire while loading. Button clicks and, optionally, the back key are routed
 * to the DialogListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.util.ViewUtil;

public class TwoButtonDialog extends Dialog {

 	public final String title;
	public final String message;
	public final String positiveText;
	public final String negativeText;
	public final int positiveTextColor;
	public final int negativeTextColor;
	/**
	 * Not final: DialogClickListener reads it on every click, so replacing it redirects later
	 * clicks.
	 */
	public DialogListener listener;
	/**
	 * Starts false and is set only from outside the dialog. When true, back presses call
	 * onNegative instead of the default cancel.
	 */
	public boolean backPressHandled = false;
	public static final int defaultFlag = 0;
	public ConstraintLayout rootLayout;
	public TextView titleView, messageView, positiveButton, negativeButton;
	public ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touches outside the popup do not dismiss it, so the buttons or back key must be used.
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.cdo_popup_view2);

		rootLayout = findViewById(R.id.cdopopup_root);
		titleView = findViewById(R.id.tv_popup_title);
		messageView = findViewById(R.id.tv_popup_message);
		positiveButton = findViewById(R.id.tv_popup_positive);
		negativeButton = findViewById(R.id.tv_popup_negative);
		progressBar = findViewById(R.id.progressbar_popup);

		titleView.setText(title);
		messageView.setText(message);
		positiveButton.setText(positiveText);
		negativeButton.setText(negativeText);

		rootLayout.setBackgroundColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().backgroundColor());
		titleView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().textColor());
		messageView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().textColor());
		positiveButton.setTextColor(positiveTextColor);
		negativeButton.setTextColor(negativeTextColor);

		// These handlers are replaced right away by the ones setLoading(false) attaches at the end
		// of onCreate.
		positiveButton.setOnClickListener(new DialogClickListener(this, 0));
		negativeButton.setOnClickListener(new DialogClickListener(this, 1));

		ViewUtil.styleButton(getContext(), positiveButton);
		ViewUtil.styleButton(getContext(), negativeButton);

		try {
			// Sets the width to 90% of the screen, for example 1080 px gives 972.
			int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);

			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(getWindow().getAttributes());
			layoutParams.width = width;
			getWindow().setAttributes(layoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Attaches the active click handlers and hides the progress bar, so the dialog starts
		// ready for input.
		setLoading(false);
	}

	/**
	 * Uses the views found in onCreate, so it only works after show() has created the dialog,
	 * which the constructor already does.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
			negativeButton.setVisibility(View.INVISIBLE);
			positiveButton.setVisibility(View.INVISIBLE);

			// Removing the handlers, not just hiding the buttons, ensures no click reaches the
			// listener while loading.
			positiveButton.setOnClickListener(null);
			negativeButton.setOnClickListener(null);
		} else {
			progressBar.setVisibility(View.GONE);
			negativeButton.setVisibility(View.VISIBLE);
			positiveButton.setVisibility(View.VISIBLE);

			positiveButton.setOnClickListener(new DialogClickListener(this, 2));
			negativeButton.setOnClickListener(new DialogClickListener(this, 3));
		}
	}

	public TwoButtonDialog(Context context, String title, String message, String positiveText, String negativeText, int positiveTextColor, int negativeTextColor, DialogListener listener) {
		super(context);
		this.title = title;
		this.message = message;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
		this.positiveTextColor = positiveTextColor;
		this.negativeTextColor = negativeTextColor;
		this.listener = listener;
		// Must be the last step, because show() triggers onCreate, which reads the fields set
		// above.
		show();
	}

	public interface DialogListener {
		void onPositive(TwoButtonDialog dialog);
		void onNegative(TwoButtonDialog dialog);
	}

	@Override
	public void onBackPressed() {
		// When handled, the dialog is not cancelled here; the listener decides whether to dismiss
		// it.
		if(backPressHandled) {
			listener.onNegative(this);
		}
		else {
			super.onBackPressed();
		}
	}

}
