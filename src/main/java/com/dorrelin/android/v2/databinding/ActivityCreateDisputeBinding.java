/*
 * Declares typed references to the nine views of layout activity_create_dispute, plus two bindable
 * variables: an order-details Result and an Item. It also provides the factory methods that
 * inflate or bind that layout through the data binding library. The view fields are set once in
 * the constructor. The variables live in protected fields; the getters read them and the abstract
 * setters, supplied by the generated implementation, write them. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Item;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCreateDisputeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnSelectAll;

  @NonNull
  public final Toolbar cancelOrderToolbar;

  @NonNull
  public final TextView createDispBtn;

  @NonNull
  public final Spinner disputeSpinner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvSorting;

  @Bindable
  protected Result mItemResult;

  /**
   * Backs getItem. Set through setItem, either directly or through setVariable with its generated
   * id.
   */
  @Bindable
  protected Item mItem;

  /**
   * View arguments arrive in parameter order from the implementation, which pulls each one from
   * its own slot of the mapped bindings array.
   */
  protected ActivityCreateDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnSelectAll, Toolbar cancelOrderToolbar, TextView createDispBtn,
      Spinner disputeSpinner, View divider, EditText etDescription, ImageView imgTick,
      RecyclerView rvItems, TextView tvSorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAll = btnSelectAll;
    this.cancelOrderToolbar = cancelOrderToolbar;
    this.createDispBtn = createDispBtn;
    this.disputeSpinner = disputeSpinner;
    this.divider = divider;
    this.etDescription = etDescription;
    this.imgTick = imgTick;
    this.rvItems = rvItems;
    this.tvSorting = tvSorting;
  }

  /**
   * The shown implementation only stores the value. It neither marks the binding dirty nor
   * requests a rebind.
   */
  public abstract void setItemResult(@Nullable Result itemResult);

  @Nullable
  public Result getItemResult() {
    return mItemResult;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCreateDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDisputeBinding>inflateInternal(inflater, R.layout.activity_create_dispute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout parameters.
    return ViewDataBinding.<ActivityCreateDisputeBinding>inflateInternal(inflater, R.layout.activity_create_dispute, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_create_dispute, since that layout
   * id is used for mapping.
   */
  public static ActivityCreateDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDisputeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateDisputeBinding)bind(component, view, R.layout.activity_create_dispute);
  }
}
