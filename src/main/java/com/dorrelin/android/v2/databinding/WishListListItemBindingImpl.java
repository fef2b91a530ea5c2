/*
 * Fills a wish list row from a wish list entry and manages a nested binding for an included
 * currency layout. setWishList stores the entry, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 and invalidates the nested binding too. When either bit is set,
 * executeBindings reads the entry's image and item title. It hands the image string to the app's
 * loadImage helper for one image view, writes the title into one text view, and then runs the
 * nested binding's pending pass. The other views in slots 1 and 3 to 14 are only stored, for
 * callers to use through the parent class's fields.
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

public class WishListListItemBindingImpl extends WishListListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the outer ConstraintLayout, 1 and 3 to 14 are views found by id, 2
        // is the included currency layout, and 15 and 16 are the image and title views that
        // receive data.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 2 holds the include as its own binding built from currency_view, nested directly
        // under slot 0.
        sIncludes.setIncludes(0,
            new String[] {"currency_view"},
            new int[] {2},
            new int[] {R.layout.currency_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartDisCurrencya, 1);
        sViewsWithIds.put(R.id.dummyView, 3);
        sViewsWithIds.put(R.id.imgOrderStatusMenu, 4);
        sViewsWithIds.put(R.id.item_clear, 5);
        sViewsWithIds.put(R.id.ivCart, 6);
        sViewsWithIds.put(R.id.ivPriceDrop, 7);
        sViewsWithIds.put(R.id.loadingCartGif, 8);
        sViewsWithIds.put(R.id.moveToCartLay, 9);
        sViewsWithIds.put(R.id.priceDropStatusLay, 10);
        // R.id.rootView maps to slot 11, a view distinct from the binding's root in slot 0.
        sViewsWithIds.put(R.id.rootView, 11);
        sViewsWithIds.put(R.id.tvLimitedStock, 12);
        sViewsWithIds.put(R.id.tvMoveToWishList, 13);
        sViewsWithIds.put(R.id.tvPriceDropStatus, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    public WishListListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WishListListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Marks the include as contained, so its rebind requests go through this row's binding.
        setContainedBinding(this.currencyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately.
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
        // Pending work in the include counts here, because executeBindings runs it.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include's rebinds follow the same lifecycle owner as the row.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id setWishList notifies; any other id returns false and leaves the row
        // unchanged.
        if (42 == variableId) {
            setWishList((com.dorrelin.android.v2.models.wishlistmodel.WishListResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWishList(@Nullable com.dorrelin.android.v2.models.wishlistmodel.WishListResult wishList) {
        this.mWishList = wishList;
        synchronized(this) {
            // Example: after setWishList alone, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so both
            // the image and the title are refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter call made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.wishlistmodel.WishListResult wishList = mWishList;
        java.lang.String wishListImage = null;
        java.lang.String wishListItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both strings null, and both are still passed on below, so
                // the image helper and the title view get null.
                if (wishList != null) {
                    // read wishList.image
                    wishListImage = wishList.getImage();
                    // read wishList.itemTitle
                    wishListItemTitle = wishList.getItemTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.mboundView15, wishListImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, wishListItemTitle);
        }
        // Runs on every pass, regardless of this binding's own bits.
        executeBindingsOn(currencyView);
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
