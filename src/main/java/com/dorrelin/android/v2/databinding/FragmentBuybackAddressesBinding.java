/*
 * Holds typed references to the views of the fragment_buyback_addresses layout, a nested binding
 * for an included layout, and two bound values: an AddressesResult and an image string. Callers
 * set the values through setAddress and setImage, which a concrete subclass implements, and read
 * them back through the getters. Every inflate and bind factory is keyed on
 * R.layout.fragment_buyback_addresses, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.addressListModel.AddressesResult;
import com.dorrelin.android.v2.utils.CircleImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentBuybackAddressesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewAddressBtn;

  @NonNull
  public final MaterialCardView addressCard;

  @NonNull
  public final ConstraintLayout addressLa;

  @NonNull
  public final Group addressLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangeORAddAddress;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final CircleImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialCardView itemTitleLay;

  @NonNull
  public final TextView selectAndProceedBtn;

  @NonNull
  public final ConstraintLayout sellCategoryToolbar;

  /**
   * Not a view but the binding of an included layout; the subclass keeps its pending work,
   * lifecycle owner and invalidation in step with this binding.
   */
  @NonNull
  public final StepviewLayoutBinding stepsLay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreedMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * The field named view holds a plain View from the layout, with no narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Last value passed to setAddress, or null until one is set; the subclass reads it to fill the
   * name, number and edit button.
   */
  @Bindable
  protected AddressesResult mAddress;

  /**
   * Last value passed to setImage; the subclass hands it to categoryImg.
   */
  @Bindable
  protected String mImage;

  protected FragmentBuybackAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewAddressBtn, MaterialCardView addressCard,
      ConstraintLayout addressLa, Group addressLayout, ImageView btnBack,
      TextView btnChangeORAddAddress, ImageView btnEdit, Group cardGroup,
      CircleImageView categoryImg, TextView categoryName, CheckBox checkBox,
      MaterialCardView itemTitleLay, TextView selectAndProceedBtn,
      ConstraintLayout sellCategoryToolbar, StepviewLayoutBinding stepsLay, TextView tvAddress,
      TextView tvAgreedMsg, TextView tvName, TextView tvNumber, TextView tvSuccessMessage,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressBtn = addNewAddressBtn;
    this.addressCard = addressCard;
    this.addressLa = addressLa;
    this.addressLayout = addressLayout;
    this.btnBack = btnBack;
    this.btnChangeORAddAddress = btnChangeORAddAddress;
    this.btnEdit = btnEdit;
    this.cardGroup = cardGroup;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.checkBox = checkBox;
    this.itemTitleLay = itemTitleLay;
    this.selectAndProceedBtn = selectAndProceedBtn;
    this.sellCategoryToolbar = sellCategoryToolbar;
    this.stepsLay = stepsLay;
    this.tvAddress = tvAddress;
    this.tvAgreedMsg = tvAgreedMsg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSuccessMessage = tvSuccessMessage;
    this.view = view;
  }

  /**
   * Implementations must store the value in mAddress and schedule a rebind, because the getter
   * below only returns that field.
   */
  public abstract void setAddress(@Nullable AddressesResult address);

  @Nullable
  public AddressesResult getAddress() {
    return mAddress;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static FragmentBuybackAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the inflating to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the tree takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<FragmentBuybackAddressesBinding>inflateInternal(inflater, R.layout.fragment_buyback_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuybackAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuybackAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentBuybackAddressesBinding>inflateInternal(inflater, R.layout.fragment_buyback_addresses, null, false, component);
  }

  public static FragmentBuybackAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuybackAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return (FragmentBuybackAddressesBinding)bind(component, view, R.layout.fragment_buyback_addresses);
  }
}
