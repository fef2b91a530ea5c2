/*
 * Implements the cancel-order sheet binding. The constructor maps the layout's views into an
 * array, hands them to the base class and schedules a first bind. Dirty bits in mDirtyFlags record
 * what must be rebound, and they are guarded by synchronizing on this. Setters and invalidateAll
 * set bits and request a rebind, and executeBindings clears them and applies the hint text and
 * click listener. A click on leaveACommentBtnLay returns through _internalCallbackOnClick, which
 * calls leaveCommentBtnClick on whichever sheet is set at that moment.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.textfield.TextInputEditText;

public class CancelOrderBottomSheetBindingImpl extends CancelOrderBottomSheetBinding implements com.dorrelin.android.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here, so
        // mapBindings locates those views by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rateYourExperience, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.rateYourExperienceNestedLay, 6);
        sViewsWithIds.put(R.id.tvThankYou, 7);
        sViewsWithIds.put(R.id.tvMsg, 8);
        sViewsWithIds.put(R.id.icComment, 9);
        sViewsWithIds.put(R.id.tvLeaveAComment, 10);
        sViewsWithIds.put(R.id.cancelFeedbackGroup, 11);
        sViewsWithIds.put(R.id.tvSelectOption, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public CancelOrderBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13 as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CancelOrderBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is wrapped with RateYourExperienceLayoutBinding.bind so the included layout gets
        // its own binding, and slot 3 (etMessage) and slot 2 (leaveACommentBtnLay) are the
        // tag-found views that carry expressions.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (ImageView) bindings[5]
            , (TextInputEditText) bindings[3]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , bindings[4] != null ? RateYourExperienceLayoutBinding.bind((View) bindings[4]) : null
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            );
        // The four views found by tag (slots 0 to 3) have their tags cleared once mapped, so their
        // View tag no longer holds binding data.
        this.etMessage.setTag(null);
        this.leaveACommentBtnLay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones from its initializer, which runs before this constructor
        // body. Here it is narrowed to bit 0x2, the bit executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings reacts to, so this forces the hint and
                // listener to be reapplied on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the same id setReviewCancelBottomSheet passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable was not taken.
        if (31 == variableId) {
            setReviewCancelBottomSheet((com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewCancelBottomSheet(@Nullable com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet ReviewCancelBottomSheet) {
        this.mReviewCancelBottomSheet = ReviewCancelBottomSheet;
        synchronized(this) {
            // Bit 0x1 marks the sheet as changed, but executeBindings acts only on 0x2, so a new
            // sheet changes no view. The click handler still picks it up because it reads the
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet reviewCancelBottomSheet = mReviewCancelBottomSheet;
        if ((dirtyFlags & 0x2L) != 0) {
            
            java.lang.String etMessageAndroidStringLeaveACommentEtMessa = null;
            
            // Appends three dots to the leave_a_comment string; a resource reading "Leave a
            // comment" gives the hint "Leave a comment...".
            etMessageAndroidStringLeaveACommentEtMessa = etMessage.getResources().getString(R.string.leave_a_comment)+"...";
            
            
            this.etMessage.setHint(etMessageAndroidStringLeaveACommentEtMessa);
            // mCallback16 is built once in the constructor, so repeated passes reattach the same
            // listener object.
            this.leaveACommentBtnLay.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reviewCancelBottomSheet
        com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet reviewCancelBottomSheet = mReviewCancelBottomSheet;
        // reviewCancelBottomSheet != null
        boolean reviewCancelBottomSheetJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same object
        // even if the setter runs in between; with no sheet set the click does nothing. sourceId
        // is not checked because mCallback16, with id 1, is the only callback.
        reviewCancelBottomSheetJavaLangObjectNull = (reviewCancelBottomSheet) != (null);
        if (reviewCancelBottomSheetJavaLangObjectNull) {




            reviewCancelBottomSheet.leaveCommentBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewCancelBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
