/*
 * Declares the bindable GoldAwardEntity and the two id-bearing views of the
 * common_earn_detail_list_item layout, plus the static factories that produce a binding for it.
 * Each inflate and bind overload resolves to R.layout.common_earn_detail_list_item, and the
 * overloads without a component forward the default component. The subclass supplies ivIcon and
 * llContainer to the protected constructor and implements setEntity.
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
import com.caltania.gsdk.entity.GoldAwardEntity;
import com.kwz.glideimageview.GlideImageView;

public abstract class CommonEarnDetailListItemBinding extends ViewDataBinding {
  /**
   * Observable through property-change callbacks; the subclass raises id 1 when it changes.
   */
  @Bindable
  protected GoldAwardEntity mEntity;

  @NonNull
  public final GlideImageView ivIcon;

  /**
   * Typed as a RelativeLayout, so the layout element under this id must be one.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @Nullable
  public GoldAwardEntity getEntity() {
    // Returns null until setEntity is called.
    return mEntity;
  }

  /**
   * The implementation must mark the entity dirty and request a rebind so that the icon and texts
   * refresh.
   */
  public abstract void setEntity(@Nullable GoldAwardEntity entity);

  protected CommonEarnDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivIcon, RelativeLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
  }

  @NonNull
  public static CommonEarnDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEarnDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEarnDetailListItemBinding>inflateInternal(inflater, R.layout.common_earn_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEarnDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEarnDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached row.
    return ViewDataBinding.<CommonEarnDetailListItemBinding>inflateInternal(inflater, R.layout.common_earn_detail_list_item, null, false, component);
  }

  public static CommonEarnDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEarnDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CommonEarnDetailListItemBinding)bind(component, view, R.layout.common_earn_detail_list_item);
  }
}
