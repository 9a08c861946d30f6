/*
 * Typed, final references to the views of fragment_home, built either by inflating that layout or
 * by wrapping a tree that was already inflated. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_home, and both bind overloads pass the same id to the base bind. The
 * concrete object returned is whichever subclass the data binding mapper picks for that id.
 * Overloads without a component argument use DataBindingUtil's default component, and the two that
 * take a component are deprecated.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.gsdk.R;
import com.kwz.glideimageview.GlideImageView;

/**
 * Base binding for fragment_home. It exposes the ten views with ids that HomeFragment reads. Get an
 * instance through inflate or bind rather than the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClickCard;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final GlideImageView ivClick;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final LinearLayout ruleContainer;

  @NonNull
  public final TextView tvClickCard;

  @NonNull
  public final TextView tvClockNum;

  @NonNull
  public final TextView tvClockTotalNum;

  @NonNull
  public final TextView tvGoldNum;

  /**
   * Subclasses pass the views in this alphabetical parameter order, which is unrelated to where
   * each view sits in the layout. _localFieldCount is the number of observable fields the base
   * class watches.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClickCard, GlideImageView ivBg, GlideImageView ivClick,
      GlideImageView ivHeader, RecyclerView recyclerViewHeader, LinearLayout ruleContainer,
      TextView tvClickCard, TextView tvClockNum, TextView tvClockTotalNum, TextView tvGoldNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickCard = btnClickCard;
    this.ivBg = ivBg;
    this.ivClick = ivClick;
    this.ivHeader = ivHeader;
    this.recyclerViewHeader = recyclerViewHeader;
    this.ruleContainer = ruleContainer;
    this.tvClickCard = tvClickCard;
    this.tvClockNum = tvClockNum;
    this.tvClockTotalNum = tvClockTotalNum;
    this.tvGoldNum = tvGoldNum;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form. With
    // attachToRoot true, the new root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params from the XML root are not applied until the caller places
   * the view in a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_home for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
