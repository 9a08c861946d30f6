/*
 * Exposes the views of the activity_base_table layout, with the tab bar and the swipe-switchable
 * pager, as final fields. Its static factories either inflate the layout or wrap a view that is
 * already inflated. All of them pass the layout id to ViewDataBinding, which builds the concrete
 * binding that sets these fields. The overloads without a component use DataBindingUtil's default
 * component.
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

import com.caltania.library.R;
import com.caltania.library.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the title bar, tabs and pager of activity_base_table. The root LinearLayout is slot 0 and
 * is not exposed.
 */
public abstract class ActivityBaseTableBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The concrete subclass passes these five views already cast to their types, and 0 for the
   * observed field count.
   */
  protected ActivityBaseTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, TabLayout tabBar, TextView tvTitle, View viewBar,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.tabBar = tabBar;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  /**
   * A non-null root supplies the layout params; attachToRoot decides whether the new root is also
   * added to that parent.
   */
  @NonNull
  public static ActivityBaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityBaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The suppression covers the unchecked generic cast of the binding returned by
    // inflateInternal.
    return ViewDataBinding.<ActivityBaseTableBinding>inflateInternal(inflater, R.layout.activity_base_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params stay unset until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityBaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTableBinding>inflateInternal(inflater, R.layout.activity_base_table, null, false, component);
  }

  @NonNull
  public static ActivityBaseTableBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_base_table, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityBaseTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, hence the cast to this
    // type.
    return (ActivityBaseTableBinding)bind(component, view, R.layout.activity_base_table);
  }
}
