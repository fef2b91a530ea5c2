/*
 * Holds typed handles for the variation_item_layout views, a card view and an item name text, and
 * offers static ways to obtain them. The constructor only stores the views the concrete subclass
 * extracts. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * resource, and every bind overload ends in the base bind; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.card.MaterialCardView;

public abstract class VariationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final TextView itemName;

  protected VariationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, TextView itemName) {
    // The base class keeps the hierarchy root and the observable field count; the two views go
    // into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.itemName = itemName;
  }

  @NonNull
  public static VariationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VariationItemLayoutBinding>inflateInternal(inflater, R.layout.variation_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VariationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<VariationItemLayoutBinding>inflateInternal(inflater, R.layout.variation_item_layout, null, false, component);
  }

  public static VariationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VariationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource lets the library choose the binding registered for it; the result is
    // cast to this type.
    return (VariationItemLayoutBinding)bind(component, view, R.layout.variation_item_layout);
  }
}
