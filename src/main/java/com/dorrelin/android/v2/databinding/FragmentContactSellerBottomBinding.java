/*
 * Abstract binding for the contact-seller bottom layout. It keeps typed references to the send
 * button, toolbar, spinner, description field and item views, plus an included action-bar binding,
 * and declares two bindable variables, an order-details Item and a Result. Subclasses implement
 * the setters, and the getters only return the stored fields. Static inflate and bind overloads
 * resolve the fragment_contact_seller_bottom layout through the library.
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

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Item;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;

public abstract class FragmentContactSellerBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  /**
   * The Toolbar view that hosts the included action bar, whose binding is toolbarContent.
   */
  @NonNull
  public final Toolbar contactSellerToolbar;

  @NonNull
  public final Spinner contactSpinner;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ContactSellerActionbarBinding toolbarContent;

  /**
   * Written only by the subclass setter; it stays null until setItem or setVariable supplies a
   * value.
   */
  @Bindable
  protected Item mItem;

  /**
   * Same contract as mItem, for the Result passed to setItemResult.
   */
  @Bindable
  protected Result mItemResult;

  /**
   * Stores the view references the subclass resolved; the subclass passes 1 as _localFieldCount,
   * for the included action bar.
   */
  protected FragmentContactSellerBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, Toolbar contactSellerToolbar, Spinner contactSpinner,
      EditText etDescription, ImageView itemImage, TextView itemTitle,
      ContactSellerActionbarBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.contactSellerToolbar = contactSellerToolbar;
    this.contactSpinner = contactSpinner;
    this.etDescription = etDescription;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.toolbarContent = toolbarContent;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setItemResult(@Nullable Result itemResult);

  @Nullable
  public Result getItemResult() {
    return mItemResult;
  }

  @NonNull
  public static FragmentContactSellerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSellerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentContactSellerBottomBinding>inflateInternal(inflater, R.layout.fragment_contact_seller_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSellerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSellerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached.
    return ViewDataBinding.<FragmentContactSellerBottomBinding>inflateInternal(inflater, R.layout.fragment_contact_seller_bottom, null, false, component);
  }

  public static FragmentContactSellerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSellerBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_contact_seller_bottom.
    return (FragmentContactSellerBottomBinding)bind(component, view, R.layout.fragment_contact_seller_bottom);
  }
}
