/*
 * Implements the header actions binding: two image buttons whose visibility follows the back and
 * cancel flags and whose clicks go to a HeaderHandler. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits and updates only the views
 * whose inputs changed. Both buttons share one click entry point, _internalCallbackOnClick, which
 * tells them apart by the id each callback was created with.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentHeaderActionsBindingImpl extends com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills just the three bound slots: root,
        // back button, cancel button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.ImageView cancelButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending work bits: 0x1 handler, 0x2 back, 0x4 cancel, 0x8 full rebind; -1 marks everything
     * dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ObremexSdkFragmentHeaderActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentHeaderActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.cancelButton = (android.widget.ImageView) bindings[2];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask in executeBindings, so a full rebind reattaches both
                // listeners and recomputes both visibilities.
                mDirtyFlags = 0x8L;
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
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.header.HeaderHandler) variable);
        }
        else if (BR.back == variableId) {
            setBack((java.lang.Boolean) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view depends on the handler bit: the click code reads mHandler when the click happens, so
     * a new handler takes effect without a view update.
     */
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBack(@Nullable java.lang.Boolean Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.back);
        super.requestRebind();
    }
    public void setCancel(@Nullable java.lang.Boolean Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // flags: 0x1 handler, 0x2 back, 0x4 cancel, 0x8 full rebind
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.base.header.HeaderHandler handler = mHandler;
        boolean cancelJavaLangObjectNull = false;
        java.lang.Boolean back = mBack;
        boolean backJavaLangObjectNull = false;
        java.lang.Boolean cancel = mCancel;
        int cancelInt0Int8 = 0;
        int backInt0Int8 = 0;

        // 0xa means back (0x2) or full rebind (0x8). A null or FALSE back leaves the flag false,
        // giving GONE; TRUE gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (back != null) {
                    // read back.booleanValue()
                    backJavaLangObjectNull = back;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(backJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read back.booleanValue() ? View.VISIBLE : View.GONE
                backInt0Int8 = ((backJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc means cancel (0x4) or full rebind (0x8); a null or FALSE cancel gives GONE, so the
        // cancel button is hidden unless it is set to TRUE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (cancel != null) {
                    // read cancel.booleanValue()
                    cancelJavaLangObjectNull = cancel;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(cancelJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read cancel.booleanValue() ? View.VISIBLE : View.GONE
                cancelInt0Int8 = ((cancelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind; they need no refresh because the click
        // code reads the current mHandler each time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        // After setBack alone dirtyFlags is 0x2: 0x2 & 0xa is nonzero while 0x2 & 0xc is zero, so
        // only the back button's visibility is touched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setVisibility(backInt0Int8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancelButton.setVisibility(cancelInt0Int8);
        }
    }
    /**
     * Dispatches both buttons' clicks by sourceId; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.obremex.obremex_sdk.ui.base.header.HeaderHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler is read once into a local, so the null check and the call use the
                // same object; with no handler the cancel click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCloseClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.obremex.obremex_sdk.ui.base.header.HeaderHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Same single-read null guard for the back button, which calls onBackClicked.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackClicked();
                }
                break;
            }
        }
    }
}
