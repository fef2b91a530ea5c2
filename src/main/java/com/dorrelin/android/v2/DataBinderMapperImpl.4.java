/*
 * Builds the data-binding object for one of fifty layouts, identified by internal ids 51 through
 * 100, from an inflated view and the tag found on that view. The private helper switches on the id
 * and compares the tag with one or two exact strings for that layout. On a match it constructs the
 * binding class for that layout from the supplied component and view. A known id whose tag matches
 * none of its strings raises IllegalArgumentException, while an id with no case yields null, so
 * the two kinds of mismatch reach the caller differently. No state is kept between calls, and
 * every successful call creates a new binding object.
 */
package com.dorrelin.android.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their generated binding implementations: the tag of the
 * inflated view is checked against the expected tag for each layout id and the
 * matching binding is built, with null returned for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The view passed in becomes the root of the returned binding, so it must be the same view whose
   * tag was read; component is passed unchanged to each constructor. Two calls with identical
   * arguments build two separate bindings, and nothing here caches or reuses a previous result.
   * The method has three outcomes: a binding for a matching tag, an exception for a known id with
   * a wrong tag, and null for an unknown id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next. It
    // reaches the trailing return only for ids without a case label. For example, an internalId of
    // 50 or 101 gives null without the tag ever being examined.
    switch(internalId) {
      // Id 51 is the lowest value handled here. The pairing of each id with its layout exists only
      // in these case labels, so renumbering a layout means changing its label in this switch.
      case  51: {
        // The literal is the receiver of equals, so a null tag fails the test instead of throwing
        // NullPointerException. It then reaches the throw below, with a message ending in
        // "Received: null".
        if ("layout/address_view_layout_0".equals(tag)) {
          return new AddressViewLayoutBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a recognised id carrying the wrong
        // tag from an id this method does not know. One way this happens is a view inflated from a
        // different layout. The message names the expected layout and echoes the received tag, so
        // the mismatch can be seen directly.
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
      // The tag comparison is case-sensitive and exact. A tag with a different prefix, suffix or
      // letter case falls through to the exception, even when the layout name inside it is
      // correct.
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
      // Layout 63 accepts two tags: one from the layout-ar-rSA resource folder and one from the
      // default layout folder. Traced: "layout-ar-rSA/buyback_grades_item_0" builds
      // BuybackGradesItemBindingArRSAImpl. "layout/buyback_grades_item_0" fails the first test and
      // builds BuybackGradesItemBindingImpl. "layout-ar/buyback_grades_item_0" matches neither
      // string and throws, because only the region-qualified variant is listed for this id.
      case  63: {
        if ("layout-ar-rSA/buyback_grades_item_0".equals(tag)) {
          return new BuybackGradesItemBindingArRSAImpl(component, view);
        }
        // The default-folder check comes second. Both comparisons are exact, so this order does
        // not change which binding is chosen. A further qualified variant would need its own
        // equals test and its own binding class added to this case.
        if ("layout/buyback_grades_item_0".equals(tag)) {
          return new BuybackGradesItemBindingImpl(component, view);
        }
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
      // The bottom-sheet layout follows the same single-tag pattern as the items above. The
      // binding is built for whatever view is passed, so the caller chooses where that view is
      // attached.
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
      // Unlike ids 63, 89 and 91, this layout's alternate tag uses the language-only layout-ar
      // folder. So "layout-ar/cart_total_currency_view_0" builds
      // CartTotalCurrencyViewBindingArImpl, while "layout-ar-rSA/cart_total_currency_view_0"
      // matches neither string and throws.
      case  71: {
        if ("layout-ar/cart_total_currency_view_0".equals(tag)) {
          return new CartTotalCurrencyViewBindingArImpl(component, view);
        }
        // When the qualified string fails, the default-folder tag is tried next. A view tagged
        // "layout/cart_total_currency_view_0" therefore gets CartTotalCurrencyViewBindingImpl,
        // whatever locale produced the inflation.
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
      // The toolbar, verification and web-view dialog layouts at ids 79 to 81 each accept exactly
      // one tag. Any alternate resource folder for them would need its own equals test here before
      // its tag could be accepted.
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
      // This case uses the same two-tag pattern as id 63, with the ar-rSA qualifier. The
      // region-specific and default bindings are distinct classes, and the method returns either
      // one as the common ViewDataBinding type.
      case  89: {
        if ("layout-ar-rSA/currency_view_0".equals(tag)) {
          return new CurrencyViewBindingArRSAImpl(component, view);
        }
        if ("layout/currency_view_0".equals(tag)) {
          return new CurrencyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_view is invalid. Received: " + tag);
      }
      // Id 90 sits between two ar-rSA layouts yet uses the plain layout-ar qualifier. The
      // qualifier in each string must match the tag exactly, so a one-word difference in the
      // folder part sends the call to the exception below.
      case  90: {
        if ("layout-ar/currency_view_with_extra_small_text_0".equals(tag)) {
          return new CurrencyViewWithExtraSmallTextBindingArImpl(component, view);
        }
        if ("layout/currency_view_with_extra_small_text_0".equals(tag)) {
          return new CurrencyViewWithExtraSmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_view_with_extra_small_text is invalid. Received: " + tag);
      }
      // As at id 89, only the ar-rSA form is accepted besides the default.
      // "layout-ar/currency_view_with_small_text_0" would therefore throw rather than fall back to
      // CurrencyViewWithSmallTextBindingImpl, because no fallback is attempted once both exact
      // tests fail.
      case  91: {
        if ("layout-ar-rSA/currency_view_with_small_text_0".equals(tag)) {
          return new CurrencyViewWithSmallTextBindingArRSAImpl(component, view);
        }
        if ("layout/currency_view_with_small_text_0".equals(tag)) {
          return new CurrencyViewWithSmallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_view_with_small_text is invalid. Received: " + tag);
      }
      // The dispute chat and item layouts use single tags. A wrong tag on either throws with that
      // layout's name, so an error message is enough to tell which case rejected the view.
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
      // The fragment layouts at ids 98 to 100 are handled exactly like the list items and dialogs
      // above. The method does not distinguish fragment, dialog or item views; it only maps the id
      // and tag to a constructor.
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
      // Id 100 is the highest value handled. A layout numbered past it needs a new case with its
      // tag string and binding class; otherwise its id reaches the trailing return and yields
      // null.
      case  100: {
        if ("layout/fragment_buyback_categories_0".equals(tag)) {
          return new FragmentBuybackCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyback_categories is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids with no case above, and the view and tag are not inspected
    // at all. Returning null rather than throwing leaves the caller to decide how to treat an id
    // this method does not recognise.
    return null;
  }

}
