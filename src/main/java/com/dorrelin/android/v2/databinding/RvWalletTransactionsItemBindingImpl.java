/*
 * Binds one wallet-transaction row and writes its item's creation time into a text view. setItem
 * stores the WalletTransactionsHistory, sets dirty bit 0x1, notifies property 19 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings reads the item only when either bit is set
 * and then runs the bindings of the included currency view. That included child binding shares
 * this binding's lifecycle owner, invalidation and pending checks, so both refresh together.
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

public class RvWalletTransactionsItemBindingImpl extends RvWalletTransactionsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, one of which belongs to the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at slot 2 holds an include tagged currency_view, whose binding is placed at
        // slot 1 and inflated from R.layout.currency_view.
        sIncludes.setIncludes(2,
            new String[] {"currency_view"},
            new int[] {1},
            new int[] {R.layout.currency_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is missing from this table: that TextView is found by its tag rather than by id,
        // and it is the one that shows the creation time.
        sViewsWithIds.put(R.id.availableAmountViewLay, 2);
        sViewsWithIds.put(R.id.transaction, 3);
        sViewsWithIds.put(R.id.tvCredit, 4);
        sViewsWithIds.put(R.id.tvDebit, 5);
        sViewsWithIds.put(R.id.tvTransaction, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RvWalletTransactionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches the IncludedLayouts size above and covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvWalletTransactionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.availableAmountViewLay.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included binding as a child, so its pending bindings are handled through
        // this binding.
        setContainedBinding(this.availableAmountView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, which the 0x3 mask in executeBindings also covers, so a full
            // invalidation refreshes the text even when no item was set.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh also reaches the currency view.
        availableAmountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are clear.
        if (availableAmountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child after setting it on this binding.
        availableAmountView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 19 is the one setItem passes to notifyPropertyChanged; any other id returns false
        // and leaves the item unchanged.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionsHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionsHistory item) {
        // Stores the item before marking it dirty, so the next executeBindings reads the new
        // value.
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
        com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionsHistory item = mItem;
        java.lang.String itemCreatedAt = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is 1, so createdAt is
        // read; the starting all-ones value and 0x2 also pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemCreatedAt null, and that null is what gets set on the
                // text view.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCreatedAt);
        }
        // Runs the included currency view's bindings after this row's own work.
        executeBindingsOn(availableAmountView);
    }
    /**
     * Starts with every bit set, so the first pass both reads the item and binds the child.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
