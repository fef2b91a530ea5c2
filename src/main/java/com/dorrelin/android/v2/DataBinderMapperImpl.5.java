/*
 * Turns a numeric layout id and the tag found on an inflated root view into a new, matching
 * data-binding object for that layout. One switch on the id picks a single layout, and that
 * layout's expected tag string is then compared with the given tag. If they match, a binding class
 * is built from the given component and view; if not, an IllegalArgumentException reports the
 * layout name and the tag it received. Ids with no case fall out of the switch and give null. No
 * fields are read or written, so each call depends only on its arguments and calls may come in any
 * order.
 */
package com.dorrelin.android.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the data-binding library's DataBinderMapper; the only member here is a private helper,
 * so nothing outside this class can call it directly, and the class holds no state shared between
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Given a layout id and its tag, checks the tag and builds the matching binding
   * implementation for ids 101 through 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch, so an id with no case below (for example 0, 100, 151 or a
    // negative number) skips every case and reaches the final return null. Every case either
    // returns or throws, so control never falls through from one case into the next.
    switch (internalId) {
      // The id alone chooses the case and the tag only confirms it. For example, id 101 with tag
      // "layout/fragment_buyback_devices_0" returns a new FragmentBuybackDevicesBindingImpl, while
      // id 101 with "layout/fragment_buyback_host_0" throws and is never redirected to case 102.
      case  101: {
        // Calling equals on the literal rather than on tag means a null tag just compares false
        // and ends in the exception below instead of a NullPointerException. A tag that is not a
        // String also compares false, because String.equals only matches another String with the
        // same characters.
        if ("layout/fragment_buyback_devices_0".equals(tag)) {
          // A new binding object is built on every successful call and nothing is cached, so two
          // calls with the same view give two separate instances; component and view are passed on
          // exactly as received.
          return new FragmentBuybackDevicesBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message still shows
        // what was found. The exception is unchecked and is not caught here, so it reaches whoever
        // asked for the binding.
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
      case  105: {
        // The comparison is exact and case-sensitive, so the tag has to match this literal
        // character for character, including the layout name's spelling as written here; changing
        // one side without the other makes every lookup for id 105 throw.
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
      case  109: {
        // Id 109 with tag "layout/fragment_home_0" returns a FragmentHomeBindingImpl; a tag such
        // as "layout/fragment_secondary_home_0" is rejected here even though it contains "home_",
        // because equals tests the whole string and not a part of it.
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
      // Ids 113 and 114 use similar names, and only the id keeps them apart. Id 113 with tag
      // "layout/fragment_profile_host_0" throws "The tag for fragment_profile is invalid.
      // Received: layout/fragment_profile_host_0", even though that tag is the one case 114 would
      // accept.
      case  113: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  114: {
        // Only an exact match succeeds here, so "layout/fragment_profile_0" is accepted and
        // "layout/fragment_profile_host_0" is not.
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
        // The tag literal, the binding class and the layout name in the message all keep the same
        // spelling; any rename has to update all three, along with the layout itself, so that they
        // still line up.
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
        // From this case on, the names switch from fragment screens to other layouts, but the
        // handling is the same: check one tag, then build or throw.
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
        // Ids 137 and 138 differ only by the "_new" suffix. Because matching is exact,
        // "layout/home_screen_bottom_layout_new_0" passed with id 137 throws rather than producing
        // either binding.
        if ("layout/home_screen_bottom_layout_0".equals(tag)) {
          return new HomeScreenBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_bottom_layout is invalid. Received: " + tag);
      }
      case  138: {
        // Only the full tag "layout/home_screen_bottom_layout_new_0" gives a
        // HomeScreenBottomLayoutNewBindingImpl; the shorter tag of case 137 is refused here.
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
        // Same pattern as cases 137 and 138: the tag without "_new" belongs only to id 145, and id
        // 146 has its own "_new" tag.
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
      // The only case with two accepted tags. The folder part of the tag picks which of two
      // binding classes is built for the same layout id.
      case  148: {
        // The "layout-ar" folder prefix is the Android resource qualifier for Arabic-language
        // layouts, so a view inflated from that variant gets ItemDetailsCurrencyViewBindingArImpl.
        // For example, id 148 with "layout-ar/item_details_currency_view_0" returns the Ar class.
        if ("layout-ar/item_details_currency_view_0".equals(tag)) {
          return new ItemDetailsCurrencyViewBindingArImpl(component, view);
        }
        // This is the plain "layout" folder variant. Both checks use exact equals on different
        // strings, so at most one can match, and swapping the two if-blocks would not change which
        // class is returned.
        if ("layout/item_details_currency_view_0".equals(tag)) {
          return new ItemDetailsCurrencyViewBindingImpl(component, view);
        }
        // Reached when the tag matches neither folder variant. The message names only the layout,
        // not a folder, so it reads the same whichever variant was expected.
        throw new IllegalArgumentException("The tag for item_details_currency_view is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_details_imageview_0".equals(tag)) {
          return new ItemDetailsImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_imageview is invalid. Received: " + tag);
      }
      // The highest id handled; any id above 150 falls through to the final return null.
      case  150: {
        if ("layout/item_details_payment_plans_item_0".equals(tag)) {
          return new ItemDetailsPaymentPlansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_payment_plans_item is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id has no case in this switch. A known id with a wrong tag
    // never gets here, because it throws instead, so a caller can tell the two outcomes apart and
    // must check for null before using the result.
    return null;
  }

}
