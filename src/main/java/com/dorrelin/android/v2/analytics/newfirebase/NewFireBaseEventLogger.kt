/*
 * Turns app interactions into Firebase Analytics events and user properties. Construction gets the
 * FirebaseAnalytics instance for the context and at once copies login state, language, country and
 * phone from AppPreferences into user properties. Each log method reads its inputs from a loosely
 * typed HashMap by string key, casts them to exact types, lowercases most text and packs the
 * result into Bundles, then sends one event. Product events nest one Bundle per product under
 * ITEMS. Every event that is sent also carries APP_VERSION_ANDROID and ENVIRONMENT, and item names
 * pass through itemNameTrimMethod first.
 */
package com.dorrelin.android.v2.analytics.newfirebase

import android.content.Context
import android.os.Bundle
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

/**
 * Holds one FirebaseAnalytics handle for its whole lifetime and keeps no other mutable state, so
 * after construction the log methods can be called in any order. Callers must fill eventData with
 * the exact runtime types the casts expect: String, Double, Long, Int or the model lists. A
 * missing key or a value of another type throws from the cast instead of being skipped, and no
 * event is sent for that call.
 */
class NewFireBaseEventLogger(val context: Context, val appPreferences: AppPreferences) {
    /**
     * Assigned in init before initializeUserProperties runs. That order matters: the property has
     * no initializer, so reading it any earlier would find it unset.
     */
    private var firebaseAnalytics : FirebaseAnalytics
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Runs once per instance. Because the method is public, a caller can run it again to push
        // changed preferences.
        initializeUserProperties()
    }
    /**
     * Decides login status from the stored email alone. A non-empty email marks the user loggedin
     * and sends USER_ID, EMAIL and the Firebase user id. An empty or missing email sets only
     * LOGIN_STATUS to guest.
     */
    fun initializeUserProperties(){
        val email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        val phone = appPreferences.getString(AppPreferences.Key.PHONE, null)
        val userId= appPreferences.getString(AppPreferences.Key.USER_ID, null)
        val countryName = appPreferences.getString(AppPreferences.Key.COUNTRY)
        val language = appPreferences.getString(AppPreferences.Key.LANGUAGE)
        if (!email.isNullOrEmpty()) {
            // userId can still be null here even when an email is present, and it is passed on as
            // is.
            firebaseAnalytics.setUserProperty("USER_ID",userId)
            firebaseAnalytics.setUserProperty("EMAIL",email)
            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.setUserProperty("LOGIN_STATUS", "loggedin")
        } else {
            // Not logged in
            firebaseAnalytics.setUserProperty("LOGIN_STATUS", "guest")
        }
        // A missing language or country falls back to a lowercase default, so a user with no
        // stored country reports uae. Stored values are lowercased too, so English becomes
        // english.
        firebaseAnalytics.setUserProperty("LANGUAGE",language?.lowercase()?: "english".lowercase())

        firebaseAnalytics.setUserProperty("COUNTRY",countryName?.lowercase()?: "UAE".lowercase())
        // Only a null phone is skipped. An empty string is still sent as the Mobile property.
        if (phone != null) {
            firebaseAnalytics.setUserProperty("Mobile",phone)
        }
    }
    /**
     * Sets a flag that stays on the user for later events. Nothing in this class sets it back.
     */
    fun setOutOfStockUserProperty(){
        firebaseAnalytics.setUserProperty("OUT_OF_STOCK","yes")
    }
    /**
     * A null method passes null to setUserProperty, which in Firebase removes the property rather
     * than storing a value. Any other method is stored lowercased, so Card becomes card.
     */
    fun setPaymentMethodUserProperty(paymentMethod: String?){
        firebaseAnalytics.setUserProperty("PAYMENT_METHOD" ,paymentMethod?.lowercase())
    }

    /**
     * Uses the ktx logEvent builder instead of a hand-built Bundle, which yields the same kind of
     * parameter set. screen_name and class_name must both be Strings.
     */
    fun logScreenViewEvent(eventData: HashMap<String, Any>){
        val screenName=eventData["screen_name"] as String
        val className=eventData["class_name"] as String
        // SCREEN_TYPE is given the same text as SCREEN_NAME, lowercased alike.
        val screenType:String=screenName
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("SCREEN_NAME",screenName.lowercase())
            param("SCREEN_CLASS",className.lowercase())
            param("APP_VERSION_ANDROID","7.6.0")
            param("ENVIRONMENT","release")
            param("SCREEN_TYPE",screenType.lowercase())
        }
    }


    /**
     * Sends the custom MAIN_NAV event with the tab name lowercased. screen_view_name must be a
     * String.
     */
    fun logBottomNavScreenViewEvent(eventData: HashMap<String, Any>){
        val screenViewName=eventData["screen_view_name"]as String
        val bundle = Bundle().apply {
            putString("MAIN_NAV_NAME", screenViewName.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("MAIN_NAV", bundle)

    }

    /**
     * Forwards the promotion fields unchanged, with no lowercasing, under the standard Firebase
     * promotion parameters. All five upper-case keys must be present as Strings.
     */
    fun logViewPromotionEvent(eventData: HashMap<String, Any>){
        val promotionId=eventData["PROMOTION_ID"]as String
        val location = eventData["LOCATION_ID"]as String
        val promotionName = eventData["PROMOTION_NAME"]as String
        val creativeName = eventData["CREATIVE_NAME"]as String
        val creativeSlot = eventData["CREATIVE_SLOT"]as String
        var bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, promotionId)
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName)
            putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
            putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeSlot)
            putString(FirebaseAnalytics.Param.LOCATION_ID, location)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, bundle)


    }

    /**
     * Builds the same parameter set as logViewPromotionEvent and differs only in the event name,
     * so the two must be edited together to keep their fields aligned.
     */
    fun logSelectPromotionEvent(eventData: HashMap<String, Any>){
        val promotionId=eventData["PROMOTION_ID"]as String
        val location = eventData["LOCATION_ID"]as String
        val promotionName = eventData["PROMOTION_NAME"]as String
        val creativeName = eventData["CREATIVE_NAME"]as String
        val creativeSlot = eventData["CREATIVE_SLOT"]as String
        var bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, promotionId)
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotionName)
            putString(FirebaseAnalytics.Param.CREATIVE_NAME, creativeName)
            putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creativeSlot)
            putString(FirebaseAnalytics.Param.LOCATION_ID, location)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)

    }
    /**
     * Sends CATEGORY_NAV with the tapped category name lowercased.
     */
    fun logCategoryNavEvent(eventData: HashMap<String, Any>){
        val categoryNavName=eventData["CATEGORY_NAV_NAME"]as String
        val bundle = Bundle().apply {
            putString("CATEGORY_NAV_NAME", categoryNavName.lowercase())
            putString("APP_VERSION_ANDROID", "7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("CATEGORY_NAV", bundle)

    }
    /**
     * Both keys must be Strings. An empty category name sends only the subcategory; otherwise the
     * two are joined, so Phones and Apple become phones : apple, while an empty category and Apple
     * become apple.
     */
    fun logSubCategoryNavEvent(eventData: HashMap<String, Any>){
        val subcategoryName=eventData["SUB_CATEGORY_NAV_NAME"]as String
        val categoryName=eventData["CATEGORY_NAV_NAME"]as String
        val bundle = Bundle().apply {
            if (categoryName.isEmpty()){
                putString("SUB_CATEGORY_NAV_NAME","${subcategoryName.lowercase()}")
            } else {
                putString("SUB_CATEGORY_NAV_NAME", "${categoryName.lowercase()}" + " : " + "${subcategoryName.lowercase()}")
            }
            putString("APP_VERSION_ANDROID", "7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SUB_CATEGORY_NAV", bundle)

    }

    /**
     * Sends CATEGORY_LIST_CLICK with the tapped list item name lowercased.
     */
    fun logCategoryListEvent(eventData: HashMap<String, Any>){
        val categoryListItemName=eventData["CATEGORY_LIST_ITEM_NAME"]as String
        val bundle = Bundle().apply {
            putString("CATEGORY_LIST_ITEM_NAME", categoryListItemName.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("CATEGORY_LIST_CLICK", bundle)

    }

    /**
     * Sends a standard add_to_cart event with one product as the only entry of ITEMS.
     * product_price must be a Double and quantity a Long; an Int quantity fails the cast.
     */
    fun logNewAddToCartEvent(eventData: HashMap<String, Any>){
        val contentId=eventData["content_id"]as String
        val content = eventData["content"]as String
        val contentType = eventData["content_type"]as String
        val variant = eventData["variant"]as String
        val productBrand = eventData["product_brand"]as String
        val categoryId = eventData["category_id"]as String
        val brandId = eventData["brand_id"]as String
        val price = eventData["product_price"]as Double
        val currency = eventData["currency"]as String
        val quantity = eventData["quantity"]as Long
        // itemNameTrimMethod throws on null, but content is already a non-null String here.
        val itemName= itemNameTrimMethod(content)
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
            // Category and brand are sent as id_name pairs, so category id 12 with type Phone
            // becomes 12_phone.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${categoryId}" + "_"+ "${contentType.lowercase()}")
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity)

            putString(FirebaseAnalytics.Param.ITEM_BRAND, "${brandId}" + "_"+ "${productBrand.lowercase()}")
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant.lowercase())
        }
        // The outer bundle wraps the single item Bundle in a one-element list, which is the shape
        // Firebase expects for ITEMS.
        val bundle = Bundle().apply {
            putParcelableArrayList(
                FirebaseAnalytics.Param.ITEMS, arrayListOf(item)
            )
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            // VALUE is the line total, price times quantity: 250.0 times 2 gives 500.0.
            putDouble(
                FirebaseAnalytics.Param.VALUE, price * quantity
            )
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

    }

    /**
     * Follows logNewAddToCartEvent field for field, except that the item id is lowercased as well.
     * total_price must still be present as a Double, because it is cast before any bundle is
     * built.
     */
    fun logNewRemovedFromCartEvent(eventData: HashMap<String, Any>){
        val contentId=eventData["content_id"]as String
        val content = eventData["content"]as String
        val contentType = eventData["content_type"]as String
        val variant = eventData["variant"]as String
        val productBrand = eventData["product_brand"]as String
        val price = eventData["product_price"]as Double
        val currency = eventData["currency"]as String
        val quantity = eventData["quantity"]as Long
        val totalPrice = eventData["total_price"]as Double
        val categoryId = eventData["category_id"]as String
        val brandId = eventData["brand_id"]as String
        val itemName= itemNameTrimMethod(content)
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "${categoryId}" + "_"+ "${contentType.lowercase()}")
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity)

            putString(FirebaseAnalytics.Param.ITEM_BRAND, "${brandId}" + "_"+ "${productBrand.lowercase()}")
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant.lowercase())
        }
        val bundle = Bundle().apply {
            putParcelableArrayList(
                FirebaseAnalytics.Param.ITEMS, arrayListOf(item)
            )
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            // VALUE again comes from unit price and quantity: 99.5 times 3 gives 298.5.
            putDouble(
                FirebaseAnalytics.Param.VALUE, price * quantity
            )
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)

    }

    /**
     * Turns the whole cart into one ITEMS entry per cart line, then adds cart-level value and
     * currency and a fixed COUPON of n/a.
     */
    fun logNewBeginCheckoutEvent(eventData: HashMap<String, Any>){
        val cartItems=eventData["cart_item"]as ArrayList<Item>
        // mapIndexedTo passes each element as its second argument, here named position, so
        // position and cartItems[index] refer to the same Item.
        val itemList = cartItems.mapIndexedTo(ArrayList()) { index, position ->
            val itemName=itemNameTrimMethod("${cartItems[index].itemName}")
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "${cartItems[index].itemId}")
                // The item name was wrapped in a string template one line up, so a null name
                // reaches itemNameTrimMethod as the text null instead of throwing.
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
                // A null category id or name shows as the word null inside the pair, so both
                // missing gives null_null.
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${cartItems[index].categoryId.toString()}"+"_"+"${cartItems[index].category?.lowercase()}")
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "${cartItems[index].brandId}"+"_"+"${cartItems[index].brand?.lowercase()}")
                // A null grade is sent as n/a.
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, position.gradeName?.lowercase()?:"n/a")
                // A null quantity counts as 1.
                putLong(FirebaseAnalytics.Param.QUANTITY, cartItems[index].quantity?.toLong()?:"1".toLong())
                // A null price throws through !!, and then no checkout event is sent.
                putDouble(FirebaseAnalytics.Param.PRICE, cartItems[index].price!!)
            }
        }

        // VALUE is the caller's total_price, not a sum computed from the item bundles.
        val price=eventData["total_price"]as Double
        val currency = eventData["currency"]as String
        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putString(FirebaseAnalytics.Param.COUPON, "n/a")
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemList)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)

    }
    /**
     * Sends view_item for one product. VALUE is the unit price, and the item also carries the
     * caller's source text unchanged. No quantity is attached.
     */
    fun logNewViewedProductEvent(eventData: HashMap<String, Any>){
        val contentId=eventData["content_id"]as String
        val content = eventData["content"]as String
        val contentType = eventData["content_type"]as String
        val variant = eventData["variant"]as String
        val productBrand = eventData["product_brand"]as String
        val price = eventData["product_price"]as Double
        val currency = eventData["currency"]as String
        val source = eventData["source"]as String
        val categoryId = eventData["category_id"]as String
        val brandId = eventData["brand_id"]as String
        val itemName= itemNameTrimMethod(content)
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${categoryId}" + "_"+ "${contentType.lowercase()}")
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_BRAND,"${brandId}" + "_"+ "${productBrand.lowercase()}")
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.SOURCE,source)
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(item))
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

    }
    /**
     * The list id and name come from page_id and page_name, lowercased. Unlike the cart events, no
     * quantity, currency or value is sent.
     */
    fun logSelectItemEvent(eventData: HashMap<String, Any>){
        val contentId=eventData["content_id"]as String
        val content = eventData["content"]as String
        val contentType = eventData["content_type"]as String
        val variant = eventData["variant"]as String
        val productBrand = eventData["product_brand"]as String
        val price = eventData["product_price"]as Double
        val pageName = eventData["page_name"]as String
        val pageId = eventData["page_id"]as String
        val categoryId = eventData["category_id"]as String
        val brandId = eventData["brand_id"]as String
        val itemName= itemNameTrimMethod(content)
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${categoryId}" + "_"+ "${contentType.lowercase()}")
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_BRAND,"${brandId}" + "_"+ "${productBrand.lowercase()}")
            putDouble(FirebaseAnalytics.Param.PRICE, price)
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, pageId.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, pageName.lowercase())
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(item))
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

    }

    /**
     * Builds the purchase event from cart lines plus order totals. shipping_price and cod_charges
     * arrive as Strings, while total_price and vat_amount must be Doubles. The payment method key
     * is payment option, with a space.
     */
    fun logNewPurchasedEvent(eventData: HashMap<String, Any>){
        val cartItems=eventData["cart_item"]as ArrayList<Item>
        val orderId=eventData["order_id"]as String
        val shippingCharges=eventData["shipping_price"]as String
        val paymentCharges=eventData["cod_charges"]as String
        val paymentMethod=eventData["payment option"]as String
        val price=eventData["total_price"]as Double
        val currency = eventData["currency"]as String
        val vatAmount = eventData["vat_amount"]as Double
        // Item lines follow the same fallbacks as logNewBeginCheckoutEvent. A null quantity
        // becomes 1, a null grade becomes n/a, and a null price throws.
        val itemList = cartItems.mapIndexedTo(ArrayList()) { index, position ->
            val itemName=itemNameTrimMethod("${cartItems[index].itemName}")
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "${cartItems[index].itemId}")
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${cartItems[index].categoryId.toString()}"+"_"+"${cartItems[index].category?.lowercase()}")
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "${cartItems[index].brandId}"+"_"+"${cartItems[index].brand?.lowercase()}")
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, position.gradeName?.lowercase()?:"n/a")
                putLong(FirebaseAnalytics.Param.QUANTITY, cartItems[index].quantity?.toLong()?:"1".toLong())
                putDouble(FirebaseAnalytics.Param.PRICE, cartItems[index].price!!)
            }
        }
        val bundle = Bundle().apply {
            // coupon_code is cast to a nullable String, so a missing key gives n/a instead of
            // throwing. A coupon that is present is sent with its case unchanged.
            val couponCode=eventData["coupon_code"]as String?
            putString(FirebaseAnalytics.Param.COUPON, if (couponCode!=null )"${couponCode}" else "n/a")
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
            // shipping_price arrives as a String and is parsed to a Double here; text that is no
            // number (a missing price reads "null") is left out.
            shippingCharges.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.SHIPPING, it) }
            putDouble(FirebaseAnalytics.Param.TAX, vatAmount)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentMethod)
            putDouble("COD_CHARGES", paymentCharges.toDouble())
            putString(FirebaseAnalytics.Param.AFFILIATION,"examplestore")
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemList)
            // This debug log runs before the last two putString calls, so the logged bundle lacks
            // APP_VERSION_ANDROID and ENVIRONMENT.
            Timber.d("firebase product_purchase_event EventData: $this")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)

    }

    fun logNewViewCartEvent(eventData: HashMap<String, Any>){
        val cartItems=eventData["cart_item"]as ArrayList<Item>
        val itemList = cartItems.mapIndexedTo(ArrayList()) { index, position ->
            val itemName=itemNameTrimMethod("${cartItems[index].itemName}")
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "${cartItems[index].itemId}")
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${cartItems[index].categoryId.toString()}"+"_"+"${cartItems[index].category?.lowercase()}")
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "${cartItems[index].brandId}"+"_"+"${cartItems[index].brand?.lowercase()}")
                putLong(FirebaseAnalytics.Param.QUANTITY, cartItems[index].quantity?.toLong()?:"1".toLong())
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, position.gradeName?.lowercase()?:"n/a")
                putDouble(FirebaseAnalytics.Param.PRICE, cartItems[index].price!!)
            }
        }
        // VALUE again comes from the caller's total_price rather than from the item lines.
        val price=eventData["total_price"]as Double
        val currency = eventData["currency"]as String
        val shipping = eventData["shipping_price"]as String
        val bundle = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putDouble(FirebaseAnalytics.Param.SHIPPING, shipping.toDouble())
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemList)
            Timber.d("firebase product_begin_checkout EventData: %s", this)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle)

    }

    /**
     * payment option is read without a cast, so any type is accepted. A missing value becomes the
     * text null through the string template further down.
     */
    fun logNewAddedPaymentInfoEvent(eventData: HashMap<String, Any>){
        val paymentMethod=eventData["payment option"]
        val cartItems=eventData["cart_item"]as ArrayList<Item>
        val itemList = cartItems.mapIndexedTo(ArrayList()) { index, position ->
            val itemName=itemNameTrimMethod("${cartItems[index].itemName}")
            Bundle().apply {
                // Item lines here tolerate a null id, sent as n/a, and further down a null price,
                // sent as 0.0, so this event is not lost to a single incomplete line.
                putString(FirebaseAnalytics.Param.ITEM_ID, cartItems[index].itemId?.toString()?:"n/a")
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase()?:"n/a")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${cartItems[index].categoryId.toString()}"+"_"+"${cartItems[index].category?.lowercase()}")
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "${cartItems[index].brandId}"+"_"+"${cartItems[index].brand?.lowercase()}")
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, position.gradeName?.lowercase()?:"n/a")
                putLong(FirebaseAnalytics.Param.QUANTITY, cartItems[index].quantity?.toLong()?:"1".toLong())
                // A null price becomes 0.0 instead of throwing as it does in the checkout,
                // purchase and view-cart paths.
                putDouble(FirebaseAnalytics.Param.PRICE, cartItems[index].price?:0.0)
            }
        }
        val price=eventData["total_price"]as Double
        val currency = eventData["currency"]as String

        val bundle = Bundle().apply {
            // Unlike the purchase event, a present coupon is lowercased here; a missing one still
            // becomes n/a.
            val couponCode=eventData["coupon_code"]as String?
            putString(FirebaseAnalytics.Param.COUPON, couponCode?.lowercase()?:"n/a")
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemList)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "$paymentMethod")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle)

    }
    /**
     * Cuts the term to its first 95 characters before lowercasing. A 120-character query keeps
     * characters 0 to 94; shorter terms pass unchanged.
     */
    fun logNewSearchEvent(eventData: HashMap<String, Any>){
        val searchString=eventData["search_string"]as String
        val maxLength = 95
        val truncatedSearchString = if (searchString.length > maxLength) {
            searchString.substring(0, maxLength)
        } else {
            searchString
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, truncatedSearchString.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

    }
    /**
     * Uses the same 95-character cap as the search event but sends it under the custom
     * SUGGESTED_SEARCH_ITEM key and SUGGESTED_SEARCH event.
     */
    fun logSuggestedSearchEvent(eventData: HashMap<String, Any>){
        val searchString=eventData["search_string"]as String
        val maxLength = 95
        val truncatedSearchString = if (searchString.length > maxLength) {
            searchString.substring(0, maxLength)
        } else {
            searchString
        }
        val bundle = Bundle().apply {
            putString("SUGGESTED_SEARCH_ITEM", truncatedSearchString.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SUGGESTED_SEARCH", bundle)

    }
    /**
     * Every key read here must be present with the cast type, because each cast runs before any
     * bundle is built. VALUE is the unit price and no quantity is attached to the item.
     */
    fun logNewAddToWishlistEvent(eventData: HashMap<String, Any>){
        val contentId=eventData["content_id"]as String
        val content = eventData["content"]as String
        val contentType = eventData["content_type"]as String
        val categoryId = eventData["category_id"]as String
        val brandId = eventData["brand_id"]as String
        val variant = eventData["variant"]as String
        val productBrand = eventData["product_brand"]as String
        val price = eventData["product_price"]as Double
        val currency = eventData["currency"]as String
        val quantity = eventData["quantity"]as Long
        val itemName= itemNameTrimMethod(content)
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${categoryId}" + "_"+ "${contentType.lowercase()}")
            putString(FirebaseAnalytics.Param.ITEM_VARIANT,variant.lowercase())
            putString(FirebaseAnalytics.Param.ITEM_BRAND,"${brandId}" + "_"+ "${productBrand.lowercase()}")
            putDouble(FirebaseAnalytics.Param.PRICE, price)
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(item))
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle)

    }

    /**
     * Lowercases and joins list name and item name, then caps the whole label at 50 characters.
     * Home plus a 60-character name gives 67 characters, of which the first 50 are kept.
     */
    fun logNewViewItemListEvent(eventData: HashMap<String, Any>){
        val viewItemList=eventData["view_item_list"]as String
        val itemName=eventData["PRODUCT_LIST_ITEM_NAME"]as String
        val totalName= "${viewItemList.lowercase()}"+" : "+"${itemName.lowercase()}";
        val maxLength = 50
        val truncatedSearchString = if (totalName.length > maxLength) {
            totalName.substring(0, maxLength)
        } else {
            totalName
        }

        val bundle = Bundle().apply {
            putString("PRODUCT_LIST_ITEM_NAME", truncatedSearchString)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("PRODUCT_LIST_CLICK", bundle)

    }

    /**
     * Reports which products a list screen showed. The from value selects one of four model types
     * for list, and any other value sends nothing. listCount, an Int from the caller, sets the
     * size: above 4, only indices 0 to 3 are sent, otherwise every element. listCount is not
     * checked against the list, so a count above 4 with fewer than four elements throws
     * IndexOutOfBoundsException.
     */
    fun logVisibleItemListEvent(eventData: HashMap<String, Any>){
       // Collects the item bundles for whichever branch matches. The from checks compare against
       // distinct strings, so at most one branch fills this list.
       val list=ArrayList<Bundle>()
        val listName = eventData["LIST_NAME"] as String
        val listId = eventData["LIST_ID"] as String
        val screenName = eventData["from"] as String
        // Must be boxed as an Int; a Long fails the cast.
        val listCount = eventData["list_count"] as Int

        if (screenName == "searchActivity"){
            val modelList=eventData["list"]as ArrayList<com.dorrelin.android.v2.models.newsearchmodel.Item>
            if (listCount > 4){
            // The fixed range 0..3 sends exactly four items whenever listCount is 5 or more. With
            // listCount exactly 4, the else branch sends the whole list.
            for (i in 0..3){
                val itemName= itemNameTrimMethod("${modelList[i].itemTitle}")
                val firebaseBundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID,"${modelList[i].id}")
                    putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${modelList[i].category_id.toString()}"+"_"+"${modelList[i].category?.lowercase()}")
                    putString(FirebaseAnalytics.Param.ITEM_BRAND,"${modelList[i].brandId.toString()}"+"_"+"${modelList[i].brandName?.lowercase()}")
                    // The variant joins grade and condition, so A and Excellent become a |
                    // excellent. A null side shows as null.
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${modelList[i].grade?.lowercase()}"+" | "+"${modelList[i].gradeCondition?.lowercase()}"+" ")
                    // A null price throws through !!, which stops the whole list event.
                    putDouble(FirebaseAnalytics.Param.PRICE,modelList[i].price!!)

                }
                list.add(firebaseBundle)
            }
                val bundle = Bundle().apply {
                    // List name and id are sent as given, without lowercasing.
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            } else {
                // Walks the full list, so the number of items sent follows the list's real size,
                // not listCount.
                for (item in modelList){
                    val itemName= itemNameTrimMethod("${item.itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID,"${item.id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${item.category_id.toString()}"+"_"+"${item.category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${item.brandId.toString()}"+"_"+"${item.brandName?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${item.grade?.lowercase()}"+" | "+"${item.gradeCondition?.lowercase()}")
                        putDouble(FirebaseAnalytics.Param.PRICE,item.price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            }

        }
        // Same shape as the search branch, for the view-all model, which exposes the brand as
        // brand rather than brandName.
        if (screenName == "viewAllActivity"){
            val modelList=eventData["list"] as ArrayList<com.dorrelin.android.v2.models.Item>
            if (listCount > 4){
                for (i in 0..3){
                    val itemName= itemNameTrimMethod("${modelList[i].itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID,"${modelList[i].id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${modelList[i].category_id.toString()}"+"_"+"${modelList[i].category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${modelList[i].brandId.toString()}"+"_"+"${modelList[i].brand?.lowercase()}")
                        // Variant format matches the other branches: grade, a pipe, then
                        // condition, each lowercased.
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${modelList[i].grade?.lowercase()}"+" | "+"${modelList[i].gradeCondition?.lowercase()}")
                        putDouble(FirebaseAnalytics.Param.PRICE,modelList[i].price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            } else {
                for (item in modelList){
                    val itemName= itemNameTrimMethod("${item.itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID,"${item.id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${item.category_id.toString()}"+"_"+"${item.category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${item.brandId.toString()}"+"_"+"${item.brand?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${item.grade?.lowercase()}"+" | "+"${item.gradeCondition?.lowercase()}")
                        putDouble(FirebaseAnalytics.Param.PRICE,item.price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            }

        }
        // Same four-or-all rule for wishlist entries, which are WishListResult objects rather than
        // a list Item type.
        if (screenName == "wish_list_screen"){
            val modelList= eventData["list"]as ArrayList<WishListResult>
            if (listCount > 4){
                for (i in 0 .. 3) {
                    val itemName = itemNameTrimMethod("${modelList[i].itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, "${modelList[i].id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${modelList[i].category_id.toString()}"+"_"+"${modelList[i].category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${modelList[i].brandId.toString()}"+"_"+"${modelList[i].brand?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT, "${modelList[i].grade?.lowercase()}"+" | "+"${modelList[i].gradeCondition?.lowercase()}")
                        // A wishlist entry without a price throws here, and the event is lost.
                        putDouble(FirebaseAnalytics.Param.PRICE, modelList[i].price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID", "7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            } else {
                for (item in modelList){
                    val itemName= itemNameTrimMethod("${item.itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID,"${item.id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME,itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${item.category_id.toString()}"+"_"+"${item.category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${item.brandId.toString()}"+"_"+"${item.brand?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${item.grade?.lowercase()}"+" | "+"${item.gradeCondition?.lowercase()}")
                        putDouble(FirebaseAnalytics.Param.PRICE,item.price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            }

        }
        // Same four-or-all rule for the store profile product model.
        if (screenName == "storeProfileActivity"){
            val modelList= eventData["list"]as ArrayList<com.dorrelin.android.v2.models.storeproductsmodel.Item>
            if (listCount > 4) {
                for (i in 0..3) {
                    val itemName = itemNameTrimMethod("${modelList[i].itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, "${modelList[i].id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${modelList[i].category_id.toString()}"+"_"+"${modelList[i].category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${modelList[i].brandId.toString()}"+"_"+"${modelList[i].brand?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${modelList[i].grade?.lowercase()}"+" | "+ "${modelList[i].gradeCondition?.lowercase()}")
                        // As in the other branches, a null price throws through !!.
                        putDouble(FirebaseAnalytics.Param.PRICE, modelList[i].price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            } else {
                for (item in modelList) {
                    val itemName = itemNameTrimMethod("${item.itemTitle}")
                    val firebaseBundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, "${item.id}")
                        putString(FirebaseAnalytics.Param.ITEM_NAME, itemName?.lowercase())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY,"${item.category_id.toString()}"+"_"+"${item.category?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND,"${item.brandId.toString()}"+"_"+"${item.brand?.lowercase()}")
                        putString(FirebaseAnalytics.Param.ITEM_VARIANT,"${item.grade?.lowercase()}"+" | "+"${item.gradeCondition?.lowercase()}")
                        putDouble(FirebaseAnalytics.Param.PRICE, item.price!!)
                    }
                    list.add(firebaseBundle)
                }
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId)
                    putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, list)
                    putString("APP_VERSION_ANDROID","7.6.0")
                    putString("ENVIRONMENT", "release")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            }
        }
    }
    /**
     * Sends the same PRODUCT_LIST_CLICK event with the same label format as
     * logNewViewItemListEvent, but without the 50-character cap, so long labels are not shortened
     * here.
     */
    fun logNewViewItemOfListEvent(eventData: HashMap<String, Any>){
        val viewItemList=eventData["view_item_list"]as String
        val itemName=eventData["PRODUCT_LIST_ITEM_NAME"]as String
        val totalName= "${viewItemList.lowercase()}"+" : "+"${itemName.lowercase()}";

        val bundle = Bundle().apply {
            putString("PRODUCT_LIST_ITEM_NAME", totalName)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("PRODUCT_LIST_CLICK", bundle)

    }
    /**
     * Sends product fields under custom OOS_ keys instead of an ITEMS list. The previous screen
     * text is sent unchanged, while variant, category and brand text is lowercased.
     */
    fun logNewProductSoldOutEvent(eventData: HashMap<String, Any>){
        val contentId=eventData["content_id"]as String
        val content = eventData["content"]as String
        val contentType = eventData["content_type"]as String
        val variant = eventData["variant"]as String
        val productBrand = eventData["product_brand"]as String
        val price = eventData["product_price"]as Double
        val categoryId = eventData["category_id"]as String
        val brandId = eventData["brand_id"]as String
        val previousScreen = eventData["OOS_PREVIOUS_SCREEN"]as String
        val itemName=itemNameTrimMethod(content)
        val bundle = Bundle().apply {
            putString("OOS_ITEM_NAME",itemName?.lowercase())
            putString("OOS_ITEM_ID",contentId)
            putString("OOS_ITEM_CATEGORY", "${categoryId}" + "_"+ "${contentType.lowercase()}")
            putString("OOS_ITEM_VARIANT", variant.lowercase())
            putString("OOS_ITEM_BRAND", "${brandId}" + "_"+ "${productBrand.lowercase()}")
            putDouble("OOS_PRICE", price)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
            putString("OOS_PREVIOUS_SCREEN",previousScreen)
        }
        firebaseAnalytics.logEvent("OUT_OF_STOCK_ITEM", bundle)

    }
    fun logNewProductCancellationEvent(eventData: HashMap<String, Any>){
    }
    /**
     * Sends SORT with the chosen option lowercased.
     */
    fun logNewSortEvent(eventData: HashMap<String, Any>){
        val sortOption=eventData["sort_option"]as String
        val bundle = Bundle().apply {
            putString("SORT_OPTION", sortOption.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SORT", bundle)
    }
    /**
     * The price range is sent as given, while condition and brand are lowercased. All three keys
     * must be Strings.
     */
    fun logNewFilterEvent(eventData: HashMap<String, Any>){
        val priceRange=eventData["FILTER_PRICE_RANGE"]as String
        val condition=eventData["FILTER_CONDITION"]as String
        val brand=eventData["FILTER_BRAND"]as String
        val bundle = Bundle().apply {
            putString("FILTER_PRICE_RANGE", priceRange)
            putString("FILTER_CONDITION",condition.lowercase())
            putString("FILTER_BRAND", brand.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("FILTERS", bundle)
    }

    /**
     * Accepts a map with nullable values, but login_mode must still be a non-null String or the
     * cast throws.
     */
    fun logNewUserLoginSuccessfulEvent(eventData: HashMap<String, out Any?>){
        val loginMode=eventData["login_mode"]as String
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, loginMode.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)

    }
    /**
     * Sends the standard sign_up event with the mode lowercased. sign_up_mode must be a String.
     */
    fun logNewUserSignupSuccessfulEvent(eventData: HashMap<String, Any>){
        val signUpMode=eventData["sign_up_mode"]as String
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, signUpMode.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)

    }

    /**
     * Sends SELL_CATEGORY_SELECT with the category name lowercased.
     */
    fun logSellCategoryEvent(eventData: HashMap<String, Any>){
        val categoryName=eventData["SELL_CATEGORY_NAME"]as String
        val bundle = Bundle().apply {
            putString("SELL_CATEGORY_NAME", categoryName.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_CATEGORY_SELECT", bundle)

    }
    /**
     * Sends SELL_BRAND_SELECT with the brand name lowercased.
     */
    fun logSellBrandEvent(eventData: HashMap<String, Any>){
        val brandName=eventData["SELL_BRAND_NAME"]as String
        val bundle = Bundle().apply {
            putString("SELL_BRAND_NAME", brandName.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_BRAND_SELECT", bundle)

    }
    /**
     * Sends SELL_DEVICE_SELECT with the device name lowercased.
     */
    fun logSellDeviceEvent(eventData: HashMap<String, Any>){
        val deviceName=eventData["SELL_DEVICE_NAME"]as String
        val bundle = Bundle().apply {
            putString("SELL_DEVICE_NAME", deviceName.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_DEVICE_SELECT", bundle)

    }
    /**
     * Sends SELL_PROCEED_TO_PICKUP with the chosen device condition lowercased.
     */
    fun logSellProceedToPickupEvent(eventData: HashMap<String, Any>){
        val deviceCondition=eventData["PICKUP_DEVICE_CONDITION"]as String
        val bundle = Bundle().apply {
            putString("PICKUP_DEVICE_CONDITION", deviceCondition.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_PROCEED_TO_PICKUP", bundle)

    }
    /**
     * Takes no caller data. The bundle holds a placeholder n/a pair plus the two common
     * parameters.
     */
    fun logSellPickupAddressEvent(){
        val bundle = Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_PROCEED", bundle)

    }
    /**
     * Same placeholder bundle as logSellPickupAddressEvent; only the event name differs.
     */
    fun logSellPickupAddressChangeEvent(){
        val bundle = Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_ADD_CHANGE", bundle)

    }
    /**
     * Same placeholder bundle, sent as ADD_NEW_ADDRESS.
     */
    fun logAddNewAddressEvent(){
        val bundle = Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("ADD_NEW_ADDRESS", bundle)

    }
    /**
     * Same placeholder bundle, sent as SELL_PICKUP_ADDRESS_ADD.
     */
    fun logSellPickupAddressAddEvent(){
        val bundle = Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_ADD", bundle)

    }
    /**
     * Same placeholder bundle, sent as SELL_CONFIRM_PICKUP.
     */
    fun logSellConfirmPickupEvent(){
        val bundle = Bundle().apply {
            putString("n/a", "n/a")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_CONFIRM_PICKUP", bundle)

    }
    /**
     * Sends the address type lowercased. PICKUP_ADDRESS_TYPE must be a String.
     */
    fun logSellPickupAddressSelectEvent(eventData: HashMap<String, Any>){
        val addressType=eventData["PICKUP_ADDRESS_TYPE"]as String
        val bundle = Bundle().apply {
            putString("PICKUP_ADDRESS_TYPE", addressType.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_PICKUP_ADDRESS_SELECT", bundle)
    }

    /**
     * status is sent exactly as given, without lowercasing.
     */
    fun logSellAddressOTPValidateEvent(status:String){
        val bundle = Bundle().apply {
            putString("SELL_ADDRESS_VALIDATION",status)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("SELL_ADDRESS_VALIDATION_OTP", bundle)

    }
    /**
     * Mirrors logSellAddressOTPValidateEvent for the add-address flow, again passing status
     * unchanged.
     */
    fun logAddNewAddressOTPValidateEvent(status:String){
        val bundle = Bundle().apply {
            putString("ADD_NEW_ADDRESS_VALIDATION",status)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("ADD_NEW_ADDRESS_VALIDATE_OTP", bundle)

    }

    /**
     * Shares the CONFIRM_PAYMENT_METHOD event name with logConfirmPaymentMethodEventCC. This
     * variant sends COD=yes, while the other sends CARD_TYPE, so reports tell them apart by
     * parameter.
     */
    fun logConfirmPaymentMethodEvent(){
        val bundle = Bundle().apply {
            putString("COD","yes")
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("CONFIRM_PAYMENT_METHOD", bundle)

    }
    /**
     * CARD_TYPE must be a String and is lowercased, so VISA becomes visa.
     */
    fun logConfirmPaymentMethodEventCC(eventData: HashMap<String, Any>){
        val cardType=eventData["CARD_TYPE"]as String
        val bundle = Bundle().apply {
            putString("CARD_TYPE", cardType.lowercase())
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("CONFIRM_PAYMENT_METHOD", bundle)

    }
    fun logAppError(eventData: HashMap<String, out Any?>){
        if (eventData["ERROR_VALUE"]!=null){
            val screenName=eventData["screen_name"]
        }
    }

    /**
     * Sends only when all four keys hold non-null values; otherwise nothing is sent and no error
     * is raised. Once present, SELL_PRICE must be a Double and the other three Strings.
     */
    fun logSellSuccessEvent(eventData: HashMap<String, Any>){
        if (eventData["SELL_ORDER_ID"]!=null && eventData["SELL_DEVICE"]!=null && eventData["SELL_CONDITION"]!=null && eventData["SELL_PRICE"]!=null){
            val orderId=eventData["SELL_ORDER_ID"]as String
            val device=eventData["SELL_DEVICE"]as String
            val price=eventData["SELL_PRICE"]as Double
            val condition=eventData["SELL_CONDITION"]as String
            val bundle = Bundle().apply {
                putString("SELL_ORDER_ID", orderId)
                putString("SELL_DEVICE", device.lowercase())
                putString("SELL_CONDITION", condition.lowercase())
                putDouble("SELL_PRICE", price)
                putString("APP_VERSION_ANDROID","7.6.0")
                putString("ENVIRONMENT", "release")
            }
            firebaseAnalytics.logEvent("SELL_SUCCESS", bundle)
        }

    }
    /**
     * Uses the custom lowercase event name payment_cancel. The price comes from the value key, and
     * term and payment option are sent unchanged; only currency is lowercased.
     */
    fun logPaymentCancelEvent(eventData: HashMap<String, Any>){
        val price=eventData["value"]as Double
        val currency = eventData["currency"]as String
        val term = eventData["term"]as String
        val paymentOption = eventData["payment option"]as String
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency.lowercase())
            putString(FirebaseAnalytics.Param.TERM, term)
            putDouble(FirebaseAnalytics.Param.VALUE,price)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentOption)
            putString("APP_VERSION_ANDROID","7.6.0")
            putString("ENVIRONMENT", "release")
        }
        firebaseAnalytics.logEvent("payment_cancel", bundle)

    }
    /**
     * Caps item names for every product event: input longer than 95 characters keeps its first 95,
     * so 130 characters become 95, and shorter input returns as is. A null argument throws through
     * !!. The cart and list paths pass a string template, which turns a null title into the text
     * null before it gets here.
     */
    private fun itemNameTrimMethod(itemName:String?):String?{
        val maxLength = 95

        return if (itemName!!.length > maxLength) {
            itemName.substring(0, maxLength)
        } else {
            itemName
        }
    }

}
