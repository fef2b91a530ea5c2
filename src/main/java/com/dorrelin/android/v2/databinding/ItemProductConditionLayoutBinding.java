/*
 * Declares the typed view holder for the product-condition item layout: eleven view references,
 * two bindable HomeGrades values, and static factories that inflate or bind
 * item_product_condition_layout. Callers get an instance through inflate or bind, then supply
 * values through setData and setMainTitle. The concrete subclass fills five text views from the
 * data value. The RecyclerView, divider, button and container layouts receive no bound values and
 * are reached only through their fields.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.homemodels.HomeGrades;

/**
 * Abstract so that the subclass defines how the two setters record changes and schedule rebinds.
 */
public abstract class ItemProductConditionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSeeProduct;

  @NonNull
  public final View divider;

  /**
   * Receives slot 0 of the bindings array in the concrete subclass, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout itemProductConditionsRoot;

  @NonNull
  public final ConstraintLayout productConditionDescLay;

  @NonNull
  public final ConstraintLayout productItemDescLay;

  /**
   * The binding writes no data to this list; any adapter or layout manager must be set through
   * this reference.
   */
  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvProductItemDesc;

  @NonNull
  public final TextView tvProductLessVsNew;

  @NonNull
  public final TextView tvProductPriceSave;

  @NonNull
  public final TextView tvProductSelectedVariation;

  @NonNull
  public final TextView tvProductUpTo;

  /**
   * Source of the five strings shown in the text views; null until setData is called.
   */
  @Bindable
  protected HomeGrades mData;

  /**
   * Stored by setMainTitle and returned by getMainTitle; no text view is filled from it.
   */
  @Bindable
  protected HomeGrades mMainTitle;

  protected ItemProductConditionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSeeProduct, View divider,
      ConstraintLayout itemProductConditionsRoot, ConstraintLayout productConditionDescLay,
      ConstraintLayout productItemDescLay, RecyclerView rvProperties, TextView tvProductItemDesc,
      TextView tvProductLessVsNew, TextView tvProductPriceSave,
      TextView tvProductSelectedVariation, TextView tvProductUpTo) {
    // The superclass keeps the component, the root and the observed-field count; all view fields
    // are final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeProduct = btnSeeProduct;
    this.divider = divider;
    this.itemProductConditionsRoot = itemProductConditionsRoot;
    this.productConditionDescLay = productConditionDescLay;
    this.productItemDescLay = productItemDescLay;
    this.rvProperties = rvProperties;
    this.tvProductItemDesc = tvProductItemDesc;
    this.tvProductLessVsNew = tvProductLessVsNew;
    this.tvProductPriceSave = tvProductPriceSave;
    this.tvProductSelectedVariation = tvProductSelectedVariation;
    this.tvProductUpTo = tvProductUpTo;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable HomeGrades Data);

  @Nullable
  public HomeGrades getData() {
    return mData;
  }

  /**
   * Implementations store the value; null is accepted.
   */
  public abstract void setMainTitle(@Nullable HomeGrades MainTitle);

  @Nullable
  public HomeGrades getMainTitle() {
    return mMainTitle;
  }

  @NonNull
  public static ItemProductConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_condition_layout into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ItemProductConditionLayoutBinding>inflateInternal(inflater, R.layout.item_product_condition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without a container's layout params.
    return ViewDataBinding.<ItemProductConditionLayoutBinding>inflateInternal(inflater, R.layout.item_product_condition_layout, null, false, component);
  }

  public static ItemProductConditionLayoutBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemProductConditionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the result is marked Nullable, so
    // callers need to check it.
    return (ItemProductConditionLayoutBinding)bind(component, view, R.layout.item_product_condition_layout);
  }
}
