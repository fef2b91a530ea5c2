/*
 * Drives a list row from an Item. The bit mask mDirtyFlags records pending work: 0x1 for a change
 * in the included currency binding, 0x2 for a new item, and 0x4 for a full invalidation. Setters
 * and invalidateAll only set bits and request a rebind. executeBindings then snapshots and clears
 * the mask, derives the display strings, and writes them and the image into the views for the bits
 * present. The currency binding is tracked as observed field 0, is invalidated and given the
 * lifecycle owner alongside this binding, and is flushed at the end of each pass.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Item;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class ViewAllListItemBindingImpl extends ViewAllListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count; the currency_view include inside the view at index 1 takes
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"currency_view"},
            new int[] {7},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view});
        // Views that only have ids take slots 8 to 10. In this layout addtoCartImg is 9 and
        // imgFavourite is 10, so the constructor casts must follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvShippedFrom, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.addtoCartImg, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.imgFavourite, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewAllListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns is indexed as follows: 0 is the root card, 1 the inner
        // ConstraintLayout, 2 to 6 the views with expressions, 7 the currency binding, and 8 to 10
        // the views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewAllListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, is held for the currency binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Hooks the included binding into this one's change tracking.
        setContainedBinding(this.currencyView);
        // Removes the tags that mapBindings read to place each bound view in the array.
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvGrade.setTag(null);
        this.viewAllItemRoot.setTag(null);
        // Lets bind on this root view return this same instance later.
        setRootTag(root);
        // Sets the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x4 is enough, because the item views are refreshed
                // whenever the mask intersects 0x6.
                mDirtyFlags = 0x4L;
        }
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can also sit in the included binding, so that binding is checked next.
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
        // Only id 19 is handled. setItem is called with it, and any other id returns false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorrelin.android.v2.models.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Under the lock, so the bit cannot slip in between executeBindings reading the mask
            // and clearing it.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 19 so that observers of this binding learn that the item changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Keeps the included binding on the same lifecycle owner.
		super.setLifecycleOwner(lifecycleOwner);
		currencyView.setLifecycleOwner(lifecycleOwner);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field 0 is the currency binding; nothing else is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(CurrencyViewBinding CurrencyView, int fieldId) {
        switch (fieldId) {
            // Any change with field id 0 sets bit 0x1 and answers true so that a rebind is
            // scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setItem call made mid-pass sets fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemDiscountPercentage = null;
        Double itemMarketPrice = null;
        String itemCurrency = null;
        String itemItemTitle = null;
        String itemImageUrl = null;
        String itemGrade = null;
        String saveDiscountText = null;
        String priceText = null;

        Item item = mItem;

        // If setItem was the only call, the mask is 0x2 and 0x2 & 0x6 is non-zero, so the values
        // are read. If only the currency binding changed, the mask is 0x1 and 0x1 & 0x6 is zero,
        // so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, the getters are not called and every local stays null.
                if (item != null) {
                    itemDiscountPercentage = item.getDiscountPercentage();
                    itemMarketPrice = item.getMarketPrice();
                    itemCurrency = item.getCurrency();
                    itemItemTitle = item.getItemTitle();
                    itemImageUrl = item.getImage();
                    itemGrade = item.getGrade();
                }

                // "<save> <discount>%"
                saveDiscountText = this.mboundView6.getResources().getString(R.string.save) + " " + String.valueOf(itemDiscountPercentage) + "%";
                // "<currency> <market price>"
                priceText = itemCurrency + " " + String.valueOf(ViewDataBinding.safeUnbox(itemMarketPrice));
        }
        // The five views are written together from the values derived above.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtilsKt.loadImage(this.itemImage, itemImageUrl);
            TextViewBindingAdapter.setText(this.itemTitle, itemItemTitle);
            TextViewBindingAdapter.setText(this.mboundView6, saveDiscountText);
            TextViewBindingAdapter.setText(this.tvDiscountedPrice, priceText);
            TextViewBindingAdapter.setText(this.tvGrade, itemGrade);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // The currency view is flushed on every pass, even when no bit of this binding was set.
        executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
