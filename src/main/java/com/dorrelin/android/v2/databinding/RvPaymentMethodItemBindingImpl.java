/*
 * Concrete binding for rv_payment_method_item. It resolves seven views in one mapBindings pass and
 * passes them to the parent in the parent's constructor order. The Gateway item is only stored.
 * executeBindings clears the dirty flags and writes nothing to any view.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class RvPaymentMethodItemBindingImpl extends RvPaymentMethodItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array, from checkBtn at 1 through tvPaymentMethodComment
        // at 6, with the root at 0.
        sViewsWithIds.put(R.id.checkBtn, 1);
        sViewsWithIds.put(R.id.paymentMethodImg, 2);
        sViewsWithIds.put(R.id.tvMethodName, 3);
        sViewsWithIds.put(R.id.buttonsBarrier, 4);
        sViewsWithIds.put(R.id.verifyPhoneBtn, 5);
        sViewsWithIds.put(R.id.tvPaymentMethodComment, 6);
    }

    public RvPaymentMethodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root slot plus six mapped ids. It must exceed the largest
        // slot number in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvPaymentMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. verifyPhoneBtn is slot 5
        // and tvPaymentMethodComment is slot 6, yet bindings[6] is passed before bindings[5].
        // Swapping these two indices would put each TextView into the other's field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the card root's tag before this binding is registered on the root view.
        this.cardViewRoot.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 19 is the only variable handled. Any other id returns false with no side effect.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Gateway Item) {
        // Plain assignment, with no dirty bit, change notice or rebind, so a later pass still
        // writes nothing.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole pass, since no view depends on the item.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
