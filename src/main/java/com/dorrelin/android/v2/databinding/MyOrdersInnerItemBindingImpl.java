/*
 * Implements the binding for my_orders_inner_item by recording changes in a bit set of dirty flags
 * and loading the item's image when bindings run. setOrder and invalidateAll set a flag and
 * request a rebind. executeBindings later takes and clears the flags, reads the item's image URL
 * and passes it with the image view to ViewUtilsKt.loadImage. The flags are the state shared
 * between the setters and executeBindings, so each read or write of them after construction
 * happens under the instance lock.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.models.ordersresponse.MyOrdersItem;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class MyOrdersInnerItemBindingImpl extends MyOrdersInnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts, and no views are found by id alone, since both
        // bound views are located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyOrdersInnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a two-slot array, with the root in slot 0 and the image view in slot 1, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyOrdersInnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.itemImage.setTag(null);
        this.myOrderRootView.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the image view is handled even if no order is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 replaces the all-ones start value, and a pending
                // 0x1 needs no keeping because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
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
        // Only this id maps to the order; any other id yields false, so callers can tell the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setOrder((MyOrdersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable MyOrdersItem Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORs in 0x1 so that a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the order.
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
            // Copies and zeroes the flags in one locked step, so a setOrder that arrives after
            // this point sets a fresh flag and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrdersItem order = mOrder;
        java.lang.String orderItemImage = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the image
        // loads; a later setOrder leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no order, orderItemImage stays null and loadImage still gets called with
                // null.
                if (order != null) {
                    // read order.itemImage
                    orderItemImage = order.getItemImage();
                }


                // read ViewUtilsKt.loadImage(itemImage, orderItemImage)
                ViewUtilsKt.loadImage(this.itemImage, orderItemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
