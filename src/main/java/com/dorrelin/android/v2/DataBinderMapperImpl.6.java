/*
 * Turns a layout id number and the tag read from an inflated view's root into a matching binding
 * object for one block of ids, 151 through 200. The caller supplies the binding component, the
 * root view, the id and the tag. The switch picks a case by id, and the tag must then equal one of
 * that case's expected layout path strings, or an IllegalArgumentException is raised. Three ids
 * accept either of two tags and build a different binding class for each, and no fields are read
 * or written, so calls share no state and need no order.
 */
package com.dorrelin.android.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/*
 * Maps a range of layout ids to their generated view binding classes,
 * checking the layout tag of each view and returning null for any unknown id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a binding when internalId lies in 151 through 200 and the tag matches, throws when the
   * id is known but the tag is not, and returns null for any other id. The tag is typed Object, so
   * each test calls equals on the string literal rather than on the tag. That way a null tag just
   * fails to match and reaches the throw instead of causing a NullPointerException. The component
   * and view pass unchanged into whichever constructor is chosen.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case body ends in either a return or a throw, checked case by case below, so no case
    // falls through into the next. Control reaches the final return only when no case label equals
    // internalId.
    switch(internalId) {
      case  151: {
        // For id 151, only the exact tag "layout/item_details_view_0" is accepted. Any other
        // value, including null or a tag meant for a different id, goes on to the throw on the
        // following line.
        if ("layout/item_details_view_0".equals(tag)) {
          // A fresh binding object is built on every call from the given component and view;
          // nothing is cached or reused between calls, here or in any other case.
          return new ItemDetailsViewBindingImpl(component, view);
        }
        // The message ends with the received tag through string concatenation. A tag of
        // "layout/foo_0" yields "... Received: layout/foo_0", and a null tag prints "Received:
        // null", so the offending value is visible in the stack trace.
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
      // The tag for id 159 is a prefix of the tag for id 160, but equals compares the whole
      // string. So "layout/item_section_currency_view_0" passed with id 159 does not match here
      // and throws.
      case  159: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      // Id 160 is the first of three ids with two accepted tags, a plain layout path and a
      // layout-ar path. Each tag selects its own binding class for the same id.
      case  160: {
        if ("layout/item_section_currency_view_0".equals(tag)) {
          return new ItemSectionCurrencyViewBindingImpl(component, view);
        }
        // Reached only when the plain tag failed. Because the two strings differ, at most one of
        // them can match, so swapping the two tests would not change which class is returned.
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
      // Ids 163 and 164 share the "layout/loading_" start but are distinct cases. The id alone
      // chooses the case, and the tag is then only checked against that case's own strings, never
      // against its neighbours'.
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
      // Id 165 tests the layout-ar tag before the plain one, the reverse of ids 160 and 186. Since
      // the strings are distinct, the outcome is the same either way. Only a tag equal to neither
      // reaches the throw.
      case  165: {
        if ("layout-ar/mobile_layout_0".equals(tag)) {
          return new MobileLayoutBindingArImpl(component, view);
        }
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
      // The tag for id 172 is a prefix of the tag for id 173. A view tagged
      // "layout/no_data_found_layout_for_fragment_0" but paired with id 172 fails this exact
      // comparison and throws rather than getting the shorter layout's binding.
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
      // Ids 175 and 178 both end in summary_layout but are separate cases with separate binding
      // classes. A tag from one passed with the other's id throws.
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
      // Id 186 is the third two-tag case, with the plain tag tested first as for id 160. An
      // Arabic-folder tag and a plain tag for the same id produce different binding classes, so
      // code that handles the result should not assume one concrete class.
      case  186: {
        if ("layout/profile_wallet_currency_view_0".equals(tag)) {
          return new ProfileWalletCurrencyViewBindingImpl(component, view);
        }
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
      // Ids 188 and 192 each accept a single tag. A mismatch in either case throws with the
      // received tag, exactly like the single-tag cases above.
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
      // Ids 196 and 197 have tags where one is a prefix of the other. As with ids 172 and 173,
      // equals requires the full string, so the grid tag never matches case 196.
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
      // The tags for ids 199 and 200 differ in spelling. Each case matches only its own literal
      // exactly, so a tag spelled as the other id's literal reaches that case's throw.
      case  199: {
        if ("layout/search_suggession_item_new_0".equals(tag)) {
          return new SearchSuggessionItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggession_item_new is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/search_suggestions_item_0".equals(tag)) {
          return new SearchSuggestionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestions_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 through 200, since every listed case has already returned
    // or thrown. A null result therefore means the id is not in this block. A known id with an
    // unexpected tag throws instead, so the two failures can be told apart.
    return null;
  }

}
