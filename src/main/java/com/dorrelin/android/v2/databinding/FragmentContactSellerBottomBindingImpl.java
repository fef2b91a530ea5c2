/*
 * Concrete binding for the contact-seller bottom layout. An eight-slot plan from the static tables
 * feeds the private constructor, which casts slots into the base fields and clears the tags of the
 * root and the toolbar. The only contained binding is the action bar included in the toolbar, so
 * pending checks, invalidation, the lifecycle owner and execution are forwarded to it alone. The
 * item and itemResult variables are stored by their setters and read back only through the base
 * getters; executeBindings uses neither.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class FragmentContactSellerBottomBindingImpl extends FragmentContactSellerBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Only slot 1, the toolbar, has an include (contact_seller_actionbar at slot 2); slot 0
        // has none.
        sIncludes.setIncludes(1, 
            new String[] {"contact_seller_actionbar"},
            new int[] {2},
            new int[] {R.layout.contact_seller_actionbar});
        // Id-only views occupy slots 3 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.itemTitle, 4);
        sViewsWithIds.put(R.id.contactSpinner, 5);
        sViewsWithIds.put(R.id.etDescription, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactSellerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactSellerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the action-bar binding. contactSellerToolbar at slot 1 is both
        // a base field and the host of the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dorrelin.android.v2.databinding.ContactSellerActionbarBinding) bindings[2]
            );
        // Its tag is cleared here, like the root's, because mapBindings has already used it.
        this.contactSellerToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the catch-all flag; assignment drops bit 0 and the initial all-ones
                // value.
                mDirtyFlags = 0x8L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unlike layouts with no variables, this returns false for any id other than the two
        // handled here.
        boolean variableSet = true;
        // 21 is the itemResult variable, 19 the item variable
        if (21 == variableId) {
            setItemResult((com.dorrelin.android.v2.models.orderdetailsmodel.Result) variable);
        }
        else if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.orderdetailsmodel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemResult(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.Result ItemResult) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call
        // changes no view.
        this.mItemResult = ItemResult;
    }
    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.Item Item) {
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarContent; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContent((com.dorrelin.android.v2.databinding.ContactSellerActionbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    private boolean onChangeToolbarContent(com.dorrelin.android.v2.databinding.ContactSellerActionbarBinding ToolbarContent, int fieldId) {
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
            // Zeroed before the child runs, so a bit set by a change reported during that run
            // stays set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContent
        flag 3 (0x8L): null
    flag mapping end*/
}
