/*
 * Declares the binding for the dispute_item_view layout: a quantity text view, a check image, two
 * constraint layouts, a nested CurrencyViewBinding for the price block and one bindable order
 * item. The static inflate and bind methods build or attach a concrete subclass through
 * ViewDataBinding using this layout id. The non-deprecated overloads supply the default binding
 * component. Subclasses implement setItem and push the item into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Item;

public abstract class DisputeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartQuantityCount;

  /**
   * A nested binding rather than a view: its setCurrency and setPrice drive the text views of the
   * included layout.
   */
  @NonNull
  public final CurrencyViewBinding currencyView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ConstraintLayout qtyDropDownLay;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the last item given to setItem. getItem returns it even before a rebind has put it on
   * screen.
   */
  @Bindable
  protected Item mItem;

  protected DisputeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartQuantityCount,
      CurrencyViewBinding currencyView,
      ImageView imgCheck,
      ConstraintLayout qtyDropDownLay,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartQuantityCount = cartQuantityCount;
    this.currencyView = currencyView;
    this.imgCheck = imgCheck;
    this.qtyDropDownLay = qtyDropDownLay;
    this.rootView = rootView;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static DisputeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisputeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, each passing the dispute_item_view
    // layout id.
    return ViewDataBinding.<DisputeItemViewBinding>inflateInternal(inflater, R.layout.dispute_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static DisputeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisputeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<DisputeItemViewBinding>inflateInternal(inflater, R.layout.dispute_item_view, null, false, component);
  }

  public static DisputeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisputeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dispute_item_view.
    return (DisputeItemViewBinding)bind(component, view, R.layout.dispute_item_view);
  }
}
