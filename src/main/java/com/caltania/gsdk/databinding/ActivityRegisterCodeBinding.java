/*
 * Gives typed access to the views of activity_register_code and the static ways to create it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_register_code. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones. The class is abstract,
 * and the protected constructor sets its nine view fields once, so any object returned is an
 * instance of a subclass.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;

/**
 * Base binding for activity_register_code. It exposes the nine views that have ids. Get an instance
 * through inflate or bind rather than the constructor.
 */
public abstract class ActivityRegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final Button btnRegister;

  /**
   * Declared as a TextView, unlike btnRegister, so the layout's view with this id only needs to be
   * a TextView.
   */
  @NonNull
  public final TextView btnSendCode;

  /**
   * Like each view field here, this is final and set once. The implementation decides which array
   * slot feeds it.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Arguments follow the field order, not the view indexes. The implementation maps them, e.g.
   * btnLeft comes from slot 2.
   */
  protected ActivityRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, Button btnRegister, TextView btnSendCode, EditText etCode,
      EditText etName, EditText etPhone, TextView tvSelectCity, TextView tvTitle, View viewBar) {
    // The local field count goes to ViewDataBinding first, and the view fields are assigned after
    // it in field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRegister = btnRegister;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSelectCity = tvSelectCity;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the returned root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterCodeBinding>inflateInternal(inflater, R.layout.activity_register_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityRegisterCodeBinding>inflateInternal(inflater, R.layout.activity_register_code, null, false, component);
  }

  public static ActivityRegisterCodeBinding bind(@NonNull View view) {
    // getDefaultComponent returns null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_register_code for the cast to hold.
    return (ActivityRegisterCodeBinding)bind(component, view, R.layout.activity_register_code);
  }
}
