/*
 * Concrete binding for activity_p_d_f_invoice. It maps the tree into three slots and forwards
 * every binding step to the included toolbar binding, because the layout has no expressions of its
 * own. mDirtyFlags is set to 0x2 by invalidateAll, gets bit 0x1 when the include reports a change,
 * and is cleared before the include executes. hasPendingBindings is true while either this
 * binding's flags or the include's pending state say so.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityPDFInvoiceBindingImpl extends ActivityPDFInvoiceBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the included toolbar_with_back_button, and 2
        // is pdfWebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_back_button"}, new int[] {1}, new int[] {R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        // pdfWebView's id maps to slot 2, which the constructor casts to WebView.
        sViewsWithIds.put(R.id.pdfWebView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityPDFInvoiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPDFInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // This runs after super has assigned helpContentToolbar, and before invalidateAll cascades
        // into that binding.
        setContainedBinding(this.helpContentToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags drops any earlier bits; the toolbar is invalidated once the
                // lock is released.
                mDirtyFlags = 0x2L;
        }
        helpContentToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (helpContentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        helpContentToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpContentToolbar((com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpContentToolbar(com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBinding HelpContentToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding as a whole changed
            case 0: {
                synchronized(this) {
                    // ORing keeps a pending 0x2, and returning true asks ViewDataBinding to
                    // rebind.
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
            // Clearing first means a change raised while the toolbar executes is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(helpContentToolbar);
    }
    // bit 0 (0x1L): included layout changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
