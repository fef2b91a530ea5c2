/*
 * Keeps the saved card row's masked-number text in step with its SavedCard. setSavedCard stores
 * the card, sets the one dirty bit and requests a rebind. executeBindings then copies and clears
 * the bits under the lock and writes the masked PAN into tvCardEnding. The other views are only
 * located, never written, so selection and CVV state are left to whoever drives the row.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Binds a saved card masked number into its row.
 */
public class ObremexSdkItemPayCardBindingImpl extends ObremexSdkItemPayCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six slots: 0 is the root layout and 3 the number text, both found by binding tags, while
        // the rest are looked up by id here; the slot numbers must match the constructor's casts.
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.card_logo, 1);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_card_ending_label, 2);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.pay_card_ic_selected, 4);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.pay_card_et_saved_card_cvv, 5);
    }

    public ObremexSdkItemPayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkItemPayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.payCardSavedCardLayout.setTag(null);
        // Only the root and the number text carried binding tags, so only those two are cleared.
        this.tvCardEnding.setTag(null);
        setRootTag(root);

        // Starts dirty so the first pass writes the text even if no card is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (BR.savedCard == variableId) {
            setSavedCard((com.obremex.obremex_sdk.domain.model.SavedCard) variable);
        }
        else {
            // Any id other than savedCard is refused, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedCard(@Nullable com.obremex.obremex_sdk.domain.model.SavedCard SavedCard) {
        this.mSavedCard = SavedCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savedCard);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Taking and zeroing the flags under the lock means a card set during the pass marks
            // the row dirty again instead of being dropped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null card passes null text instead of throwing, so setting null clears the shown
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardEnding, mSavedCard != null ? mSavedCard.getMaskedPan() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
