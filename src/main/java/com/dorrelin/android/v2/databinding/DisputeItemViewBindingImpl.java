/*
 * Connects a dispute item row to an order-details Item. It holds the row's views, including a
 * nested currency_view binding, and pushes the item's image and name into two private views.
 * setItem or setVariable stores the item, raises a dirty bit and requests a rebind.
 * executeBindings later takes the bits, reads the item, writes both views and then runs the nested
 * binding. Invalidate, pending-bindings and lifecycle calls are also forwarded to the nested
 * binding.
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

public class DisputeItemViewBindingImpl extends DisputeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The root in slot 0 contains the included currency_view
        // layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"currency_view"},
            new int[] {2},
            new int[] {R.layout.currency_view});
        // Views found by id fill slots 1 and 3 to 5. Slots 6 and 7 hold views without ids,
        // reachable only through this class's private fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartQuantityCount, 1);
        sViewsWithIds.put(R.id.imgCheck, 3);
        sViewsWithIds.put(R.id.qtyDropDownLay, 4);
        sViewsWithIds.put(R.id.rootView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DisputeItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 8 views and bindings,
        // indexed as in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DisputeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, so the view keeps no binding marker.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included currency binding as a child of this one.
        setContainedBinding(this.currencyView);
        setRootTag(root);
        // Starting invalidated makes the first pass write both views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the item changed. Assigning rather
            // than OR-ing drops the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        // The nested binding's views sit inside this row, so it is invalidated too.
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
        // Pending work in the included currency binding counts as pending here.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included binding, so both observe with one lifecycle.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id stores nothing and returns false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.orderdetailsmodel.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.Item item) {
        // The field is written before bit 0x1 is raised, so a pass that sees the bit reads the new
        // item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passed a local field count of 0,
        // so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItem racing with this pass then
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.orderdetailsmodel.Item item = mItem;
        java.lang.String itemItemImage = null;
        java.lang.String itemItemName = null;

        // Mask 0x3 covers both bits. After setItem the flags are 0x1 and after invalidateAll they
        // are 0x2; either passes, and 0 skips the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still handed to the views below.
                if (item != null) {
                    // read item.itemImage
                    itemItemImage = item.getItemImage();
                    // read item.itemName
                    itemItemName = item.getItemName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.mboundView6, itemItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemItemName);
        }
        // The nested currency binding runs its own pending bindings after this row's views are
        // written.
        executeBindingsOn(currencyView);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
