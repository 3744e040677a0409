/*
 * Binding base for the activity_show_passcode layout: exposes its eight views as final fields and
 * provides static factories to inflate the layout or bind an existing view. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated variants
 * that accept one. Those pass the layout id to ViewDataBinding's inflate or bind routine, which
 * creates the concrete binding and returns it as this type.
 */
package com.selnotor.simple.notepad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.itsxtt.patternlock.PatternLockView;
import com.selnotor.simple.notepad.R;

public abstract class ActivityShowPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final TextView matchingResultTv;

  @NonNull
  public final PatternLockView patternLockView;

  /**
   * Takes views already resolved by the subclass and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  public ActivityShowPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView forgotPasswordTv, TextView headingTv, LinearLayout inputArea,
      ImageView lockIcon, RelativeLayout mainActivity, TextView matchingResultTv,
      PatternLockView patternLockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forgotPasswordTv = forgotPasswordTv;
    this.headingTv = headingTv;
    this.inputArea = inputArea;
    this.lockIcon = lockIcon;
    this.mainActivity = mainActivity;
    this.matchingResultTv = matchingResultTv;
    this.patternLockView = patternLockView;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null.
   */
  public static ActivityShowPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPasscodeBinding>inflateInternal(inflater, R.layout.activity_show_passcode, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and attachToRoot false, so the root view comes back detached.
   */
  public static ActivityShowPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPasscodeBinding>inflateInternal(inflater, R.layout.activity_show_passcode, null, false, component);
  }

  /**
   * Wraps a view previously inflated from activity_show_passcode, resolved by that layout id.
   */
  public static ActivityShowPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowPasscodeBinding)bind(component, view, R.layout.activity_show_passcode);
  }
}
