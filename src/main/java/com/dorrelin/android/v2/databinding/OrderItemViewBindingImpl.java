/*
 * Fills an order list row: the order id text becomes "#" plus the id, and the status text shows
 * either the dispute status or the plain status of the order, picked by the dispute Boolean.
 * Setters OR a dirty bit under the lock and request a rebind. executeBindings takes and clears the
 * bits at once and rewrites only the views their masks cover. No other binding is included or
 * observed, so data enters only through the two setters.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.ordersresponse.Result;

public class OrderItemViewBindingImpl extends OrderItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the five ids below are views placed into binding slots 3
        // to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.rvMyOrdersItems, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public OrderItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields, onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.myOrderRootView.setTag(null);
        this.orderID.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x7 masks, so the first pass fills both the id and
                // the status.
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
        // variable ids: 13 dispute, 23 order
        boolean variableSet = true;
        if (13 == variableId) {
            setDispute((Boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((Result) variable);
        }
        else {
            // Ids other than 13 and 23 change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispute(@Nullable Boolean Dispute) {
        this.mDispute = Dispute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Result Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x2 is in both masks, so a new order rewrites the id and also re-reads the status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
        Boolean dispute = mDispute;
        String disputeStatus = null;
        String status = null;
        String oderId = null;
        boolean orderDispute = false;
        Result order = mOrder;
        Integer oderIDInt = null;
        String statusFinal = null;

        // Mask 0x7 means some input changed. The Boolean is turned into one derived bit, 0x10 for
        // a dispute and 0x8 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {
                // a null dispute counts as false
                orderDispute = ViewDataBinding.safeUnbox(dispute);
            if((dirtyFlags & 0x7L) != 0) {
                if(orderDispute) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: order id 1042 gives "#1042", and a null order gives "#0".
        if ((dirtyFlags & 0x6L) != 0) {
                if (order != null) {
                    oderIDInt = order.getOrderId();
                }

                // a null order id is shown as 0
                oderId = "#" + String.valueOf(ViewDataBinding.safeUnbox(oderIDInt));
        }

        // Only one getter runs per pass. Example: setDispute(true) alone turns the flags from 0x1
        // into 0x11, so getDisputeStatus() is read; 0x1 misses the 0x6 mask, so the id text is
        // left as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                    if (order != null) {
                        status = order.getStatus();
                    }
            }
            if((dirtyFlags & 0x10L) != 0) {
                    if (order != null) {
                        disputeStatus = order.getDisputeStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null order both candidates stay null, and the status text is set to null.
                statusFinal = orderDispute ? disputeStatus : status;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.orderID, oderId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.status, statusFinal);
        }
    }
    // dirty flags: 0x1 dispute, 0x2 order, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
