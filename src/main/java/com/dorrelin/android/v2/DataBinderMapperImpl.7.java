/*
 * Maps Android layout resource ids and view tags to the generated data-binding classes for a group
 * of layouts. getDataBinder turns a resource id into a dense internal id (201 to 239 here) through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then picks a helper by blocks of 50 ids,
 * and that helper checks the tag string and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup. Both tables are
 * static maps filled in static initializers, and collectDependencies returns further mappers from
 * other libraries.
 */
package com.dorrelin.android.v2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
 * Instances carry no fields of their own; every override reads the static tables below. Any number
 * of instances therefore behave the same, and creating one does no per-instance work beyond what
 * the constructor of DataBinderMapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run consecutively from 201 to 239, one per layout. Each is a case label in
   * internalGetViewDataBinding4 and also chooses that helper through (id - 1) / 50. For example,
   * 201 gives 200 / 50 = 4. A value moved outside 201 to 250 would be routed to a different helper
   * and would never reach its case here.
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

  private static final int LAYOUT_WALLETCREDITCURRENCYVIEW = 236;

  private static final int LAYOUT_WALLETHISTORYITEM = 237;

  private static final int LAYOUT_WISHLISTLISTITEM = 238;

  /**
   * The highest id still lands in the same block: (239 - 1) / 50 = 238 / 50 = 4 with integer
   * division. So every constant in this file is served by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_YEARSDIALOGLAYOUT = 239;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 239 only
   * sizes the first allocation, because SparseIntArray grows as needed. SparseIntArray.get returns
   * 0 for a key that was never put, and getDataBinder relies on that 0 to mean "not handled by
   * this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // reads it. Each resource id must be put only once, since a second put with the same key
    // replaces the earlier internal id and silently reroutes that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_cities_dialog, LAYOUT_SELECTCITIESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_cities_layout, LAYOUT_SELECTCITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_states_dialog, LAYOUT_SELECTSTATESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_states_layout, LAYOUT_SELECTSTATESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.seller_store_product_view, LAYOUT_SELLERSTOREPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.services_dialog_layout, LAYOUT_SERVICESDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.services_list_item, LAYOUT_SERVICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.signin_title_slider, LAYOUT_SIGNINTITLESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.similar_products_view, LAYOUT_SIMILARPRODUCTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.simple_alert_dialog_alligined_layout, LAYOUT_SIMPLEALERTDIALOGALLIGINEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.simple_alert_dialog_layout, LAYOUT_SIMPLEALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.soldout_item, LAYOUT_SOLDOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.soldout_items_remove_dialog, LAYOUT_SOLDOUTITEMSREMOVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.sorting_list_item, LAYOUT_SORTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.stepview_layout, LAYOUT_STEPVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.store_review_layout, LAYOUT_STOREREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.stores_follow_unfollow, LAYOUT_STORESFOLLOWUNFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.submit_feedback_bottom_sheet, LAYOUT_SUBMITFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.thankyou_feedback_bottom_sheet, LAYOUT_THANKYOUFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_for_messages, LAYOUT_TOOLBARFORMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_logo, LAYOUT_TOOLBARWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_search, LAYOUT_TOOLBARWITHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.toolbar_with_search_non_editable, LAYOUT_TOOLBARWITHSEARCHNONEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.update_add_phone_number_dialog, LAYOUT_UPDATEADDPHONENUMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.update_email_dialog, LAYOUT_UPDATEEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.user_feedback_dialog, LAYOUT_USERFEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.variation_conditions_item, LAYOUT_VARIATIONCONDITIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.variation_item_layout, LAYOUT_VARIATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.variations_main_section, LAYOUT_VARIATIONSMAINSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.view_all_grid_item, LAYOUT_VIEWALLGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.view_all_list_item, LAYOUT_VIEWALLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.view_all_messages_layout, LAYOUT_VIEWALLMESSAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_bank_item, LAYOUT_WALLETBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_credit_currency_view, LAYOUT_WALLETCREDITCURRENCYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_history_item, LAYOUT_WALLETHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wish_list_list_item, LAYOUT_WISHLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.years_dialog_layout, LAYOUT_YEARSDIALOGLAYOUT);
  }

  /**
   * Builds the binding for one internal id in the 201 to 250 block. It switches on internalId,
   * then compares the tag with the single expected "layout/<name>_0" string, and for
   * wallet_credit_currency_view with a second "layout-ar" string. A match constructs the binding
   * class with the given component and view. A mismatch throws, and an id in the block that has no
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SELECTCITIESDIALOG: {
        // Calling equals on the string literal means a null tag or a tag of another type compares
        // false and drops to the throw. It does not raise a NullPointerException or a
        // ClassCastException.
        if ("layout/select_cities_dialog_0".equals(tag)) {
          return new SelectCitiesDialogBindingImpl(component, view);
        }
        // A view whose tag belongs to a different layout fails loudly here instead of being given
        // the wrong binding. For example, internal id 201 with tag "layout/toolbar_0" throws and
        // reports "layout/toolbar_0" in the message.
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
      // This layout has two tag variants that both resolve to the same resource id. The tag alone
      // decides which class is built: the plain tag gets WalletCreditCurrencyViewBindingImpl,
      // checked first.
      case  LAYOUT_WALLETCREDITCURRENCYVIEW: {
        if ("layout/wallet_credit_currency_view_0".equals(tag)) {
          return new WalletCreditCurrencyViewBindingImpl(component, view);
        }
        // The "layout-ar" tag gets the separate WalletCreditCurrencyViewBindingArImpl class. Only
        // one of the two literals can equal a given tag, so the order of the checks does not
        // change the result. A tag matching neither variant reaches the throw below.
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
      case  LAYOUT_YEARSDIALOGLAYOUT: {
        if ("layout/years_dialog_layout_0".equals(tag)) {
          return new YearsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for years_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, such as an id from 240 to 250 that would
    // still be routed here by the block arithmetic. That null passes straight back out of
    // getDataBinder.
    return null;
  }

  /**
   * Entry point for a single root view. It needs the layout's resource id and a view whose tag was
   * set for that layout. It returns null for layouts this mapper does not know, and throws when a
   * known layout arrives without a tag or with a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.toolbar yields 220 and R.layout.years_dialog_layout yields 239. Any id
    // missing from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, meaning an unregistered id, skips the tag check entirely, so an untagged view of an
    // unknown layout gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper. A missing tag on
      // such a view is treated as an error, not as "no binding".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup helper handles a block of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through with integer division: internal id 220 gives 219 / 50 = 4, id 50 gives 49 /
      // 50 = 0, and id 51 gives 50 / 50 = 1. A methodIndex above 4 matches no case, and control
      // falls through to the final return null.
      switch(methodIndex) {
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
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers two situations: resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and internal ids
    // whose block index has no case in the switch.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array returns null before any lookup. Only
   * views[0] is inspected, and only for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal lookup as the single-view method, with 0 again meaning an
    // unregistered layout that skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose first view has no tag throws. Once this check passes, no binding
      // is built for any id, so the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from the tag string to the R.layout id. For example, "layout/toolbar_0" gives
   * R.layout.toolbar, and both wallet_credit_currency_view tags give the same id. A null tag and a
   * tag that is not in the map both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null key out of the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check, so an unknown tag yields 0 instead of
    // throwing a NullPointerException during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the InnerBrLookup entry for the given id as it is. Unlike getLayoutId, it applies no
   * null check and no default value of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding two mappers in the order they are added. The
    // initial capacity of 2 matches those two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library comes first, followed by the
    // image picker library's own mapper on the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.dhaval2404.imagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static map is built on first access to sKeys, which happens on the first
   * getLayoutId call with a non-null tag. This follows Java's class-initialisation rules, so the
   * map costs nothing until a tag lookup is actually needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that internalGetViewDataBinding4 compares against, and values
     * are R.layout ids. The map holds 40 entries: one per layout plus the extra "layout-ar"
     * variant. The capacity of 249 only sizes the first allocation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Each key here mirrors a literal in the switch above. Adding a layout needs four matching
      // pieces: a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case with this tag, and an entry
      // here. If any one is missing, getLayoutId and getDataBinder stop agreeing.
      sKeys.put("layout/select_cities_dialog_0", com.dorrelin.android.v2.R.layout.select_cities_dialog);
      sKeys.put("layout/select_cities_layout_0", com.dorrelin.android.v2.R.layout.select_cities_layout);
      sKeys.put("layout/select_states_dialog_0", com.dorrelin.android.v2.R.layout.select_states_dialog);
      sKeys.put("layout/select_states_layout_0", com.dorrelin.android.v2.R.layout.select_states_layout);
      sKeys.put("layout/seller_store_product_view_0", com.dorrelin.android.v2.R.layout.seller_store_product_view);
      sKeys.put("layout/services_dialog_layout_0", com.dorrelin.android.v2.R.layout.services_dialog_layout);
      sKeys.put("layout/services_list_item_0", com.dorrelin.android.v2.R.layout.services_list_item);
      sKeys.put("layout/signin_title_slider_0", com.dorrelin.android.v2.R.layout.signin_title_slider);
      sKeys.put("layout/similar_products_view_0", com.dorrelin.android.v2.R.layout.similar_products_view);
      sKeys.put("layout/simple_alert_dialog_alligined_layout_0", com.dorrelin.android.v2.R.layout.simple_alert_dialog_alligined_layout);
      sKeys.put("layout/simple_alert_dialog_layout_0", com.dorrelin.android.v2.R.layout.simple_alert_dialog_layout);
      sKeys.put("layout/soldout_item_0", com.dorrelin.android.v2.R.layout.soldout_item);
      sKeys.put("layout/soldout_items_remove_dialog_0", com.dorrelin.android.v2.R.layout.soldout_items_remove_dialog);
      sKeys.put("layout/sorting_list_item_0", com.dorrelin.android.v2.R.layout.sorting_list_item);
      sKeys.put("layout/stepview_layout_0", com.dorrelin.android.v2.R.layout.stepview_layout);
      sKeys.put("layout/store_review_layout_0", com.dorrelin.android.v2.R.layout.store_review_layout);
      sKeys.put("layout/stores_follow_unfollow_0", com.dorrelin.android.v2.R.layout.stores_follow_unfollow);
      sKeys.put("layout/submit_feedback_bottom_sheet_0", com.dorrelin.android.v2.R.layout.submit_feedback_bottom_sheet);
      sKeys.put("layout/thankyou_feedback_bottom_sheet_0", com.dorrelin.android.v2.R.layout.thankyou_feedback_bottom_sheet);
      sKeys.put("layout/toolbar_0", com.dorrelin.android.v2.R.layout.toolbar);
      sKeys.put("layout/toolbar_for_messages_0", com.dorrelin.android.v2.R.layout.toolbar_for_messages);
      sKeys.put("layout/toolbar_with_back_button_0", com.dorrelin.android.v2.R.layout.toolbar_with_back_button);
      sKeys.put("layout/toolbar_with_logo_0", com.dorrelin.android.v2.R.layout.toolbar_with_logo);
      sKeys.put("layout/toolbar_with_search_0", com.dorrelin.android.v2.R.layout.toolbar_with_search);
      sKeys.put("layout/toolbar_with_search_non_editable_0", com.dorrelin.android.v2.R.layout.toolbar_with_search_non_editable);
      sKeys.put("layout/update_add_phone_number_dialog_0", com.dorrelin.android.v2.R.layout.update_add_phone_number_dialog);
      sKeys.put("layout/update_email_dialog_0", com.dorrelin.android.v2.R.layout.update_email_dialog);
      sKeys.put("layout/user_feedback_dialog_0", com.dorrelin.android.v2.R.layout.user_feedback_dialog);
      sKeys.put("layout/variation_conditions_item_0", com.dorrelin.android.v2.R.layout.variation_conditions_item);
      sKeys.put("layout/variation_item_layout_0", com.dorrelin.android.v2.R.layout.variation_item_layout);
      sKeys.put("layout/variations_main_section_0", com.dorrelin.android.v2.R.layout.variations_main_section);
      sKeys.put("layout/view_all_grid_item_0", com.dorrelin.android.v2.R.layout.view_all_grid_item);
      sKeys.put("layout/view_all_list_item_0", com.dorrelin.android.v2.R.layout.view_all_list_item);
      sKeys.put("layout/view_all_messages_layout_0", com.dorrelin.android.v2.R.layout.view_all_messages_layout);
      sKeys.put("layout/wallet_bank_item_0", com.dorrelin.android.v2.R.layout.wallet_bank_item);
      // This entry and the next share one value. A HashMap allows equal values under distinct
      // keys, so either tag resolves to R.layout.wallet_credit_currency_view.
      sKeys.put("layout/wallet_credit_currency_view_0", com.dorrelin.android.v2.R.layout.wallet_credit_currency_view);
      // Needed so a view inflated from the "layout-ar" folder still maps back to a resource id.
      // Without it, getLayoutId would return 0 for that tag.
      sKeys.put("layout-ar/wallet_credit_currency_view_0", com.dorrelin.android.v2.R.layout.wallet_credit_currency_view);
      sKeys.put("layout/wallet_history_item_0", com.dorrelin.android.v2.R.layout.wallet_history_item);
      sKeys.put("layout/wish_list_list_item_0", com.dorrelin.android.v2.R.layout.wish_list_list_item);
      sKeys.put("layout/years_dialog_layout_0", com.dorrelin.android.v2.R.layout.years_dialog_layout);
    }

  }
}
