/*
 * Gives typed access to the views of buyback_history_item without any bound variables or
 * expressions. The root comes through its tag in slot 0, and the other twelve views are found by
 * id in slots 1 to 12. executeBindings only clears the single dirty bit and touches no view.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class BuybackHistoryItemBindingImpl extends BuybackHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 12; slot 0 is left for the root, which is matched by its tag.
        sViewsWithIds.put(R.id.orderHistoryCardView, 1);
        sViewsWithIds.put(R.id.orderItemImage, 2);
        sViewsWithIds.put(R.id.tvOrderID, 3);
        sViewsWithIds.put(R.id.tvOrderOn, 4);
        sViewsWithIds.put(R.id.tvDevice, 5);
        sViewsWithIds.put(R.id.orderID, 6);
        sViewsWithIds.put(R.id.orderOnDate, 7);
        sViewsWithIds.put(R.id.deviceName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.orderStatus, 12);
    }

    public BuybackHistoryItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BuybackHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: deviceName 8, the card 1, orderID 6, the image 2, orderOnDate 7,
        // orderStatus 12, price 10, the root 0, tvDevice 5, tvOrderID 3, tvOrderOn 4, tvPrice 9
        // and tvStatus 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.dorrelin.android.v2.utils.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The root is the only view found by tag, so only its marker tag is cleared before
        // setRootTag links it to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the only dirty bit is 0x1, the full refresh.
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all a binding pass does here, and afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and becomes 1 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
