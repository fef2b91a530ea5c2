/*
 * Fills one payment-plan row from an ItemDetailsPaymentPlansModel. setItem marks a dirty bit and
 * requests a rebind, and executeBindings then reads the model's image resource and three strings
 * and pushes them into the four child views. mDirtyFlags is shared by invalidateAll, setItem and
 * executeBindings and is guarded by synchronizing on this binding. The constructor must end with
 * invalidateAll so the first pass runs even before any model is set.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel;

public class ItemDetailsPaymentPlansItemBindingImpl extends ItemDetailsPaymentPlansItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailsPaymentPlansItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into a five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailsPaymentPlansItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets: 0 is monthlyPlansLay, 1 ivCalender, 2
        // tvPaymentMonthlyPlans, 3 tvPayby and 4 tvPaymentPlanPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCalender.setTag(null);
        this.monthlyPlansLay.setTag(null);
        this.tvPayby.setTag(null);
        this.tvPaymentMonthlyPlans.setTag(null);
        this.tvPaymentPlanPrice.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings pass clears the views even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a pass, because 0x2 & 0x3 = 2 is non-zero in executeBindings.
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
        // 19 is the id that setItem reports to notifyPropertyChanged. Other ids return false and
        // leave mItem unchanged. A non-matching object type with id 19 throws ClassCastException.
        if (19 == variableId) {
            setItem((ItemDetailsPaymentPlansModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemDetailsPaymentPlansModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1. For example, flags cleared to 0 become 0x1, and 0x1 & 0x3 makes the
            // next pass refresh all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Reading and clearing under the lock means a setItem that runs during this pass sets
            // a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPaymentPlanBtnName = null;
        com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel item = mItem;
        int itemPaymentPlanImage = 0;
        java.lang.String itemPaymentName = null;
        java.lang.String itemPaymentDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves the image resource at 0 and all three strings null, and those values
        // are still pushed to the views below.
        if (item != null) {
            // read item.paymentPlanBtnName
            itemPaymentPlanBtnName = item.getPaymentPlanBtnName();
            // read item.paymentPlanImage
            itemPaymentPlanImage = item.getPaymentPlanImage();
            // read item.paymentName
            itemPaymentName = item.getPaymentName();
            // read item.paymentDesc
            itemPaymentDesc = item.getPaymentDesc();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadDrawable(this.ivCalender, itemPaymentPlanImage);
            // The fields do not map by name: paymentDesc goes to tvPayby, paymentName to
            // tvPaymentMonthlyPlans and paymentPlanBtnName to tvPaymentPlanPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayby, itemPaymentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMonthlyPlans, itemPaymentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentPlanPrice, itemPaymentPlanBtnName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
