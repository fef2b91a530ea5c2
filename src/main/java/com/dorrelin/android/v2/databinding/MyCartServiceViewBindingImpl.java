/*
 * Fills the cart service views from a cart-response Item: on each rebind it reads title,
 * description, shipping time, market price and discount and writes them as text. setItem,
 * invalidateAll and change events from the nested currency binding set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock before
 * refreshing the views they cover. currencyView is a contained binding, and its invalidation,
 * pending state, lifecycle owner and execution follow this binding's own.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;

public class MyCartServiceViewBindingImpl extends MyCartServiceViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all. The view in slot 1 includes currency_view, whose binding occupies slot
    // 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"currency_view"},
            new int[] {8},
            new int[] {R.layout.currency_view});
    // Only item_clear and icDeliver are found by resource id, into slots 9 and 10; slots 0 to 7
    // are filled by mapBindings from the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_clear, 9);
    sViewsWithIds.put(R.id.icDeliver, 10);
  }

  public MyCartServiceViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MyCartServiceViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers currencyView as field 0. The casts follow the parent's
    // parameter order; for example, slot 0 becomes rootView and slot 3 tvDesc.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags of the written views, the root and the container before setRootTag ties this
    // binding to the root.
    this.cartDisCurrency.setTag(null);
    this.cartItemDeliveryTime.setTag(null);
    this.cartItemMarketPrice.setTag(null);
    this.cartItemPriceSave.setTag(null);
    this.cartItemTitle.setTag(null);
    setContainedBinding(this.currencyView);
    this.rootView.setTag(null);
    this.secondLayout.setTag(null);
    this.tvDesc.setTag(null);
    setRootTag(root);
    // Forces a first full refresh, so the views are filled even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone suffices because it matches both the 0x6 item mask and the 0x4
        // discount-text check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    currencyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child alone also counts as pending here.
    if (currencyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 19, the id that setItem announces. Other ids return false, and a
    // wrong type fails at the cast.
    if (19 == variableId) {
      setItem((com.dorrelin.android.v2.models.cartresponsenew.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item, sets bit 0x2, notifies property 19 and requests a rebind; a null item is
   * allowed.
   */
  public void setItem(@Nullable com.dorrelin.android.v2.models.cartresponsenew.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    currencyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits under the lock, so a setItem call during this pass is kept for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrelin.android.v2.models.cartresponsenew.Item item = mItem;
    java.lang.Double itemMarketPrice = null;
    java.lang.String itemDescription = null;
    java.lang.String itemShippingTime = null;
    java.lang.String cartItemPriceSaveJavaLangStringValueOfItemDiscountPercentage = null;
    java.lang.String cartItemMarketPriceJavaLangStringFormatFormat = null;
    java.lang.String itemTitle = null;
    java.lang.String itemDiscountPercentage = null;

    // A null item leaves every value null: both prices show "null", the discount shows "Save
    // null%", and title, description and delivery time get null text. discountPercentage is a
    // String here, so "20" gives "Save 20%".
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.discountPercentage
          itemDiscountPercentage = item.getDiscountPercentage();
          // read item.title
          itemTitle = item.getTitle();
          // read item.description
          itemDescription = item.getDescription();
          // read item.shippingTime
          itemShippingTime = item.getShippingTime();
          // read item.marketPrice
          itemMarketPrice = item.getMarketPrice();
        }

        // read String.format("%.2f", item.marketPrice)
        cartItemMarketPriceJavaLangStringFormatFormat = java.lang.String.format("%.2f", itemMarketPrice);
        // read ("Save ")+(String.valueOf(item.discountPercentage))+("%")
        cartItemPriceSaveJavaLangStringValueOfItemDiscountPercentage = ("Save ") + (java.lang.String.valueOf(itemDiscountPercentage)) + ("%");
    }
    // Rewrites every item-driven view on any item change or full refresh, even when a value has
    // not changed.
    if ((dirtyFlags & 0x6L) != 0) {

        // A market price of 12.5 becomes "12.50", formatted with the default locale.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartDisCurrency, cartItemMarketPriceJavaLangStringFormatFormat);
        // The shipping time string is shown exactly as the item returns it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemDeliveryTime, itemShippingTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemMarketPrice, cartItemMarketPriceJavaLangStringFormatFormat);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemPriceSave, cartItemPriceSaveJavaLangStringValueOfItemDiscountPercentage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemTitle, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDescription);
    }
    // Runs only on a full refresh, after the price text set above, and not when setItem alone
    // triggered the pass.
    if ((dirtyFlags & 0x4L) != 0) {

        com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.cartDisCurrency, "test");
      com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.cartItemMarketPrice, "test");
    }
    // Runs the nested currency binding last, regardless of this binding's own bits.
    executeBindingsOn(currencyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
