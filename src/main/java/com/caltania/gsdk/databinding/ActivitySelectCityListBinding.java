/*
 * Declares the view fields for activity_select_city_list and the static factories that produce
 * them. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_select_city_list, which builds
 * the concrete binding and casts it to this type. The constructor only stores the views it is
 * given; the subclass picks them out of the mapped view array.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.gsdk.R;
import com.caltania.library.widget.EmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_select_city_list. It exposes the seven views that have ids. Get an
 * instance through inflate or bind rather than the constructor.
 */
public abstract class ActivitySelectCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Arguments follow the field order, not the view indexes. The implementation maps them, e.g.
   * btnLeft comes from slot 2.
   */
  protected ActivitySelectCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, EmptyLayoutView emptyLayoutView, EditText etCity,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle, View viewBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.emptyLayoutView = emptyLayoutView;
    this.etCity = etCity;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @NonNull
  public static ActivitySelectCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the XML root's layout params are not
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_select_city_list and builds the binding for it;
    // the type argument casts the result to this class.
    return ViewDataBinding.<ActivitySelectCityListBinding>inflateInternal(inflater, R.layout.activity_select_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivitySelectCityListBinding>inflateInternal(inflater, R.layout.activity_select_city_list, null, false, component);
  }

  public static ActivitySelectCityListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_select_city_list for the cast to hold.
    return (ActivitySelectCityListBinding)bind(component, view, R.layout.activity_select_city_list);
  }
}
