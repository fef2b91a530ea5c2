/*
 * Concrete binding for the contact-us layout that copies the email and phone of a HelpResponse
 * into two TextViews that have no id. setItem stores the item, sets bit 0x1 in mDirtyFlags and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the instance lock. If either bit was set, it reads the item and pushes both strings
 * to the views. The other views are only looked up and exposed through the base-class fields.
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

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 9 and 10 have no entry
        // here, yet the constructor still expects the root and two TextViews in them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.etFullName, 3);
        sViewsWithIds.put(R.id.etMessage, 4);
        sViewsWithIds.put(R.id.etOrderNum, 5);
        sViewsWithIds.put(R.id.sendBtn, 6);
        sViewsWithIds.put(R.id.topicSpinner, 7);
        sViewsWithIds.put(R.id.tvAddress2, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each of indices 0 through 10 that the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // setRootTag tags the root with this binding, which lets bind() find the binding again
        // from the same view.
        setRootTag(root);
        // The first executeBindings pass therefore writes the item's values, which are nulls if no
        // item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so it reacts to
            // this bit or the item bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this class accepts for the item, and the same id is passed to
        // notifyPropertyChanged in setItem.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.network.responses.HelpResponse) variable);
        }
        else {
            // Any other id is not applied, and false is returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.network.responses.HelpResponse item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 19 changed, and then executeBindings is
        // scheduled.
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
            // Flags are copied and zeroed in one locked step, so a setItem that runs during this
            // pass sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.network.responses.HelpResponse item = mItem;
        java.lang.String itemEmail = null;
        java.lang.String itemPhone = null;

        // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the views are
        // refreshed; with dirtyFlags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and null is still written to both
                // TextViews.
                if (item != null) {
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.phone
                    itemPhone = item.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemPhone);
        }
    }
    /**
     * The initializer runs after the super call, and invalidateAll in the constructor replaces
     * this all-ones value with 0x2 before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
