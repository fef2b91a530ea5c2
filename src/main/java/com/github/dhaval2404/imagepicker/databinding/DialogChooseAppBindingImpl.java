/*
 * Concrete binding for dialog_choose_app that has no variables or observed fields. The public
 * constructor maps the view tree into three slots: 0 for the root, and 1 and 2 for the views whose
 * ids are listed in sViewsWithIds. It then passes slots 1 and 2 to the parent as the camera and
 * gallery layouts. Dirty tracking uses a single bit. invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, because there is nothing to bind.
 */
package com.github.dhaval2404.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.dhaval2404.imagepicker.R;

public class DialogChooseAppBindingImpl extends DialogChooseAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These values are slot indexes into the bindings array, so they must stay below the count
        // of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.lytCameraPick, 1);
        sViewsWithIds.put(R.id.lytGalleryPick, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogChooseAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChooseAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared once it has identified the layout, and setRootTag
        // then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Nothing is stored, and true is returned for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
