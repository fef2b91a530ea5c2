/*
 * Loads a Photo's original main image URL into the preview ImageView. setPhoto stores the photo,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads the URL and hands it to
 * loadImage. Bit 0x2 marks a full redraw, set by invalidateAll, including once from the
 * constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PreviewImagesLayoutBindingImpl extends PreviewImagesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // update flag (dirty flag)
    private long mDirtyFlags = -1L;

    public PreviewImagesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, both array slots come from the bound views: slot 0 is the card and slot
        // 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreviewImagesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.brandsRootView.setTag(null);
        this.imgCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones -1L with only the redraw-all bit 0x2.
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
        // Variable id 26 is the photo; any other id returns false. Passing a non-Photo object
        // throws ClassCastException.
        if (26 == variableId) {
            setPhoto((com.dorrelin.android.v2.models.itemdetailsmodel.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable com.dorrelin.android.v2.models.itemdetailsmodel.Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the notify and rebind request, so the pending bind sees it.
        notifyPropertyChanged(26);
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
            // Takes and clears the flags under the lock, so a setPhoto arriving mid-bind sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String photoItemUrlMainOriginal = null;
        com.dorrelin.android.v2.models.itemdetailsmodel.Photo photo = mPhoto;

        // Mask 0x3 covers the photo bit and the redraw-all bit. For example, after construction
        // the flags are 0x2, 0x2 & 0x3 = 2, and loadImage runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (photo != null) {
                    photoItemUrlMainOriginal = photo.getItemUrlMainOriginal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null photo the URL stays null and loadImage receives null.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.imgCategory, photoItemUrlMainOriginal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photo
    flag 1 (0x2L): null
    flag mapping end*/
}
