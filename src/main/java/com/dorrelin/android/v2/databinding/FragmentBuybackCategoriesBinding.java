/*
 * Declares the typed binding for the fragment_buyback_categories layout. It exposes each bound
 * view and two included sub-bindings as final public fields, assigned once in the constructor. It
 * also offers static factories that inflate the layout or bind an existing view, returning this
 * type. The two-argument and one-argument public entry points fill in the default binding
 * component and forward to the overloads that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class FragmentBuybackCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView chooseDevicesView;

  @NonNull
  public final ImageView collectView;

  /**
   * A child binding for the included no-data layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final ImageView gradeView;

  @NonNull
  public final ImageView ivCartlow;

  @NonNull
  public final ImageView paidView;

  /**
   * A child binding for the included loading layout, like emptyState.
   */
  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final View progressLine;

  /**
   * The layout's root view, which the implementation reads from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ConstraintLayout sellToolbar;

  @NonNull
  public final ConstraintLayout stepsLay;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvGiveOldDeviceChance;

  @NonNull
  public final TextView tvOffering;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvSellYourDevice;

  @NonNull
  public final TextView tvShipped;

  @NonNull
  public final TextView tvSimply;

  /**
   * _localFieldCount is the number of observed child bindings and is passed straight to the base
   * class; the view arguments must arrive in this parameter order.
   */
  protected FragmentBuybackCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView chooseDevicesView, ImageView collectView,
      NoDataFoundLayoutForFragmentBinding emptyState, ImageView gradeView, ImageView ivCartlow,
      ImageView paidView, LoadingLayoutBinding progressLayout, View progressLine,
      ConstraintLayout rootContainer, RecyclerView rvCategories, ConstraintLayout sellToolbar,
      ConstraintLayout stepsLay, TextView tvDelivered, TextView tvGiveOldDeviceChance,
      TextView tvOffering, TextView tvOrderPlaced, TextView tvProcessing, TextView tvSellYourDevice,
      TextView tvShipped, TextView tvSimply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chooseDevicesView = chooseDevicesView;
    this.collectView = collectView;
    this.emptyState = emptyState;
    this.gradeView = gradeView;
    this.ivCartlow = ivCartlow;
    this.paidView = paidView;
    this.progressLayout = progressLayout;
    this.progressLine = progressLine;
    this.rootContainer = rootContainer;
    this.rvCategories = rvCategories;
    this.sellToolbar = sellToolbar;
    this.stepsLay = stepsLay;
    this.tvDelivered = tvDelivered;
    this.tvGiveOldDeviceChance = tvGiveOldDeviceChance;
    this.tvOffering = tvOffering;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvProcessing = tvProcessing;
    this.tvSellYourDevice = tvSellYourDevice;
    this.tvShipped = tvShipped;
    this.tvSimply = tvSimply;
  }

  @NonNull
  public static FragmentBuybackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given, then inflates via the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_buyback_categories into root. With attachToRoot false, root
    // supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<FragmentBuybackCategoriesBinding>inflateInternal(inflater, R.layout.fragment_buyback_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentBuybackCategoriesBinding>inflateInternal(inflater, R.layout.fragment_buyback_categories, null, false, component);
  }

  public static FragmentBuybackCategoriesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_buyback_categories, the layout id given here.
    return (FragmentBuybackCategoriesBinding)bind(component, view, R.layout.fragment_buyback_categories);
  }
}
