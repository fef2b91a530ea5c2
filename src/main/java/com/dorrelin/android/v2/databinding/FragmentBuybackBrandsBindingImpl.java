/*
 * Binds the buyback brands fragment layout to its views, included sub-layouts and two variables.
 * Two static tables tell mapBindings where each view and include sits in a 23-slot array. The
 * private constructor hands those slots to the superclass in its parameter order and links the
 * five included bindings as children. A 64-bit dirty mask records what changed: setImage and child
 * changes set bits, and executeBindings reads and clears the mask under a lock. It then loads the
 * category image only when the image bit or the full-refresh bit is set, and runs each child's
 * pending bindings.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.BR;

public class FragmentBuybackBrandsBindingImpl extends FragmentBuybackBrandsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 23 slots, the same count passed to mapBindings, so every index used below (0 to
        // 22) must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The four layouts included inside the view at slot 2 (mboundView2) land in slots 4 to 7;
        // the name, slot and layout arrays line up by index, so reordering one without the others
        // mismatches the casts in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"stepview_layout", "buyback_selected_device_layout", "no_data_found_layout_for_fragment", "loading_layout"},
            new int[] {4, 5, 6, 7},
            new int[] {com.dorrelin.android.v2.R.layout.stepview_layout, com.dorrelin.android.v2.R.layout.buyback_selected_device_layout,
                com.dorrelin.android.v2.R.layout.no_data_found_layout_for_fragment, com.dorrelin.android.v2.R.layout.loading_layout});
        // The currency view is included inside slot 3, the view the constructor passes first
        // (askQuesLay), and gets slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"currency_view"},
            new int[] {8},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view});
        // Views that have an id but no binding expression take slots 9 to 22; the constructor
        // reads them back by these exact indices, for example btnBack from slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sellCategoryToolbar, 9);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnBack, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.categoryName, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvMessage, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.brandsTablayout, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSelectDevice, 14);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvSelectDeviceCondition, 15);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvGrades, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.selectDeviceConditionGroup, 17);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.myCartStickyView, 18);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.dividerLine, 19);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.bottomLayout, 20);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvEstimated, 21);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.continueBtn, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentBuybackBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object array of 23 entries using
        // both static tables, then the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBuybackBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed child bindings, matching localFieldId 0 to 4 in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order: slot
        // 3 comes first and slot 1 is categoryImg.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.dorrelin.android.v2.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[8]
            , (android.view.View) bindings[19]
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.dorrelin.android.v2.databinding.BuybackSelectedDeviceLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dorrelin.android.v2.databinding.StepviewLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tag that mapBindings used to locate this bound view.
        this.askQuesLay.setTag(null);
        this.categoryImg.setTag(null);
        // Links the child binding to this one, so the child's rebind requests are routed through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.currencyView);
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.selectedDeviceLay);
        setContainedBinding(this.stepsLay);
        // Associates the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Forces a complete first bind of this binding and all five children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it. 0x80 is the bit with no variable
                // behind it, and executeBindings tests 0xa0, so this alone makes the image load
                // run.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated outside the lock, so each one takes only its own lock.
        stepsLay.invalidateAll();
        selectedDeviceLay.invalidateAll();
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock. The children are asked afterwards, and the
            // first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepsLay.hasPendingBindings()) {
            return true;
        }
        if (selectedDeviceLay.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 12 are the variable ids for image and device, the same id setImage passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (18 == variableId) {
            setImage((String) variable);
        }
        else if (12 == variableId) {
            setDevice((com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        // Stores the value, then sets the image bit 0x20 under the lock. It notifies listeners of
        // property 18 and schedules a rebind, so the image is loaded on the next executeBindings.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.dorrelin.android.v2.models.buybackmodel.BuyBackDevice Device) {
        // Only stores the device: no dirty bit is set and no rebind is requested, so no view here
        // is refreshed by this call.
        this.mDevice = Device;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is pushed into every included binding so their observations follow the
        // fragment's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        stepsLay.setLifecycleOwner(lifecycleOwner);
        selectedDeviceLay.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 currencyView, 1 stepsLay, 2 emptyState, 3
        // progressLayout, 4 selectedDeviceLay. This is the flag-mapping order, not the order of
        // the include tables. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
            case 1 :
                return onChangeStepsLay((com.dorrelin.android.v2.databinding.StepviewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) object, fieldId);
            case 3 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
            case 4 :
                return onChangeSelectedDeviceLay((com.dorrelin.android.v2.databinding.BuybackSelectedDeviceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the child marks its bit and returns true;
            // any narrower field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStepsLay(com.dorrelin.android.v2.databinding.StepviewLayoutBinding StepsLay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedDeviceLay(com.dorrelin.android.v2.databinding.BuybackSelectedDeviceLayoutBinding SelectedDeviceLay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask in one locked step, so a setter running concurrently lands
        // in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        // 0xa0 is 0x80 | 0x20. After setImage the mask is 0x20, and 0x20 & 0xa0 is nonzero, so the
        // image loads. After only an emptyState change the mask is 0x4, and 0x4 & 0xa0 is 0, so
        // the image is skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.categoryImg, image);
        }
        // Runs each child's pending bindings in this same pass, in the same child order as
        // invalidateAll.
        executeBindingsOn(stepsLay);
        executeBindingsOn(selectedDeviceLay);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
        executeBindingsOn(currencyView);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): stepsLay
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): progressLayout
        flag 4 (0x10L): selectedDeviceLay
        flag 5 (0x20L): image
        flag 7 (0x80L): null
    flag mapping end*/
}
