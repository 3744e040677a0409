/*
 * Binding base for the activity_add_password layout: exposes its seven views as final fields and
 * offers static factories that inflate the layout or wrap an existing view. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload hands the layout id to ViewDataBinding's inflate or bind
 * routine, which builds the concrete binding and returns it typed as this class.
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

public abstract class ActivityAddPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final ImageView oneIcon;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final ImageView twoIcon;

  /**
   * Receives views already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityAddPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView headingTv, LinearLayout inputArea, RelativeLayout mainActivity,
      ImageView oneIcon, PatternLockView patternLockView, ImageView twoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headingTv = headingTv;
    this.inputArea = inputArea;
    this.mainActivity = mainActivity;
    this.oneIcon = oneIcon;
    this.patternLockView = patternLockView;
    this.twoIcon = twoIcon;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPasswordBinding>inflateInternal(inflater, R.layout.activity_add_password, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, so the returned root view
   * is not attached anywhere.
   */
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPasswordBinding>inflateInternal(inflater, R.layout.activity_add_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_password, looked up by that layout id.
   */
  public static ActivityAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPasswordBinding)bind(component, view, R.layout.activity_add_password);
  }
}
