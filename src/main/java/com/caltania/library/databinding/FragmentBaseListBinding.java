/*
 * Abstract binding type for the fragment_base_list layout that exposes its refresh layout, list
 * and empty-state view as public final fields. A concrete subclass finds these views and passes
 * them to the constructor. The static inflate and bind factories all resolve to ViewDataBinding
 * with R.layout.fragment_base_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.caltania.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.library.R;
import com.caltania.library.widget.EmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseListBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views the subclass resolved; _localFieldCount is the number of observable fields
   * the base class tracks for it.
   */
  protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutView emptyLayoutView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayoutView = emptyLayoutView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; attachToRoot decides whether the new view is also added to
    // root or only uses its layout params.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_base_list layout; the cast narrows the
    // generic binding returned by bind.
    return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }
}
