/*
 * Maps the inflated help-content tree into five slots and passes its dirty-state handling on to
 * the included toolbar binding. The constructor maps the views, clears their binding tags,
 * registers the toolbar as a contained binding and calls invalidateAll, which marks both bindings
 * dirty and schedules a rebind. When the library later runs executeBindings, the flags are cleared
 * and the toolbar's bindings run. The layout declares no variables, so no view values are set
 * here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class ActivityHelpContentBindingImpl extends ActivityHelpContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 the inner Toolbar, 2 the included toolbar
        // binding, 3 the app bar and 4 the WebView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The common_custom_toolbar include sits inside the view at slot 1, and its binding is
        // stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {2},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        // Views that have only an id and no binding expression are found by id, so
        // R.id.helpContentWebView lands in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabanim_appbar, 3);
        sViewsWithIds.put(R.id.helpContentWebView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;

    public ActivityHelpContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included toolbar binding is watched as local field
        // 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from this view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding as the root's tag, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only by changes reported by
                // the toolbar binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // toolbar.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed: bit 0x1 is set and true is returned
        // so that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar pass, so a change that arrives
            // during that pass marks the binding dirty again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
