/*
 * Backs buyback_grades_item in a form where the triangle, tvGrade, the divider and the feature
 * list are all found by id, so no view takes a bound value. setGrade only stores the grade for
 * getGrade, and executeBindings just clears the dirty bits. Callers that want the grade name shown
 * set tvGrade's text themselves.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class BuybackGradesItemBindingImpl extends BuybackGradesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled by id, and slot 0 holds the card, matched by its tag.
        sViewsWithIds.put(R.id.triangleShape, 1);
        sViewsWithIds.put(R.id.tvGrade, 2);
        sViewsWithIds.put(R.id.gradeDivider, 3);
        sViewsWithIds.put(R.id.rvGradeFeatures, 4);
    }

    public BuybackGradesItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the same count the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BuybackGradesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 3 is the divider, 0 the card, 4 the RecyclerView, 1 the triangle
        // and 2 tvGrade.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the card was found by tag, so it is the only view whose tag is cleared.
        this.gradesCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 2L;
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
        // Accepts the same id 16 as the other subclass, so a setVariable call works with either
        // one.
        if (16 == variableId) {
            setGrade((com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrade(@Nullable com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade Grade) {
        // No dirty bit is set, no property change is announced and no rebind is scheduled, so the
        // views stay as they are.
        this.mGrade = Grade;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so resetting the bits is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Only bit 0x2 is ever set, by invalidateAll; the all-ones start value is replaced with 2 in
     * the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): grade
        flag 1 (0x2L): null
    flag mapping end*/
}
