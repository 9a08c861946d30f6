/*
 * Header-row binding with one exposed view, ivHeader, and no data variable. Its inflate and bind
 * overloads all resolve to the common_home_header_item layout, and the undeprecated ones use
 * DataBindingUtil's default component.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltania.gsdk.R;

public abstract class CommonHomeHeaderItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once in the constructor from mapped slot 1; the matching binding writes nothing to it.
   */
  @NonNull
  public final com.kwz.glideimageview.GlideImageView ivHeader;

  protected CommonHomeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kwz.glideimageview.GlideImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
  }

  @NonNull
  public static CommonHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast; the layout id decides which binding class inflateInternal builds.
    return (CommonHomeHeaderItemBinding)androidx.databinding.ViewDataBinding.<CommonHomeHeaderItemBinding>inflateInternal(inflater, R.layout.common_home_header_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommonHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CommonHomeHeaderItemBinding)androidx.databinding.ViewDataBinding.<CommonHomeHeaderItemBinding>inflateInternal(inflater, R.layout.common_home_header_item, null, false, bindingComponent);
  }
  @NonNull
  public static CommonHomeHeaderItemBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonHomeHeaderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonHomeHeaderItemBinding)bind(bindingComponent, view, R.layout.common_home_header_item);
  }
}
