/*
 * Declares the bindable UserEntity and the two id-bearing views, ivHeader and tvName, of the
 * common_friend_list_item layout. It also provides the static factories that produce a binding for
 * that layout. Each inflate and bind overload resolves to R.layout.common_friend_list_item. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. A subclass casts the mapped views, passes them to the protected constructor and implements
 * setEntity.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;
import com.caltania.gsdk.entity.UserEntity;
import com.kwz.glideimageview.GlideImageView;

public abstract class CommonFriendListItemBinding extends ViewDataBinding {
  /**
   * Observable through property-change callbacks once a subclass notifies on change.
   */
  @Bindable
  protected UserEntity mEntity;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @Nullable
  public UserEntity getEntity() {
    // Returns null until setEntity is called.
    return mEntity;
  }

  /**
   * Implementations store the user and request a rebind so that the header image and name refresh.
   */
  public abstract void setEntity(@Nullable UserEntity entity);

  protected CommonFriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivHeader, TextView tvName) {
    // The local field count is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static CommonFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set, and the deprecated overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFriendListItemBinding>inflateInternal(inflater, R.layout.common_friend_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached row for the caller to place.
    return ViewDataBinding.<CommonFriendListItemBinding>inflateInternal(inflater, R.layout.common_friend_list_item, null, false, component);
  }

  public static CommonFriendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFriendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CommonFriendListItemBinding)bind(component, view, R.layout.common_friend_list_item);
  }
}
