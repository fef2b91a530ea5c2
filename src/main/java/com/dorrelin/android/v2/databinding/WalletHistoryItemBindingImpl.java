/*
 * Fills one wallet history row from a history item: the bank name, creation date and status
 * strings go to three text views, and a nested currency binding for an included layout is driven
 * alongside. setItem stores the item, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2 and also invalidates the nested binding. executeBindings takes the bits under lock,
 * reads the three getters only when a bit is set, writes the texts, then runs the nested binding's
 * pending pass. Lifecycle owner and pending-binding checks are passed down to the nested binding
 * as well.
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

public class WalletHistoryItemBindingImpl extends WalletHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots: 0 is the root ConstraintLayout, 1 the included currency layout, 2 and 3
        // views found by id, and 4 and 5 the bound text views that have no public field.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under slot 0 and is stored in slot 1 as its own binding built
        // from currency_view.
        sIncludes.setIncludes(0,
            new String[] {"currency_view"},
            new int[] {1},
            new int[] {R.layout.currency_view});
        sViewsWithIds = new SparseIntArray();
        // These two views are located by their ids rather than by binding tags.
        sViewsWithIds.put(R.id.transactionStatus, 2);
        sViewsWithIds.put(R.id.tvTransaction, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public WalletHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalletHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the include as contained, so rebind requests it makes are routed through this
        // binding.
        setContainedBinding(this.currencyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its bits in its own mDirtyFlags, so it has to be invalidated
        // separately.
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
        // A pending pass in the include counts as pending here, because executeBindings runs it.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include's rebinds follow the same lifecycle owner as this row's.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19, the one setItem notifies, is accepted; any other id returns false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseHistory item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.redeemwallet.RedeemWalletResponseHistory item = mItem;
        java.lang.String itemBankName = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and the texts below are still written
                // with null, since only the bits decide whether they are written.
                if (item != null) {
                    // read item.bankName
                    itemBankName = item.getBankName();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.status
                    itemStatus = item.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionStatus, itemStatus);
        }
        // Runs whether or not this binding's own bits were set, so a change made only through
        // currencyView is still applied.
        executeBindingsOn(currencyView);
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2. The mask 0x3 covers both
     * the item bit and the full-invalidate bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
