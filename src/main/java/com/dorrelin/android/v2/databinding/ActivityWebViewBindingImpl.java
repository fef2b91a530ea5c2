/*
 * Concrete binding for activity_web_view. The static tables place the root at slot 0, the included
 * toolbar at slot 1, and the web view and progress bar at slots 2 and 3 of the array mapBindings
 * fills. The toolbar binding is the one contained, observed child. Invalidation, pending checks,
 * the lifecycle owner and executeBindings all forward only to it, while a two-bit dirty word
 * tracks its changes plus a full refresh.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_back_button"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the toolbar binding, observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            , (ToolbarWithBackButtonBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll and the other forwarding methods dereference webViewToolbar, so slot 1
        // must hold a binding by this point.
        setContainedBinding(this.webViewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the variable-less bit meaning full refresh; the toolbar is then
                // invalidated and one rebind is requested.
                mDirtyFlags = 0x2L;
        }
        webViewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewToolbar((ToolbarWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewToolbar(ToolbarWithBackButtonBinding WebViewToolbar, int fieldId) {
        // Only fieldId 0 counts: it sets 0x1, so flags go from 0 to 1 and hasPendingBindings
        // reports true until executeBindings clears them.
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
            // With no expressions of its own, clearing the flags and running the toolbar's pending
            // bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webViewToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id as handled and stores nothing.
        return true;
    }

    /**
     * All ones until the constructor and invalidateAll replace it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
