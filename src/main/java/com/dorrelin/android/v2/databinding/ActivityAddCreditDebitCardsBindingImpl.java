/*
 * Binds the activity_add_credit_debit_cards layout. The static id table places nine views into
 * slots 1 to 9 of a ten-slot array filled by mapBindings, and the private constructor casts those
 * slots into the superclass fields. The layout has no includes and no observed fields. Its
 * dirty-flag cycle is therefore only bookkeeping: invalidateAll sets one flag, and executeBindings
 * clears it without touching any view. mDirtyFlags is read and written only while synchronized on
 * this.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class ActivityAddCreditDebitCardsBindingImpl extends ActivityAddCreditDebitCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts; every slot except the root comes from
        // the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views' order in the layout, from addCardToolbar at 1 to
        // saveAndProceedBtn at 9, and the constructor depends on these numbers.
        sViewsWithIds.put(R.id.addCardToolbar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tvLinkedCards, 3);
        sViewsWithIds.put(R.id.tvMSG, 4);
        sViewsWithIds.put(R.id.rvCards, 5);
        sViewsWithIds.put(R.id.tvPayableAmount, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.tvGrandTotal, 8);
        sViewsWithIds.put(R.id.saveAndProceedBtn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddCreditDebitCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddCreditDebitCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by its layout tag during mapBindings, and the tag is removed now that
        // the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; with no included binding, nothing else needs to be
                // invalidated.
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
        // No variable is stored, so true is returned for any variableId and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, because no view property is set here and there
        // is no included binding to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
