/*
 * Declares the public views of a ranking row, the UserEntity it shows and the static ways to
 * obtain one. Each inflate and bind overload targets the common_ranking_list_item layout, and the
 * undeprecated overloads supply DataBindingUtil's default component. setEntity is left to the
 * concrete class, which writes the user image, name and coin text.
 */
package com.caltania.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.caltania.gsdk.R;
import com.caltania.gsdk.entity.UserEntity;

public abstract class CommonRankingListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Header image; the binding pass also loads the entity's image URL into it.
   */
  @NonNull
  public final com.kwz.glideimageview.GlideImageView ivHeader;

  /**
   * rlContainer and tvNum are exposed, but the binding pass writes to neither.
   */
  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * The last value given to setEntity; getEntity returns it unchanged, possibly null.
   */
  @Bindable
  protected UserEntity mEntity;

  protected CommonRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kwz.glideimageview.GlideImageView ivHeader, android.widget.RelativeLayout rlContainer,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rlContainer = rlContainer;
    this.tvNum = tvNum;
  }

  public abstract void setEntity(@Nullable UserEntity Entity);

  @Nullable
  public UserEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static CommonRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the same layout id as the other overloads, so all of them produce the same binding
    // type.
    return (CommonRankingListItemBinding)androidx.databinding.ViewDataBinding.<CommonRankingListItemBinding>inflateInternal(inflater, R.layout.common_ranking_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommonRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached form: the parent is null and attachToRoot is false.
    return (CommonRankingListItemBinding)androidx.databinding.ViewDataBinding.<CommonRankingListItemBinding>inflateInternal(inflater, R.layout.common_ranking_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static CommonRankingListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CommonRankingListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from the ranking layout.
    return (CommonRankingListItemBinding)bind(bindingComponent, view, R.layout.common_ranking_list_item);
  }
}
