/*
 * Typed, final references to the fourteen id views of fragment_mine: seven clickable
 * LinearLayouts, two images and five text views. The binding is built either by inflating the
 * layout or by wrapping an existing tree. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_mine, and both bind overloads pass the same id to the base bind, which leaves
 * the choice of concrete subclass to the data binding mapper. Overloads without a component fill
 * in DataBindingUtil's default component.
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

import com.caltania.gsdk.R;
import com.kwz.glideimageview.GlideImageView;

/**
 * Base binding for fragment_mine. It exposes the views with ids that MineFragment looks up.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAgent;

  @NonNull
  public final LinearLayout btnEarn;

  @NonNull
  public final LinearLayout btnRanking;

  @NonNull
  public final LinearLayout btnRule;

  @NonNull
  public final LinearLayout btnToday;

  @NonNull
  public final LinearLayout btnWithdrawDeposit;

  @NonNull
  public final LinearLayout btnYesterday;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final GlideImageView ivMineBg;

  @NonNull
  public final TextView tvAwardButton;

  @NonNull
  public final TextView tvAwardText;

  @NonNull
  public final TextView tvCityAgent;

  @NonNull
  public final TextView tvClockNum;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order of the field names, not layout order. Subclasses must
   * pass each view in the position of its field, or a view lands in the wrong field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAgent, LinearLayout btnEarn, LinearLayout btnRanking, LinearLayout btnRule,
      LinearLayout btnToday, LinearLayout btnWithdrawDeposit, LinearLayout btnYesterday,
      GlideImageView ivHeader, GlideImageView ivMineBg, TextView tvAwardButton,
      TextView tvAwardText, TextView tvCityAgent, TextView tvClockNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgent = btnAgent;
    this.btnEarn = btnEarn;
    this.btnRanking = btnRanking;
    this.btnRule = btnRule;
    this.btnToday = btnToday;
    this.btnWithdrawDeposit = btnWithdrawDeposit;
    this.btnYesterday = btnYesterday;
    this.ivHeader = ivHeader;
    this.ivMineBg = ivMineBg;
    this.tvAwardButton = tvAwardButton;
    this.tvAwardText = tvAwardText;
    this.tvCityAgent = tvCityAgent;
    this.tvClockNum = tvClockNum;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload. With
    // attachToRoot true, the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and attachToRoot false, so the caller must attach it.
    // Layout params from the XML root wait until then.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_mine for the cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
