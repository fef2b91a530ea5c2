/*
 * Concrete binding for the payment-methods dialog that copies the payment's trust message into
 * tvBuyWithConfidenceDes. Setting the payment or invalidating everything sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits under the object's
 * lock, then rewrites the text only if either bit was set. The constructor maps the inflated tree
 * into a six-slot array, clears view tags and calls invalidateAll, so the first rebind always
 * runs.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class PaymentMethodsDialogLayoutBindingImpl extends PaymentMethodsDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number beside each id is the slot in the bindings array where mapBindings puts that
        // view. Slots 0 and 1, used for the root and tvBuyWithConfidenceDes, are not listed here;
        // the constructor clears the tags of those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.tvSelectPayment, 3);
        sViewsWithIds.put(R.id.rvPaymentMethods, 4);
        sViewsWithIds.put(R.id.tvBuyWithConfidence, 5);
    }


    public PaymentMethodsDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the payment is read at rebind time but not watched, so changes made
        // inside the same Result object do not trigger an update on their own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        this.tvBuyWithConfidenceDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). Because executeBindings tests the mask 0x3, this still
                // forces the trust-message text to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means work awaits executeBindings; the field starts as all ones
            // and invalidateAll then narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 24 is accepted; any other id returns false and changes nothing. The
        // cast throws ClassCastException if the object is not a Result.
        boolean variableSet = true;
        // 24 is the id of the "payment" variable
        if (24 == variableId) {
            setPayment((com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result Payment) {
        // The field is written before the flag is raised, so a rebind triggered by the flag reads
        // the new value; notifyPropertyChanged(24) tells listeners on this binding that payment
        // changed.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setPayment arriving during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentPaymentTrustMessage = null;
        com.dorrelin.android.v2.models.paymentprocesswithservicesmodel.Result payment = mPayment;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null payment leaves the message null, and null is what gets passed to the text
                // adapter.
                if (payment != null) {
                    // read payment.paymentTrustMessage
                    paymentPaymentTrustMessage = payment.getPaymentTrustMessage();
                }
        }
        // Same 0x3 mask as above: either a new payment (0x1) or invalidateAll (0x2) rewrites the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyWithConfidenceDes, paymentPaymentTrustMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}
