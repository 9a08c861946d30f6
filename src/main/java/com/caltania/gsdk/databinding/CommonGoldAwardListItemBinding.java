/*
 * Declares the views and entity of a gold-award list row, plus static factories that create it.
 * Every inflate and bind overload resolves to the common_gold_award_list_item layout, and the
 * undeprecated overloads pass DataBindingUtil's default component. Each concrete subclass supplies
 * setEntity.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.caltania.gsdk.R;
import com.caltania.gsdk.entity.GoldAwardEntity;

public abstract class CommonGoldAwardListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * llContainer and tvNum are the row's exposed views; the concrete binding finds them by id.
   */
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * Holds the last value passed to setEntity; getEntity returns it as is, null included.
   */
  @Bindable
  protected GoldAwardEntity mEntity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 0.
   */
  protected CommonGoldAwardListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout llContainer, android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvNum = tvNum;
  }

  public abstract void setEntity(@Nullable GoldAwardEntity Entity);

  @Nullable
  public GoldAwardEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static CommonGoldAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the row is added to
    // it at once.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonGoldAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonGoldAwardListItemBinding)androidx.databinding.ViewDataBinding.<CommonGoldAwardListItemBinding>inflateInternal(inflater, R.layout.common_gold_award_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommonGoldAwardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonGoldAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CommonGoldAwardListItemBinding)androidx.databinding.ViewDataBinding.<CommonGoldAwardListItemBinding>inflateInternal(inflater, R.layout.common_gold_award_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static CommonGoldAwardListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonGoldAwardListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonGoldAwardListItemBinding)bind(bindingComponent, view, R.layout.common_gold_award_list_item);
  }
}
