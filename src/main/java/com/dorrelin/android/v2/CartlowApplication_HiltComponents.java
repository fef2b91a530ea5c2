/*
 * Declares the Hilt/Dagger component tree that supplies dependencies to the app's activities,
 * fragments, view models, views and services. SingletonC is the root. Each builder module at the
 * bottom names one child component and binds Hilt's generic builder type to that child's Builder,
 * giving the chain SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC
 * and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Each child
 * sees every binding of its ancestors plus its own modules. Hilt's component managers walk this
 * chain at runtime through the entry-point interfaces each component implements, so a child can
 * only be built once its parent exists.
 */
package com.dorrelin.android.v2;

import com.dorrelin.android.v2.di.modules.AppModule;
import com.dorrelin.android.v2.di.modules.DataSourceModule;
import com.dorrelin.android.v2.di.modules.DatabaseModule;
import com.dorrelin.android.v2.di.modules.NetworkModule;
import com.dorrelin.android.v2.di.modules.RespositoryModule;
import com.dorrelin.android.v2.ui.activities.AddAddressActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.AddAddressMapActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.AddCreditDebitCardsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.AddPickupAddressActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.BackToSchoolActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ChatActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ContactUsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.CountryLanguageActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.CreateDisputeActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.DeepLinkingActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.FollowingStoresActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ForgotPasswordActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.FramesPaymentActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.FullImageActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.HelpActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.HelpContentActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.InstallmentsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.LoginActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.LoginValidationActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.MainActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.MobileEmailVerificationActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.OTPActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.OrderDetailsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.OrderSuccessfullActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.PDFInvoiceActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.PaymentActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.PushNotificationsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.RedeemWalletActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.RegistrationActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ReviewStoreActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SearchActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SearchHistoryActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SetPasswordAndValidationActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SettingsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SignUpActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SignUpValidationActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SplashActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.SpotiiWebViewActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.StatusTimeLineActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.StoreProfileActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.TabbyWebViewActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.TamaraPaymentActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.TrackingDetailsActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.UploadIDActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.UploadIdAfterOrderActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ViewAllActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ViewAllMessagesActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.ViewDisputeActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.WalletHistoryActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.WebViewActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.activities.WishListActivity_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.CartFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.CategoriesFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.HomeFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.ProfileFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.ReviewCancelBottomSheet_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.SearchFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.SearchHistoryFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.SecondaryHomeFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.SellFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.SignInFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.SubmitFeedbackBottomSheet_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.WishListFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.bottomsheets.BuyBackOrderCancelBottomSheet_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DeactivateAccBottomFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.bottomsheets.DisputeContactSellerBottomSheet_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.bottomsheets.FilterBottomSheetFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.bottomsheets.SortBottomSheetFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.bottomsheets.WellComeBottomSheetFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackAddressesFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackBrandsFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackCategoriesFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackDevicesFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackOrderConfirmationFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackOrdersHistoryFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderCancelledFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderDeliveredFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderProcessingFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderReturnedFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.orderdetailfragments.ContactSellerBottomFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.orderdetailfragments.OrderCancelBottomSheet_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.storefragments.StoreNewsFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.storefragments.StoreProductFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.fragments.storefragments.StoreReviewFragment_GeneratedInjector;
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment_GeneratedInjector;
import com.dorrelin.android.v2.viewmodels.AddAddressViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.AddNewAddressViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ApplicationViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.BackToSchoolViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.CategoriesViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ChatWithSellerViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ContactSellerMessagesViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.CountryLanguageViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.DisputeViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.FollowingStoresViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ForgotPassViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.FramesPaymentViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.HelpViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.HomeViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.InstallmentsViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.LoginViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.MainActivityViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.MyCartViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.OTPViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.OrderSuccessfullViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.PaymentActivityViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.PaymentTokensViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.PickupAddressViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ProfileViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.PushNotificationsViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.RedeemWalletViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.SearchActivityViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.SearchHistoryViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.SettingsActivityViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.SplashViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.SpotiiViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.StoreProfileViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.TabbyViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.TamaraViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.ViewAllViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.WishListViewModel_HiltModules;
import com.dorrelin.android.v2.viewmodels.WriteReviewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types; it holds no state, and
 * Dagger reads the annotations on the nested types to assemble the graph.
 */
public final class CartlowApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; everything useful lives in the nested types.
   */
  private CartlowApplication_HiltComponents() {
  }

  /**
   * Leaf component for views whose creation is tied to a fragment. It installs no modules, so it
   * resolves only bindings inherited from FragmentC, ActivityC, ActivityRetainedC and SingletonC.
   * It implements no injector interface, so no view is injected through it at present.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to the generic ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, so
     * callers receive it under that type and never name this concrete builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, created from ActivityC and so able to use activity, retained and
   * singleton bindings; installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
   * child. Each _GeneratedInjector it implements is how Hilt reaches one fragment or bottom sheet
   * class, so a new Hilt fragment needs its injector interface added to this list before its
   * fields can be filled from here. FragmentEntryPoint hands a fragment its default view model
   * factory, and ViewWithFragmentComponentBuilderEntryPoint lets ViewComponentManager fetch the
   * child builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements CartFragment_GeneratedInjector, CategoriesFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ItemDetailsFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ProfileHostFragment_GeneratedInjector, ReviewCancelBottomSheet_GeneratedInjector, SearchFragment_GeneratedInjector, SearchHistoryFragment_GeneratedInjector, SecondaryHomeFragment_GeneratedInjector, SellFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SubmitFeedbackBottomSheet_GeneratedInjector, WishListFragment_GeneratedInjector, BuyBackOrderCancelBottomSheet_GeneratedInjector, DeactivateAccBottomFragment_GeneratedInjector, DisputeContactSellerBottomSheet_GeneratedInjector, FilterBottomSheetFragment_GeneratedInjector, SortBottomSheetFragment_GeneratedInjector, WellComeBottomSheetFragment_GeneratedInjector, BuyBackAddressesFragment_GeneratedInjector, BuyBackBrandsFragment_GeneratedInjector, BuyBackCategoriesFragment_GeneratedInjector, BuyBackDevicesFragment_GeneratedInjector, BuyBackOrderConfirmationFragment_GeneratedInjector, BuyBackOrdersHistoryFragment_GeneratedInjector, OrderCancelledFragment_GeneratedInjector, OrderDeliveredFragment_GeneratedInjector, OrderProcessingFragment_GeneratedInjector, OrderReturnedFragment_GeneratedInjector, ContactSellerBottomFragment_GeneratedInjector, OrderCancelBottomSheet_GeneratedInjector, StoreNewsFragment_GeneratedInjector, StoreProductFragment_GeneratedInjector, StoreReviewFragment_GeneratedInjector, HomeHostFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained through FragmentCBuilderModule in ActivityC: FragmentComponentManager requests it
    // via the FragmentComponentBuilderEntryPoint on ActivityC, passes in the fragment and builds a
    // FragmentC for that fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views created directly inside an activity, made a child of ActivityC by
   * ViewCBuilderModule. Like ViewWithFragmentC it has no modules and no injector interfaces, so it
   * only passes on bindings from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; ViewComponentManager gets it from
     * ActivityC through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component used when a Hilt view model is created. It is a child of ActivityRetainedC through
   * ViewModelCBuilderModule, so a view model can take retained and singleton bindings but nothing
   * from ActivityC or FragmentC. The 40 BindsModule entries each add one view model's provider to
   * the map that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes, alongside Hilt's own
   * view model module. Every view model named here must also have its KeyModule in
   * ActivityRetainedC: AddAddressViewModel appears in both lists, so the factory recognises it as
   * Hilt-managed and then pulls its provider from this map.
   */
  @Subcomponent(
      modules = {
          AddAddressViewModel_HiltModules.BindsModule.class,
          AddNewAddressViewModel_HiltModules.BindsModule.class,
          ApplicationViewModel_HiltModules.BindsModule.class,
          BackToSchoolViewModel_HiltModules.BindsModule.class,
          BuyBackViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChatWithSellerViewModel_HiltModules.BindsModule.class,
          ContactSellerMessagesViewModel_HiltModules.BindsModule.class,
          CountryLanguageViewModel_HiltModules.BindsModule.class,
          DisputeViewModel_HiltModules.BindsModule.class,
          FollowingStoresViewModel_HiltModules.BindsModule.class,
          ForgotPassViewModel_HiltModules.BindsModule.class,
          FramesPaymentViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InstallmentsViewModel_HiltModules.BindsModule.class,
          ItemDetailsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MyCartViewModel_HiltModules.BindsModule.class,
          OTPViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderSuccessfullViewModel_HiltModules.BindsModule.class,
          PaymentActivityViewModel_HiltModules.BindsModule.class,
          PaymentTokensViewModel_HiltModules.BindsModule.class,
          PickupAddressViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PushNotificationsViewModel_HiltModules.BindsModule.class,
          RedeemWalletViewModel_HiltModules.BindsModule.class,
          SearchActivityViewModel_HiltModules.BindsModule.class,
          SearchHistoryViewModel_HiltModules.BindsModule.class,
          SettingsActivityViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SpotiiViewModel_HiltModules.BindsModule.class,
          StoreProfileViewModel_HiltModules.BindsModule.class,
          TabbyViewModel_HiltModules.BindsModule.class,
          TamaraViewModel_HiltModules.BindsModule.class,
          ViewAllViewModel_HiltModules.BindsModule.class,
          WishListViewModel_HiltModules.BindsModule.class,
          WriteReviewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule. HiltViewModelFactory uses
    // that generic type to build a fresh ViewModelC for each view model it creates, so view models
    // do not share one instance of this component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, child of ActivityRetainedC and parent of FragmentC and ViewC through
   * the two builder modules it installs; the two HiltWrapper modules add Hilt's own activity-level
   * bindings. Each _GeneratedInjector corresponds to one activity, so a Hilt activity missing from
   * this list cannot be injected. ActivityEntryPoint and ActivityCreatorEntryPoint give the
   * activity its view model factory. The two builder entry points let FragmentComponentManager and
   * ViewComponentManager create children from this instance, so an activity's component must exist
   * before any of its fragments or views asks for one.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AddAddressActivity_GeneratedInjector, AddAddressMapActivity_GeneratedInjector, AddCreditDebitCardsActivity_GeneratedInjector, AddNewAddressActivity_GeneratedInjector, AddPickupAddressActivity_GeneratedInjector, BackToSchoolActivity_GeneratedInjector, ChatActivity_GeneratedInjector, ContactUsActivity_GeneratedInjector, CountryLanguageActivity_GeneratedInjector, CreateDisputeActivity_GeneratedInjector, DeepLinkingActivity_GeneratedInjector, FollowingStoresActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, FramesPaymentActivity_GeneratedInjector, FullImageActivity_GeneratedInjector, HelpActivity_GeneratedInjector, HelpContentActivity_GeneratedInjector, InstallmentsActivity_GeneratedInjector, ItemDetailsActivity_GeneratedInjector, LoginActivity_GeneratedInjector, LoginValidationActivity_GeneratedInjector, MainActivity_GeneratedInjector, MobileEmailVerificationActivity_GeneratedInjector, OTPActivity_GeneratedInjector, OrderDetailsActivity_GeneratedInjector, OrderSuccessfullActivity_GeneratedInjector, PDFInvoiceActivity_GeneratedInjector, PaymentActivity_GeneratedInjector, PushNotificationsActivity_GeneratedInjector, RedeemWalletActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, ReviewStoreActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SearchHistoryActivity_GeneratedInjector, SetPasswordAndValidationActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SignUpActivity_GeneratedInjector, SignUpValidationActivity_GeneratedInjector, SplashActivity_GeneratedInjector, SpotiiWebViewActivity_GeneratedInjector, StatusTimeLineActivity_GeneratedInjector, StoreProfileActivity_GeneratedInjector, TabbyWebViewActivity_GeneratedInjector, TamaraPaymentActivity_GeneratedInjector, TrackingDetailsActivity_GeneratedInjector, UploadIDActivity_GeneratedInjector, UploadIdAfterOrderActivity_GeneratedInjector, ViewAllActivity_GeneratedInjector, ViewAllMessagesActivity_GeneratedInjector, ViewDisputeActivity_GeneratedInjector, WalletHistoryActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, WishListActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; ActivityComponentManager
    // obtains it from ActivityRetainedC and passes in the activity before building, so each
    // activity instance gets its own ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component kept across activity recreation, child of SingletonC through
   * ActivityRetainedCBuilderModule and parent of both ActivityC and ViewModelC. Because ViewModelC
   * hangs here rather than under ActivityC, view models depend only on bindings that outlive a
   * single activity instance. The 40 KeyModule entries register each Hilt view model's class name
   * in a set; HiltViewModelFactory checks that set to choose between building through ViewModelC
   * and the default factory. The lifecycle module supplies the retained lifecycle that
   * ActivityRetainedLifecycleEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddAddressViewModel_HiltModules.KeyModule.class,
          AddNewAddressViewModel_HiltModules.KeyModule.class,
          ApplicationViewModel_HiltModules.KeyModule.class,
          BackToSchoolViewModel_HiltModules.KeyModule.class,
          BuyBackViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChatWithSellerViewModel_HiltModules.KeyModule.class,
          ContactSellerMessagesViewModel_HiltModules.KeyModule.class,
          CountryLanguageViewModel_HiltModules.KeyModule.class,
          DisputeViewModel_HiltModules.KeyModule.class,
          FollowingStoresViewModel_HiltModules.KeyModule.class,
          ForgotPassViewModel_HiltModules.KeyModule.class,
          FramesPaymentViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InstallmentsViewModel_HiltModules.KeyModule.class,
          ItemDetailsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MyCartViewModel_HiltModules.KeyModule.class,
          OTPViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderSuccessfullViewModel_HiltModules.KeyModule.class,
          PaymentActivityViewModel_HiltModules.KeyModule.class,
          PaymentTokensViewModel_HiltModules.KeyModule.class,
          PickupAddressViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PushNotificationsViewModel_HiltModules.KeyModule.class,
          RedeemWalletViewModel_HiltModules.KeyModule.class,
          SearchActivityViewModel_HiltModules.KeyModule.class,
          SearchHistoryViewModel_HiltModules.KeyModule.class,
          SettingsActivityViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SpotiiViewModel_HiltModules.KeyModule.class,
          StoreProfileViewModel_HiltModules.KeyModule.class,
          TabbyViewModel_HiltModules.KeyModule.class,
          TamaraViewModel_HiltModules.KeyModule.class,
          ViewAllViewModel_HiltModules.KeyModule.class,
          WishListViewModel_HiltModules.KeyModule.class,
          WriteReviewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and obtained
    // from SingletonC. The retained component manager keeps the built component while the activity
    // is recreated, so a rotation reuses the same ActivityRetainedC and its scoped objects.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services, child of SingletonC through ServiceCBuilderModule. It has no
   * modules and implements no injector interface, so no service is injected from it now; a Hilt
   * service would need its injector interface listed here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder; ServiceComponentManager reaches it through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          DatabaseModule.class,
          DataSourceModule.class,
          NetworkModule.class,
          RespositoryModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CartlowApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = CartlowApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder as ViewWithFragmentComponentBuilder without a provider method;
     * subcomponent builders are unscoped, so every request gets a new ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(CartlowApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC its child, so a fragment component always
   * hangs off an activity component.
   */
  @Module(
      subcomponents = CartlowApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets the FragmentComponentBuilderEntryPoint on ActivityC return FragmentC.Builder under the
     * generic FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(CartlowApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes ViewC a sibling of FragmentC under the activity.
   */
  @Module(
      subcomponents = CartlowApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Supplies ViewComponentBuilder as ViewC.Builder for the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(CartlowApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so each ViewModelC is built from the
   * retained component and can outlive the activity instance that first asked for the view model.
   */
  @Module(
      subcomponents = CartlowApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder that resolves to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(CartlowApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so the new ActivityC built after a recreation comes from the
   * same retained parent and sees the same retained-scoped objects.
   */
  @Module(
      subcomponents = CartlowApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilderEntryPoint on ActivityRetainedC with ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(CartlowApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, and it is the only path from the root to the activity side of the
   * tree.
   */
  @Module(
      subcomponents = CartlowApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(CartlowApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get singleton bindings but nothing from the activity
   * branch.
   */
  @Module(
      subcomponents = CartlowApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilderEntryPoint on SingletonC with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(CartlowApplication_HiltComponents.ServiceC.Builder builder);
  }
}
