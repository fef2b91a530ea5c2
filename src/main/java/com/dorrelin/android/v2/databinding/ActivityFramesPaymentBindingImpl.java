/*
 * Fills the payment screen's binding fields from an inflated view tree and keeps the nested
 * currency_view binding in step with it. The public constructor walks the root into a 24-slot
 * array, and the private one casts each slot to its field type, registers the nested binding and
 * requests an initial pass. Pending work lives in a long mask under synchronized(this): 0x1 when
 * the nested binding reports a change, 0x2 after invalidateAll. Since the layout declares no
 * variables, executeBindings only clears the mask and runs the nested binding's pending work.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class ActivityFramesPaymentBindingImpl extends ActivityFramesPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is rootView, 1 is payableLay, 2 is the currency_view binding, and 3 to 23 are
        // the views keyed by id below; this count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include is a child of the slot-1 view, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"currency_view"},
            new int[] {2},
            new int[] {R.layout.currency_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customWebView, 3);
        sViewsWithIds.put(R.id.customLay, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.toolbarLogo, 7);
        sViewsWithIds.put(R.id.dividerr, 8);
        sViewsWithIds.put(R.id.tvTotal, 9);
        sViewsWithIds.put(R.id.etCardHolderNameLay, 10);
        sViewsWithIds.put(R.id.etCardHolderName, 11);
        sViewsWithIds.put(R.id.visaImg, 12);
        sViewsWithIds.put(R.id.masterImg, 13);
        sViewsWithIds.put(R.id.etCardNumberLay, 14);
        sViewsWithIds.put(R.id.etCardNumber, 15);
        sViewsWithIds.put(R.id.etExpiryMonthLay, 16);
        sViewsWithIds.put(R.id.etExpiryMonth, 17);
        sViewsWithIds.put(R.id.etExpiryYearLay, 18);
        sViewsWithIds.put(R.id.etExpiryYear, 19);
        sViewsWithIds.put(R.id.etCvvLay, 20);
        sViewsWithIds.put(R.id.etCvv, 21);
        sViewsWithIds.put(R.id.btnSaveCard, 22);
        sViewsWithIds.put(R.id.btnPay, 23);
    }

    /**
     * All bits are set at construction, so hasPendingBindings reports true before invalidateAll
     * replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFramesPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFramesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, btnPay is
        // slot 23 but the second view argument. The local field count of 1 covers the nested
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            );
        // Runs after super has assigned currencyView, so the child is registered as local field 0.
        setContainedBinding(this.currencyView);
        // These two views have no entry in the id table and are reached through their public
        // fields; clearing their tags removes the markers mapBindings used to locate them.
        this.payableLay.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so its views refresh in the same requested rebind.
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
        // Queried after the lock is released; a pending child counts as pending here too.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the child observes under the same lifecycle.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
        // Example: the mask of 0x2 after invalidateAll becomes 0x3 when the child reports field 0;
        // other field ids return false and change nothing.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this pass instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(currencyView);
    }
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): null
    flag mapping end*/
}
