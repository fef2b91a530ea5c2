/*
 * Concrete currency binding that shows a resource string in place of both the currency and the
 * price when the price is exactly "0". Each setter records its value, sets a dirty bit (0x1 for
 * currency, 0x2 for price) and requests a rebind; invalidateAll sets 0x4 for everything.
 * executeBindings later takes and clears those bits under the object lock and writes only the text
 * views whose inputs changed. The constructor maps the layout's three views and starts with
 * everything dirty.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelin.android.v2.R;

public class CurrencyViewWithSmallTextBindingArRSAImpl extends CurrencyViewWithSmallTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  public CurrencyViewWithSmallTextBindingArRSAImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three binding slots: slot 0 is the root layout, and slots 1 and 2 are the currency and price
    // text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CurrencyViewWithSmallTextBindingArRSAImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.itemCurrency.setTag(null);
    this.itemPrice.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the whole layout dirty, so the first rebind fills both text views even if no setter
    // has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, and a non-String value for a known id fails on the cast.
    if (8 == variableId) {
      setCurrency((String) variable);
    }
    else if (28 == variableId) {
      setPrice((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrency(@Nullable String Currency) {
    this.mCurrency = Currency;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable maps to currency, so observers of this binding see the
    // change.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // pass leaves its bit for the next rebind instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String currencyPrice = null;
    String price = mPrice;
    String currency = mCurrency;
    boolean boolPriceE0 = false;

    if ((dirtyFlags & 0x7L) != 0) {

            // price equals "0"
            boolPriceE0 = "0".equals(price);
        if((dirtyFlags & 0x7L) != 0) {
            if(boolPriceE0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(boolPriceE0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // price == "0" ? @string/free : price
            currencyPrice = ((boolPriceE0) ? (itemPrice.getResources().getString(R.string.free)) : (price));
    }

    String currencyCurrency = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // price == "0" ? @string/free : currency
            currencyCurrency = ((boolPriceE0) ? (itemCurrency.getResources().getString(R.string.free)) : (currency));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.itemCurrency, currencyCurrency);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.itemPrice, currencyPrice);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
