/*
 * Gives typed access to the five views of the item_details_payment_plans_item layout, one
 * ImageView, one ConstraintLayout and three TextViews, and holds one bindable
 * ItemDetailsPaymentPlansModel. Each static inflate or bind method reaches ViewDataBinding with
 * this layout's id. The forms without a component use DataBindingUtil's default one. setItem is
 * abstract: ItemDetailsPaymentPlansItemBindingImpl stores the model and, on rebind, copies its
 * image resource and three strings into these views.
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
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel;

public abstract class ItemDetailsPaymentPlansItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ConstraintLayout monthlyPlansLay;

  @NonNull
  public final TextView tvPayby;

  @NonNull
  public final TextView tvPaymentMonthlyPlans;

  @NonNull
  public final TextView tvPaymentPlanPrice;

  /**
   * Last model passed to setItem, possibly null; getItem returns it unchanged.
   */
  @Bindable
  protected ItemDetailsPaymentPlansModel mItem;

  /**
   * Views are assigned in parameter order. Three arguments share the TextView type, so a caller
   * that swaps two of them still compiles but shows text in the wrong view.
   */
  protected ItemDetailsPaymentPlansItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCalender, ConstraintLayout monthlyPlansLay, TextView tvPayby,
      TextView tvPaymentMonthlyPlans, TextView tvPaymentPlanPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalender = ivCalender;
    this.monthlyPlansLay = monthlyPlansLay;
    this.tvPayby = tvPayby;
    this.tvPaymentMonthlyPlans = tvPaymentMonthlyPlans;
    this.tvPaymentPlanPrice = tvPaymentPlanPrice;
  }

  /**
   * Implementations must store the value in mItem, or getItem will not see it.
   */
  public abstract void setItem(@Nullable ItemDetailsPaymentPlansModel item);

  @Nullable
  public ItemDetailsPaymentPlansModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailsPaymentPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsPaymentPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDetailsPaymentPlansItemBinding>inflateInternal(inflater, R.layout.item_details_payment_plans_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsPaymentPlansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsPaymentPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root ConstraintLayout gets no parent-derived layout parameters
    // until a caller adds it to a ViewGroup.
    return ViewDataBinding.<ItemDetailsPaymentPlansItemBinding>inflateInternal(inflater, R.layout.item_details_payment_plans_item, null, false, component);
  }

  public static ItemDetailsPaymentPlansItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsPaymentPlansItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout, for example one a list holder
    // already holds, instead of inflating a new one.
    return (ItemDetailsPaymentPlansItemBinding)bind(component, view, R.layout.item_details_payment_plans_item);
  }
}
