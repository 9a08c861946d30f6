/*
 * Exposes the views of the activity_base_list layout as final fields and offers static factories
 * that inflate the layout or wrap an inflated view. Each factory ends in ViewDataBinding, which is
 * given the layout id and returns the concrete binding that filled these fields. The overloads
 * without a component pass the default component from DataBindingUtil.
 */
package com.caltania.library.databinding;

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

import com.caltania.library.R;
import com.caltania.library.widget.EmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the title bar and list views of activity_base_list. The root LinearLayout is slot 0 and is
 * not exposed.
 */
public abstract class ActivityBaseListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * The views come in already cast by the concrete subclass; _localFieldCount is the number of
   * observed fields, which that subclass passes as 0.
   */
  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, EmptyLayoutView emptyLayoutView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvRight, TextView tvTitle, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.emptyLayoutView = emptyLayoutView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  /**
   * The parent gives the inflated root its layout params; with attachToRoot true the root is also
   * added to that parent.
   */
  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_base_list and returns its binding; the unchecked
    // suppression covers the generic cast to this type.
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied until the caller adds
    // the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_base_list, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivityBaseListBinding)bind(component, view, R.layout.activity_base_list);
  }
}
