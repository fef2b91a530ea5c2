/*
 * Binds a header layout to a HeaderHandler and a HeaderData. The layout has a root
 * ConstraintLayout, a title TextView, a logo ImageView and an included header-actions binding.
 * Each setter that schedules work stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those flags under the object lock and writes only
 * the views whose inputs changed. The header drives the logo, the title text, both visibilities
 * and the back and cancel flags pushed into the included binding; the handler is only forwarded to
 * it. Invalidation, pending-binding checks and the lifecycle owner are passed on to the included
 * binding so the two stay in step.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkMainHeaderBindingImpl extends ObremexSdkMainHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots, and the include table says that slot 3, under the root at
        // index 0, holds the obremex_sdk_fragment_header_actions layout, so mapBindings creates a
        // child binding there rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_fragment_header_actions"},
            new int[] {3},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBinding mboundView3;

    public ObremexSdkMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array as 0 root, 1 title, 2 logo and 3 the included binding, and
        // the private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the layout's binding markers once the views have been captured
        // in fields.
        this.designBottomSheet.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView3 = (com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBinding) bindings[3];
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView3);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x8, and every mask in
                // executeBindings includes 0x8, so all views are rewritten; the include keeps its
                // own flags and is invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one still has unflushed
        // changes.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing, while a value of the wrong type for a
        // known id throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.header.HeaderHandler) variable);
        }
        else if (BR.titleString == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else if (BR.header == variableId) {
            setHeader((com.obremex.obremex_sdk.ui.base.header.HeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, and executeBindings tests it with mask 0x9, meaning the
            // handler or invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTitleString(@Nullable java.lang.String TitleString) {
        this.mTitleString = TitleString;
    }
    @Override
    public void setHeader(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderData Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x4 marks the header, and mask 0xc, meaning the header or invalidate-all, gates
            // every view write derived from the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.base.header.HeaderHandler handler = mHandler;
        com.obremex.obremex_sdk.ui.base.header.HeaderData header = mHeader;
        boolean headerReturnable = false;
        boolean headerCancelable = false;
        java.lang.String headerAppName = null;
        java.lang.Integer headerLogo = null;
        int androidxDatabindingViewDataBindingSafeUnboxHeaderLogo = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHeaderLogoAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHeaderLogoAndroidViewViewVISIBLEAndroidViewViewGONE2 = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null header, returnable and cancelable stay false, the app name stays
                // null and the logo stays null, which safeUnbox turns into 0.
                if (header != null) {
                    // read header.returnable
                    headerReturnable = header.getReturnable();
                    // read header.cancelable
                    headerCancelable = header.getCancelable();
                    // read header.appName
                    headerAppName = header.getAppName();
                    // read header.logo
                    headerLogo = header.getLogo();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(header.logo)
                    androidxDatabindingViewDataBindingSafeUnboxHeaderLogo = androidx.databinding.ViewDataBinding.safeUnbox(headerLogo);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(header.logo) == 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxHeaderLogoJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxHeaderLogo) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(header.logo) != 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxHeaderLogoJavaLangObjectNull2 = (androidxDatabindingViewDataBindingSafeUnboxHeaderLogo) != (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHeaderLogoJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHeaderLogoJavaLangObjectNull2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the title is shown only without a logo, the logo only when one is set
                    androidxDatabindingViewDataBindingSafeUnboxHeaderLogoAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHeaderLogo) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    androidxDatabindingViewDataBindingSafeUnboxHeaderLogoAndroidViewViewVISIBLEAndroidViewViewGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxHeaderLogo) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, a null or 0 logo unboxes to 0, so the image is GONE, setImageResource
            // receives 0 and the title is VISIBLE; any nonzero logo makes the image VISIBLE and
            // the title GONE.
            this.imageView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHeaderLogoAndroidViewViewVISIBLEAndroidViewViewGONE2);
            com.obremex.obremex_sdk.ui.utils.BindingAdaptersKt.setImageResource(this.imageView2, androidxDatabindingViewDataBindingSafeUnboxHeaderLogo);
            // Back and cancel are set as variables of the included binding, which applies them
            // when executeBindingsOn runs below.
            this.mboundView3.setBack(headerReturnable);
            this.mboundView3.setCancel(headerCancelable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerAppName);
            this.tvHeaderTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHeaderLogoAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The handler is only passed into the included binding; no view in this layout uses it
            // directly.
            this.mboundView3.setHandler(handler);
        }
        // Flushes the included binding now, after its variables were set above, so both layouts
        // update in the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
