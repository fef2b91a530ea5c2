/*
 * Sets up the product details screen. onCreate builds the data-bound layout and a loading dialog,
 * creates the services and similar-products adapters from the stored locale and country, and reads
 * the item id, an optional preloaded item and navigation extras from the launching intent. It then
 * requests the item details, registers the observers and wires the handlers for the cart, the
 * quantity stepper, the wishlist, seller questions, store and brand search, and the
 * specs/description tabs. The quantity and maxBuyBack fields together limit the stepper. userID
 * decides whether asking a question sends a request or opens login.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.network.requests.ViewSellerMessagesRequest
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each adapter created here receives this activity as a constructor argument, which is why it
 * implements all their listener interfaces.
 */
@AndroidEntryPoint
class ItemDetailsActivity : Hilt_ItemDetailsActivity(), SimilarProductsListener,
    ItemDetailServiceListener,
    ItemDetailsImagesListener, ItemDetailQuantityListener, VariationsListener {

    private lateinit var servicesAdapter: ServicesAdapter
    private lateinit var binding: ItemDetailsViewBinding
    private var item: ItemDetailPassingData? = null
    private var category: String? = null
    private var from: String? = null
    private var guestID: String? = null
    private var oosPrevScreen: String? = null
    private var source: String? = null
    private lateinit var itemDetailSimilarProductsAdapter: SimilarProductsAdapter
    /**
     * Created during field initialisation, before onCreate runs, and attached to the ViewPager2
     * only in onCreate.
     */
    private val itemDetailImagesAdapter = ItemDetailImagesAdapter(this)
    /**
     * Upper limit for the quantity stepper. While it stays at 1, pressing add shows the "only 1
     * item" message instead of incrementing.
     */
    private var maxBuyBack: Int = 1
    /**
     * Changed here only by the stepper. Add increments only while the value is below maxBuyBack,
     * and remove decrements only while it is above 1. The handlers dereference it with !!.
     */
    private var quantity: Int? = 1

    /**
     * Loading dialog. onCreate shows it when there is no preloaded title to display.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Each screen keeps its own IDs, so opening another details screen leaves the IDs this one uses
     * intact.
     */
    private var userID: String? = null
    private var itemID: Int? = null
    private var storeID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.item_details_view)
        // Assigning detailActivity makes this activity available to the layout's binding
        // expressions.
        binding.detailActivity = this
        binding.askQuestionBtn.isEnabled = true

        val dialogBuilder = AlertDialog.Builder(this)
        val layoutView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)

        // The dialog cannot be dismissed by back or an outside tap, so code must close it.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(layoutView)
        mAlertDialog = dialogBuilder.create()

        val imageViewLoadingGif: ImageView = layoutView.findViewById(R.id.loadingGif)
        loadLoadingGif(imageViewLoadingGif)
        // A transparent window background leaves only the inflated loading layout visible, without
        // the default dialog panel.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The locale lookup passes LOCALE_EN as its default and the country lookup passes
        // COUNTRY_UAE. The similar-products adapter below uses the same pair.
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

        // Stays null when no user is stored. The ask-question handler then routes to login.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // FortSdk.getDeviceId is evaluated on every launch because it is the default argument,
        // even when DEVICE_ID is already stored.
        guestID =
            appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))

        binding.itemToolbarLayout.imgOrientation.visibility = View.GONE
        binding.itemToolbarLayout.btnSearch.visibility = View.VISIBLE
        binding.itemToolbarLayout.btnShare.visibility = View.GONE
        binding.itemToolbarLayout.btnBack.visibility = View.VISIBLE

        // The !! throws if the activity was started without extras.
        bundle = intent.extras!!
        // Bundle.getInt returns 0 for a missing key, so itemID is never null here and the let
        // block below always runs.
        itemID = bundle.getInt("item_id")
        item = bundle.getParcelable("item")
        from = bundle.getString("from")
        // oosPrevScreen is assigned only when the extra is present; otherwise it keeps its null
        // initial value.
        if (bundle.getString("sold_out_prev_screen") != null) {
            oosPrevScreen = bundle.getString("sold_out_prev_screen")
        }
        // Falls back to from. For example, from "home" with no source extra gives source "home".
        source = if (bundle.getString("source") == null) from else bundle.getString("source")
        // The dialog appears when no item was passed or its title is null or empty.
        if (item?.item_title.isNullOrEmpty()) {
            mAlertDialog.show()
        }
        category = intent.getStringExtra("type")
        // Observation is registered before getItemDetail is called below.
        observeItemDetailData()

        itemID?.let {

            // A non-null lookup result means the id is already in the wishlist, so the heart is
            // shown filled.
            if (WishListHelper.wishListIDExist(it) != null) {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_filled)
                binding.tvMoveToWishList.text ="In your wishlist"

            } else {
                binding.tvMoveToWishList.text = getString(R.string.add_to_wishlist)
                binding.ivHeart.setImageResource(R.drawable.ic_heart_unfilled)
            }
            getItemDetail(itemID!!)
        }


        // A preloaded item is shown at once in the single image view, with the image pager hidden.
        if (item != null) {
            binding.itemDetails = item
            binding.itemImages.hide()
            binding.itemImage.show()
        }

        // Retry repeats the fetch with the same itemID.
        binding.emptyState.btnRetry.setOnClickListener {
            itemID?.let {
                getItemDetail(it)
            }
        }


        binding.itemImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.itemImages.adapter = itemDetailImagesAdapter
        // The empty tab configuration leaves the tabs without labels, so they act only as page
        // indicators for the pager.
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


        // The button's mode is read from its label. Once the label equals the checkout string, a
        // tap opens the cart. Otherwise the tap calls addToCart(false).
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
                // The button is disabled before the request is sent, so further taps do nothing
                // until it is enabled again.
                binding.askQuestionBtn.isEnabled =
                    false
                val viewSellerMessagesRequest =
                    ViewSellerMessagesRequest(userID = userID, itemID = itemID, storeID = storeID)
                itemViewModel.getSellerMessageResponse(viewSellerMessagesRequest)

            } else {
                // The login result returns to this activity under request code 95.
                startActivityForResult(Intent(this, LoginActivity::class.java).also {

                }, 95)
            }
        }


        binding.sellerProfileLay.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java).also {
                // If item is null, item?.store_id.toString() yields the text "null", not a null
                // extra. The brand id below behaves the same way.
                it.putExtra(IntentKeys.STORE_ID, item?.store_id.toString())
                it.putExtra(IntentKeys.STORE_TITLE, item?.seller_business_name)
                it.putExtra(IntentKeys.ROUTE, SearchRoute.STORE_ITEM_LIST)
            }
            startActivity(intent)
        }

        binding.itemFromBrandName.setOnClickListener {

            val intent = Intent(this, SearchActivity::class.java).also {
                it.putExtra(IntentKeys.BRAND_ID, item?.brand_id.toString())
                it.putExtra(IntentKeys.BRAND_NAME, item?.item_from_brand)
                it.putExtra(IntentKeys.ROUTE, SearchRoute.BRAND_ITEM_LIST)
            }
            startActivity(intent)
        }


        binding.cartQuantityAdd.setOnClickListener {
            // Example: with maxBuyBack 3 and quantity 3, a tap shows "only 3 items are available"
            // and leaves the count at 3.
            if (quantity!! >= maxBuyBack) {

                // The message is singular for 1 and plural above 1. When maxBuyBack is 0 or less,
                // no message is shown.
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

                // The tint is refreshed even when the increment is refused.
                addCartTintColor(quantity!!, maxBuyBack)
                return@setOnClickListener
            }
            quantity = quantity!! + 1
            binding.cartQuantityCount.text = quantity.toString()
            addCartTintColor(quantity!!, maxBuyBack)
        }

        binding.cartQuantityRemove.setOnClickListener {
            // Quantity never drops below 1. A tap at 1 returns without refreshing the tint.
            if (quantity!! > 1) {
                quantity = quantity!! - 1
                binding.cartQuantityCount.text = quantity.toString()
            } else {
                return@setOnClickListener
            }
            addCartTintColor(quantity!!, maxBuyBack)
        }

        // These observers are registered on each onCreate, after the click handlers are set.
        observeAddOrRemoveWishItem()
        observeAddOrRemoveSimilarProductWishItem()
        observeSellerMessage()
        observeRemoveFromCart()
        observeSimilarItemAddToCart()
        observeService()
        observeAddToCart()


        // The specs and description tabs are mutually exclusive: each shows its own view, hides
        // the other, and moves the bottom-stroke background to itself.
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

        // The heart icon and the wishlist row both trigger the same toggle.
        binding.ivHeart.setOnClickListener {
            addOrRemoveWishlist()
        }

        binding.addToWishListLay.setOnClickListener{
            addOrRemoveWishlist()
        }

    }
}
