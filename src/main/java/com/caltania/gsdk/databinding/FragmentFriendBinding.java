/*
 * Typed access to the invite button, the friend list and the total-count text of fragment_friend.
 * The views come from a fresh inflation or from an existing view tree. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_friend, and both bind overloads end in the base bind
 * with the same id. The data binding mapper therefore decides which subclass is returned. The
 * fields are final and set once, so each one points at the same view for the binding's whole life.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.gsdk.R;

/**
 * Base binding for fragment_friend: the team count, the invite button and the friend list.
 */
public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Subclasses supply the views in this parameter order. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, RecyclerView recyclerView, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.recyclerView = recyclerView;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached. The caller
    // adds it to a container, and layout params from the XML root apply only then.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_friend for the cast to hold.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
