/*
 * Concrete binding for rv_status_timeline_item that pushes an OrderTrackingData item into two text
 * views. setItem stores the item, sets dirty bit 0x1, notifies observers and schedules a pass.
 * executeBindings copies and clears the flags under the lock, then reads activity and date from
 * the item and writes them to tvStatus and tvDate. invalidateAll sets bit 0x2, which the same mask
 * also catches.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class RvStatusTimelineItemBindingImpl extends RvStatusTimelineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are mapped by id, to slots 3 and 4. tvDate and
        // tvStatus fill slots 1 and 2 through their view tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.dottedLine, 3);
        sViewsWithIds.put(R.id.statusCheckedView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvStatusTimelineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvStatusTimelineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during lookup on the root and on both text views.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and binds the current item, even if none has been set, in
        // which case null text is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which the 0x3 mask in executeBindings treats as a reason to
                // rebind.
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
        // Routes id 19 through setItem, so the dirty bit and the notification apply. Other ids
        // return false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit. For example, flags of 0x2 become 0x3, and
            // one pass serves both causes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 19 changed, before the rebind runs.
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than running it now, so several setItem calls before
        // the next pass are served by one pass.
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
            // Because the flags are copied and then zeroed under the lock, a setItem that arrives
            // during the pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.ordertrackingmodel.OrderTrackingData item = mItem;
        java.lang.String itemActivity = null;
        java.lang.String itemDate = null;

        // The mask 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the item's fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null and the adapter is handed null for both
                // views.
                if (item != null) {
                    // read item.activity
                    itemActivity = item.getActivity();
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDate);
            // The pairing is crossed from the names: tvStatus shows the item's activity, while
            // tvDate shows its date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemActivity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
