/*
 * Holds typed references to the views of the fragment_buyback_brands layout, together with two
 * bound values: a BuyBackDevice and an image string. Several fields are bindings of included
 * layouts rather than views, so this binding sits over child bindings for currency, empty state,
 * progress, selected device and step view. Values go in through setDevice and setImage, which a
 * concrete subclass implements, and come back through the getters. The inflate and bind factories
 * all produce instances keyed on R.layout.fragment_buyback_brands.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice;
import com.dorrelin.android.v2.utils.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBuybackBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout askQuesLay;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TabLayout brandsTablayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CircleImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RelativeLayout continueBtn;

  /**
   * Binding of an included layout, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final View dividerLine;

  /**
   * Also an included-layout binding, as are progressLayout, selectedDeviceLay and stepsLay.
   */
  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final ConstraintLayout myCartStickyView;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvGrades;

  @NonNull
  public final Group selectDeviceConditionGroup;

  @NonNull
  public final BuybackSelectedDeviceLayoutBinding selectedDeviceLay;

  @NonNull
  public final ConstraintLayout sellCategoryToolbar;

  @NonNull
  public final StepviewLayoutBinding stepsLay;

  @NonNull
  public final TextView tvEstimated;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvSelectDeviceCondition;

  /**
   * Holds the last value given to setDevice, null until then; the getter returns it unchanged.
   */
  @Bindable
  protected BuyBackDevice mDevice;

  /**
   * Last value given to setImage, readable through getImage.
   */
  @Bindable
  protected String mImage;

  /**
   * Protected, so only a subclass that has located every view and child binding can build this.
   * The fields are final, so these references cannot be swapped later.
   */
  protected FragmentBuybackBrandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout askQuesLay, RelativeLayout bottomLayout,
      TabLayout brandsTablayout, ImageView btnBack, CircleImageView categoryImg,
      TextView categoryName, RelativeLayout continueBtn, CurrencyViewBinding currencyView,
      View dividerLine, NoDataFoundLayoutForFragmentBinding emptyState,
      ConstraintLayout myCartStickyView, LoadingLayoutBinding progressLayout, RecyclerView rvGrades,
      Group selectDeviceConditionGroup, BuybackSelectedDeviceLayoutBinding selectedDeviceLay,
      ConstraintLayout sellCategoryToolbar, StepviewLayoutBinding stepsLay, TextView tvEstimated,
      TextView tvMessage, TextView tvSelectDevice, TextView tvSelectDeviceCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuesLay = askQuesLay;
    this.bottomLayout = bottomLayout;
    this.brandsTablayout = brandsTablayout;
    this.btnBack = btnBack;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.continueBtn = continueBtn;
    this.currencyView = currencyView;
    this.dividerLine = dividerLine;
    this.emptyState = emptyState;
    this.myCartStickyView = myCartStickyView;
    this.progressLayout = progressLayout;
    this.rvGrades = rvGrades;
    this.selectDeviceConditionGroup = selectDeviceConditionGroup;
    this.selectedDeviceLay = selectedDeviceLay;
    this.sellCategoryToolbar = sellCategoryToolbar;
    this.stepsLay = stepsLay;
    this.tvEstimated = tvEstimated;
    this.tvMessage = tvMessage;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSelectDeviceCondition = tvSelectDeviceCondition;
  }

  /**
   * The subclass decides how the device reaches the views; this class only declares the setter and
   * keeps the field that the getter reads.
   */
  public abstract void setDevice(@Nullable BuyBackDevice device);

  @Nullable
  public BuyBackDevice getDevice() {
    return mDevice;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static FragmentBuybackBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the layout's root take root's layout params
    // without being added to root.
    return ViewDataBinding.<FragmentBuybackBrandsBinding>inflateInternal(inflater, R.layout.fragment_buyback_brands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself, and the XML
    // root's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentBuybackBrandsBinding>inflateInternal(inflater, R.layout.fragment_buyback_brands, null, false, component);
  }

  public static FragmentBuybackBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from this layout; the cast holds only if that
    // layout id resolves to this binding type.
    return (FragmentBuybackBrandsBinding)bind(component, view, R.layout.fragment_buyback_brands);
  }
}
