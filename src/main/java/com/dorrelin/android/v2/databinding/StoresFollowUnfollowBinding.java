/*
 * Gives typed access to the follow button, the container, the image and two text views of
 * stores_follow_unfollow. It also carries one bindable variable, a followingstoremodel Result,
 * which the concrete subclass binds into the image and texts. The static factories inflate the
 * layout or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call ViewDataBinding with
 * R.layout.stores_follow_unfollow.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.followingstoremodel.Result;

public abstract class StoresFollowUnfollowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  /**
   * This field is filled from slot 0, the layout's root ConstraintLayout, and is separate from the
   * root held by ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeStatus;

  /**
   * This Result is the followingstoremodel class, not the storereviews Result used by
   * StoreReviewLayoutBinding, so the items of the two bindings are not interchangeable.
   * executeBindings in the subclass reads it.
   */
  @Bindable
  protected Result mItem;

  protected StoresFollowUnfollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, ConstraintLayout rootView, ImageView storeImg, TextView storeName,
      TextView storeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.rootView = rootView;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.storeStatus = storeStatus;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; the new values reach the
   * views on the next executeBindings.
   */
  public abstract void setItem(@Nullable Result item);

  @Nullable
  public Result getItem() {
    return mItem;
  }

  @NonNull
  public static StoresFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoresFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoresFollowUnfollowBinding>inflateInternal(inflater, R.layout.stores_follow_unfollow, root, attachToRoot, component);
  }

  @NonNull
  public static StoresFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoresFollowUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied and the caller must add the
    // returned view to a hierarchy.
    return ViewDataBinding.<StoresFollowUnfollowBinding>inflateInternal(inflater, R.layout.stores_follow_unfollow, null, false, component);
  }

  public static StoresFollowUnfollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoresFollowUnfollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.stores_follow_unfollow extending this
    // type.
    return (StoresFollowUnfollowBinding)bind(component, view, R.layout.stores_follow_unfollow);
  }
}
