/*
 * Shows one product's detail screen. It reads the product id and optional preview data from the
 * launching intent and asks ItemDetailsViewModel for the full item. When the answer arrives it
 * renders prices, stock, images, variations, services, specs, description and similar products.
 * Taps on the steppers, add to cart, buy now, wishlist, ask-the-seller, services and variations
 * send requests through the view model. LiveData observers registered in onCreate turn each
 * Loading, Success or Failure into UI changes, navigation and events. A field set by a tap is read
 * later by the matching observer, and shared companion and VariationManager state is saved,
 * restored and reset across the lifecycle.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.adapters.HomeBottomWarrantyAdapter
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ItemDetailQuantityAdapter
import com.dorrelin.android.v2.adapters.ItemDetailsPaymentPlanAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import com.dorrelin.android.v2.adapters.VariationMainAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.Item
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.ItemDetailsPaymentPlansModel
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct
import com.dorrelin.android.v2.models.itemdetailsmodel.variation.VariationSetting
import com.dorrelin.android.v2.models.viewsellermessgesmodel.ViewSellerMessageOptions
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.payfort.fortpaymentsdk.FortSdk
import android.view.Gravity
import android.widget.LinearLayout
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.ui.fragments.orderdetailfragments.ContactSellerBottomFragment
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.handleApiError
import java.math.BigDecimal
import timber.log.Timber
import com.dorrelin.android.v2.VariationManager
import com.dorrelin.android.v2.adapters.ItemDetailsSpecsAdapter
import com.dorrelin.android.v2.utils.logAppErrorUtils
import java.util.Locale
import com.dorrelin.android.v2.utils.extensions.getCurrency
import android.graphics.Paint
import com.dorrelin.android.v2.AppPreferences.Key
import com.dorrelin.android.v2.models.HomeBottomWarrantyData
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.utils.Const
import android.widget.TextView
import com.dorrelin.android.v2.network.requests.ItemDetailsServiceRequest
import java.util.Date
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.dorrelin.android.v2.models.CartQuantityModel
import java.util.ArrayList
import java.util.HashMap
import android.annotation.SuppressLint
import com.dorrelin.android.v2.utils.showSimpleAlignedAlertDialog
import com.dorrelin.android.v2.utils.setHtmlTextt


/**
 * Hilt generates Hilt_ItemDetailsActivity from this annotation with LocaleAwareCompatActivity as
 * its base, so the screen gets field injection on top of that base. The activity is the listener
 * for the similar products, services, images, quantity and variation adapters, which call back
 * into the overrides below.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ItemDetailsActivity : Hilt_ItemDetailsActivity(),
    SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener,
    ItemDetailQuantityListener,
    VariationsListener {
    /**
     * Injected by Hilt during super.onCreate, so it is only read after that call. It supplies
     * locale, country, language, currency, user id and device id.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * The launching intent's extras. onCreate requires them to be present, and getItemDetail reads
     * raw_data from them on every fetch.
     */
    lateinit var bundle: Bundle
    private var itemDetailQuantityAdapter: ItemDetailQuantityAdapter? = null
    private lateinit var itemDetailSimilarProductsAdapter: SimilarProductsAdapter
    /**
     * The quantity the user will add. setItemDetailsData starts it at the item's minimum buyable
     * quantity, and the steppers and onQuantityClicked change it. addToCart sends it and falls
     * back to 1 while it is null.
     */
    private var quantity: Int? = null
    private lateinit var servicesAdapter: ServicesAdapter
    private var photoList: List<Photo>? = null
    /**
     * The service row last checked or unchecked. Together with position below, it is the row that
     * observeService updates when a service answer arrives.
     */
    private var service: Service? = null
    /**
     * selectedItemID, similarProduct and itemPosition describe the similar product row last acted
     * on. The cart and wishlist observers read them to update the local stores and redraw that
     * row.
     */
    private var selectedItemID: Int? = null
    /**
     * One non-cancelable loading dialog shared by the item, wishlist, seller message and
     * add-to-cart requests. Loading shows it, and each Success or Failure dismisses it.
     */
    private lateinit var mAlertDialog: Dialog
    private var similarProduct: SimilarProduct? = null
    private var itemPosition = 0

    /**
     * Lazy because openPaymentPlan is declared further down. Property initializers run in order,
     * so a plain initializer here would read that property before it is assigned.
     */
    private val itemDetailsPaymentPlanAdapter : ItemDetailsPaymentPlanAdapter by lazy {
        ItemDetailsPaymentPlanAdapter(openPaymentPlan)
    }

    /**
     * Index of the service row last touched. Delegates.notNull throws if it is read before
     * onServiceItemChecked or onServiceItemUnChecked has set it.
     */
    var position by Delegates.notNull<Int>()

    // ViewModels
    private val itemViewModel: ItemDetailsViewModel by viewModels()

    // Variables
    private lateinit var binding: ItemDetailsViewBinding
    /**
     * Label of the screen that opened this one. onBackClicked, moveToCart and observeAddToCart
     * compare it case-sensitively with "deep Link screen", "Dash Board" and "Cart List".
     */
    private var from: String? = null
    /**
     * Preview data passed under "item". When it has a title, onCreate shows it at once and skips
     * the loading dialog. Its position and queryID also go with the detail and add-to-cart
     * requests.
     */
    private var item: ItemDetailPassingData? = null
    /**
     * The loaded result for the product or variation now on screen. Event builders and dialogs
     * read it, and onItemOfLevelClick replaces it when a variation is chosen.
     */
    internal var itemDetail: Result? = null
    private var guestID: String? = null
    private var stockQuantity = 0
    /**
     * Label sent as add_to_cart_from. It must be set before logAddToCartEvent or
     * logNewAddToCartEvent runs, since both read it with !!.
     */
    private var addToCartFrom: String? = null
    private var showLoading = true
    /**
     * Variation settings of the loaded item. observeItemDetailData numbers and reverses them, and
     * onResume publishes them to VariationManager.
     */
    private var variationSettingList: ArrayList<VariationSetting>? = null
    private var variationMainAdapter: VariationMainAdapter? = null
    /**
     * True for buy now. observeAddToCart reads it to decide between staying on this screen and
     * moving on to the cart.
     */
    private var moveToNext = false
    /**
     * Service ids that were checked when addToCart last ran. observeAddToCart requests each of
     * them after a fresh add.
     */
    private var currentList: List<Int>? = null
    /**
     * This screen's variation code. It is kept so onResume can put it back into VariationManager
     * after another screen has changed the shared one.
     */
    private var localVariationCode: String? = null
    /**
     * This screen's own product and store. The companion's copies are what the contact-seller
     * sheet reads; another details screen opened on top overwrites those, not these.
     */
    private var itemID: Int? = null
    private var storeID: String? = null


    /**
     * Fields shared by every instance of this screen in the process. Inside the class, userID,
     * itemName, storeName, storeProfile, itemImageUrl and messageQueries resolve here. itemID and
     * storeID resolve to the instance fields of the same name unless they are qualified with the
     * class name.
     */
    companion object {
        var cartQuantityIndex = 0
        var itemID: Int? = null
        var itemName = "Unnamed"
        /**
         * Options for the contact-seller sheet. observeSellerMessage fills it from the server
         * answer, with a prompt row at index 0.
         */
        var messageQueries: MutableList<ViewSellerMessageOptions> = mutableListOf()
        /**
         * Both flags are reset to true whenever any details screen pauses or is destroyed.
         */
        var isFirstTime = true
        var isVariationFirstTime = true
        var storeID: String? = null
        var storeName: String? = null
        var storeProfile: String? = null
        var itemImageUrl: String? = null
        /**
         * The signed-in user id, or null for a guest. onCreate, onResume and onActivityResult
         * reread it from preferences, so a login made on another screen is seen on return.
         */
        var userID: String? = null
    }
    /**
     * Similar product waiting for its add-to-cart answer. observeSimilarItemAddToCart gives it the
     * returned cart id and stores it in the local cart.
     */
    private var cartItem: com.dorrelin.android.v2.models.cartresponsenew.Item? = null
    private var cartQuantityDialog: Dialog? = null
    lateinit var arraylist: ArrayList<Item>
    private var showCount = false

    private var homeBottomWarrantyAdapter = HomeBottomWarrantyAdapter()

    private val gradeWithWarrantyList = listOf("9","10","15","16","18","20","21","22","24","26")
    private var similarItem : com.dorrelin.android.v2.models.cartresponsenew.Item? = null
    /**
     * Value for the source event field: the source extra, or the from label when that extra is
     * absent.
     */
    private var source : String ? = null
    private var category : String? = null
    /**
     * Page name and page id attached to select-item events when a similar product is opened.
     */
    private var fromPageName = "similar item list"
    private var fromPageID = "SIL"
    /**
     * The optional sold_out_prev_screen extra. It is sent as OOS_PREVIOUS_SCREEN, or as "n/a" when
     * absent.
     */
    private var oosPrevScreen : String? = null
    /**
     * Stock status labels returned by checkStock for event data.
     */
    private var inStock = "in stock"
    private var outStock = "out of stock"
    /**
     * Highest quantity the add stepper allows. setItemDetailsData sets it to the smaller of stock
     * and maximum buyable quantity; it stays 1 until then.
     */
    private var maxBuyBack = 1

    /**
     * This activity is the adapter's listener, so image taps reach onItemImageClicked.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)

    /**
     * Function value handed to the payment plan adapter. A tap on a plan row runs openPaymentPlan
     * with that row's model.
     */
    private val openPaymentPlan = { item : ItemDetailsPaymentPlansModel ->
        openPaymentPlan(item)
    }

    /**
     * Builds the loading dialog and adapters, reads the intent, starts the detail request and
     * wires every button. The details observer is registered before getItemDetail is called, and
     * the other observers are registered after the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.item_details_view)
        // Exposes this activity to the layout's binding expressions.
        binding.detailActivity = this
        binding.askQuestionBtn.isEnabled = true

        val dialogBuilder = AlertDialog.Builder(this)
        val layoutView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)

        // The dialog is not cancelable and sits on a transparent window, so only the GIF shows and
        // neither a tap nor back hides it while a request runs.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(layoutView)
        mAlertDialog = dialogBuilder.create()

        val imageViewLoadingGif: ImageView = layoutView.findViewById(R.id.loadingGif)
        imageViewLoadingGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both adapters get the stored locale and country, defaulting to English and UAE. They
        // also take this activity as the listener for service and similar product events.
        servicesAdapter =
            ServicesAdapter(
                this, this, appPreferences.getString(
                    AppPreferences.Key.LOCALE,
                    LocaleAwareCompatActivity.LOCALE_EN
                )!!, appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
            )

        itemDetailSimilarProductsAdapter =
            SimilarProductsAdapter(
                this,
                this,
                appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
                appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
            )

        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // Guests are identified by the stored device id, or by FortSdk's device id when none is
        // stored. getItemDetail and onResume use the same fallback.
        guestID =
            appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))

        binding.itemToolbarLayout.imgOrientation.visibility = View.GONE
        binding.itemToolbarLayout.btnSearch.visibility = View.VISIBLE
        binding.itemToolbarLayout.btnShare.visibility = View.GONE
        binding.itemToolbarLayout.btnBack.visibility = View.VISIBLE

        // Extras are required, so a launch without them fails here.
        bundle = intent.extras!!
        // getInt returns 0 when item_id is missing. That makes itemID non-null after this line,
        // and a missing id requests item 0.
        itemID = bundle.getInt("item_id")
        item = bundle.getParcelable("item")
        from = bundle.getString("from")
        if (bundle.getString("sold_out_prev_screen") != null) {
            oosPrevScreen = bundle.getString("sold_out_prev_screen")
        }
        source = if (bundle.getString("source") == null) from else bundle.getString("source")
        // Without a preview title there is nothing to show yet. The loading dialog covers the
        // screen until the first answer dismisses it.
        if (item?.item_title.isNullOrEmpty()) {
            mAlertDialog.show()
        }
        category = intent.getStringExtra("type")
        observeItemDetailData()

        itemID?.let {

            // The heart starts from the local wishlist store, not from the server.
            // observeAddOrRemoveWishItem keeps the two in step after each toggle.
            if (WishListHelper.wishListIDExist(it) != null) {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
                binding.tvMoveToWishList.text ="In your wishlist"

            } else {
                binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
                binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
            }
            getItemDetail(itemID!!)
        }


        // With preview data, the single image view is shown and the pager stays hidden until
        // photos arrive.
        if (item != null) {
            binding.itemDetails = item
            binding.itemImages.hide()
            binding.itemImage.show()
        }

        // Retry repeats the same request. The details observer is already registered, so its
        // answer redraws the screen.
        binding.emptyState.btnRetry.setOnClickListener {
            itemID?.let {
                getItemDetail(it)
            }
        }


        binding.itemImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.itemImages.adapter = itemDetailImagesAdapter
        // The mediator ties one indicator tab to each pager page. The empty configuration leaves
        // the tabs without text.
        TabLayoutMediator(binding.itemImagesIndicator, binding.itemImages) { _, _ -> }.attach()

        binding.rvService.adapter = servicesAdapter

        binding.rvSimilarProducts.adapter = itemDetailSimilarProductsAdapter

        binding.itemToolbarLayout.btnBack.setOnClickListener {
            onBackClicked()
        }

        binding.itemToolbarLayout.btnSearch.setOnClickListener {
            val intent = Intent(this , SearchHistoryActivity::class.java).also {

            }
            startActivity(intent)
        }


        // changeAddToCartToMove sets the button text to the checkout string after an add. From
        // then on the same button leads to the cart instead of adding again.
        binding.btnAddToCart.setOnClickListener {
            if (binding.btnAddToCart.text == getString(R.string.checkout)) {
                moveToCart()
            } else if (userID != null) {
                addToCart(false)
            } else {
                addToCart(false)
            }
        }

        binding.askQuestionBtn.setOnClickListener {
            if (userID != null) {
                // Disabled to block repeat taps while the seller message request runs.
                // observeSellerMessage enables it again after a successful answer.
                binding.askQuestionBtn.isEnabled =
                    false
                val viewSellerMessagesRequest =
                    ViewSellerMessagesRequest(userID = userID, itemID = itemID, shopID = storeID)
                // The sheet opened from the answer reads this product from the shared fields.
                ItemDetailsActivity.itemID = itemID
                ItemDetailsActivity.storeID = storeID
                itemViewModel.getSellerMessageResponse(viewSellerMessagesRequest)

            } else {
                // Guests log in first. Request code 95 makes onActivityResult click this button
                // again once login returns OK.
                startActivityForResult(Intent(this, LoginActivity::class.java).also {

                }, 95)
            }
        }


        // Opens the store's item list. The shop id is turned into a string, so a missing result or
        // id sends "null".
        binding.sellerProfileLay.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java).also {
                it.putExtra(IntentKeys.STORE_ID, itemDetail?.shopId.toString())
                it.putExtra(IntentKeys.STORE_TITLE, itemDetail?.shopName)
                it.putExtra(IntentKeys.ROUTE, SearchRoute.STORE_ITEM_LIST)
            }
            startActivity(intent)
        }

        // Opens the brand's item list the same way, using the brand id and name.
        binding.itemFromBrandName.setOnClickListener {

            val intent = Intent(this, SearchActivity::class.java).also {
                it.putExtra(IntentKeys.BRAND_ID, itemDetail?.brandId.toString())
                it.putExtra(IntentKeys.BRAND_NAME, itemDetail?.brand)
                it.putExtra(IntentKeys.ROUTE, SearchRoute.BRAND_ITEM_LIST)
            }
            startActivity(intent)
        }


        binding.cartQuantityAdd.setOnClickListener {
            // quantity is set by setItemDetailsData, so the stepper needs a loaded item. At the
            // cap, the user gets a snackbar in the singular or plural form instead of an
            // increment. For example, with maxBuyBack 3 and quantity 3, nothing changes and the
            // plural message names 3.
            if (quantity!! >= maxBuyBack) {

                if (maxBuyBack == 1) {
                    findViewById<View>(android.R.id.content).snackBar(
                        getString(R.string.only) + " " + maxBuyBack + " " + getString(R.string.item_is_available),
                        findViewById(R.id.itemDetailStickyView)
                    )
                } else if (maxBuyBack > 1) {
                    findViewById<View>(android.R.id.content).snackBar(
                        getString(R.string.only) + " " + maxBuyBack + " " + getString(R.string.items_are_available),
                        findViewById(R.id.itemDetailStickyView)
                    )
                }

                addCartTintColor(quantity!!, maxBuyBack)
                return@setOnClickListener
            }
            quantity = quantity!! + 1
            binding.cartQuantityCount.text = quantity.toString()
            addCartTintColor(quantity!!, maxBuyBack)
        }

        // Quantity never drops below 1. At 1 the tap is ignored and the tint is left as it was.
        binding.cartQuantityRemove.setOnClickListener {
            if (quantity!! > 1) {
                quantity = quantity!! - 1
                binding.cartQuantityCount.text = quantity.toString()
            } else {
                return@setOnClickListener
            }
            addCartTintColor(quantity!!, maxBuyBack)
        }

        // Each observer below turns the Loading, Success and Failure states of one view model
        // response into UI changes.
        observeAddOrRemoveWishItem()
        observeAddOrRemoveSimilarProductWishItem()
        observeSellerMessage()
        observeRemoveFromCart()
        observeSimilarItemAddToCart()
        observeService()
        observeAddToCart()


        // The specs and description tabs swap which view is shown and which tab gets the underline
        // background.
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

        // The heart and the wishlist row, which is shown only when the item is sold out, start the
        // same toggle.
        binding.ivHeart.setOnClickListener {
            addOrRemoveWishlist()
        }

        binding.addToWishListLay.setOnClickListener{
            addOrRemoveWishlist()
        }

    }
    /**
     * Guests go to login with request code 13. onActivityResult then sends the toggle if the login
     * returned OK.
     */
    private fun addOrRemoveWishlist() {
        if (userID != null) {
            addOrRemoveFromWishList()
        } else {
            val loginIntent = Intent(this@ItemDetailsActivity, LoginActivity::class.java)
            this.startActivityForResult(loginIntent, 13)
        }
    }

    /**
     * Decides the specs and description tabs. With variation attributes, the specs list shows.
     * Without them, the specs tab is hidden, and if a description exists its tab is restyled as a
     * full-width heading aligned to the start.
     */
    private fun removeSpecsTab(){
        binding.specsLay.show()
        // A null itemDetail is treated as having no variation attributes.
        if(!itemDetail?.productVariations?.attributes.isNullOrEmpty()){
            binding.rvSpecs.show()
        } else {
            binding.btnSpecs.hide()
            binding.rvSpecs.hide()
            if(!itemDetail?.itemDescription.isNullOrEmpty()){
                binding.descView.show()
                binding.btnDes.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                binding.btnDes.textSize = 16F

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // setMargins takes pixels, so these margins differ in size across screen
                // densities.
                params.setMargins(20, 10, 20, 50)
                binding.btnDes.setPadding(0,0, 0,15)
                binding.btnDes.layoutParams = params

                binding.btnDes.show()
                binding.btnDes.setBackgroundResource(R.drawable.bottom_stroke_bg)
            }
        }
    }

    override fun onBackPressed() {
        onBackClicked()
    }

    /**
     * From a deep link, the main screen starts as a fresh task that clears the existing one, and
     * request code -1 means no result returns here. Otherwise the caller receives RESULT_OK with
     * itemID as a string under "itemID". After a variation pick, that is the variation's id.
     */
    private fun onBackClicked() {
        if (from == "deep Link screen") {
            val intent = Intent(this@ItemDetailsActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivityForResult(intent, -1)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("itemID", itemID.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Shows the contact-seller sheet with no request first. observeSellerMessage shows the same
     * sheet after filling messageQueries.
     */
    private fun showContactSellerBottomSheet() {
        val contactSellerBottomFragment = ContactSellerBottomFragment()
        contactSellerBottomFragment.show(
            supportFragmentManager,
            "ContactSellerBottomFragment"
        )
    }



    /**
     * The same request both adds and removes. The server applies the change, and
     * observeAddOrRemoveWishItem infers the direction from the local store. Nothing is sent when
     * itemID is null.
     */
    private fun addOrRemoveFromWishList() {
        if(itemID != null) {
            val wishListRemoveOrAddRequest =
                WishListRemoveOrAddRequest(userID, itemID!!.toInt().toString())
            itemViewModel.removeFromWishList(wishListRemoveOrAddRequest)
        }

    }

    /**
     * On a true status, the local store decides the new state. An id that is already stored means
     * the item was removed, so the heart empties and the id is deleted; otherwise the heart fills
     * and the id is inserted. A false status only shows the server message.
     */
    private fun observeAddOrRemoveWishItem() {
        itemViewModel.addRemoveFromWishListResponse.observe(this@ItemDetailsActivity, {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()

                    val result = it.value
                    if (result.status.toBoolean()) {
                        val wishlistId = WishListHelper.wishListIDExist(itemID!!)
                        if (wishlistId != null) {
                            binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
                            binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
                            WishListHelper.deleteByID(itemID!!)
                        } else {
                            binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
                            binding.tvMoveToWishList.text = "In your wishlist"
                            WishListHelper.insert(itemID!!)
                        }
                    } else {
                        it.value.message?.let { message ->
                            toast(message)
                        }
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                Resource.Loading -> mAlertDialog.show()

            }
        })
    }

    /**
     * A true status opens the chat screen with the status and the extras that
     * SellerMessageChatIntent puts in. A false status brings back preset questions, which are
     * shown in the contact-seller sheet.
     */
    private fun observeSellerMessage() {
        itemViewModel.viewSellerMessagesResponse.observe(this@ItemDetailsActivity, {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val result = it.value
                    if (result.status.toBoolean()) {
                        val intent = Intent(this, ChatActivity::class.java).apply {
                            putExtra("status", result.status)
                            SellerMessageChatIntent(result)(this)
                        }
                        this.startActivityForResult(intent, -1)
                        binding.askQuestionBtn.isEnabled = true
                    } else {
                        // The old list is emptied and replaced by the server's options, then the
                        // ask-about prompt goes in at index 0. For example, two server options
                        // give three rows with the prompt first.
                        messageQueries.clear()
                        messageQueries = it.value.sellerMessageOptions as MutableList<ViewSellerMessageOptions>
                        messageQueries.add(
                            element = ViewSellerMessageOptions(
                                getString(
                                    R.string.ask_about
                                )
                            ), index = 0
                        )
                        val contactSellerBottomFragment = ContactSellerBottomFragment()
                        contactSellerBottomFragment.show(
                            supportFragmentManager,
                            "ContactSellerBottomFragment"
                        )
                        binding.askQuestionBtn.isEnabled = true
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                Resource.Loading -> mAlertDialog.show()
            }
        })
    }

    private var customDialog: Dialog? = null
    private var itemCount: Int? = 0
    /**
     * Asks for one service on this item; the answer arrives through observeService.
     */
    private fun requestService(service: Int?) {
        itemViewModel.insertItemDetailsService(
            ItemDetailsServiceRequest(
                userID,
                service.toString(),
                itemID.toString(),
                null
            )
        )
    }
    /**
     * Sends the checked service ids with the add-to-cart request. Signed-in users send their id
     * and no guest id; guests send user id "0" with the device guest id. With no services checked,
     * services is null rather than an empty list, and quantity defaults to 1 while it is unset.
     */
    fun addToCart(moveToNext: Boolean) {
        this.moveToNext = moveToNext
        currentList = if (userID != null) {
            // Only checked services count. For example, checked rows with ids 4 and 7 give [4, 7],
            // and rows without an id are dropped.
            servicesAdapter.currentList.filter { it.isChecked }.mapNotNull { it.serviceId }
        } else {
            servicesAdapter.currentList.filter { it.isChecked }.mapNotNull { it.serviceId }
        }
        if (currentList!!.isEmpty()) {
            if (userID != null) {
                val addToCartRequest = AddToCartRequest(
                    "", userID, itemID, quantity ?: 1,
                    services = null,
                    type = "PRODUCT",
                    guestID = null,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            } else {
                val addToCartRequest = AddToCartRequest(
                    "", "0", itemID, quantity ?: 1,
                    services = null,
                    type = "PRODUCT",
                    guestID = guestID,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            }
        } else {
            if (userID != null) {
                val addToCartRequest = AddToCartRequest(
                    "", userID, itemID,
                    quantity ?: 1,
                    services = currentList,
                    type = "PRODUCT",
                    guestID = null,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            } else {
                val addToCartRequest = AddToCartRequest(
                    "", "0", itemID, quantity ?: 1,
                    services = currentList,
                    type = "PRODUCT",
                    guestID = guestID,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            }
        }
    }
    /**
     * Shows a title and message in a non-cancelable dialog built from the forgot-password layout.
     * Only its OK button closes it.
     */
    fun showErrorAlertDialog(title: String, message: String) {
        val dialogBinding =
            DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
                LayoutInflater.from(this),
                R.layout.forgot_pass_dialog_layout,
                null,
                false
            )
        val builder = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
        builder.setCancelable(false)
        val alertDialog = builder.show()

        dialogBinding.tvTitle.text = title
        dialogBinding.tvDescription.text = message

        dialogBinding.btnOk.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
    /**
     * Handles both add to cart and buy now. If the item was already in the cart, buy now moves on,
     * while a plain add shows the server message and switches the button to checkout. A fresh add
     * switches the button, requests the checked services, stores the cart id locally and logs the
     * add; for buy now it then leaves for the cart.
     */
    internal fun observeAddToCart() {
        itemViewModel.addToCartResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        if (it.value.alreadyInCart.toBoolean()) {
                            if (moveToNext) {
                                moveToCart()
                            } else {
                                // In Arabic, this exact English server message is not shown, but
                                // the button still switches to checkout.
                                if (appPreferences.getString(AppPreferences.Key.LOCALE, null) == LocaleAwareCompatActivity.LOCALE_AR && it.value.message.equals("Item is already in cart.", ignoreCase = true)) {
                                    changeAddToCartToMove()
                                    return@observe
                                }
                                it.value.message?.let {message ->
                                    showErrorAlertDialog(getString(R.string.sorry), message)
                                }
                                changeAddToCartToMove()
                            }
                        } else {
                            changeAddToCartToMove()
                            // For a plain add by a signed-in user, each checked service is
                            // requested here; the buy now branch below does the same. Each service
                            // is therefore requested once either way, and guests never get these
                            // requests.
                            if (!moveToNext && userID != null && (currentList?.isNotEmpty() == true)) {
                                currentList?.forEach { serviceID ->
                                    requestService(service = serviceID)
                                }
                            }
                            // The local cart records the new cart id, which cartIDExist and
                            // itemExistInCart read later. The similar products list is then
                            // redrawn.
                            itemViewModel.addItemInCart(
                                com.dorrelin.android.v2.models.cartresponsenew.Item(
                                    cartId = it.value.cartID,
                                    itemId = itemID
                                )
                            )
                            addToCartFrom = "Product Detail"
                            logAddToCartEvent()
                            logNewAddToCartEvent()
                            itemDetailSimilarProductsAdapter.notifyDataSetChanged()

                            if (moveToNext) {
                                if (userID != null && (currentList?.isNotEmpty() == true)) {
                                    currentList?.forEach { serviceID ->
                                        requestService(service = serviceID)
                                    }
                                }
                                addToCartFrom = "buy_now"
                                logBuyNowEvent()
                                logAddToCartEvent()
                                // When opened from the dashboard, the screen just finishes with
                                // RESULT_OK. From anywhere else, the main screen restarts as a
                                // fresh task. Both checks compare from case-sensitively.
                                if (from.equals("Dash Board", ignoreCase = false)) {
                                    val intent = Intent()
                                    setResult(RESULT_OK, intent)
                                    finish()
                                } else {
                                    // Open the main screen as a fresh task
                                    val intent = Intent(this, MainActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivityForResult(intent, -1, null)
                                }
                            }
                        }
                    } else {
                        // A false status shows the server message, if there is one, in the error
                        // dialog.
                        Timber.d("ItemDetailsActivity: error false")
                        it.value.message?.let {message ->
                            showErrorAlertDialog(getString(R.string.sorry), message)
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
            }
        }
    }
    /**
     * Shows the total row and turns the add button into checkout. The count uses the chosen
     * quantity, so a quantity of 2 reads "Total (2 items)".
     */
    private fun changeAddToCartToMove() {
        binding.tvTotal.show()
        binding.tvMarketPriceSecondary.hide()
        binding.tvTotal.text = getString(R.string.total) + " (" + (quantity ?: 1) + " items)"
        setTotalAmountLay()
        binding.totalAmountLay.show()
        binding.btnAddToCart.text = getString(R.string.checkout)
        binding.btnAddToCart.setBackgroundResource(R.drawable.coloraccent_buttons_square)
    }
    /**
     * Logs the three buy-now events on the shared background executor, then leaves. It returns to
     * the dashboard with a NewItemDetail extra, simply finishes when opened from the cart list, or
     * otherwise starts the main screen as a fresh task.
     */
    private fun moveToCart() {
        addToCartFrom = "buy_now"
        AppExecutor.getExecutorService()!!.submit {
            logAddToCartEvent()
            logNewAddToCartEvent()
            logBuyNowEvent()
        }

        if (from.equals("Dash Board", ignoreCase = false)) {
            val intent = Intent()
            intent.putExtra("NewItemDetail", "NewItemDetail")
            setResult(RESULT_OK, intent)
            finish()
        } else if (from.equals("Cart List", ignoreCase = false)) {
            finish()
        } else {
            // Open the main screen as a fresh task
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Renders the main detail answer. On a true status with a result, it sets up variations,
     * prices and delivery text, stores the shop and image data, checks stock and fills images and
     * services; setItemDetailsData then does the rest. A null result only fixes the tabs. A false
     * status or a failure shows the empty state, and Loading shows the progress layout.
     */
    private fun observeItemDetailData() {
        itemViewModel.itemDetailsResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        itemDetail = it.value.result

                        if (itemDetail != null) {
                            // Variations are built only when variationIsEnable is exactly 1. Any
                            // other value, or null, leaves the variation list unset.
                            itemDetail?.productVariations?.let { itProduct ->
                                itProduct.variationIsEnable?.let{ itVariation ->
                                    if (itVariation == 1) {
                                        val itemSpecAdapter = ItemDetailsSpecsAdapter()
                                        binding.rvSpecs.adapter = itemSpecAdapter
                                        itemSpecAdapter.submitList(itemDetail!!.productVariations?.attributes)

                                        variationSettingList =
                                            itemDetail!!.productVariations?.variationSettings as ArrayList<VariationSetting>

                                        // Ids are numbered in server order and the list is then
                                        // reversed. For example, settings A, B, C become C(2),
                                        // B(1), A(0).
                                        variationSettingList!!.forEachIndexed { index, variationSetting -> variationSetting.id = index }
                                        variationSettingList?.reverse()

                                        variationMainAdapter = VariationMainAdapter(
                                            this,
                                            productVariations = itemDetail!!.productVariations,
                                            itemDetailsData = itemDetail!!,
                                            listener = this@ItemDetailsActivity
                                        )
                                        // VariationManager receives the same list object, so the
                                        // adapter and the manager share it.
                                        VariationManager.newVariationSettingList = variationSettingList
                                        binding.rvVariations.adapter = variationMainAdapter
                                        variationMainAdapter?.submitList(variationSettingList)
                                        // The default variation code is kept both here and on the
                                        // result. onPause and onResume move it in and out of
                                        // VariationManager.
                                        localVariationCode =
                                            itemDetail!!.productVariations?.defaultVariationCode
                                        itemDetail!!.localVariationCode =
                                            itemDetail!!.productVariations?.defaultVariationCode
                                    }
                                }

                            }

                            itemDetail?.let {
                                // In Arabic, two known English shipping phrases are replaced by
                                // translated strings, other text is shown as sent, and the
                                // currency follows the number. Other locales put the currency
                                // first. Prices use Locale.US, so 1234.5 always shows as 1234.50
                                // with a dot.
                                if (appPreferences.getString(AppPreferences.Key.LOCALE) == LOCALE_AR) {
                                    // Handle "Three Business Days" translation
                                    if (itemDetail?.shippingTime.equals("Three business days", ignoreCase = true)) {
                                        binding.itemDeliveryTime.text = getString(R.string.three_business_days)
                                    } else if (itemDetail!!.shippingTime.equals("Five business days", ignoreCase = true)) {
                                        binding.itemDeliveryTime.text = getString(R.string.five_business_days)
                                    } else {
                                        binding.itemDeliveryTime.text = itemDetail?.shippingTime
                                    }

                                    // Currency logic
                                    if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
                                        binding.currencyView.setCurrency(getString(R.string.aed))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)} " + getString(R.string.aed)
                                    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
                                        binding.itemMarketPrice.text = "${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)} " + getString(R.string.sar)
                                        binding.currencyView.setCurrency(getString(R.string.sar))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                    } else {
                                        binding.currencyView.setCurrency(getString(R.string.kwt))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)} " + getString(R.string.kwt)
                                    }
                                } else {
                                    // Non-Arabic locale
                                    binding.itemDeliveryTime.text = itemDetail?.shippingTime

                                    // Currency logic
                                    if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_UAE) {
                                        binding.currencyView.setCurrency(getString(R.string.aed))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${getString(R.string.aed)} ${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)}"
                                    } else if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == COUNTRY_KSA) {
                                        binding.currencyView.setCurrency(getString(R.string.sar))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${getString(R.string.sar)} ${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)}"
                                    } else {
                                        binding.currencyView.setCurrency(getString(R.string.kwt))
                                        binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetail?.mainprice))
                                        binding.itemMarketPrice.text = "${getString(R.string.kwt)} ${String.format(Locale.US, "%.2f", itemDetail?.marketPrice)}"
                                    }
                                }

                                //for passing values to dataBinding
                                val itemDetailPassingData = ItemDetailPassingData(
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
                                binding.setItemDetails(itemDetailPassingData)
                            }
                            binding.itemImages.hide()
                            binding.itemImage.show()
                            // The result must carry a quantity, since it is read with !!.
                            stockQuantity = itemDetail?.quantity!!

                            // These values go to the companion's shared fields, except storeID,
                            // which is this screen's own field.
                            storeProfile = itemDetail?.shopImage
                            itemName = itemDetail!!.itemTitle.toString()

                            // The first photo's original URL becomes the item image. An empty or
                            // missing photo list keeps the previous value.
                            if (itemDetail != null && itemDetail!!.photos?.isNotEmpty() == true) {
                                itemImageUrl = itemDetail!!.photos?.get(0)?.itemUrlMainOriginal
                            }
                            storeID = itemDetail!!.shopId?.toString()
                            storeName = itemDetail!!.shopName?.toString()

                            binding.itemDetailStickyView.show()
                            checkItemStockStatus()
                            binding.itemResult = itemDetail
                            binding.grade = itemDetail!!.grade
                            itemDetailImagesAdapter.submitList(itemDetail!!.photos)
                            photoList = itemDetail?.photos

                            binding.itemImagesIndicator.visibility = View.VISIBLE

                            if (!itemDetail!!.services.isNullOrEmpty()) {
                                binding.rvServiceLay.show()
                            }
                            servicesAdapter.submitList(itemDetail!!.services)
                            showTabbyLayOrInstallments()
                            setItemDetailsData(it.value.result)
                        } else {
                            removeSpecsTab()
                        }

                        // To Share Item
                        binding.btnShare.setOnClickListener {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "${itemDetail?.itemTitle}\n${itemDetail?.productUrl}"
                            )
                            startActivity(Intent.createChooser(intent, "Share"))
                            logShareEvent()
                        }

                        // Item Description
                        var itemDesc = itemDetail?.itemDescription

                        // In Arabic a non-empty description is wrapped in an RTL HTML page, so an
                        // empty one is still hidden below.
                        if (appPreferences.getString(AppPreferences.Key.LANGUAGE) == LANGUAGE_ARABIC && !itemDesc.isNullOrEmpty()) {
                            itemDesc = "<html dir=\"rtl\" lang=\"ar\"><body>${itemDesc}</body></html>"
                        }

                        //if description is empty, and also hide specs when attribute list is empty
                        if (itemDesc.isNullOrEmpty()) {
                            binding.descView.hide()
                            binding.btnDes.hide()
                            if (itemDetail?.productVariations?.attributes.isNullOrEmpty() && itemDesc.isNullOrEmpty()) {
                                binding.specsLay.hide()
                            }
                        }

                        // The description is rendered as HTML in the web view, with no base URL.
                        itemDesc?.let { binding.descView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }


                        // When there are photos, the pager replaces the single image.
                        itemDetail?.photos?.let {
                            if (it.isNotEmpty()) {
                                binding.itemImage.hide()
                                binding.itemImages.show()
                            }
                        }
                        binding.contentGroup.show()
                        binding.itemLayout.show()

                        binding.progressLayout.root.hide()
                        binding.emptyState.root.hide()
                        binding.itemFrom.show()
                        binding.itemFromBrandName.show()

                        binding.itemPriceSave.show()
                        binding.itemRetailPrice.show()

                    } else {
                        // The server's message is shown both as a toast and in the empty state.
                        it.value.message?.let { msg -> toast(msg) }
                        mAlertDialog.dismiss()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text = it.value.message
                        binding.progressLayout.root.hide()
                        binding.contentGroup.hide()
                        binding.rvServiceLay.hide()
                        binding.itemLayout.hide()
                        binding.itemDetailStickyView.hide()
                        binding.itemAvailability.hide()
                        binding.itemFrom.hide()
                        binding.itemFromBrandName.hide()
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    binding.contentGroup.hide()
                    binding.rvServiceLay.hide()
                    binding.itemLayout.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_internet)
                    binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                    binding.emptyState.tvEmptyCart.show()
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.no_internet_message)
                    binding.emptyState.root.show()
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.btnRetry.show()
                    binding.itemFrom.hide()
                    binding.itemFromBrandName.hide()
                    binding.itemDetailStickyView.hide()
                    logAppErrorUtils(it,
                        "pdp_$itemID",
                        newFirebaseEventLogger
                    )
                }
                is Resource.Loading -> {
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

    // Sold out: offer the wishlist instead of the cart and total views.
    private fun checkItemStockStatus() {
        stockQuantity.let {
            if (it == 0) {
                binding.addToWishListLay.show()
                binding.myCartStickyView.hide()
                binding.totalAmountLay.hide()
                // Zero stock logs a sold-out event and sets the out-of-stock user property. This
                // happens each time the check sees zero.
                logProductSoldOutEvent()
                newFirebaseEventLogger.setOutOfStockUserProperty()
            } else {
                binding.addToWishListLay.hide()
                binding.myCartStickyView.show()
                binding.totalAmountLay.show()
            }

        }
    }

    // Total is the main price times the minimum buyable quantity.
    private fun setTotalAmountLay() {
        binding.totalCurrencyView.setCurrency(getCurrency(appPreferences, this))
        // Example: a main price of 49.50 with a minimum buyable quantity of 2 shows 99.00, with
        // the currency label from getCurrency.
        binding.totalCurrencyView.setPrice(
            String.format(
                Locale.US, "%.2f",
                itemDetail?.minBuyableQty?.toInt()?.let { itemDetail?.mainprice?.times(it) }
            )
        )
    }
    // Fills the item detail screen from a loaded result: prices, quantities, delivery text,
    // images, services and similar products.
    private fun setItemDetailsData(itemDetailsResult: Result?) {

        // Only hasWarranty 1 shows the return layout; other values leave it as it was.
        if (itemDetailsResult?.hasWarranty!=null) {
            when (itemDetailsResult.hasWarranty) {
                1 -> {
                    binding.itemReturnLayout.show()
                }
            }
        }

        binding.itemFromBrandName.paintFlags = binding.itemFromBrandName.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        removeSpecsTab()

        // A result without a product URL hides the share button.
        when(itemDetailsResult!!.productUrl){
            null -> binding.btnShare.hide()
            else -> binding.btnShare.show()
        }
         // The chosen quantity restarts at the minimum buyable quantity, or 1, each time a result
         // or variation is shown.
         quantity = itemDetailsResult.minBuyableQty ?: 1
        // The low-stock notice shows for 1 to 5 units and stays hidden above 5, and the result
        // must have a quantity. For example, stock 3 shows it, stock 8 hides it, and stock 0
        // leaves it unchanged here.
        if (itemDetailsResult.quantity!! <=5){
            when(itemDetailsResult.quantity){
                0->{

                }
                else->{
                    if (itemDetailsResult.quantity!=null){
                        binding.itemAvailability.show()
                    }
                }
            }
        }

        // The count label starts at the minimum buyable quantity, matching quantity above.
        binding.cartQuantityCount.text = (itemDetailsResult.minBuyableQty ?: 1).toString()
        // The add stepper cap is the smaller of stock and maximum buyable quantity, each
        // defaulting to 1. For example, stock 3 with a maximum of 5 gives 3, and stock 10 with a
        // maximum of 5 gives 5.
        maxBuyBack = if (itemDetailsResult.quantity ?: 1 < itemDetailsResult.maxBuyableQty ?: 1){
            itemDetailsResult.quantity ?: 1
        }else{
            itemDetailsResult.maxBuyableQty ?: 1
        }

        if (itemDetailsResult.quantity!! > 5) {
            binding.itemAvailability.visibility = View.GONE
        }

        itemDetailSimilarProductsAdapter.submitList(itemDetailsResult.similarProducts)

        if (itemDetailsResult.similarProducts?.size == 0) {
            binding.similarProductsView.visibility = View.GONE
        } else {
            binding.similarProductsView.visibility = View.VISIBLE
        }
        // The warranty list is bound empty.
        val warrantyTypes = arrayListOf<HomeBottomWarrantyData>()

        binding.rvWarrantyTypes.adapter = homeBottomWarrantyAdapter
        homeBottomWarrantyAdapter.submitList(warrantyTypes)

        when (itemDetailsResult.productUrl) {
            null -> binding.btnShare.hide()
            else -> binding.btnShare.show()
        }

        if (itemDetailsResult.quantity!! > 5) {
            binding.itemAvailability.visibility = View.GONE
        }
        setTotalAmountLay()
        // Uses the same locale, shipping and currency rules as observeItemDetailData. The
        // secondary market price gets the same text as the main market price.
        if ((appPreferences.getString(Key.LOCALE)) == LocaleAwareCompatActivity.LOCALE_AR) {
            if (itemDetailsResult.shippingTime.equals("Three business days", true)) {
                binding.itemDeliveryTime.text = getString(R.string.three_business_days)
            }else if(itemDetailsResult.shippingTime.equals("Five business days", true)){
                binding.itemDeliveryTime.text = getString(R.string.five_business_days)
            }
            else {
                binding.itemDeliveryTime.text = itemDetailsResult.shippingTime
            }

            if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.aed)
                binding.tvMarketPriceSecondary.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.aed)
            } else if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                binding.itemMarketPrice.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.sar)
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.tvMarketPriceSecondary.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.sar)
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
            } else {
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.kwt)
                binding.tvMarketPriceSecondary.text =
                    String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice) + " " + getString(R.string.kwt)
            }
        } else {
            binding.itemDeliveryTime.text = itemDetailsResult.shippingTime
            if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_UAE) {
                binding.currencyView.setCurrency(getString(R.string.aed))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    getString(R.string.aed) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
                binding.tvMarketPriceSecondary.text =
                    getString(R.string.aed) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
            } else if (appPreferences.getString(Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA) {
                binding.currencyView.setCurrency(getString(R.string.sar))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    getString(R.string.sar) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
                binding.tvMarketPriceSecondary.text =
                    getString(R.string.sar) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
            } else {
                binding.currencyView.setCurrency(getString(R.string.kwt))
                binding.currencyView.setPrice(String.format(Locale.US, "%.2f", itemDetailsResult.mainprice))
                binding.itemMarketPrice.text =
                    getString(R.string.kwt) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
                binding.tvMarketPriceSecondary.text =
                    getString(R.string.kwt) + " " + String.format(Locale.US, "%.2f", itemDetailsResult.marketPrice)
            }
        }

        val itemDetailPassingData = ItemDetailPassingData(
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

        binding.itemDetails = itemDetailPassingData

        binding.itemImages.hide()
        binding.itemImage.show()
        // The shared fields are refreshed from this result, so after a variation pick the shared
        // item name, image and store name describe the variation.
        stockQuantity = itemDetailsResult.quantity!!
        storeProfile = itemDetailsResult.shopImage
        itemName = itemDetailsResult.itemTitle.toString()
        if (itemDetailsResult.photos!=null){
            if (!itemDetailsResult.photos!!.isEmpty()){
                itemImageUrl = itemDetailsResult.photos?.get(0)?.itemUrlMainOriginal
            }
        }

        storeID = itemDetailsResult.shopId?.toString()
        storeName = itemDetailsResult.shopName?.toString()
        binding.itemDetailStickyView.show()
        checkItemStockStatus()
        binding.itemResult = itemDetailsResult
        binding.grade = itemDetailsResult.grade
        itemDetailImagesAdapter.submitList(itemDetailsResult.photos)
        // photos may be null here, as the check above allowed.
        photoList = itemDetailsResult.photos
        binding.itemImagesIndicator.visibility = View.VISIBLE
        // Reads itemDetail rather than the argument. Both callers set itemDetail to this same
        // result before calling.
        if (!itemDetail!!.photos.isNullOrEmpty()) {
            binding.itemImage.hide()
            binding.itemImages.show()
        }
        if (!itemDetailsResult.services.isNullOrEmpty()) {
            binding.rvServiceLay.show()
        }
        servicesAdapter.submitList(itemDetailsResult.services)

        showTabbyLayOrInstallments()

        itemDetailSimilarProductsAdapter.submitList(itemDetailsResult.similarProducts)

        if (itemDetailsResult.similarProducts?.size == 0) {
            binding.similarProductsView.visibility = View.GONE
        } else {
            binding.similarProductsView.visibility = View.VISIBLE
        }
        // The view and more-details events are logged on the shared background executor and read
        // itemDetail when they run.
        AppExecutor.getExecutorService().submit {
            logViewedProducEvent()
            logMoreDetailsEvent()
        }
    }

    /**
     * Builds an error map with the message and screen name for the event logger.
     */
    private fun logAppError(exception: String, screenName: String) {
        val map = HashMap<String, Any>()
        map["ERROR_VALUE"] = exception
        map["screen_name"] = screenName
        newFirebaseEventLogger.logAppError(map)
    }

    /**
     * Opens another details screen for the tapped similar product. The new screen gets the id
     * under item_id, which onCreate reads, plus the product and a preview built from it. Request
     * code -1 means no result comes back here.
     */
    override fun onSimilarProductsItemClicked(
        id: Int,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        val data = ItemDetailPassingData(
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
        val intent = Intent(this, ItemDetailsActivity::class.java)
        intent.putExtra(Const.KEY_SIMILAR_PRODUCT, similarProduct)
        intent.putExtra("item_id", id)
        intent.putExtra(Const.ORDER_DETAILS_KEY, data)
        startActivityForResult(intent, -1, null)
    }

    /**
     * Toggles a similar product in the cart. The product id, product and row position are
     * remembered for the observers, and a cart item is prepared from the product.
     */
    override fun onSimilarCartClicked(
        id: Int?,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        this.selectedItemID = similarProduct.id?.toInt()
        this.similarProduct = similarProduct
        this.itemPosition = position

        this.similarItem = com.dorrelin.android.v2.models.cartresponsenew.Item(
            cod = similarProduct.cod,
            currency = similarProduct.currency,
            dealEnabled = similarProduct.dealEnabled,
            discountPercentage = similarProduct.discountPercentage,
            image = similarProduct.image,
            itemId = similarProduct.id?.toInt(),
            mainprice = similarProduct.mainprice,
            marketPrice = similarProduct.marketPrice,
            price = similarProduct.price,
            quantity = similarProduct.quantity,
            shippingTime = similarProduct.shippingTime,
            title = similarProduct.itemTitle
        )

        // cartIDExist gives the local cart id for this item. When there is one, the item is
        // removed with it; otherwise the item is added.
        itemViewModel.cartIDExist(similarProduct.id!!.toInt())?.let {
            removeFromCart(it , similarProduct.id?.toInt()!!)
        } ?: run {
            addSimilarProductToCart(similarProduct.id?.toInt(), similarItem!! , similarProduct)
        }
    }
    
    /**
     * Lets the similar products adapter ask the local cart whether an item is in it. id must not
     * be null.
     */
    override fun doesItemExistInCart(id: Int?): Boolean {
        return itemViewModel.itemExistInCart(id!!)
    }

    /**
     * Signed-in users only; a guest tapping the row's heart gets no request. The row is remembered
     * so that the answer can update it.
     */
    override fun addOrRemoveWishListClicked(
        id: Int?,
        position: Int,
        similarProduct: SimilarProduct
    ) {
        userID?.let {
            selectedItemID = similarProduct.id?.toInt()
            this.similarProduct = similarProduct
            itemPosition = position
            itemViewModel.removeFromWishList(WishListRemoveOrAddRequest(
                userID = it,
                itemID = selectedItemID.toString()),
                true
            )
        }
    }

    /**
     * On a true status, the local wishlist store decides the direction, as for the main item. A
     * stored id is deleted and logged as a removal; otherwise it is inserted and logged as an
     * addition. The row is redrawn either way.
     */
    private fun observeAddOrRemoveSimilarProductWishItem() {
        itemViewModel.addRemoveFromSimilarProductWishListResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        if (WishListHelper.wishListIDExist(selectedItemID!!) != null) {
                            WishListHelper.deleteByID(selectedItemID!!)
                            logRemoveFromWishlistEvent()
                        } else {
                            WishListHelper.insert(selectedItemID!!)
                            logAddToWishlistEvent()
                        }
                        itemDetailSimilarProductsAdapter.notifyItemChanged(itemPosition)
                    } else {
                        it.value.message?.let { message ->
                            toast(message)
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    /**
     * Signed-in users send their id; guests send user id "0" with the guest id.
     */
    private fun removeFromCart(cartID: Int, itemID: Int) {
        userID?.let {
            itemViewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    itemID = itemID,
                    cartID = cartID,
                    userID = it,
                    type = "PRODUCT",
                    guestID = null
                )
            )
        } ?: run {
            itemViewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    itemID = itemID,
                    cartID = cartID,
                    userID = "0",
                    guestID = guestID,
                    type = "PRODUCT"
                )
            )
        }

    }

    /**
     * A true status removes the remembered similar product from the local cart and redraws its
     * row. No loading dialog is shown for this request.
     */
    private fun observeRemoveFromCart() {
        itemViewModel.removeCartItemResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        selectedItemID?.let {
                            itemViewModel.removeItemFromCart(it)
                            itemDetailSimilarProductsAdapter.notifyItemChanged(itemPosition)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {

                }
            }
        }
    }

    /**
     * Keeps the prepared cart item for the answer. It adds the similar product at its minimum
     * buyable quantity, or 1, with the same user or guest ids as addToCart.
     */
    private fun addSimilarProductToCart(
        itemID: Int?,
        item: com.dorrelin.android.v2.models.cartresponsenew.Item,
        similarProduct: SimilarProduct?
    ) {
        cartItem = item
        userID?.let {
            val request = AddToCartRequest(
                "",
                it,
                itemID,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                null
            )
            itemViewModel.addSimilarItemToCart(request)
        } ?: run {
            val request = AddToCartRequest(
                "",
                "0",
                itemID,
                similarProduct?.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                guestID
            )
            itemViewModel.addSimilarItemToCart(request)
        }
    }

    private fun observeSimilarItemAddToCart() {
        itemViewModel.addSimilarItemToCartResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        // The server may report success while the item was already in the cart.
                        // Then only the add-to-cart analytics are skipped, so the add is not
                        // counted twice; the local cart is still updated and refreshed.
                        val alreadyInCart = it.value.alreadyInCart.toBoolean()
                        cartItem?.let { item ->
                            item.cartId = it.value.cartID
                            itemViewModel.addItemInCart(item)
                        }
                        if (!alreadyInCart) {
                            addToCartFrom = "screen_view_similar_products_list"
                            logAddToCartEvent()
                        }
                        itemDetailSimilarProductsAdapter.notifyItemChanged(itemPosition)
                        showCount = true
                        // The cart contents are then refreshed for the user, or for the guest with
                        // user id "0".
                        userID?.let {
                            itemViewModel.updateCartItems(
                                CartWithServicesRequest(
                                    null,
                                    it,
                                    null,
                                    null
                                )
                            )
                        } ?: run {
                            itemViewModel.updateCartItems(
                                CartWithServicesRequest(
                                    null,
                                    "0",
                                    null,
                                    guestID
                                )
                            )
                        }
                    } else {
                        it.value.message?.let { message ->
                            findViewById<View>(android.R.id.content).snackBar(message, null)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {

                }
            }
        }
    }
    /**
     * Every answer is applied to the service and row last touched, not to the one the request
     * named. A true status with a true success leaves the service checked. A false success, a
     * false status or a failure unchecks it.
     */
    private fun observeService() {
        itemViewModel.itemDetailsServiceResponse.observe(this) {

            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        service?.isChecked = true
                        servicesAdapter.notifyItemChanged(position)
                        if (!it.value.success.toBoolean()) {
                            service?.isChecked = false
                            servicesAdapter.notifyItemChanged(position)

                        }
                    } else {
                        service?.isChecked = false
                        servicesAdapter.notifyItemChanged(position)
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                    service?.isChecked = false
                    servicesAdapter.notifyItemChanged(position)
                }

                is Resource.Loading -> {

                }
            }

        }
    }

    /**
     * Only marks the service checked and redraws its row; no request goes out here. addToCart
     * collects the checked services, and observeService and onActivityResult use the service and
     * position saved here.
     */
    override fun onServiceItemChecked(service: Service, position: Int) {
        this.service = service
        this.position = position
        if (userID != null) {
            service.isChecked = true
            servicesAdapter.notifyItemChanged(position)
        } else {
            service.isChecked = true
            servicesAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The unchecked counterpart of the method above. It also saves the service and position.
     */
    override fun onServiceItemUnChecked(service: Service, position: Int) {
        this.service = service
        this.position = position
        if (userID != null) {
            service.isChecked = false
            servicesAdapter.notifyItemChanged(position)
        } else {
            service.isChecked = false
            servicesAdapter.notifyItemChanged(position)
        }
    }


    /**
     * Shows a service's title, description and price. The title line is hidden when it matches the
     * description ignoring case, and the price has two decimals in Locale.US.
     */
    override fun onServiceItemDetailsClicked(service: Service, position: Int) {
        val serviceDialogView =
            LayoutInflater.from(this).inflate(R.layout.services_dialog_layout, null)

        val builder = AlertDialog.Builder(this).setView(serviceDialogView)
        if (service.title.equals(service.description, true)) {
            serviceDialogView.findViewById<TextView>(R.id.tvService).visibility = View.GONE
        }
        serviceDialogView.findViewById<TextView>(R.id.tvService).text = service.title
        serviceDialogView.findViewById<TextView>(R.id.tvServiceDescription).text = service.description
        val itemView = serviceDialogView.findViewById<View>(R.id.currencyView)
        itemView.findViewById<TextView>(R.id.itemPrice).text = String.format(Locale.US, "%.2f", service.price)
        itemView.findViewById<TextView>(R.id.itemCurrency).text = service.currency

        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * The user id is reread first, so a login that just finished counts. On RESULT_OK each code
     * replays an action: 11 and 12 check or uncheck the saved service, 13 toggles the wishlist, 14
     * adds to cart, 15 buys now, 16 adds the remembered similar product, 17 restarts the main
     * screen and 95 asks the seller again. Other codes and results do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        when {
            requestCode == 11 && resultCode == RESULT_OK -> {
                service?.let { onServiceItemChecked(it, position) }
            }
            requestCode == 12 && resultCode == RESULT_OK -> {
                service?.let { onServiceItemUnChecked(it, position) }
            }
            requestCode == 13 && resultCode == RESULT_OK -> {
                addOrRemoveFromWishList()
            }

            requestCode == 14 && resultCode == RESULT_OK -> {
                addToCart(false)
            }
            requestCode == 15 && resultCode == RESULT_OK -> {
                addToCart(true)
            }

            requestCode == 16 && resultCode == RESULT_OK -> {
                similarItem?.let { addSimilarProductToCart(selectedItemID, it, similarProduct) }
            }
            requestCode == 17 && resultCode == RESULT_OK -> {
                // Restart the main screen as a fresh task
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivityForResult(intent, -1, null)
            }
            requestCode == 95 && resultCode == RESULT_OK -> {
                binding.askQuestionBtn.performClick()

            }
        }
    }


    /**
     * Logs a sold-out event to both event loggers when a result is loaded.
     */
    private fun logProductSoldOutEvent() {
        if (itemDetail != null) {
            val logEventData =
                generateEventData()

            cartlowEventsLogger.logProductSoldOutEvent(logEventData)
            newFirebaseEventLogger.logNewProductSoldOutEvent(logEventData)
        }
    }


    /**
     * Joins the id and name with an underscore and keeps at most 95 characters. For example, id 7
     * with a 120-character name gives a 122-character string, which is cut to its first 95.
     */
    private fun itemNameTrimMethod(
        itemId: String,
        itemName: String
    ): String {
        var trimmedItemName =
            itemId + "_" + itemName
        if (trimmedItemName.length > 95) {
            trimmedItemName =
                trimmedItemName.substring(
                    0,
                    95
                )
        }
        return trimmedItemName
    }


    /**
     * Sends a viewed-product event to both event loggers when a result is loaded.
     */
    private fun logViewedProducEvent() {
        if (itemDetail != null) {

            val logEventData =
                generateEventData()

            cartlowEventsLogger.logViewedProducEvent(
                logEventData
            )
            newFirebaseEventLogger.logNewViewedProductEvent(logEventData)
        }
    }


    /**
     * Sends an add-to-wishlist event to both event loggers.
     */
    private fun logAddToWishlistEvent() {
        if (itemDetail != null) {

            val logEventData =
                generateEventData()

            cartlowEventsLogger.logAddToWishlistEvent(
                logEventData
            )
            newFirebaseEventLogger.logNewAddToWishlistEvent(logEventData)

        }
    }


    /**
     * Sends the remove-from-wishlist event to one logger only.
     */
    private fun logRemoveFromWishlistEvent() {

        if (itemDetail != null) {

            val logEventData =
                generateEventData()

            cartlowEventsLogger.logRemoveFromWishlistEvent(
                logEventData
            )
        }
    }


    /**
     * Builds its own map rather than using generateEventData. Currency comes from the result,
     * quantity is the chosen quantity, and add_to_cart_from is included. The result's price and
     * quantity must be present, and addToCartFrom must be set.
     */
    private fun logAddToCartEvent() {
        if (itemDetail != null) {
            val logEventData =
                HashMap<String, Any>()
            logEventData["timestamp"] =
                Date()
            logEventData["item_url"] =
                itemDetail?.productUrl ?: "n/a"
            logEventData["content_id"] =
                itemDetail?.id?.toString()
                    ?: "n/a"
            logEventData["content"] =
                itemDetail?.itemTitle
                    ?: "n/a"
            logEventData["content_type"] =
                itemDetail?.category
                    ?: "n/a"
            logEventData["brand_id"] =
                itemDetail?.brandId?.toString()
                    ?: "n/a"
            logEventData["category_id"] =
                itemDetail?.category_id?.toString()
                    ?: "n/a"
            logEventData["currency"] =
                itemDetail?.currency
                    ?: "n/a"
            logEventData["product_price"] =
                itemDetail?.price!!
            logEventData["product_stock_status"] =
                checkStock(
                    itemDetail?.quantity!!
                )
            logEventData["quantity"] =
                quantity?.toLong() ?: 1L
            logEventData["product_brand"] =
                itemDetail?.brand
                    ?: "n/a"

            logEventData["variant"] =
                itemDetail?.grade?.grade?.toString()
                    ?: "n/a"
            logEventData["add_to_cart_from"] =
                addToCartFrom!!

            cartlowEventsLogger.logAddToCartEvent(
                logEventData
            )
        }
    }
    /**
     * Hands the position and the adapter's current photos to FullImageActivity through its shared
     * fields. It then starts that screen with a shared-element transition on the tapped view,
     * named "detail".
     */
    override fun onItemImageClicked(item: Photo, position: Int, view: View) {

        val intent = Intent(this@ItemDetailsActivity, FullImageActivity::class.java)
        FullImageActivity.position = position
        FullImageActivity.photoList = itemDetailImagesAdapter.currentList
        val pair: androidx.core.util.Pair<View, String> =
            androidx.core.util.Pair.create(view, "detail")
        val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pair)
        ActivityCompat.startActivity(this, intent, option.toBundle())
    }

    /**
     * Closes the quantity dialog and takes the picked row's quantity, or 1 when it has none. The
     * row index goes to the shared cartQuantityIndex.
     */
    override fun onQuantityClicked(position: Int, item: CartQuantityModel) {
        cartQuantityDialog?.dismiss()

            cartQuantityIndex = position
            quantity = (item.quantity?.toInt() ?: 1)

    }

    /**
     * Rereads the user and guest ids and logs the screen view off the main thread. It then puts
     * this screen's variation code and list back into VariationManager. The code is restored only
     * when it is not empty, while the list is always restored, null included.
     */
    override fun onResume() {
        userID = appPreferences.getString(AppPreferences.Key.USER_ID,null)
        guestID = appPreferences.getString(AppPreferences.Key.DEVICE_ID,FortSdk.getDeviceId(this))
        AppExecutor.getExecutorService()!!.submit {

            fireEventLog("Product Detail", "screen_view_product_detail")
            newFireBaseScreenEvent("ItemDetailsActivity", "pdp")
        }

        if (!localVariationCode.isNullOrEmpty()) {
            VariationManager.variationCode = localVariationCode
        }
        VariationManager.newVariationSettingList = variationSettingList



        super.onResume()
    }

    /**
     * Saves the current shared variation code into this screen and copies the new setting list to
     * the old one in VariationManager. onResume can then restore them after another screen has
     * run.
     */
    override fun onPause() {

        isFirstTime = true
        isVariationFirstTime = true
        localVariationCode = VariationManager.variationCode
        VariationManager.oldVariationSettingList = VariationManager.newVariationSettingList
        super.onPause()
    }

    /**
     * Clears the shared cart index and flags, plus VariationManager's codes and old list.
     */
    override fun onDestroy() {
        cartQuantityIndex = 0

            variationSettingList = null
            isFirstTime = true
            isVariationFirstTime = true
            VariationManager.variationCode = null
            VariationManager.oldVariationCode = null
            VariationManager.oldVariationSettingList = null

        super.onDestroy()
    }

    /**
     * Carries the same fields as logAddToCartEvent, sent to the other logger. Here the variant is
     * the grade value itself, with no toString.
     */
    private fun logNewAddToCartEvent() {
        if (itemDetail != null) {
            val eventData: HashMap<String, Any> = HashMap()
            eventData["timestamp"] = Date()
            eventData["item_url"] = itemDetail?.productUrl ?: "n/a"
            eventData["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
            eventData["content"] = itemDetail!!.itemTitle ?: "n/a"
            eventData["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
            eventData["brand_id"] = itemDetail?.brandId?.toString() ?: "n/a"
            eventData["content_type"] = itemDetail?.category ?: "n/a"
            eventData["currency"] = itemDetail!!.currency ?: "n/a"
            eventData["product_price"] = itemDetail!!.price!!
            eventData["product_stock_status"] = checkStock((itemDetail?.quantity!!))
            eventData["quantity"] = quantity?.toLong() ?: 1L
            eventData["product_brand"] = itemDetail!!.brand ?: "n/a"
            eventData["variant"] = itemDetail!!.grade?.grade ?: "n/a"
            eventData["add_to_cart_from"] = addToCartFrom!!
            newFirebaseEventLogger.logNewAddToCartEvent(eventData)
        }
    }

    /**
     * The buy-now, share and more-details events each go to one logger only, built by
     * generateEventData.
     */
    private fun logBuyNowEvent() {

        if (itemDetail != null) {
            val eventData = generateEventData()
            cartlowEventsLogger.logBuyNowEvent(eventData)
        }
    }

    private fun logShareEvent() {

        if (itemDetail != null) {
            val eventData = generateEventData()
            cartlowEventsLogger.logShareEvent(eventData)
        }
    }

    private fun logMoreDetailsEvent(){
        if (itemDetail!= null){
            val eventData = generateEventData()
            cartlowEventsLogger.logMoreDetailsEvent(eventData)
        }
    }

    /**
     * Common event data for the current result. Currency comes from preferences, quantity is the
     * stock count rather than the chosen quantity, and missing texts become "n/a". itemDetail, its
     * price and its quantity must be present, since all three are read with !!.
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
        eventData["product_price"] = itemDetail!!.price!!

        eventData["product_stock_status"] = checkStock((itemDetail?.quantity!!))
        eventData["quantity"] = (itemDetail?.quantity!!).toLong()
        eventData["product_brand"] = itemDetail!!.brand ?: "n/a"
        eventData["source"] = source ?: "n/a"
        eventData["variant"] = itemDetail!!.grade?.grade ?: "n/a"


        eventData["sold_out_from"] = "Product Detail"
        eventData["OOS_PREVIOUS_SCREEN"] = oosPrevScreen ?: "n/a"


        return eventData
    }

    /**
     * Builds a select-item event for a similar product. A missing price becomes 0.0 and a missing
     * quantity 0, and the variant is added only when the product has a grade.
     */
    private fun logSelectItemEvent(item: SimilarProduct?) {
        if (item != null) {
            val eventData: HashMap<String, Any> = HashMap()
            eventData["timestamp"] = Date()
            eventData["content_id"] = item.id ?: "n/a"
            eventData["content"] = item.itemTitle ?: "n/a"
            eventData["content_type"] = item.category ?: "n/a"
            eventData["category_id"] = item.categoryId?.toString() ?: "n/a"
            eventData["brand_id"] = item.brandId?.toString() ?: "n/a"
            eventData["currency"] = item.currency ?: "n/a"
            eventData["product_price"] = item.price ?: 0.0
            eventData["quantity"] = item.quantity?.toLong() ?: 0L
            eventData["product_brand"] = item.brand ?: "n/a"

            if (fromPageName != null) eventData["page_name"] = fromPageName
            if (fromPageID != null) eventData["page_id"] = fromPageID
            if (item.grade!= null) eventData["variant"] = item.grade.toString()
            newFirebaseEventLogger.logSelectItemEvent(eventData)
        }
    }

    /**
     * Greys the add button at or above the cap and the remove button at 1 or below; otherwise each
     * uses the primary colour. For example, quantity 1 with cap 3 greys only remove, and quantity
     * 3 with cap 3 greys only add.
     */
    private fun addCartTintColor(cartProductQty:Int,cartProductMaxBuyBack: Int) {
        if (cartProductQty >= cartProductMaxBuyBack!!) {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.secondaryTextColor
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityAdd.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.new_primaryColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
        if (cartProductQty!! > 1) {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.new_primaryColor
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.cartQuantityRemove.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.secondaryTextColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Switches the screen to the chosen variation. The id, store, shown result and variation code
     * all change, then setItemDetailsData redraws the screen and the variation list is resubmitted
     * and redrawn. A variation without a shop id sets storeID to "null".
     */
    override fun onItemOfLevelClick(newVariation: Result?, position: Int) {
        Timber.d("newVariation$newVariation")
        itemID= newVariation?.id
        storeID = (newVariation?.shopId).toString()
        storeName = newVariation?.shopName
        itemDetail = newVariation
        localVariationCode = newVariation?.localVariationCode
        setItemDetailsData(newVariation)
        Timber.d("variationSettingList$variationSettingList")
        variationMainAdapter?.submitList(variationSettingList)
        variationMainAdapter?.notifyDataSetChanged()
    }
    override fun getAssets(): AssetManager {
        // Assets are taken from the current resources.
        return resources.assets
    }
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Finds the other-grade entries whose heading equals the selected variation ignoring case, so
     * "Excellent" matches "EXCELLENT", and shows the first non-empty text. With no match, or only
     * empty texts, the fixed text is shown.
     */
    override fun onLearnMoreClick(selectedVariation: String) {
        val title = itemDetail?.otherGradeText?.filter {
            it.heading?.lowercase(Locale.ROOT) == selectedVariation.lowercase(Locale.ROOT)
        }?.map { it.text }

        val body =
            "A Pre-Loved Top item is the top of the range. An original product that is lightly used. The product is 100% functional and fully tested by Vendora experts."
        showSimpleAlignedAlertDialog(title?.firstOrNull { !it.isNullOrEmpty() } ?: body)
    }


    // Shows each "__"-separated entry of the exchange/return text as a bullet line.
    fun showNonRefundableDialog() {
        if (itemDetail?.exchangeReturnText != null) {
            var body = ""
            val list: Array<String> = itemDetail?.exchangeReturnText!!.split("__").toTypedArray()
            // Each entry becomes a bullet, a space and a newline. For example, "Box opened__No
            // refund" gives two bullet lines.
            for (item in list) {
                body = "$body• $item \n"
            }
            if (body.isNotEmpty())
                showSimpleAlignedAlertDialog(body)
        }
    }


    /**
     * Opens the return-policy page in a web view. In the Arabic locale it opens the Arabic page
     * with an Arabic title; otherwise it opens the English page titled Return. Request code -1
     * means no result comes back.
     */
    private fun navigateTOStandardButton() {
        if (appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            ) == LocaleAwareCompatActivity.LOCALE_AR
        ) {
            startActivityForResult(
                Intent(
                    this, WebViewActivity::class.java
                ).apply {
                    putExtra(
                        "URL",
                        "https://api.store.example/api/dynamic-content/thirtyFiveDaysReturnAR"
                    )
                    putExtra("TITLE", "الإسترجاع")
                }, -1
            )
        } else {
            startActivityForResult(
                Intent(
                    this, WebViewActivity::class.java
                ).apply {
                    putExtra(
                        "URL",
                        "https://api.store.example/api/dynamic-content/thirtyFiveDaysReturnEN"
                    )
                    putExtra("TITLE", "Return")
                }, -1
            )
        }
    }

    /**
     * Opens the page for a payment plan row. The first plan type picks its page by locale, the
     * details plan type has a single page, and any other type does nothing. Every page opens with
     * an empty title.
     */
    private fun openPaymentPlan(plan: ItemDetailsPaymentPlansModel) {
        when (plan.type) {
            "TABBY_PLAN_INSTALLMENTS" -> {
                if (appPreferences.getString(AppPreferences.Key.LOCALE) == LocaleAwareCompatActivity.LOCALE_AR) {
                    startActivityForResult(
                        Intent(
                            this, WebViewActivity::class.java
                        ).apply {
                            putExtra(
                                "URL",
                                "https://api.store.example/api/dynamic-content/tabbyWebAr"
                            )
                            putExtra("TITLE", "")
                        }, -1
                    )
                } else {
                    startActivityForResult(
                        Intent(
                            this, WebViewActivity::class.java
                        ).apply {
                            putExtra(
                                "URL",
                                "https://api.store.example/api/dynamic-content/tabbyWebEn"
                            )
                            putExtra("TITLE", "")
                        }, -1
                    )
                }
            }

            "DETAILS_PLAN_INSTALLMENTS" -> {
                startActivityForResult(
                    Intent(
                        this, WebViewActivity::class.java
                    ).apply {
                        putExtra(
                            "URL",
                            "https://api.store.example/api/dynamic-content/detailsPlanInstallments"
                        )
                        putExtra("TITLE", "")
                    }, -1
                )
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPreviewImageClicked(item: Photo, position: Int) {

    }

    /**
     * Any positive stock counts as in stock; 0 or less counts as out of stock.
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) {
            inStock
        } else {
            outStock
        }
    }


    private fun showTabbyLayOrInstallments() {

    }


    /**
     * Requests the item with the passed preview's search position and queryID, the user id, the
     * raw_data extra and the device id, using the same fallback as onCreate. The answer arrives
     * through itemDetailsResponse.
     */
    private fun getItemDetail(itemID: Int) {
        itemViewModel.getItemDetails(
            itemID.toString(),
            item?.position,
            item?.queryID,
            userID,
            bundle.getString("raw_data"),
            appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        )
    }

    private fun setGridLayout() {

    }


    private fun setLinearLayout() {

    }

    /**
     * A second handler for itemDetailsResponse, built around the quantity stepper. On success it
     * hides the shimmer, stores the result, sets up the stepper and logs the view. It also clears
     * the passed preview's variations and binds services, description and similar products. On
     * failure it offers onItemDetailError as the retry action.
     */
    internal fun observeItemDetail() {
        itemViewModel.itemDetailsResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    binding.shimmerItemLay.hide()

                    itemDetail = it.value.result
                    // When displayBoundary is 0, both stepper buttons get isBoundaryLimit and the
                    // range is left as it is. Otherwise the limit flag is cleared and
                    // setFixedRange bounds the stepper from the minimum to the stock.
                    if (QuantityStepper.displayBoundaries.displayBoundary == 0) {
                        binding.layoutTopViews.selectorQuantityLay.quantitySelector.buttonView.isBoundaryLimit = true
                        binding.layoutTopViews.selectorQuantityLay.quantitySelector.buttonViewDec.isBoundaryLimit = true
                        setQuantitySelector()
                    } else {
                        binding.layoutTopViews.selectorQuantityLay.quantitySelector.buttonView.isBoundaryLimit = false
                        binding.layoutTopViews.selectorQuantityLay.quantitySelector.buttonViewDec.isBoundaryLimit = false
                        setFixedRange()
                        setQuantitySelector()
                    }

                    logViewedProducEvent()

                    item?.variations?.clear()

                    setServicesAdapter(
                        binding.layoutTopViews.productInfoLay.productDescriptionTv,
                        notifyAdapterListener = true
                    )

                    // An empty list is passed as null, so the section is hidden.
                    if (!itemDetail!!.similarProducts.isNullOrEmpty()) {
                        setSimilarProducts(itemDetail!!.similarProducts)
                    } else {
                        setSimilarProducts(null)
                    }
                }
                is Resource.Failure -> {
                    binding.shimmerItemLay.hide()
                    handleApiErrorWithToast(it, ::onItemDetailError)
                }
                is Resource.Loading -> {
                    binding.shimmerItemLay.show()
                }
            }
        }
    }
    /**
     * Listens for stepper changes, then freezes and unfreezes the stepper. Finally it gives the
     * stepper the item's minimum buyable quantity, or 1, as the default.
     */
    private fun setQuantitySelector() {

        binding.layoutTopViews.selectorQuantityLay.quantitySelector.counterValueChangeListener =
            object : CounterValueChangeListener {
                override fun onValueChanged(newValue: BigDecimal) {
                    // Stores the stepper value. For example, 5 gives 5, and 1 gives 1.
                    if (newValue.minus(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0) {
                        val qty = newValue
                        quantity = qty.intValueExact()
                    } else {
                        quantity = 1
                    }
                }
            }

        binding.layoutTopViews.selectorQuantityLay.quantitySelector.freeze()
        binding.layoutTopViews.selectorQuantityLay.quantitySelector.unfreeze()
        val valueDefault = itemDetail?.minBuyableQty?.toBigDecimal() ?: BigDecimal.valueOf(1.00)
        binding.layoutTopViews.selectorQuantityLay.quantitySelector.setValueDefault(valueDefault)
    }

    /**
     * Shows the service answer's message in the error dialog whether or not the request succeeded.
     * The one exception is this exact English message in the Arabic locale, which is skipped.
     */
    internal fun observeRequestService() {
        itemViewModel.itemDetailsServiceResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (appPreferences.getString(AppPreferences.Key.LOCALE, null) == LocaleAwareCompatActivity.LOCALE_AR && it.value.message.equals("Item is not purchased yet.", ignoreCase = true)) {
                        return@observe
                    }
                    showErrorAlertDialog(getString(R.string.sorry), it.value.message.toString())
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    // The stepper's range: from the minimum buyable quantity up to the stock.
    private fun setFixedRange() {
        val quantitySelector = binding.layoutTopViews.selectorQuantityLay.quantitySelector
        // Example: a minimum of 2 and stock of 7 allow 2 to 7. No minimum gives a lower bound of
        // 1, and a missing stock leaves maxValue null.
        quantitySelector.minValue = (itemDetail?.minBuyableQty ?: 1).toBigDecimal()
        quantitySelector.maxValue = itemDetail?.quantity?.toBigDecimal()
    }

    // Binds the loaded item's services and shows its description.
    private fun setServicesAdapter(descriptionView: TextView, notifyAdapterListener: Boolean) {
        descriptionView.setHtmlTextt(itemDetail?.itemDescription)
        if (!itemDetail?.services.isNullOrEmpty()) binding.rvServiceLay.show() else binding.rvServiceLay.hide()
        servicesAdapter.submitList(itemDetail?.services)
        if (notifyAdapterListener) servicesAdapter.notifyDataSetChanged()
    }

    // A null list hides the similar products section.
    private fun setSimilarProducts(similarProducts: List<SimilarProduct>?) {
        itemDetailSimilarProductsAdapter.submitList(similarProducts)
        if (similarProducts == null) binding.similarProductsView.hide() else binding.similarProductsView.show()
    }

    // Loads the item again, as the retry button does.
    private fun onItemDetailError() {
        itemID?.let { getItemDetail(it) }
    }
}
