/*
 * Maps data binding layout tags to the integer layout resource ids in R.layout. A tag is a folder
 * name, a slash, a layout file name and the suffix _0, for example layout/activity_main_0. All 249
 * entries live in one static HashMap owned by a private nested class and filled by that class's
 * static initializer. As a result, the table is built the first time code touches the nested
 * class, not when the outer mapper class loads. Tags from the Arabic resource folders layout-ar
 * and layout-ar-rSA are separate keys that point at the same id as their default-folder twin, so
 * either spelling resolves to the same layout.
 */
package com.dorrelin.android.v2;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends androidx.databinding.DataBinderMapper. The only state shown is the nested lookup table,
 * and its sole member is static, so instances of this class carry no per-object data and all of
 * them share one table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lazy holder: the JVM initializes this class, and so runs the static block below, only on first
   * access to one of its static members. That happens once per class loader, even when several
   * threads reach it at the same moment. Because the class is private, code outside
   * DataBinderMapperImpl cannot name it, so sKeys is reachable only from the outer class despite
   * having no access modifier of its own.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Key is the full tag text; value is the boxed resource id. The capacity argument 249 equals
     * the number of puts below. HashMap rounds it up to 256 buckets, and with the default load
     * factor of 0.75 the resize threshold is 192, so the table doubles to 512 buckets while the
     * static block is still running. A get for a tag that was never put returns null rather than
     * throwing. Final fixes only the reference; the map itself stays mutable.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Key shape traced for this entry: the folder layout, a slash, the file name
      // activity_add_address, then _0. The value is the matching R.layout constant. Lookup uses
      // String.equals, so case and every character must match: layout/activity_add_address_1, or
      // the same text without the _0 suffix, finds no entry and yields null.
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
      // First qualified key. The folder layout-ar-rSA holds Arabic resources for the Saudi Arabia
      // region. This tag and the plain layout tag on the next line both map to
      // R.layout.buyback_grades_item, because Android gives every folder variant of a layout file
      // one resource id. Whichever of the two tags is looked up, the result is the same integer.
      sKeys.put("layout-ar-rSA/buyback_grades_item_0", R.layout.buyback_grades_item);
      sKeys.put("layout/buyback_grades_item_0", R.layout.buyback_grades_item);
      sKeys.put("layout/buyback_history_item_0", R.layout.buyback_history_item);
      sKeys.put("layout/buyback_order_confirmation_item_0", R.layout.buyback_order_confirmation_item);
      sKeys.put("layout/buyback_selected_device_layout_0", R.layout.buyback_selected_device_layout);
      sKeys.put("layout/cancel_order_bottom_sheet_0", R.layout.cancel_order_bottom_sheet);
      sKeys.put("layout/cart_main_layout_0", R.layout.cart_main_layout);
      sKeys.put("layout/cart_quantity_item_0", R.layout.cart_quantity_item);
      sKeys.put("layout/cart_quantity_layout_0", R.layout.cart_quantity_layout);
      // The folder layout-ar covers Arabic with no region and is a different string from
      // layout-ar-rSA. A tag matches only if its exact folder string was entered here, so
      // layout-ar-rSA/cart_total_currency_view_0 returns null even though an Arabic variant of
      // that layout is listed.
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
      // currency_view is listed with the region-specific folder only, the reverse of
      // cart_total_currency_view above. Here layout-ar/currency_view_0 is the absent key and would
      // return null.
      sKeys.put("layout-ar-rSA/currency_view_0", R.layout.currency_view);
      sKeys.put("layout/currency_view_0", R.layout.currency_view);
      sKeys.put("layout-ar/currency_view_with_extra_small_text_0", R.layout.currency_view_with_extra_small_text);
      sKeys.put("layout/currency_view_with_extra_small_text_0", R.layout.currency_view_with_extra_small_text);
      // Within the currency view family the Arabic folder differs from layout to layout: extra
      // small text uses layout-ar, while plain and small text use layout-ar-rSA. Adding a new
      // folder variant of a layout needs its own put with that folder's tag, but the R.layout
      // value stays the same.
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
      // Each key repeats the layout file name character for character, and the value names the
      // same file through R.layout. Renaming a layout file therefore means changing both the key
      // string and the constant, or tags for the new name will miss.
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
      // home_screen_bottom_layout and home_screen_bottom_layout_new are separate files with
      // separate ids. The _new belongs to the file name, while the trailing _0 is the shared tag
      // suffix, which gives keys ending in layout_0 and layout_new_0.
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
      // Here the qualified key follows the plain one, the reverse of the neighbouring pairs.
      // HashMap lookup ignores insertion order and the two keys differ, so the order of these puts
      // has no effect on any result.
      sKeys.put("layout-ar/item_section_currency_view_0", R.layout.item_section_currency_view);
      sKeys.put("layout/item_similar_products_view_0", R.layout.item_similar_products_view);
      sKeys.put("layout/load_state_view_0", R.layout.load_state_view);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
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
      // Lookup compares whole strings, not prefixes. layout/toolbar_0 matches only the toolbar
      // layout and never one of the toolbar_with_ layouts listed after it.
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
      // Last of the ten qualified keys. Each has a plain layout twin with the same id, so the 249
      // keys name 239 distinct layouts: 249 minus 10 is 239.
      sKeys.put("layout-ar/wallet_credit_currency_view_0", R.layout.wallet_credit_currency_view);
      sKeys.put("layout/wallet_history_item_0", R.layout.wallet_history_item);
      sKeys.put("layout/wish_list_list_item_0", R.layout.wish_list_list_item);
      // Final entry, bringing the total to 249. The table now has 512 buckets with a resize
      // threshold of 384, so up to 135 more entries fit before HashMap grows again; growing
      // happens on its own and changes no lookup result.
      sKeys.put("layout/years_dialog_layout_0", R.layout.years_dialog_layout);
    }
  }

}
