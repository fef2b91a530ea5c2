/*
 * Binds a Service to a services list row by writing the service's title into tvDescription, and
 * leaves the other located views for callers to fill. Setting the service, directly or through
 * setVariable with id 33, stores it, sets dirty flag 0x1, announces the change and asks for a
 * rebind. Later, executeBindings copies and clears the flags under the lock and writes the title
 * if either known flag is set. No observable fields are tracked, so changes inside a Service
 * object show up only after setService is called again.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.itemdetailsmodel.Service;

public class ServicesListItemBindingImpl extends ServicesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. This table fixes the slots of three views by id, while the
        // constructor takes the root from slot 0 and the description text view from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbService, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.imgForward, 4);
    }

    public ServicesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServicesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the row is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the two views that have no id entry in the table, leaving those tags
        // free for other uses.
        this.serviceRootView.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone forces the title to be written on the next pass, even if no
                // service was ever set.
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
        // 33 is the same id that setService passes to notifyPropertyChanged. Any other id is left
        // alone and reported as false.
        if (33 == variableId) {
            setService((Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable Service Service) {
        this.mService = Service;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidate is kept. For example, 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change first, and then a rebind is scheduled to apply it to the
        // views.
        notifyPropertyChanged(33);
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
            // The flags are copied and reset together under the lock. A setService that arrives
            // during the pass sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceTitle = null;
        com.dorrelin.android.v2.models.itemdetailsmodel.Service service = mService;

        // Mask 0x3 covers both the service flag and the full-invalidate flag. With a null service,
        // serviceTitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (service != null) {
                    // read service.title
                    serviceTitle = service.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setService(s) with nothing else pending, the flags are 0x1, 0x1 & 0x3
            // is nonzero, and tvDescription receives s.getTitle().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, serviceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
