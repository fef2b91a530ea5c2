/*
 * Implements the profile binding. At construction it maps the layout's views into an indexed
 * array. After that, it keeps a bit mask of pending changes that drives executeBindings.
 * setProfile and invalidateAll set bits and request a rebind, and changes reported by the three
 * nested bindings set their own bits through onFieldChange. When a pass runs, it takes and clears
 * the mask under the lock. It copies the profile's name, email, phone and verification flags into
 * the views only when the profile bit or the full-refresh bit is set, then lets the nested
 * bindings execute.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 23 slots. Index 0 is the root, 1 to 9 are views found by tag or through
        // includes, and 10 to 22 are views found only by id; these match the indexes cast in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, includes the empty-state and loading layouts at indexes 8 and 9; slot
        // 6, creditLay, includes the currency layout at index 7.
        sIncludes.setIncludes(0,
                new String[] {"no_data_found_layout_for_fragment", "loading_layout"},
                new int[] {8, 9},
                new int[] {com.dorrelin.android.v2.R.layout.no_data_found_layout_for_fragment, com.dorrelin.android.v2.R.layout.loading_layout});
        sIncludes.setIncludes(6,
                new String[] {"currency_view_with_extra_small_text"},
                new int[] {7},
                new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_extra_small_text});
        // Maps view ids to array slots for views that carry no binding expressions and are found
        // by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.toolbarLay, 10);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivCartlow, 11);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnSettings, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.userProfileLay, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.barrier, 14);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.verifyEmailBtn, 15);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.verifyPhoneBtn, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.icWallet, 17);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvMyOrders, 18);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.profileTabConsLay, 19);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.profileTabLay, 20);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sellYouDevicesBtn, 21);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvMyOrders, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundRootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill the 23-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) bindings[7]
            , (com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Views found by tag during mapBindings have that tag cleared, which leaves the tag free
        // for other use.
        this.creditLay.setTag(null);
        // Links each nested binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.currencyView);
        setContainedBinding(this.emptyState);
        this.ivEmailVerified.setTag(null);
        this.ivPhoneVerified.setTag(null);
        this.mboundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundRootLayout.setTag(null);
        setContainedBinding(this.progressLayout);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPhoneNum.setTag(null);
        // setRootTag lets bind() and DataBindingUtil.getBinding find this binding from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x10 lies inside the 0x18 mask, the next
                // executeBindings rewrites every profile-driven view.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated after this binding's own flag is set, and
        // requestRebind then schedules one pass.
        currencyView.invalidateAll();
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the child bits 0x1 to 0x4. Otherwise the nested
            // bindings are checked in order, returning early on the first that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same id that setProfile passes to notifyPropertyChanged. Any other id is
        // ignored and reported by returning false.
        if (29 == variableId) {
            setProfile((com.dorrelin.android.v2.models.profilemodel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.dorrelin.android.v2.models.profilemodel.Result Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x8 marks only the profile as changed; OR-ing keeps any other pending bits.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the nested bindings observe lifecycle-aware data with
        // it.
        this.currencyView.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 is the currency view, 1 the empty state and 2
        // the progress layout; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding CurrencyView, int fieldId) {
        // Only fieldId 0, a change to the whole nested binding, sets a bit. Bits 0x1, 0x2 and 0x4
        // all fall outside the 0x18 mask, so they never rewrite the profile views.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBinding EmptyState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock. A change that arrives during
            // the pass then sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer profileIsMobileVerifiedInt1 = null;
        boolean profileIsMobileVerifiedBoolean = false;
        boolean profileIsEmailVerifiedBoolean = false;
        java.lang.String profilePhone = null;
        java.lang.String stringValueOfUserName = null;
        int viewVisibilityProfileIsMobileVerifiedIvPhoneVerifiedAndroidViewViewVISIBLEViewGONE = 0;
        int viewVisibilityProfileIsEmailVerifiedIvEmailVerifiedAndroidViewViewVISIBLEViewGONE = 0;
        com.dorrelin.android.v2.models.profilemodel.Result profile = mProfile;
        java.lang.String stringValueOfProfileFullName = null;
        java.lang.String userEmailStringValueOfUserEmail = null;
        java.lang.Integer profileIsEmailVerifiedInt1 = null;

        // 0x18 covers setProfile (0x8) and invalidateAll (0x10). After only setProfile, 0x8 & 0x18
        // = 0x8 and the views are rewritten. After only a currency-view change, 0x1 & 0x18 = 0, so
        // only the nested passes at the end run.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null profile every read is skipped and the locals keep their defaults, so
                // both verification icons become GONE and the email and phone views receive null.
                if (profile != null) {
                    // read profile.phone
                    profilePhone = profile.getPhone();
                    // read profile.isMobileVerified()
                    profileIsMobileVerifiedInt1 = profile.isMobileVerified();
                    // read profile.fullName
                    stringValueOfProfileFullName = profile.getFullName();
                    // read profile.email
                    userEmailStringValueOfUserEmail = profile.getEmail();
                    // read profile.isEmailVerified()
                    profileIsEmailVerifiedInt1 = profile.isEmailVerified();
                }


                // read profile.isMobileVerified() == 1
                profileIsMobileVerifiedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(profileIsMobileVerifiedInt1) == 1;
                // read @{@string/hello + " " + profile.fullName}
                stringValueOfUserName = userName.getResources().getString(R.string.hello) + " " + stringValueOfProfileFullName;
                // read profile.isEmailVerified() == 1
                profileIsEmailVerifiedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(profileIsEmailVerifiedInt1) == 1;
            if((dirtyFlags & 0x18L) != 0) {
                if(profileIsMobileVerifiedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(profileIsEmailVerifiedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read profile.isMobileVerified() == 1 ? View.VISIBLE : View.GONE
                viewVisibilityProfileIsMobileVerifiedIvPhoneVerifiedAndroidViewViewVISIBLEViewGONE = (profileIsMobileVerifiedBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read profile.isEmailVerified() == 1 ? View.VISIBLE : View.GONE
                viewVisibilityProfileIsEmailVerifiedIvEmailVerifiedAndroidViewViewVISIBLEViewGONE = (profileIsEmailVerifiedBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // safeUnbox turns a null Integer into 0, so only a value of exactly 1 makes an icon
            // VISIBLE; 0, 2 or null all give GONE.
            this.ivEmailVerified.setVisibility(viewVisibilityProfileIsEmailVerifiedIvEmailVerifiedAndroidViewViewVISIBLEViewGONE);
            this.ivPhoneVerified.setVisibility(viewVisibilityProfileIsMobileVerifiedIvPhoneVerifiedAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, userEmailStringValueOfUserEmail);
            // The name text is the hello string resource, a space, and fullName; for a fullName of
            // X, the result is the resource text followed by " X".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, stringValueOfUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneNum, profilePhone);
        }
        // The nested bindings run on every pass, whatever bits were set, so their own pending
        // changes are flushed even when the profile has not changed.
        executeBindingsOn(currencyView);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
    }
}
