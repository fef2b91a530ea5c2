/*
 * Binds one order detail row: it loads the item image, sets the item name and a quantity label,
 * and shows either the dispute status or the plain status of a Result, picked by a Boolean. It
 * also drives an included currency binding. Each setter stores its value, ORs a dirty bit under
 * the object's lock and requests a rebind. executeBindings then takes and clears those bits in one
 * step and updates only the views whose bits are set. The included currencyView gets the same
 * invalidation, lifecycle owner and binding pass as this row.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.Item;
import com.dorrelin.android.v2.models.orderdetailsmodel.Result;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class OrderDetailsViewBindingImpl extends OrderDetailsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots; the root at slot 0 includes the currency_view layout,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"currency_view"},
            new int[] {5},
            new int[] {R.layout.currency_view});
        // These views are looked up by their id and placed in slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOrderStatusMenu, 6);
        sViewsWithIds.put(R.id.orderBarrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public OrderDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is currencyView, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (CurrencyViewBinding) bindings[5]
            , (View) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Barrier) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Registers the included binding so that its changes are reported back to this binding.
        setContainedBinding(this.currencyView);
        // Clears the tags that mapBindings used to locate the bound views.
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.myOrderRootView.setTag(null);
        this.status.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x16 and 0x18 masks, so the next pass refreshes the
                // status, image, title and quantity views; it also replaces the field's all-ones
                // start value.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding also counts, so callers get one combined answer.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 13 dispute, 30 result, 23 order
        boolean variableSet = true;
        if (13 == variableId) {
            setDispute((Boolean) variable);
        }
        else if (30 == variableId) {
            setResult((Result) variable);
        }
        else if (23 == variableId) {
            setOrder((Item) variable);
        }
        else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispute(@Nullable Boolean Dispute) {
        this.mDispute = Dispute;
        synchronized(this) {
            // 0x2 is only in the 0x16 mask, so a new dispute value re-picks the status text but
            // leaves the image, title and quantity alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Item Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x8 only matches the 0x18 mask, so the image, title and quantity are refreshed but
            // the status text is not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((CurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(CurrencyViewBinding CurrencyView, int fieldId) {
        // Field id 0 means any property of the included binding changed. It sets 0x1, which
        // matches none of the masks in executeBindings, so the pass only reruns the included
        // binding.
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
        // The flags are read and cleared together under the lock, so a setter racing with this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean dispute = mDispute;
        Integer oderQuantity = null;
        String disputeStatus = null;
        String QtyString = null;
        String productImage = null;
        boolean orderDispute = false;
        String status = null;
        Result result = mResult;
        Item order = mOrder;
        String orderQty = null;

        // Mask 0x16 covers invalidate all, result and dispute. The Boolean becomes one derived
        // bit, 0x40 for a dispute and 0x20 otherwise, so only the matching status getter is called
        // below.
        if ((dirtyFlags & 0x16L) != 0) {
                // a null dispute counts as false
                orderDispute = ViewDataBinding.safeUnbox(dispute);
            if((dirtyFlags & 0x16L) != 0) {
                if(orderDispute) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Runs on an order change or invalidate all; with a null order the image and name become
        // null and the quantity reads 0.
        if ((dirtyFlags & 0x18L) != 0) {
                if (order != null) {
                    oderQuantity = order.getQuantity();
                    productImage = order.getItemImage();
                    orderQty = order.getItemName();
                }

                // quantity label followed by the quantity, a null quantity shown as 0
                QtyString = tvQty.getResources().getString(R.string.qty)
                        + String.valueOf(ViewDataBinding.safeUnbox(oderQuantity));
        }

        // Example: setResult with dispute false turns the flags from 0x4 into 0x24, so only
        // result.getStatus() is read; with dispute true they become 0x44 and only
        // getDisputeStatus() is read.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x20L) != 0) {
                    if (result != null) {
                        status = result.getStatus();
                    }
            }
            if((dirtyFlags & 0x40L) != 0) {
                    if (result != null) {
                        disputeStatus = result.getDisputeStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                status = orderDispute ? disputeStatus : status;
        }
        // Each view is written under the same mask its value was computed under.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtilsKt.loadImage(this.itemImage, productImage);
            TextViewBindingAdapter.setText(this.itemTitle, orderQty);
            TextViewBindingAdapter.setText(this.tvQty, QtyString);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.status, status);
        }
        // The included binding is bound last on every pass, whatever bits were set.
        executeBindingsOn(currencyView);
    }
    // dirty flags: 0x1 currencyView, 0x2 dispute, 0x4 result, 0x8 order, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
