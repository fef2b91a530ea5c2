/*
 * Fills a carousel item from an Image model: its title goes into tvCategory and its image string
 * goes to imgCategory through ViewUtilsKt.loadImage. The constructor maps three views and
 * schedules a first bind. setAdvanceImage stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the flags under a lock and pushes both values
 * whenever bit 0x1 or the refresh bit 0x2 is set.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdvanceImageCarousalItemBindingImpl extends AdvanceImageCarousalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed because all three views carry expressions and are reached through
        // slots 0 to 2.
        sViewsWithIds = null;
    }

    public AdvanceImageCarousalItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the title, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdvanceImageCarousalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCategoryItem.setTag(null);
        this.imgCategory.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the title and image are set once even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit here is 0x2 because 0x1 is taken by the image variable.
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
        // Variable id 3 is this layout's only variable; every other id is refused with false.
        if (3 == variableId) {
            setAdvanceImage((com.dorrelin.android.v2.models.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvanceImage(@Nullable com.dorrelin.android.v2.models.Image AdvanceImage) {
        this.mAdvanceImage = AdvanceImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 3 before the rebind is queued.
        notifyPropertyChanged(3);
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
            // Clearing inside the lock lets a concurrent setter leave a new bit that causes
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String advanceImageTitle = null;
        com.dorrelin.android.v2.models.Image advanceImage = mAdvanceImage;
        java.lang.String advanceImageImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed to loadImage and
                // setText, so stale content from an earlier model is replaced.
                if (advanceImage != null) {
                    // read advanceImage.title
                    advanceImageTitle = advanceImage.getTitle();
                    // read advanceImage.image
                    advanceImageImage = advanceImage.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes through the app's loadImage helper, while the title uses the
            // standard TextView adapter.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.imgCategory, advanceImageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, advanceImageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advanceImage
        flag 1 (0x2L): null
    flag mapping end*/
}
