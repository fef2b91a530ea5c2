/*
 * Concrete binding for the services dialog layout: it finds its views once at construction and
 * keeps the included currency binding in step with its own rebinds. The static tables tell
 * mapBindings where each view goes: slot 0 is the root, slot 1 the included currency layout, and
 * slots 2 and 3 the two text views. Its state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll and the change callbacks set bits, and executeBindings clears them and then runs
 * the included binding's pending work.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ServicesDialogLayoutBindingImpl extends ServicesDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count given to mapBindings below. The include entry for slot 0
        // places the currency_view layout's binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"currency_view"},
            new int[] {1},
            new int[] {R.layout.currency_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvService, 2);
        sViewsWithIds.put(R.id.tvServiceDescription, 3);
    }

    public ServicesDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and the included binding,
        // indexed as the two tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServicesDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included currency binding,
        // which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding with this one, so that executeBindingsOn below drives its
        // pending bindings.
        setContainedBinding(this.currencyView);
        this.roott.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are bound even if nothing else is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the currency
        // views.
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included currency binding, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(CurrencyViewBinding CurrencyView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true to report a change. Other field ids of the
            // child are ignored.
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
        synchronized(this) {
            // The flags are cleared without being read, because no view of this layout reads them.
            // The call below still refreshes the currency views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): null
    flag mapping end*/
}
