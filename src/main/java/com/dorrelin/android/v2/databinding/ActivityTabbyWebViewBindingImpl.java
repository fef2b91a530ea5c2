/*
 * Connects the activity_tabby_web_view layout to its included toolbar binding; the layout has no
 * variables of its own. The constructor maps the views, registers the toolbar as a child binding
 * and invalidates everything. After that, each rebind only clears the dirty bits and runs the
 * toolbar's bindings. The bits in mDirtyFlags are 0x1 for toolbar changes and 0x2 for a full
 * invalidation.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.BR;
import com.dorrelin.android.v2.R;

public class ActivityTabbyWebViewBindingImpl extends ActivityTabbyWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0, the included toolbar binding at index 1 and the web
        // view at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is a direct child of the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_back_button"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_back_button});
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no expressions, so it is collected through this id map.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTabbyWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTabbyWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for observing the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this registration, toolbar changes would not reach onFieldChange.
        setContainedBinding(this.webViewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates the toolbar on the next line, so its views
                // rebind too.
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
        // Pending work in the nested toolbar counts as pending here as well.
        if (webViewToolbar.hasPendingBindings()) {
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
        // Passes the owner on so that LiveData in the toolbar's layout follows the same lifecycle.
        webViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewToolbar((com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewToolbar(ToolbarWithBackButtonBinding WebViewToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a whole-object change from the toolbar sets bit 0x1; other field
                        // ids return false.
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
            // There is no variable of its own to bind, so the flags are just reset before the
            // toolbar runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webViewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
