/*
 * Declares the exposed delete button and the AccountEntity of an account-selection row, along with
 * static factories. Every inflate and bind overload resolves to the common_select_account_item
 * layout, and the undeprecated ones pass DataBindingUtil's default component. Each concrete
 * subclass provides setEntity.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.caltania.gsdk.R;
import com.caltania.gsdk.entity.AccountEntity;

public abstract class CommonSelectAccountItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Passed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView btnDelete;

  /**
   * Holds whatever setEntity stored; getEntity returns it unchanged, possibly null.
   */
  @Bindable
  protected AccountEntity mEntity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to.
   */
  protected CommonSelectAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  public abstract void setEntity(@Nullable AccountEntity Entity);

  @Nullable
  public AccountEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static CommonSelectAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters; when attachToRoot is true, the row is added to it
    // immediately.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonSelectAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonSelectAccountItemBinding)androidx.databinding.ViewDataBinding.<CommonSelectAccountItemBinding>inflateInternal(inflater, R.layout.common_select_account_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommonSelectAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonSelectAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is inflated without a parent and is not attached.
    return (CommonSelectAccountItemBinding)androidx.databinding.ViewDataBinding.<CommonSelectAccountItemBinding>inflateInternal(inflater, R.layout.common_select_account_item, null, false, bindingComponent);
  }
  @NonNull
  public static CommonSelectAccountItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonSelectAccountItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (CommonSelectAccountItemBinding)bind(bindingComponent, view, R.layout.common_select_account_item);
  }
}
