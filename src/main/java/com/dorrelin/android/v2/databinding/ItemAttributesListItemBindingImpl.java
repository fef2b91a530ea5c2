/*
 * Copies an Attribute's key and value into two TextViews. setSpec and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those flags under the same lock. When the spec bit 0x1 or the full-refresh bit 0x2 is set, it
 * reads the spec and pushes both strings into the views. setVariable maps variable id 36 to
 * setSpec so callers can set the spec by id.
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

public class ItemAttributesListItemBindingImpl extends ItemAttributesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all three views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the two text views come from slots 0, 1 and 2 of the array filled by
     * mapBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAttributesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of tagged views that mapBindings collects: the root plus two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttributesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's lookup tag is reset once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills both texts even if setSpec is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. A pending 0x1 is still covered, because
            // executeBindings tests the mask 0x3.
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
        // 36 is this binding's id for spec. Any other id returns false and changes nothing.
        if (36 == variableId) {
            setSpec((com.dorrelin.android.v2.models.itemdetailsmodel.variation.Attribute) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpec(@Nullable com.dorrelin.android.v2.models.itemdetailsmodel.variation.Attribute spec) {
        // The field is written before the flag, so a rebind that sees bit 0x1 reads the new value.
        this.mSpec = spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property 36 changed.
        notifyPropertyChanged(36);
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
        com.dorrelin.android.v2.models.itemdetailsmodel.variation.Attribute spec = mSpec;
        java.lang.String specKey = null;
        java.lang.String specValue = null;

        // The mask 0x3 joins the spec bit and the refresh bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null spec leaves both strings null, so the views are given null text.
                if (spec != null) {
                    // read spec.key
                    specKey = spec.getKey();
                    // read spec.value
                    specValue = spec.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, specKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, specValue);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as dirty from creation. The constructor then
     * replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
