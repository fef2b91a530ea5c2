/*
 * Sets up a product detail screen once its view exists. It reads locale, country, user and device
 * ids from preferences, builds a loading dialog and the list adapters, and takes the item id and
 * the navigation context from the fragment arguments. It registers the data observers, then
 * requests the item detail by id. Click handlers change the quantity between 1 and maxBuyBack, add
 * to the cart or open it, toggle the wishlist, switch between specs and description, and open
 * search results for the seller or brand.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ItemDetailImagesAdapter
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductItemsAdapter
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import com.dorrelin.android.v2.utils.clearBackStackAndOpenHomeFrag
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadDrawable
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.setPaintFlags
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements six listener interfaces so that the adapters built below can take this fragment as
 * their callback target.
 */
@AndroidEntryPoint
class ItemDetailsFragment : BaseFragment<FragmentItemDetailsViewBinding>(),
        SimilarProductsListener, ItemDetailServiceListener, ItemDetailsImagesListener,
        ItemDetailQuantityListener, VariationsListener, RelatedProductsListener {

    /**
     * Companion fields are shared by every instance of the fragment, so their values outlive any
     * single screen.
     */
    companion object {
        var isFirstTime = false
        var isVariationFirstTime = false
    }

    /**
     * Starts as an empty string and is overwritten in onViewCreated with the stored device id, or
     * the payment SDK device id as a fallback.
     */
    private var guestID: String? = ""


    private val itemDetailImagesAdapter = ItemDetailImagesAdapter()
    private lateinit var servicesAdapter: ServicesAdapter
    private var itemDetail: Result? = null
    private var category: String? = null
    private var item: ItemDetailPassingData? = null
    private var itemID: String? = null
    private var storeName: String? = null
    private var quantity: Int? = null
    /**
     * Created in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Upper bound for the quantity stepper; while it is 0, every tap on add is blocked and no
     * snackbar is shown, since neither the ==1 nor the >1 branch matches.
     */
    private var maxBuyBack = 0
    private var from: String? = null
    private var source: String? = null
    private var oosPrevScreen: String? = null
    private var userID: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding expressions a reference to this fragment.
        binding.detailFragment = this
        (activity as MainActivity).hideBottomNavigation()
        (activity as MainActivity).handleBanners(false)
        binding.askQuestionBtn.isEnabled = true
        binding.itemToolbarLayout.toolbarLogo.setOnClickListener {
            clearBackStackAndOpenHomeFrag(this, false)
        }
        // The locale defaults to LOCALE_EN when none is stored.
        flipBuyBackImage(
            appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            )
        )
        // Inflated with a null parent because the dialog, not a view group, ends up owning this
        // view.
        val dialogBuilder = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setView(dialogBuilder)
        }
        mAlertDialog = builder.create()
        val imgLogo: ImageView = dialogBuilder.findViewById(R.id.loadingGif)
        loadLoadingGif(imgLogo)
        binding.readMore.setPaintFlags()
        // A transparent window background leaves only the inflated loading layout visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The non-null assertions depend on getString returning the supplied default when no value
        // is stored.
        servicesAdapter= ServicesAdapter(
            requireContext(),
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        )
        setSimilarProductItemsAdapter(SimilarProductItemsAdapter(
            requireContext(),
            this,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        ))
        // Stays null when no user id is stored, which is how a signed-in user is told apart from a
        // guest.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // FortSdk.getDeviceId is evaluated on every call as the default argument, even when a
        // device id is already stored.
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
        // Must run before any getBundle call below; requireArguments throws if the fragment was
        // created without arguments.
        setBundle(requireArguments())
        itemID = getItemIDFromExtras()
        item = getBundle().getParcelable("item")
        from = getBundle().getString("from")
        // oosPrevScreen only changes when the argument is present, so any earlier value is kept
        // otherwise.
        if (getBundle().getString("sold_out_prev_screen") != null)
            oosPrevScreen = getBundle().getString("sold_out_prev_screen")
        // When no "source" argument is passed, it falls back to "from"; for example from = "home"
        // with no source gives source = "home".
        source = if (getBundle().getString("source") == null) {
            from
        } else {
            getBundle().getString("source")
        }

        item?.item_title?.length
        category = arguments?.getString("type")
        // Observers are registered before the request is sent, so the response is not missed.
        observeItemDetailData()
        if (itemID != null) {
            getItemDetail(itemID!!)
        }

        // Binds the passed-in summary data right away and hides the image pager.
        if (item != null) {
            binding.itemDetails = item

            binding.itemImages.hide()
        }

        // Retry repeats the detail request only when an item id was supplied.
        binding.emptyState.btnRetry.setOnClickListener {
            if (itemID != null) {
                getItemDetail(itemID!!)
            }
        }
        binding.icHandsExchange.loadDrawable(R.drawable.ic_hands_exchange_buyback)

        binding.btnAssesYourItem.setOnClickListener {
            fragmentNavigation(BuybackHostFragment(), "BuybackHostFragment")
        }

        binding.itemImages.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = itemDetailImagesAdapter
        }
        // The empty configuration callback creates one unlabeled tab per page, so the tab layout
        // acts as a page indicator. The pager adapter must already be set when attach runs.
        TabLayoutMediator(binding.itemImagesIndicator, binding.itemImages) { _, _ -> }.attach()

        binding.rvService.adapter = servicesAdapter
        binding.rvSimilarProducts.adapter = getSimilarProductItemsAdapter()

        binding.itemToolbarLayout.btnBack.setOnClickListener {
            onBackClicked()
        }

        binding.itemToolbarLayout.btnSearch.setOnClickListener {
            fragmentNavigation(SearchHistoryFragment(), "SearchHistoryFragment")
        }

        // The button label doubles as state: once it reads go_to_cart, a tap opens the cart
        // instead of adding the item again.
        binding.btnAddToCart.setOnClickListener {
            if (binding.btnAddToCart.text == getString(R.string.go_to_cart)) {
                moveToCart()
            } else {
                // Shows the loading gif and blanks the label while the add request runs.
                binding.loadingCartGif.show()
                binding.btnAddToCart.text = ""
                if (userID != null)
                    addToCart(false)
                else
                    addToCart(false)
            }
        }

        binding.sellerProfileLay.setOnClickListener {
            val productsByCategoryAndBrandFragment = SearchFragment()
            val bundle = Bundle()
            // storeID is sent as a one-element string list, which holds null when there is no
            // detail or shop id.
            bundle.putStringArrayList("storeID", arrayListOf(itemDetail?.shopId?.toString()))
            bundle.putString("storeName", storeName)
            bundle.putString("LIST_NAME", "product detail page")
            bundle.putString("LIST_ID", "pdp")
            bundle.putString("subCatList", itemDetail?.shopName ?: null)
            productsByCategoryAndBrandFragment.arguments = bundle
            fragmentNavigation(productsByCategoryAndBrandFragment, "SearchFragment")
        }

        // Unlike the seller tap, storeID here is an Int, and it is added only when the detail has
        // a shop id.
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
        binding.cartQuantityAdd.setOnClickListener {
            // Blocks the increment at the cap. For example, with quantity 3 and maxBuyBack 3, a
            // tap shows "only 3 items are available" and the count stays 3. A cap of 1 uses the
            // singular string instead. The !! throws if quantity was never set.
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
                // The tint is refreshed even when the increment is refused.
                addCartTintColor(quantity!!, maxBuyBack)
                return@setOnClickListener
            }
            quantity = quantity!! + 1
            binding.cartQuantityCount.text = quantity.toString()
            addCartTintColor(quantity!!, maxBuyBack)
        }
        binding.cartQuantityRemove.setOnClickListener {
            // Keeps the quantity at 1 or more; tapping remove at 1 leaves it unchanged.
            if (quantity!! > 1) {
                quantity = quantity!! - 1
                binding.cartQuantityCount.text = quantity.toString()
                addCartTintColor(quantity!!, maxBuyBack)
            }
        }
        // Each observer is registered once per view creation, so calling these again would attach
        // duplicate observers.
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

        // The active tab gets the bottom-stroke background and the other tab gets the borderless
        // one; the specs list and the description view are never shown together.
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

        // The heart icon and the wishlist row trigger the same toggle.
        binding.ivHeart.setOnClickListener{
            addOrRemoveWishlist()
        }

        binding.addToWishListLay.setOnClickListener{
            addOrRemoveWishlist()
        }
        // The label text tracks the expanded state; collapsing is handled by lessWebViewSize. When
        // expanding, the new ConstraintLayout.LayoutParams carry no constraints or margins from
        // the XML layout, only full width and wrap-content height.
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
}
