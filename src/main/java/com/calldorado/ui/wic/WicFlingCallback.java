package com.calldorado.ui.wic;

/**
 * Simple callback from the fling gesture
 */
class WicFlingCallback implements WicGestureListener.FlingCallback
{

	public final WicLayoutListener layoutListener;

	/**
	 * Instantiates a new fling listener
	 *
	 * @param mActivity the layout listener whose activity is closed on fling
	 */
	public WicFlingCallback(final WicLayoutListener mActivity)
	{
		this.layoutListener = mActivity;
	}

	@Override
	public final void onFling()
	{
		// Goes through finishWic, so a fling does not close the WIC while the SMS dialog flag is
		// set.
		layoutListener.activity.finishWic("fling");
	}
}
