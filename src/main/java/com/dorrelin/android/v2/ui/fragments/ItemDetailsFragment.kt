package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.VariationManager
import com.dorrelin.android.v2.adapters.HomeBottomWarrantyAdapter
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ItemDetailsSpecsAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductItemsAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.mappers.toAmazonAffiliate
import com.dorrelin.android.v2.mappers.toItemDetailsResult
import com.dorrelin.android.v2.mappers.toTabbyLink
import com.dorrelin.android.v2.mappers.toTamaraLink
import com.dorrelin.android.v2.models.CartQuantityModel
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.cartresponsenew.Item as CartResponseNewItem
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate
import com.dorrelin.android.v2.models.itemdetailsmodel.OtherGradeText
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarItemRequest
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.AffiliateItemRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import com.dorrelin.android.v2.network.requests.ItemGlanceViewRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.ui.activities.ChatActivity
import com.dorrelin.android.v2.ui.activities.FullImageActivity
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.SellerMessageChatIntent
import com.dorrelin.android.v2.ui.activities.WebViewActivity
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import com.dorrelin.android.v2.ui.fragments.orderdetailfragments.ContactSellerBottomFragment
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.expressDeliveryText
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.utils.extensions.handleReturnAndWarranty
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.invisible
import com.dorrelin.android.v2.utils.loadDataOnWebview
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.loadPriceStatusImage
import com.dorrelin.android.v2.utils.logAppErrorUtils
import com.dorrelin.android.v2.utils.openExternalBrowser
import com.dorrelin.android.v2.utils.setPaintFlags
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showCommonWebViewDialog
import com.dorrelin.android.v2.utils.showPdpConditionsDialog
import com.dorrelin.android.v2.utils.showSimpleAlignedAlertDialog
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_KSA
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.COUNTRY_UAE
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity.Companion.LOCALE_AR
import com.google.android.material.tabs.TabLayoutMediator
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber
/**
 * Hilt fills appPreferences before the view is created. The class is its own listener for the
 * similar-products, services, images, quantity, variation and related-products adapters, so taps
 * on adapter rows arrive in the overrides below, which mostly update fields and start view-model
 * requests.
 */
@AndroidEntryPoint(BaseFragment::class)
class ItemDetailsFragment : Hilt_ItemDetailsFragment<FragmentItemDetailsViewBinding>(),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener,
    RelatedProductsListener {
    /**
     * Cart row built from the similar product whose cart button was last tapped;
     * onSimilarCartClicked hands it to addSimilarProductToCart, which keeps it in cartItem until
     * the response supplies its cart id.
     */
    private var similarItem: CartResponseNewItem? = null

    /**
     * Id of the similar product last tapped for cart or wishlist; the wishlist path reads it with
     * !!, so it is assigned from the tapped product just before use.
     */
    private var selectedItemID: Int? = null

    /**
     * Variation code of what is shown: set to the default code by setOrResetVariation, cleared
     * when the variations are rebuilt, and replaced by the tapped variation's code in
     * onItemOfLevelClick.
     */
    private var localVariationCode: String? = null

    /**
     * Main original url of the first photo, set only when the result has photos; it is copied to
     * ItemDetailsActivity for the contact-seller sheet, so after a variation without photos it
     * still holds the earlier image.
     */
    private var itemImageUrl: String? = null

    private var photoList: List<Photo>? = null

    /**
     * Service ids that addToCart sent with the last request; after a successful add by a logged-in
     * user, observeAddToCart sends one service request for each of them.
     */
    private var selectedServicesList: List<Int>? = null

    private val homeBottomWarrantyAdapter: HomeBottomWarrantyAdapter by lazy {
        HomeBottomWarrantyAdapter()
    }

    /**
     * Units to add to the cart. Null until setItemDetailsData sets it to minBuyableQty, or 1 when
     * that is missing; the stepper listeners unwrap it with !!, so they depend on a result having
     * been shown first.
     */
    private var quantity: Int? = null

    /**
     * Null means no login, and cart, wishlist and question actions then take their guest or login
     * path. Reread from preferences in onResume and onActivityResult, since a login can happen on
     * another screen.
     */
    private var userID: String? = null

    /**
     * Device id from preferences, falling back to the one FortSdk reports; sent as guestID only in
     * guest requests.
     */
    private var guestID: String? = null

    /**
     * The "from" argument; it is also the fallback for source, and observeAddToCart skips
     * restarting MainActivity after buy now when it equals "Dash Board".
     */
    private var from: String? = null

    /**
     * Label for the add_to_cart_from event field; logAddToCartEvent reads it with !!, so each
     * caller sets it first.
     */
    private var addToCartFrom: String? = null

    /**
     * Grading page url from the result, handed to the conditions dialog in onLearnMoreClick.
     */
    private var gradingUrl: String? = null

    /**
     * Shop image, name and id of the current result; copied into ItemDetailsActivity's shared
     * fields for the contact-seller sheet, and storeID also goes into the seller-message request.
     */
    private var storeProfile: String? = null

    private var storeName: String? = null

    private var storeID: String? = null

    /**
     * Arguments of this fragment, taken with requireArguments in onViewCreated;
     * getItemIDFromExtras reads this field, so that assignment has to come first.
     */
    lateinit var bundle: Bundle

    private val itemViewModel: ItemDetailsViewModel by viewModels()

    /**
     * Page name and id added to select-item events when a similar or related product is opened
     * from this page.
     */
    private var fromPageName: String? = "similar item list"

    private var fromPageID: String? = "SIL"

    /**
     * Current product result, or null before the first successful load. It is replaced by a new
     * detail response, by a tapped variation and by merging each price-and-quantity response, and
     * the event helpers, prices and dialogs all read this field.
     */
    private var itemDetail: Result? = null

    private var amazonAffiliate: AmazonAffiliate? = null

    /**
     * Labels that checkStock returns for the event stock status.
     */
    private var inStock: String = "in stock"

    private var outStock: String = "out of stock"

    /**
     * Non-cancelable loading dialog built in onViewCreated; shown on the Loading state of the
     * seller-message and similar-product cart calls and dismissed by their results and by the
     * detail response.
     */
    private lateinit var mAlertDialog: Dialog

    lateinit var similarProductItemsAdapter: SimilarProductItemsAdapter

    private var itemPosition: Int = 0

    /**
     * Upper bound of the quantity stepper: the smaller of stock quantity and maxBuyableQty, each
     * taken as 1 when missing. With stock 3 and maxBuyableQty 5 it is 3; with both missing it is
     * 1.
     */
    private var maxBuyBack: Int = 1

    /**
     * Units in stock from the latest response; exactly 0 switches the sticky area to the wishlist
     * bar and logs a sold-out event.
     */
    private var stockQuantity = 0

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * True when the add came from buy now; observeAddToCart then goes on to the cart or restarts
     * MainActivity instead of only switching the button.
     */
    private var moveToNext = false

    private var showCount = false

    /**
     * Int form of the result id, set in setItemDetailsData and used for the cart request and the
     * local wishlist checks of the main product. While it is null, addOrRemoveFromWishList skips
     * its local toggle.
     */
    private var convertedItemID: Int? = null

    private var category: String? = null

    lateinit var arraylist: ArrayList<Item>

    private var source: String? = null

    private var oosPrevScreen: String? = null

    /**
     * Similar-product row waiting for a cart id; observeSimilarItemAddToCart stores it in the
     * local cart once the response carries cartID.
     */
    private var cartItem: CartResponseNewItem? = null

    private var itemID: String? = null

    private var item: ItemDetailPassingData? = null

    /**
     * Service row last checked or unchecked, with position as its adapter index; observeService
     * flips this row when the server answers, and onActivityResult codes 11 and 12 repeat the
     * toggle on it.
     */
    private var service: Service? = null

    private lateinit var servicesAdapter: ServicesAdapter

    /**
     * Rebuilt by setOrResetVariation whenever the result has variations enabled; null while no
     * such result has been shown.
     */
    private var variationMainAdapter: VariationMainAdapter? = null

    /**
     * Variation settings of the current result, with each element's id set to its list index.
     */
    private var variationSettingList: ArrayList<VariationSetting>? = null

    /**
     * Photo pager adapter, created together with the fragment; taps on a photo arrive in
     * onItemImageClicked.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)

    private var itemName: String? = "Unnamed"

    /**
     * Adapter index of the last toggled service. Delegates.notNull throws IllegalStateException if
     * it is read before onServiceItemChecked or onServiceItemUnChecked assigns it, which covers
     * observeService and onActivityResult codes 11 and 12.
     */
    var position by Delegates.notNull<Int>()

    /**
     * Function value that forwards a chosen plan to openPaymentPlan, which opens a web view only
     * for its two known plan types.
     */
    private val openPaymentPlan: (plan: ItemDetailsPaymentPlansModel) -> Unit = {

        openPaymentPlan(it)
    }

    /** Mirrors the buy-back icon and the search button for Arabic. */
    private fun flipBuyBackImage(locale: String?) {
        // A scaleX of -1 mirrors each view horizontally; other locales keep the scale the layout
        // gives.
        if (locale == LocaleAwareCompatActivity.LOCALE_AR) {
            binding.icHandsExchange.scaleX = -1f
            binding.itemToolbarLayout.btnSearch.scaleX = -1f
        }
    }

    /**
     * Sets up the whole screen, and the order matters in places: the loading dialog and both
     * adapters exist before any observer can use them, bundle is read before getItemIDFromExtras,
     * the detail observer is registered before the detail request, and the other observers are
     * registered once here for the lifetime of the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding a reference to this fragment, so layout expressions can reach
        // its public methods such as the dialog and web view openers.
        binding.detailFragment = this
        (activity as MainActivity).hideBottomNavigation()
        (activity as MainActivity).handleBanners(false)
        binding.askQuestionBtn.isEnabled = true
        binding.itemToolbarLayout.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(false)
        }
        flipBuyBackImage(
            appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            )
        )
        // Loading dialog: a custom view with an animated gif, not cancelable by back or outside
        // taps, and a transparent window so only the custom view is drawn.
        val dialogBuilder = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setView(dialogBuilder)
        }
        mAlertDialog = builder.create()
        val imgLogo: ImageView = dialogBuilder.findViewById(R.id.loadingGif)
        imgLogo.loadLoadingGif()
        binding.readMore.setPaintFlags()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both adapters receive locale and country, defaulting to English and UAE when no
        // preference is stored.
        servicesAdapter= ServicesAdapter(
            requireContext(),
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        )
        similarProductItemsAdapter = SimilarProductItemsAdapter(
            requireContext(),
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        )
        // A null user id marks a guest; the guest id is read as well so guest requests carry a
        // device id.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(
            AppPreferences.Key.DEVICE_ID,
            FortSdk.getDeviceId(requireContext())
        )
        binding.run {
            itemToolbarLayout.imgOrientation.visibility = View.GONE
            itemToolbarLayout.btnSearch.visibility = View.VISIBLE
            itemToolbarLayout.btnShare.visibility=View.GONE
            itemToolbarLayout.btnBack.visibility = View.VISIBLE
        }
        // This must run before any bundle call below. requireArguments() throws when the
        // fragment has no arguments.
        bundle = requireArguments()
        // getItemIDFromExtras returns a String in every case, so itemID is set here; without
        // either id argument it becomes "0" because Bundle.getInt defaults to 0.
        itemID = getItemIDFromExtras()
        item = bundle.getParcelable("item")
        from = bundle.getString("from")
        // The sold-out source screen for events is kept only when the argument exists; source
        // falls back to from when no source argument is given.
        if (bundle.getString("sold_out_prev_screen") != null)
            oosPrevScreen = bundle.getString("sold_out_prev_screen")
        source = if (bundle.getString("source") == null) {
            from
        } else {
            bundle.getString("source")
        }

        item?.item_title?.length
        category = arguments?.getString("type")
        observeItemDetailData()
        if (itemID != null) {
            getItemDetail(itemID!!)
        }

        // A summary passed by the caller is shown at once while the full details load; the image
        // pager stays hidden until the response has photos.
        if (item != null) {
            binding.itemDetails = item

            binding.itemImages.hide()
        }

        // Retry repeats the same detail request, so the observer runs through Loading again.
        binding.emptyState.btnRetry.setOnClickListener {
            if (itemID != null) {
                getItemDetail(itemID!!)
            }
        }
        binding.icHandsExchange.loadDrawable(R.drawable.ic_hands_exchange_buyback)

        binding.btnAssesYourItem.setOnClickListener {
            fragmentNavigation(BuybackHostFragment(), "BuybackHostFragment")
        }

        // Photo pager with a tab indicator; the empty configure lambda leaves the tabs without
        // text so they act as page dots.
        binding.itemImages.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = itemDetailImagesAdapter
        }
        TabLayoutMediator(binding.itemImagesIndicator, binding.itemImages) { _, _ -> }.attach()

        binding.rvService.adapter = servicesAdapter
        binding.rvSimilarProducts.adapter = similarProductItemsAdapter

        binding.itemToolbarLayout.btnBack.setOnClickListener {
            onBackClicked()
        }

        binding.itemToolbarLayout.btnSearch.setOnClickListener {
            fragmentNavigation(SearchHistoryFragment(), "SearchHistoryFragment")
        }

        // The button text doubles as its state: the go-to-cart text means the item is already in
        // the cart, so the tap opens the cart; otherwise the text is cleared behind the loading
        // gif while the add request runs, until observeAddToCart updates it.
        binding.btnAddToCart.setOnClickListener {
            if (binding.btnAddToCart.text == getString(R.string.go_to_cart)) {
                moveToCart()
            } else {
                binding.loadingCartGif.show()
                binding.btnAddToCart.text = ""
                if (userID != null)
                    addToCart(false)
                else
                    addToCart(false)
            }
        }

        // Disabled until a successful seller-message response enables it again, so repeated taps
        // do not send more requests meanwhile. A guest goes to login with code 95, and
        // onActivityResult clicks the button again after a successful login.
        binding.askQuestionBtn.setOnClickListener {
            if (userID != null) {
                binding.askQuestionBtn.isEnabled = false
                itemViewModel.getSellerMessageResponse(
                    ViewSellerMessagesRequest(userID = userID, itemID = itemID?.toIntOrNull(), shopID = storeID)
                )
            } else {
                startActivityForResult(Intent(requireActivity(), LoginActivity::class.java), 95)
            }
        }

        // Opens the search list filtered by this item's shop: storeID is a one-element string
        // list, and storeName and subCatList carry the shop name.
        binding.sellerProfileLay.setOnClickListener {
            val productsByCategoryAndBrandFragment = SearchFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("storeID", arrayListOf(itemDetail?.shopId?.toString()))
            bundle.putString("storeName", storeName)
            bundle.putString("LIST_NAME", "product detail page")
            bundle.putString("LIST_ID", "pdp")
            bundle.putString("subCatList", itemDetail?.shopName ?: null)
            productsByCategoryAndBrandFragment.arguments = bundle
            fragmentNavigation(productsByCategoryAndBrandFragment, "SearchFragment")
        }

        // Opens the search list filtered by this item's brand: storeID goes in as an Int only when
        // shopId exists, brandID as a one-element Int list, and subCatList carries the brand name.
        binding.itemFromBrandName.setOnClickListener {
            val productsByCategoryAndBrandFragment = SearchFragment()
            val bundle = Bundle()
            itemDetail?.let { itemDetailBrand ->
                itemDetailBrand.shopId?.let { shopId ->
                    bundle.putInt("storeID", shopId)
                }
            }

            bundle.putIntegerArrayList("brandID", arrayListOf(itemDetail?.brandId))
            bundle.putString("LIST_NAME", "product detail page")
            bundle.putString("LIST_ID", "pdp")
            bundle.putString("subCatList", itemDetail?.brand ?: null)
            productsByCategoryAndBrandFragment.arguments = bundle
            fragmentNavigation(productsByCategoryAndBrandFragment, "SearchFragment")
        }
        // Plus stops at maxBuyBack with a snackbar anchored above the sticky bar, singular wording
        // when the limit is 1 and plural above it. With maxBuyBack 2 and quantity 2 the tap shows
        // the plural message and leaves quantity at 2; from quantity 1 it becomes 2 and the plus
        // icon turns grey.
        binding.cartQuantityAdd.setOnClickListener {
            if (quantity!! >= maxBuyBack) {
                if (maxBuyBack == 1)
                    requireActivity().findViewById<View>(android.R.id.content).snackBar(
                        "${getString(R.string.only)} $maxBuyBack ${getString(R.string.item_is_available)}",
                        requireActivity().findViewById(R.id.itemDetailStickyView)
                    )
                else if (maxBuyBack > 1)
                    requireActivity().findViewById<View>(android.R.id.content).snackBar(
                        "${getString(R.string.only)} $maxBuyBack ${getString(R.string.items_are_available)}",
                        requireActivity().findViewById(R.id.itemDetailStickyView)
                    )
                addCartTintColor(quantity!!, maxBuyBack)
                return@setOnClickListener
            }
            quantity = quantity!! + 1
            binding.cartQuantityCount.text = quantity.toString()
            addCartTintColor(quantity!!, maxBuyBack)
        }
        // Minus stops at 1; each accepted step recolours both icons through addCartTintColor.
        binding.cartQuantityRemove.setOnClickListener {
            if (quantity!! > 1) {
                quantity = quantity!! - 1
                binding.cartQuantityCount.text = quantity.toString()
                addCartTintColor(quantity!!, maxBuyBack)
            }
        }
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // checkExistsItemInCart also sends its request here.
        observeAddOrRemoveWishItem()
        observeAddOrRemoveSimilarProductWishItem()
        observeSellerMessage()
        observeSimilarItemAddToCart()
        observeAffiliateResponse()
        observePriceAndQuantity()
        observeService()
        observeAddToCart()
        checkExistsItemInCart()
        observeSimilarProductItems()

        // The specs and description tabs share one area: each tap shows one list, hides the other
        // and moves the underline background to the tapped tab.
        binding.btnSpecs.setOnClickListener {
            binding.rvSpecs.show()
            binding.descView.hide()
            binding.btnSpecs.setBackgroundResource(R.drawable.bottom_stroke_bg)
            binding.btnDes.setBackgroundResource(R.drawable.background_borderless_square)
        }
        binding.btnDes.setOnClickListener {
            binding.rvSpecs.hide()
            binding.descView.show()
            binding.btnDes.setBackgroundResource(R.drawable.bottom_stroke_bg)
            binding.btnSpecs.setBackgroundResource(R.drawable.background_borderless_square)
        }

        binding.ivHeart.setOnClickListener{
            addOrRemoveWishlist()
        }

        binding.addToWishListLay.setOnClickListener{
            addOrRemoveWishlist()
        }
        // The link text doubles as its state: the see-less text collapses the description through
        // lessWebViewSize, any other text installs wrap-content params so the description shows in
        // full.
        binding.readMore.setOnClickListener {
            if(binding.readMore.text==getString(R.string.see_less)){
                lessWebViewSize()
            }else{
                binding.descViewText.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                binding.readMore.text=getString(R.string.see_less)
            }
        }
    }

    //endregion

    private fun checkExistsItemInCart() {
        // Asks the view model whether this item is in the cart and sets the button: true gives the
        // go-to-cart style, false the add-to-cart style with the total hidden. Failure and Loading
        // leave the button as it is.
        itemID?.let { itemViewModel.itemExistsInCartRequest(it) }
        itemViewModel.itemExistsInCartResponse.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Success -> {
                    if (response.value) {
                        changeAddToCartButtonToGoToCart()
                    } else {
                        changeAddToCartButtonAddGoToCart()
                    }
                }
                is Resource.Failure -> {
                }
                is Resource.Loading -> {
                }
            }
        })
    }

    private fun insertItemIDOfCart() {
        itemViewModel.insertItemIDOfCartResponse.observe(viewLifecycleOwner, Observer { })
    }

    /**
     * Opens the search list for this item's category; the search page receives catID as a
     * one-element list, since the later put replaces the earlier value under the same key, and the
     * category name as subCatList.
     */
    fun navigateToSeeMoreCategory() {
        val searchFragment = SearchFragment()
        val bundle = Bundle()
        itemDetail?.let {
            it.category_id?.let {
                bundle.putInt(
                    "catID",
                    it
                )
            }
        }
        bundle.putIntegerArrayList(
            "catID",
            arrayListOf(itemDetail?.category_id)
        )
        bundle.putString(
            "LIST_NAME",
            "product detail page"
        )
        bundle.putString("LIST_ID", "pdp")
        bundle.putString(
            "subCatList",
            itemDetail?.category
        )
        searchFragment.arguments = bundle
        fragmentNavigation(searchFragment, "SearchFragment")
    }

    /**
     * Sets the heart, label and background from the local wishlist store; a non-null lookup means
     * the id is saved.
     */
    private fun checkItemInWishList(itemID: Int) {
        if (WishListHelper.wishListIDExist(itemID) != null) {
            binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
            binding.tvMoveToWishList.text = getString(R.string.remove_from_wishlist)
            changeWishListBgColor(R.color.red)
        } else {
            binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
            binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
            changeWishListBgColor(R.color.colorAccent)
        }
    }

    /**
     * The inner background must be a GradientDrawable, the cast throws otherwise; setColor
     * recolours the shape and keeps its other drawing settings.
     */
    private fun changeWishListBgColor(color: Int) {
        (binding.addToWishListInnerLay.background as GradientDrawable).setColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), color)
            )
        )
    }

    /**
     * The deep-link id is used only when both "from" and "ITEM_ID_DEEPLINK" are present; otherwise
     * the Int "item_id" is turned into text. A bundle with item_id 5123 and no deep link gives
     * "5123"; one with neither key gives "0".
     */
    private fun getItemIDFromExtras(): String {
        return if (bundle.getString("from") != null && bundle.getString("ITEM_ID_DEEPLINK") != null
        ) {
            bundle.getString("ITEM_ID_DEEPLINK").toString()
        } else {
            bundle.getInt("item_id").toString()
        }
    }

    private fun navigateToSearchSuggestions(bundle: Bundle) {
        val fragment = SearchHistoryFragment()

        fragment.arguments = bundle
        if (parentFragment == null) {
            (activity as MainActivity).addFragment(
                fragment,
                "SearchHistoryFragment", true
            )

        } else {
            (parentFragment as HomeHostFragment).addFragment(
                fragment,
                "SearchHistoryFragment", true
            )
        }
    }

    private fun navigateToBuyBack(bundle: Bundle) {
        val fragment = BuybackHostFragment()

        fragment.arguments = bundle
        if (parentFragment == null) {
            (activity as MainActivity).addFragment(
                fragment,
                "BuybackHostFragment", true
            )

        } else {
            (parentFragment as HomeHostFragment).addFragment(
                fragment,
                "BuybackHostFragment", true
            )
        }
    }

    /**
     * Collapses the description web view to 250 pixels; the height is changed on the existing
     * params object, and hiding then showing the view makes it lay out again with the new height.
     */
    private fun lessWebViewSize() {
        binding.descViewText.hide()
        binding.descViewText.layoutParams.height = 250
        binding.descViewText.show()
        binding.readMore.text = getString(R.string.see_all)
    }

    /**
     * Guests are sent to login with request code 13, and onActivityResult runs the wishlist toggle
     * after a successful login.
     */
    private fun addOrRemoveWishlist() {
        if (userID != null) {
            addOrRemoveFromWishList()
        } else {
            val loginIntent = Intent(requireActivity(), LoginActivity::class.java)
            startActivityForResult(loginIntent, 13, null)
        }
    }

    /**
     * With variation attributes the specs list is shown; without them the specs tab disappears
     * and, when a description exists, the description button is restyled as a full-width 18dp
     * header with fixed pixel margins and padding.
     */
    private fun removeSpecsTab() {
        binding.specsLay.show()
        if (itemDetail?.productVariations?.attributes?.isNullOrEmpty() == false) {
            binding.rvSpecs.show()
        } else {
            binding.btnSpecs.hide()
            binding.rvSpecs.hide()
            if (itemDetail?.itemDescription.isNullOrEmpty().not()) {
                binding.descView.show()
                binding.btnDes.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                binding.btnDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(50, 10, 50, 20)
                binding.btnDes.setPadding(0, 0, 0, 15)
                binding.btnDes.layoutParams = layoutParams
                binding.btnDes.show()
            }
        }
    }

    private fun onBackClicked() {
        val activity = (activity as MainActivity)
        activity.onBackPressed()
    }

    /**
     * The heart, label, colour, local store and MainActivity's wishlist are toggled at once from
     * the local state, before the server answers. The same removeFromWishList request is then sent
     * for either direction using itemID, and observeAddOrRemoveWishItem only handles its loading
     * gif and errors.
     */
    private fun addOrRemoveFromWishList() {
        convertedItemID?.also { convertedItemID ->
            if (WishListHelper.wishListIDExist(convertedItemID) != null) {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
                binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
                (activity as MainActivity).refreshWishList(
                    convertedItemID,
                    false
                )
                WishListHelper.deleteByID(convertedItemID)
                logRemoveFromWishlistEvent()
                changeWishListBgColor(R.color.colorAccent)

            } else {
                (activity as MainActivity).refreshWishList(
                    convertedItemID,
                    true
                )
                binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
                binding.tvMoveToWishList.text = getString(R.string.remove_from_wishlist)
                WishListHelper.insert(convertedItemID)
                logAddToWishlistEvent()
                changeWishListBgColor(R.color.red)

            }
        }
        itemID?.also {
            val item = WishListRemoveOrAddRequest(userID, it.toString())
            itemViewModel.removeFromWishList(item)
        }
    }

    /**
     * A failure shows a toast and leaves the already toggled heart as it is.
     */
    private fun observeAddOrRemoveWishItem() {

        itemViewModel.addRemoveFromWishListResponse.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Success -> {
                    binding.loadingWishlistGif.hide()
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {

                    } else {
                    }
                }
                is Resource.Failure -> {
                    binding.loadingWishlistGif.hide()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    binding.loadingWishlistGif.show()
                }
            }
        })
    }

    /**
     * With status true the chat screen opens with the response put into the intent by
     * SellerMessageChatIntent; a negative request code returns no result, so the call acts as
     * startActivity.
     */
    private fun observeSellerMessage() {
        itemViewModel.viewSellerMessagesResponse.observe(viewLifecycleOwner, Observer {

            when (it) {
                is Resource.Success -> {
                    mAlertDialog?.dismiss()
                    val response = it.value
                    if (java.lang.Boolean.parseBoolean(response.status)) {
                        val intent = Intent(requireActivity(), ChatActivity::class.java)
                        SellerMessageChatIntent(response)(intent)

                        startActivityForResult(intent, -1, null)
                        binding.askQuestionBtn.setEnabled(true)
                    } else {
                        // The sheet reads the product and its subjects from ItemDetailsActivity's
                        // shared fields, so they are set here as the activity sets them.
                        ItemDetailsActivity.userID = userID
                        ItemDetailsActivity.itemID = itemID?.toIntOrNull()
                        ItemDetailsActivity.storeID = storeID
                        ItemDetailsActivity.itemName = itemName.toString()
                        ItemDetailsActivity.storeProfile = storeProfile
                        ItemDetailsActivity.itemImageUrl = itemImageUrl
                        ItemDetailsActivity.messageQueries.clear()
                        ItemDetailsActivity.messageQueries = response.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
                        // The ask-about prompt is put at index 0 so it heads the option list the
                        // sheet shows.
                        ItemDetailsActivity.messageQueries.add(
                            element = ViewSellerMessageOptions(
                                getString(
                                    R.string.ask_about
                                )
                            ), index = 0
                        )
                        val contactSellerBottomFragment = ContactSellerBottomFragment()
                        contactSellerBottomFragment.show(
                            childFragmentManager,
                            "ContactSellerBottomFragment"
                        )
                        binding.askQuestionBtn.setEnabled(true)
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog?.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        })
    }

    /**
     * Builds the add request from the current quantity, 1 when unset, and the services checked in
     * the adapter, sending null rather than an empty id list. A logged-in user is sent with a null
     * guest id; a guest is sent as user "0" with guestID. moveToNext is kept so observeAddToCart
     * knows whether this was buy now.
     */
    fun addToCart(moveToNext: Boolean) {
        this.moveToNext = moveToNext

        // Get service IDs ONLY from adapter
        val serviceIds = servicesAdapter.currentList.filter { it.isChecked }.mapNotNull { it.serviceId }
        selectedServicesList = serviceIds
        if (userID != null) {
            val addToCartRequest = AddToCartRequest(
                "",
                userID,
                convertedItemID,
                quantity ?: 1,
                serviceIds.ifEmpty { null },
                "PRODUCT",
                null,
                item?.position,
                item?.queryID
            )
            itemViewModel.addToCart(addToCartRequest)
        } else {
            val addToCartRequest = AddToCartRequest(
                "",
                "0",
                convertedItemID,
                quantity ?: 1,
                serviceIds.ifEmpty { null },
                "PRODUCT",
                guestID,
                item?.position,
                item?.queryID
            )
            itemViewModel.addToCart(addToCartRequest)
        }
    }

    /**
     * Shows a title and message in the forgot-password layout with one OK button; the dialog
     * cannot be cancelled, so OK closes it, and the window is made transparent so only the
     * layout's own background shows.
     */
    fun showErrorAlertDialog(title: String, message: String) {
        val binding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
            LayoutInflater.from(requireContext()), R.layout.forgot_pass_dialog_layout, null, false
        )
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        builder.setCancelable(false)
        val alertDialog = builder.show()
        binding.tvTitle.text = title
        binding.tvDescription.text = message
        val ok = binding.btnOk
        ok.setOnClickListener { alertDialog.dismiss() }
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Success re-enables the button and, when status is true, attaches each selected service for
     * logged-in users. An item already in the cart goes straight to the cart for buy now and only
     * switches the button otherwise. A new item is stored in the local cart with its cart id,
     * logged as added from Product Detail, and for buy now logged again as buy_now before
     * MainActivity restarts in a new task unless from is "Dash Board". status false shows the
     * server message in a dialog.
     */
    fun observeAddToCart() {
        itemViewModel.addToCartResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.loadingCartGif.hide()
                    binding.btnAddToCart.isEnabled = true
                    if (response.value.status.toBoolean()) {
                        if (userID != null) {
                            selectedServicesList?.let { list ->
                                if (list.isNotEmpty()) {
                                    list.forEach { serviceId ->
                                        requestService(serviceId)
                                    }
                                }
                            }
                        }
                        if (response.value.alreadyInCart.toBoolean()) {
                            if (moveToNext) {
                                moveToCart()
                            } else {
                                changeAddToCartToMove(response.value)
                            }
                        } else {
                            itemID?.let { itemViewModel.insertItemIDOfCart(it) }
                            changeAddToCartToMove(response.value)
                            itemViewModel.addItemInCart(
                                CartResponseNewItem(
                                    itemId = convertedItemID,
                                    cartId = response.value.cartID
                                )
                            )
                            addToCartFrom = "Product Detail"
                            logAddToCartEvent()
                            if (moveToNext) {
                                addToCartFrom = "buy_now"
                                logAddToCartEvent()
                                if (!from.equals("Dash Board")) {
                                    val i = Intent(requireActivity(), MainActivity::class.java)
                                    i.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivityForResult(i, -1, null)
                                }
                            }
                        }
                    } else {
                        Timber.d("ItemDetailsActivity: error false")
                        response.value.message?.let {
                            showErrorAlertDialog(getString(R.string.sorry), it)
                            binding.btnAddToCart.text = getString(R.string.add_to_cart)
                        }
                    }
                }

                is Resource.Failure -> {
                    binding.btnAddToCart.isEnabled = true
                    binding.btnAddToCart.text = getString(R.string.add_to_cart)
                    binding.loadingCartGif.hide()
                    handleApiErrorWithToast(response)
                }

                is Resource.Loading -> {
                    // Loading disables the button, so a second tap cannot send another add while
                    // one is pending.
                    binding.loadingCartGif.show()
                    binding.btnAddToCart.isEnabled = false
                }
            }
        }
    }

    /**
     * Shows the cart total from the add response: the item count, the total price through
     * setTotalAmountLay, then the go-to-cart button; MainActivity's counts are refreshed with the
     * same user and guest ids.
     */
    private fun changeAddToCartToMove(addToCartResponse: AddToCartResponse) {
        binding.loadingCartGif.hide()
        binding.tvTotal.show()
        binding.tvMarketPriceSecondary.hide()
        binding.tvTotal.text = addToCartResponse.totalItems
        setTotalAmountLay(addToCartResponse)
        binding.totalAmountLay.show()
        changeAddToCartButtonToGoToCart()
        (activity as MainActivity).getCounts(userID, guestID)
    }

    private fun changeAddToCartButtonToGoToCart() {
        binding.btnAddToCart.text = getString(R.string.go_to_cart)
        binding.btnAddToCart.setBackgroundResource(R.drawable.coloraccent_buttons_square)
    }

    /**
     * Resets the button to add-to-cart and hides the total; the secondary market price shows only
     * for a non-null, non-zero market price and is made invisible otherwise, so it keeps its
     * space.
     */
    private fun changeAddToCartButtonAddGoToCart() {
        binding.btnAddToCart.text = getString(R.string.add_to_cart)
        binding.btnAddToCart.setBackgroundResource(R.drawable.primary_buttons_square)
        binding.tvTotal.hide()
        if (itemDetail?.marketPrice != null && itemDetail?.marketPrice != 0.0) {
            binding.tvMarketPriceSecondary.show()
        } else {
            binding.tvMarketPriceSecondary.invisible()
        }
    }

    /**
     * The buy-now event is logged on the shared executor; the cart page receives from
     * "itemDetailsFragment".
     */
    private fun moveToCart() {
        addToCartFrom = "buy_now"
        AppExecutor.getExecutorService().submit { logBuyNowEvent() }
        val cartFragment = CartFragment()
        val bundle = Bundle()
        bundle.putString("from", "itemDetailsFragment")
        cartFragment.arguments = bundle
        fragmentNavigation(cartFragment, "CartFragment")
    }

    /**
     * Pushes a page into the host this fragment lives in: ProfileHostFragment or HomeHostFragment
     * when the parent's tag names one of them, otherwise MainActivity. The check uses the parent's
     * fragment tag, so a host added under another tag falls through to MainActivity.
     */
    private fun fragmentNavigation(fragment: Fragment, fragmentName: String) {
        localOnPause()
        val parentFragment: Fragment? = parentFragment
        val tag: String? = parentFragment?.tag
        if (tag != null) {
            when (tag) {
                "ProfileHostFragment" -> {
                    (parentFragment as ProfileHostFragment).addFragment(fragment, fragmentName, true)
                    return
                }

                "HomeHostFragment" -> {
                    (parentFragment as HomeHostFragment).addFragment(fragment, fragmentName, true)
                    return
                }
            }
        }
        (activity as MainActivity).addFragment(fragment, fragmentName, true)
    }

    /**
     * Along with the id it sends the position and queryID of the caller's summary, the raw_data
     * argument and the device id; the summary values are null when no summary was passed.
     */
    private fun getItemDetail(itemID: String) {
        itemViewModel.getItemDetails(
            itemID,
            item?.position,
            item?.queryID,
            userID,
            arguments?.getString("raw_data"),
            appPreferences.getString(
                AppPreferences.Key.DEVICE_ID,
                FortSdk.getDeviceId(requireContext())
            )
        )
    }

    // Fills the item details screen from the latest response and handles each load state.
    private fun observeItemDetailData() {
        itemViewModel.itemDetailsResponse.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Success -> {
                    val itemDataResponse = it.value
                    mAlertDialog.dismiss()
                    // Boolean.parseBoolean is true only for the text "true" in any letter case;
                    // null or any other text leads to the empty state with the server message.
                    if (java.lang.Boolean.parseBoolean(itemDataResponse.status)) {
                        itemDetail = itemDataResponse.result
                        if (itemDetail !=null){
                            gradingUrl = itemDetail?.gradingUrl
                            setOrResetVariation()
                            binding.tvFreeDelivery.setText(requireContext().expressDeliveryText(itemDetail?.shippingText))
                            // Arabic puts the currency text after the amount and other locales put
                            // it before; Locale.US keeps a dot and two decimals in both. A market
                            // price of 1299.5 in UAE gives "1299.50" then the AED text in Arabic,
                            // and the AED text then "1299.50" otherwise; a country other than UAE
                            // or KSA uses the kwt text.
                            if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                                if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_UAE
                                ) {
                                    binding.currencyView.setCurrency(getString(R.string.aed))
                                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                    binding.itemMarketPrice.text = "${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)} ${getString(R.string.aed)}"
                                } else if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_KSA
                                ) {
                                    binding.itemMarketPrice.text = "${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)} ${getString(R.string.sar)}"
                                    binding.currencyView.setCurrency(getString(R.string.sar))
                                    binding.currencyView.setPrice(String.format(Locale.US,"%.2f",itemDetail?.mainprice))
                                } else {
                                    binding.currencyView.setCurrency(getString(R.string.kwt))
                                    binding.currencyView.setPrice(String.format(Locale.US,"%.2f",itemDetail?.mainprice))

                                    binding.itemMarketPrice.text = "${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)} ${getString(R.string.kwt)}"
                                }
                            }else{
                                if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_UAE
                                ) {
                                    binding.currencyView.setCurrency(getString(R.string.aed))
                                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                    binding.itemMarketPrice.text = "${getString(R.string.aed)} ${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)}"
                                } else if (appPreferences.getString(
                                                AppPreferences.Key.COUNTRY,
                                                LocaleAwareCompatActivity.COUNTRY_UAE
                                        ) == LocaleAwareCompatActivity.COUNTRY_KSA
                                ) {
                                    binding.currencyView.setCurrency(getString(R.string.sar))
                                    binding.currencyView.setPrice(String.format(Locale.US,"%.2f",itemDetail?.mainprice))
                                    binding.itemMarketPrice.text = "${getString(R.string.sar)} ${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)}"
                                } else {
                                    binding.currencyView.setCurrency(getString(R.string.kwt))
                                    binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))

                                    binding.itemMarketPrice.text = "${getString(R.string.kwt)} ${String.format(Locale.US,"%.2f",itemDetail?.marketPrice)}"
                                }

                            }

                            // Replaces the caller's summary with the same fields from the
                            // response; the discount is passed as text, so a null discount becomes
                            // "null".
                            binding.setItemDetails(
                                    ItemDetailPassingData(
                                            itemDetail?.itemTitle,
                                            itemDetail?.currency,
                                            itemDetail?.mainprice,
                                            itemDetail?.marketPrice,
                                            itemDetail?.discountPercentage.toString(),
                                            itemDetail?.quantity,
                                            itemDetail?.grade?.grade,
                                            itemDetail?.grade?.color,
                                            itemDetail?.shippingTime,
                                            itemDetail?.liked,
                                            null
                                    )
                            )

                            // The pager stays hidden here and is shown further down only when the
                            // result has photos.
                            binding.itemImages.hide()

                            // A successful response must carry quantity.
                            stockQuantity = itemDetail?.quantity!!
                            storeProfile = itemDetail?.shopImage
                            itemName = itemDetail!!.itemTitle.toString()
                            if (itemDetail != null && itemDetail?.photos != null) {
                                if (itemDetail?.photos?.isNotEmpty() == true) {
                                    itemImageUrl = itemDetail!!.photos?.get(0)?.itemUrlMainOriginal
                                }
                            }
                            storeID = itemDetail!!.shopId?.toString()
                            storeName = itemDetail!!.shopName?.toString()
                            binding.itemDetailStickyView.show()
                            checkItemStockStatus()
                            binding.itemResult = itemDetail
                            binding.grade = itemDetail!!.grade
                            itemDetailImagesAdapter.submitList(itemDetail!!.photos)
                            photoList = itemDetail?.photos
                            binding.itemImagesIndicator.setVisibility(View.VISIBLE)
                            // The service area is shown only for a non-empty list; Loading hid it
                            // beforehand, so without services it stays hidden.
                            if (itemDetail!!.services?.isNotEmpty() == true) {
                                binding.rvServiceLay.show()
                            }
                            servicesAdapter.submitList(itemDetail!!.services)
                            amazonAffiliate = itemDetail?.amazonAffiliate
                            binding.amazonAffiliate = itemDetail?.amazonAffiliate
                            // setItemDetailsData then sets the description, wishlist state,
                            // quantity limits, warranty list, prices and checkout bar, and
                            // requests the similar items.
                            setItemDetailsData(itemDataResponse.result)
                        }else{
                            // With status true but no result, only the specs area is adjusted
                            // here; the share button and the content views below are still set up.
                            removeSpecsTab()
                        }

                        // Sharing sends the title and product url as plain text through the system
                        // chooser, reading itemDetail at tap time, so after a variation change its
                        // url is shared.
                        binding.btnShare.setOnClickListener {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "${itemDetail?.itemTitle}\n${itemDetail?.productUrl}")
                            startActivity(Intent.createChooser(shareIntent, "Share"))

                            // fire analytics
                            logShareEvent()
                        }

                        if (!itemDetail?.photos.isNullOrEmpty())
                            binding.itemImages.show()

                        binding.contentGroup.show()
                        binding.itemLayout.show()
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.hide()
                        binding.itemFrom.show()
                        binding.itemFromBrandName.show()

                        // The seller row needs both a shop id and a non-empty shop name.
                        if (itemDetail?.shopId!=null && !itemDetail?.shopName.isNullOrEmpty()) {
                            binding.sellerProfileLay.show()
                        } else {
                            binding.sellerProfileLay.hide()
                        }
                        // Stock, price drop and availability come from this second request;
                        // observePriceAndQuantity merges its answer into itemDetail.
                        if (itemID != null) {
                            itemViewModel.getItemPriceAndQuantity(itemID!!)
                        }

                    } else {
                        // status false: the empty state shows the server message with a timeout
                        // image, and the content, sticky bar and availability are hidden.
                        mAlertDialog.dismiss()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text = itemDataResponse.message
                        binding.emptyState.tvEmptyCart.text = getString(R.string.someting_went_wrong_message)
                        binding.progressLayout.root.hide()
                        binding.contentGroup.hide()
                        binding.rvServiceLay.hide()
                        binding.itemLayout.hide()
                        binding.itemDetailStickyView.hide()
                        binding.itemAvailability.hide()
                        binding.itemFrom.hide()
                        binding.itemFromBrandName.hide()
                        binding.emptyState.imgEmptyState.loadDrawable(R.drawable.connection_time_out)
                    }
                }
                is Resource.Failure -> {
                    // A failed call shows the empty state with retry, logs the failure under
                    // "pdp_" plus the item id, and then hands the empty-state views to
                    // handleApiError.
                    mAlertDialog.dismiss()
                    binding.contentGroup.hide()
                    binding.rvServiceLay.hide()
                    binding.itemLayout.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.tvMessage.text =
                            getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.btnRetry.show()
                    binding.itemFrom.hide()
                    binding.itemFromBrandName.hide()

                    binding.itemDetailStickyView.hide()
                    logAppErrorUtils(it, "pdp_$itemID", newFireBaseEventLogger)

                    binding.emptyState.tvEmptyCart.text =
                            getString(R.string.please_check_your_internet_connection)
                   handleApiError(it, binding.emptyState.imgEmptyState, binding.emptyState.tvMessage, binding.emptyState.btnRetry, binding.emptyState.tvEmptyCart)
                }
                is Resource.Loading -> {
                    // Loading hides all content and shows the loading gif; the sticky bar and
                    // service area come back only with a successful result.
                    binding.contentGroup.hide()
                    binding.itemLayout.hide()
                    binding.itemDetailStickyView.hide()
                    binding.progressLayout.root.show()
                    binding.emptyState.root.hide()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.rvServiceLay.hide()
                    binding.itemFrom.hide()
                    binding.itemFromBrandName.hide()
                }
            }
        }
    }

    /**
     * Similar items are looked up by this result's id as text and its category id;
     * observeSimilarProductItems shows them.
     */
    private fun getSimilarItems(itemDetail: Result) {
        itemViewModel.getSimilarProductItems(
            SimilarItemRequest(
                itemDetail.id?.toString(),
                itemDetail.category_id
            )
        )
    }

    /**
     * Runs only when the result has variations with variationIsEnable equal to 1; any other result
     * leaves the current variation views and specs adapter in place.
     */
    private fun setOrResetVariation() {
        //* rebuild the variation views only when variations are enabled
        if (itemDetail != null && itemDetail!!.productVariations != null) {
            itemDetail!!.productVariations!!.variationIsEnable?.let {
                if (it == 1) {

                    //* reset the first-time flags so the variation data is fetched again
                    variationMainAdapter?.variationLevelsAdapter = null
                    variationMainAdapter = null
                    // The first-time flags and VariationManager fields are shared by all instances
                    // of this fragment, so this reset reaches them too.
                    isFirstTime = true
                    isVariationFirstTime = true
                    localVariationCode = null
                    //* make this null to  to fetch its data again from next time for case when previous getted data has varaition
                    variationSettingList = null
                    VariationManager.newVariationSettingList = null
                    VariationManager.variationCode = null

                    binding.rvVariations.adapter = null
                    Log.d("LocalOnResumeData", itemDetail?.itemTitle.toString())
                    // The specs list is filled from the variation attributes here, so it is filled
                    // only for products with variations enabled.
                    val adapter = ItemDetailsSpecsAdapter()
                    binding.rvSpecs.adapter = adapter
                    adapter.submitList(itemDetail?.productVariations?.attributes)

                    variationSettingList =
                        itemDetail?.productVariations?.variationSettings as ArrayList<VariationSetting>
                    // VariationManager gets the same list object, so the index ids set just below
                    // are visible there too; two settings such as colour and storage get ids 0 and
                    // 1.
                    VariationManager.newVariationSettingList = variationSettingList
                    localVariationCode = itemDetail?.productVariations?.defaultVariationCode
                    itemDetail?.localVariationCode =
                        itemDetail?.productVariations?.defaultVariationCode
                    //* use each variation setting's list position as its id
                    variationSettingList!!.forEachIndexed { index, element ->
                        element.id = index
                    }

                    // The new adapter gets this fragment as listener, so a tapped level arrives in
                    // onItemOfLevelClick.
                    variationMainAdapter = VariationMainAdapter(
                        requireContext(),
                        itemDetail?.productVariations,
                        itemDetail,
                        this@ItemDetailsFragment
                    )
                    binding.rvVariations.adapter = variationMainAdapter
                    variationMainAdapter?.submitList(variationSettingList)


                }
            }

        }
    }

    /**
     * Exactly 0 counts as sold out: the wishlist bar replaces the cart bar and total, and a
     * sold-out event and user property are logged; any other value shows the cart bar.
     */
    private fun checkItemStockStatus() {
        if (stockQuantity == 0) {
            binding.addToWishListLay.show()
            binding.myCartStickyView.hide()
            binding.totalAmountLay.hide()
            logProductSoldOutEvent()
            newFireBaseEventLogger.setOutOfStockUserProperty()
        } else {
            binding.addToWishListLay.hide()
            binding.myCartStickyView.show()
            binding.totalAmountLay.show()
        }
    }

    /**
     * With a cart response the total is its totalPrice; without one it is mainprice times
     * minBuyableQty, taken as 1 when missing, or 0.0 without a price. A main price of 49.5 with
     * minBuyableQty 2 shows "99.00".
     */
    private fun setTotalAmountLay(response: AddToCartResponse?) {
        binding.totalCurrencyView.setCurrency(getCurrency(appPreferences, requireContext()))
        binding.totalCurrencyView.setPrice(
            when (response != null) {
                true -> String.format(Locale.US, "%.2f", response!!.totalPrice)
                else -> {
                    String.format(
                        Locale.US,
                        "%.2f",
                        (itemDetail?.minBuyableQty?.toInt() ?: 1).let { quantity ->
                            itemDetail?.mainprice?.times(quantity)
                        } ?: 0.0
                    )
                }
            }
        )
    }

    /**
     * Fills every view that depends on one result, for a new detail response and for a tapped
     * variation; loadImages false keeps the pager's current photos.
     */
    private fun setItemDetailsData(itemDetailsResult: Result?, loadImages : Boolean = true) {
        var descrtiption = itemDetailsResult?.itemDescription
        // In Arabic a non-empty description is wrapped in an RTL html page so the web view lays it
        // out right to left.
        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR && !descrtiption.isNullOrEmpty()) {
            descrtiption = "<html dir=\"rtl\" lang=\"ar\"><body>" + itemDetailsResult?.itemDescription + "</body></html>"
        }
        // Without a description its tab and text are hidden, and the specs area as well when there
        // are no attributes either.
        if (descrtiption.isNullOrEmpty()) {
            binding.descView.hide()
            binding.btnDes.hide()
            if (itemDetailsResult?.productVariations?.attributes.isNullOrEmpty() && descrtiption.isNullOrEmpty())
                binding.specsLay.hide()
        }
        if (descrtiption != null) {
            binding.descViewText.settings.textZoom = resources.getDimensionPixelSize(R.dimen._25sdp)
            loadDataOnWebview(descrtiption, binding.descViewText, appPreferences)
            // Descriptions with itemDescriptionLength above 500 start collapsed with a read-more
            // link; shorter ones show in full with the link hidden.
            if ((itemDetailsResult?.itemDescriptionLength ?: 0) > 500) {
                binding.readMore.show()
                lessWebViewSize() }
            else {
                binding.readMore.hide()
            }
        }

        // The id is stored as convertedItemID for cart and wishlist calls, and the heart is set
        // from the local wishlist.
        itemDetailsResult?.id?.toInt()?.let {
            convertedItemID = it
            checkItemInWishList(it) }
        itemDetailsResult?.let { getSimilarItems(it) }
        binding.itemFromBrandName.paintFlags = binding.itemFromBrandName.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        removeSpecsTab()
        itemDetailsResult!!.productUrl?.let { binding.btnShare.show() } ?: binding.btnShare.hide()
        // The stepper starts at minBuyableQty, or 1 when missing. With minBuyableQty 3 the count
        // shows 3 and the availability line shows minBuyableQuantityText; with 1 or none,
        // quantityMessage is shown only when isQuantityMessage is true.
        quantity = if (itemDetailsResult.minBuyableQty == null) 1 else itemDetailsResult.minBuyableQty
        if (itemDetailsResult.minBuyableQty != null && itemDetailsResult.minBuyableQty!! > 1) {
            binding.itemAvailability.text = itemDetailsResult.minBuyableQuantityText
            binding.itemAvailability.show()
        } else if (itemDetailsResult.isQuantityMessage == true) {
            binding.itemAvailability.show()
            binding.itemAvailability.text = itemDetailsResult.quantityMessage
        } else binding.itemAvailability.hide()
        binding.cartQuantityCount.text = (itemDetailsResult.minBuyableQty ?: 1).toString()
        // Stock 10 with maxBuyableQty 4 gives a limit of 4; stock 2 with maxBuyableQty 4 gives 2.
        maxBuyBack = if ((itemDetailsResult.quantity ?: 1) < (itemDetailsResult.maxBuyableQty ?: 1))
            (itemDetailsResult.quantity ?: 1)
        else (itemDetailsResult.maxBuyableQty ?: 1)

        // warranty and return data
        val warrantyTypeData = arrayListOf<HomeBottomWarrantyData?>()
        // handleReturnAndWarranty builds the warranty and return rows from the result, with the
        // binding also passed in.
        val homeWarrantyTypeList =
            handleReturnAndWarranty(itemDetailsResult, warrantyTypeData, binding)

        val context = requireContext()
        // the list itself does not scroll, the enclosing screen does
        binding.rvWarrantyTypes.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvWarrantyTypes.adapter = homeBottomWarrantyAdapter
        homeBottomWarrantyAdapter.submitList(homeWarrantyTypeList)

        if (itemDetailsResult.productUrl != null) binding.btnShare.show() else binding.btnShare.hide()
        // setAllPricesLay sets the main, market and secondary prices and the default total.
        setAllPricesLay(itemDetailsResult)
        val data = ItemDetailPassingData(
            itemDetailsResult.itemTitle,
            itemDetailsResult.currency,
            itemDetailsResult.mainprice,
            itemDetailsResult.marketPrice,
            itemDetailsResult.discountPercentage.toString(),
            itemDetailsResult.quantity,
            itemDetailsResult.grade?.grade,
            itemDetailsResult.grade?.color,
            itemDetailsResult.shippingTime,
            itemDetailsResult.liked,
            null
        )

        binding.itemDetails = data
        binding.itemImages.hide()
        // The result must carry quantity; the value also decides the bar that checkItemStockStatus
        // shows below.
        stockQuantity = itemDetailsResult.quantity!!
        storeProfile = itemDetailsResult.shopImage
        itemName = itemDetailsResult.itemTitle.toString()
        if (itemDetailsResult.photos != null && itemDetailsResult.photos!!.isNotEmpty()) {
            itemImageUrl = itemDetailsResult.photos?.get(0)?.itemUrlMainOriginal
        }
        storeID = itemDetailsResult.shopId?.toString()
        storeName = itemDetailsResult.shopName?.toString()
        binding.itemDetailStickyView.show()
        checkItemStockStatus()

        binding.itemResult = itemDetailsResult
        binding.grade = itemDetailsResult.grade

        // When false, the adapter and photoList keep their earlier contents.
        if (loadImages) {
            itemDetailImagesAdapter.submitList(itemDetailsResult.photos)
            photoList = itemDetailsResult.photos
        }
        binding.itemImagesIndicator.visibility = View.VISIBLE

        // Reads the itemDetail field rather than the parameter; both callers assign the field to
        // the same result just before calling.
        itemDetail!!.photos?.size?.let { itemDetailDataSize ->
            if (itemDetailDataSize != 0)
                binding.itemImages.show()
        }

        if (!itemDetailsResult.services.isNullOrEmpty()) binding.rvServiceLay.show()
        servicesAdapter.submitList(itemDetailsResult.services)

        //#Analytics
        AppExecutor.getExecutorService().submit {
            // The viewed-product event runs on the shared executor and reads itemDetail when the
            // task runs.
            logViewedProducEvent()
        }

        if (itemDetailsResult.shopId == null || itemDetailsResult.shopName.isNullOrEmpty()) {
            binding.sellerProfileLay.hide()
        } else binding.sellerProfileLay.show()

        if (itemDetailsResult.brandId == null)
            binding.brandGroup.hide()
        else
            binding.brandGroup.show()

        // Market price views appear only for a non-null, non-zero market price; the secondary one
        // turns invisible rather than gone, keeping its space.
        if (itemDetailsResult.marketPrice != null && itemDetailsResult.marketPrice != 0.0) {
            binding.marketPriceGroup.show()
            binding.tvMarketPriceSecondary.show()
        } else {
                binding.marketPriceGroup.hide()
                binding.tvMarketPriceSecondary.invisible()
            }

        // resetCheckoutBtn sets the sticky bar for the stock and asks again whether this item is
        // in the cart, so a variation already in the cart shows go-to-cart.
        resetCheckoutBtn()
    }

    /**
     * Same locale and country rules as the detail observer, plus the secondary market price:
     * Arabic places the currency text after the amount and English before, each with two decimals
     * in Locale.US, and any country other than UAE or KSA gets the kwt text.
     */
    private fun setAllPricesLay(itemDetailsResult: Result) {
        setTotalAmountLay(null)
        binding.tvFreeDelivery.text =
            requireContext().expressDeliveryText(itemDetailsResult.shippingText)
        if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {

            if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_UAE
            ) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text = "${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.marketPrice
                    )
                } ${getString(R.string.aed)}"
                binding.tvMarketPriceSecondary.text = "${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.marketPrice
                    )
                } ${getString(R.string.aed)}"
            } else if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_KSA
            ) {
                binding.itemMarketPrice.text =
                    "${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)} ${getString(R.string.sar)}"
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.tvMarketPriceSecondary.text =
                    "${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)} ${getString(R.string.sar)}"
                binding.currencyView.setPrice(
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.mainprice
                    )
                )
            } else { //KWT
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text = "${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.marketPrice
                    )
                } ${getString(R.string.kwt)}"
                binding.tvMarketPriceSecondary.text =
                    "${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)} ${getString(R.string.kwt)}"
            }
        } else { //EN
            if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_UAE
            ) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                binding.currencyView.setPrice("${String.format(Locale.US, "%.2f", itemDetailsResult.mainprice)}")
                binding.itemMarketPrice.text =
                    "${getString(R.string.aed)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
                binding.tvMarketPriceSecondary.text =
                    "${getString(R.string.aed)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
            } else if (appPreferences.getString(
                    AppPreferences.Key.COUNTRY,
                    COUNTRY_UAE
                ) == COUNTRY_KSA
            ) {
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.currencyView.setPrice("${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.mainprice
                    )
                }")
                binding.itemMarketPrice.text =
                    "${getString(R.string.sar)} ${String.format(Locale.US, "%.2f", itemDetailsResult?.marketPrice)}"
                binding.tvMarketPriceSecondary.text =
                    "${getString(R.string.sar)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
            } else { //KWT
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice("${
                    String.format(
                        Locale.US,
                        "%.2f",
                        itemDetailsResult?.mainprice
                    )
                }")
                binding.itemMarketPrice.text =
                    "${getString(R.string.kwt)} ${String.format(Locale.US, "%.2f", itemDetailsResult?.marketPrice)}"
                binding.tvMarketPriceSecondary.text =
                    "${getString(R.string.kwt)} ${String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)}"
            }
        }
    }

    /**
     * Opens another detail page for the tapped similar product: its summary shows at once, item_id
     * is its id as Int, and from is "Similar Product" with no deep-link key, so
     * getItemIDFromExtras uses item_id.
     */
    override fun onSimilarProductsItemClicked(
        id: Int,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        val itemDetailPassingData = ItemDetailPassingData(
            similarProduct.itemTitle,
            similarProduct.currency,
            similarProduct.price,
            similarProduct.marketPrice,
            similarProduct.discountPercentage,
            similarProduct.quantity,
            similarProduct.grade,
            similarProduct.gradeColor,
            similarProduct.shippingTime,
            similarProduct.liked
        )
        logSelectItemEvent(similarProduct)
        fragmentNavigation(ItemDetailsFragment().apply {
            arguments = Bundle().apply {
                similarProduct.id?.let {
                    putInt(
                        "item_id",
                        it.toInt()
                    )
                }
                putString("sold_out_prev_screen", "similar item list")
                putString("from", "Similar Product")
                putParcelable("item", itemDetailPassingData)
            }
        }, "ItemDetailsFragment")
    }

    /**
     * The cart button toggles: an id already in the local cart, found by cartIDExist, is removed
     * with its cart id; otherwise the product is added with its minBuyableQty.
     */
    override fun onSimilarCartClicked(id: Int?, position: Int, similarProduct: SimilarProduct) {
        selectedItemID = similarProduct.id?.toInt()
        itemPosition = position

        similarItem = CartResponseNewItem(
            id = similarProduct.id?.toInt(),
            mainprice = similarProduct.mainprice,
            price = similarProduct.price?.toDouble(),
            currency = similarProduct.currency,
            discountPercentage = similarProduct.discountPercentage,
            quantity = similarProduct.quantity,
            cod = similarProduct.cod,
            title = similarProduct.itemTitle,
            marketPrice = similarProduct.marketPrice,
            dealEnabled = similarProduct.dealEnabled,
            shippingTime = similarProduct.shippingTime,
            image = similarProduct.image,

            )
        val cartID = itemViewModel.cartIDExist(similarProduct.id?.toInt()!!)
        if (cartID != null) {
            removeFromCart(
                cartID,
                similarProduct.id?.toInt()!!
            )
        } else {
            addSimilarProductToCart(similarProduct.id!!.toInt(), similarItem!!, similarProduct)
        }
    }

    /**
     * Lets a similar-product row ask whether its id is in the local cart; the id must not be null.
     */
    override fun doesItemExistInCart(id: Int?): Boolean {
        return itemViewModel.itemExistInCart(id!!)
    }

    /**
     * Logged-in users toggle the tapped product in the local wishlist and send the same
     * removeFromWishList request with the flag true either way; guests only see a login snackbar.
     */
    override fun addOrRemoveWishListClicked(id: Int?, position: Int, similarProduct: SimilarProduct) {
        if (userID != null) {
            selectedItemID = similarProduct.id?.toInt()
            itemPosition = position
            if (WishListHelper.wishListIDExist(selectedItemID!!) != null) {
                WishListHelper.deleteByID(selectedItemID!!)
                logRemoveFromWishlistEvent()
                convertedItemID?.let { (activity as MainActivity).refreshWishList(it, false) }
            } else {
                WishListHelper.insert(selectedItemID!!)
                logAddToWishlistEvent()
                convertedItemID?.let { (activity as MainActivity).refreshWishList(it, true) }
            }

            itemViewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID,
                    selectedItemID.toString()
                ), true
            )
        } else {
            requireActivity().findViewById<View>(android.R.id.content)
                .snackBar(getString(R.string.please_login_first), null)
        }
    }

    private fun observeAddOrRemoveSimilarProductWishItem() {
        // The response needs no handling on this screen
        itemViewModel.addRemoveFromSimilarProductWishListResponse.observe(
            viewLifecycleOwner
        ) { }
    }

    /**
     * Logged-in users send their id with a null guest id; guests send user "0" and guestID.
     */
    private fun removeFromCart(cartID: Int, itemID: Int) {
        if (userID != null) {
            itemViewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    cartID = cartID,
                    userID = userID!!,
                    type = "PRODUCT",
                    guestID = null,
                    itemID = itemID
                )
            )
        } else {
            itemViewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    cartID = cartID,
                    userID = "0",
                    type = "PRODUCT",
                    guestID = guestID,
                    itemID = itemID
                )
            )
        }
    }

    /**
     * Same user and guest rule as addToCart, without services, position or query id; the count is
     * the product's minBuyableQty, 1 when missing.
     */
    private fun addSimilarProductToCart(
        itemId: Int?,
        cartItem: com.dorrelin.android.v2.models.cartresponsenew.Item?,
        similarProduct: SimilarProduct?
    ) {
        this.cartItem = cartItem
        if (userID != null) {
            val request = AddToCartRequest(
                "",
                userID,
                itemId,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                null
            )
            itemViewModel.addSimilarItemToCart(request)
        } else {
            val request = AddToCartRequest(
                "",
                "0",
                itemId,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                guestID
            )
            itemViewModel.addSimilarItemToCart(request)
        }
    }

    /**
     * A new addition gets the response's cart id on the stored row, is saved in the local cart and
     * logged, refreshes MainActivity's counts and asks the server to update the cart items for the
     * user or guest. status false shows a String message in a snackbar.
     */
    private fun observeSimilarItemAddToCart() {
        itemViewModel.addSimilarItemToCartResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val response = it.value
                    mAlertDialog.dismiss()
                    if (response.status.toBoolean()) {
                        // An item that was already in the cart needs no further update
                        if (!response.alreadyInCart.toBoolean()) {
                            cartItem?.let { addedItem ->
                                addedItem.cartId = response.cartID
                                itemViewModel.addItemInCart(addedItem)
                            }

                            addToCartFrom = "screen_view_similar_products_list"
                            logAddToCartEvent()

                            (activity as MainActivity).getCounts(userID, guestID)
                            if (userID != null) {
                                itemViewModel.updateCartItems(
                                    CartWithServicesRequest(
                                        shippingID = null,
                                        userID = userID,
                                        itemID = null,
                                        guestID = null
                                    )
                                )
                            } else {
                                itemViewModel.updateCartItems(
                                    CartWithServicesRequest(
                                        shippingID = null,
                                        userID = "0",
                                        itemID = null,
                                        guestID = guestID
                                    )
                                )
                            }
                        }

                    } else {
                        val message = response.message
                        if (message is String) {
                            requireActivity().findViewById<View>(android.R.id.content).snackBar(
                                message, null
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Sends one service request for this product; observeAddToCart calls it only when a user id is
     * set.
     */
    private fun requestService(service: Int?) {
        val itemDetailsServiceRequest = ItemDetailsServiceRequest(
            userID = userID,
            itemID = service.toString(),
            productID = itemID.toString(),
            guestID = null
        )
        itemViewModel.insertItemDetailsService(
            itemDetailsServiceRequest
        )
    }

    /**
     * The last toggled row ends up checked only when both status and success are true; any other
     * answer or a failure unchecks it, and the row at position is redrawn each time.
     */
    private fun observeService() {
        itemViewModel.itemDetailsServiceResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val services = it.value
                    if (services.status.toBoolean()) {
                        this.service?.isChecked = true
                        servicesAdapter.notifyItemChanged(position)
                        if (!services.success.toBoolean()) {
                            this.service?.isChecked = false
                            servicesAdapter.notifyItemChanged(position)
                        }

                    } else {
                        this.service?.isChecked = false
                        servicesAdapter.notifyItemChanged(position)
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    this.service?.isChecked = false
                    servicesAdapter.notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    /**
     * Checking a service marks the row and resets the button to add-to-cart, so the next tap sends
     * a new add request that includes the checked services.
     */
    override fun onServiceItemChecked(service: Service, position: Int) {
        this.service = service
        this.position = position

        service.isChecked = true
        servicesAdapter.notifyItemChanged(position)

        changeAddToCartButtonAddGoToCart()
    }

    /**
     * Unchecking works the same way, and the next add request leaves this service out.
     */
    override fun onServiceItemUnChecked(service: Service, position: Int) {
        this.service = service
        this.position = position
        service.isChecked = false
        servicesAdapter.notifyItemChanged(position)
        changeAddToCartButtonAddGoToCart()
    }

    /**
     * A description that is a String is shown in a web view dialog; any other value does nothing.
     */
    override fun onServiceItemDetailsClicked(service: Service, position: Int) {
        val serviceTC = service.description
        if (serviceTC is String) requireActivity().showCommonWebViewDialog(
            serviceTC,
            appPreferences
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the user ID, which is set once the user has logged in
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // Each request code maps to one action and runs only on RESULT_OK; any other code or
        // result does nothing beyond reloading the user id.
        when {
            // User selected an extra service after login
            requestCode == 11 && resultCode == Activity.RESULT_OK -> {
                service?.let { onServiceItemChecked(it, position) }
            }

            // User unselected an extra service after login
            requestCode == 12 && resultCode == Activity.RESULT_OK -> {
                service?.let { onServiceItemUnChecked(it, position) }
            }

            // Add to or remove from wishlist after login
            requestCode == 13 && resultCode == Activity.RESULT_OK -> {
                addOrRemoveFromWishList()
            }

            // Add to cart after login
            requestCode == 14 && resultCode == Activity.RESULT_OK -> {
                addToCart(false)
            }

            // Buy Now after login
            requestCode == 15 && resultCode == Activity.RESULT_OK -> {
                addToCart(true)
            }

            // Nothing to do for this request
            requestCode == 16 && resultCode == Activity.RESULT_OK -> {
            }

            // Restart the main screen in a new task after login
            requestCode == 17 && resultCode == Activity.RESULT_OK -> {
                Intent(requireActivity(), MainActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivityForResult(this, -1)
                }
            }

            // Start to ask question process after login
            requestCode == 95 && resultCode == Activity.RESULT_OK -> {
                binding.askQuestionBtn.performClick()
            }
        }
    }

    /**
     * Each log helper runs only with a loaded result, so generateEventData can unwrap itemDetail.
     */
    private fun logProductSoldOutEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logProductSoldOutEvent(data)
            newFireBaseEventLogger.logNewProductSoldOutEvent(data)
        }
    }

    private fun logViewedProducEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logViewedProducEvent(data)
            newFireBaseEventLogger.logNewViewedProductEvent(data)
        }
    }

    private fun logAddToWishlistEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logAddToWishlistEvent(data)
            newFireBaseEventLogger.logNewAddToWishlistEvent(data)
        }
    }

    private fun logRemoveFromWishlistEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logRemoveFromWishlistEvent(data)
        }
    }

    /**
     * Unlike generateEventData, this event carries the item's own currency and the chosen cart
     * quantity rather than the stock count; the result's price and quantity are unwrapped with !!
     * here as well.
     */
    private fun logAddToCartEvent() {
        if (itemDetail != null) {
            val data = HashMap<String, Any>()

            data["timestamp"] = Date()
            data["item_url"] = itemDetail?.productUrl ?: "n/a"
            data["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
            data["content"] = itemDetail!!.itemTitle ?: "n/a"
            data["content_type"] = itemDetail?.category ?: "n/a"
            data["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
            data["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
            data["currency"] = itemDetail!!.currency ?: "n/a"
            data["product_price"] = itemDetail!!.price!!.toDouble()
            data["product_stock_status"] = checkStock(itemDetail!!.quantity!!)
            data["quantity"] = quantity?.toLong() ?: 1L
            data["product_brand"] = itemDetail!!.brand ?: "n/a"
            data["variant"] =
                itemDetail?.grade?.grade + " | " + itemDetail?.grade?.cond
            data["add_to_cart_from"] = this.addToCartFrom!!

            cartlowEventsLogger.logAddToCartEvent(data)
            newFireBaseEventLogger.logNewAddToCartEvent(data)
        }
    }

    private fun logBuyNowEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logBuyNowEvent(data)
        }
    }

    private fun logShareEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logShareEvent(data)
        }
    }

    private fun logMoreDetailsEvent() {
        itemDetail?.let {
            val data = generateEventData()
            cartlowEventsLogger.logMoreDetailsEvent(data)
        }
    }

    /**
     * Builds the common event map, with missing text fields set to "n/a". It unwraps itemDetail,
     * its price and its quantity, so callers run it only with a loaded result; quantity here is
     * the stock count and currency comes from the stored preference.
     */
    private fun generateEventData(): HashMap<String, Any> {
        val eventData = HashMap<String, Any>()
        eventData["timestamp"] = Date()
        eventData["item_url"] = itemDetail?.productUrl ?: "n/a"
        eventData["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
        eventData["content"] = itemDetail!!.itemTitle ?: "n/a"
        eventData["content_type"] = itemDetail?.category ?: "n/a"
        eventData["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
        eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
        eventData["currency"] = appPreferences.getString(AppPreferences.Key.CURRENCY) ?: "n/a"
        eventData["product_price"] = itemDetail!!.price!!.toDouble()
        eventData["product_stock_status"] = checkStock(itemDetail?.quantity!!)
        eventData["quantity"] = itemDetail?.quantity!!.toLong()
        eventData["product_brand"] = itemDetail!!.brand ?: "n/a"
        eventData["source"] = source ?: "n/a"
        eventData["variant"] = StringBuilder().append(itemDetail?.grade?.grade).append(" | ").append(itemDetail?.grade?.cond).toString()
        eventData["sold_out_from"] ="Product Detail"
        eventData["OOS_PREVIOUS_SCREEN"] = oosPrevScreen ?: "n/a"

        return eventData
    }

    /**
     * Event for a similar or related product being opened; missing fields become "n/a", a missing
     * price 0.0 and a missing quantity 0.
     */
    private fun logSelectItemEvent(itemDetail: SimilarProduct?) {
        if (itemDetail != null) {
            val eventData = HashMap<String, Any>()
            eventData["timestamp"] = Date()
            eventData["content_id"] = itemDetail?.id ?: "n/a"
            eventData["content"] = itemDetail?.itemTitle ?: "n/a"
            eventData["content_type"] = itemDetail?.category ?: "n/a"
            eventData["category_id"] = itemDetail?.categoryId?.toString() ?: "n/a"
            eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
            eventData["currency"] = itemDetail?.currency ?: "n/a"
            eventData["product_price"] = itemDetail?.price?.toDouble() ?: 0.0
            eventData["quantity"] = itemDetail?.quantity?.toLong() ?: 0L
            eventData["product_brand"] = itemDetail?.brand ?: "n/a"

            if (fromPageName != null) {
                eventData["page_name"] = fromPageName!!
            }

            if (fromPageID != null) {
                eventData["page_id"] = fromPageID!!
            }

            eventData["variant"] = "${itemDetail?.grade} | ${itemDetail?.gradeCondition}"

            newFireBaseEventLogger.logSelectItemEvent(eventData)
        }
    }

    /**
     * FullImageActivity reads the position and photo list from its shared fields, so they are set
     * before the start; the shared-element transition named "detail" animates from the tapped
     * view.
     */
    override fun onItemImageClicked(item: Photo, position: Int, view: View) {
        val intentToFullImageActivity = Intent(requireContext(), FullImageActivity::class.java)
        FullImageActivity.position = position
        FullImageActivity.photoList = itemDetailImagesAdapter.currentList
        val castPair = Pair.create<View?, String?>(view, "detail")
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), castPair)
        ActivityCompat.startActivity(requireContext(), intentToFullImageActivity, options.toBundle())
    }

    /**
     * Switches the page to another variation without a full detail request: itemID, shop fields,
     * itemDetail and the variation code are replaced, the views are refilled, and stock and price
     * are fetched for the new id. The variation list is resubmitted and redrawn so the new choice
     * shows, a glance-view record is sent, and the affiliate offer is requested when the variation
     * has an asin.
     */
    override fun onItemOfLevelClick(newVariation: Result?, position: Int) {
        binding.priceDropStatusLay.hide()
        Timber.d("GlanceView ID ${newVariation?.id} ITEMID $itemID")
        itemID = newVariation?.id?.toString()
        storeID = newVariation?.shopId.toString()
        storeName = newVariation?.shopName
        itemDetail = newVariation
        localVariationCode = newVariation?.localVariationCode
        setItemDetailsData(newVariation)
        try{
            newVariation?.id?.let {
                itemViewModel.getItemPriceAndQuantity(it.toString())
            }
        } catch (e: java.lang.Exception){
            e.printStackTrace()
        }

        variationMainAdapter?.submitList(variationSettingList)
        variationMainAdapter?.notifyDataSetChanged()

        itemGlanceViewRequest(newVariation)
        newVariation?.asin?.let { asin ->

            newVariation.id?.let {
                itemViewModel.getAffiliateItem(
                    AffiliateItemRequest(
                        asin,
                        it
                    )
                )
            }
        }
    }

    /**
     * Uses this.itemID, which onItemOfLevelClick has already set to the new variation's id; a null
     * category id is sent as the text "null".
     */
    private fun itemGlanceViewRequest(itemDetailsResult: Result?) {
        itemViewModel.itemGlanceView(
            ItemGlanceViewRequest(
                this.itemID,
                userID,
                itemDetailsResult?.cod, //COD
                itemDetailsResult?.category_id.toString(),
                itemDetailsResult?.mainprice
            )
        )
    }

    /**
     * Sets the cart quantity from a picked row, 1 when its quantity is missing.
     */
    override fun onQuantityClicked(position: Int, item: CartQuantityModel) {
        quantity = item.quantity?.toInt() ?: 1
    }

    /**
     * The ids are read again because a login on another screen can change them while this page is
     * paused.
     */
    override fun onResume() {
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(requireContext()))
        // Screen events are logged off the main thread, on the shared executor.
        AppExecutor.getExecutorService().submit {
            fireEventLog("screen_view_product_detail")
            newFireBaseScreenEvent("ItemDetailsFragment", "pdp")

        }
        super.onResume()
    }

    /**
     * Public hook that rebuilds the variation views and asks again whether the item is in the
     * cart.
     */
    fun localOnResume() {
        setOrResetVariation()
        checkExistsItemInCart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A true status replaces the affiliate block with the mapped offer; false clears the field and
     * hides the block. Loading and failure leave it unchanged.
     */
    private fun observeAffiliateResponse() {
        itemViewModel.affiliateItemResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                }
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        amazonAffiliate = it.value.toAmazonAffiliate()
                        binding.amazonAffiliate = it.value.toAmazonAffiliate()
                    } else {
                        amazonAffiliate = null
                        binding.amazonViewGroup.hide()
                    }
                }
            }
        }
    }

    /**
     * With status true the price-drop badge is hidden first, then shown with the server's colours,
     * icon, title and a fade-in only when a price drop with a non-empty title exists.
     */
    private fun observePriceAndQuantity() {
        itemViewModel.getItemPriceAndQuantityResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    result.value.also { response ->
                        if (response.status.toBoolean()) {
                            binding.priceDropStatusLay.hide()
                            if (response.priceDrop != null) {
                                if (response.priceDrop?.title?.isEmpty() == true) {
                                    Timber.d("getItemPriceAndQuantityResponseCalled hide")
                                } else {
                                    Timber.d("getItemPriceAndQuantityResponseCalled show")
                                    // if price drop is not null the view will be set
                                    (binding.priceDropStatusLay.background as GradientDrawable).setColor(
                                        Color.parseColor(
                                            response.priceDrop?.backgroundColor
                                        )
                                    )
                                    binding.tvPriceDropStatus.setTextColor(
                                        Color.parseColor(
                                            response.priceDrop?.textColor
                                        )
                                    )
                                    binding.ivPriceDrop.loadPriceStatusImage(response.priceDrop?.iconImage)
                                    binding.tvPriceDropStatus.text = response.priceDrop?.title
                                    AnimationUtils.loadAnimation(
                                        requireContext(),
                                        android.R.anim.fade_in
                                    )
                                        .also { anim ->
                                            binding.priceDropStatusLay.startAnimation(anim)
                                        }
                                    binding.priceDropStatusLay.show()
                                }
                            } else {
                                Timber.d("getItemPriceAndQuantityResponseCalled hide")
                            }
                            // The price response is folded into the current detail through
                            // toItemDetailsResult before the availability text and price layout
                            // read it back. With no current detail, itemDetail stays null and
                            // the steps below see no detail.
                            itemDetail = itemDetail?.let { response.toItemDetailsResult(it) }
                            // Same availability rule as setItemDetailsData, read from the merged
                            // result.
                            if (itemDetail?.minBuyableQty != null && itemDetail?.minBuyableQty?.toInt()!! > 1) {
                                binding.itemAvailability.text = itemDetail?.minBuyableQuantityText
                                binding.itemAvailability.show()
                            } else if (itemDetail?.isQuantityMessage == true) {
                                binding.itemAvailability.show()
                                binding.itemAvailability.text = itemDetail?.quantityMessage
                            } else {
                                binding.itemAvailability.hide()
                            }


                            itemDetail?.let { itemDetails ->
                                setAllPricesLay(itemDetails)
                            }

                            // A missing quantity counts as 0, so the page switches to the sold-out
                            // bar.
                            stockQuantity = response.quantity ?: 0

                            checkItemStockStatus()
                        }
                    }
                }

                is Resource.Failure -> {
                    binding.priceDropStatusLay.hide()
                }

                is Resource.Loading -> binding.priceDropStatusLay.hide()
            }
        }
    }

    /**
     * Greys the plus icon at or above the limit and the minus icon at 1 or below. With current 2
     * and limit 2, plus is grey and minus uses the primary colour; with current 1 and limit 5,
     * plus is primary and minus grey.
     */
    private fun addCartTintColor(currentQuantity: Int, stockQuantity: Int) {
        if (currentQuantity >= stockQuantity) {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.secondaryTextColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.new_primaryColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }

        if (currentQuantity > 1) {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.new_primaryColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.secondaryTextColor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Finds the other-grade texts whose heading matches the chosen variation in any letter case
     * and shows the last match with the grading url. Choosing "Excellent" matches a heading
     * "excellent"; with no match or no texts nothing opens.
     */
    override fun onLearnMoreClick(selectedVariation: String) {
        try {
            var description: String? = null
            var headingRes: String? = null
            val otherGradeTexts = itemDetail?.otherGradeText

            if (itemDetail != null && otherGradeTexts != null) {
                val matchingGradeTexts: List<OtherGradeText> =
                    otherGradeTexts.filter {
                        it.heading?.lowercase() == selectedVariation.lowercase()
                    }
                matchingGradeTexts.forEach {
                    headingRes = it.heading
                    description = it.text
                }
            }
            if (description != null && headingRes != null) {
                showPdpConditionsDialog(description!!, headingRes!!, gradingUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the exchange and return text at "__" and shows each part as a bullet line: "A__B"
     * becomes "• A \n• B \n". split always yields at least one part, so any non-null text opens a
     * dialog.
     */
    fun showNonRefundableDialog() {
        if (itemDetail?.exchangeReturnText != null) {
            val arr = itemDetail?.exchangeReturnText!!.split("__")
            var conditions: String? = ""
            arr.forEach {
                conditions = "$conditions\u2022 $it \n"
            }
            if (conditions?.isNotEmpty() == true) {
                showSimpleAlignedAlertDialog(message = conditions!!)
            }
        }

    }

    /**
     * Opens the split-payment page in WebViewActivity on the link built from itemDetail; with no
     * result the url extra is null.
     */
    fun showTabbySplitView() {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("url", itemDetail?.toTabbyLink())
        startActivityForResult(intent, -1, null)
    }

    /**
     * Same as above for the second split-payment link, also passing the popup title as the page
     * title.
     */
    fun showTamaraSplitView() {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("url", itemDetail?.toTamaraLink())
        intent.putExtra("title", itemDetail?.tamaraEmiBlock?.popupTitle)
        startActivityForResult(intent, -1, null)
    }

    // show external site
    fun mobocheckSiteView() {
        // Opens the stamp link in the external browser only when the result has one.
        itemDetail?.mobocheckStamp?.link?.let {
            openExternalBrowser(it)
        }
    }

    /**
     * Opens the affiliate offer url in the external browser only when present.
     */
    fun amazonSiteView() {
        itemDetail?.amazonAffiliate?.offerUrl?.let {
            openExternalBrowser(it)
        }
    }

    private fun navigateTOStandardButton() {
        if (appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            ) == LocaleAwareCompatActivity.LOCALE_AR
        ) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.applyStandardButtonArabicIntent()
            startActivityForResult(intent, -1, null)
        } else {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.applyStandardButtonEnglishIntent()
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Opens a web view only for the two known plan types, and the first picks an Arabic or English
     * page by locale; any other type is ignored.
     */
    private fun openPaymentPlan(plan: ItemDetailsPaymentPlansModel) {
        when {
            plan.type == "TABBY_PLAN_INSTALLMENTS" -> {
                if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.applyTabbyArabicIntent()
                    startActivityForResult(intent, -1, null)
                } else {
                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.applyTabbyEnglishIntent()
                    startActivityForResult(intent, -1, null)
                }
            }

            plan.type == "DETAILS_PLAN_INSTALLMENTS" -> {
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.applyDetailsPlanIntent()
                startActivityForResult(intent, -1, null)
            }
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentItemDetailsViewBinding.inflate(inflater, container, false)

    override fun onPreviewImageClicked(item: Photo, position: Int) {

    }

    /**
     * Any positive quantity counts as in stock, 0 or less as out of stock.
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) {
            inStock
        } else {
            outStock
        }
    }

    /**
     * Same stock rule as checkItemStockStatus; in stock it also resets the total to the default,
     * sets the add-to-cart text and asks again whether the item is in the cart, whose answer can
     * switch the button back to go-to-cart.
     */
    fun resetCheckoutBtn() {
        if (stockQuantity == 0) {
            binding.addToWishListLay.show()
            binding.myCartStickyView.hide()
            binding.totalAmountLay.hide()
            logProductSoldOutEvent()
            newFireBaseEventLogger.setOutOfStockUserProperty()
        } else {
            binding.addToWishListLay.hide()
            binding.myCartStickyView.show()
            binding.tvTotal.hide()
            if (itemDetail?.marketPrice != null && itemDetail?.marketPrice != 0.0) {
                binding.tvMarketPriceSecondary.show()
            } else {
                binding.tvMarketPriceSecondary.invisible()
            }
            setTotalAmountLay(null)
            binding.totalAmountLay.show()
            binding.btnAddToCart.text = getString(R.string.add_to_cart)
            checkExistsItemInCart()
        }
    }

    /**
     * Same as onSimilarProductsItemClicked, except that the sold-out source screen is "related
     * item list".
     */
    override fun onRelatedProductsItemClicked(
        id: Int,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        val product = ItemDetailPassingData(
            similarProduct.itemTitle,
            similarProduct.currency,
            similarProduct.price,
            similarProduct.marketPrice,
            similarProduct.discountPercentage,
            similarProduct.quantity,
            similarProduct.grade,
            similarProduct.gradeColor,
            similarProduct.shippingTime,
            similarProduct.liked
        )

        logSelectItemEvent(similarProduct)
        val fragment = ItemDetailsFragment()
        val bundle = Bundle()
        similarProduct.id?.toInt()?.let { bundle.putInt("item_id", it) }
        bundle.putString("sold_out_prev_screen", "related item list")
        bundle.putString("from", "Similar Product")
        bundle.putParcelable("item", product)
        fragment.arguments = bundle
        fragmentNavigation(
            fragment,
            "ItemDetailsFragment"
        )
    }

    /**
     * Toggles the related product in the local wishlist by the id the row passes, which must not
     * be null, and sends the shared wishlist request; guests get a login snackbar.
     */
    override fun addOrRemoveRelatedProductWishListClicked(
        id: Int?,
        position: Int,
        item: SimilarProduct
    ) {
        if (userID != null) {
            itemPosition = position

            if (WishListHelper.wishListIDExist(id!!) != null) {
                WishListHelper.deleteByID(id)
                logRemoveFromWishlistEvent()
                (activity as MainActivity).refreshWishList(id, false)
            } else {
                WishListHelper.insert(id)
                logAddToWishlistEvent()
                (activity as MainActivity).refreshWishList(id, true)
            }
            itemViewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID,
                    id.toString()
                ),
                true
            )
        } else {
            requireActivity().findViewById<View>(android.R.id.content).snackBar(
                getString(R.string.please_login_first),
                anchorView = null
            )
        }
    }

    /**
     * The progress bar shows while loading; with status true the section hides for an empty list
     * and the adapter gets the data, while a failure keeps the section visible with its earlier
     * items.
     */
    private fun observeSimilarProductItems() {
        itemViewModel.getSimilarProductItems.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.similarItemsProgress.hide()
                    binding.similarProductsView.show()
                    if (response.value.status.toBoolean()) {
                        if (response.value.data.isEmpty()) {
                            binding.similarProductsView.hide()
                        } else {
                            binding.similarProductsView.show()
                        }
                        similarProductItemsAdapter.submitList(response.value.data)
                    }
                }
                is Resource.Failure -> {
                    binding.similarProductsView.show()
                    binding.similarItemsProgress.hide()
                }
                Resource.Loading -> {
                    binding.similarProductsView.hide()
                    binding.similarItemsProgress.show()
                }

            }
        }
    }

    private fun localOnPause() {
    }

    /**
     * Flags shared by all instances; setOrResetVariation sets both back to true whenever it
     * rebuilds the variations.
     */
    companion object {
        const val tag = "ItemDetailsFragment"

        var isFirstTime: Boolean = true

        var isVariationFirstTime: Boolean = true
    }
}
