/*
 * Exposes the progress bar and the two text views of activity_down_load as final fields. Its
 * static factories inflate the layout or wrap an inflated view, and each one hands the layout id
 * to ViewDataBinding, which returns the concrete binding that filled the fields. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.caltania.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.library.R;

/**
 * Holds the title, progress bar and percent text of activity_down_load.
 */
public abstract class ActivityDownLoadBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already cast, along with the count of observed fields.
   */
  protected ActivityDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root the root's layout params are taken from it, and attachToRoot adds the
   * view to it.
   */
  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_down_load; the suppression covers the unchecked
    // cast to this binding type.
    return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not applied until the view is placed in
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, null, false, component);
  }

  @NonNull
  public static ActivityDownLoadBinding bind(@NonNull View view) {
    // For a view already inflated from activity_down_load, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding for the layout id, so the result is cast.
    return (ActivityDownLoadBinding)bind(component, view, R.layout.activity_down_load);
  }
}
