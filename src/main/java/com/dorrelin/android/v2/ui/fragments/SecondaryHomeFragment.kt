/*
 * Shows a secondary home screen, chosen by the SECONDARY_HOME_ID argument, as one RecyclerView
 * backed by a SecondaryHomeMainAdapter that the fragment builds in onAttach and serves as every
 * click listener for. onViewCreated sends the secondary-home request through HomeViewModel and
 * registers LiveData observers; a successful response is split into categories, banners and
 * sections that are posted to the adapter. Cart and wish-list taps first store the item, its row
 * and its section position in fields, because the add and remove observers read those fields later
 * to refresh the right row. Screen changes go through fragmentNavigation, which picks the parent
 * host or MainActivity, and most taps also log analytics maps, several on a background executor.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.SecondaryHomeMainAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.FragmentSecondaryHomeBinding
import com.dorrelin.android.v2.listeners.HomeBannerListener
import com.dorrelin.android.v2.listeners.HomeBrandListener
import com.dorrelin.android.v2.listeners.HomeCategoriesListener
import com.dorrelin.android.v2.listeners.HomeSectionListener
import com.dorrelin.android.v2.listeners.ImagesSectionListener
import com.dorrelin.android.v2.listeners.ViewAllListener
import com.dorrelin.android.v2.models.Banner
import com.dorrelin.android.v2.models.Brand
import com.dorrelin.android.v2.models.Category
import com.dorrelin.android.v2.models.Image
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.Section
import com.dorrelin.android.v2.models.cartresponsenew.Item as CartItem
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.SecondaryHomeRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.HomeResponse
import com.dorrelin.android.v2.repositories.HomeRepository
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.getCurrentVisiblePosition
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.handleDeepLink
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.logAppErrorUtils
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.HomeViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.imaginativeworld.whynotimagecarousel.CarouselItem
import timber.log.Timber

/**
 * Implements all six listener interfaces itself and passes `this` for each one into the adapter,
 * so every tap on a banner, category, brand, image or section item ends up in one of the overrides
 * below.
 */
@AndroidEntryPoint(BaseFragment::class)
class SecondaryHomeFragment : Hilt_SecondaryHomeFragment<FragmentSecondaryHomeBinding>(),
    ViewAllListener, HomeSectionListener, ImagesSectionListener,
    HomeCategoriesListener, HomeBannerListener, HomeBrandListener {
    companion object{
        /**
         * Used as the back-stack tag when an image tap pushes another SecondaryHomeFragment on top
         * of this one.
         */
        const val tag = "SecondaryHomeFragment"
    }

    /**
     * Built in onAttach rather than onViewCreated, so the same adapter instance is reattached to
     * rvHome if the view is recreated while the fragment stays attached. Nullable, so every use
     * goes through `?.`.
     */
    private var adapter: SecondaryHomeMainAdapter? = null

    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Null means a guest. It picks between user and guest cart requests and gates the wish list,
     * and is re-read from preferences in onViewCreated, onResume and onActivityResult.
     */
    var userID: String? = null
    /**
     * Read in onResume from the DEVICE_ID preference, falling back to the SDK's device id. Sent
     * with guest cart requests while userID is null.
     */
    var guestID: String? = null

    /**
     * Read from the fragment arguments in onViewCreated and sent unchanged with every
     * secondary-home request, including retries and pull-to-refresh.
     */
    private var secondaryHomeID: String? = null
    /**
     * lateinit, so it is only usable after setUpLoadingDialog has run in onViewCreated; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAlertDialog: Dialog
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * The last item tapped for cart or wish list. notifyWishListItem, the add-to-cart loggers and
     * the remove observer read it after the request, so it must be set before the request is sent.
     */
    var itemDetail: Item? = null
    /**
     * The pending cart target. After a successful removal the remove observer deletes this id from
     * the view-model cart.
     */
    private var itemID: Int? = null
    private var cartID: Int? = null
    /**
     * Row inside the section and the section's row in the home list. Both observers force-unwrap
     * them, so a response that arrives before any cart tap has set them throws.
     */
    private var itemPosition: Int? = null
    private var sectionPosition: Int? = null
    /**
     * Wish-list target saved by addOrRemoveWishListClicked and used by notifyWishListItem. A null
     * position makes notifyWishListItem return before it touches the adapter.
     */
    private var wishListItemID: Int? = null
    private var wishListPosition: Int? = null
    /**
     * Quantity sent with the last add-to-cart request (1 when the item gives none). It is reused
     * as the logged quantity in both add-to-cart events.
     */
    private var minBuyableQty: Int? = null
    /**
     * Chooses updateCategorySectionItem (true) or updateItem (false or null) when a cart response
     * comes back. Each cart tap handler sets it before sending its request.
     */
    var fromCategorySectionClick: Boolean? = null
    /**
     * Snapshot of the item being added. observeAddToCart stamps it with the server's cartID and
     * only then puts it in the view-model cart.
     */
    private var cartItem: CartItem? = null

    /**
     * The default is replaced in onViewCreated by the page_name argument, which may be null. Null
     * or empty then means the logo-style toolbar is shown.
     */
    private var fromPageName: String? = "home page"
    /**
     * Always "HP" in this class, and sent as page_id with every select-item event.
     */
    private var fromPageID: String? = "HP"
    /**
     * When false, onSectionViewAllButtonClicked skips its first view-list event. It is only
     * lowered around one call in onImageItemClicked.
     */
    private var eventCheck = true

    /**
     * By the time super.onAttach returns, Hilt has injected homeRepository and appPreferences,
     * which the adapter constructor needs. Locale and country fall back to English and UAE. The
     * user id is read once here and passed to the adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        adapter = SecondaryHomeMainAdapter(
            requireActivity(),
            this,
            this,
            this,
            this,
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!,
            homeRepository,
            appPreferences.getString(AppPreferences.Key.USER_ID, null),
            appPreferences
        )
    }

    /**
     * Opens item details for a category-section item. A null id leaves item_id out of the bundle,
     * and a non-numeric id makes toInt throw NumberFormatException before navigation.
     */
    override fun onSectionCategoryItemClicked(
        id: String?,
        position: Int,
        item: com.dorrelin.android.v2.models.newsearchmodel.Item
    ) {
        ItemDetailPassingData(
            item.itemTitle, item.currency, item.mainprice, item.marketPrice, item.discountPercentage.toString(), item.quantity, item.grade,
            item.gradeColor, item.shippingTime, item.liked, item.image
        )

        val bundle = Bundle()
        id?.let { bundle.putInt("item_id", it.toInt()) }
        bundle.putString("from", "Dash Board")
        bundle.putString("sold_out_prev_screen", "home page")
        navigateToItemDetails(bundle)
    }

    /**
     * Toggles a category-section item in the cart. It records the item, its row and its section
     * row, converts the search-model item into an Item and a CartItem, and then removes the item
     * if the view model already knows a cart id for it, or adds it if not. For example, an item
     * with id "42" already in the cart under cart id 7 leads to removeFromCart(7, 42).
     */
    override fun onSectionCategoryCartClicked(
        id: String?,
        position: Int,
        item: com.dorrelin.android.v2.models.newsearchmodel.Item,
        homeSectionPosition: Int
    ) {
        itemID = item.id?.toInt()
        itemPosition = position
        sectionPosition = homeSectionPosition
        // The search model stores id as a String and prices in other types, so they are converted
        // here. A non-numeric id throws NumberFormatException.
        val itemDetail = Item(
            id = item.id?.toInt(),
            itemTitle = item.itemTitle,
            currency = item.currency,
            mainprice = item.mainprice?.toDouble(),
            marketPrice = item.marketPrice?.toDouble(),
            discountPercentage = item.discountPercentage,
            quantity = item.quantity,
            liked = item.liked,
            grade = item.grade,
            gradeColor = item.gradeColor,
            shippingTime = item.shippingTime?.toString(),
            image = item.image,
            shippingText = item.shippingText
        )
        // Stored in the field so the add-to-cart loggers and the observers can read it once the
        // response arrives.
        this.itemDetail = itemDetail

        // Only kept in the cartItem field by addToCart. It is added to the local cart after the
        // server confirms, with the returned cart id.
        val cartItem = CartItem(
            cod = itemDetail.cod,
            currency = itemDetail.currency,
            dealEnabled = itemDetail.deal_enabled,
            discountPercentage = itemDetail.discountPercentage?.toString(),
            grade = itemDetail.grade,
            itemId = itemDetail.id,
            mainprice = itemDetail.mainprice?.toDouble(),
            marketPrice = itemDetail.marketPrice?.toDouble(),
            price = itemDetail.price?.toDouble(),
            quantity = itemDetail.quantity,
            shippingTime = itemDetail.shippingTime,
            image = itemDetail.image,
            title = itemDetail.itemTitle,
        )

        // Throws if the search item had no id, because the Item above was built with a null id.
        val existingCartID = homeViewModel.cartIDExist(itemDetail.id!!)
        if (existingCartID != null) {
            Timber.d("JORDAN homeViewModel->${homeViewModel}")
            Timber.d("JORDAN getCartID->${existingCartID}")
            Timber.d("JORDAN item->${itemDetail.id}")
            Timber.d("JORDAN item.id->${itemDetail.id}")

            fromCategorySectionClick = true
            removeFromCart(
                existingCartID,
                itemDetail.id!!
            )
        } else {
            // This flag picks updateCategorySectionItem over updateItem when the add or remove
            // response comes back. Both branches set it for this tap.
            fromCategorySectionClick = true
            addToCart(itemDetail.id, homeSectionPosition, position, cartItem, itemDetail)
        }
    }

    /**
     * The adapter asks this to draw a section item's cart state. A null id throws at `!!`.
     */
    override fun doesItemExistInCart(id: Int?): Boolean {
        return homeViewModel.itemExistInCart(id!!)
    }

    /**
     * The incoming id string is parsed and always searched as a category with the "home page
     * images" list name. A null or non-numeric id throws before navigation.
     */
    override fun onCatSectionViewAllClicked(id: String?, item: Section) {
        val id = id?.toInt()
        startSearchActivity(id!!, null, "home page images", "HPI")
    }

    /**
     * Same lookup as doesItemExistInCart, used for category-section items.
     */
    override fun doesSecCatItemExistInCart(id: Int?): Boolean {
        return homeViewModel.itemExistInCart(id!!)
    }

    /**
     * Logs and opens the search list for a section. With eventCheck true and both listName and
     * listID null, two events are queued: for label null and category "12", one with "12" and one
     * with "n/a". The bundle then falls back to "home page view all" and "hpva".
     */
    override fun onSectionViewAllButtonClicked(
        category: String, label: String?, listName: String?, listID: String?, sectionId: String?
    ) {
        // eventCheck is false only while an image click takes the view-all path, and is set back
        // to true right after that call.
        if (eventCheck) {
            AppExecutor.getExecutorService().submit {
                logViewItemListEvent(label ?: category, "view all")
            }
        }
        if (listName == null && listID == null) {
            AppExecutor.getExecutorService().submit {
                logViewItemListEvent(label ?: "n/a", "view all")
            }
        }
        val bundle = Bundle()
        bundle.putString("LIST_NAME", listName ?: "home page view all")
        bundle.putString("LIST_ID", listID ?: "hpva")
        bundle.putString("section_id", sectionId)
        bundle.putString("subCatList", label)
        navigateToSearchFragment(bundle)
    }

    /**
     * Wraps the bundle in a new SearchFragment and sends it through the shared navigation path.
     */
    private fun navigateToSearchFragment(bundle: Bundle) {
        val fragment = SearchFragment()
        fragment.arguments = bundle

        fragmentNavigation(fragment, "SearchFragment")
    }

    /**
     * Adds the fragment to the parent host named by the parent's tag, or to MainActivity when
     * there is no parent or the tag is neither host. Each path calls addFragment with true as its
     * third argument. The casts throw if the tag names a host of a different type.
     */
    private fun fragmentNavigation(fragment: Fragment, tag: String) {
        val fragmentName = parentFragment?.tag
        fragmentName?.let {
            when (it) {
                "ProfileHostFragment" -> {
                    (parentFragment as ProfileHostFragment).addFragment(fragment, tag, true)
                }
                "HomeHostFragment" -> {
                    (parentFragment as HomeHostFragment).addFragment(fragment, tag, true)
                }
                else -> {
                    (activity as MainActivity).addFragment(
                        fragment, tag, true
                    )
                }
            }
        } ?: (activity as MainActivity).addFragment(
            fragment, tag, true
        )
    }

    /**
     * Puts the list name and the item name into one map and sends it to both event loggers. Names
     * longer than 50 characters are cut: a 60-character title becomes its first 50. A null
     * itemName throws at `!!`.
     */
    private fun logViewItemListEvent(category: String, itemName: String?) {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["view_item_list"] = category
        eventDataMap["PRODUCT_LIST_ITEM_NAME"] =
            if (itemName!!.length > 50) itemName.substring(0, 50) else itemName
        cartlowEventsLogger.logViewItemListEvent(eventDataMap)
        newFireBaseEventLogger.logNewViewItemListEvent(eventDataMap)
    }

    /**
     * Routes an image tap by sectionType, compared ignoring case. "Category" opens a category
     * search using the id argument. "Home" with a homeID pushes a nested secondary home titled
     * with the section label. Any other type opens item details when productId is set, and
     * otherwise opens a section view-all when sectionCategory is set. If neither is set, nothing
     * happens.
     */
    override fun onImageItemClicked(id: Int?, position: Int, image: Image, section: Section) {
        if (image.sectionType.equals("Category", true)) {
            startSearchActivity(id!!, null, "home page images", "HPI")
            logNewImageBannerClick(section.label, image.sectionLabel, "catID_" + image.id, null)
        } else if (!image.homeID.isNullOrEmpty() && image.sectionType.equals("Home", true)) {
            val fragment = SecondaryHomeFragment()
            val bundle = Bundle()
            bundle.putString("SECONDARY_HOME_ID", image.homeID)
            bundle.putString("page_name", section.label)
            fragment.arguments = bundle
            // Without a parent fragment the nested home goes to MainActivity; otherwise the parent
            // must be a HomeHostFragment, or the cast throws.
            if (parentFragment == null) {
                (activity as MainActivity).addFragment(fragment, SecondaryHomeFragment.tag, true)
            } else {
                (parentFragment as HomeHostFragment).addFragment(fragment, SecondaryHomeFragment.tag, true)
            }
        } else {
            if (image.productId != null && image.productId?.isNotEmpty() == true) {
                logNewImageBannerClick(section.label, image.sectionLabel, null, "pid_" + image.id)
                val bundle = Bundle()
                // A non-numeric productId throws NumberFormatException.
                bundle.putInt("item_id", image.productId!!.toInt())
                bundle.putString("from", "Dash Board")
                bundle.putString("sold_out_prev_screen", "home page")
                navigateToItemDetails(bundle)
            }
            else if (!image.sectionCategory.isNullOrEmpty()) {
                // listName and listID are non-null in the call below, so with eventCheck false
                // neither view-list event fires. This path logs only the image click above.
                eventCheck = false
                logNewImageBannerClick(section.label, image.sectionLabel, null, null)
                onSectionViewAllButtonClicked(
                    image.sectionCategory!!,
                    section.label,
                    "home page images",
                    "hpi",
                    image.sectionId
                )
                eventCheck = true
            }
        }
    }

    /**
     * Builds a banner-click map, using "n/a" for each missing value. section_type comes from
     * toString, so a null section gives the text "null" rather than "n/a".
     */
    private fun logImageBannerClick(
        bannerID: String?,
        targetName: String?,
        target: String?,
        targetID: String?,
        section: Section?,
        position: Int
    ) {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["target_name"] = if (!targetName.isNullOrEmpty()) targetName else "n/a"
        eventDataMap["section_id"] = section?.id ?: "n/a"
        eventDataMap["section_type"] = section?.sectionType.toString()
        eventDataMap["section_name"] = section?.label ?: "n/a"
        eventDataMap["banner_id"] = bannerID ?: "n/a"
        eventDataMap["target"] = target ?: "n/a"
        eventDataMap["target_id"] = targetID ?: "n/a"
        cartlowEventsLogger.logImageBannerClickWithCategory(eventDataMap)
    }

    /**
     * Logs a banner impression. The first non-empty field among productId, sectionId and
     * sliderLink picks the location; if none is set, nothing is logged. PROMOTION_NAME is the last
     * path segment of the image, so "img/b/c.jpg" gives "c.jpg".
     */
    private fun logViewPromotionEvent (position: Int, banner: Banner) {
        when {
            !banner.productId.isNullOrEmpty() -> {
                val eventDataMap = HashMap<String, Any>()
                eventDataMap["PROMOTION_ID"] = banner.id ?: "n/a"
                eventDataMap["LOCATION_ID"] = "product"
                eventDataMap["PROMOTION_NAME"] = banner.image?.substringAfterLast("/") ?: "n/a"
                eventDataMap["CREATIVE_NAME"] = "product : " + (banner.productId ?: "n/a")
                eventDataMap["CREATIVE_SLOT"] = position.toString()
                newFireBaseEventLogger.logViewPromotionEvent(eventDataMap)
            }
            !banner.sectionId.isNullOrEmpty() -> {
                val eventDataMap = HashMap<String, Any>()
                eventDataMap["PROMOTION_ID"] = banner.id ?: "n/a"
                eventDataMap["LOCATION_ID"] = "section"
                eventDataMap["PROMOTION_NAME"] = banner.image?.split("/")?.get(banner.image?.split("/")?.size?.minus(1) ?: 0).toString()
                eventDataMap["CREATIVE_NAME"] = "section : " + banner.sectionId.toString()
                eventDataMap["CREATIVE_SLOT"] = position.toString()
                newFireBaseEventLogger.logViewPromotionEvent(eventDataMap)
            }
            // Everything after "?category_id=" becomes the id, so "x?category_id=42&s=1" gives
            // "42&s=1". A link without the marker leaves catId null, which is written as
            // "category_id : null".
            !banner.sliderLink.isNullOrEmpty() -> {
                var catId: String? = null
                if (banner.sliderLink?.contains("?category_id=") == true) {
                    val splitCatId = banner.sliderLink?.split("\\?category_id=".toRegex())?.toTypedArray()
                    if (splitCatId?.size!! < 2) return
                    catId = splitCatId[1]
                }
                val eventDataMap = HashMap<String, Any>()
                eventDataMap["PROMOTION_ID"] = banner.id ?: "n/a"
                eventDataMap["LOCATION_ID"] = "deeplink"
                eventDataMap["PROMOTION_NAME"] = banner.image?.split("/")?.get(banner.image?.split("/")?.size?.minus(1) ?: 0) ?: "n/a"
                eventDataMap["CREATIVE_NAME"] = "category_id : " + catId.toString()
                eventDataMap["CREATIVE_SLOT"] = position.toString()
                newFireBaseEventLogger.logViewPromotionEvent(eventDataMap)
            }
        }
    }

    /**
     * Same branch order and fields as logViewPromotionEvent, but sent as a select-promotion event.
     * Banner clicks call it, while impressions go to logViewPromotionEvent.
     */
    private fun logSelectPromotionEvent (position: Int, banner: Banner) {
        when {
            !banner.productId.isNullOrEmpty() -> {
                val eventDataMap = HashMap<String, Any>()
                eventDataMap["PROMOTION_ID"] = banner.id ?: "n/a"
                eventDataMap["LOCATION_ID"] = "product"
                eventDataMap["PROMOTION_NAME"] = banner.image?.substringAfterLast("/") ?: "n/a"
                eventDataMap["CREATIVE_NAME"] = "product : " + (banner.productId ?: "n/a")
                eventDataMap["CREATIVE_SLOT"] = position.toString()
                newFireBaseEventLogger.logSelectPromotionEvent(eventDataMap)
            }
            !banner.sectionId.isNullOrEmpty() -> {
                val eventDataMap = HashMap<String, Any>()
                eventDataMap["PROMOTION_ID"] = banner.id ?: "n/a"
                eventDataMap["LOCATION_ID"] = "section"
                eventDataMap["PROMOTION_NAME"] = banner.image?.split("/")?.get(banner.image?.split("/")?.size?.minus(1) ?: 0).toString()
                eventDataMap["CREATIVE_NAME"] = "section : " + banner.sectionId.toString()
                eventDataMap["CREATIVE_SLOT"] = position.toString()
                newFireBaseEventLogger.logSelectPromotionEvent(eventDataMap)
            }
            !banner.sliderLink.isNullOrEmpty() -> {
                var catId: String? = null
                if (banner.sliderLink?.contains("?category_id=") == true) {
                    val splitCatId = banner.sliderLink?.split("\\?category_id=".toRegex())?.toTypedArray()
                    if (splitCatId?.size!! < 2) return
                    catId = splitCatId[1]
                }
                val eventDataMap = HashMap<String, Any>()
                eventDataMap["PROMOTION_ID"] = banner.id ?: "n/a"
                eventDataMap["LOCATION_ID"] = "deeplink"
                eventDataMap["PROMOTION_NAME"] = banner.image?.split("/")?.get(banner.image?.split("/")?.size?.minus(1) ?: 0) ?: "n/a"
                eventDataMap["CREATIVE_NAME"] = "category_id : " + catId.toString()
                eventDataMap["CREATIVE_SLOT"] = position.toString()
                newFireBaseEventLogger.logSelectPromotionEvent(eventDataMap)
            }
        }
    }

    /**
     * Names the tapped image as "<listLabel> : <id>", checking catID first, then productId, then
     * itemNameOrID. For example, a label "Deals" with catID "catID_5" gives "Deals : catID_5".
     * With none of the three it sends "n/a", and a null label is written as "null".
     */
    private fun logNewImageBannerClick(listLabel: String?, itemNameOrID: String?, catID: String?, productId: String?) {
        val eventDataMap = HashMap<String, Any>()
        val name = if (catID?.isNotEmpty() == true) {
            listLabel + " : " + catID
        } else if (productId?.isNotEmpty() == true) {
            listLabel + " : " + productId
        } else if (itemNameOrID?.isNotEmpty() == true) {
            listLabel + " : " + itemNameOrID
        } else {
            "n/a"
        }
        eventDataMap["CATEGORY_LIST_ITEM_NAME"] = name
        newFireBaseEventLogger.logCategoryListEvent(eventDataMap)
    }

    /**
     * Maps a main banner click to its fields, with "n/a" for each missing value, and sends it to
     * the event logger.
     */
    private fun logMainBannerClick(
        targetID: String?,
        targetName: String?,
        bannerType: String?,
        bannerID: String?
    ) {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["banner_id"] = bannerID ?: "n/a"
        eventDataMap["type"] = bannerType ?: "n/a"
        eventDataMap["target_name"] = targetName ?: "n/a"
        eventDataMap["target_id"] = targetID ?: "n/a"
        cartlowEventsLogger.logBannerClickWithSliderLink(eventDataMap)
    }

    /**
     * A home category tile opens a search with its own list name "home page category" and id
     * "HPC".
     */
    override fun onCategoryItemClicked(id: Int, category: Category) {
        startSearchActivity(id, category, "home page category", "HPC")
    }

    /**
     * The two branches differ in the bundle key and the nav event. For example, 1200 goes under
     * catID and logs a category nav, while 1205 goes under subCatID and logs a sub-category nav. A
     * null category, or one without a name, logs nothing and leaves subCatList null.
     */
    private fun startSearchActivity(id: Int, category: Category?, listName: String?, listID: String?) {
        // Ids divisible by 100 are searched as parent categories, others as subcategories
        if ((id % 100) == 0) {
            category?.let{ cat ->
                cat.name?.let { catName ->
                    logCategoryNavEvent(catName)
                }
            }
            val bundle = Bundle()
            bundle.putIntegerArrayList("catID", arrayListOf(id))
            bundle.putString("LIST_NAME", listName)
            bundle.putString("LIST_ID", listID)
            bundle.putString("subCatList", category?.name)
            navigateToSearchFragment(bundle)
        }
        else {
            category?.let{ cat ->
                cat.name?.let { catName ->
                    logSubCategoryNavEvent(null, catName)
                }
            }
            val bundle = Bundle()
            bundle.putIntegerArrayList("subCatID", arrayListOf(id))
            bundle.putString("subCatList", category?.name)
            bundle.putString("LIST_NAME", listName)
            bundle.putString("LIST_ID", listID)
            navigateToSearchFragment(bundle)
        }
    }

    /**
     * The only caller here passes a null parent, so CATEGORY_NAV_NAME is sent as an empty string.
     */
    private fun logSubCategoryNavEvent ( parentCategory: String?, subCatName: String?) {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["CATEGORY_NAV_NAME"] = parentCategory ?: ""
        eventDataMap["SUB_CATEGORY_NAV_NAME"] = subCatName.toString()
        newFireBaseEventLogger.logSubCategoryNavEvent(eventDataMap)
    }

    /**
     * Sends the parent category name alone as a category-nav event.
     */
    private fun logCategoryNavEvent(parentCategoryName: String){
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["CATEGORY_NAV_NAME"] = parentCategoryName
        newFireBaseEventLogger.logCategoryNavEvent(eventDataMap)
    }

    /**
     * A banner with a product opens item details without a promotion event. Otherwise it logs a
     * select-promotion event, makes sure eventCheck is true, and opens the section view-all, which
     * then logs with the label or categoryID. A non-numeric productId throws.
     */
    override fun onBannerItemClicked(categoryID: String, sectionId: String?, sectionLabel: String?, productId: String?, banner: Banner, position: Int) {
        if (productId?.isNotEmpty() == true) {
            val bundle = Bundle()
            bundle.putInt("item_id", productId.toInt())
            bundle.putString("from", "Dash Board")
            bundle.putString("sold_out_prev_screen", "home page")
            navigateToItemDetails(bundle)
        } else {
            logSelectPromotionEvent(position, banner)
            eventCheck = true
            onSectionViewAllButtonClicked(categoryID, sectionLabel, "home page view all", "hpva", sectionId)
        }
    }

    /**
     * Logs the click first, then passes the link to the shared deep-link handler, with a new uid
     * storage manager built on the same preferences.
     */
    override fun onBannerLinkClicked(sliderLink: String, banner: Banner, position: Int) {
        logSelectPromotionEvent(position, banner)
        requireActivity().handleDeepLink(
            sliderLink,
            false,"homeFragment",
            admitadUidStorageManager = AdmitadUidStorageManager(appPreferences),
            appPreferences = appPreferences,
        )
    }

    /**
     * Called as the carousel shows a banner, so each impression logs a view-promotion event for
     * that slot.
     */
    override fun onBannerViewChanged(position: Int, banner: Banner) {
        logViewPromotionEvent(position, banner)
    }

    /**
     * The type is picked from the productId argument, but the logged ids and label come from the
     * banner itself.
     */
    private fun logBannerClickEvent(sectionId: String?, productId: String?, banner: Banner) {
        if (!productId.isNullOrEmpty()) {
            logMainBannerClick(banner.productId, banner.sectionLabel, "PRODUCT", banner.id)
        } else {
            logMainBannerClick(banner.sectionId, banner.sectionLabel, "Section", banner.id)
        }
    }

    /**
     * Opens a brand search. The list holds the brand id even when it is null, and no event is
     * logged on this path.
     */
    override fun onBrandItemClicked(brandID: Int?, type: String, brand: Brand) {
        val bundle = Bundle()
        bundle.putIntegerArrayList("brandID", arrayListOf(brandID))
        bundle.putString("LIST_NAME", "home page brand")
        bundle.putString("LIST_ID", "HPB")
        bundle.putString("from", "homeFragment")
        bundle.putString("subCatList", brand.name)
        navigateToSearchFragment(bundle)
    }

    /**
     * A null id or name is logged as the text "null", because toString is called on the nullable
     * value.
     */
    private fun logEventBrandSelected(brandID: Int?, brandName: String?) {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["brand_id"] = brandID.toString()
        eventDataMap["brand_name"] = brandName.toString()
        cartlowEventsLogger.logEventBrandSelected(eventDataMap)
    }

    /**
     * Same add-or-remove toggle as onSectionCategoryCartClicked, but for regular section items.
     * The flag is false, so the observers refresh the row with updateItem. A null item id throws
     * at `!!`.
     */
    override fun onSectionCartClicked(id: Int?, position: Int, item: Item, homeSectionPosition: Int) {
        itemID = item.id
        itemPosition = position
        sectionPosition = homeSectionPosition
        itemDetail = item

        val cartItem = CartItem(
            cod = item.cod,
            currency = item.currency,
            dealEnabled = item.deal_enabled,
            discountPercentage = item.discountPercentage?.toString(),
            grade = item.grade,
            itemId = item.id,
            mainprice = item.mainprice?.toDouble(),
            marketPrice = item.marketPrice,
            price = item.price?.toDouble(),
            quantity = item.quantity,
            shippingTime = item.shippingTime,
            image = item.image,
            title = item.itemTitle,
        )

        val existingCartID = homeViewModel.cartIDExist(item.id!!)
        if (existingCartID != null) {
            fromCategorySectionClick = false
            removeFromCart(existingCartID, item.id!!)
        } else {
            fromCategorySectionClick = false
            addToCart(item.id, homeSectionPosition, position, cartItem, item)
        }
    }

    /**
     * The no-argument overload does nothing.
     */
    override fun onSectionItemClicked() {
    }

    /**
     * Passes a parcelable snapshot of the item so the details screen has data to show right away.
     * Both events are queued on the executor before navigation, so they may run after the new
     * fragment is added.
     */
    override fun onSectionItemClicked(
        id: Int?, position: Int, item: Item, sectionLabel: String
    ) {
        val itemDetailPassingData = ItemDetailPassingData(
            item.itemTitle, item.currency, item.mainprice, item.marketPrice, item.discountPercentage?.toString(), item.quantity, item.grade,
            item.gradeColor, item.shippingTime, item.liked, item.image
        )

        AppExecutor.getExecutorService().submit {
            logSelectItemEvent(item, sectionLabel)
            logViewItemListEvent(sectionLabel, item.itemTitle)
        }
        val bundle = Bundle()
        id?.let { bundle.putInt("item_id", it) }
        bundle.putString("from", "Dash Board")
        bundle.putParcelable("item", itemDetailPassingData)
        bundle.putString("sold_out_prev_screen", "home page")
        navigateToItemDetails(bundle)
    }

    /**
     * Wraps the bundle in a new ItemDetailsFragment and sends it through the shared navigation
     * path.
     */
    private fun navigateToItemDetails(bundle: Bundle) {
        val fragment = ItemDetailsFragment()
        fragment.arguments = bundle

        fragmentNavigation(fragment, "ItemDetailsFragment")
    }

    /**
     * For a signed-in user, flips the local wish-list state first and updates the row, then sends
     * the request; the same removeFromWishList call is made whether the item was added or removed.
     * A guest gets a toast and the login screen. Request code -1 is negative, so no result comes
     * back, and userID is picked up again in onResume.
     */
    override fun addOrRemoveWishListClicked(id: Int?, position: Int, item: Item, homeSectionPosition: Int) {
        if (userID != null) {
            itemDetail = item
            wishListItemID = if (item.id != null) {
                item.id.toString().toInt()
            } else {
                null
            }
            wishListPosition = position
            // Throws if the item had no id, since wishListItemID is then null.
            if (WishListHelper.wishListIDExist(wishListItemID!!) != null) {
                WishListHelper.deleteByID(wishListItemID!!)
                notifyWishListItem(false)
            } else {
                WishListHelper.insert(wishListItemID!!)
                notifyWishListItem(true)
            }

            homeViewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID = userID,
                    itemID = item.id.toString()
                )
            )
        } else {
            toast(getString(R.string.please_login_first))
            startActivityForResult(Intent(requireActivity(), LoginActivity::class.java), -1, null)
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, shows the loading GIF and has a transparent window
     * background so only the layout shows.
     */
    private fun setUpLoadingDialog() {
        val inflater = LayoutInflater.from(requireContext())
        val v = inflater.inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireContext())

        builder.setCancelable(false)
        builder.setView(v)

        mAlertDialog = builder.create()
        val gifImageView = v.findViewById<ImageView>(R.id.loadingGif)
        gifImageView.loadLoadingGif()

        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The observer is owned by the activity, not viewLifecycleOwner, so it stays registered as
     * long as the activity lives.
     */
    private fun observeAddOrRemoveWishItem() {
        homeViewModel.addRemoveFromWishListResponse.observe(requireActivity()) {
        }
    }

    /**
     * Sets the flag on the stored item, updates the adapter's wish-list ids, and redraws the row
     * with itemDetail as the payload before scrolling to it. If wishListPosition is null, the flag
     * is still set but no row is touched.
     */
    private fun notifyWishListItem(status: Boolean) {
        itemDetail?.addedToWishList = status

        val position: Int = wishListPosition ?: return

        if (status) {
            adapter?.homeSectionsAdapter?.addItemInWishList(wishListItemID)
        } else {
            adapter?.homeSectionsAdapter?.itemRemovedFromWishList(wishListItemID)
        }
        adapter?.homeSectionsAdapter?.sectionsAdapter?.notifyItemChanged(
            position, itemDetail
        )
        adapter?.homeSectionsAdapter?.scrollItem(position)
    }

    /**
     * Starts or stops the adapter's banner auto-play; called from onPause and from the scroll
     * listener.
     */
    fun toggleAutoPlay(isEnabled: Boolean) {
        adapter?.toggleAutoPlay(isEnabled)
    }

    /**
     * Re-reads the ids each time the screen returns, so a login done elsewhere changes which cart
     * requests are sent.
     */
    override fun onResume() {
        super.onResume()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
    }

    /**
     * Stops the carousel so it does not run while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        toggleAutoPlay(false)
    }

    /**
     * Sets up the toolbar from the page_name argument, wires the list, builds the dialog, requests
     * data and registers the observers. The observers are added after the request, but LiveData
     * still gives them the latest value once they become active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity?)!!.hideBottomNavigation()

        secondaryHomeID = this.arguments?.getString("SECONDARY_HOME_ID")
        fromPageName = this.arguments?.getString("page_name")
        if (fromPageName.isNullOrEmpty()) {
            binding.toolbar.toolbarLogo.show()
            binding.toolbar.btnBack.show()
        } else {
            binding.toolbar.tvTitle.text = fromPageName
            binding.toolbar.tvTitle.show()
            binding.toolbar.toolbarLogo.hide()
            binding.toolbar.btnBack.show()
        }
        binding.toolbar.btnBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        binding.etSearch.setOnClickListener { navigateToSearchSuggestions(null) }
        fromPageName?.let {
            newFireBaseScreenEvent("MainActivity", it)
        }

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // Only fling motion counts (SCROLL_STATE_SETTLING). A downward fling stops auto-play, and
        // an upward fling restarts it once position 0 is visible. Slow drags never change it.
        binding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.rvHome.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 0) {
                        toggleAutoPlay(false)
                    } else if (dy < 0) {
                        val visiblePosition = binding.rvHome.getCurrentVisiblePosition(binding.rvHome.layoutManager)
                        if (visiblePosition != null && visiblePosition == 0) {
                            toggleAutoPlay(true)
                        }
                    }
                }
            }
        })

        // Must be called before the adapter is attached to rvHome; once it has observers,
        // RecyclerView throws IllegalStateException.
        adapter?.setHasStableIds(true)
        binding.rvHome.adapter = adapter
        // No item animator, so notifyItemChanged from cart and wish-list updates redraws rows in
        // place without change animations.
        binding.rvHome.itemAnimator = null

        setUpLoadingDialog()
        observeAddOrRemoveWishItem()
        getSecondaryHome()
        observeHomeData()
        observeRemoveFromCart()
        observeAddToCart()
        binding.emptyState.btnRetry.setOnClickListener {
            getSecondaryHome()
        }

        binding.swipeRefresh.setOnRefreshListener {
            getSecondaryHome()
        }
    }

    /**
     * Opens search history with no arguments when the search box is tapped.
     */
    private fun navigateToSearchSuggestions(bundle: Bundle?) {
        val fragment = SearchHistoryFragment()
        fragment.arguments = bundle

        fragmentNavigation(fragment, "SearchHistoryFragment")
    }

    /**
     * Re-sent by retry and pull-to-refresh. The result comes back through secondaryHomeResponse.
     */
    private fun getSecondaryHome() {
        homeViewModel.secondaryHomeRequest(SecondaryHomeRequest(secondaryHomeID))
    }

    /**
     * Only acts when the first item is visible: it then goes back in the HomeHostFragment. It
     * never scrolls the list itself, and the cast throws if the parent is missing or of another
     * type.
     */
    fun scrollRecyclerViewToTop() {
        val visiblePosition = binding.rvHome.getCurrentVisiblePosition(binding.rvHome.layoutManager)
        if (visiblePosition != null && visiblePosition == 0) {
            (parentFragment as HomeHostFragment).goBack()
        }
    }

    /**
     * Loading shows the full-screen progress only when the request was not started by
     * pull-to-refresh. Failure shows the empty state with retry, and success hands off to
     * setHomeDataToUI.
     */
    private fun observeHomeData() {
        homeViewModel.secondaryHomeResponse.observe(viewLifecycleOwner) {state ->
            when (state) {
                is Resource.Success -> {
                    // A success with a null value throws at `!!`.
                    setHomeDataToUI(state.value!!)
                }

                is Resource.Failure -> {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.swipeRefresh.show()

                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.btnRetry.show()
                    // This text is set first, and handleApiError then receives the same views.
                    binding.emptyState.tvEmptyCart.text = getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.tvEmptyCart.show()
                    handleApiError(
                        state,
                        binding.emptyState.imgEmptyState,
                        binding.emptyState.tvMessage,
                        binding.emptyState.btnRetry,
                        binding.emptyState.tvEmptyCart
                    )
                    logAppErrorUtils(state, "home", newFireBaseEventLogger
                    )
                }

                is Resource.Loading -> {
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.hide()
                        binding.progressLayout.root.show()
                        binding.progressLayout.loadingGif.loadLoadingGif()
                        binding.emptyState.root.hide()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Fills the list only when status parses as "true", ignoring case. Each adapter update is
     * posted as a separate runnable, and they run in post order on the main thread. The loading
     * and empty views are hidden either way, so a false status leaves the list as it was with no
     * message.
     */
    private fun setHomeDataToUI(home: HomeResponse) {
        val status = home.status?.toBoolean() ?: false
        if (status) {
            val sliderItems = mutableListOf<CarouselItem>()
            // Throws if status is true but banner is null.
            for (b in home.banner!!) {
                sliderItems.add(CarouselItem(b?.image))
            }

            binding.rvHome.post {
                adapter?.setCategories(home.category?.filterNotNull()?.toMutableList())
            }
            binding.rvHome.post { adapter?.setBanners(sliderItems, home.banner?.filterNotNull()?.toMutableList(), null, null) }
            binding.rvHome.post { }
            binding.rvHome.post {
                adapter?.setSections(home.sections?.filterNotNull())
            }
            binding.rvHome.post {
                adapter?.setViewAllButtonClickListener(this)
            }
        }
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.swipeRefresh.show()

        binding.progressLayout.root.hide()
        binding.emptyState.root.hide()

    }

    /**
     * Inflates without attaching to the container; the base class decides when to attach.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSecondaryHomeBinding =
        FragmentSecondaryHomeBinding.inflate(inflater, container, false)

    /**
     * Acts only when the response status is "true": it drops the item from the view-model cart,
     * redraws the row chosen by fromCategorySectionClick, refreshes the cart counts (guest as "0"
     * plus guestID), and clears the item's animation flag. A false status changes nothing.
     */
    private fun observeRemoveFromCart() {
        homeViewModel.removeCartItemResponse.observe(viewLifecycleOwner) {state ->
            when (state) {
                is Resource.Success -> {
                    if (state.value?.status?.toBoolean() == true) {
                        itemID?.let { id -> homeViewModel.removeItemFromCart(id) }
                        if (fromCategorySectionClick == true) {
                            adapter?.homeSectionsAdapter?.updateCategorySectionItem(sectionPosition!!, itemPosition!!)
                        } else {
                            adapter?.homeSectionsAdapter?.updateItem(sectionPosition!!, itemPosition!!)
                        }
                        if (userID != null) {
                            (activity as MainActivity?)?.getCounts(userID, null)
                        } else {
                            (activity as MainActivity?)?.getCounts("0", guestID)
                        }
                        itemDetail?.showAnim = false
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(state)
                }

                is Resource.Loading -> {

                }

                else -> {}
            }
        }
    }

    /**
     * Hands the wish-list check to the section adapter.
     */
    private fun checkItemsInWishList() {
        adapter?.homeSectionsAdapter?.checkItemsInWishList()
    }

    /**
     * Redraws every row of the section adapter.
     */
    private fun notifyHomeSectionsAdapter() {
        adapter?.homeSectionsAdapter?.notifyDataSetChanged()
    }

    /**
     * Keeps the CartItem and quantity for the add observer. The quantity is minBuyableQty or 1, so
     * an item without it adds one unit. A guest is sent as user "0" with guestID.
     */
    fun addToCart(itemID: Int?, homeSectionPosition: Int, position: Int, item: CartItem, homeItem: Item?) {
        cartItem = item
        minBuyableQty = homeItem?.minBuyableQty ?: 1
        if (userID != null) {
            homeViewModel.addToCart(
                AddToCartRequest("", userID, itemID, homeItem?.minBuyableQty ?: 1, null, "PRODUCT", null, homeItem?.position,
                    homeItem?.queryID)
            )
        } else {
            homeViewModel.addToCart(
                AddToCartRequest("", "0", itemID, homeItem?.minBuyableQty ?: 1, null, "PRODUCT", guestID, homeItem?.position,
                    homeItem?.queryID
                )
            )
        }
    }

    /**
     * A false status shows the server message in a snackbar above the bottom navigation and stops.
     * alreadyInCart stops before the local cart, the row or the logs are touched. Otherwise the
     * stored CartItem gets the returned cartID and joins the local cart, the row is redrawn, and
     * the events and count refresh are queued on the executor.
     */
    private fun observeAddToCart() {
        homeViewModel.addToCartResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val cartResponse = it.value!!
                    val statusResponse = cartResponse.status.toBoolean()
                    if (!statusResponse) {
                        cartResponse.message?.let { it1 ->
                            requireActivity().findViewById<View>(android.R.id.content).snackBar(
                                it1, requireActivity().findViewById(R.id.bottomNav))
                        }
                        return@observe
                    }

                    if (cartResponse.alreadyInCart.toBoolean()) return@observe

                    cartItem?.let { item->
                        item.cartId = cartResponse.cartID
                        homeViewModel.addItemInCart(item)
                    }
                    if (fromCategorySectionClick == true) {
                        adapter?.homeSectionsAdapter?.updateCategorySectionItem(sectionPosition!!, itemPosition!!)
                    } else {
                        adapter?.homeSectionsAdapter?.updateItem(sectionPosition!!, itemPosition!!)
                    }
                    AppExecutor.getExecutorService().submit {
                        logAddToCartEvent()
                        logNewAddToCartEvent()
                    }
                    AppExecutor.getExecutorService().submit {
                        if (userID != null) {
                            (activity as MainActivity?)?.getCounts(userID, null)
                        } else {
                            (activity as MainActivity?)?.getCounts("0", guestID)
                        }
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }

                is Resource.Loading -> {

                }

                else -> {}
            }
        }
    }

    /**
     * Guests are sent as user "0" with guestID, so the request matches the guest form used in
     * addToCart.
     */
    private fun removeFromCart(cartID: Int, itemID: Int) {
        if (userID != null) {
            homeViewModel.removeCartItemResponse(RemoveCartItemRequest(cartID, userID, "PRODUCT", null, itemID))
        } else {
            homeViewModel.removeCartItemResponse(RemoveCartItemRequest(cartID, "0", "PRODUCT", guestID, itemID))
        }
    }

    /**
     * Public hook for other screens; it clears the cart mark for this id in regular sections.
     */
    fun itemRemovedFromCart(itemId: Int) {
        adapter?.homeSectionsAdapter?.itemRemovedFromCart(itemId)
    }

    /**
     * Public hook, like itemRemovedFromCart, for category-section items.
     */
    fun secCatItemRemovedFromCart(itemId: Int) {
        adapter?.homeSectionsAdapter?.secCatItemRemovedFromCart(itemId)
    }

    /**
     * userID is re-read first, since the returning screen may have logged the user in. Code 11
     * marks the returned item as in the cart in both section kinds, or switches to the cart tab
     * when no item id came back. Code 145 switches to the cart tab. Code 69 only marks the
     * returned item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val newItemID = if (data?.getStringExtra("itemID") != null && data.getStringExtra("itemID") != null) {
                data.getStringExtra("itemID")?.toInt()
            } else {
                null
            }
            if (newItemID != null) {
                // A non-numeric itemID extra throws NumberFormatException here.
                data?.getStringExtra("itemID")?.toInt()?.let {
                    adapter?.homeSectionsAdapter?.addItemInCart(it)
                    adapter?.homeSectionsAdapter?.addSecCategoryItemInCart(it)
                }
            } else {
                (activity as MainActivity?)?.selectCartFragment()
                (activity as MainActivity?)?.from = "NewItemDetails"
            }
        } else if (requestCode == 145 && resultCode == Activity.RESULT_OK) {
            //set cart Tab selected
            (activity as MainActivity?)?.selectCartFragment()
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            val newItemID = if (data?.getStringExtra("itemID") != null && data.getStringExtra("itemID") != null) {
                data.getStringExtra("itemID")?.toInt()
            } else {
                null
            }
            if (newItemID != null) {
                data?.getStringExtra("itemID")?.toInt()?.let {
                    adapter?.homeSectionsAdapter?.addItemInCart(it)
                    adapter?.homeSectionsAdapter?.addSecCategoryItemInCart(it)
                }
            }
        }
    }

    /**
     * A null name is logged as the text "null".
     */
    private fun logEventCategorySelected(id: Int, name: String?) {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["category_id"] = id.toString()
        eventDataMap["category_name"] = name.toString()
        cartlowEventsLogger.logEventCategorySelected(eventDataMap)
    }

    /**
     * Sends the shared add-to-cart map only when an item was stored; runs on the executor after a
     * successful add.
     */
    private fun logAddToCartEvent() {
        if (itemDetail != null) {
            val eventDataMap = eventData()
            cartlowEventsLogger.logAddToCartEvent(eventDataMap)
        }
    }

    /**
     * Unlike eventData, this map leaves out add_to_cart_from and only adds variant when a grade
     * exists. A null price or quantity throws, and the throw happens on the executor thread.
     */
    private fun logNewAddToCartEvent() {
        if (itemDetail != null) {
            val itemDetail = itemDetail!!
            val eventDataMap = HashMap<String, Any>()

            eventDataMap["timestamp"] = Date()
            eventDataMap["content_id"] = itemDetail.id?.toString() ?: "n/a"
            eventDataMap["content"] = itemDetail.itemTitle ?: "n/a"
            eventDataMap["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
            eventDataMap["brand_id"] = itemDetail.brandId ?: "n/a"
            eventDataMap["content_type"] = itemDetail.category ?: "n/a"
            eventDataMap["currency"] = itemDetail.currency ?: "n/a"
            eventDataMap["product_price"] = itemDetail.price!!.toDouble()
            eventDataMap["product_stock_status"] = checkStock(itemDetail.quantity!!)
            eventDataMap["quantity"] = minBuyableQty?.toLong() ?: 1L
            eventDataMap["product_brand"] = itemDetail.brand ?: "n/a"
            itemDetail.grade?.toString()?.let { eventDataMap["variant"] = it }

            newFireBaseEventLogger.logNewAddToCartEvent(eventDataMap)
        }
    }

    /**
     * Callers must check itemDetail first; a null item, price or quantity throws. The quantity
     * field is minBuyableQty (1 when unset), not the stock count.
     */
    private fun eventData(): HashMap<String, Any> {
        val eventDataMap = HashMap<String, Any>()
        eventDataMap["timestamp"] = Date()
        eventDataMap["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
        eventDataMap["content"] = itemDetail!!.itemTitle ?: "n/a"
        eventDataMap["content_type"] = itemDetail?.category ?: "n/a"
        eventDataMap["currency"] = itemDetail!!.currency ?: "n/a"
        eventDataMap["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
        eventDataMap["brand_id"] = itemDetail?.brandId ?: "n/a"
        eventDataMap["product_price"] = itemDetail!!.price!!.toDouble()
        eventDataMap["product_stock_status"] = checkStock(itemDetail?.quantity!!)
        eventDataMap["quantity"] = minBuyableQty?.toLong() ?: 1L
        eventDataMap["product_brand"] = itemDetail?.brand ?: "n/a"
        eventDataMap["variant"] = itemDetail?.grade?.toString() ?: "n/a"
        eventDataMap["add_to_cart_from"] = "Dash Board"
        return eventDataMap
    }

    /**
     * Here quantity is the item's stock count, while the add-to-cart events send the bought
     * quantity. A null price or quantity throws on the executor.
     */
    private fun logSelectItemEvent(itemDetail: Item?, sectionLabel: String?) {
        itemDetail ?: return
        val eventDataMap = HashMap<String, Any>()

        eventDataMap["timestamp"] = Date()
        eventDataMap["content_id"] = itemDetail.id?.toString() ?: "n/a"
        eventDataMap["content"] = itemDetail.itemTitle ?: "n/a"
        eventDataMap["content_type"] = itemDetail.category ?: "n/a"
        eventDataMap["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
        eventDataMap["currency"] = itemDetail.currency ?: "n/a"
        eventDataMap["product_price"] = itemDetail.price!!.toDouble()
        eventDataMap["brand_id"] = itemDetail.brandId ?: "n/a"
        eventDataMap["product_stock_status"] = checkStock(itemDetail.quantity!!)
        eventDataMap["quantity"] = itemDetail.quantity!!.toLong()
        eventDataMap["product_brand"] = itemDetail.brand?.toString() ?: "n/a"
        eventDataMap["page_name"] = sectionLabel.toString()
        if (fromPageID != null) {
            eventDataMap["page_id"] = fromPageID.toString()
        }
        itemDetail.grade?.toString()?.let { eventDataMap["variant"] = it }

        newFireBaseEventLogger.logSelectItemEvent(eventDataMap)
    }
    /**
     * Zero or negative stock counts as "Out of Stock"; for example, 3 gives "In Stock" and 0 gives
     * "Out of Stock".
     */
    private fun checkStock(quantity: Int) : String {
        return if (quantity > 0) "In Stock" else "Out of Stock"
    }
}
