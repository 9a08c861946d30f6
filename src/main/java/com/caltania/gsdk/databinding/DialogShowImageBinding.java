/*
 * Typed access to the two id views of dialog_show_image, created either by inflating the layout or
 * by wrapping a view tree that was already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_show_image, and both bind overloads end in the base bind
 * with the same id. The data binding mapper then chooses the concrete subclass for that id.
 * Overloads that take no component fill in DataBindingUtil's default component.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;
import com.kwz.glideimageview.GlideImageView;

/**
 * Base binding for dialog_show_image: the image and the confirm button.
 */
public abstract class DialogShowImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final GlideImageView ivImg;

  /**
   * Callers pass views already found in the inflated tree. _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected DialogShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, GlideImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivImg = ivImg;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new root has no parent. The caller must
    // add it to a container before the XML root's layout params take effect.
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, null, false, component);
  }

  public static DialogShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of dialog_show_image for the cast to hold.
    return (DialogShowImageBinding)bind(component, view, R.layout.dialog_show_image);
  }
}
