/*
 * Binds a Section to a layout that holds a title, a view-all button and a list, and writes only
 * the section's label into the title view. setSection stores the value, sets bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * object's lock and, when bit 0x1 or 0x2 is set, pushes the label into sectionTitle, or null when
 * no section is set. The button and the list are exposed as fields, but nothing here binds them.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Section;

public class HomeBrandsItemBindingImpl extends HomeBrandsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views that carry an id but no binding expression are listed here. Each value is the
        // slot the constructor reads: 2 for the button, 3 for the list. The root and the title
        // fill slots 0 and 1, which is why their tags are cleared below.
        sViewsWithIds.put(R.id.sectionBtnViewAll, 2);
        sViewsWithIds.put(R.id.itemsList, 3);
    }

    public HomeBrandsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings fills: root, title, button and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeBrandsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSectionLayout.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // The 0x2 flag set here makes the first executeBindings write the title even before any
        // section is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 on its own still matches the 0x3 mask in
                // executeBindings, so a full pass runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for section. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable is not part of this layout.
        if (32 == variableId) {
            setSection((Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setSection that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section section = mSection;
        java.lang.String sectionLabel = null;

        // The 0x3 mask covers both the section bit and the invalidate bit. For example, right
        // after construction the flags are 0x2, so the title is set to null before any section
        // exists.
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
