/*
 * Concrete binding for the submit-feedback sheet. It maps the inflated view tree into an array
 * indexed by binding slot and sets the comment field's hint. It also wires one click listener on
 * the leave-a-comment row to the bound sheet's leaveCommentBtnClick. State lives in the
 * mDirtyFlags bit set, guarded by synchronized(this): 0x1 marks a change reported by the nested
 * thank-you binding, 0x2 a new sheet variable, and 0x4 a full invalidation. Setters and change
 * callbacks set bits and request a rebind. executeBindings later takes and clears all bits at once
 * and applies only the work those bits call for.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class SubmitFeedbackBottomSheetBindingImpl extends SubmitFeedbackBottomSheetBinding implements com.dorrelin.android.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 12 matches the 12 slots passed to mapBindings. Slot 0, the root, includes
        // thankyou_feedback_bottom_sheet, and that layout's binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"thankyou_feedback_bottom_sheet"},
            new int[] {5},
            new int[] {com.dorrelin.android.v2.R.layout.thankyou_feedback_bottom_sheet});
        // Maps view ids to slots 4 and 6 through 11 so mapBindings can place those views by id.
        // Slots 0 through 3 are absent from this map, and the constructor clears their tags once
        // mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rateYourExperience, 4);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.closeBtn, 6);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rateYourExperienceNestedLay, 7);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.icComment, 8);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvLeaveAComment, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSelectOption, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.submitBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SubmitFeedbackBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns a 12-element array. Each view, or included
        // binding, sits at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubmitFeedbackBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, id 0: the nested thank-you binding
        // handled in onFieldChange. Slot 4 becomes a RateYourExperienceLayoutBinding only when a
        // view exists there; otherwise it is null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[4] != null) ? com.dorrelin.android.v2.databinding.RateYourExperienceLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.dorrelin.android.v2.databinding.ThankyouFeedbackBottomSheetBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // These tags are cleared only after mapBindings has read them, since the mapping step
        // needs them to locate the views.
        this.etMessage.setTag(null);
        this.leaveACommentBtnLay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included thank-you binding as a child of this one, so its changes reach
        // onFieldChange under local id 0.
        setContainedBinding(this.thankyouFeedbackSheet);
        // Stores this binding on the root view so that a later bind of the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 1);
        // Invalidating at the end of construction sets 0x4, so the first executeBindings pass sets
        // the hint and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping the other bits, because the 0x4 pass
                // covers everything. The nested binding is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        thankyouFeedbackSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has any dirty bit, or when the nested
            // thank-you binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thankyouFeedbackSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id this class uses for the sheet, the same id passed to
        // notifyPropertyChanged below. Any other id leaves state unchanged and returns false.
        if (39 == variableId) {
            setSubmitFeedbackBottomSheet((com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitFeedbackBottomSheet(@Nullable com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet SubmitFeedbackBottomSheet) {
        // The field is written before the flag and notification, so observers and the next binding
        // pass see the new value.
        this.mSubmitFeedbackBottomSheet = SubmitFeedbackBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included thank-you binding follows the same lifecycle as this
        // one.
        thankyouFeedbackSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThankyouFeedbackSheet((com.dorrelin.android.v2.databinding.ThankyouFeedbackBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThankyouFeedbackSheet(com.dorrelin.android.v2.databinding.ThankyouFeedbackBottomSheetBinding ThankyouFeedbackSheet, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id of the nested binding
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset inside one lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet submitFeedbackBottomSheet = mSubmitFeedbackBottomSheet;

        // The hint and listener are applied only on a full invalidation. For example, after
        // construction the hint becomes the leave_a_comment string followed by "...".
        if ((dirtyFlags & 0x4L) != 0) {
            this.etMessage.setHint(this.etMessage.getResources().getString(R.string.leave_a_comment) + "...");
            this.leaveACommentBtnLay.setOnClickListener(mCallback1);
        }
        // The nested binding runs its own binding pass every time, whatever this binding's bits
        // were.
        executeBindingsOn(thankyouFeedbackSheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SubmitFeedbackBottomSheet != null
        boolean SubmitFeedbackBottomSheetJavaLangObjectNull = false;
        // SubmitFeedbackBottomSheet
        com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet submitFeedbackBottomSheet = mSubmitFeedbackBottomSheet;

        // Reading the field once into a local means a concurrent set to null cannot slip in
        // between the null check and the call. The click is dropped when no sheet is bound.
        SubmitFeedbackBottomSheetJavaLangObjectNull = (submitFeedbackBottomSheet) != (null);
        if (SubmitFeedbackBottomSheetJavaLangObjectNull) {
            submitFeedbackBottomSheet.leaveCommentBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thankyouFeedbackSheet
        flag 1 (0x2L): SubmitFeedbackBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
