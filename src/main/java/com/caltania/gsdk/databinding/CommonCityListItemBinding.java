/*
 * Exposes one bindable CityEntity, mEntity, for the common_city_list_item layout, with a getter
 * here and an abstract setter that the subclass implements. The static inflate and bind overloads
 * all resolve to R.layout.common_city_list_item. The overloads without a component forward the
 * default component. No view fields are declared, so the row's views are held only by the
 * subclass.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;
import com.caltania.gsdk.entity.CityEntity;

public abstract class CommonCityListItemBinding extends ViewDataBinding {
  @Bindable
  protected CityEntity mEntity;

  @Nullable
  public CityEntity getEntity() {
    // Returns null until setEntity is first called.
    return mEntity;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind, so the row
   * text updates on the next pass.
   */
  public abstract void setEntity(@Nullable CityEntity entity);

  protected CommonCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonCityListItemBinding>inflateInternal(inflater, R.layout.common_city_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached row for the caller to place.
    return ViewDataBinding.<CommonCityListItemBinding>inflateInternal(inflater, R.layout.common_city_list_item, null, false, component);
  }

  public static CommonCityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (CommonCityListItemBinding)bind(component, view, R.layout.common_city_list_item);
  }
}
