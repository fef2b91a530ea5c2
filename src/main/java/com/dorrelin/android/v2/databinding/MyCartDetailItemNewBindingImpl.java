/*
 * Concrete binding for the cart row: it resolves 20 slots, including the nested currency_view
 * binding, and coordinates its dirty flags with that nested binding. The public constructor fills
 * the array through mapBindings, and the private one casts each slot into the parent fields,
 * registers the nested binding and calls invalidateAll. executeBindings then takes and clears the
 * flags under the lock, applies the discount text when bit 0x4 is set, and runs the nested
 * binding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class MyCartDetailItemNewBindingImpl extends MyCartDetailItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Allocates twenty slots. The include is declared on slot 0, the top layout, and its
        // binding, built from R.layout.currency_view, goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"currency_view"}
            , new int[] {2}
            , new int[] {com.dorrelin.android.v2.R.layout.currency_view});
        // Slots 3 to 19 come from view ids. Slot 0 is the top view, slot 1 the market price view
        // located by its tag, and slot 2 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.imgCurrencyBarrier, 4);
        sViewsWithIds.put(R.id.cartItemImage, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.tvLimitedStock, 7);
        sViewsWithIds.put(R.id.cartItemTitle, 8);
        sViewsWithIds.put(R.id.tvGrade, 9);
        sViewsWithIds.put(R.id.msgsBarrier, 10);
        sViewsWithIds.put(R.id.quantityLay, 11);
        sViewsWithIds.put(R.id.addRemoveLay, 12);
        sViewsWithIds.put(R.id.cartQuantityRemove, 13);
        sViewsWithIds.put(R.id.cartQuantityCount, 14);
        sViewsWithIds.put(R.id.cartQuantityAdd, 15);
        sViewsWithIds.put(R.id.imgFavourite, 16);
        sViewsWithIds.put(R.id.ivHeart, 17);
        sViewsWithIds.put(R.id.tvMoveToWishList, 18);
        sViewsWithIds.put(R.id.item_clear, 19);
    }

    public MyCartDetailItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyCartDetailItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag that let mapBindings find this view; secondLayout, the top view, gets its
        // tag cleared the same way two lines later.
        this.cartItemMarketPrice.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.currencyView);
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit that executeBindings tests, and then invalidates the
                // nested binding too, so a full refresh covers both.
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
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id accepted here. Any other id leaves variableSet false, which
        // tells the caller the variable does not belong to this layout.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.cartresponsenew.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorrelin.android.v2.models.cartresponsenew.Item Item) {
        // Only stores the item: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mItem.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Field id 0 is the data binding catch-all property id, so any property change of the
        // nested binding sets bit 0x1. The method then returns true, which lets the framework
        // schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change flagged while the rest
            // of this method runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on the first pass after construction and after each invalidateAll, because both
            // leave bit 0x4 set; bit 0x1 alone never reaches this call.
            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.cartItemMarketPrice, "test");
        }
        executeBindingsOn(currencyView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
