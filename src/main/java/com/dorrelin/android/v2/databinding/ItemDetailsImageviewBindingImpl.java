/*
 * Binds a Photo to the layout's one ImageView. setItemDetails marks a dirty bit and requests a
 * rebind, and executeBindings later reads the photo's itemUrlMainOriginal and passes it to
 * ViewUtilsKt.loadImage. The setters and executeBindings share mDirtyFlags and guard it by
 * synchronizing on this binding. The constructor calls invalidateAll so that the first pass binds
 * even if no photo is ever set.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.models.itemdetailsmodel.Photo;

public class ItemDetailsImageviewBindingImpl extends ItemDetailsImageviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailsImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 becomes imgSlider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailsImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has a field change to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imgSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. 0x2 alone is enough, because
                // executeBindings tests the mask 0x3 and 0x2 & 0x3 = 2 is non-zero.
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
        // 20 is the id that setItemDetails reports to notifyPropertyChanged. Any other id returns
        // false and leaves the photo as it was. With id 20, an object that is not a Photo throws
        // ClassCastException.
        if (20 == variableId) {
            setItemDetails((Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDetails(@Nullable Photo ItemDetails) {
        this.mItemDetails = ItemDetails;
        synchronized(this) {
            // Sets bit 0x1. For example, flags at 0 after a pass become 0x1, and 0x1 & 0x3 makes
            // the next pass reload the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDetailsItemUrlMainOriginal = null;
        com.dorrelin.android.v2.models.itemdetailsmodel.Photo itemDetails = mItemDetails;

        if ((dirtyFlags & 0x3L) != 0) {
        // With a null photo the URL stays null, and loadImage is still called, with null.
        if (itemDetails != null) {
            // read itemDetails.itemUrlMainOriginal
            androidxDatabindingViewDataBindingSafeUnboxItemDetailsItemUrlMainOriginal = itemDetails.getItemUrlMainOriginal();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.imgSlider, androidxDatabindingViewDataBindingSafeUnboxItemDetailsItemUrlMainOriginal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
