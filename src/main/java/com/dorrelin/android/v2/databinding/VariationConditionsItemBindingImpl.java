/*
 * Concrete binding for the condition item layout. mapBindings uses the id table to fill slot 0
 * with the root card and slot 1 with the condition text, and the private constructor casts both
 * into the parent's fields. A grade arrives through setGrade or through setVariable with id 16,
 * and either way it is only stored in mGrade. Dirty state in mDirtyFlags is guarded by this:
 * invalidateAll marks it and executeBindings clears it, with no view property written in between.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class VariationConditionsItemBindingImpl extends VariationConditionsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCondition, 1);
    }

    public VariationConditionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card plus tvCondition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VariationConditionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root card is passed as cardViewRoot, so its tag is cleared through that field before
        // setRootTag tags root with this binding.
        this.cardViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind for hasPendingBindings.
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
        // 16 is the generated variable id of "grade"
        if (16 == variableId) {
            // Unchecked cast: a non-Grade object throws ClassCastException, while null passes. For
            // example setVariable(16, null) clears the grade and returns true, and setVariable(5,
            // x) changes nothing and returns false.
            setGrade((com.dorrelin.android.v2.models.newsearchmodel.Grade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGrade(@Nullable com.dorrelin.android.v2.models.newsearchmodel.Grade Grade) {
        // Only assigns the field, which getGrade then returns.
        this.mGrade = Grade;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the grade is never written to tvCondition here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the state reads as pending until invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
