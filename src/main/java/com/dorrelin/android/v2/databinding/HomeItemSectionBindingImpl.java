/*
 * Concrete binding for home_item_section that writes the Section's label into sectionTitle. The
 * constructor pulls six views out of the inflated tree, passes them up in the parent's argument
 * order and invalidates everything so a first pass runs. setSection and executeBindings share the
 * dirty word under synchronized(this). The setter raises bit 0x1, and the pass takes a snapshot of
 * the word, clears it and updates the title when bit 0x1 or 0x2 was set. Only the title depends on
 * data; the other five views are held as references.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Section;

public class HomeItemSectionBindingImpl extends HomeItemSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for id-only views: header 2, view-all 3, list 4, progress bar 5. Slot 0 is the
        // root and slot 1 the bound title, so neither is listed.
        sViewsWithIds.put(R.id.sectionHeader, 2);
        sViewsWithIds.put(R.id.sectionBtnViewAll, 3);
        sViewsWithIds.put(R.id.itemsList, 4);
        sViewsWithIds.put(R.id.pb, 5);
    }

    public HomeItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, one for each view the parent stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order. For example, itemsList comes from
        // slot 4 and pb from slot 5, ahead of view-all in slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags that marked the root and the title for lookup.
        this.itemSectionLayout.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 0x2 so the first pass binds the title whatever
        // setSection has done.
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
            setSection((Section) variable);
        }
        else {
            // Unknown ids are not handled, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // The bit is OR-ed in so a pending 0x2 from invalidateAll survives; 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Only schedules the pass, so reading sectionTitle right after this may still show the old
        // label.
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
            // Taking the snapshot and clearing it under one lock means a later setSection marks
            // new work rather than having its bit wiped after the read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section section = mSection;
        java.lang.String sectionLabel = null;

        // True for 0x1, 0x2 or 0x3. With a null section the label stays null, and null reaches the
        // adapter.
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
