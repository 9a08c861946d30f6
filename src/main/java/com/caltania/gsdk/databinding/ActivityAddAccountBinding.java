/*
 * Gives typed access to the add-account layout's views and the static ways to create it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_add_account. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones. The class is abstract,
 * so what comes back is a subclass, and ActivityAddAccountBindingImpl is the one that fills the
 * six final view fields.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;

/**
 * Base binding for activity_add_account. It exposes the six views that have ids. Get an instance
 * through inflate or bind rather than the constructor.
 */
public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  /**
   * Like each view field here, this is final and assigned once by the constructor. It is null only
   * if the layout no longer has a view with this id, because mapBindings then leaves the slot
   * empty.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final RadioButton rbZFB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so the implementation's cast succeeds whatever widget the layout uses
   * for this id.
   */
  @NonNull
  public final View viewBar;

  /**
   * Arguments follow the field order, not the view indexes. The implementation maps them, e.g.
   * btnConfirm comes from slot 6.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView btnLeft, EditText etAccount, RadioButton rbZFB,
      TextView tvTitle, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnLeft = btnLeft;
    this.etAccount = etAccount;
    this.rbZFB = rbZFB;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_add_account for the cast to hold.
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
