/*
 * Gives typed access to the two views of the contact_seller_actionbar layout, an ImageView and a
 * TextView, as public final fields. The static inflate methods build a new view tree, while bind
 * wraps a tree that already exists. Each overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one. Those overloads delegate to
 * ViewDataBinding, which creates the concrete subclass and hands the views to the protected
 * constructor. No variables are declared, so nothing is written into the views automatically.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ContactSellerActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSellerProfile;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the two located views. _localFieldCount is passed unchanged to the ViewDataBinding
   * constructor.
   */
  protected ContactSellerActionbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSellerProfile, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSellerProfile = imgSellerProfile;
    this.textView4 = textView4;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
   * root only provides layout parameters for the returned view, which the caller then adds itself.
   */
  @NonNull
  public static ContactSellerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ContactSellerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here, inflating R.layout.contact_seller_actionbar through the
    // library.
    return ViewDataBinding.<ContactSellerActionbarBinding>inflateInternal(inflater, R.layout.contact_seller_actionbar, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ContactSellerActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ContactSellerActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactSellerActionbarBinding>inflateInternal(inflater, R.layout.contact_seller_actionbar, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
   * root of a contact_seller_actionbar tree.
   */
  public static ContactSellerActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ContactSellerActionbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactSellerActionbarBinding)bind(component, view, R.layout.contact_seller_actionbar);
  }
}
