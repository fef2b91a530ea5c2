/*
 * Describes a fixed set of bundled image files as DrawableResource values and offers three ways to
 * reach each one. For each image, a private init_ function builds a descriptor that pairs a
 * "drawable:" id with one file path, and a lazy property on CommonMainDrawable0 calls that
 * function on first read. An extension getter on Res.drawable forwards to that property, and
 * _collectCommonMainDrawable0Resources puts every property into a caller's map under its bare
 * name. The map key, property name, id and file path are spelled out separately for each image, so
 * all four must agree.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package cartlow.composeapp.generated.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Fills the caller's map with all 86 drawables, keyed by the bare name without the "drawable:"
 * prefix, for code that resolves an image from a runtime string. Each put reads a property, which
 * forces its lazy initializer, so one call builds all 86 descriptors at once. Existing entries
 * under these keys are overwritten and other keys are left alone. The function returns nothing and
 * keeps no reference to the map.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // LogoArabic sorts first because uppercase letters come before lowercase in character order.
  // Keys are compared case-sensitively, so a lookup for "logoarabic" would not find this entry.
  map.put("LogoArabic", CommonMainDrawable0.LogoArabic)
  // The string key must match the property name exactly. A typo here still compiles, but a lookup
  // by the intended name then gets null from the map while Res.drawable.buyback_bill keeps
  // working.
  map.put("buyback_bill", CommonMainDrawable0.buyback_bill)
  map.put("buyback_grading", CommonMainDrawable0.buyback_grading)
  map.put("buyback_product_listing", CommonMainDrawable0.buyback_product_listing)
  map.put("buyback_product_selection", CommonMainDrawable0.buyback_product_selection)
  // If the same map is filled twice, each put replaces the value with the identical cached object,
  // because the lazy property returns one instance. Repeated calls therefore change nothing
  // observable.
  map.put("cash_on_delivery", CommonMainDrawable0.cash_on_delivery)
  map.put("coin_payments", CommonMainDrawable0.coin_payments)
  map.put("credit_card_installment", CommonMainDrawable0.credit_card_installment)
  map.put("debit_credit_card", CommonMainDrawable0.debit_credit_card)
  // Digits may follow the prefix in a key, as here. Only the Kotlin property name has to start
  // with a letter, and the ic_ prefix supplies one.
  map.put("ic_10_days_return", CommonMainDrawable0.ic_10_days_return)
  map.put("ic_12_month_warranty", CommonMainDrawable0.ic_12_month_warranty)
  map.put("ic_add_to_cart", CommonMainDrawable0.ic_add_to_cart)
  map.put("ic_address", CommonMainDrawable0.ic_address)
  map.put("ic_apply_wallet", CommonMainDrawable0.ic_apply_wallet)
  map.put("ic_arrow_back", CommonMainDrawable0.ic_arrow_back)
  map.put("ic_arrow_down", CommonMainDrawable0.ic_arrow_down)
  // The file behind this key is a JPEG rather than a PNG. The key carries no extension, so code
  // looking it up does not need to know the format.
  map.put("ic_background", CommonMainDrawable0.ic_background)
  map.put("ic_bank", CommonMainDrawable0.ic_bank)
  map.put("ic_best_price", CommonMainDrawable0.ic_best_price)
  // ic_buy_back here and ic_buyback two lines down are different keys for different files. A
  // lookup must use the exact spelling of the one it wants.
  map.put("ic_buy_back", CommonMainDrawable0.ic_buy_back)
  map.put("ic_buy_now_pay_later", CommonMainDrawable0.ic_buy_now_pay_later)
  // This is the spelling without the inner underscore. Both this entry and ic_buy_back stay in the
  // map at the same time, and neither replaces the other.
  map.put("ic_buyback", CommonMainDrawable0.ic_buyback)
  map.put("ic_cancelled", CommonMainDrawable0.ic_cancelled)
  map.put("ic_cart", CommonMainDrawable0.ic_cart)
  map.put("ic_cartlow_black", CommonMainDrawable0.ic_cartlow_black)
  map.put("ic_categories", CommonMainDrawable0.ic_categories)
  map.put("ic_change", CommonMainDrawable0.ic_change)
  map.put("ic_change_password", CommonMainDrawable0.ic_change_password)
  map.put("ic_chat_bot", CommonMainDrawable0.ic_chat_bot)
  map.put("ic_contact_us", CommonMainDrawable0.ic_contact_us)
  map.put("ic_coupon", CommonMainDrawable0.ic_coupon)
  map.put("ic_delete", CommonMainDrawable0.ic_delete)
  map.put("ic_delivered", CommonMainDrawable0.ic_delivered)
  map.put("ic_delivery_time_truck", CommonMainDrawable0.ic_delivery_time_truck)
  // This currency symbol is an ordinary image entry. The map does no formatting or locale
  // selection, so the caller decides when to show it.
  map.put("ic_dirhum_symbol", CommonMainDrawable0.ic_dirhum_symbol)
  map.put("ic_double_next", CommonMainDrawable0.ic_double_next)
  map.put("ic_dummy_cnic", CommonMainDrawable0.ic_dummy_cnic)
  map.put("ic_eco_friendly", CommonMainDrawable0.ic_eco_friendly)
  map.put("ic_edit_pen", CommonMainDrawable0.ic_edit_pen)
  // The four ic_empty_ entries are separate images. The map has no grouping by prefix, so each one
  // must be looked up by its full name.
  map.put("ic_empty_cart", CommonMainDrawable0.ic_empty_cart)
  map.put("ic_empty_login", CommonMainDrawable0.ic_empty_login)
  map.put("ic_empty_search", CommonMainDrawable0.ic_empty_search)
  map.put("ic_empty_wishlist", CommonMainDrawable0.ic_empty_wishlist)
  map.put("ic_faq", CommonMainDrawable0.ic_faq)
  map.put("ic_fast_deliver", CommonMainDrawable0.ic_fast_deliver)
  map.put("ic_gps", CommonMainDrawable0.ic_gps)
  map.put("ic_graded_by_cartlow", CommonMainDrawable0.ic_graded_by_cartlow)
  map.put("ic_home", CommonMainDrawable0.ic_home)
  map.put("ic_installment_plans", CommonMainDrawable0.ic_installment_plans)
  map.put("ic_location", CommonMainDrawable0.ic_location)
  map.put("ic_log_out", CommonMainDrawable0.ic_log_out)
  map.put("ic_logo", CommonMainDrawable0.ic_logo)
  map.put("ic_no_data", CommonMainDrawable0.ic_no_data)
  map.put("ic_notification", CommonMainDrawable0.ic_notification)
  map.put("ic_original_products", CommonMainDrawable0.ic_original_products)
  map.put("ic_privacy_policy", CommonMainDrawable0.ic_privacy_policy)
  map.put("ic_processing", CommonMainDrawable0.ic_processing)
  map.put("ic_profile", CommonMainDrawable0.ic_profile)
  map.put("ic_rate", CommonMainDrawable0.ic_rate)
  map.put("ic_return_order", CommonMainDrawable0.ic_return_order)
  // This symbol image, like ic_dirhum_symbol above, sits in the same flat map. Choosing between
  // them by country or currency has to happen in the caller.
  map.put("ic_saudi_riyal_symbol", CommonMainDrawable0.ic_saudi_riyal_symbol)
  map.put("ic_search", CommonMainDrawable0.ic_search)
  map.put("ic_settings", CommonMainDrawable0.ic_settings)
  map.put("ic_settings_bank", CommonMainDrawable0.ic_settings_bank)
  map.put("ic_share", CommonMainDrawable0.ic_share)
  map.put("ic_shipping_fee_truck", CommonMainDrawable0.ic_shipping_fee_truck)
  map.put("ic_shipping_truck", CommonMainDrawable0.ic_shipping_truck)
  // ic_splash is the second of the two JPEG-backed entries; the other is ic_background. The put is
  // the same as for the PNG images.
  map.put("ic_splash", CommonMainDrawable0.ic_splash)
  map.put("ic_tamara", CommonMainDrawable0.ic_tamara)
  map.put("ic_truck_new", CommonMainDrawable0.ic_truck_new)
  map.put("ic_unfilled_heart", CommonMainDrawable0.ic_unfilled_heart)
  map.put("ic_wallet", CommonMainDrawable0.ic_wallet)
  map.put("ic_warranty", CommonMainDrawable0.ic_warranty)
  // The prefix is img_ rather than ic_. The map treats prefixes as plain parts of the name, so
  // this key needs no special handling.
  map.put("img_empty_state", CommonMainDrawable0.img_empty_state)
  map.put("intl_flag", CommonMainDrawable0.intl_flag)
  // Placeholder images are stored like every other entry. Nothing here falls back to them
  // automatically when another lookup fails.
  map.put("item_placeholder", CommonMainDrawable0.item_placeholder)
  map.put("not_internet_connection", CommonMainDrawable0.not_internet_connection)
  map.put("pdf_placeholder", CommonMainDrawable0.pdf_placeholder)
  map.put("photo_placeholder", CommonMainDrawable0.photo_placeholder)
  // sa_flag here and saudia_flag on the next line are separate keys with separate files. Both are
  // kept in the map, and looking up one never returns the other.
  map.put("sa_flag", CommonMainDrawable0.sa_flag)
  map.put("saudia_flag", CommonMainDrawable0.saudia_flag)
  map.put("sell_old_device", CommonMainDrawable0.sell_old_device)
  map.put("stc_pay", CommonMainDrawable0.stc_pay)
  map.put("tabby_pay", CommonMainDrawable0.tabby_pay)
  map.put("uae_flag", CommonMainDrawable0.uae_flag)
  // Last of the 86 entries. A drawable added to the object without a matching put here can still
  // be reached through Res.drawable but is missing from any map this function fills.
  map.put("visa_card_icon", CommonMainDrawable0.visa_card_icon)
}

/**
 * Singleton holding one DrawableResource per image, each behind a Kotlin lazy delegate. Its public
 * members are visible only inside the module, because the object itself is internal. Reading one
 * property builds only that property's descriptor and none of the others.
 */
internal object CommonMainDrawable0 {
  /**
   * The first read calls init_LogoArabic and caches the result, and later reads return that same
   * instance. The default lazy mode synchronizes, so concurrent first reads still run the
   * initializer only once.
   */
  public val LogoArabic: DrawableResource by 
      lazy { init_LogoArabic() }

  /**
   * If an initializer threw, lazy would not cache the failure, and the next read would call the
   * initializer again. The initializers shown only build objects from constant strings.
   */
  public val buyback_bill: DrawableResource by 
      lazy { init_buyback_bill() }

  public val buyback_grading: DrawableResource by 
      lazy { init_buyback_grading() }

  public val buyback_product_listing: DrawableResource by 
      lazy { init_buyback_product_listing() }

  public val buyback_product_selection: DrawableResource by 
      lazy { init_buyback_product_selection() }

  /**
   * This property stays unbuilt until something reads it: directly, through its Res.drawable
   * extension, or through the collect function above. The collect function reads every property in
   * one pass.
   */
  public val cash_on_delivery: DrawableResource by 
      lazy { init_cash_on_delivery() }

  public val coin_payments: DrawableResource by 
      lazy { init_coin_payments() }

  public val credit_card_installment: DrawableResource by 
      lazy { init_credit_card_installment() }

  public val debit_credit_card: DrawableResource by 
      lazy { init_debit_credit_card() }

  public val ic_10_days_return: DrawableResource by 
      lazy { init_ic_10_days_return() }

  public val ic_12_month_warranty: DrawableResource by 
      lazy { init_ic_12_month_warranty() }

  /**
   * The Lazy holder is created when the singleton is created. Only the DrawableResource inside it
   * waits for the first read.
   */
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

  /**
   * The declared type is DrawableResource whatever the file format, so this JPEG-backed entry is
   * used exactly like the PNG ones.
   */
  public val ic_background: DrawableResource by 
      lazy { init_ic_background() }

  public val ic_bank: DrawableResource by 
      lazy { init_ic_bank() }

  public val ic_best_price: DrawableResource by 
      lazy { init_ic_best_price() }

  /**
   * This property and ic_buyback further down are two properties with two cached instances and two
   * files, although their names differ by one underscore.
   */
  public val ic_buy_back: DrawableResource by 
      lazy { init_ic_buy_back() }

  public val ic_buy_now_pay_later: DrawableResource by 
      lazy { init_ic_buy_now_pay_later() }

  /**
   * Reading this property never builds ic_buy_back, and reading ic_buy_back never builds this one.
   * Each lazy holder is independent.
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

  /**
   * None of the init functions reads another property of this object. The lazy initializers
   * therefore cannot depend on each other or form a cycle.
   */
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

  /**
   * The ic_empty_ properties are unrelated to one another in code. Any grouping of them exists
   * only in their names.
   */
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

  public val ic_home: DrawableResource by 
      lazy { init_ic_home() }

  public val ic_installment_plans: DrawableResource by 
      lazy { init_ic_installment_plans() }

  public val ic_location: DrawableResource by 
      lazy { init_ic_location() }

  public val ic_log_out: DrawableResource by 
      lazy { init_ic_log_out() }

  /**
   * ic_logo and LogoArabic are separate properties. Nothing in this object links them or
   * substitutes one for the other.
   */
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

  /**
   * The object only holds descriptors for the currency symbol images. Deciding which symbol to
   * show is left to whoever reads these properties.
   */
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
   * Backed by a JPEG like ic_background. The lazy wrapper is the same as for the PNG entries.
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
   * sa_flag and saudia_flag, declared next, each cache their own descriptor. Reading one never
   * initializes the other.
   */
  public val sa_flag: DrawableResource by 
      lazy { init_sa_flag() }

  /**
   * This is a distinct property from sa_flag, with its own file path. Keep both in mind when
   * renaming, because the names are easy to confuse.
   */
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
   * Last lazy property. Adding an image takes a property here, an init function, an extension
   * getter and a put in the collect function, all spelled the same way.
   */
  public val visa_card_icon: DrawableResource by 
      lazy { init_visa_card_icon() }
}

/**
 * This extension getter has no backing field; each read goes through
 * CommonMainDrawable0.LogoArabic. So Res.drawable.LogoArabic and the map entry under "LogoArabic"
 * yield the same object.
 */
internal val Res.drawable.LogoArabic: DrawableResource
  get() = CommonMainDrawable0.LogoArabic

/**
 * Builds the descriptor for LogoArabic. The id "drawable:LogoArabic" puts the resource type before
 * the bare name, and the single ResourceItem points at the PNG in the drawable folder under the
 * package directory. The qualifier set is empty and the item is the only one, so nothing here
 * picks a different file by language, density or theme.
 */
private fun init_LogoArabic(): DrawableResource = DrawableResource("drawable:LogoArabic",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/LogoArabic.png", -1, -1),
    )
)

/**
 * Because this accessor is internal, code outside the module cannot write
 * Res.drawable.buyback_bill.
 */
internal val Res.drawable.buyback_bill: DrawableResource
  get() = CommonMainDrawable0.buyback_bill

/**
 * Traced for this name, the path is "composeResources/" + package name + "/drawable/" +
 * "buyback_bill" + ".png". Renaming the file on disk without changing this string leaves the id
 * unchanged but the path pointing at nothing.
 */
private fun init_buyback_bill(): DrawableResource = DrawableResource("drawable:buyback_bill",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/buyback_bill.png", -1, -1),
    )
)

/**
 * The getter runs on every read. After the first access it costs only the cached lazy lookup, so
 * calling it repeatedly does not rebuild the descriptor.
 */
internal val Res.drawable.buyback_grading: DrawableResource
  get() = CommonMainDrawable0.buyback_grading

/**
 * Both trailing numeric arguments are -1, as in every ResourceItem in this file.
 */
private fun init_buyback_grading(): DrawableResource = DrawableResource("drawable:buyback_grading",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/buyback_grading.png", -1, -1),
    )
)

internal val Res.drawable.buyback_product_listing: DrawableResource
  get() = CommonMainDrawable0.buyback_product_listing

private fun init_buyback_product_listing(): DrawableResource = DrawableResource("drawable:buyback_product_listing",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/buyback_product_listing.png", -1, -1),
    )
)

/**
 * The getter never uses its receiver and always returns the object's property. Res.drawable serves
 * here only as the place where the name is looked up.
 */
internal val Res.drawable.buyback_product_selection: DrawableResource
  get() = CommonMainDrawable0.buyback_product_selection

/**
 * The set holds exactly one item. Adding a second ResourceItem with qualifiers would give this id
 * another variant without changing any caller of the property.
 */
private fun init_buyback_product_selection(): DrawableResource =
    DrawableResource("drawable:buyback_product_selection",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/buyback_product_selection.png", -1, -1),
    )
)

internal val Res.drawable.cash_on_delivery: DrawableResource
  get() = CommonMainDrawable0.cash_on_delivery

private fun init_cash_on_delivery(): DrawableResource = DrawableResource("drawable:cash_on_delivery",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/cash_on_delivery.png", -1, -1),
    )
)

internal val Res.drawable.coin_payments: DrawableResource
  get() = CommonMainDrawable0.coin_payments

private fun init_coin_payments(): DrawableResource = DrawableResource("drawable:coin_payments",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/coin_payments.png", -1, -1),
    )
)

internal val Res.drawable.credit_card_installment: DrawableResource
  get() = CommonMainDrawable0.credit_card_installment

private fun init_credit_card_installment(): DrawableResource =
    DrawableResource("drawable:credit_card_installment",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/credit_card_installment.png", -1, -1),
    )
)

internal val Res.drawable.debit_credit_card: DrawableResource
  get() = CommonMainDrawable0.debit_credit_card

private fun init_debit_credit_card(): DrawableResource = DrawableResource("drawable:debit_credit_card",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/debit_credit_card.png", -1, -1),
    )
)

/**
 * The digit after the prefix is allowed in the extension name just as in the property name. Both
 * must match the map key "ic_10_days_return".
 */
internal val Res.drawable.ic_10_days_return: DrawableResource
  get() = CommonMainDrawable0.ic_10_days_return

/**
 * The id and the file name both keep the digits, as "drawable:ic_10_days_return" and
 * "ic_10_days_return.png". The id is derived by the same prefixing as every other entry.
 */
private fun init_ic_10_days_return(): DrawableResource = DrawableResource("drawable:ic_10_days_return",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_10_days_return.png", -1, -1),
    )
)

internal val Res.drawable.ic_12_month_warranty: DrawableResource
  get() = CommonMainDrawable0.ic_12_month_warranty

private fun init_ic_12_month_warranty(): DrawableResource =
    DrawableResource("drawable:ic_12_month_warranty",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_12_month_warranty.png", -1, -1),
    )
)

internal val Res.drawable.ic_add_to_cart: DrawableResource
  get() = CommonMainDrawable0.ic_add_to_cart

private fun init_ic_add_to_cart(): DrawableResource = DrawableResource("drawable:ic_add_to_cart",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_add_to_cart.png", -1, -1),
    )
)

internal val Res.drawable.ic_address: DrawableResource
  get() = CommonMainDrawable0.ic_address

private fun init_ic_address(): DrawableResource = DrawableResource("drawable:ic_address",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_address.png", -1, -1),
    )
)

internal val Res.drawable.ic_apply_wallet: DrawableResource
  get() = CommonMainDrawable0.ic_apply_wallet

private fun init_ic_apply_wallet(): DrawableResource = DrawableResource("drawable:ic_apply_wallet",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_apply_wallet.png", -1, -1),
    )
)

internal val Res.drawable.ic_arrow_back: DrawableResource
  get() = CommonMainDrawable0.ic_arrow_back

private fun init_ic_arrow_back(): DrawableResource = DrawableResource("drawable:ic_arrow_back",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_arrow_back.png", -1, -1),
    )
)

internal val Res.drawable.ic_arrow_down: DrawableResource
  get() = CommonMainDrawable0.ic_arrow_down

private fun init_ic_arrow_down(): DrawableResource = DrawableResource("drawable:ic_arrow_down",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_arrow_down.png", -1, -1),
    )
)

/**
 * Same forwarding as the PNG entries. Callers see no sign that this one points at a JPEG.
 */
internal val Res.drawable.ic_background: DrawableResource
  get() = CommonMainDrawable0.ic_background

/**
 * This path ends in .jpeg rather than .png. The id and property name omit the extension, so
 * switching the file's format means editing only this path string.
 */
private fun init_ic_background(): DrawableResource = DrawableResource("drawable:ic_background",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_background.jpeg", -1, -1),
    )
)

internal val Res.drawable.ic_bank: DrawableResource
  get() = CommonMainDrawable0.ic_bank

private fun init_ic_bank(): DrawableResource = DrawableResource("drawable:ic_bank",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_bank.png", -1, -1),
    )
)

internal val Res.drawable.ic_best_price: DrawableResource
  get() = CommonMainDrawable0.ic_best_price

private fun init_ic_best_price(): DrawableResource = DrawableResource("drawable:ic_best_price",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_best_price.png", -1, -1),
    )
)

internal val Res.drawable.ic_buy_back: DrawableResource
  get() = CommonMainDrawable0.ic_buy_back

private fun init_ic_buy_back(): DrawableResource = DrawableResource("drawable:ic_buy_back",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_buy_back.png", -1, -1),
    )
)

internal val Res.drawable.ic_buy_now_pay_later: DrawableResource
  get() = CommonMainDrawable0.ic_buy_now_pay_later

private fun init_ic_buy_now_pay_later(): DrawableResource =
    DrawableResource("drawable:ic_buy_now_pay_later",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_buy_now_pay_later.png", -1, -1),
    )
)

/**
 * Res.drawable.ic_buyback and Res.drawable.ic_buy_back resolve to different objects. Choosing the
 * wrong spelling compiles but shows the other image.
 */
internal val Res.drawable.ic_buyback: DrawableResource
  get() = CommonMainDrawable0.ic_buyback

/**
 * The id "drawable:ic_buyback" differs from "drawable:ic_buy_back" by one underscore. Ids are
 * compared as exact strings, so the two never collide.
 */
private fun init_ic_buyback(): DrawableResource = DrawableResource("drawable:ic_buyback",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_buyback.png", -1, -1),
    )
)

internal val Res.drawable.ic_cancelled: DrawableResource
  get() = CommonMainDrawable0.ic_cancelled

private fun init_ic_cancelled(): DrawableResource = DrawableResource("drawable:ic_cancelled",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_cancelled.png", -1, -1),
    )
)

internal val Res.drawable.ic_cart: DrawableResource
  get() = CommonMainDrawable0.ic_cart

private fun init_ic_cart(): DrawableResource = DrawableResource("drawable:ic_cart",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_cart.png", -1, -1),
    )
)

internal val Res.drawable.ic_cartlow_black: DrawableResource
  get() = CommonMainDrawable0.ic_cartlow_black

private fun init_ic_cartlow_black(): DrawableResource = DrawableResource("drawable:ic_cartlow_black",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_cartlow_black.png", -1, -1),
    )
)

internal val Res.drawable.ic_categories: DrawableResource
  get() = CommonMainDrawable0.ic_categories

private fun init_ic_categories(): DrawableResource = DrawableResource("drawable:ic_categories",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_categories.png", -1, -1),
    )
)

internal val Res.drawable.ic_change: DrawableResource
  get() = CommonMainDrawable0.ic_change

private fun init_ic_change(): DrawableResource = DrawableResource("drawable:ic_change",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_change.png", -1, -1),
    )
)

internal val Res.drawable.ic_change_password: DrawableResource
  get() = CommonMainDrawable0.ic_change_password

private fun init_ic_change_password(): DrawableResource =
    DrawableResource("drawable:ic_change_password",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_change_password.png", -1, -1),
    )
)

internal val Res.drawable.ic_chat_bot: DrawableResource
  get() = CommonMainDrawable0.ic_chat_bot

private fun init_ic_chat_bot(): DrawableResource = DrawableResource("drawable:ic_chat_bot",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_chat_bot.png", -1, -1),
    )
)

internal val Res.drawable.ic_contact_us: DrawableResource
  get() = CommonMainDrawable0.ic_contact_us

private fun init_ic_contact_us(): DrawableResource = DrawableResource("drawable:ic_contact_us",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_contact_us.png", -1, -1),
    )
)

internal val Res.drawable.ic_coupon: DrawableResource
  get() = CommonMainDrawable0.ic_coupon

private fun init_ic_coupon(): DrawableResource = DrawableResource("drawable:ic_coupon",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_coupon.png", -1, -1),
    )
)

internal val Res.drawable.ic_delete: DrawableResource
  get() = CommonMainDrawable0.ic_delete

private fun init_ic_delete(): DrawableResource = DrawableResource("drawable:ic_delete",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_delete.png", -1, -1),
    )
)

internal val Res.drawable.ic_delivered: DrawableResource
  get() = CommonMainDrawable0.ic_delivered

private fun init_ic_delivered(): DrawableResource = DrawableResource("drawable:ic_delivered",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_delivered.png", -1, -1),
    )
)

internal val Res.drawable.ic_delivery_time_truck: DrawableResource
  get() = CommonMainDrawable0.ic_delivery_time_truck

private fun init_ic_delivery_time_truck(): DrawableResource =
    DrawableResource("drawable:ic_delivery_time_truck",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_delivery_time_truck.png", -1, -1),
    )
)

/**
 * The forwarding is the same as for every other entry. The symbol image is returned as a plain
 * DrawableResource with no currency data attached.
 */
internal val Res.drawable.ic_dirhum_symbol: DrawableResource
  get() = CommonMainDrawable0.ic_dirhum_symbol

/**
 * The descriptor only names the file. Whatever the image shows, the shown code attaches no text,
 * currency code or size to it.
 */
private fun init_ic_dirhum_symbol(): DrawableResource = DrawableResource("drawable:ic_dirhum_symbol",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_dirhum_symbol.png", -1, -1),
    )
)

internal val Res.drawable.ic_double_next: DrawableResource
  get() = CommonMainDrawable0.ic_double_next

private fun init_ic_double_next(): DrawableResource = DrawableResource("drawable:ic_double_next",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_double_next.png", -1, -1),
    )
)

internal val Res.drawable.ic_dummy_cnic: DrawableResource
  get() = CommonMainDrawable0.ic_dummy_cnic

private fun init_ic_dummy_cnic(): DrawableResource = DrawableResource("drawable:ic_dummy_cnic",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_dummy_cnic.png", -1, -1),
    )
)

internal val Res.drawable.ic_eco_friendly: DrawableResource
  get() = CommonMainDrawable0.ic_eco_friendly

private fun init_ic_eco_friendly(): DrawableResource = DrawableResource("drawable:ic_eco_friendly",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_eco_friendly.png", -1, -1),
    )
)

internal val Res.drawable.ic_edit_pen: DrawableResource
  get() = CommonMainDrawable0.ic_edit_pen

private fun init_ic_edit_pen(): DrawableResource = DrawableResource("drawable:ic_edit_pen",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_edit_pen.png", -1, -1),
    )
)

internal val Res.drawable.ic_empty_cart: DrawableResource
  get() = CommonMainDrawable0.ic_empty_cart

private fun init_ic_empty_cart(): DrawableResource = DrawableResource("drawable:ic_empty_cart",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_empty_cart.png", -1, -1),
    )
)

internal val Res.drawable.ic_empty_login: DrawableResource
  get() = CommonMainDrawable0.ic_empty_login

private fun init_ic_empty_login(): DrawableResource = DrawableResource("drawable:ic_empty_login",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_empty_login.png", -1, -1),
    )
)

internal val Res.drawable.ic_empty_search: DrawableResource
  get() = CommonMainDrawable0.ic_empty_search

private fun init_ic_empty_search(): DrawableResource = DrawableResource("drawable:ic_empty_search",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_empty_search.png", -1, -1),
    )
)

internal val Res.drawable.ic_empty_wishlist: DrawableResource
  get() = CommonMainDrawable0.ic_empty_wishlist

private fun init_ic_empty_wishlist(): DrawableResource = DrawableResource("drawable:ic_empty_wishlist",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_empty_wishlist.png", -1, -1),
    )
)

internal val Res.drawable.ic_faq: DrawableResource
  get() = CommonMainDrawable0.ic_faq

private fun init_ic_faq(): DrawableResource = DrawableResource("drawable:ic_faq",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_faq.png", -1, -1),
    )
)

internal val Res.drawable.ic_fast_deliver: DrawableResource
  get() = CommonMainDrawable0.ic_fast_deliver

private fun init_ic_fast_deliver(): DrawableResource = DrawableResource("drawable:ic_fast_deliver",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_fast_deliver.png", -1, -1),
    )
)

internal val Res.drawable.ic_gps: DrawableResource
  get() = CommonMainDrawable0.ic_gps

private fun init_ic_gps(): DrawableResource = DrawableResource("drawable:ic_gps",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_gps.png", -1, -1),
    )
)

internal val Res.drawable.ic_graded_by_cartlow: DrawableResource
  get() = CommonMainDrawable0.ic_graded_by_cartlow

private fun init_ic_graded_by_cartlow(): DrawableResource =
    DrawableResource("drawable:ic_graded_by_cartlow",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_graded_by_cartlow.png", -1, -1),
    )
)

internal val Res.drawable.ic_home: DrawableResource
  get() = CommonMainDrawable0.ic_home

private fun init_ic_home(): DrawableResource = DrawableResource("drawable:ic_home",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_home.png", -1, -1),
    )
)

internal val Res.drawable.ic_installment_plans: DrawableResource
  get() = CommonMainDrawable0.ic_installment_plans

private fun init_ic_installment_plans(): DrawableResource =
    DrawableResource("drawable:ic_installment_plans",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_installment_plans.png", -1, -1),
    )
)

internal val Res.drawable.ic_location: DrawableResource
  get() = CommonMainDrawable0.ic_location

private fun init_ic_location(): DrawableResource = DrawableResource("drawable:ic_location",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_location.png", -1, -1),
    )
)

internal val Res.drawable.ic_log_out: DrawableResource
  get() = CommonMainDrawable0.ic_log_out

private fun init_ic_log_out(): DrawableResource = DrawableResource("drawable:ic_log_out",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_log_out.png", -1, -1),
    )
)

internal val Res.drawable.ic_logo: DrawableResource
  get() = CommonMainDrawable0.ic_logo

private fun init_ic_logo(): DrawableResource = DrawableResource("drawable:ic_logo",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_logo.png", -1, -1),
    )
)

internal val Res.drawable.ic_no_data: DrawableResource
  get() = CommonMainDrawable0.ic_no_data

private fun init_ic_no_data(): DrawableResource = DrawableResource("drawable:ic_no_data",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_no_data.png", -1, -1),
    )
)

internal val Res.drawable.ic_notification: DrawableResource
  get() = CommonMainDrawable0.ic_notification

private fun init_ic_notification(): DrawableResource = DrawableResource("drawable:ic_notification",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_notification.png", -1, -1),
    )
)

internal val Res.drawable.ic_original_products: DrawableResource
  get() = CommonMainDrawable0.ic_original_products

private fun init_ic_original_products(): DrawableResource =
    DrawableResource("drawable:ic_original_products",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_original_products.png", -1, -1),
    )
)

internal val Res.drawable.ic_privacy_policy: DrawableResource
  get() = CommonMainDrawable0.ic_privacy_policy

private fun init_ic_privacy_policy(): DrawableResource = DrawableResource("drawable:ic_privacy_policy",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_privacy_policy.png", -1, -1),
    )
)

internal val Res.drawable.ic_processing: DrawableResource
  get() = CommonMainDrawable0.ic_processing

private fun init_ic_processing(): DrawableResource = DrawableResource("drawable:ic_processing",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_processing.png", -1, -1),
    )
)

internal val Res.drawable.ic_profile: DrawableResource
  get() = CommonMainDrawable0.ic_profile

private fun init_ic_profile(): DrawableResource = DrawableResource("drawable:ic_profile",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_profile.png", -1, -1),
    )
)

internal val Res.drawable.ic_rate: DrawableResource
  get() = CommonMainDrawable0.ic_rate

private fun init_ic_rate(): DrawableResource = DrawableResource("drawable:ic_rate",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_rate.png", -1, -1),
    )
)

internal val Res.drawable.ic_return_order: DrawableResource
  get() = CommonMainDrawable0.ic_return_order

private fun init_ic_return_order(): DrawableResource = DrawableResource("drawable:ic_return_order",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_return_order.png", -1, -1),
    )
)

/**
 * This getter and the one for ic_dirhum_symbol follow the same pattern. Only the property they
 * forward to differs.
 */
internal val Res.drawable.ic_saudi_riyal_symbol: DrawableResource
  get() = CommonMainDrawable0.ic_saudi_riyal_symbol

/**
 * This follows the same pattern as init_ic_dirhum_symbol, with a different id and path. The two
 * symbols share no item or variant.
 */
private fun init_ic_saudi_riyal_symbol(): DrawableResource =
    DrawableResource("drawable:ic_saudi_riyal_symbol",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_saudi_riyal_symbol.png", -1, -1),
    )
)

internal val Res.drawable.ic_search: DrawableResource
  get() = CommonMainDrawable0.ic_search

private fun init_ic_search(): DrawableResource = DrawableResource("drawable:ic_search",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_search.png", -1, -1),
    )
)

internal val Res.drawable.ic_settings: DrawableResource
  get() = CommonMainDrawable0.ic_settings

private fun init_ic_settings(): DrawableResource = DrawableResource("drawable:ic_settings",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_settings.png", -1, -1),
    )
)

internal val Res.drawable.ic_settings_bank: DrawableResource
  get() = CommonMainDrawable0.ic_settings_bank

private fun init_ic_settings_bank(): DrawableResource = DrawableResource("drawable:ic_settings_bank",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_settings_bank.png", -1, -1),
    )
)

internal val Res.drawable.ic_share: DrawableResource
  get() = CommonMainDrawable0.ic_share

private fun init_ic_share(): DrawableResource = DrawableResource("drawable:ic_share",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_share.png", -1, -1),
    )
)

internal val Res.drawable.ic_shipping_fee_truck: DrawableResource
  get() = CommonMainDrawable0.ic_shipping_fee_truck

private fun init_ic_shipping_fee_truck(): DrawableResource =
    DrawableResource("drawable:ic_shipping_fee_truck",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_shipping_fee_truck.png", -1, -1),
    )
)

internal val Res.drawable.ic_shipping_truck: DrawableResource
  get() = CommonMainDrawable0.ic_shipping_truck

private fun init_ic_shipping_truck(): DrawableResource = DrawableResource("drawable:ic_shipping_truck",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_shipping_truck.png", -1, -1),
    )
)

/**
 * This extension forwards to the JPEG-backed ic_splash property. Like every getter here, it adds
 * no caching of its own beyond the lazy property.
 */
internal val Res.drawable.ic_splash: DrawableResource
  get() = CommonMainDrawable0.ic_splash

/**
 * The second JPEG path in this file. Its lazy property and extension getter are written the same
 * way as the PNG entries.
 */
private fun init_ic_splash(): DrawableResource = DrawableResource("drawable:ic_splash",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_splash.jpeg", -1, -1),
    )
)

internal val Res.drawable.ic_tamara: DrawableResource
  get() = CommonMainDrawable0.ic_tamara

private fun init_ic_tamara(): DrawableResource = DrawableResource("drawable:ic_tamara",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_tamara.png", -1, -1),
    )
)

internal val Res.drawable.ic_truck_new: DrawableResource
  get() = CommonMainDrawable0.ic_truck_new

private fun init_ic_truck_new(): DrawableResource = DrawableResource("drawable:ic_truck_new",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_truck_new.png", -1, -1),
    )
)

internal val Res.drawable.ic_unfilled_heart: DrawableResource
  get() = CommonMainDrawable0.ic_unfilled_heart

private fun init_ic_unfilled_heart(): DrawableResource = DrawableResource("drawable:ic_unfilled_heart",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_unfilled_heart.png", -1, -1),
    )
)

internal val Res.drawable.ic_wallet: DrawableResource
  get() = CommonMainDrawable0.ic_wallet

private fun init_ic_wallet(): DrawableResource = DrawableResource("drawable:ic_wallet",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_wallet.png", -1, -1),
    )
)

internal val Res.drawable.ic_warranty: DrawableResource
  get() = CommonMainDrawable0.ic_warranty

private fun init_ic_warranty(): DrawableResource = DrawableResource("drawable:ic_warranty",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/ic_warranty.png", -1, -1),
    )
)

internal val Res.drawable.img_empty_state: DrawableResource
  get() = CommonMainDrawable0.img_empty_state

/**
 * The img_ prefix carries through unchanged into both the id "drawable:img_empty_state" and the
 * file name. The id is always "drawable:" followed by the exact property name.
 */
private fun init_img_empty_state(): DrawableResource = DrawableResource("drawable:img_empty_state",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/img_empty_state.png", -1, -1),
    )
)

/**
 * Flag images are reached like every other drawable. This getter takes no country code and does no
 * mapping from one.
 */
internal val Res.drawable.intl_flag: DrawableResource
  get() = CommonMainDrawable0.intl_flag

private fun init_intl_flag(): DrawableResource = DrawableResource("drawable:intl_flag",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/intl_flag.png", -1, -1),
    )
)

internal val Res.drawable.item_placeholder: DrawableResource
  get() = CommonMainDrawable0.item_placeholder

private fun init_item_placeholder(): DrawableResource = DrawableResource("drawable:item_placeholder",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/item_placeholder.png", -1, -1),
    )
)

internal val Res.drawable.not_internet_connection: DrawableResource
  get() = CommonMainDrawable0.not_internet_connection

private fun init_not_internet_connection(): DrawableResource =
    DrawableResource("drawable:not_internet_connection",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/not_internet_connection.png", -1, -1),
    )
)

internal val Res.drawable.pdf_placeholder: DrawableResource
  get() = CommonMainDrawable0.pdf_placeholder

private fun init_pdf_placeholder(): DrawableResource = DrawableResource("drawable:pdf_placeholder",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/pdf_placeholder.png", -1, -1),
    )
)

internal val Res.drawable.photo_placeholder: DrawableResource
  get() = CommonMainDrawable0.photo_placeholder

private fun init_photo_placeholder(): DrawableResource = DrawableResource("drawable:photo_placeholder",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/photo_placeholder.png", -1, -1),
    )
)

/**
 * Res.drawable.sa_flag forwards only to CommonMainDrawable0.sa_flag. It never falls back to
 * saudia_flag.
 */
internal val Res.drawable.sa_flag: DrawableResource
  get() = CommonMainDrawable0.sa_flag

/**
 * Path ends in "sa_flag.png". It must stay distinct from the saudia_flag path, or both ids would
 * load the same file.
 */
private fun init_sa_flag(): DrawableResource = DrawableResource("drawable:sa_flag",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/sa_flag.png", -1, -1),
    )
)

/**
 * Res.drawable.saudia_flag forwards only to its own property. The two flag getters share nothing
 * except the pattern.
 */
internal val Res.drawable.saudia_flag: DrawableResource
  get() = CommonMainDrawable0.saudia_flag

/**
 * The id "drawable:saudia_flag" and its path are separate from sa_flag's. Each flag is a one-item
 * descriptor with no qualifiers.
 */
private fun init_saudia_flag(): DrawableResource = DrawableResource("drawable:saudia_flag",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/saudia_flag.png", -1, -1),
    )
)

internal val Res.drawable.sell_old_device: DrawableResource
  get() = CommonMainDrawable0.sell_old_device

private fun init_sell_old_device(): DrawableResource = DrawableResource("drawable:sell_old_device",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/sell_old_device.png", -1, -1),
    )
)

internal val Res.drawable.stc_pay: DrawableResource
  get() = CommonMainDrawable0.stc_pay

private fun init_stc_pay(): DrawableResource = DrawableResource("drawable:stc_pay",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/stc_pay.png", -1, -1),
    )
)

internal val Res.drawable.tabby_pay: DrawableResource
  get() = CommonMainDrawable0.tabby_pay

private fun init_tabby_pay(): DrawableResource = DrawableResource("drawable:tabby_pay",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/tabby_pay.png", -1, -1),
    )
)

internal val Res.drawable.uae_flag: DrawableResource
  get() = CommonMainDrawable0.uae_flag

private fun init_uae_flag(): DrawableResource = DrawableResource("drawable:uae_flag",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/uae_flag.png", -1, -1),
    )
)

/**
 * Last extension getter. Removing an image means deleting this getter together with its property,
 * init function and put; otherwise the remaining references stop compiling or the map keeps a
 * stale key.
 */
internal val Res.drawable.visa_card_icon: DrawableResource
  get() = CommonMainDrawable0.visa_card_icon

/**
 * Last init function. Like the others, it is private, is called only from its lazy property, and
 * only builds an object from constant strings.
 */
private fun init_visa_card_icon(): DrawableResource = DrawableResource("drawable:visa_card_icon",
    setOf(
      ResourceItem(setOf(), "composeResources/cartlow.composeapp.generated.resources/drawable/visa_card_icon.png", -1, -1),
    )
)
