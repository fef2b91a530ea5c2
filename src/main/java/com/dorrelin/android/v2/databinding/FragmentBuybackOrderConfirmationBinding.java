/*
 * Declares the views of the buyback order confirmation screen as final public fields, plus one
 * image string variable, and provides static inflate and bind entry points for
 * fragment_buyback_order_confirmation. Three of the fields are bindings of included layouts (step
 * view, empty state, loading) rather than plain views, so their inner views are reached through
 * them. A subclass passes every view to the constructor and must implement setImage, while
 * getImage only reads mImage.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class FragmentBuybackOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so one call
   * shows or hides them together.
   */
  @NonNull
  public final Group requestRecGroup;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final ConstraintLayout sellCategoryToolbar;

  @NonNull
  public final StepviewLayoutBinding stepsLay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRequestRec;

  @Bindable
  protected String mImage;

  /**
   * Arguments arrive already cast from the subclass's mapped bindings, so their order must match
   * the subclass's super call exactly.
   */
  protected FragmentBuybackOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView cancelBtn, ImageView categoryImg,
      NoDataFoundLayoutForFragmentBinding emptyState, LoadingLayoutBinding progressLayout,
      Group requestRecGroup, RecyclerView rvOrderItem, ConstraintLayout sellCategoryToolbar,
      StepviewLayoutBinding stepsLay, TextView tvDescription, TextView tvRequestRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cancelBtn = cancelBtn;
    this.categoryImg = categoryImg;
    this.emptyState = emptyState;
    this.progressLayout = progressLayout;
    this.requestRecGroup = requestRecGroup;
    this.rvOrderItem = rvOrderItem;
    this.sellCategoryToolbar = sellCategoryToolbar;
    this.stepsLay = stepsLay;
    this.tvDescription = tvDescription;
    this.tvRequestRec = tvRequestRec;
  }

  @NonNull
  public static FragmentBuybackOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the view is added to
    // root before the binding returns.
    return ViewDataBinding.<FragmentBuybackOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_buyback_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, using the given component.
    return ViewDataBinding.<FragmentBuybackOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_buyback_order_confirmation, null, false, component);
  }

  public static FragmentBuybackOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated; the cast assumes it came from
    // fragment_buyback_order_confirmation.
    return (FragmentBuybackOrderConfirmationBinding)bind(component, view, R.layout.fragment_buyback_order_confirmation);
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * Left to the subclass so it decides how the new value is stored and whether it triggers a
   * rebind.
   */
  public abstract void setImage(@Nullable String image);
}
