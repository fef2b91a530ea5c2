/*
 * Gives typed access to the RatingBar and message TextView of store_review_layout. It also holds
 * one bindable variable, a storereviews Result, whose setter the concrete subclass implements to
 * update the views. Static inflate and bind factories create or attach the binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.store_review_layout to ViewDataBinding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.storereviews.Result;

public abstract class StoreReviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingMsg;

  /**
   * The subclass's setItem stores into this field and schedules a rebind; getItem reads it back
   * and returns null until the first set.
   */
  @Bindable
  protected Result mItem;

  protected StoreReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rating, TextView ratingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.ratingMsg = ratingMsg;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so that the message text
   * follows the new value on the next pass.
   */
  public abstract void setItem(@Nullable Result item);

  @Nullable
  public Result getItem() {
    return mItem;
  }

  @NonNull
  public static StoreReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.store_review_layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<StoreReviewLayoutBinding>inflateInternal(inflater, R.layout.store_review_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StoreReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach leaves the returned view detached, without parent layout params.
    return ViewDataBinding.<StoreReviewLayoutBinding>inflateInternal(inflater, R.layout.store_review_layout, null, false, component);
  }

  public static StoreReviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreReviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.store_review_layout extending this type.
    return (StoreReviewLayoutBinding)bind(component, view, R.layout.store_review_layout);
  }
}
