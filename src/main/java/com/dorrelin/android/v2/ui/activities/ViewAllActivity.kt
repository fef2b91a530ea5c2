/*
 * Shows a paged product list for the category, brand or list passed in the launch extras, in a
 * grid or a single column. Each row can toggle cart and wishlist state. ViewAllViewModel supplies
 * the paged data and the network calls. Row taps come back through ViewAllScreenListener and store
 * the tapped item's ID, position and model in fields, so the LiveData observers registered in
 * onCreate know which row to refresh and which analytics event to log. A successful cart change
 * asks for new counts, and the result goes into Utils.cartCountResponse, which in turn triggers a
 * cart refresh.
 */
package com.dorrelin.android.v2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.ViewAllAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivityViewAllBinding
import com.dorrelin.android.v2.listeners.ViewAllScreenListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.WishListDBModel
import com.dorrelin.android.v2.models.cartwithservicesmodel.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.CartWithServicesRequest
import com.dorrelin.android.v2.network.requests.RemoveCartItemRequest
import com.dorrelin.android.v2.network.requests.ViewAllRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.getCurrentVisiblePosition
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.ViewAllViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects appPreferences and appDatabase during super.onCreate in the generated base class,
 * so neither may be read before that call returns.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ViewAllActivity : Hilt_ViewAllActivity(), ViewAllScreenListener {

    private lateinit var binding: ActivityViewAllBinding
    private val viewModel: ViewAllViewModel by viewModels()
    /**
     * Read from the LIST_NAME and LIST_ID extras and only passed on to getViewAllResponse, with
     * "n/a" when the extra is missing.
     */
    private var listName: String? = null
    private var listID: String? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Built in onCreate with the locale and country preferences; also wrapped with a load-state
     * footer, so the RecyclerView's item count is one more than viewAllAdapter.itemCount.
     */
    lateinit var viewAllAdapter: ViewAllAdapter
    /**
     * The cart-model copy of the last item sent to addToCart; its cartId is filled in from the
     * add-to-cart response.
     */
    private var cartItem: Item? = null
    /**
     * Saved in addToCart and read back by eventData as the logged add-to-cart quantity.
     */
    private var minBuyableQty: Int? = null
    /**
     * Adapter position of the last tapped row. Each response observer uses it to refresh only that
     * row, so a row tap must set it before any request is sent.
     */
    private var itemPosition: Int? = null
    var category: String? = null
    var brandID: String? = null
    /**
     * When true, an initial load or retry covers the list with the progress layout;
     * pull-to-refresh bypasses that overlay.
     */
    var showLoading = true
    var userID: String? = null
    var guestID: String? = null
    private var itemID: Int? = null
    private var sectionPosition: Int? = null
    /**
     * The model of the last tapped row, which the analytics helpers read. It is not cleared, so a
     * later response may log whichever item was tapped last.
     */
    var itemDetail: com.dorrelin.android.v2.models.Item? = null
    /**
     * Fixed page name and ID that logSelectItemEvent attaches to every select-item event.
     */
    private var fromPageName: String? = "product list page"
    private var fromPageID: String? = "plp"
    /**
     * Labels returned by checkStock for the stock-status analytics field.
     */
    var inStock = "in stock"
    var outStock = "out of stock"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locale and country fall back to the English and UAE constants when the preferences are
        // unset.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all)
        viewAllAdapter = ViewAllAdapter(
            this,
            this,
            appDatabase,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        )
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // A guest is identified by the stored DEVICE_ID, or else by FortSdk.getDeviceId. Every
        // guest request pairs this with userID "0".
        guestID =
            appPreferences.getString(AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(this))
        // Missing extras leave these null; category and brandID go to the request as they are.
        listName = intent.extras?.getString("LIST_NAME")
        listID = intent.extras?.getString("LIST_ID")
        category = intent.getStringExtra("type")
        brandID = intent.getStringExtra("brandID")
        // The shared toolbar layout has share and favourite buttons that this screen does not use.
        binding.toolbarLayout.btnShare.visibility = View.GONE
        binding.toolbarLayout.btnFavourite.visibility = View.GONE
        binding.toolbarLayout.btnBack.setOnClickListener {
            onBackClicked()
        }
        binding.toolbarLayout.btnSearch.setOnClickListener {
            val intent = Intent(this, SearchHistoryActivity::class.java)
            startActivity(intent)
        }
        prepareRecyclerView()
        observeViewAll()
        observeRemoveFromCart()
        observeAddToCart()
        observeAddOrRemoveWishItem()
        observeCartCounts()
        // Both retry buttons turn the full-screen loader back on before refreshing, so the
        // load-state listener hides the error or empty view again.
        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            viewAllAdapter.refresh()
        }
        binding.noInternet.btnRetry.setOnClickListener {
            showLoading = true
            viewAllAdapter.refresh()
        }
        // The spinner is cleared right after refresh() is called, so the load-state listener
        // normally sees isRefreshing as false and uses the showLoading path.
        binding.swipeRefresh.setOnRefreshListener {
            viewAllAdapter.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
        // The toggle checks the current layout manager's type rather than a flag, so it stays
        // correct whichever layout was set last.
        binding.toolbarLayout.imgOrientation.setOnClickListener {
            if (binding.rvViewAll.layoutManager is GridLayoutManager) {
                setLinearLayout()
                binding.toolbarLayout.imgOrientation.setImageResource(R.drawable.ic_home_category_selected)
            } else {
                setGridLayout()
                binding.toolbarLayout.imgOrientation.setImageResource(R.drawable.ic_linear_list)
            }
        }

        binding.returnToTop.setOnClickListener {
            binding.rvViewAll.smoothScrollToPosition(0)
        }
        // Controls the return-to-top button from the scroll direction during a fling.
        binding.rvViewAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only SETTLING (fling) movement is considered. Slow finger drags leave the button
                // as it is.
                if (binding.rvViewAll.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (dy > 0) {// Scrolling down
                        binding.returnToTop.visibility = View.VISIBLE
                    } else if (dy < 0) { // Scrolling up
                        binding.returnToTop.visibility = View.VISIBLE
                        // Scrolling up shows the button, then hides it again once the position
                        // reported by getCurrentVisiblePosition is 0.
                        val visibleItemPosition = binding.rvViewAll.getCurrentVisiblePosition(binding.rvViewAll.layoutManager)
                        // Back at the top of the list, the button is not needed
                        if (visibleItemPosition != null && visibleItemPosition == 0) {
                            binding.returnToTop.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets up the adapter with its footer, the two-column grid and the load-state listener that
     * switches between loader, error, empty and list views.
     */
    private fun prepareRecyclerView() = binding.rvViewAll.apply {
        this.hasFixedSize()
        // The footer shows the no-internet text and calls retry() on viewAllAdapter, which reloads
        // only the failed page rather than the whole list.
        adapter =
            viewAllAdapter.withLoadStateFooter(CustomLoadStateAdapter(getString(R.string.internet_not_working
            )) {
                viewAllAdapter.retry()
            })
        // The footer sits at the position equal to viewAllAdapter.itemCount. With 24 items loaded,
        // positions 0 to 23 take one column each and position 24, the footer, spans both columns.
        val gridLayoutManager = GridLayoutManager(this@ViewAllActivity, 2, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position == viewAllAdapter.itemCount) {
                    true -> {
                        //take all window
                        2
                    }
                    false -> {
                        //take half of the window
                        1
                    }
                }
            }
        }
        layoutManager = gridLayoutManager
        // Runs on every paging state change, and the branch taken depends on the refresh state.
        viewAllAdapter.addLoadStateListener { loadState ->
            val loadingState = loadState.refresh
            // Show loading spinner during initial load or refresh.
            val isRefreshLoading = loadingState is LoadState.Loading
            // While refreshing, the overlay appears only if the pull spinner is not showing and
            // showLoading is true. Otherwise the current views stay as they are.
            if (isRefreshLoading) {
                when(binding.swipeRefresh.isRefreshing){
                    false ->{
                        when(showLoading){
                            true ->{
                                binding.swipeRefresh.hide()
                                binding.progressLayout.root.show()
                                binding.progressLayout.loadingGif.loadLoadingGif()
                                binding.emptyState.root.hide()
                                binding.noInternet.root.hide()
                            }
                            else->{
                                // do nothing
                            }
                        }
                    }
                    else ->{
                        //do nothing
                    }
                }
            } else {
                // Any non-loading refresh state ends the pull-to-refresh spinner.
                if (binding.swipeRefresh.isRefreshing)
                    binding.swipeRefresh.isRefreshing = false
                // Pick the first error state, if any
                val errorState = when {
                    // The first error found wins, checked in the order prepend, append, refresh.
                    // An error whose message is null shows no error view and falls through to the
                    // empty or list checks.
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                //will handle error if they occurred
                errorState?.error?.message?.let {
                    // The noInternet layout is filled in here each time, and the early return
                    // keeps the empty or list views below from replacing it.
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.hide()
                    binding.noInternet.root.show()
                    binding.noInternet.imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                    binding.noInternet.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.noInternet.tvEmptyCart.text =
                        getString(R.string.no_internet_message)
                    binding.noInternet.tvEmptyCart.show()
                    binding.noInternet.tvMessage.show()
                    binding.noInternet.imgEmptyState.show()
                    binding.noInternet.btnRetry.visibility = View.VISIBLE
                    return@addLoadStateListener
                }

                //In case of empty list display empty state
                if (viewAllAdapter.itemCount < 1) {
                    // itemCount covers loaded items only, not the footer, so 0 means the response
                    // held no items.
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.tvMessage.text = getString(R.string.no_data_found)

                }
                //data is set to adapter and ready to show in list
                else if (showLoading) {
                    // Reveals the list and removes the loader once data is present.
                    binding.swipeRefresh.show()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.hide()
                }
            }
        }
    }

    /**
     * A new GridLayoutManager has no span lookup, so the full-width footer rule from
     * prepareRecyclerView is set again here.
     */
    private fun setGridLayout() {
        val layoutManager = GridLayoutManager(this@ViewAllActivity, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (position == viewAllAdapter.itemCount) 2 else 1
        }
        binding.rvViewAll.layoutManager = layoutManager
        // Type 0 goes with the grid and type 1 with the linear layout, and the adapter uses it to
        // choose its row layout.
        viewAllAdapter.setViewType(0)
    }

    private fun setLinearLayout() {
        val layoutManager = LinearLayoutManager(this@ViewAllActivity)
        binding.rvViewAll.layoutManager = layoutManager
        viewAllAdapter.setViewType(1)
    }

    /**
     * collectLatest cancels an unfinished submitData when a new PagingData arrives. The job ends
     * with lifecycleScope when the activity is destroyed.
     */
    private fun observeViewAll() {

        lifecycleScope.launch {
            // The numeric arguments are fixed and only category, brandID and userID vary between
            // launches.
            viewModel.getViewAllResponse(
                ViewAllRequest(
                    0,
                    userID,
                    24,
                    category,
                    brandID
                ), listName ?: "n/a", listID ?: "n/a"
            ).collectLatest {
                viewAllAdapter.submitData(it)
            }
        }
    }

    /**
     * Toggles the cart: a cart ID stored for the item means remove, and none means add.
     */
    override fun onCartClicked(
        id: Int?, position: Int, item: com.dorrelin.android.v2.models.Item
    ) {
        // The tap is stored in fields before the request, because the response observers read them
        // later. Here itemID, itemPosition and itemDetail are used.
        itemID = item.id
        itemPosition = position
        sectionPosition = position
        itemDetail = item

        // Converts the list model into the cart model; mainprice and price become Double.
        val viewAllItem = Item(
            id = item.id,
            itemTitle = item.itemTitle,
            currency = item.currency,
            mainprice = item.mainprice?.toDouble(),
            price = item.price?.toDouble(),
            deal_enabled = item.deal_enabled,
            marketPrice = item.marketPrice,
            discountPercentage = item.discountPercentage,
            quantity = item.quantity,
            cod = item.cod,
            grade = item.grade,
            shipping_time = item.shippingTime,
            image = item.image
        )
        // item.id must be non-null, or the !! throws before any request is sent.
        viewModel.cartIDExist(item.id!!)?.let { cartID ->
            removeFromCart(cartID, item.id!!)
        }
            ?: kotlin.run {
                addToCart(item.id, viewAllItem, item)
            }
    }

    /**
     * Here item is the cart-model copy and viewAllItem is the original list model; onCartClicked
     * passes them in that order.
     */
    private fun addToCart(
        itemID: Int?,
        item: Item,
        viewAllItem: com.dorrelin.android.v2.models.Item
    ) {
        cartItem = item
        // Signed-in users send their userID with no guest ID, and guests send "0" plus guestID.
        // Quantity is minBuyableQty, or 1 when that is null.
        if (userID != null) {
            val addToCartRequest = AddToCartRequest(
                "",
                userID,
                itemID,
                viewAllItem.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                null
            )
            minBuyableQty = viewAllItem.minBuyableQty
            viewModel.addToCart(addToCartRequest)
        } else {
            val addToCartGuest = AddToCartRequest(
                "",
                "0",
                itemID,
                viewAllItem.minBuyableQty ?: 1,
                null,
                "PRODUCT",
                guestID
            )
            minBuyableQty = viewAllItem.minBuyableQty
            viewModel.addToCart(addToCartGuest)
        }
    }

    /**
     * On success, a true status with alreadyInCart not true stores the new cart ID, redraws the
     * row, logs the event and asks for counts. A false status shows the server message in a
     * snackbar.
     */
    private fun observeAddToCart() {

        viewModel.addToCartResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // String.toBoolean is true only for "true" in any letter case, so any other
                    // status text counts as failure.
                    if (it.value.status.toBoolean()) {
                        if (!it.value.alreadyInCart.toBoolean()) {
                            cartItem?.cartId = it.value.cartID
                            viewAllAdapter.notifyItemChanged(itemPosition!!)
                            logAddToCartEvent()
                            getCounts(userID, guestID)
                        }
                    } else {
                        it.value.message?.let {msg->
                            this.findViewById<View>(android.R.id.content).snackBar(msg, null)
                        }
                    }
                }
                is Resource.Failure -> {

                    // Handle state failure
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    /**
     * Starts a count request and, the first time only, observes its result. The hasObservers check
     * stops a second observer being added on each cart change.
     */
    fun getCounts(userID: String?, guestID: String?) {

        if (userID != null) {
            viewModel.getCount(userID, null)
        } else {
            viewModel.getCount("0", guestID)
        }

        if (!viewModel.getCountResponse.hasObservers())
            viewModel.getCountResponse.observe(this, Observer {
                if (it is Resource.Success) {
                    // Publishing to Utils.cartCountResponse fires the observer set up in
                    // observeCartCounts.
                    Utils.cartCountResponse.value = it.value
                }
            })
    }

    /**
     * When the published cart count is above zero, asks the view model to reload the cart, with
     * the same signed-in or guest split as the other requests.
     */
    private fun observeCartCounts() {
        Utils.cartCountResponse.observe(this, {
            if (userID != null) {
                if (it.cartCount > 0)
                    viewModel.updateCartItems(CartWithServicesRequest(null, userID, null, null))
            } else {
                if (it.cartCount > 0)
                    viewModel.updateCartItems(
                        CartWithServicesRequest(
                            null,
                            "0",
                            null,
                            guestID
                        )
                    )
            }

        })
    }

    /**
     * The request carries both cart ID and item ID. Guests send userID "0" and their guestID, and
     * signed-in users send a null guestID.
     */
    private fun removeFromCart(cartID: Int, itemID: Int) {
        if (userID != null) {
            viewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    cartID = cartID,
                    userID = userID,
                    type = "PRODUCT",
                    guestID = null,
                    itemID = itemID,
                )
            )
        } else {
            viewModel.removeCartItemResponse(
                RemoveCartItemRequest(
                    cartID = cartID,
                    userID = "0",
                    type = "PRODUCT",
                    guestID = guestID,
                    itemID = itemID,
                )
            )
        }
    }

    /**
     * A true status removes the item from the view model's local cart first, so the row redraw and
     * the doesItemExistInCart check both see it gone.
     */
    private fun observeRemoveFromCart() {
        viewModel.removeCartItemResponse.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        itemID?.let { itemID-> viewModel.removeItemFromCart(itemID) }
                        viewAllAdapter.notifyItemChanged(itemPosition!!)
                        getCounts(userID, guestID)
                        // Clears the animation flag on the stored model so the row does not
                        // animate again when it next binds.
                        itemDetail?.showAnim = false
                    }
                }
                is Resource.Failure -> {
                    // Handle state failure
                    handleApiErrorWithToast(it)

                }
                is Resource.Loading -> {
                }
            }

        })
    }

    /**
     * Rows call this while binding to show their cart state; a null id throws.
     */
    override fun doesItemExistInCart(id: Int?) = viewModel.itemExistInCart(id!!)
    /**
     * Passes summary fields to the detail screen so it can show them before its own load, and logs
     * the tap off the main thread.
     */
    override fun onItemClicked(
        id: Int?, position: Int, item: com.dorrelin.android.v2.models.Item
    ) {
        val itemDetailPassingData =
            ItemDetailPassingData(
                item.itemTitle,
                item.currency,
                item.mainprice,
                item.marketPrice,
                item.discountPercentage?.toString(),
                item.quantity,
                item.grade,
                item.gradeColor,
                item.shippingTime,
                item.liked,
                item.image
            )


        AppExecutor.getExecutorService()?.submit {
            logSelectItemEvent(item)
        }

        val intent = Intent(this, ItemDetailsActivity::class.java)
        // The item ID extra's key comes from a string resource, so ItemDetailsActivity must read
        // it with the same resource.
        intent.putExtra(getString(R.string.itemID), id)
        intent.putExtra("itemDetailPassingData", itemDetailPassingData)
        startActivity(intent)
    }

    /**
     * Only signed-in users can change the wishlist. Guests are sent to LoginActivity with request
     * code 11, and onActivityResult then resumes the toggle with the stored itemID.
     */
    override fun onWishButtonClicked(
        id: Int?, position: Int, item: com.dorrelin.android.v2.models.Item
    ) {
        itemDetail = item
        itemID = item.id
        itemPosition = position
        if (userID != null)
            addOrRemoveFromWishList()
        else {
            val intent = Intent(this, LoginActivity::class.java)
            startActivityForResult(intent, 11)
        }

    }

    override fun isItemExistInWishList() {
        viewModel.isItemExistInWishList()
    }

    /**
     * The same request is sent to add or remove; the response handler decides which by whether the
     * item is already in wishListDao.
     */
    private fun addOrRemoveFromWishList() {
        viewModel.removeFromWishList(
            WishListRemoveOrAddRequest(
                userID = userID,
                itemID = itemID.toString()
            )
        )
    }

    /**
     * Mirrors a successful server toggle in the local wishlist table: an existing row is deleted
     * and a missing one is inserted, each with its analytics event. Then the tapped row is
     * redrawn.
     */
    private fun observeAddOrRemoveWishItem() = viewModel.addRemoveFromWishListResponse.observe(
        this
    ) {
        when (it) {
            is Resource.Success -> {
                if (it.value.status.toBoolean()) {
                    itemID?.let { itemId ->
                        if (appDatabase.wishListDao().exists(itemId)) {
                            appDatabase.wishListDao().deleteByID(itemId)
                            logRemoveFromWishlistEvent()
                        } else {
                            appDatabase.wishListDao().insert(
                                WishListDBModel(itemId)
                            )
                            logAddToWishlistEvent()
                        }
                    }
                    itemPosition?.let { itemPosition ->
                        viewAllAdapter.notifyItemChanged(itemPosition)
                    }
                } else {
                    // A false status shows the server message as a toast, and local storage is
                    // left unchanged.
                    it.value.message?.let { it1 -> toast(it1) }
                }
            }
            is Resource.Failure -> {
                handleApiErrorWithToast(it)
            }
            Resource.Loading -> {
            }
        }
    }

    /**
     * USER_ID is read again for every result, so a login done from any screen opened for a result
     * applies to later requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // Only request code 11 with RESULT_OK retries the wishlist toggle.
        if (requestCode == 11 && resultCode == RESULT_OK)
            addOrRemoveFromWishList()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row when the screen returns, so rows show cart and wishlist changes made
        // on other screens.
        viewAllAdapter.notifyDataSetChanged()
        // Screen-view events are sent on the executor, and nothing is sent if getExecutorService
        // returns null.
        AppExecutor.getExecutorService()?.submit {
            fireEventLog("View All", "screen_view_view_all")
            newFireBaseScreenEvent("ViewAllActivity", "plp")
        }
    }

    /**
     * price and quantity must be non-null, or this throws on the main thread while the
     * wishlist response is handled.
     */
    private fun logAddToWishlistEvent() {
        // product_stock_status and quantity both come from the item's stock quantity: 0 gives "out
        // of stock" and quantity 0, and 3 gives "in stock" and quantity 3.
        if (itemDetail != null) {
            val grade = itemDetail?.grade
            val params = HashMap<String, Any>()
            params["timestamp"] = Date()
            params["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
            params["content"] = itemDetail!!.itemTitle ?: "n/a"
            params["content_type"] = itemDetail?.category ?: "n/a"
            params["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
            params["currency"] = itemDetail!!.currency ?: "n/a"
            params["product_price"] = itemDetail!!.price!!.toDouble()
            params["product_stock_status"] = checkStock(itemDetail?.quantity!!)
            params["brand_id"] = itemDetail!!.brandId?.toString() ?: "n/a"
            params["product_brand"] = itemDetail!!.brand ?: "n/a"
            params["variant"] = grade ?: "n/a"
            params["quantity"] = itemDetail!!.quantity?.toLong()!!
            cartlowEventsLogger.logAddToWishlistEvent(params)
        }
    }

    /**
     * The same event data goes to two loggers. It is built only when itemDetail is set, because
     * eventData reads it with !!.
     */
    private fun logAddToCartEvent() {
        if (itemDetail != null) {
            val params = eventData()
            cartlowEventsLogger.logAddToCartEvent(params)
            newFirebaseEventLogger.logNewAddToCartEvent(params)
        }
    }

    /**
     * Builds the add-to-cart event data from the stored itemDetail. Price and quantity must be
     * non-null or the !! calls throw.
     */
    private fun eventData(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["timestamp"] = Date()
        params["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
        params["content"] = itemDetail!!.itemTitle ?: "n/a"
        params["content_type"] = itemDetail?.category ?: "n/a"
        params["currency"] = itemDetail!!.currency ?: "n/a"
        params["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
        params["brand_id"] = itemDetail?.brandId ?: "n/a"
        params["product_price"] = itemDetail!!.price!!.toDouble()
        params["product_stock_status"] = checkStock(itemDetail?.quantity!!)
        // Logs the quantity sent in the cart request, not the stock count, so a null minBuyableQty
        // is logged as 1.
        params["quantity"] = minBuyableQty?.toLong() ?: 1L
        params["product_brand"] = itemDetail?.brand ?: "n/a"
        params["variant"] = itemDetail?.grade ?: "n/a"
        params["add_to_cart_from"] = "View All"

        return params
    }

    /**
     * Has the same fields as the add-to-wishlist event, except that product_brand is always an
     * empty string.
     */
    private fun logRemoveFromWishlistEvent() {
        if (itemDetail != null) {
            val grade = itemDetail?.grade
            val params = HashMap<String, Any>()

            params["timestamp"] = Date()
            params["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
            params["content"] = itemDetail!!.itemTitle ?: "n/a"
            params["content_type"] = itemDetail?.category ?: "n/a"
            params["category_id"] = itemDetail?.category_id?.toString() ?: "n/a"
            params["currency"] = itemDetail!!.currency ?: "n/a"
            params["product_price"] = itemDetail!!.price!!.toDouble()
            params["brand_id"] = itemDetail!!.brandId?.toString() ?: "n/a"
            params["product_stock_status"] = checkStock(itemDetail?.quantity!!)
            params["product_brand"] = ""
            params["variant"] = grade ?: "n/a"
            params["quantity"] = itemDetail!!.quantity?.toLong()!!
            cartlowEventsLogger.logRemoveFromWishlistEvent(params)
        }
    }

    /**
     * Runs on the executor thread, so it works from the item passed in rather than the itemDetail
     * field.
     */
    private fun logSelectItemEvent(itemDetail: com.dorrelin.android.v2.models.Item?) {
        if (itemDetail != null) {
            val params = HashMap<String, Any>()
            params["timestamp"] = Date()
            params["content_id"] = itemDetail.id?.toString() ?: "n/a"
            params["content"] = itemDetail.itemTitle ?: "n/a"
            params["content_type"] = itemDetail.category ?: "n/a"
            params["currency"] = itemDetail.currency ?: "n/a"
            params["product_price"] = itemDetail.price!!.toDouble()
            params["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
            params["brand_id"] = itemDetail.brandId ?: "n/a"
            params["product_stock_status"] = checkStock(itemDetail.quantity!!)
            params["quantity"] = itemDetail.quantity.toLong()
            params["product_brand"] = itemDetail.brand ?: "n/a"
            // Page name and ID always come from the fixed fromPageName and fromPageID fields,
            // since nothing here changes them.
            fromPageName?.let { params["page_name"] = it }
            fromPageID?.let { params["page_id"] = it }

            // variant is left out entirely rather than set to "n/a" when grade is null.
            if (itemDetail.grade != null) {
                params["variant"] = itemDetail.grade
            }
            newFirebaseEventLogger.logSelectItemEvent(params)
        }
    }

    /**
     * The system back button takes the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        onBackClicked()
    }

    private fun onBackClicked() {
        // When launched from a deep link, restarts MainActivity in a new task and clears the old
        // one, so back leads into the app and not out of it.
        if (intent.extras?.getString("from") == "deep Link screen") {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            // Otherwise returns RESULT_OK with the last tapped item ID as a string, which is null
            // if no row was tapped.
            val intent = Intent()
            intent.putExtra("itemID", itemID?.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Any quantity above zero is in stock; zero and negative values are out of stock.
     */
    private fun checkStock(item: Int): String =
        if (item > 0) inStock
        else outStock
}
