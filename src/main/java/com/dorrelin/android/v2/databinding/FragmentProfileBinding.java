/*
 * Exposes the views of the profile screen as a data-binding base type, together with three nested
 * layout bindings (currency, empty state, loading) and one bindable Result variable, profile.
 * Callers get an instance through inflate or bind, which delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_profile.
 * FragmentProfileBindingImpl implements setProfile, and its binding pass fills the name, email,
 * phone and verification icons from the Result. The other views are only referenced here and have
 * to be set up by the caller.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.profilemodel.Result;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ConstraintLayout creditLay;

  /**
   * This nested binding wraps an included layout; its own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CurrencyViewWithExtraSmallTextBinding currencyView;

  @NonNull
  public final NoDataFoundLayoutForFragmentBinding emptyState;

  @NonNull
  public final ImageView icWallet;

  @NonNull
  public final ImageView ivCartlow;

  @NonNull
  public final ImageView ivEmailVerified;

  @NonNull
  public final ImageView ivPhoneVerified;

  @NonNull
  public final ConstraintLayout profileTabConsLay;

  @NonNull
  public final TabLayout profileTabLay;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  /**
   * Despite its name, this field is a ViewPager2, so code using it needs ViewPager2 APIs rather
   * than RecyclerView ones.
   */
  @NonNull
  public final ViewPager2 rvMyOrders;

  @NonNull
  public final ConstraintLayout sellYouDevicesBtn;

  @NonNull
  public final ConstraintLayout toolbarLay;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNum;

  @NonNull
  public final ConstraintLayout userProfileLay;

  @NonNull
  public final TextView verifyEmailBtn;

  @NonNull
  public final TextView verifyPhoneBtn;

  @Bindable
  protected Result mProfile;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView btnSettings, ConstraintLayout creditLay,
      CurrencyViewWithExtraSmallTextBinding currencyView,
      NoDataFoundLayoutForFragmentBinding emptyState, ImageView icWallet, ImageView ivCartlow,
      ImageView ivEmailVerified, ImageView ivPhoneVerified,
      ConstraintLayout profileTabConsLay, TabLayout profileTabLay,
      LoadingLayoutBinding progressLayout, ViewPager2 rvMyOrders,
      ConstraintLayout sellYouDevicesBtn, ConstraintLayout toolbarLay, TextView tvMyOrders,
      TextView userEmail, TextView userName, TextView userPhoneNum,
      ConstraintLayout userProfileLay, TextView verifyEmailBtn, TextView verifyPhoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnSettings = btnSettings;
    this.creditLay = creditLay;
    this.currencyView = currencyView;
    this.emptyState = emptyState;
    this.icWallet = icWallet;
    this.ivCartlow = ivCartlow;
    this.ivEmailVerified = ivEmailVerified;
    this.ivPhoneVerified = ivPhoneVerified;
    this.profileTabConsLay = profileTabConsLay;
    this.profileTabLay = profileTabLay;
    this.progressLayout = progressLayout;
    this.rvMyOrders = rvMyOrders;
    this.sellYouDevicesBtn = sellYouDevicesBtn;
    this.toolbarLay = toolbarLay;
    this.tvMyOrders = tvMyOrders;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhoneNum = userPhoneNum;
    this.userProfileLay = userProfileLay;
    this.verifyEmailBtn = verifyEmailBtn;
    this.verifyPhoneBtn = verifyPhoneBtn;
  }

  /**
   * Implementations store the value in mProfile and schedule a rebind; a null profile is allowed.
   */
  public abstract void setProfile(@Nullable Result profile);

  @Nullable
  public Result getProfile() {
    // Returns the field as it stands, which is null before any setProfile call.
    return mProfile;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Nothing is bound until setProfile is called, so the profile-driven views keep their layout
    // defaults after inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container is attached, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
