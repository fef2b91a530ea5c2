/*
 * Plain variant of the currency binding that copies the currency and price strings straight into
 * their text views with no special cases. Setters store the value, set dirty bit 0x1 for currency
 * or 0x2 for price, and request a rebind; invalidateAll sets 0x4. executeBindings clears the flags
 * under the lock and updates each view whose own bit or the full-refresh bit is set.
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

public class CurrencyViewWithSmallTextBindingImpl extends CurrencyViewWithSmallTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  public CurrencyViewWithSmallTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root layout is in slot 0, the currency view in slot 1 and the price view in slot 2; no
    // views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CurrencyViewWithSmallTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // After mapBindings has located the bound views, this clears the tags the layout used to mark
    // them.
    this.itemCurrency.setTag(null);
    this.itemPrice.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns false for ids this layout does not declare, so a caller can tell the variable was
    // ignored.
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
    // No observable fields are tracked, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String currency = mCurrency;
    String price = mPrice;

    // 0x5 is the currency bit or the full-refresh bit, so a price-only change skips this view.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.itemCurrency, currency);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.itemPrice, price);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
