/*
 * Binds a BuyBackDevicesGrade into buyback_grades_item: the grade's name is written into tvGrade,
 * and the triangle, the divider and the feature list are only looked up by id. setGrade and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and sets the text only when the grade bit or the full-refresh bit is set.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class BuybackGradesItemBindingArRSAImpl extends BuybackGradesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are filled by id, while slot 0 (the card) and slot 1 (tvGrade) come through
        // tags, which is why only those two get their tags cleared.
        sViewsWithIds.put(R.id.triangleShape, 2);
        sViewsWithIds.put(R.id.gradeDivider, 3);
        sViewsWithIds.put(R.id.rvGradeFeatures, 4);
    }

    public BuybackGradesItemBindingArRSAImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view the base class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BuybackGradesItemBindingArRSAImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 3 is the divider, 0 the card, 4 the RecyclerView, 2 the triangle
        // and 1 tvGrade.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.gradesCardView.setTag(null);
        this.tvGrade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-refresh bit, and it alone passes the 0x3 test in executeBindings.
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
        // Id 16 is the grade; any other id returns false without touching state.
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
        this.mGrade = Grade;
        synchronized(this) {
            // Worked case: with the flags at 0x2 after construction, setGrade makes them 0x3; the
            // next executeBindings sees 0x3, resets the field to 0 and sets tvGrade once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies using the same id setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(16);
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
            // The flags are read and zeroed in one locked step, so a setGrade arriving mid-pass
            // leaves a new bit and a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade grade = mGrade;
        java.lang.String gradeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null grade leaves gradeName null, and setText then receives null.
            if (grade != null) {
                gradeName = grade.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, gradeName);
        }
    }
    /**
     * 0x1 marks a grade change and 0x2 a full refresh; invalidateAll in the constructor replaces
     * the all-ones start value with 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): grade
        flag 1 (0x2L): null
    flag mapping end*/
}
