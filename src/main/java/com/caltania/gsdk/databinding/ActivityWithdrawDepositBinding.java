/*
 * Declares the typed view fields of the withdraw-deposit layout and the static factories that
 * produce a binding for it. Each inflate and bind overload resolves to
 * R.layout.activity_withdraw_deposit. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The concrete
 * subclass casts the mapped views and hands them to the protected constructor, which stores them
 * in final fields. No bindable variable is declared, so callers work with the views directly.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;
import com.kwz.glideimageview.GlideImageView;

public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnWithdrawDeposit;

  @NonNull
  public final EditText etMoney;

  /**
   * This image view comes from the image-loading library rather than the platform widgets.
   */
  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as a plain View, so the subclass's cast accepts any view kind the layout places under
   * this id.
   */
  @NonNull
  public final View viewBar;

  protected ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll, TextView btnWithdrawDeposit, EditText etMoney, GlideImageView ivImg,
      TextView tvMoney, TextView tvMsg, View viewBar) {
    // The local field count is the number of observable fields the subclass may watch; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnWithdrawDeposit = btnWithdrawDeposit;
    this.etMoney = etMoney;
    this.ivImg = ivImg;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.viewBar = viewBar;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set, and the deprecated overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, null, false, component);
  }

  public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup targets this layout; the cast assumes the view was
    // inflated from it.
    return (ActivityWithdrawDepositBinding)bind(component, view, R.layout.activity_withdraw_deposit);
  }
}
