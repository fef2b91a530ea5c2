/*
 * Concrete binding for home_images_item that keeps the section title in step with the bound
 * Section. The constructor finds the four views, stores them in the parent's fields and marks
 * everything dirty so the first pass runs. setSection stores the model, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings takes and clears the dirty bits and, if either known
 * bit was set, copies the section label into sectionTitle. The setter and the binding pass share
 * the dirty word, so both touch it only inside synchronized(this).
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class HomeImagesItemBindingImpl extends HomeImagesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expression to their slot in the array from mapBindings.
        // Slots 0 and 1, the root and the bound title, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionBtnViewAll, 2);
        sViewsWithIds.put(R.id.itemsList, 3);
    }

    public HomeImagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root, title, view-all button and item list. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeImagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the library used to find these two bound views.
        this.itemSectionLayout.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation flag 0x2, so the first
        // executeBindings still sets the title even if no section was ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 32 is the generated id of the "section" variable
        if (32 == variableId) {
            setSection((com.dorrelin.android.v2.models.Section) variable);
        }
        else {
            // Any other id is left unhandled, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.dorrelin.android.v2.models.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // OR keeps a pending full invalidation: flags of 0x2 become 0x3, and both are handled
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // The rebind is scheduled, not run here; sectionTitle changes only when executeBindings
        // runs.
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
            // Copying and zeroing happen in one locked step. A setSection that arrives during the
            // pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.Section section = mSection;
        java.lang.String sectionLabel = null;

        // Mask 0x3 covers both the section flag and the full-invalidation flag. With a null
        // section, sectionLabel stays null and that null is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (section != null) {
                    // read section.label
                    sectionLabel = section.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, sectionLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
