/*
 * Finds the views of the cod_confirmation_dialog_layout once, in the constructor, and tracks
 * pending rebinds with one dirty bit. The static tables tell mapBindings where each view goes:
 * slot 0 is the root, slot 3 holds the included layout's binding, and slots 1, 2, 4 and 5 hold the
 * views with ids. Since setVariable and onFieldChange accept nothing, a rebind pass here only runs
 * the included binding's work. Invalidation, pending checks and the lifecycle owner are passed on
 * to that binding too.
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

public class CodConfirmationDialogLayoutBindingImpl extends CodConfirmationDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 6 is the slot count. The one include sits inside the root (slot 0), and its
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"currency_view_with_extra_small_text"},
            new int[] {3},
            new int[] {R.layout.currency_view_with_extra_small_text});
        // These four entries place the views in slots 1, 2, 4 and 5, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNo, 1);
        sViewsWithIds.put(R.id.btnPlace, 2);
        sViewsWithIds.put(R.id.tvCod, 4);
        sViewsWithIds.put(R.id.tvCodMsggg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CodConfirmationDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array for slots 0 to 5, so the highest index used, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CodConfirmationDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the object at that slot, or construction throws ClassCastException.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding's pass.
        setContainedBinding(this.currencyView);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used here. The included binding is invalidated as well, so
            // both rebind in the same pass.
            mDirtyFlags = 0x1L;
        }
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
        // Pending work in either this binding or the included one counts.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same owner.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected: nothing is stored and the result is always false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock used by invalidateAll, so
            // hasPendingBindings turns false once the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(currencyView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
