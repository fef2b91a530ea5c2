/*
 * Builds, once per class load, a table that turns each listed Android layout resource ID into a
 * small integer code from 1 to 239. The table is a static SparseIntArray filled by a static
 * initializer, so it is complete before any instance of this DataBinderMapper subclass is created
 * or any static method of the class runs, and every instance shares it. A lookup with the array's
 * get method returns the layout's code, or 0 when the layout is not listed, which is why numbering
 * starts at 1. Entries follow the alphabetical order of the layout names, and the codes follow
 * that order with no gaps.
 */
package com.dorrelin.android.v2;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/*
 * Sets up the static lookup table that maps layout resource IDs to
 * internal layout codes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource IDs from R.layout and values are the internal codes. The constructor
   * argument 239 is the initial capacity and matches the 239 puts below, so filling the table
   * never regrows its backing arrays; adding entries past that still works but makes the arrays
   * grow. SparseIntArray keeps keys in a sorted int array and finds them by binary search, so a
   * lookup among 239 keys takes at most about 8 comparisons (2 to the 8th is 256), with no Integer
   * boxing. Final fixes only the reference, and SparseIntArray is not synchronized; the shown code
   * writes to it only inside the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  static {
    // Codes start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key it does not
    // hold, so a result of 0 can only mean the layout ID is not in this table. For example,
    // get(R.layout.activity_add_address) yields 1, while the ID of a layout missing from this list
    // yields 0. The block runs once during class initialization, which the JVM completes before
    // other threads can use the class, so they see the fully built table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_address, 1);
        // Each put keeps the key array sorted by numeric resource ID, whatever the order of these
        // lines. A key larger than every stored key is appended; a smaller one makes later entries
        // shift right to open a slot. The finished table is the same either way, and only the cost
        // of filling it changes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_address_map, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_credit_debit_cards, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_new_address, 4);
        // If two lines named the same layout constant, the later put would silently overwrite the
        // earlier value, leaving 238 keys and one code that no lookup could return. Every name in
        // this list appears once, and distinct layouts have distinct resource IDs, so the table
        // ends with 239 keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_add_pickup_address, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_back_to_school, 6);
        // Worked lookup: get(R.layout.activity_chat) returns 7. Whatever reads the table can then
        // compare against the fixed 7, whereas the resource ID itself is assigned at build time
        // and appears nowhere in this source.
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
        // activity_main gets 20 only because it is the twentieth name in alphabetical order. The
        // code says nothing about the layout's role. Renaming a layout so it sorts elsewhere
        // changes no value here unless the lines are renumbered.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_mobile_email_varification, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_order_details, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_order_successfull, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_otpactivity, 24);
        // Underscores count as ordinary characters in the ordering. activity_p_d_f_invoice at 25
        // sorts before activity_payment at 26 because the underscore after the p is compared with
        // the a of payment, and the underscore comes earlier in ASCII.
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
        // activity_wish_list ends the activity_ names at code 50, so the 50 activity layouts hold
        // codes 1 to 50. The table stores no group boundary; the name prefix is the only grouping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.activity_wish_list, 50);
        // Numbering continues straight on at 51 for the first layout outside the activity_ names.
        // Codes are positions in the alphabetical list, so inserting a name here and renumbering
        // would shift every later code by one. Any value compared against those codes would then
        // have to move with it.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_grades_item, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_history_item, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_order_confirmation_item, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.buyback_selected_device_layout, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cancel_order_bottom_sheet, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_main_layout, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_quantity_item, 69);
        // cart_quantity_item at 69 and cart_quantity_layout at 70 share a long prefix but are
        // separate resources. Each has its own key, and a lookup matches the exact ID, never a
        // name prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.cart_quantity_layout, 70);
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
        // currency_view at 89 comes before its longer variants at 90 and 91, since a name that is
        // a prefix of another sorts first. All three are distinct layouts with distinct codes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.currency_view, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.currency_view_with_extra_small_text, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.currency_view_with_small_text, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.dispute_chat_layout, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.dispute_item_view, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.empty_state_layout, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.filter_brands_view, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.filter_condition_item, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.forgot_pass_dialog_layout, 97);
        // The fragment_ layouts take codes 98 through 122, twenty-five entries. They share one
        // table with activities, dialogs and list items, so a single get call answers for any
        // listed layout, whatever kind of screen it belongs to.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_addresses, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_brands, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_categories, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_devices, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_host, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_order_confirmation, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_buyback_order_history, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_caegories, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_contact_seller_bottom, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_deactivate_acc_bottom_sheet, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.fragment_filter_bottom_sheet, 108);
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
        // full_image_layout at 123 and activity_full_image at 14 are different resources. Similar
        // words in two names give no link between their codes, which depend only on where each
        // name sorts.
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
        // home_screen_bottom_layout_new sits at 138, directly after home_screen_bottom_layout at
        // 137. Both stay in the table as independent keys, so each layout still resolves on its
        // own.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_currency_view, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_imageview, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_payment_plans_item, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_details_view, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_brands, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_condition, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_search_listing, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_shops, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_filter_sub_categories, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_order_status, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_product_condition_layout, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_section, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_section_currency_view, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.item_similar_products_view, 161);
        // load_state_view, loading_dialog and loading_layout take 162 to 164. load_ sorts before
        // loading because the underscore after load is compared with the i of loading and comes
        // earlier.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.load_state_view, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.loading_dialog, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.loading_layout, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.mobile_layout, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.months_dialog_layout, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_cart_detail_item_new, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_cart_detail_view, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_cart_service_view, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.my_orders_inner_item, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.new_banner_item, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.no_data_found_layout, 172);
        // no_data_found_layout_for_fragment at 173 follows no_data_found_layout at 172 because the
        // shorter name is a prefix of the longer one. Removing either line would leave a gap in
        // the codes, and the table would simply return 0 for that layout.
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
        // search_suggession_item_new at 199 precedes search_suggestions_item at 200. After the
        // shared search_sugges, the s of the first name is compared with the t of the second, and
        // s comes earlier.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_suggession_item_new, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.search_suggestions_item, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_cities_dialog, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_cities_layout, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_states_dialog, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.select_states_layout, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.seller_store_product_view, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.services_dialog_layout, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.services_list_item, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.signin_title_slider, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.similar_products_view, 209);
        // simple_alert_dialog_alligined_layout at 210 precedes simple_alert_dialog_layout at 211,
        // since after simple_alert_dialog_ the a of the first name is compared with the l of the
        // second.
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
        // The six toolbar layouts occupy 220 through 225, with bare toolbar first because it is a
        // prefix of the other five. A lookup for any of them returns its own code; none of them
        // falls back to 220.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_credit_currency_view, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wallet_history_item, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.wish_list_list_item, 238);
        // years_dialog_layout is the last name alphabetically and gets 239, the same number as the
        // initial capacity and the count of puts. With codes starting at 1, unique keys and no
        // gaps, the highest code equals the entry count, which gives a quick check after any edit
        // to this list.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrelin.android.v2.R.layout.years_dialog_layout, 239);
  }
  }
