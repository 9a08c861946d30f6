/*
 * Gives typed access to the views of activity_glod_award_list, including three TextViews, a
 * SmartRefreshLayout, a RecyclerView and an EmptyLayoutView, and the static ways to create it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * the same layout id. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones. The class is abstract,
 * so callers get a subclass, and ActivityGlodAwardListBindingImpl is the one that fills the eight
 * final fields.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base binding for activity_glod_award_list. It exposes the eight views that have ids. Get an
 * instance through inflate or bind rather than the constructor.
 */
public abstract class ActivityGlodAwardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  /**
   * Read from the id empty_layout_view, which is slot 8 in the implementation.
   */
  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMineNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passed as the seventh view argument even though its slot is 5, because arguments go in field
   * order.
   */
  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final View viewBar;

  /**
   * Arguments follow the field order, not the view indexes. The implementation maps them, e.g.
   * btnLeft comes from slot 2.
   */
  protected ActivityGlodAwardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, EmptyLayoutView emptyLayoutView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvMineNum, TextView tvTitle, TextView tvYesterday,
      View viewBar) {
    // The implementation passes 0 as this count, since no field of the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.emptyLayoutView = emptyLayoutView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMineNum = tvMineNum;
    this.tvTitle = tvTitle;
    this.tvYesterday = tvYesterday;
    this.viewBar = viewBar;
  }

  @NonNull
  public static ActivityGlodAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the returned root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGlodAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGlodAwardListBinding>inflateInternal(inflater, R.layout.activity_glod_award_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlodAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGlodAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityGlodAwardListBinding>inflateInternal(inflater, R.layout.activity_glod_award_list, null, false, component);
  }

  public static ActivityGlodAwardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlodAwardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_glod_award_list for the cast to hold.
    return (ActivityGlodAwardListBinding)bind(component, view, R.layout.activity_glod_award_list);
  }
}
