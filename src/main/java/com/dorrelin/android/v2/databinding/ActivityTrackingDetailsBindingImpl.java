/*
 * Binds one tracking-details item onto the tracking details screen by copying four of its strings
 * into four text views. The constructor locates every view through mapBindings and then calls
 * invalidateAll, so the first frame is bound even before any item is set. setItem stores the item,
 * sets a dirty bit and schedules a rebind. executeBindings later reads and clears the dirty bits
 * and pushes the item's notes, courier name, courier service and tracking id into the views.
 * mDirtyFlags is shared between those calls and is only touched inside synchronized(this).
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityTrackingDetailsBindingImpl extends ActivityTrackingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array,
     * so mapBindings can place it by id. For example, R.id.closeBtn goes to slot 6, which the
     * private constructor casts to an ImageView. Slots 1 to 4 are absent because those four bound
     * text views are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trackingDetailToolbar, 5);
        sViewsWithIds.put(R.id.closeBtn, 6);
        sViewsWithIds.put(R.id.tvTrackingDetail, 7);
        sViewsWithIds.put(R.id.shippingDateLay, 8);
        sViewsWithIds.put(R.id.shippingDate, 9);
        sViewsWithIds.put(R.id.shippingNameLay, 10);
        sViewsWithIds.put(R.id.shippingServiceLay, 11);
        sViewsWithIds.put(R.id.trackingLay, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.additionalMessageLay, 14);
        sViewsWithIds.put(R.id.tvMsg, 15);
        sViewsWithIds.put(R.id.rvStatuses, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrackingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: the root at 0, the four bound text views at 1 to 4, and the
        // twelve id-mapped views at 5 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the abstract parent's constructor exactly, because each
        // slot is cast to the type of the field in that position. Passing 0 means no observable
        // fields are tracked, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the root and on the four bound views now that mapBindings has
        // used them to find those views.
        this.additionalMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingName.setTag(null);
        this.shippingService.setTag(null);
        this.trackingId.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the text views are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is outside the item bit, but the 0x3 mask in executeBindings still
                // catches it. That is what makes a full invalidation rebind all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns false for any id other than the item variable, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 19 is the generated id of the "item" variable
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails Item) {
        // The field is written before the lock is taken. executeBindings copies mItem into a local
        // once per pass, so one pass always sees a single item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the item variable (id 19) before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock. A setItem call that arrives during
            // this pass therefore sets fresh bits and leads to another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCourierService = null;
        java.lang.String itemTrackingId = null;
        com.dorrelin.android.v2.models.orderdetailsmodel.TrackingDetails item = mItem;
        java.lang.String itemNotes = null;
        java.lang.String itemCourierName = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. After setItem alone the flags
        // are 0x1, after invalidateAll they are 0x2, and either one passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, all four strings stay null and the views are set to null
                // text rather than skipped.
                if (item != null) {
                    // read item.notes
                    itemNotes = item.getNotes();
                    // read item.courierName
                    itemCourierName = item.getCourierName();
                    // read item.trackingId
                    itemTrackingId = item.getTrackingId();
                    // read item.courierService
                    itemCourierService = item.getCourierService();
                }
        }
        // Uses the same 0x3 test as the read above, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalMessage, itemNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingName, itemCourierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingService, itemCourierService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingId, itemTrackingId);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
