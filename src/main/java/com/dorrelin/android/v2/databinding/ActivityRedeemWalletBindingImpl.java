/*
 * Concrete binding for the redeem-wallet layout that finds six EditTexts and one TextView by id
 * and takes the included toolbar as a child binding. No variables are bound here, so its only data
 * work is to forward each rebind step to the toolbar binding. Those steps are invalidation, the
 * pending check, the lifecycle owner and execution.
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

public class ActivityRedeemWalletBindingImpl extends ActivityRedeemWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots in all; the include is registered under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include named "toolbar_with_back_button" fills slot 8 with a binding for
        // R.layout.toolbar_with_back_button.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_back_button"},
            new int[] {8},
            new int[] {R.layout.toolbar_with_back_button});
        // Slots 1 to 7 come from ids, and slot 8 has no id entry because the include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAccNumber, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.etBankName, 3);
        sViewsWithIds.put(R.id.etIBAN, 4);
        sViewsWithIds.put(R.id.etPayeeName, 5);
        sViewsWithIds.put(R.id.etSwiftCode, 6);
        sViewsWithIds.put(R.id.requestWithdrawalBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRedeemWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven mapped views and the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to ToolbarWithBackButtonBinding because it holds the include's binding,
        // not a View.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as contained, so this binding drives its passes through
        // executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit covers only this binding; the toolbar keeps its own flags.
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its bindings are also redone on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass makes this binding report pending, even when its own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are accepted, so this always returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pass runs after this binding's flags are cleared; this binding writes
        // nothing of its own.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
