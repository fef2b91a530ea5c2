/*
 * Holds a set of DrawableResource values, one per read-only property, each made by its own init_
 * function the first time that property is read and then reused. The object is private at top
 * level, so these properties can be reached only from code in this same file, even though each is
 * marked public. Touching the object for the first time creates the lazy holders but runs none of
 * the init_ functions. Each initializer runs on its own property's first read, in whatever order
 * callers read them.
 */
package cartlow.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Kotlin creates the single instance on first use of the object. The properties are its only
 * content, and none can be reassigned because each is a val backed by a delegate.
 */
private object CommonMainDrawable0 {
  /**
   * Properties are listed in ascending character-code order of their names, which puts this
   * capitalised name ahead of every lowercase one. By the same rule, ic_buy_back comes before
   * ic_buyback because the underscore sorts below the letter b, and sa_flag comes before
   * saudia_flag.
   */
  public val LogoArabic: DrawableResource by 
      lazy { init_LogoArabic() }

  /**
   * With the default lazy mode the initializer runs under a lock, so concurrent first reads of
   * buyback_bill call init_buyback_bill once and every reader gets the same instance.
   */
  public val buyback_bill: DrawableResource by 
      lazy { init_buyback_bill() }

  public val buyback_grading: DrawableResource by 
      lazy { init_buyback_grading() }

  public val buyback_product_listing: DrawableResource by 
      lazy { init_buyback_product_listing() }

  public val buyback_product_selection: DrawableResource by 
      lazy { init_buyback_product_selection() }

  public val cash_on_delivery: DrawableResource by 
      lazy { init_cash_on_delivery() }

  public val coin_payments: DrawableResource by 
      lazy { init_coin_payments() }

  public val credit_card_installment: DrawableResource by 
      lazy { init_credit_card_installment() }

  public val debit_credit_card: DrawableResource by 
      lazy { init_debit_credit_card() }

  /**
   * The explicit DrawableResource type on each property means init_ic_10_days_return must return a
   * DrawableResource or a subtype, or this declaration does not compile.
   */
  public val ic_10_days_return: DrawableResource by 
      lazy { init_ic_10_days_return() }

  public val ic_12_month_warranty: DrawableResource by 
      lazy { init_ic_12_month_warranty() }

  public val ic_add_to_cart: DrawableResource by 
      lazy { init_ic_add_to_cart() }

  public val ic_address: DrawableResource by 
      lazy { init_ic_address() }

  public val ic_apply_wallet: DrawableResource by 
      lazy { init_ic_apply_wallet() }

  public val ic_arrow_back: DrawableResource by 
      lazy { init_ic_arrow_back() }

  public val ic_arrow_down: DrawableResource by 
      lazy { init_ic_arrow_down() }

  public val ic_background: DrawableResource by 
      lazy { init_ic_background() }

  public val ic_bank: DrawableResource by 
      lazy { init_ic_bank() }

  public val ic_best_price: DrawableResource by 
      lazy { init_ic_best_price() }

  public val ic_buy_back: DrawableResource by 
      lazy { init_ic_buy_back() }

  public val ic_buy_now_pay_later: DrawableResource by 
      lazy { init_ic_buy_now_pay_later() }

  /**
   * ic_buyback and ic_buy_back are separate properties with separate initializers, so renaming
   * either one changes which init_ function backs it.
   */
  public val ic_buyback: DrawableResource by 
      lazy { init_ic_buyback() }

  public val ic_cancelled: DrawableResource by 
      lazy { init_ic_cancelled() }

  public val ic_cart: DrawableResource by 
      lazy { init_ic_cart() }

  public val ic_cartlow_black: DrawableResource by 
      lazy { init_ic_cartlow_black() }

  public val ic_categories: DrawableResource by 
      lazy { init_ic_categories() }

  public val ic_change: DrawableResource by 
      lazy { init_ic_change() }

  public val ic_change_password: DrawableResource by 
      lazy { init_ic_change_password() }

  public val ic_chat_bot: DrawableResource by 
      lazy { init_ic_chat_bot() }

  public val ic_contact_us: DrawableResource by 
      lazy { init_ic_contact_us() }

  public val ic_coupon: DrawableResource by 
      lazy { init_ic_coupon() }

  public val ic_delete: DrawableResource by 
      lazy { init_ic_delete() }

  public val ic_delivered: DrawableResource by 
      lazy { init_ic_delivered() }

  public val ic_delivery_time_truck: DrawableResource by 
      lazy { init_ic_delivery_time_truck() }

  public val ic_dirhum_symbol: DrawableResource by 
      lazy { init_ic_dirhum_symbol() }

  public val ic_double_next: DrawableResource by 
      lazy { init_ic_double_next() }

  public val ic_dummy_cnic: DrawableResource by 
      lazy { init_ic_dummy_cnic() }

  public val ic_eco_friendly: DrawableResource by 
      lazy { init_ic_eco_friendly() }

  public val ic_edit_pen: DrawableResource by 
      lazy { init_ic_edit_pen() }

  public val ic_empty_cart: DrawableResource by 
      lazy { init_ic_empty_cart() }

  public val ic_empty_login: DrawableResource by 
      lazy { init_ic_empty_login() }

  public val ic_empty_search: DrawableResource by 
      lazy { init_ic_empty_search() }

  public val ic_empty_wishlist: DrawableResource by 
      lazy { init_ic_empty_wishlist() }

  public val ic_faq: DrawableResource by 
      lazy { init_ic_faq() }

  public val ic_fast_deliver: DrawableResource by 
      lazy { init_ic_fast_deliver() }

  public val ic_gps: DrawableResource by 
      lazy { init_ic_gps() }

  public val ic_graded_by_cartlow: DrawableResource by 
      lazy { init_ic_graded_by_cartlow() }

  /**
   * If an init_ function throws, lazy stores no value and the exception reaches the reader. The
   * next read of the same property then calls the initializer again rather than returning a cached
   * failure.
   */
  public val ic_home: DrawableResource by 
      lazy { init_ic_home() }

  public val ic_installment_plans: DrawableResource by 
      lazy { init_ic_installment_plans() }

  public val ic_location: DrawableResource by 
      lazy { init_ic_location() }

  public val ic_log_out: DrawableResource by 
      lazy { init_ic_log_out() }

  public val ic_logo: DrawableResource by 
      lazy { init_ic_logo() }

  public val ic_no_data: DrawableResource by 
      lazy { init_ic_no_data() }

  public val ic_notification: DrawableResource by 
      lazy { init_ic_notification() }

  public val ic_original_products: DrawableResource by 
      lazy { init_ic_original_products() }

  public val ic_privacy_policy: DrawableResource by 
      lazy { init_ic_privacy_policy() }

  public val ic_processing: DrawableResource by 
      lazy { init_ic_processing() }

  public val ic_profile: DrawableResource by 
      lazy { init_ic_profile() }

  public val ic_rate: DrawableResource by 
      lazy { init_ic_rate() }

  public val ic_return_order: DrawableResource by 
      lazy { init_ic_return_order() }

  public val ic_saudi_riyal_symbol: DrawableResource by 
      lazy { init_ic_saudi_riyal_symbol() }

  public val ic_search: DrawableResource by 
      lazy { init_ic_search() }

  public val ic_settings: DrawableResource by 
      lazy { init_ic_settings() }

  public val ic_settings_bank: DrawableResource by 
      lazy { init_ic_settings_bank() }

  public val ic_share: DrawableResource by 
      lazy { init_ic_share() }

  public val ic_shipping_fee_truck: DrawableResource by 
      lazy { init_ic_shipping_fee_truck() }

  public val ic_shipping_truck: DrawableResource by 
      lazy { init_ic_shipping_truck() }

  /**
   * After the first successful read, later reads return the stored value without calling
   * init_ic_splash again, so any work done in that function happens at most once per successful
   * initialization.
   */
  public val ic_splash: DrawableResource by 
      lazy { init_ic_splash() }

  public val ic_tamara: DrawableResource by 
      lazy { init_ic_tamara() }

  public val ic_truck_new: DrawableResource by 
      lazy { init_ic_truck_new() }

  public val ic_unfilled_heart: DrawableResource by 
      lazy { init_ic_unfilled_heart() }

  public val ic_wallet: DrawableResource by 
      lazy { init_ic_wallet() }

  public val ic_warranty: DrawableResource by 
      lazy { init_ic_warranty() }

  public val img_empty_state: DrawableResource by 
      lazy { init_img_empty_state() }

  public val intl_flag: DrawableResource by 
      lazy { init_intl_flag() }

  public val item_placeholder: DrawableResource by 
      lazy { init_item_placeholder() }

  public val not_internet_connection: DrawableResource by 
      lazy { init_not_internet_connection() }

  public val pdf_placeholder: DrawableResource by 
      lazy { init_pdf_placeholder() }

  public val photo_placeholder: DrawableResource by 
      lazy { init_photo_placeholder() }

  /**
   * sa_flag and saudia_flag each have their own lazy holder, so reading one leaves the other
   * uninitialized.
   */
  public val sa_flag: DrawableResource by 
      lazy { init_sa_flag() }

  public val saudia_flag: DrawableResource by 
      lazy { init_saudia_flag() }

  public val sell_old_device: DrawableResource by 
      lazy { init_sell_old_device() }

  public val stc_pay: DrawableResource by 
      lazy { init_stc_pay() }

  public val tabby_pay: DrawableResource by 
      lazy { init_tabby_pay() }

  public val uae_flag: DrawableResource by 
      lazy { init_uae_flag() }

  /**
   * Adding an entry takes both a property and an init_ function with the matching suffix, since
   * each lazy block calls its function by that exact name.
   */
  public val visa_card_icon: DrawableResource by 
      lazy { init_visa_card_icon() }
}
