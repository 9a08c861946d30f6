/*
 * Declares the binding for activity_welcome, with one exposed view, the root RelativeLayout
 * container, and a bindable WelcomeActivity variable. Callers get an instance from the inflate or
 * bind factories. These pass R.layout.activity_welcome to ViewDataBinding, together with
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies
 * setViewModel, and getViewModel reads mViewModel back.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;
import com.caltania.gsdk.ui.activity.WelcomeActivity;

/**
 * Base binding for activity_welcome. Its root, container, is the only view it exposes; the splash
 * ad is added to it.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Bindable, so it can be set by variable id; getViewModel returns null until an implementation
   * of setViewModel writes it.
   */
  @Bindable
  protected WelcomeActivity mViewModel;

  /**
   * Stores only container; mViewModel is left unset.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable WelcomeActivity viewModel);

  @Nullable
  public WelcomeActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root at once.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_welcome for the cast to hold.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
