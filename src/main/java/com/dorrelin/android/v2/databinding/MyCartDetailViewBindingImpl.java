/*
 * Fills the cart detail views from a cart-with-services Item: it locates the views by slot, then
 * on each rebind reads price, name, brand, image, quantity and discount and writes formatted text,
 * a visibility and an image into them. setItem, invalidateAll and change events from the nested
 * currency binding each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the instance lock and refreshes only the groups they cover. The
 * nested CurrencyViewBinding is registered as a contained binding, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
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

public class MyCartDetailViewBindingImpl extends MyCartDetailViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Reserves 23 binding slots and records that the view in slot 1 includes currency_view, whose
    // binding is placed in slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"currency_view"},
            new int[] {9},
            new int[] {R.layout.currency_view});
    // Views found by resource id go into slots 10 to 22. The remaining slots from 0 to 8 are
    // filled by mapBindings from the layout itself, with slot 0 as the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icDeliver, 10);
    sViewsWithIds.put(R.id.tvDelivery, 11);
    sViewsWithIds.put(R.id.cartItemDeliveryTime, 12);
    sViewsWithIds.put(R.id.quantityLay, 13);
    sViewsWithIds.put(R.id.addRemoveLay, 14);
    sViewsWithIds.put(R.id.cartQuantityRemove, 15);
    sViewsWithIds.put(R.id.qtyDropDownLay, 16);
    sViewsWithIds.put(R.id.tvQty, 17);
    sViewsWithIds.put(R.id.dropDown, 18);
    sViewsWithIds.put(R.id.cartQuantityAdd, 19);
    sViewsWithIds.put(R.id.imgFavourite, 20);
    sViewsWithIds.put(R.id.item_clear, 21);
    sViewsWithIds.put(R.id.error, 22);
  }

  public MyCartDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view once and returns the 23-slot array, which the private
    // constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private MyCartDetailViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers currencyView, which is watched as local field 0. The casts
    // map slots to fields in the parent's parameter order; for example, slot 14 becomes
    // addRemoveLay, slot 1 secondLayout and slot 0 rootView.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageButton) bindings[19]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageButton) bindings[15]
      , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[9]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.TextView) bindings[22]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (com.google.android.material.card.MaterialCardView) bindings[16]
      , (android.widget.RelativeLayout) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[17]
      );
    // Clears the tags of the views this binding writes to, and of the root and container, before
    // setRootTag attaches this binding to the root view.
    this.cartDisCurrency.setTag(null);
    this.cartItemImage.setTag(null);
    this.cartItemMarketPrice.setTag(null);
    this.cartItemName.setTag(null);
    this.cartItemPriceSave.setTag(null);
    this.cartItemTitle.setTag(null);
    this.cartQuantityCount.setTag(null);
    // Registers currencyView as a child of this binding, which the forwarding in invalidateAll,
    // hasPendingBindings and setLifecycleOwner depends on.
    setContainedBinding(this.currencyView);
    this.rootView.setTag(null);
    this.secondLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills every view even if setItem is never
    // called. With no item, the views receive the null-item results described in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4 alone rather than OR-ing it in. That is enough because
        // executeBindings treats 0x4 as a full refresh: it matches both the 0x6 mask for the item
        // views and the 0x4 check for the discount text.
        mDirtyFlags = 0x4L;
    }
    // The child must be invalidated as well, because its views are refreshed only through
    // executeBindingsOn at the end of executeBindings.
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
    if (currencyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is accepted, the same id that setItem announces. Any other id returns
    // false so the caller knows nothing was applied, and a value of the wrong type fails with
    // ClassCastException at the cast.
    if (19 == variableId) {
      setItem((com.dorrelin.android.v2.models.cartwithservicesmodel.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item (null allowed), sets dirty bit 0x2, notifies listeners of property 19 and
   * requests a rebind. The views themselves do not change until executeBindings runs.
   */
  public void setItem(@Nullable com.dorrelin.android.v2.models.cartwithservicesmodel.Item Item) {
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
    // Field id 0 reports a change of the child binding as a whole. It sets dirty bit 0x1 and
    // returns true so a rebind follows; other field ids return false and are ignored.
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
    // Copies and clears the dirty bits under the lock. Bits that setItem sets while this method is
    // running land in mDirtyFlags again and are handled on the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double itemMarketPrice = null;
    java.lang.String itemItemName = null;
    java.lang.String cartItemPriceSaveJavaLangStringValueOfItemDiscountPercentage = null;
    java.lang.String cartItemNameText = null;
    java.lang.String itemBrand = null;
    com.dorrelin.android.v2.models.cartwithservicesmodel.Item item = mItem;
    java.lang.String cartQuantityCountJavaLangStringValueOfItemQuantity = null;
    java.lang.Integer itemDiscountPercentage = null;
    java.lang.Integer itemQuantity = null;
    java.lang.String itemItemImage = null;
    boolean itemBrandIsNull = false;
    boolean itemBrandIsNotNull = false;
    int cartItemNameVisibility = 0;
    java.lang.String itemMarketPriceJavaLangStringFormatFormat = null;

    // Bits 0x2 (new item) and 0x4 (full refresh) both recompute every item value. With a null item
    // every read is skipped, so both prices show "null", the discount shows "Save null%", the
    // quantity text is null and the brand line is hidden.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.discountPercentage
          itemDiscountPercentage = item.getDiscountPercentage();
          // read item.itemName
          itemItemName = item.getItemName();
          // read item.marketPrice
          itemMarketPrice = item.getMarketPrice();
          // read item.brand
          itemBrand = item.getBrand();
          // read item.itemImage
          itemItemImage = item.getItemImage();
          // read item.quantity
          itemQuantity = item.getQuantity();
        }

        // read String.format("%.2f", item.marketPrice)
        itemMarketPriceJavaLangStringFormatFormat = java.lang.String.format("%.2f", itemMarketPrice);
        // read (item.brand) == (null)
        itemBrandIsNull = ((itemBrand) == (null)) ? (true) : (false);
        if((dirtyFlags & 0x6L) != 0) {
        if(itemBrandIsNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

        // read (item.brand) != (null)
        itemBrandIsNotNull = ((itemBrand) != (null)) ? (true) : (false);
        if((dirtyFlags & 0x6L) != 0) {
        if(itemBrandIsNotNull) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

        // read item.quantity.toString()
        cartQuantityCountJavaLangStringValueOfItemQuantity = (itemQuantity != null) ? itemQuantity.toString() : null;
        // read ("Save ")+(String.valueOf(item.discountPercentage))+("%")
        cartItemPriceSaveJavaLangStringValueOfItemDiscountPercentage = ("Save ") + (java.lang.String.valueOf(itemDiscountPercentage)) + ("%");
        // read (item.brand) == (null) ? View.GONE : View.VISIBLE
        cartItemNameVisibility = (itemBrandIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }

    // A null brand falls back to an empty string, so cartItemName is both empty and GONE instead
    // of showing "null".
    if ((dirtyFlags & 0x6L) != 0) {

        // read (item.brand) != (null) ? item.brand : ("")
        cartItemNameText = itemBrandIsNotNull ? itemBrand : ("");
    }
    // Writes all item-driven views together, so any change to the item or any full refresh
    // rewrites each one even if its value is unchanged.
    if ((dirtyFlags & 0x6L) != 0) {

        // A market price of 12.5 shows as "12.50" in both price views. String.format uses the
        // default locale, so some locales show "12,50".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartDisCurrency, itemMarketPriceJavaLangStringFormatFormat);
        // The image string, which may be null, is passed straight to the app's loadImage helper
        // along with the image view.
        com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.cartItemImage, itemItemImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemMarketPrice, itemMarketPriceJavaLangStringFormatFormat);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemName, cartItemNameText);
        // VISIBLE when the item has a brand, GONE when it does not; GONE also frees the view's
        // space in the layout.
        this.cartItemName.setVisibility(cartItemNameVisibility);
        // A discountPercentage of 15 gives "Save 15%".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemPriceSave, cartItemPriceSaveJavaLangStringValueOfItemDiscountPercentage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemTitle, itemItemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartQuantityCount, cartQuantityCountJavaLangStringValueOfItemQuantity);
    }
    // Runs only on a full refresh, that is after construction and after each invalidateAll, and
    // not on setItem alone. In the same pass it runs after the price text above has been written.
    if ((dirtyFlags & 0x4L) != 0) {

        com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.cartDisCurrency, "test");
      com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.cartItemMarketPrice, "test");
    }
    // Runs the nested currency binding last, whatever this binding's own dirty bits were, so the
    // child applies any pending work of its own.
    executeBindingsOn(currencyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
