/*
 * Concrete binding for store_review_layout that shows the item's message in ratingMsg. setItem,
 * also reached through setVariable with id 19, stores the item, sets dirty bit 0, notifies
 * property 19 and requests a rebind. executeBindings later snapshots and clears the dirty bits
 * under the lock, reads getMessage when the item is non-null, and writes the text. The rating bar
 * is mapped by id but has no expression, so its value is not set here.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class StoreReviewLayoutBindingImpl extends StoreReviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rating is id-mapped to slot 2. The root (slot 0) and ratingMsg (slot 1) have no id
        // entry; they are the views whose tags the constructor later clears.
        sViewsWithIds.put(R.id.rating, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreReviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, ratingMsg and rating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreReviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in its own field because the parent class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ratingMsg has no id entry, so its tag is cleared here as the root's is.
        this.ratingMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit, flag 1 in the mapping. It lies inside the 0x3L mask
                // that executeBindings tests, so this bit alone forces the message text to be
                // rewritten.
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
        // 19 is the only id accepted; any other id changes nothing and returns false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.storereviews.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.storereviews.Result Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed, and the OR keeps any other pending bit set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 19, then schedules the
        // rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem arriving after this point
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.storereviews.Result item = mItem;
        java.lang.String itemMessage = null;

        // The 0x3L mask covers both bits, so either a new item or a full invalidation refreshes
        // the text. Example: a setItem after an earlier pass leaves dirtyFlags = 0x1, and 0x1 &
        // 0x3 = 1, so the message is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps itemMessage null, and that null is still passed to setText, so
                // the view does not keep a previous item's message.
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingMsg, itemMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
