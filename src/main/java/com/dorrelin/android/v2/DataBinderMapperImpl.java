/*
 * Turns Android layout resource ids and view tag strings into data-binding objects for this
 * module's layouts, and turns tags and binding-variable ids back into ids and names. getDataBinder
 * maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 239. It
 * uses that id to pick one of five helper methods, each covering a block of 50 ids, and the chosen
 * helper checks the view's tag string before it builds the matching binding class. Ten layouts
 * also have variants under the ar (Arabic) or ar-rSA (Arabic, region SA) resource qualifiers, so
 * their cases accept two tags and build two different classes. getLayoutId maps a tag string back
 * to a resource id through InnerLayoutIdLookup, and convertBrIdToString names binding variables
 * through InnerBrLookup. Every table is static, is filled once by a static initializer, and is
 * never changed afterwards.
 */
package com.dorrelin.android.v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.databinding.ActivityAddAddressBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddAddressMapBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddCreditDebitCardsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddNewAddressBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityAddPickupAddressBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityBackToSchoolBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityChatBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityContactUsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityCountryLanguageBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityCreateDisputeBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityFollowingStoresBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityForgotPasswordBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityFramesPaymentBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityFullImageBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityHelpBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityHelpContentBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityInstallmentsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityItemDetailsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityLoginValidationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityMainBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityMobileEmailVarificationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityOrderDetailsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityOrderSuccessfullBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityOtpactivityBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityPDFInvoiceBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityPaymentBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityPushNotificationsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityRedeemWalletBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityReviewStoreBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySearchBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySearchHistoryBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySetPasswordAndValidationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySettingsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySignInBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySignUpValidationBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySignupBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySplashBindingImpl;
import com.dorrelin.android.v2.databinding.ActivitySpotiiWebViewBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityStatusTimeLineBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityStoreProfileBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityTabbyWebViewBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityTrackingDetailsBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityUploadIdAfterOrderBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityUploadIdBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityViewAllBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityViewAllMessegesBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityViewDisputeBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityWalletHistoryBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityWebViewBindingImpl;
import com.dorrelin.android.v2.databinding.ActivityWishListBindingImpl;
import com.dorrelin.android.v2.databinding.AddressViewLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.AdvanceImageCarousalItemBindingImpl;
import com.dorrelin.android.v2.databinding.BankItemBindingImpl;
import com.dorrelin.android.v2.databinding.BanksDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.BanksDropdownViewBindingImpl;
import com.dorrelin.android.v2.databinding.BannerItemBindingImpl;
import com.dorrelin.android.v2.databinding.BbOrderHistoryItemBindingImpl;
import com.dorrelin.android.v2.databinding.BrandItemBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackBrandItemLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackCategoriesItemBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackDevicesLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackGradeFeaturesItemBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackGradesItemBindingArRSAImpl;
import com.dorrelin.android.v2.databinding.BuybackGradesItemBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackHistoryItemBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackOrderConfirmationItemBindingImpl;
import com.dorrelin.android.v2.databinding.BuybackSelectedDeviceLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.CancelOrderBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.CartMainLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.CartQuantityItemBindingImpl;
import com.dorrelin.android.v2.databinding.CartQuantityLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBindingArImpl;
import com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBindingImpl;
import com.dorrelin.android.v2.databinding.CategoriesFragmentSubItemBindingImpl;
import com.dorrelin.android.v2.databinding.CategoriesItemBindingImpl;
import com.dorrelin.android.v2.databinding.CategoryDetailItemBindingImpl;
import com.dorrelin.android.v2.databinding.ChangePasswordDialogBindingImpl;
import com.dorrelin.android.v2.databinding.ChatItemLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.CodConfirmationDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.CodPhoneNumberConfirmationDialogBindingImpl;
import com.dorrelin.android.v2.databinding.CommonCustomToolbarBindingImpl;
import com.dorrelin.android.v2.databinding.CommonPhoneVerificationDialogBindingImpl;
import com.dorrelin.android.v2.databinding.CommonWebviewDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.ConditionTagsViewBindingImpl;
import com.dorrelin.android.v2.databinding.ConfirmationDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.ContactSellerActionbarBindingImpl;
import com.dorrelin.android.v2.databinding.ContactTopicsLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.CountryDropdownViewBindingImpl;
import com.dorrelin.android.v2.databinding.CreditCardEmptyViewBindingImpl;
import com.dorrelin.android.v2.databinding.CreditCardViewsBindingImpl;
import com.dorrelin.android.v2.databinding.CurrencyViewBindingArRSAImpl;
import com.dorrelin.android.v2.databinding.CurrencyViewBindingImpl;
import com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBindingArImpl;
import com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBindingImpl;
import com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBindingArRSAImpl;
import com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBindingImpl;
import com.dorrelin.android.v2.databinding.DisputeChatLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.DisputeItemViewBindingImpl;
import com.dorrelin.android.v2.databinding.EmptyStateLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.FilterBrandsViewBindingImpl;
import com.dorrelin.android.v2.databinding.FilterConditionItemBindingImpl;
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackAddressesBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackBrandsBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackCategoriesBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackDevicesBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackHostBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackOrderConfirmationBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentBuybackOrderHistoryBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentCaegoriesBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentContactSellerBottomBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentDeactivateAccBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentFilterBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentHomeBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentMyCartBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentOrderCancelBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentProfileBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentProfileHostBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentSecondaryHomeBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentSelectPaymentMethodBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentSellBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentSignInBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentSignUpBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentSortBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentWellcomeBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.FragmentWishListBindingImpl;
import com.dorrelin.android.v2.databinding.FullImageLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.HelpListItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeAdvanceImageSectionBindingImpl;
import com.dorrelin.android.v2.databinding.HomeBannerItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeBottomGradeItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeBottomWarrantyItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeBrandsItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeCatSectionListItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeCategoriesItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeGradingLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.HomeGradingPropertiesItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeImagesItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeItemSectionBindingImpl;
import com.dorrelin.android.v2.databinding.HomeScreenBottomLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.HomeScreenBottomLayoutNewBindingImpl;
import com.dorrelin.android.v2.databinding.HomeScreenCenterLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.HomeScreenNewLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.HomeSectionsItemBindingImpl;
import com.dorrelin.android.v2.databinding.HomeWelcomeBottomIconsBindingImpl;
import com.dorrelin.android.v2.databinding.ImageItemBindingImpl;
import com.dorrelin.android.v2.databinding.ItemAttributesListItemBindingImpl;
import com.dorrelin.android.v2.databinding.ItemCategoryTabBindingImpl;
import com.dorrelin.android.v2.databinding.ItemCategoryTabNewBindingImpl;
import com.dorrelin.android.v2.databinding.ItemDetailQuantityItemBindingImpl;
import com.dorrelin.android.v2.databinding.ItemDetailsCurrencyViewBindingArImpl;
import com.dorrelin.android.v2.databinding.ItemDetailsCurrencyViewBindingImpl;
import com.dorrelin.android.v2.databinding.ItemDetailsImageviewBindingImpl;
import com.dorrelin.android.v2.databinding.ItemDetailsPaymentPlansItemBindingImpl;
import com.dorrelin.android.v2.databinding.ItemDetailsViewBindingImpl;
import com.dorrelin.android.v2.databinding.ItemFilterBrandsBindingImpl;
import com.dorrelin.android.v2.databinding.ItemFilterConditionBindingImpl;
import com.dorrelin.android.v2.databinding.ItemFilterSearchListingBindingImpl;
import com.dorrelin.android.v2.databinding.ItemFilterShopsBindingImpl;
import com.dorrelin.android.v2.databinding.ItemFilterSubCategoriesBindingImpl;
import com.dorrelin.android.v2.databinding.ItemOrderStatusBindingImpl;
import com.dorrelin.android.v2.databinding.ItemProductConditionLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.ItemSectionBindingImpl;
import com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBindingArImpl;
import com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBindingImpl;
import com.dorrelin.android.v2.databinding.ItemSimilarProductsViewBindingImpl;
import com.dorrelin.android.v2.databinding.LoadStateViewBindingImpl;
import com.dorrelin.android.v2.databinding.LoadingDialogBindingImpl;
import com.dorrelin.android.v2.databinding.LoadingLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.MobileLayoutBindingArImpl;
import com.dorrelin.android.v2.databinding.MobileLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.MonthsDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.MyCartDetailItemNewBindingImpl;
import com.dorrelin.android.v2.databinding.MyCartDetailViewBindingImpl;
import com.dorrelin.android.v2.databinding.MyCartServiceViewBindingImpl;
import com.dorrelin.android.v2.databinding.MyOrdersInnerItemBindingImpl;
import com.dorrelin.android.v2.databinding.NewBannerItemBindingImpl;
import com.dorrelin.android.v2.databinding.NoDataFoundLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.NoDataFoundLayoutForFragmentBindingImpl;
import com.dorrelin.android.v2.databinding.NotificationsLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.OrderDetailsSummaryLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.OrderDetailsViewBindingImpl;
import com.dorrelin.android.v2.databinding.OrderItemViewBindingImpl;
import com.dorrelin.android.v2.databinding.OrderSummaryLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.PaymentCardsDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.PaymentMethodsDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.PdpConditionsDialogBindingImpl;
import com.dorrelin.android.v2.databinding.PhoneNumberConfirmationDialogBindingImpl;
import com.dorrelin.android.v2.databinding.PhoneVerificationDialogBindingImpl;
import com.dorrelin.android.v2.databinding.PickupAddressItemBindingImpl;
import com.dorrelin.android.v2.databinding.PreviewImagesLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.ProfileWalletCurrencyViewBindingArImpl;
import com.dorrelin.android.v2.databinding.ProfileWalletCurrencyViewBindingImpl;
import com.dorrelin.android.v2.databinding.RateYourExperienceItemBindingImpl;
import com.dorrelin.android.v2.databinding.RvMonthItemBindingImpl;
import com.dorrelin.android.v2.databinding.RvPaymentMethodItemBindingImpl;
import com.dorrelin.android.v2.databinding.RvStatusTimelineItemBindingImpl;
import com.dorrelin.android.v2.databinding.RvWalletTransactionsItemBindingImpl;
import com.dorrelin.android.v2.databinding.RvYearItemBindingImpl;
import com.dorrelin.android.v2.databinding.SearchBannerItemBindingImpl;
import com.dorrelin.android.v2.databinding.SearchBrandsTagViewBindingImpl;
import com.dorrelin.android.v2.databinding.SearchFilterLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.SearchListItemBindingImpl;
import com.dorrelin.android.v2.databinding.SearchListItemGridBindingImpl;
import com.dorrelin.android.v2.databinding.SearchSubcategoryItemBindingImpl;
import com.dorrelin.android.v2.databinding.SearchSuggessionItemNewBindingImpl;
import com.dorrelin.android.v2.databinding.SearchSuggestionsItemBindingImpl;
import com.dorrelin.android.v2.databinding.SelectCitiesDialogBindingImpl;
import com.dorrelin.android.v2.databinding.SelectCitiesLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.SelectStatesDialogBindingImpl;
import com.dorrelin.android.v2.databinding.SelectStatesLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.SellerStoreProductViewBindingImpl;
import com.dorrelin.android.v2.databinding.ServicesDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.ServicesListItemBindingImpl;
import com.dorrelin.android.v2.databinding.SigninTitleSliderBindingImpl;
import com.dorrelin.android.v2.databinding.SimilarProductsViewBindingImpl;
import com.dorrelin.android.v2.databinding.SimpleAlertDialogAlliginedLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.SimpleAlertDialogLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.SoldoutItemBindingImpl;
import com.dorrelin.android.v2.databinding.SoldoutItemsRemoveDialogBindingImpl;
import com.dorrelin.android.v2.databinding.SortingListItemBindingImpl;
import com.dorrelin.android.v2.databinding.StepviewLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.StoreReviewLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.StoresFollowUnfollowBindingImpl;
import com.dorrelin.android.v2.databinding.SubmitFeedbackBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.ThankyouFeedbackBottomSheetBindingImpl;
import com.dorrelin.android.v2.databinding.ToolbarBindingImpl;
import com.dorrelin.android.v2.databinding.ToolbarForMessagesBindingImpl;
import com.dorrelin.android.v2.databinding.ToolbarWithBackButtonBindingImpl;
import com.dorrelin.android.v2.databinding.ToolbarWithLogoBindingImpl;
import com.dorrelin.android.v2.databinding.ToolbarWithSearchBindingImpl;
import com.dorrelin.android.v2.databinding.ToolbarWithSearchNonEditableBindingImpl;
import com.dorrelin.android.v2.databinding.UpdateAddPhoneNumberDialogBindingImpl;
import com.dorrelin.android.v2.databinding.UpdateEmailDialogBindingImpl;
import com.dorrelin.android.v2.databinding.UserFeedbackDialogBindingImpl;
import com.dorrelin.android.v2.databinding.VariationConditionsItemBindingImpl;
import com.dorrelin.android.v2.databinding.VariationItemLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.VariationsMainSectionBindingImpl;
import com.dorrelin.android.v2.databinding.ViewAllGridItemBindingImpl;
import com.dorrelin.android.v2.databinding.ViewAllListItemBindingImpl;
import com.dorrelin.android.v2.databinding.ViewAllMessagesLayoutBindingImpl;
import com.dorrelin.android.v2.databinding.WalletBankItemBindingImpl;
import com.dorrelin.android.v2.databinding.WalletCreditCurrencyViewBindingArImpl;
import com.dorrelin.android.v2.databinding.WalletCreditCurrencyViewBindingImpl;
import com.dorrelin.android.v2.databinding.WalletHistoryItemBindingImpl;
import com.dorrelin.android.v2.databinding.WishListListItemBindingImpl;
import com.dorrelin.android.v2.databinding.YearsDialogLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binder mapper holding the layout id constants and the lookup table
 * for layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 239, in the same order the static block assigns them. The
   * dispatcher's (id - 1) / 50 arithmetic relies on the ids starting at 1 with no gaps. An id of 0
   * cannot be used, because 0 is what SparseIntArray.get returns for a resource id that is not in
   * the table.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Ids 1 to 50 belong to the first helper. For example, (2 - 1) / 50 = 0, so
   * activity_add_address_map is handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESSMAP = 2;

  private static final int LAYOUT_ACTIVITYADDCREDITDEBITCARDS = 3;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDPICKUPADDRESS = 5;

  private static final int LAYOUT_ACTIVITYBACKTOSCHOOL = 6;

  private static final int LAYOUT_ACTIVITYCHAT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCOUNTRYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYCREATEDISPUTE = 10;

  private static final int LAYOUT_ACTIVITYFOLLOWINGSTORES = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYFRAMESPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYHELPCONTENT = 16;

  private static final int LAYOUT_ACTIVITYINSTALLMENTS = 17;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 18;

  private static final int LAYOUT_ACTIVITYLOGINVALIDATION = 19;

  /**
   * activity_main gets id 20. (20 - 1) / 50 = 0, so it is also resolved in the first helper, at
   * case 20.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMOBILEEMAILVARIFICATION = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 22;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSFULL = 23;

  private static final int LAYOUT_ACTIVITYOTPACTIVITY = 24;

  /**
   * The name is used exactly as it appears in the layout resource name activity_p_d_f_invoice.
   * Both its tag string and its binding class derive from that resource name.
   */
  private static final int LAYOUT_ACTIVITYPDFINVOICE = 25;

  private static final int LAYOUT_ACTIVITYPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONS = 27;

  private static final int LAYOUT_ACTIVITYREDEEMWALLET = 28;

  private static final int LAYOUT_ACTIVITYREVIEWSTORE = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 31;

  private static final int LAYOUT_ACTIVITYSETPASSWORDANDVALIDATION = 32;

  private static final int LAYOUT_ACTIVITYSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSIGNIN = 34;

  private static final int LAYOUT_ACTIVITYSIGNUPVALIDATION = 35;

  private static final int LAYOUT_ACTIVITYSIGNUP = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSPOTIIWEBVIEW = 38;

  private static final int LAYOUT_ACTIVITYSTATUSTIMELINE = 39;

  private static final int LAYOUT_ACTIVITYSTOREPROFILE = 40;

  private static final int LAYOUT_ACTIVITYTABBYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYTRACKINGDETAILS = 42;

  private static final int LAYOUT_ACTIVITYUPLOADID = 43;

  private static final int LAYOUT_ACTIVITYUPLOADIDAFTERORDER = 44;

  private static final int LAYOUT_ACTIVITYVIEWALL = 45;

  private static final int LAYOUT_ACTIVITYVIEWALLMESSEGES = 46;

  private static final int LAYOUT_ACTIVITYVIEWDISPUTE = 47;

  private static final int LAYOUT_ACTIVITYWALLETHISTORY = 48;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 49;

  /**
   * This is the last id of the first block: (50 - 1) / 50 = 0. Any id added after it must fall
   * into a helper whose switch actually has a case for it, or the lookup silently yields null.
   */
  private static final int LAYOUT_ACTIVITYWISHLIST = 50;

  /**
   * This is the first id of the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1
   * handles it. If ids are renumbered without moving the matching cases between helpers, a layout
   * lands in a helper that lacks its case and gets null back.
   */
  private static final int LAYOUT_ADDRESSVIEWLAYOUT = 51;

  private static final int LAYOUT_ADVANCEIMAGECAROUSALITEM = 52;

  private static final int LAYOUT_BANKITEM = 53;

  private static final int LAYOUT_BANKSDIALOGLAYOUT = 54;

  private static final int LAYOUT_BANKSDROPDOWNVIEW = 55;

  private static final int LAYOUT_BANNERITEM = 56;

  private static final int LAYOUT_BBORDERHISTORYITEM = 57;

  private static final int LAYOUT_BRANDITEM = 58;

  private static final int LAYOUT_BUYBACKBRANDITEMLAYOUT = 59;

  private static final int LAYOUT_BUYBACKCATEGORIESITEM = 60;

  private static final int LAYOUT_BUYBACKDEVICESLAYOUT = 61;

  private static final int LAYOUT_BUYBACKGRADEFEATURESITEM = 62;

  /**
   * buyback_grades_item is one of the layouts with two tag variants. Ids are assigned per resource
   * name, not per variant, so both the default and the ar-rSA files share id 63, and the tag picks
   * the class.
   */
  private static final int LAYOUT_BUYBACKGRADESITEM = 63;

  private static final int LAYOUT_BUYBACKHISTORYITEM = 64;

  private static final int LAYOUT_BUYBACKORDERCONFIRMATIONITEM = 65;

  private static final int LAYOUT_BUYBACKSELECTEDDEVICELAYOUT = 66;

  private static final int LAYOUT_CANCELORDERBOTTOMSHEET = 67;

  private static final int LAYOUT_CARTMAINLAYOUT = 68;

  private static final int LAYOUT_CARTQUANTITYITEM = 69;

  private static final int LAYOUT_CARTQUANTITYLAYOUT = 70;

  /**
   * cart_total_currency_view also shares one id across its default and ar variants. Case 71 in the
   * second helper tells them apart by tag.
   */
  private static final int LAYOUT_CARTTOTALCURRENCYVIEW = 71;

  private static final int LAYOUT_CATEGORIESFRAGMENTSUBITEM = 72;

  private static final int LAYOUT_CATEGORIESITEM = 73;

  private static final int LAYOUT_CATEGORYDETAILITEM = 74;

  private static final int LAYOUT_CHANGEPASSWORDDIALOG = 75;

  private static final int LAYOUT_CHATITEMLAYOUT = 76;

  private static final int LAYOUT_CODCONFIRMATIONDIALOGLAYOUT = 77;

  private static final int LAYOUT_CODPHONENUMBERCONFIRMATIONDIALOG = 78;

  private static final int LAYOUT_COMMONCUSTOMTOOLBAR = 79;

  private static final int LAYOUT_COMMONPHONEVERIFICATIONDIALOG = 80;

  private static final int LAYOUT_COMMONWEBVIEWDIALOGLAYOUT = 81;

  private static final int LAYOUT_CONDITIONTAGSVIEW = 82;

  private static final int LAYOUT_CONFIRMATIONDIALOGLAYOUT = 83;

  private static final int LAYOUT_CONTACTSELLERACTIONBAR = 84;

  private static final int LAYOUT_CONTACTTOPICSLAYOUT = 85;

  private static final int LAYOUT_COUNTRYDROPDOWNVIEW = 86;

  private static final int LAYOUT_CREDITCARDEMPTYVIEW = 87;

  private static final int LAYOUT_CREDITCARDVIEWS = 88;

  /**
   * currency_view has a default and an ar-rSA variant under this single id. Case 89 accepts either
   * tag.
   */
  private static final int LAYOUT_CURRENCYVIEW = 89;

  /**
   * currency_view_with_extra_small_text uses one id for both its default and ar variants.
   */
  private static final int LAYOUT_CURRENCYVIEWWITHEXTRASMALLTEXT = 90;

  /**
   * currency_view_with_small_text uses one id for both its default and ar-rSA variants. Case 91
   * checks the ar-rSA tag first.
   */
  private static final int LAYOUT_CURRENCYVIEWWITHSMALLTEXT = 91;

  private static final int LAYOUT_DISPUTECHATLAYOUT = 92;

  private static final int LAYOUT_DISPUTEITEMVIEW = 93;

  private static final int LAYOUT_EMPTYSTATELAYOUT = 94;

  private static final int LAYOUT_FILTERBRANDSVIEW = 95;

  private static final int LAYOUT_FILTERCONDITIONITEM = 96;

  private static final int LAYOUT_FORGOTPASSDIALOGLAYOUT = 97;

  private static final int LAYOUT_FRAGMENTBUYBACKADDRESSES = 98;

  private static final int LAYOUT_FRAGMENTBUYBACKBRANDS = 99;

  /**
   * This is the last id of the second block: (100 - 1) / 50 = 1, so internalGetViewDataBinding1
   * still handles it.
   */
  private static final int LAYOUT_FRAGMENTBUYBACKCATEGORIES = 100;

  /**
   * This is the first id of the third block: (101 - 1) / 50 = 2, which routes to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTBUYBACKDEVICES = 101;

  private static final int LAYOUT_FRAGMENTBUYBACKHOST = 102;

  private static final int LAYOUT_FRAGMENTBUYBACKORDERCONFIRMATION = 103;

  private static final int LAYOUT_FRAGMENTBUYBACKORDERHISTORY = 104;

  /**
   * The spelling fragment_caegories matches the layout resource name exactly. Changing it here
   * alone would break the match with R.layout and with the tag string in case 105.
   */
  private static final int LAYOUT_FRAGMENTCAEGORIES = 105;

  private static final int LAYOUT_FRAGMENTCONTACTSELLERBOTTOM = 106;

  private static final int LAYOUT_FRAGMENTDEACTIVATEACCBOTTOMSHEET = 107;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 108;

  /**
   * Worked route: R.layout.fragment_home maps to 109, (109 - 1) / 50 = 2, and case 109 of
   * internalGetViewDataBinding2 builds FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 109;

  private static final int LAYOUT_FRAGMENTITEMDETAILSVIEW = 110;

  private static final int LAYOUT_FRAGMENTMYCART = 111;

  private static final int LAYOUT_FRAGMENTORDERCANCELBOTTOMSHEET = 112;

  private static final int LAYOUT_FRAGMENTPROFILE = 113;

  private static final int LAYOUT_FRAGMENTPROFILEHOST = 114;

  private static final int LAYOUT_FRAGMENTSECONDARYHOME = 115;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENTMETHOD = 116;

  private static final int LAYOUT_FRAGMENTSELL = 117;

  private static final int LAYOUT_FRAGMENTSIGNIN = 118;

  private static final int LAYOUT_FRAGMENTSIGNUP = 119;

  private static final int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 120;

  private static final int LAYOUT_FRAGMENTWELLCOMEBOTTOMSHEET = 121;

  private static final int LAYOUT_FRAGMENTWISHLIST = 122;

  private static final int LAYOUT_FULLIMAGELAYOUT = 123;

  private static final int LAYOUT_GENERALEMPTYSTATELAYOUT = 124;

  private static final int LAYOUT_HELPLISTITEM = 125;

  private static final int LAYOUT_HOMEADVANCEIMAGESECTION = 126;

  private static final int LAYOUT_HOMEBANNERITEM = 127;

  private static final int LAYOUT_HOMEBOTTOMGRADEITEM = 128;

  private static final int LAYOUT_HOMEBOTTOMWARRANTYITEM = 129;

  private static final int LAYOUT_HOMEBRANDSITEM = 130;

  private static final int LAYOUT_HOMECATSECTIONLISTITEM = 131;

  private static final int LAYOUT_HOMECATEGORIESITEM = 132;

  private static final int LAYOUT_HOMEGRADINGLAYOUT = 133;

  private static final int LAYOUT_HOMEGRADINGPROPERTIESITEM = 134;

  private static final int LAYOUT_HOMEIMAGESITEM = 135;

  private static final int LAYOUT_HOMEITEMSECTION = 136;

  private static final int LAYOUT_HOMESCREENBOTTOMLAYOUT = 137;

  private static final int LAYOUT_HOMESCREENBOTTOMLAYOUTNEW = 138;

  private static final int LAYOUT_HOMESCREENCENTERLAYOUT = 139;

  private static final int LAYOUT_HOMESCREENNEWLAYOUT = 140;

  private static final int LAYOUT_HOMESECTIONSITEM = 141;

  private static final int LAYOUT_HOMEWELCOMEBOTTOMICONS = 142;

  private static final int LAYOUT_IMAGEITEM = 143;

  private static final int LAYOUT_ITEMATTRIBUTESLISTITEM = 144;

  private static final int LAYOUT_ITEMCATEGORYTAB = 145;

  private static final int LAYOUT_ITEMCATEGORYTABNEW = 146;

  private static final int LAYOUT_ITEMDETAILQUANTITYITEM = 147;

  /**
   * item_details_currency_view shares this id between its default and ar variants. Case 148 tries
   * the ar tag first.
   */
  private static final int LAYOUT_ITEMDETAILSCURRENCYVIEW = 148;

  private static final int LAYOUT_ITEMDETAILSIMAGEVIEW = 149;

  /**
   * This is the last id of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMDETAILSPAYMENTPLANSITEM = 150;

  /**
   * This is the first id of the fourth block: (151 - 1) / 50 = 3, which routes to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMDETAILSVIEW = 151;

  private static final int LAYOUT_ITEMFILTERBRANDS = 152;

  private static final int LAYOUT_ITEMFILTERCONDITION = 153;

  private static final int LAYOUT_ITEMFILTERSEARCHLISTING = 154;

  private static final int LAYOUT_ITEMFILTERSHOPS = 155;

  private static final int LAYOUT_ITEMFILTERSUBCATEGORIES = 156;

  private static final int LAYOUT_ITEMORDERSTATUS = 157;

  private static final int LAYOUT_ITEMPRODUCTCONDITIONLAYOUT = 158;

  private static final int LAYOUT_ITEMSECTION = 159;

  /**
   * item_section_currency_view has a default and an ar variant under this id. Case 160 tests the
   * default tag first, the reverse of most other variant cases, but the two tags are distinct
   * strings, so the order does not change the result.
   */
  private static final int LAYOUT_ITEMSECTIONCURRENCYVIEW = 160;

  private static final int LAYOUT_ITEMSIMILARPRODUCTSVIEW = 161;

  private static final int LAYOUT_LOADSTATEVIEW = 162;

  private static final int LAYOUT_LOADINGDIALOG = 163;

  private static final int LAYOUT_LOADINGLAYOUT = 164;

  /**
   * mobile_layout has a default and an ar variant. A view inflated from the ar file arrives with
   * this same id 165 and goes to case 165 of the fourth helper.
   */
  private static final int LAYOUT_MOBILELAYOUT = 165;

  private static final int LAYOUT_MONTHSDIALOGLAYOUT = 166;

  private static final int LAYOUT_MYCARTDETAILITEMNEW = 167;

  private static final int LAYOUT_MYCARTDETAILVIEW = 168;

  private static final int LAYOUT_MYCARTSERVICEVIEW = 169;

  private static final int LAYOUT_MYORDERSINNERITEM = 170;

  private static final int LAYOUT_NEWBANNERITEM = 171;

  private static final int LAYOUT_NODATAFOUNDLAYOUT = 172;

  private static final int LAYOUT_NODATAFOUNDLAYOUTFORFRAGMENT = 173;

  private static final int LAYOUT_NOTIFICATIONSLAYOUT = 174;

  private static final int LAYOUT_ORDERDETAILSSUMMARYLAYOUT = 175;

  private static final int LAYOUT_ORDERDETAILSVIEW = 176;

  private static final int LAYOUT_ORDERITEMVIEW = 177;

  private static final int LAYOUT_ORDERSUMMARYLAYOUT = 178;

  private static final int LAYOUT_PAYMENTCARDSDIALOGLAYOUT = 179;

  private static final int LAYOUT_PAYMENTMETHODSDIALOGLAYOUT = 180;

  private static final int LAYOUT_PDPCONDITIONSDIALOG = 181;

  private static final int LAYOUT_PHONENUMBERCONFIRMATIONDIALOG = 182;

  private static final int LAYOUT_PHONEVERIFICATIONDIALOG = 183;

  private static final int LAYOUT_PICKUPADDRESSITEM = 184;

  private static final int LAYOUT_PREVIEWIMAGESLAYOUT = 185;

  /**
   * profile_wallet_currency_view shares this id between its default and ar variants.
   */
  private static final int LAYOUT_PROFILEWALLETCURRENCYVIEW = 186;

  private static final int LAYOUT_RATEYOUREXPERIENCEITEM = 187;

  private static final int LAYOUT_RVMONTHITEM = 188;

  private static final int LAYOUT_RVPAYMENTMETHODITEM = 189;

  private static final int LAYOUT_RVSTATUSTIMELINEITEM = 190;

  private static final int LAYOUT_RVWALLETTRANSACTIONSITEM = 191;

  private static final int LAYOUT_RVYEARITEM = 192;

  private static final int LAYOUT_SEARCHBANNERITEM = 193;

  private static final int LAYOUT_SEARCHBRANDSTAGVIEW = 194;

  private static final int LAYOUT_SEARCHFILTERLAYOUT = 195;

  private static final int LAYOUT_SEARCHLISTITEM = 196;

  private static final int LAYOUT_SEARCHLISTITEMGRID = 197;

  private static final int LAYOUT_SEARCHSUBCATEGORYITEM = 198;

  private static final int LAYOUT_SEARCHSUGGESSIONITEMNEW = 199;

  /**
   * This is the last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SEARCHSUGGESTIONSITEM = 200;

  /**
   * This is the first id of the fifth block: (201 - 1) / 50 = 4. From here to 239,
   * internalGetViewDataBinding4 switches on these named constants rather than on numeric literals,
   * so their values must stay equal to the numbers put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_SELECTCITIESDIALOG = 201;

  private static final int LAYOUT_SELECTCITIESLAYOUT = 202;

  private static final int LAYOUT_SELECTSTATESDIALOG = 203;

  private static final int LAYOUT_SELECTSTATESLAYOUT = 204;

  private static final int LAYOUT_SELLERSTOREPRODUCTVIEW = 205;

  private static final int LAYOUT_SERVICESDIALOGLAYOUT = 206;

  private static final int LAYOUT_SERVICESLISTITEM = 207;

  private static final int LAYOUT_SIGNINTITLESLIDER = 208;

  private static final int LAYOUT_SIMILARPRODUCTSVIEW = 209;

  private static final int LAYOUT_SIMPLEALERTDIALOGALLIGINEDLAYOUT = 210;

  private static final int LAYOUT_SIMPLEALERTDIALOGLAYOUT = 211;

  private static final int LAYOUT_SOLDOUTITEM = 212;

  private static final int LAYOUT_SOLDOUTITEMSREMOVEDIALOG = 213;

  private static final int LAYOUT_SORTINGLISTITEM = 214;

  private static final int LAYOUT_STEPVIEWLAYOUT = 215;

  private static final int LAYOUT_STOREREVIEWLAYOUT = 216;

  private static final int LAYOUT_STORESFOLLOWUNFOLLOW = 217;

  private static final int LAYOUT_SUBMITFEEDBACKBOTTOMSHEET = 218;

  private static final int LAYOUT_THANKYOUFEEDBACKBOTTOMSHEET = 219;

  /**
   * The toolbar constant is a case label in internalGetViewDataBinding4. (220 - 1) / 50 = 4 sends
   * R.layout.toolbar there.
   */
  private static final int LAYOUT_TOOLBAR = 220;

  private static final int LAYOUT_TOOLBARFORMESSAGES = 221;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 222;

  private static final int LAYOUT_TOOLBARWITHLOGO = 223;

  private static final int LAYOUT_TOOLBARWITHSEARCH = 224;

  private static final int LAYOUT_TOOLBARWITHSEARCHNONEDITABLE = 225;

  private static final int LAYOUT_UPDATEADDPHONENUMBERDIALOG = 226;

  private static final int LAYOUT_UPDATEEMAILDIALOG = 227;

  private static final int LAYOUT_USERFEEDBACKDIALOG = 228;

  private static final int LAYOUT_VARIATIONCONDITIONSITEM = 229;

  private static final int LAYOUT_VARIATIONITEMLAYOUT = 230;

  private static final int LAYOUT_VARIATIONSMAINSECTION = 231;

  private static final int LAYOUT_VIEWALLGRIDITEM = 232;

  private static final int LAYOUT_VIEWALLLISTITEM = 233;

  private static final int LAYOUT_VIEWALLMESSAGESLAYOUT = 234;

  private static final int LAYOUT_WALLETBANKITEM = 235;

  /**
   * wallet_credit_currency_view has a default and an ar variant under this single id. Case
   * LAYOUT_WALLETCREDITCURRENCYVIEW checks the default tag first.
   */
  private static final int LAYOUT_WALLETCREDITCURRENCYVIEW = 236;

  private static final int LAYOUT_WALLETHISTORYITEM = 237;

  private static final int LAYOUT_WISHLISTLISTITEM = 238;

  /**
   * This is the highest internal id. (239 - 1) / 50 = 4 keeps it within the fifth helper. An id of
   * 251 or more would give a method index of 5, which no branch of getDataBinder handles, so it
   * would return null.
   */
  private static final int LAYOUT_YEARSDIALOGLAYOUT = 239;

  /**
   * The table is keyed by R.layout resource id and holds the internal id. Its initial capacity of
   * 239 equals the number of put calls, one per layout resource. Variant layouts add no extra
   * entry because they share a resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  static {
    // Each put links a resource id to the internal id used by the helper switches. These literal
    // values must match both the LAYOUT_ constants and the case numbers of helpers 0 to 3; if one
    // place changes without the others, a layout is sent to the wrong case or to none.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_address, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_address_map, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_credit_debit_cards, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_new_address, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_pickup_address, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_back_to_school, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_chat, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_contact_us, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_country_language, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_create_dispute, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_following_stores, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_forgot_password, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_frames_payment, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_full_image, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_help, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_help_content, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_installments, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_item_details, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_login_validation, 19);
        // Example: getDataBinder with R.layout.activity_main gets 20 here, so the view must carry
        // the tag layout/activity_main_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_mobile_email_varification, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_order_details, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_order_successfull, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_otpactivity, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_p_d_f_invoice, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_payment, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_push_notifications, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_redeem_wallet, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_review_store, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_search, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_search_history, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_set_password_and_validation, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_settings, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_sign_in, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_sign_up_validation, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_signup, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_splash, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_spotii_web_view, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_status_time_line, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_store_profile, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_tabby_web_view, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_tracking_details, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_upload_id, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_upload_id_after_order, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_view_all, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_view_all_messeges, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_view_dispute, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_wallet_history, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_web_view, 49);
        // The final entry of the first block. If another layout were inserted before this line,
        // every later value here, in the constants and in the case labels would have to shift
        // together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_wish_list, 50);
        // This begins the second block, handled by internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.address_view_layout, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.advance_image_carousal_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.bank_item, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.banks_dialog_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.banks_dropdown_view, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.banner_item, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.bb_order_history_item, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.brand_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_brand_item_layout, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_categories_item, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_devices_layout, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_grade_features_item, 62);
        // buyback_grades_item has only one entry even though two tag variants exist. Both variant
        // files share R.layout.buyback_grades_item, and the helper decides between the plain and
        // ArRSA binding classes by the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_grades_item, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_history_item, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_order_confirmation_item, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_selected_device_layout, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cancel_order_bottom_sheet, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_main_layout, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_quantity_item, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_quantity_layout, 70);
        // This single entry covers both the default and the ar files of cart_total_currency_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_total_currency_view, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.categories_fragment_sub_item, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.categories_item, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.category_detail_item, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.change_password_dialog, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.chat_item_layout, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cod_confirmation_dialog_layout, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cod_phone_number_confirmation_dialog, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.common_custom_toolbar, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.common_phone_verification_dialog, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.common_webview_dialog_layout, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.condition_tags_view, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.confirmation_dialog_layout, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.contact_seller_actionbar, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.contact_topics_layout, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.country_dropdown_view, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.credit_card_empty_view, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.credit_card_views, 88);
        // This single entry covers the default and ar-rSA files of currency_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.currency_view, 89);
        // This single entry covers the default and ar files of
        // currency_view_with_extra_small_text.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.currency_view_with_extra_small_text, 90);
        // This single entry covers the default and ar-rSA files of currency_view_with_small_text.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.currency_view_with_small_text, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.dispute_chat_layout, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.dispute_item_view, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.empty_state_layout, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.filter_brands_view, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.filter_condition_item, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.forgot_pass_dialog_layout, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_addresses, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_brands, 99);
        // This is the last entry routed to the second helper: (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_categories, 100);
        // This begins the third block, handled by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_devices, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_host, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_order_confirmation, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_order_history, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_caegories, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_contact_seller_bottom, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_deactivate_acc_bottom_sheet, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_filter_bottom_sheet, 108);
        // Worked number: R.layout.fragment_home gives 109 here, and (109 - 1) / 50 = 2, which
        // selects the third helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_home, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_item_details_view, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_my_cart, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_order_cancel_bottom_sheet, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_profile, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_profile_host, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_secondary_home, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_select_payment_method, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_sell, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_sign_in, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_sign_up, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_sort_bottom_sheet, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_wellcome_bottom_sheet, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_wish_list, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.full_image_layout, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.general_empty_state_layout, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.help_list_item, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_advance_image_section, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_banner_item, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_bottom_grade_item, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_bottom_warranty_item, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_brands_item, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_cat_section_list_item, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_categories_item, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_grading_layout, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_grading_properties_item, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_images_item, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_item_section, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_screen_bottom_layout, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_screen_bottom_layout_new, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_screen_center_layout, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_screen_new_layout, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_sections_item, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.home_welcome_bottom_icons, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.image_item, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_attributes_list_item, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_category_tab, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_category_tab_new, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_detail_quantity_item, 147);
        // This single entry covers the default and ar files of item_details_currency_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_currency_view, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_imageview, 149);
        // This is the last entry of the third block: (150 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_payment_plans_item, 150);
        // This begins the fourth block, handled by internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_view, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_brands, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_condition, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_search_listing, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_shops, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_sub_categories, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_order_status, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_product_condition_layout, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_section, 159);
        // This single entry covers the default and ar files of item_section_currency_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_section_currency_view, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_similar_products_view, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.load_state_view, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.loading_dialog, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.loading_layout, 164);
        // This single entry covers both mobile_layout variants. (165 - 1) / 50 = 3 sends either
        // one to the fourth helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.mobile_layout, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.months_dialog_layout, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_cart_detail_item_new, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_cart_detail_view, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_cart_service_view, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_orders_inner_item, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.new_banner_item, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.no_data_found_layout, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.no_data_found_layout_for_fragment, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.notifications_layout, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.order_details_summary_layout, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.order_details_view, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.order_item_view, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.order_summary_layout, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.payment_cards_dialog_layout, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.payment_methods_dialog_layout, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.pdp_conditions_dialog, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.phone_number_confirmation_dialog, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.phone_verification_dialog, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.pickup_address_item, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.preview_images_layout, 185);
        // This single entry covers the default and ar files of profile_wallet_currency_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.profile_wallet_currency_view, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.rate_your_experience_item, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.rv_month_item, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.rv_payment_method_item, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.rv_status_timeline_item, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.rv_wallet_transactions_item, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.rv_year_item, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_banner_item, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_brands_tag_view, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_filter_layout, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_list_item, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_list_item_grid, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_subcategory_item, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_suggession_item_new, 199);
        // This is the last entry of the fourth block: (200 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_suggestions_item, 200);
        // This begins the fifth block. From here on, the values must equal the LAYOUT_ constants,
        // because internalGetViewDataBinding4 switches on those constants by name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_cities_dialog, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_cities_layout, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_states_dialog, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_states_layout, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.seller_store_product_view, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.services_dialog_layout, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.services_list_item, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.signin_title_slider, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.similar_products_view, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.simple_alert_dialog_alligined_layout, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.simple_alert_dialog_layout, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.soldout_item, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.soldout_items_remove_dialog, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.sorting_list_item, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.stepview_layout, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.store_review_layout, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.stores_follow_unfollow, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.submit_feedback_bottom_sheet, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.thankyou_feedback_bottom_sheet, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_for_messages, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_back_button, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_logo, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_search, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_search_non_editable, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.update_add_phone_number_dialog, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.update_email_dialog, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.user_feedback_dialog, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.variation_conditions_item, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.variation_item_layout, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.variations_main_section, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.view_all_grid_item, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.view_all_list_item, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.view_all_messages_layout, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_bank_item, 235);
        // This single entry covers the default and ar files of wallet_credit_currency_view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_credit_currency_view, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_history_item, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wish_list_list_item, 238);
        // This is the last of the 239 entries. The count here has to match the 239 constants, and
        // the highest value has to stay within the five helpers' range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.years_dialog_layout, 239);
  }


    // Checks the layout tag against the expected value for each layout id
    // and builds the matching binding.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // getDataBinder only calls this helper when (internalId - 1) / 50 == 0, so internalId is
        // between 1 and 50 here.
        switch (internalId) {
            // Each case in this helper follows one pattern. A tag that does not exactly equal
            // layout/<name>_0 throws IllegalArgumentException; otherwise the binding is built over
            // the given view. Example: a view with tag layout/activity_add_address_0 yields
            // ActivityAddAddressBindingImpl, while the same view with tag layout/activity_chat_0
            // throws.
            case 1:
                // The call runs equals on the literal, with tag as the argument. So a tag that is
                // not a String, or is a String of different text, fails the test, and no
                // NullPointerException can arise here. getDataBinder has already rejected a null
                // tag in any case.
                if (!"layout/activity_add_address_0".equals(tag)) {
                    // String concatenation renders the received tag with its toString, so the
                    // message shows what the view actually carried.
                    throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
                }
                // The component argument is passed through unchanged to the binding constructor.
                // This mapper never inspects it.
                return new ActivityAddAddressBindingImpl(component, view);
            case 2:
                if (!"layout/activity_add_address_map_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_address_map is invalid. Received: " + tag);
                }
                return new ActivityAddAddressMapBindingImpl(component, view);
            case 3:
                if (!"layout/activity_add_credit_debit_cards_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_credit_debit_cards is invalid. Received: " + tag);
                }
                return new ActivityAddCreditDebitCardsBindingImpl(component, view);
            case 4:
                if (!"layout/activity_add_new_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
                }
                return new ActivityAddNewAddressBindingImpl(component, view);
            case 5:
                if (!"layout/activity_add_pickup_address_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_add_pickup_address is invalid. Received: " + tag);
                }
                return new ActivityAddPickupAddressBindingImpl(component, view);
            case 6:
                if (!"layout/activity_back_to_school_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_back_to_school is invalid. Received: " + tag);
                }
                return new ActivityBackToSchoolBindingImpl(component, view);
            case 7:
                // This case is exact-match only. A tag such as layout/activity_chat_1 is rejected
                // even though it names the same layout.
                if (!"layout/activity_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                return new ActivityChatBindingImpl(component, view);
            case 8:
                if (!"layout/activity_contact_us_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                return new ActivityContactUsBindingImpl(component, view);
            case 9:
                if (!"layout/activity_country_language_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_country_language is invalid. Received: " + tag);
                }
                return new ActivityCountryLanguageBindingImpl(component, view);
            case 10:
                if (!"layout/activity_create_dispute_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_create_dispute is invalid. Received: " + tag);
                }
                return new ActivityCreateDisputeBindingImpl(component, view);
            case 11:
                if (!"layout/activity_following_stores_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_following_stores is invalid. Received: " + tag);
                }
                return new ActivityFollowingStoresBindingImpl(component, view);
            case 12:
                if (!"layout/activity_forgot_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                return new ActivityForgotPasswordBindingImpl(component, view);
            case 13:
                if (!"layout/activity_frames_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_frames_payment is invalid. Received: " + tag);
                }
                return new ActivityFramesPaymentBindingImpl(component, view);
            case 14:
                if (!"layout/activity_full_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
                }
                return new ActivityFullImageBindingImpl(component, view);
            case 15:
                if (!"layout/activity_help_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                return new ActivityHelpBindingImpl(component, view);
            case 16:
                if (!"layout/activity_help_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_help_content is invalid. Received: " + tag);
                }
                return new ActivityHelpContentBindingImpl(component, view);
            case 17:
                if (!"layout/activity_installments_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_installments is invalid. Received: " + tag);
                }
                return new ActivityInstallmentsBindingImpl(component, view);
            case 18:
                if (!"layout/activity_item_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
                }
                return new ActivityItemDetailsBindingImpl(component, view);
            case 19:
                if (!"layout/activity_login_validation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_login_validation is invalid. Received: " + tag);
                }
                return new ActivityLoginValidationBindingImpl(component, view);
            // Example: internal id 20 comes from R.layout.activity_main. A view tagged
            // layout/activity_main_0 yields ActivityMainBindingImpl.
            case 20:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return new ActivityMainBindingImpl(component, view);
            case 21:
                if (!"layout/activity_mobile_email_varification_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_mobile_email_varification is invalid. Received: " + tag);
                }
                return new ActivityMobileEmailVarificationBindingImpl(component, view);
            case 22:
                if (!"layout/activity_order_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
                }
                return new ActivityOrderDetailsBindingImpl(component, view);
            case 23:
                if (!"layout/activity_order_successfull_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_order_successfull is invalid. Received: " + tag);
                }
                return new ActivityOrderSuccessfullBindingImpl(component, view);
            case 24:
                if (!"layout/activity_otpactivity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_otpactivity is invalid. Received: " + tag);
                }
                return new ActivityOtpactivityBindingImpl(component, view);
            // The tag string reuses the resource name activity_p_d_f_invoice exactly, while the
            // class name is spelled ActivityPDFInvoiceBindingImpl. The check is on the tag, not
            // the class name.
            case 25:
                if (!"layout/activity_p_d_f_invoice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_p_d_f_invoice is invalid. Received: " + tag);
                }
                return new ActivityPDFInvoiceBindingImpl(component, view);
            case 26:
                if (!"layout/activity_payment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                }
                return new ActivityPaymentBindingImpl(component, view);
            case 27:
                if (!"layout/activity_push_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_push_notifications is invalid. Received: " + tag);
                }
                return new ActivityPushNotificationsBindingImpl(component, view);
            case 28:
                if (!"layout/activity_redeem_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_redeem_wallet is invalid. Received: " + tag);
                }
                return new ActivityRedeemWalletBindingImpl(component, view);
            case 29:
                if (!"layout/activity_review_store_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_review_store is invalid. Received: " + tag);
                }
                return new ActivityReviewStoreBindingImpl(component, view);
            case 30:
                if (!"layout/activity_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                return new ActivitySearchBindingImpl(component, view);
            case 31:
                if (!"layout/activity_search_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
                }
                return new ActivitySearchHistoryBindingImpl(component, view);
            case 32:
                if (!"layout/activity_set_password_and_validation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_set_password_and_validation is invalid. Received: " + tag);
                }
                return new ActivitySetPasswordAndValidationBindingImpl(component, view);
            case 33:
                if (!"layout/activity_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                return new ActivitySettingsBindingImpl(component, view);
            case 34:
                if (!"layout/activity_sign_in_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                }
                return new ActivitySignInBindingImpl(component, view);
            case 35:
                if (!"layout/activity_sign_up_validation_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_sign_up_validation is invalid. Received: " + tag);
                }
                return new ActivitySignUpValidationBindingImpl(component, view);
            case 36:
                if (!"layout/activity_signup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
                }
                return new ActivitySignupBindingImpl(component, view);
            case 37:
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return new ActivitySplashBindingImpl(component, view);
            case 38:
                if (!"layout/activity_spotii_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_spotii_web_view is invalid. Received: " + tag);
                }
                return new ActivitySpotiiWebViewBindingImpl(component, view);
            case 39:
                if (!"layout/activity_status_time_line_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_status_time_line is invalid. Received: " + tag);
                }
                return new ActivityStatusTimeLineBindingImpl(component, view);
            case 40:
                if (!"layout/activity_store_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_store_profile is invalid. Received: " + tag);
                }
                return new ActivityStoreProfileBindingImpl(component, view);
            case 41:
                if (!"layout/activity_tabby_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_tabby_web_view is invalid. Received: " + tag);
                }
                return new ActivityTabbyWebViewBindingImpl(component, view);
            case 42:
                if (!"layout/activity_tracking_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_tracking_details is invalid. Received: " + tag);
                }
                return new ActivityTrackingDetailsBindingImpl(component, view);
            case 43:
                if (!"layout/activity_upload_id_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_upload_id is invalid. Received: " + tag);
                }
                return new ActivityUploadIdBindingImpl(component, view);
            case 44:
                if (!"layout/activity_upload_id_after_order_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_upload_id_after_order is invalid. Received: " + tag);
                }
                return new ActivityUploadIdAfterOrderBindingImpl(component, view);
            case 45:
                if (!"layout/activity_view_all_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
                }
                return new ActivityViewAllBindingImpl(component, view);
            case 46:
                if (!"layout/activity_view_all_messeges_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_all_messeges is invalid. Received: " + tag);
                }
                return new ActivityViewAllMessegesBindingImpl(component, view);
            case 47:
                if (!"layout/activity_view_dispute_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_view_dispute is invalid. Received: " + tag);
                }
                return new ActivityViewDisputeBindingImpl(component, view);
            case 48:
                if (!"layout/activity_wallet_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_wallet_history is invalid. Received: " + tag);
                }
                return new ActivityWalletHistoryBindingImpl(component, view);
            case 49:
                if (!"layout/activity_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                return new ActivityWebViewBindingImpl(component, view);
            // This is the highest case in this helper. Id 51 would go to
            // internalGetViewDataBinding1 instead, because (51 - 1) / 50 = 1.
            case 50:
                if (!"layout/activity_wish_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
                }
                return new ActivityWishListBindingImpl(component, view);
        }
        // This is reached only for an internalId outside 1 to 50, which getDataBinder's routing
        // never passes in. The null then becomes getDataBinder's return value.
        return null;
    }


  /**
   * This helper handles internal ids 51 to 100. Unlike internalGetViewDataBinding0, each case
   * returns as soon as its tag matches and throws only after every accepted tag has failed. The
   * outcome per tag is the same, but this form lets a case test more than one tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends ids here only when (internalId - 1) / 50 == 1, so the cases run from 51
    // to 100.
    switch(internalId) {
      // This is the first case of the block. A view whose tag is layout/address_view_layout_0
      // yields AddressViewLayoutBindingImpl; any other tag reaches the throw below.
      case  51: {
        if ("layout/address_view_layout_0".equals(tag)) {
          return new AddressViewLayoutBindingImpl(component, view);
        }
        // The exception fires only after the tag test has failed. The message names the layout and
        // shows the received tag.
        throw new IllegalArgumentException("The tag for address_view_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/advance_image_carousal_item_0".equals(tag)) {
          return new AdvanceImageCarousalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advance_image_carousal_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/bank_item_0".equals(tag)) {
          return new BankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/banks_dialog_layout_0".equals(tag)) {
          return new BanksDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banks_dialog_layout is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/banks_dropdown_view_0".equals(tag)) {
          return new BanksDropdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banks_dropdown_view is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/banner_item_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/bb_order_history_item_0".equals(tag)) {
          return new BbOrderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bb_order_history_item is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/brand_item_0".equals(tag)) {
          return new BrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/buyback_brand_item_layout_0".equals(tag)) {
          return new BuybackBrandItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_brand_item_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/buyback_categories_item_0".equals(tag)) {
          return new BuybackCategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_categories_item is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/buyback_devices_layout_0".equals(tag)) {
          return new BuybackDevicesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_devices_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/buyback_grade_features_item_0".equals(tag)) {
          return new BuybackGradeFeaturesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_grade_features_item is invalid. Received: " + tag);
      }
      // buyback_grades_item accepts two tags: one from the ar-rSA resource folder and one from the
      // default folder. Each tag produces its own binding class. The tests are on distinct
      // strings, so their order does not change which class is chosen.
      case  63: {
        // Example: a view inflated from the ar-rSA file carries
        // layout-ar-rSA/buyback_grades_item_0 and yields BuybackGradesItemBindingArRSAImpl.
        if ("layout-ar-rSA/buyback_grades_item_0".equals(tag)) {
          return new BuybackGradesItemBindingArRSAImpl(component, view);
        }
        // This default-folder tag is tested only after the ar-rSA test has failed, and it yields
        // the plain BuybackGradesItemBindingImpl.
        if ("layout/buyback_grades_item_0".equals(tag)) {
          return new BuybackGradesItemBindingImpl(component, view);
        }
        // This throw is reached only when neither variant tag matched, so a tag from some other
        // folder qualifier is rejected.
        throw new IllegalArgumentException("The tag for buyback_grades_item is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/buyback_history_item_0".equals(tag)) {
          return new BuybackHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_history_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/buyback_order_confirmation_item_0".equals(tag)) {
          return new BuybackOrderConfirmationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_order_confirmation_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/buyback_selected_device_layout_0".equals(tag)) {
          return new BuybackSelectedDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyback_selected_device_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/cancel_order_bottom_sheet_0".equals(tag)) {
          return new CancelOrderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_order_bottom_sheet is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/cart_main_layout_0".equals(tag)) {
          return new CartMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_main_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/cart_quantity_item_0".equals(tag)) {
          return new CartQuantityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_quantity_item is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/cart_quantity_layout_0".equals(tag)) {
          return new CartQuantityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_quantity_layout is invalid. Received: " + tag);
      }
      // cart_total_currency_view has a default and an ar variant. Both arrive with internal id 71
      // and are told apart by tag alone.
      case  71: {
        // A view inflated from the ar folder carries this tag and gets
        // CartTotalCurrencyViewBindingArImpl.
        if ("layout-ar/cart_total_currency_view_0".equals(tag)) {
          return new CartTotalCurrencyViewBindingArImpl(component, view);
        }
        // A view from the default layout folder gets the plain CartTotalCurrencyViewBindingImpl.
        if ("layout/cart_total_currency_view_0".equals(tag)) {
          return new CartTotalCurrencyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_total_currency_view is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/categories_fragment_sub_item_0".equals(tag)) {
          return new CategoriesFragmentSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_fragment_sub_item is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/categories_item_0".equals(tag)) {
          return new CategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/category_detail_item_0".equals(tag)) {
          return new CategoryDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_detail_item is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/change_password_dialog_0".equals(tag)) {
          return new ChangePasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_dialog is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/chat_item_layout_0".equals(tag)) {
          return new ChatItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/cod_confirmation_dialog_layout_0".equals(tag)) {
          return new CodConfirmationDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cod_confirmation_dialog_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/cod_phone_number_confirmation_dialog_0".equals(tag)) {
          return new CodPhoneNumberConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cod_phone_number_confirmation_dialog is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/common_custom_toolbar_0".equals(tag)) {
          return new CommonCustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_custom_toolbar is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/common_phone_verification_dialog_0".equals(tag)) {
          return new CommonPhoneVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_phone_verification_dialog is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/common_webview_dialog_layout_0".equals(tag)) {
          return new CommonWebviewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_webview_dialog_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/condition_tags_view_0".equals(tag)) {
          return new ConditionTagsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_tags_view is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/confirmation_dialog_layout_0".equals(tag)) {
          return new ConfirmationDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog_layout is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/contact_seller_actionbar_0".equals(tag)) {
          return new ContactSellerActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_seller_actionbar is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/contact_topics_layout_0".equals(tag)) {
          return new ContactTopicsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_topics_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/country_dropdown_view_0".equals(tag)) {
          return new CountryDropdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_dropdown_view is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/credit_card_empty_view_0".equals(tag)) {
          return new CreditCardEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_empty_view is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/credit_card_views_0".equals(tag)) {
          return new CreditCardViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_views is invalid. Received: " + tag);
      }
      // currency_view accepts an ar-rSA tag and a default tag. Each maps to its own class, and
      // only a tag matching neither reaches the throw.
      case  89: {
        // Views from the ar-rSA folder carry this tag and get CurrencyViewBindingArRSAImpl.
        if ("layout-ar-rSA/currency_view_0".equals(tag)) {
          return new CurrencyViewBindingArRSAImpl(component, view);
        }
        // The default folder's tag gives CurrencyViewBindingImpl.
        if ("layout/currency_view_0".equals(tag)) {
          return new CurrencyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_view is invalid. Received: " + tag);
      }
      // currency_view_with_extra_small_text differs from the case above in using the ar qualifier,
      // not ar-rSA. So a tag starting layout-ar-rSA/ would not match here.
      case  90: {
        // Views from the ar folder carry this tag and get
        // CurrencyViewWithExtraSmallTextBindingArImpl.
        if ("layout-ar/currency_view_with_extra_small_text_0".equals(tag)) {
          return new CurrencyViewWithExtraSmallTextBindingArImpl(component, view);
        }
        if ("layout/currency_view_with_extra_small_text_0".equals(tag)) {
          return new CurrencyViewWithExtraSmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_view_with_extra_small_text is invalid. Received: " + tag);
      }
      // currency_view_with_small_text uses the ar-rSA qualifier, like currency_view, and tests
      // that variant tag before the default one.
      case  91: {
        // Views from the ar-rSA folder carry this tag and get
        // CurrencyViewWithSmallTextBindingArRSAImpl.
        if ("layout-ar-rSA/currency_view_with_small_text_0".equals(tag)) {
          return new CurrencyViewWithSmallTextBindingArRSAImpl(component, view);
        }
        if ("layout/currency_view_with_small_text_0".equals(tag)) {
          return new CurrencyViewWithSmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_view_with_small_text is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dispute_chat_layout_0".equals(tag)) {
          return new DisputeChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispute_chat_layout is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dispute_item_view_0".equals(tag)) {
          return new DisputeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispute_item_view is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/empty_state_layout_0".equals(tag)) {
          return new EmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_layout is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/filter_brands_view_0".equals(tag)) {
          return new FilterBrandsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_brands_view is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/filter_condition_item_0".equals(tag)) {
          return new FilterConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_condition_item is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/forgot_pass_dialog_layout_0".equals(tag)) {
          return new ForgotPassDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_pass_dialog_layout is invalid. Received: " + tag);
      }
      // Buyback fragments are split across two helpers. Ids 98 to 100 are handled here, and 101 to
      // 104 are handled in internalGetViewDataBinding2, because (101 - 1) / 50 = 2.
      case  98: {
        if ("layout/fragment_buyback_addresses_0".equals(tag)) {
          return new FragmentBuybackAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_addresses is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_buyback_brands_0".equals(tag)) {
          return new FragmentBuybackBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_brands is invalid. Received: " + tag);
      }
      // This is the highest case in this helper: (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/fragment_buyback_categories_0".equals(tag)) {
          return new FragmentBuybackCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_categories is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 51 to 100, which the dispatcher never sends
    // here.
    return null;
  }


  /**
   * Given a layout id and its tag, checks the tag and builds the matching binding
   * implementation for ids 101 through 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder routes here when (internalId - 1) / 50 == 2.
    switch (internalId) {
      // This is the first case of the block. fragment_buyback_devices gets id 101 because the
      // resources are numbered in alphabetical order straight across block boundaries.
      case  101: {
        if ("layout/fragment_buyback_devices_0".equals(tag)) {
          return new FragmentBuybackDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_devices is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_buyback_host_0".equals(tag)) {
          return new FragmentBuybackHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_host is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_buyback_order_confirmation_0".equals(tag)) {
          return new FragmentBuybackOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_order_confirmation is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_buyback_order_history_0".equals(tag)) {
          return new FragmentBuybackOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_order_history is invalid. Received: " + tag);
      }
      // The tag string keeps the resource spelling fragment_caegories. A tag built from any other
      // spelling throws.
      case  105: {
        if ("layout/fragment_caegories_0".equals(tag)) {
          return new FragmentCaegoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_caegories is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_contact_seller_bottom_0".equals(tag)) {
          return new FragmentContactSellerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_seller_bottom is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_deactivate_acc_bottom_sheet_0".equals(tag)) {
          return new FragmentDeactivateAccBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deactivate_acc_bottom_sheet is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
          return new FragmentFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
      }
      // Worked route: R.layout.fragment_home → 109 → (109 - 1) / 50 = 2 → this case. A view tagged
      // layout/fragment_home_0 yields FragmentHomeBindingImpl.
      case  109: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_item_details_view_0".equals(tag)) {
          return new FragmentItemDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_details_view is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_my_cart_0".equals(tag)) {
          return new FragmentMyCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cart is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_order_cancel_bottom_sheet_0".equals(tag)) {
          return new FragmentOrderCancelBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel_bottom_sheet is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_profile_host_0".equals(tag)) {
          return new FragmentProfileHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_host is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_secondary_home_0".equals(tag)) {
          return new FragmentSecondaryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secondary_home is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_select_payment_method_0".equals(tag)) {
          return new FragmentSelectPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_method is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_sell_0".equals(tag)) {
          return new FragmentSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
          return new FragmentSortBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_wellcome_bottom_sheet_0".equals(tag)) {
          return new FragmentWellcomeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wellcome_bottom_sheet is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/full_image_layout_0".equals(tag)) {
          return new FullImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_image_layout is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/general_empty_state_layout_0".equals(tag)) {
          return new GeneralEmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_empty_state_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/help_list_item_0".equals(tag)) {
          return new HelpListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_list_item is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/home_advance_image_section_0".equals(tag)) {
          return new HomeAdvanceImageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_advance_image_section is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/home_banner_item_0".equals(tag)) {
          return new HomeBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/home_bottom_grade_item_0".equals(tag)) {
          return new HomeBottomGradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_grade_item is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/home_bottom_warranty_item_0".equals(tag)) {
          return new HomeBottomWarrantyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_warranty_item is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/home_brands_item_0".equals(tag)) {
          return new HomeBrandsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_brands_item is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/home_cat_section_list_item_0".equals(tag)) {
          return new HomeCatSectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cat_section_list_item is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/home_categories_item_0".equals(tag)) {
          return new HomeCategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_categories_item is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/home_grading_layout_0".equals(tag)) {
          return new HomeGradingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_grading_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/home_grading_properties_item_0".equals(tag)) {
          return new HomeGradingPropertiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_grading_properties_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/home_images_item_0".equals(tag)) {
          return new HomeImagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_images_item is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/home_item_section_0".equals(tag)) {
          return new HomeItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_section is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/home_screen_bottom_layout_0".equals(tag)) {
          return new HomeScreenBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_bottom_layout is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/home_screen_bottom_layout_new_0".equals(tag)) {
          return new HomeScreenBottomLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_bottom_layout_new is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/home_screen_center_layout_0".equals(tag)) {
          return new HomeScreenCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_center_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/home_screen_new_layout_0".equals(tag)) {
          return new HomeScreenNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_new_layout is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/home_sections_item_0".equals(tag)) {
          return new HomeSectionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sections_item is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/home_welcome_bottom_icons_0".equals(tag)) {
          return new HomeWelcomeBottomIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_welcome_bottom_icons is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_attributes_list_item_0".equals(tag)) {
          return new ItemAttributesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attributes_list_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_category_tab_0".equals(tag)) {
          return new ItemCategoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tab is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_category_tab_new_0".equals(tag)) {
          return new ItemCategoryTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tab_new is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_detail_quantity_item_0".equals(tag)) {
          return new ItemDetailQuantityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_quantity_item is invalid. Received: " + tag);
      }
      // item_details_currency_view is the only two-tag case in this helper. The ar tag is tested
      // first, then the default tag.
      case  148: {
        // Views from the ar folder carry this tag and get ItemDetailsCurrencyViewBindingArImpl.
        if ("layout-ar/item_details_currency_view_0".equals(tag)) {
          return new ItemDetailsCurrencyViewBindingArImpl(component, view);
        }
        // The default-folder tag gives the plain ItemDetailsCurrencyViewBindingImpl.
        if ("layout/item_details_currency_view_0".equals(tag)) {
          return new ItemDetailsCurrencyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_currency_view is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_details_imageview_0".equals(tag)) {
          return new ItemDetailsImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_imageview is invalid. Received: " + tag);
      }
      // This is the highest case here: (150 - 1) / 50 = 2. Id 151 belongs to the next helper.
      case  150: {
        if ("layout/item_details_payment_plans_item_0".equals(tag)) {
          return new ItemDetailsPaymentPlansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_payment_plans_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 101 to 150, which the dispatcher never sends
    // here.
    return null;
  }

  /**
   * This helper handles internal ids 151 to 200, with the same test-then-throw shape as the
   * helpers for 51 to 150. Three of its cases accept an ar variant tag as well as the default tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder routes here when (internalId - 1) / 50 == 3.
    switch(internalId) {
      // This is the first case of the block. (151 - 1) / 50 = 3 sends item_details_view here, not
      // to the previous helper.
      case  151: {
        if ("layout/item_details_view_0".equals(tag)) {
          return new ItemDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_view is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_filter_brands_0".equals(tag)) {
          return new ItemFilterBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_brands is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_filter_condition_0".equals(tag)) {
          return new ItemFilterConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_condition is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_filter_search_listing_0".equals(tag)) {
          return new ItemFilterSearchListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_search_listing is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_filter_shops_0".equals(tag)) {
          return new ItemFilterShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_shops is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_filter_sub_categories_0".equals(tag)) {
          return new ItemFilterSubCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_sub_categories is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_product_condition_layout_0".equals(tag)) {
          return new ItemProductConditionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_condition_layout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      // item_section_currency_view tests the default tag before the ar tag, the reverse of
      // item_details_currency_view. Because the two strings differ, each view still gets exactly
      // one class.
      case  160: {
        // A view from the default folder gets ItemSectionCurrencyViewBindingImpl.
        if ("layout/item_section_currency_view_0".equals(tag)) {
          return new ItemSectionCurrencyViewBindingImpl(component, view);
        }
        // A view from the ar folder carries this tag and gets
        // ItemSectionCurrencyViewBindingArImpl.
        if ("layout-ar/item_section_currency_view_0".equals(tag)) {
          return new ItemSectionCurrencyViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_currency_view is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_similar_products_view_0".equals(tag)) {
          return new ItemSimilarProductsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_products_view is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/load_state_view_0".equals(tag)) {
          return new LoadStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_state_view is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/loading_layout_0".equals(tag)) {
          return new LoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      }
      // mobile_layout accepts an ar tag or a default tag. Example: R.layout.mobile_layout → 165 →
      // (165 - 1) / 50 = 3 → this case; a view tagged layout-ar/mobile_layout_0 gets
      // MobileLayoutBindingArImpl.
      case  165: {
        if ("layout-ar/mobile_layout_0".equals(tag)) {
          return new MobileLayoutBindingArImpl(component, view);
        }
        // The default-folder tag gives MobileLayoutBindingImpl.
        if ("layout/mobile_layout_0".equals(tag)) {
          return new MobileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/months_dialog_layout_0".equals(tag)) {
          return new MonthsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for months_dialog_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/my_cart_detail_item_new_0".equals(tag)) {
          return new MyCartDetailItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cart_detail_item_new is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/my_cart_detail_view_0".equals(tag)) {
          return new MyCartDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cart_detail_view is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/my_cart_service_view_0".equals(tag)) {
          return new MyCartServiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cart_service_view is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/my_orders_inner_item_0".equals(tag)) {
          return new MyOrdersInnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_orders_inner_item is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/new_banner_item_0".equals(tag)) {
          return new NewBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_banner_item is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/no_data_found_layout_0".equals(tag)) {
          return new NoDataFoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_found_layout is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/no_data_found_layout_for_fragment_0".equals(tag)) {
          return new NoDataFoundLayoutForFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_found_layout_for_fragment is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/notifications_layout_0".equals(tag)) {
          return new NotificationsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/order_details_summary_layout_0".equals(tag)) {
          return new OrderDetailsSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_summary_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/order_details_view_0".equals(tag)) {
          return new OrderDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_view is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/order_item_view_0".equals(tag)) {
          return new OrderItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_view is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/order_summary_layout_0".equals(tag)) {
          return new OrderSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/payment_cards_dialog_layout_0".equals(tag)) {
          return new PaymentCardsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_cards_dialog_layout is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/payment_methods_dialog_layout_0".equals(tag)) {
          return new PaymentMethodsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_methods_dialog_layout is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/pdp_conditions_dialog_0".equals(tag)) {
          return new PdpConditionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_conditions_dialog is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/phone_number_confirmation_dialog_0".equals(tag)) {
          return new PhoneNumberConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_number_confirmation_dialog is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/phone_verification_dialog_0".equals(tag)) {
          return new PhoneVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_verification_dialog is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/pickup_address_item_0".equals(tag)) {
          return new PickupAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_address_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/preview_images_layout_0".equals(tag)) {
          return new PreviewImagesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_images_layout is invalid. Received: " + tag);
      }
      // profile_wallet_currency_view tests the default tag first, then the ar tag. Only a tag
      // matching neither throws.
      case  186: {
        if ("layout/profile_wallet_currency_view_0".equals(tag)) {
          return new ProfileWalletCurrencyViewBindingImpl(component, view);
        }
        // A view from the ar folder carries this tag and gets
        // ProfileWalletCurrencyViewBindingArImpl.
        if ("layout-ar/profile_wallet_currency_view_0".equals(tag)) {
          return new ProfileWalletCurrencyViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_wallet_currency_view is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/rate_your_experience_item_0".equals(tag)) {
          return new RateYourExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_your_experience_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/rv_month_item_0".equals(tag)) {
          return new RvMonthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_month_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/rv_payment_method_item_0".equals(tag)) {
          return new RvPaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_payment_method_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/rv_status_timeline_item_0".equals(tag)) {
          return new RvStatusTimelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_status_timeline_item is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/rv_wallet_transactions_item_0".equals(tag)) {
          return new RvWalletTransactionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_wallet_transactions_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/rv_year_item_0".equals(tag)) {
          return new RvYearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_year_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/search_banner_item_0".equals(tag)) {
          return new SearchBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_banner_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/search_brands_tag_view_0".equals(tag)) {
          return new SearchBrandsTagViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_brands_tag_view is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/search_filter_layout_0".equals(tag)) {
          return new SearchFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_layout is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/search_list_item_0".equals(tag)) {
          return new SearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/search_list_item_grid_0".equals(tag)) {
          return new SearchListItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item_grid is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/search_subcategory_item_0".equals(tag)) {
          return new SearchSubcategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_subcategory_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/search_suggession_item_new_0".equals(tag)) {
          return new SearchSuggessionItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggession_item_new is invalid. Received: " + tag);
      }
      // This is the highest case here: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/search_suggestions_item_0".equals(tag)) {
          return new SearchSuggestionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestions_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 151 to 200, which the dispatcher never sends
    // here.
    return null;
  }

  /**
   * This helper handles internal ids 201 to 239. Its case labels are the named LAYOUT_ constants
   * rather than literals, so it stays correct only while those constants equal the values stored
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder routes here when (internalId - 1) / 50 == 4. With 239 ids, this block holds 39
    // cases rather than 50.
    switch(internalId) {
      // LAYOUT_SELECTCITIESDIALOG is 201, the first id of this block: (201 - 1) / 50 = 4.
      case  LAYOUT_SELECTCITIESDIALOG: {
        if ("layout/select_cities_dialog_0".equals(tag)) {
          return new SelectCitiesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_cities_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCITIESLAYOUT: {
        if ("layout/select_cities_layout_0".equals(tag)) {
          return new SelectCitiesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_cities_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSTATESDIALOG: {
        if ("layout/select_states_dialog_0".equals(tag)) {
          return new SelectStatesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_states_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSTATESLAYOUT: {
        if ("layout/select_states_layout_0".equals(tag)) {
          return new SelectStatesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_states_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLERSTOREPRODUCTVIEW: {
        if ("layout/seller_store_product_view_0".equals(tag)) {
          return new SellerStoreProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_store_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESDIALOGLAYOUT: {
        if ("layout/services_dialog_layout_0".equals(tag)) {
          return new ServicesDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICESLISTITEM: {
        if ("layout/services_list_item_0".equals(tag)) {
          return new ServicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for services_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINTITLESLIDER: {
        if ("layout/signin_title_slider_0".equals(tag)) {
          return new SigninTitleSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signin_title_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARPRODUCTSVIEW: {
        if ("layout/similar_products_view_0".equals(tag)) {
          return new SimilarProductsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_products_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEALERTDIALOGALLIGINEDLAYOUT: {
        if ("layout/simple_alert_dialog_alligined_layout_0".equals(tag)) {
          return new SimpleAlertDialogAlliginedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_alert_dialog_alligined_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEALERTDIALOGLAYOUT: {
        if ("layout/simple_alert_dialog_layout_0".equals(tag)) {
          return new SimpleAlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_alert_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLDOUTITEM: {
        if ("layout/soldout_item_0".equals(tag)) {
          return new SoldoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for soldout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLDOUTITEMSREMOVEDIALOG: {
        if ("layout/soldout_items_remove_dialog_0".equals(tag)) {
          return new SoldoutItemsRemoveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for soldout_items_remove_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTINGLISTITEM: {
        if ("layout/sorting_list_item_0".equals(tag)) {
          return new SortingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sorting_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPVIEWLAYOUT: {
        if ("layout/stepview_layout_0".equals(tag)) {
          return new StepviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREREVIEWLAYOUT: {
        if ("layout/store_review_layout_0".equals(tag)) {
          return new StoreReviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_review_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESFOLLOWUNFOLLOW: {
        if ("layout/stores_follow_unfollow_0".equals(tag)) {
          return new StoresFollowUnfollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stores_follow_unfollow is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITFEEDBACKBOTTOMSHEET: {
        if ("layout/submit_feedback_bottom_sheet_0".equals(tag)) {
          return new SubmitFeedbackBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_THANKYOUFEEDBACKBOTTOMSHEET: {
        if ("layout/thankyou_feedback_bottom_sheet_0".equals(tag)) {
          return new ThankyouFeedbackBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thankyou_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      // Example: R.layout.toolbar → 220 → (220 - 1) / 50 = 4 → this case. The tag must read
      // layout/toolbar_0.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARFORMESSAGES: {
        if ("layout/toolbar_for_messages_0".equals(tag)) {
          return new ToolbarForMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_for_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBACKBUTTON: {
        if ("layout/toolbar_with_back_button_0".equals(tag)) {
          return new ToolbarWithBackButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHLOGO: {
        if ("layout/toolbar_with_logo_0".equals(tag)) {
          return new ToolbarWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHSEARCH: {
        if ("layout/toolbar_with_search_0".equals(tag)) {
          return new ToolbarWithSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHSEARCHNONEDITABLE: {
        if ("layout/toolbar_with_search_non_editable_0".equals(tag)) {
          return new ToolbarWithSearchNonEditableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_search_non_editable is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEADDPHONENUMBERDIALOG: {
        if ("layout/update_add_phone_number_dialog_0".equals(tag)) {
          return new UpdateAddPhoneNumberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_add_phone_number_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEEMAILDIALOG: {
        if ("layout/update_email_dialog_0".equals(tag)) {
          return new UpdateEmailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_email_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFEEDBACKDIALOG: {
        if ("layout/user_feedback_dialog_0".equals(tag)) {
          return new UserFeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VARIATIONCONDITIONSITEM: {
        if ("layout/variation_conditions_item_0".equals(tag)) {
          return new VariationConditionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for variation_conditions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VARIATIONITEMLAYOUT: {
        if ("layout/variation_item_layout_0".equals(tag)) {
          return new VariationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for variation_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VARIATIONSMAINSECTION: {
        if ("layout/variations_main_section_0".equals(tag)) {
          return new VariationsMainSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for variations_main_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLGRIDITEM: {
        if ("layout/view_all_grid_item_0".equals(tag)) {
          return new ViewAllGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLLISTITEM: {
        if ("layout/view_all_list_item_0".equals(tag)) {
          return new ViewAllListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLMESSAGESLAYOUT: {
        if ("layout/view_all_messages_layout_0".equals(tag)) {
          return new ViewAllMessagesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_messages_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETBANKITEM: {
        if ("layout/wallet_bank_item_0".equals(tag)) {
          return new WalletBankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_bank_item is invalid. Received: " + tag);
      }
      // wallet_credit_currency_view tests the default tag first, then the ar tag. Each gives its
      // own class.
      case  LAYOUT_WALLETCREDITCURRENCYVIEW: {
        if ("layout/wallet_credit_currency_view_0".equals(tag)) {
          return new WalletCreditCurrencyViewBindingImpl(component, view);
        }
        // A view from the ar folder carries this tag and gets
        // WalletCreditCurrencyViewBindingArImpl.
        if ("layout-ar/wallet_credit_currency_view_0".equals(tag)) {
          return new WalletCreditCurrencyViewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_credit_currency_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETHISTORYITEM: {
        if ("layout/wallet_history_item_0".equals(tag)) {
          return new WalletHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHLISTLISTITEM: {
        if ("layout/wish_list_list_item_0".equals(tag)) {
          return new WishListListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_list_item is invalid. Received: " + tag);
      }
      // LAYOUT_YEARSDIALOGLAYOUT is 239, the largest id, and so the last case any layout can
      // reach.
      case  LAYOUT_YEARSDIALOGLAYOUT: {
        if ("layout/years_dialog_layout_0".equals(tag)) {
          return new YearsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for years_dialog_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 201 to 239, which the dispatcher never sends
    // here.
    return null;
  }

  /**
   * Resolves a single view to a binding. It maps the resource id to an internal id, requires the
   * view to carry a tag, and sends the work to one helper by block number. A resource id missing
   * from the table returns null, and so does an internal id whose block has no helper. A null tag
   * throws RuntimeException, and a tag that is wrong for the layout throws
   * IllegalArgumentException inside the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold. Since internal ids start at 1, a 0
    // here means the layout is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids enter the dispatch. For any other resource id, the method skips
    // the tag check entirely and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views of
      // foreign layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag fails here with a RuntimeException, before any helper runs. A tag
        // that is present but wrong fails later, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup helper handles a block of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives 0, id 51 gives 1, id 151
      // gives 3, and id 239 gives 4.
      switch(methodIndex) {
        // Index 0 covers ids 1 to 50, all activity layouts in this table.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 covers ids 201 to 239. This is the highest branch, so an internal id of 251 or
        // more would fall past every case to the null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null is returned both for resource ids missing from the table and for a method index no
    // case handles.
    return null;
  }

  /**
   * This overload takes several views that together make up one layout. It returns null for a null
   * or empty array, or for a resource id not in the table. For a resource id in the table, it
   * requires views[0] to carry a tag and throws if it does not. Every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-to-internal-id lookup as the single-view overload. The result is 0
    // for layouts this table does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws the same message as the single-view overload when the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached for resource ids not in the table and for tagged first views alike, so a
    // non-null binding never comes from this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag or an
   * unknown tag. Variant tags resolve to the same id as their default: layout-ar/mobile_layout_0
   * and layout/mobile_layout_0 both give R.layout.mobile_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so the HashMap is never queried with a null key, and a null tag
    // gives the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its static table is built on
    // the first call to this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary turns a missing entry into 0 before the Integer is unboxed. Unboxing a null
    // Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id from 0 to 42 to its name through InnerBrLookup. For example, 41
   * gives "viewModel" and 0 gives "_all". SparseArray.get returns null for any id not in the
   * table, so a negative id or one of 43 or more yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is returned as is. The caller gets null for an unknown id, with no fallback
    // string.
    return tmpVal;
  }

  /**
   * Returns a new list each call with two mappers: the base adapters library's mapper and the
   * image picker library's mapper. Each call constructs fresh instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes from the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper belongs to the image picker library this module depends on.
    result.add(new com.github.dhaval2404.imagepicker.DataBinderMapperImpl());
    // The list holds only these two mappers, in this order. This mapper does not add itself.
    return result;
  }


  /**
   * Holds the tag-to-resource-id table for getLayoutId. Because it is a separate static nested
   * class, Java initializes it, and so fills the map, on the first access to sKeys rather than
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 249 equals the number of put calls: one default tag for each of the 239
     * layouts, plus 10 extra tags for the ar and ar-rSA variants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Each key is the exact tag string a helper compares against. Each value is the R.layout id,
      // not the internal id, so getLayoutId returns resource ids.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_address_map_0", R.layout.activity_add_address_map);
      sKeys.put("layout/activity_add_credit_debit_cards_0", R.layout.activity_add_credit_debit_cards);
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_add_pickup_address_0", R.layout.activity_add_pickup_address);
      sKeys.put("layout/activity_back_to_school_0", R.layout.activity_back_to_school);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_language_0", R.layout.activity_country_language);
      sKeys.put("layout/activity_create_dispute_0", R.layout.activity_create_dispute);
      sKeys.put("layout/activity_following_stores_0", R.layout.activity_following_stores);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_frames_payment_0", R.layout.activity_frames_payment);
      sKeys.put("layout/activity_full_image_0", R.layout.activity_full_image);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_content_0", R.layout.activity_help_content);
      sKeys.put("layout/activity_installments_0", R.layout.activity_installments);
      sKeys.put("layout/activity_item_details_0", R.layout.activity_item_details);
      sKeys.put("layout/activity_login_validation_0", R.layout.activity_login_validation);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mobile_email_varification_0", R.layout.activity_mobile_email_varification);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_successfull_0", R.layout.activity_order_successfull);
      sKeys.put("layout/activity_otpactivity_0", R.layout.activity_otpactivity);
      sKeys.put("layout/activity_p_d_f_invoice_0", R.layout.activity_p_d_f_invoice);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_push_notifications_0", R.layout.activity_push_notifications);
      sKeys.put("layout/activity_redeem_wallet_0", R.layout.activity_redeem_wallet);
      sKeys.put("layout/activity_review_store_0", R.layout.activity_review_store);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
      sKeys.put("layout/activity_set_password_and_validation_0", R.layout.activity_set_password_and_validation);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_validation_0", R.layout.activity_sign_up_validation);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_spotii_web_view_0", R.layout.activity_spotii_web_view);
      sKeys.put("layout/activity_status_time_line_0", R.layout.activity_status_time_line);
      sKeys.put("layout/activity_store_profile_0", R.layout.activity_store_profile);
      sKeys.put("layout/activity_tabby_web_view_0", R.layout.activity_tabby_web_view);
      sKeys.put("layout/activity_tracking_details_0", R.layout.activity_tracking_details);
      sKeys.put("layout/activity_upload_id_0", R.layout.activity_upload_id);
      sKeys.put("layout/activity_upload_id_after_order_0", R.layout.activity_upload_id_after_order);
      sKeys.put("layout/activity_view_all_0", R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_messeges_0", R.layout.activity_view_all_messeges);
      sKeys.put("layout/activity_view_dispute_0", R.layout.activity_view_dispute);
      sKeys.put("layout/activity_wallet_history_0", R.layout.activity_wallet_history);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      // This completes the tags of the layouts with internal ids 1 to 50, all single-variant.
      sKeys.put("layout/activity_wish_list_0", R.layout.activity_wish_list);
      sKeys.put("layout/address_view_layout_0", R.layout.address_view_layout);
      sKeys.put("layout/advance_image_carousal_item_0", R.layout.advance_image_carousal_item);
      sKeys.put("layout/bank_item_0", R.layout.bank_item);
      sKeys.put("layout/banks_dialog_layout_0", R.layout.banks_dialog_layout);
      sKeys.put("layout/banks_dropdown_view_0", R.layout.banks_dropdown_view);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/bb_order_history_item_0", R.layout.bb_order_history_item);
      sKeys.put("layout/brand_item_0", R.layout.brand_item);
      sKeys.put("layout/buyback_brand_item_layout_0", R.layout.buyback_brand_item_layout);
      sKeys.put("layout/buyback_categories_item_0", R.layout.buyback_categories_item);
      sKeys.put("layout/buyback_devices_layout_0", R.layout.buyback_devices_layout);
      sKeys.put("layout/buyback_grade_features_item_0", R.layout.buyback_grade_features_item);
      // This is the first extra variant tag. It maps to the same R.layout.buyback_grades_item as
      // the default tag on the next line, so getLayoutId cannot tell the two folders apart, while
      // the helper's tag test can.
      sKeys.put("layout-ar-rSA/buyback_grades_item_0", R.layout.buyback_grades_item);
      // This is the default-folder tag for buyback_grades_item, with the same value as the ar-rSA
      // entry above it.
      sKeys.put("layout/buyback_grades_item_0", R.layout.buyback_grades_item);
      sKeys.put("layout/buyback_history_item_0", R.layout.buyback_history_item);
      sKeys.put("layout/buyback_order_confirmation_item_0", R.layout.buyback_order_confirmation_item);
      sKeys.put("layout/buyback_selected_device_layout_0", R.layout.buyback_selected_device_layout);
      sKeys.put("layout/cancel_order_bottom_sheet_0", R.layout.cancel_order_bottom_sheet);
      sKeys.put("layout/cart_main_layout_0", R.layout.cart_main_layout);
      sKeys.put("layout/cart_quantity_item_0", R.layout.cart_quantity_item);
      sKeys.put("layout/cart_quantity_layout_0", R.layout.cart_quantity_layout);
      // The ar tag of cart_total_currency_view. It shares its resource id with the default tag
      // below.
      sKeys.put("layout-ar/cart_total_currency_view_0", R.layout.cart_total_currency_view);
      sKeys.put("layout/cart_total_currency_view_0", R.layout.cart_total_currency_view);
      sKeys.put("layout/categories_fragment_sub_item_0", R.layout.categories_fragment_sub_item);
      sKeys.put("layout/categories_item_0", R.layout.categories_item);
      sKeys.put("layout/category_detail_item_0", R.layout.category_detail_item);
      sKeys.put("layout/change_password_dialog_0", R.layout.change_password_dialog);
      sKeys.put("layout/chat_item_layout_0", R.layout.chat_item_layout);
      sKeys.put("layout/cod_confirmation_dialog_layout_0", R.layout.cod_confirmation_dialog_layout);
      sKeys.put("layout/cod_phone_number_confirmation_dialog_0", R.layout.cod_phone_number_confirmation_dialog);
      sKeys.put("layout/common_custom_toolbar_0", R.layout.common_custom_toolbar);
      sKeys.put("layout/common_phone_verification_dialog_0", R.layout.common_phone_verification_dialog);
      sKeys.put("layout/common_webview_dialog_layout_0", R.layout.common_webview_dialog_layout);
      sKeys.put("layout/condition_tags_view_0", R.layout.condition_tags_view);
      sKeys.put("layout/confirmation_dialog_layout_0", R.layout.confirmation_dialog_layout);
      sKeys.put("layout/contact_seller_actionbar_0", R.layout.contact_seller_actionbar);
      sKeys.put("layout/contact_topics_layout_0", R.layout.contact_topics_layout);
      sKeys.put("layout/country_dropdown_view_0", R.layout.country_dropdown_view);
      sKeys.put("layout/credit_card_empty_view_0", R.layout.credit_card_empty_view);
      sKeys.put("layout/credit_card_views_0", R.layout.credit_card_views);
      // The ar-rSA tag of currency_view. It resolves to the same R.layout.currency_view as the
      // default tag.
      sKeys.put("layout-ar-rSA/currency_view_0", R.layout.currency_view);
      sKeys.put("layout/currency_view_0", R.layout.currency_view);
      // The ar tag of currency_view_with_extra_small_text. It shares its resource id with the next
      // line.
      sKeys.put("layout-ar/currency_view_with_extra_small_text_0", R.layout.currency_view_with_extra_small_text);
      sKeys.put("layout/currency_view_with_extra_small_text_0", R.layout.currency_view_with_extra_small_text);
      // The ar-rSA tag of currency_view_with_small_text. It shares its resource id with the next
      // line.
      sKeys.put("layout-ar-rSA/currency_view_with_small_text_0", R.layout.currency_view_with_small_text);
      sKeys.put("layout/currency_view_with_small_text_0", R.layout.currency_view_with_small_text);
      sKeys.put("layout/dispute_chat_layout_0", R.layout.dispute_chat_layout);
      sKeys.put("layout/dispute_item_view_0", R.layout.dispute_item_view);
      sKeys.put("layout/empty_state_layout_0", R.layout.empty_state_layout);
      sKeys.put("layout/filter_brands_view_0", R.layout.filter_brands_view);
      sKeys.put("layout/filter_condition_item_0", R.layout.filter_condition_item);
      sKeys.put("layout/forgot_pass_dialog_layout_0", R.layout.forgot_pass_dialog_layout);
      sKeys.put("layout/fragment_buyback_addresses_0", R.layout.fragment_buyback_addresses);
      sKeys.put("layout/fragment_buyback_brands_0", R.layout.fragment_buyback_brands);
      sKeys.put("layout/fragment_buyback_categories_0", R.layout.fragment_buyback_categories);
      sKeys.put("layout/fragment_buyback_devices_0", R.layout.fragment_buyback_devices);
      sKeys.put("layout/fragment_buyback_host_0", R.layout.fragment_buyback_host);
      sKeys.put("layout/fragment_buyback_order_confirmation_0", R.layout.fragment_buyback_order_confirmation);
      sKeys.put("layout/fragment_buyback_order_history_0", R.layout.fragment_buyback_order_history);
      // The key keeps the resource spelling fragment_caegories, so it matches the tag checked in
      // case 105.
      sKeys.put("layout/fragment_caegories_0", R.layout.fragment_caegories);
      sKeys.put("layout/fragment_contact_seller_bottom_0", R.layout.fragment_contact_seller_bottom);
      sKeys.put("layout/fragment_deactivate_acc_bottom_sheet_0", R.layout.fragment_deactivate_acc_bottom_sheet);
      sKeys.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_item_details_view_0", R.layout.fragment_item_details_view);
      sKeys.put("layout/fragment_my_cart_0", R.layout.fragment_my_cart);
      sKeys.put("layout/fragment_order_cancel_bottom_sheet_0", R.layout.fragment_order_cancel_bottom_sheet);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_host_0", R.layout.fragment_profile_host);
      sKeys.put("layout/fragment_secondary_home_0", R.layout.fragment_secondary_home);
      sKeys.put("layout/fragment_select_payment_method_0", R.layout.fragment_select_payment_method);
      sKeys.put("layout/fragment_sell_0", R.layout.fragment_sell);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sort_bottom_sheet_0", R.layout.fragment_sort_bottom_sheet);
      sKeys.put("layout/fragment_wellcome_bottom_sheet_0", R.layout.fragment_wellcome_bottom_sheet);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/full_image_layout_0", R.layout.full_image_layout);
      sKeys.put("layout/general_empty_state_layout_0", R.layout.general_empty_state_layout);
      sKeys.put("layout/help_list_item_0", R.layout.help_list_item);
      sKeys.put("layout/home_advance_image_section_0", R.layout.home_advance_image_section);
      sKeys.put("layout/home_banner_item_0", R.layout.home_banner_item);
      sKeys.put("layout/home_bottom_grade_item_0", R.layout.home_bottom_grade_item);
      sKeys.put("layout/home_bottom_warranty_item_0", R.layout.home_bottom_warranty_item);
      sKeys.put("layout/home_brands_item_0", R.layout.home_brands_item);
      sKeys.put("layout/home_cat_section_list_item_0", R.layout.home_cat_section_list_item);
      sKeys.put("layout/home_categories_item_0", R.layout.home_categories_item);
      sKeys.put("layout/home_grading_layout_0", R.layout.home_grading_layout);
      sKeys.put("layout/home_grading_properties_item_0", R.layout.home_grading_properties_item);
      sKeys.put("layout/home_images_item_0", R.layout.home_images_item);
      sKeys.put("layout/home_item_section_0", R.layout.home_item_section);
      sKeys.put("layout/home_screen_bottom_layout_0", R.layout.home_screen_bottom_layout);
      sKeys.put("layout/home_screen_bottom_layout_new_0", R.layout.home_screen_bottom_layout_new);
      sKeys.put("layout/home_screen_center_layout_0", R.layout.home_screen_center_layout);
      sKeys.put("layout/home_screen_new_layout_0", R.layout.home_screen_new_layout);
      sKeys.put("layout/home_sections_item_0", R.layout.home_sections_item);
      sKeys.put("layout/home_welcome_bottom_icons_0", R.layout.home_welcome_bottom_icons);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/item_attributes_list_item_0", R.layout.item_attributes_list_item);
      sKeys.put("layout/item_category_tab_0", R.layout.item_category_tab);
      sKeys.put("layout/item_category_tab_new_0", R.layout.item_category_tab_new);
      sKeys.put("layout/item_detail_quantity_item_0", R.layout.item_detail_quantity_item);
      // The ar tag of item_details_currency_view. It resolves to the same resource id as the
      // default tag below it.
      sKeys.put("layout-ar/item_details_currency_view_0", R.layout.item_details_currency_view);
      sKeys.put("layout/item_details_currency_view_0", R.layout.item_details_currency_view);
      sKeys.put("layout/item_details_imageview_0", R.layout.item_details_imageview);
      sKeys.put("layout/item_details_payment_plans_item_0", R.layout.item_details_payment_plans_item);
      sKeys.put("layout/item_details_view_0", R.layout.item_details_view);
      sKeys.put("layout/item_filter_brands_0", R.layout.item_filter_brands);
      sKeys.put("layout/item_filter_condition_0", R.layout.item_filter_condition);
      sKeys.put("layout/item_filter_search_listing_0", R.layout.item_filter_search_listing);
      sKeys.put("layout/item_filter_shops_0", R.layout.item_filter_shops);
      sKeys.put("layout/item_filter_sub_categories_0", R.layout.item_filter_sub_categories);
      sKeys.put("layout/item_order_status_0", R.layout.item_order_status);
      sKeys.put("layout/item_product_condition_layout_0", R.layout.item_product_condition_layout);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/item_section_currency_view_0", R.layout.item_section_currency_view);
      // The ar tag of item_section_currency_view follows its default tag here. Insertion order
      // does not affect HashMap lookups, so either order works.
      sKeys.put("layout-ar/item_section_currency_view_0", R.layout.item_section_currency_view);
      sKeys.put("layout/item_similar_products_view_0", R.layout.item_similar_products_view);
      sKeys.put("layout/load_state_view_0", R.layout.load_state_view);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      // The ar tag of mobile_layout. getLayoutId("layout-ar/mobile_layout_0") and
      // getLayoutId("layout/mobile_layout_0") both return R.layout.mobile_layout.
      sKeys.put("layout-ar/mobile_layout_0", R.layout.mobile_layout);
      sKeys.put("layout/mobile_layout_0", R.layout.mobile_layout);
      sKeys.put("layout/months_dialog_layout_0", R.layout.months_dialog_layout);
      sKeys.put("layout/my_cart_detail_item_new_0", R.layout.my_cart_detail_item_new);
      sKeys.put("layout/my_cart_detail_view_0", R.layout.my_cart_detail_view);
      sKeys.put("layout/my_cart_service_view_0", R.layout.my_cart_service_view);
      sKeys.put("layout/my_orders_inner_item_0", R.layout.my_orders_inner_item);
      sKeys.put("layout/new_banner_item_0", R.layout.new_banner_item);
      sKeys.put("layout/no_data_found_layout_0", R.layout.no_data_found_layout);
      sKeys.put("layout/no_data_found_layout_for_fragment_0", R.layout.no_data_found_layout_for_fragment);
      sKeys.put("layout/notifications_layout_0", R.layout.notifications_layout);
      sKeys.put("layout/order_details_summary_layout_0", R.layout.order_details_summary_layout);
      sKeys.put("layout/order_details_view_0", R.layout.order_details_view);
      sKeys.put("layout/order_item_view_0", R.layout.order_item_view);
      sKeys.put("layout/order_summary_layout_0", R.layout.order_summary_layout);
      sKeys.put("layout/payment_cards_dialog_layout_0", R.layout.payment_cards_dialog_layout);
      sKeys.put("layout/payment_methods_dialog_layout_0", R.layout.payment_methods_dialog_layout);
      sKeys.put("layout/pdp_conditions_dialog_0", R.layout.pdp_conditions_dialog);
      sKeys.put("layout/phone_number_confirmation_dialog_0", R.layout.phone_number_confirmation_dialog);
      sKeys.put("layout/phone_verification_dialog_0", R.layout.phone_verification_dialog);
      sKeys.put("layout/pickup_address_item_0", R.layout.pickup_address_item);
      sKeys.put("layout/preview_images_layout_0", R.layout.preview_images_layout);
      sKeys.put("layout/profile_wallet_currency_view_0", R.layout.profile_wallet_currency_view);
      // The ar tag of profile_wallet_currency_view comes after its default tag. It has the same
      // value.
      sKeys.put("layout-ar/profile_wallet_currency_view_0", R.layout.profile_wallet_currency_view);
      sKeys.put("layout/rate_your_experience_item_0", R.layout.rate_your_experience_item);
      sKeys.put("layout/rv_month_item_0", R.layout.rv_month_item);
      sKeys.put("layout/rv_payment_method_item_0", R.layout.rv_payment_method_item);
      sKeys.put("layout/rv_status_timeline_item_0", R.layout.rv_status_timeline_item);
      sKeys.put("layout/rv_wallet_transactions_item_0", R.layout.rv_wallet_transactions_item);
      sKeys.put("layout/rv_year_item_0", R.layout.rv_year_item);
      sKeys.put("layout/search_banner_item_0", R.layout.search_banner_item);
      sKeys.put("layout/search_brands_tag_view_0", R.layout.search_brands_tag_view);
      sKeys.put("layout/search_filter_layout_0", R.layout.search_filter_layout);
      sKeys.put("layout/search_list_item_0", R.layout.search_list_item);
      sKeys.put("layout/search_list_item_grid_0", R.layout.search_list_item_grid);
      sKeys.put("layout/search_subcategory_item_0", R.layout.search_subcategory_item);
      sKeys.put("layout/search_suggession_item_new_0", R.layout.search_suggession_item_new);
      sKeys.put("layout/search_suggestions_item_0", R.layout.search_suggestions_item);
      sKeys.put("layout/select_cities_dialog_0", R.layout.select_cities_dialog);
      sKeys.put("layout/select_cities_layout_0", R.layout.select_cities_layout);
      sKeys.put("layout/select_states_dialog_0", R.layout.select_states_dialog);
      sKeys.put("layout/select_states_layout_0", R.layout.select_states_layout);
      sKeys.put("layout/seller_store_product_view_0", R.layout.seller_store_product_view);
      sKeys.put("layout/services_dialog_layout_0", R.layout.services_dialog_layout);
      sKeys.put("layout/services_list_item_0", R.layout.services_list_item);
      sKeys.put("layout/signin_title_slider_0", R.layout.signin_title_slider);
      sKeys.put("layout/similar_products_view_0", R.layout.similar_products_view);
      sKeys.put("layout/simple_alert_dialog_alligined_layout_0", R.layout.simple_alert_dialog_alligined_layout);
      sKeys.put("layout/simple_alert_dialog_layout_0", R.layout.simple_alert_dialog_layout);
      sKeys.put("layout/soldout_item_0", R.layout.soldout_item);
      sKeys.put("layout/soldout_items_remove_dialog_0", R.layout.soldout_items_remove_dialog);
      sKeys.put("layout/sorting_list_item_0", R.layout.sorting_list_item);
      sKeys.put("layout/stepview_layout_0", R.layout.stepview_layout);
      sKeys.put("layout/store_review_layout_0", R.layout.store_review_layout);
      sKeys.put("layout/stores_follow_unfollow_0", R.layout.stores_follow_unfollow);
      sKeys.put("layout/submit_feedback_bottom_sheet_0", R.layout.submit_feedback_bottom_sheet);
      sKeys.put("layout/thankyou_feedback_bottom_sheet_0", R.layout.thankyou_feedback_bottom_sheet);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_for_messages_0", R.layout.toolbar_for_messages);
      sKeys.put("layout/toolbar_with_back_button_0", R.layout.toolbar_with_back_button);
      sKeys.put("layout/toolbar_with_logo_0", R.layout.toolbar_with_logo);
      sKeys.put("layout/toolbar_with_search_0", R.layout.toolbar_with_search);
      sKeys.put("layout/toolbar_with_search_non_editable_0", R.layout.toolbar_with_search_non_editable);
      sKeys.put("layout/update_add_phone_number_dialog_0", R.layout.update_add_phone_number_dialog);
      sKeys.put("layout/update_email_dialog_0", R.layout.update_email_dialog);
      sKeys.put("layout/user_feedback_dialog_0", R.layout.user_feedback_dialog);
      sKeys.put("layout/variation_conditions_item_0", R.layout.variation_conditions_item);
      sKeys.put("layout/variation_item_layout_0", R.layout.variation_item_layout);
      sKeys.put("layout/variations_main_section_0", R.layout.variations_main_section);
      sKeys.put("layout/view_all_grid_item_0", R.layout.view_all_grid_item);
      sKeys.put("layout/view_all_list_item_0", R.layout.view_all_list_item);
      sKeys.put("layout/view_all_messages_layout_0", R.layout.view_all_messages_layout);
      sKeys.put("layout/wallet_bank_item_0", R.layout.wallet_bank_item);
      sKeys.put("layout/wallet_credit_currency_view_0", R.layout.wallet_credit_currency_view);
      // The ar tag of wallet_credit_currency_view. It is the tenth and last variant entry, which
      // brings the map to 249 keys.
      sKeys.put("layout-ar/wallet_credit_currency_view_0", R.layout.wallet_credit_currency_view);
      sKeys.put("layout/wallet_history_item_0", R.layout.wallet_history_item);
      sKeys.put("layout/wish_list_list_item_0", R.layout.wish_list_list_item);
      // This is the final entry. Any layout added to the binding tables also needs its tag here,
      // or getLayoutId returns 0 for it.
      sKeys.put("layout/years_dialog_layout_0", R.layout.years_dialog_layout);
    }
  }


  /**
   * Holds the binding-variable names for convertBrIdToString. It is filled on first access to
   * sKeys, following the same lazy nested-class rule as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 43 equals the number of entries, whose keys run densely from 0 to 42.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Key 0 names "_all", and the remaining names follow in alphabetical order from key 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "address");
      sKeys.put(3, "advanceImage");
      sKeys.put(4, "amazonAffiliate");
      sKeys.put(5, "banner");
      sKeys.put(6, "brand");
      sKeys.put(7, "category");
      sKeys.put(8, "currency");
      sKeys.put(9, "data");
      sKeys.put(10, "detailActivity");
      sKeys.put(11, "detailFragment");
      sKeys.put(12, "device");
      sKeys.put(13, "dispute");
      sKeys.put(14, "filterPrices");
      sKeys.put(15, "fragment");
      sKeys.put(16, "grade");
      sKeys.put(17, "heading");
      sKeys.put(18, "image");
      sKeys.put(19, "item");
      sKeys.put(20, "itemDetails");
      sKeys.put(21, "itemResult");
      sKeys.put(22, "mainTitle");
      sKeys.put(23, "order");
      sKeys.put(24, "payment");
      sKeys.put(25, "paymentActivity");
      sKeys.put(26, "photo");
      sKeys.put(27, "pickupAddress");
      sKeys.put(28, "price");
      sKeys.put(29, "profile");
      sKeys.put(30, "result");
      sKeys.put(31, "reviewCancelBottomSheet");
      sKeys.put(32, "section");
      sKeys.put(33, "service");
      sKeys.put(34, "settingsActivity");
      sKeys.put(35, "similarProduct");
      sKeys.put(36, "spec");
      sKeys.put(37, "storeData");
      sKeys.put(38, "subCategory");
      sKeys.put(39, "submitFeedbackBottomSheet");
      sKeys.put(40, "title");
      // Key 41 is "viewModel". convertBrIdToString(41) returns this string.
      sKeys.put(41, "viewModel");
      // Key 42 is the highest id with a name. convertBrIdToString(43) returns null.
      sKeys.put(42, "wishList");
    }
  }

}
