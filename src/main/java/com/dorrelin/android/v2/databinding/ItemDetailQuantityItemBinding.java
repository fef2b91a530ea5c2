/*
 * Declares the binding for item_detail_quantity_item, which exposes the card and the quantity
 * TextView as final public fields and holds one bindable CartQuantityModel. The concrete class
 * implements setItem, which stores the model and schedules a refresh of the quantity text. The
 * static overloads without a component forward, with DataBindingUtil's default component, to
 * ViewDataBinding.inflateInternal or bind for the same layout id.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.CartQuantityModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemDetailQuantityItemBinding extends ViewDataBinding {
  /**
   * The view references are set once by the constructor from the slots the concrete class passes
   * in, and never change.
   */
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final TextView itemQuantity;

  /**
   * Holds the model last given to setItem. getItem returns it unchanged, and it is null before the
   * first call.
   */
  @Bindable
  protected CartQuantityModel mItem;

  protected ItemDetailQuantityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot,
      TextView itemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.itemQuantity = itemQuantity;
  }

  public abstract void setItem(@Nullable CartQuantityModel item);

  @Nullable
  public CartQuantityModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot go straight to the inflater. A null root with attachToRoot false
    // yields a detached view.
    return ViewDataBinding.<ItemDetailQuantityItemBinding>inflateInternal(inflater, R.layout.item_detail_quantity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailQuantityItemBinding>inflateInternal(inflater, R.layout.item_detail_quantity_item, null, false, component);
  }

  public static ItemDetailQuantityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailQuantityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_detail_quantity_item.
    return (ItemDetailQuantityItemBinding)bind(component, view, R.layout.item_detail_quantity_item);
  }
}
