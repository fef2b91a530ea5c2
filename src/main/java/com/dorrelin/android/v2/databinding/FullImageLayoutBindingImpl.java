/*
 * Maps the full image layout's root and its ImageView into a two-slot array. Whenever the binding
 * runs with a dirty flag, it loads the Photo's itemUrlMainOriginal into the ImageView.
 * setItemDetails, or setVariable with id 20, stores the Photo, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the lock,
 * then reads the URL from the current Photo and calls ViewUtilsKt.loadImage.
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

public class FullImageLayoutBindingImpl extends FullImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has neither includes nor id-only views, so mapBindings fills the two slots
        // without these tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FullImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FullImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh. executeBindings tests 0x3, so this bit alone is enough to
            // reload the image from the current Photo.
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
        // The id matches the one notifyPropertyChanged uses in setItemDetails. Any other id leaves
        // the Photo untouched and returns false.
        if (20 == variableId) {
            setItemDetails((com.dorrelin.android.v2.models.itemdetailsmodel.Photo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDetails(@Nullable com.dorrelin.android.v2.models.itemdetailsmodel.Photo itemDetails) {
        this.mItemDetails = itemDetails;
        synchronized(this) {
            // Bit 0x1 marks the Photo as changed. notifyPropertyChanged then tells the listeners
            // for property 20, and requestRebind schedules executeBindings.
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
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.itemdetailsmodel.Photo itemDetails = mItemDetails;
        java.lang.String itemDetailsItemUrlMainOriginal = null;

        // Example: after setItemDetails, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the URL
        // is read. After invalidateAll alone, 0x2 & 0x3 is also nonzero, so the current Photo is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Photo leaves the URL null, and loadImage below is still called with that
                // null.
                if (itemDetails != null) {
                    // read itemDetails.itemUrlMainOriginal
                    itemDetailsItemUrlMainOriginal = itemDetails.getItemUrlMainOriginal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.mboundView1, itemDetailsItemUrlMainOriginal);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
