/*
 * Shows the signed-in user's wish list as a paged list, lets the user open an item, remove it or
 * move it to the cart, and logs analytics events for each action. onCreate builds the binding, a
 * loading dialog and the WishListAdapter, then wires the RecyclerView, its load-state listener and
 * the observers for the paged flow and the removal response. Removal and add-to-cart requests go
 * through WishListViewModel, and their LiveData responses come back to observers here, which read
 * the position and id saved when the request was made. onResume rereads the user ID and restarts
 * collection of the paged flow. The showLoading flag decides whether a reload shows the
 * full-screen progress layout or keeps the current rows visible.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CustomLoadStateAdapter
import com.dorrelin.android.v2.adapters.WishListAdapter
import com.dorrelin.android.v2.core.database.AppDatabase
import com.dorrelin.android.v2.databinding.ActivityWishListBinding
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.requests.WishListRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.viewmodels.WishListViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.dorrelin.android.v2.listeners.WishListListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects appDatabase and appPreferences during super.onCreate, so they can be read right
 * after that call. LocaleAwareCompatActivity is named as the base that Hilt_WishListActivity
 * extends.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class WishListActivity : Hilt_WishListActivity(), WishListListener {

    private lateinit var binding: ActivityWishListBinding

    private val viewModel: WishListViewModel by viewModels()
    /**
     * Non-cancelable loading dialog, built in onCreate with a transparent window so only the GIF
     * layout shows.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Set by addToCart and used as the quantity in both add-to-cart events, where null is logged
     * as 1.
     */
    private var minBuyableQty: Int? = null
    /**
     * Position and id of the item most recently sent for removal. The removal observer reads both
     * with !!, so they are assigned before the request goes out.
     */
    private var position:Int?=null
    private var id:Int?=null

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Reread in onResume. Null means no signed-in user, which sends add-to-cart to LoginActivity
     * instead.
     */
    var userID: String? = null
    private lateinit var wishListAdapter: WishListAdapter
    /**
     * Labels returned by checkStock for the product_stock_status event field.
     */
    var inStock: String = "in stock"
    var outStock: String = "out of stock"
    /**
     * Passed to getWishList and added to the select-item event as page_name and page_id.
     */
    private var fromPageName: String? = "wish list page"
    private var fromPageID: String? = "WLP"
    /**
     * True makes a refresh show the full-screen progress layout. Removal sets it to false so the
     * list stays on screen while the paging source reloads. Retry sets it back to true.
     */
    var showLoading: Boolean = true
    /**
     * Holds the running collection so each call to observeWishListData cancels the previous one,
     * rather than letting two collectors submit data into one adapter.
     */
    private var wishListJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list)
        // Null is the default when no user ID is stored.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // Inflated with a null parent because the dialog supplies its own window.
        val dialogView =
            LayoutInflater.from(this@WishListActivity).inflate(R.layout.loading_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this@WishListActivity)
        dialogBuilder.apply {
            setCancelable(false)
            setView(dialogView)
        }
        mAlertDialog = dialogBuilder.create()
        val gifImageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        gifImageView.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // LOCALE_EN and COUNTRY_UAE are passed as the defaults for the stored locale and country.
        wishListAdapter = WishListAdapter(this@WishListActivity, this@WishListActivity,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        )

        // The adapter must exist before this call, because prepareRecyclerView attaches it and its
        // load-state listener.
        prepareRecyclerView()
        observeWishListData()
        observeWishListItemRemoved()

        binding.toolbarr.apply {
            toolbarTitle.text = getString(R.string.wish_list)
            backBtn.setOnClickListener {
                finish()
            }

            menuBtn.setOnClickListener {
            }
        }

        // Reloads from the current paging source. isRefreshing is already true here, so the
        // load-state listener skips the full-screen progress layout.
        binding.swipeRefresh.setOnRefreshListener {
            wishListAdapter.refresh()

        }
        // After an error, refreshes the adapter and also restarts collection so a fresh flow is
        // obtained, with the full-screen progress shown again.
        binding.emptyState.btnRetry.setOnClickListener {
            showLoading = true
            wishListAdapter.refresh()
            observeWishListData()
        }
    }

    // observe data
    private fun observeWishListData() {
        wishListJob?.cancel()
        // userID is read when the request is built, so a collection restarted from onResume
        // follows the current login.
        wishListJob = lifecycleScope.launch {
            val request = WishListRequest(userID, 0, 24, userID)
            viewModel.getWishList(request,fromPageName!!,fromPageID!!).collectLatest {
                // submitData suspends while this PagingData is in use, and collectLatest cancels
                // it when newer PagingData arrives.
                wishListAdapter.submitData(it)
            }
        }
    }

    override fun onWishListItemClicked(position: Int, wishListResult: WishListResult) {
        // Packs the row's display fields so the detail screen receives them in the intent
        // alongside the item id.
        val passingData: ItemDetailPassingData = ItemDetailPassingData(
            wishListResult.itemTitle,
            wishListResult.currency,
            wishListResult.mainprice,
            wishListResult.marketPrice,
            wishListResult.discountPercentage,
            wishListResult.quantity,
            wishListResult.grade,
            wishListResult.gradeColor,
            wishListResult.shippingTime,
            wishListResult.liked,
            wishListResult.image
        )

        logSelectItemEvent(wishListResult)

        val intent = Intent(this@WishListActivity, ItemDetailsActivity::class.java)
        intent.putExtra("item_id", wishListResult.id)
        intent.putExtra("item", passingData)
        intent.putExtra("sold_out_prev_screen","wish list page")
        intent.putExtra("from","Wish List")
        // Request code 100. onActivityResult refreshes the list on return whatever the code.
        startActivityForResult(intent,100)
    }

    override fun onWishListItemRemoved(position: Int, wishListResult: WishListResult) {
        logRemoveFromWishlistEvent(wishListResult)
        // Saved because the removal result arrives later through observeWishListItemRemoved, which
        // needs these values.
        this.position=position
        this.id=wishListResult.id
        viewModel.removeFromWishList(
            WishListRemoveOrAddRequest(
                userID,
                wishListResult.id.toString()
            )
        )
    }

    private fun observeWishListItemRemoved() {
        // Registered once in onCreate and tied to this activity's lifecycle.
        viewModel.removeFromWishListResponse.observe(this, {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {

                        // delete from database also
                        appDatabase.wishListDao().deleteByID(id!!)
                        showLoading = false
                        // Invalidating makes Paging build a new source and reload. With
                        // showLoading false, the rows stay visible during that reload.
                        viewModel.wishListPagingSource?.invalidate()
                        // When the removed row was the last one, for example itemCount 1, the
                        // adapter is cleared with empty PagingData and the local wish-list table
                        // is emptied. The load-state listener then sees itemCount 0 and shows the
                        // no-data state.
                        if (wishListAdapter.itemCount==1){
                            wishListAdapter.notifyItemRemoved(position!!)
                            wishListAdapter.submitData(lifecycle,PagingData.empty())
                            appDatabase.wishListDao().deleteAll()
                        }

                    } else {
                        findViewById<View>(android.R.id.content).snackBar(it.value.message.toString(), null)
                    }
                }
                is Resource.Failure ->
                    handleApiErrorWithToast(it)
                is Resource.Loading -> {
                }
            }
        })
    }

    override fun onWishListItemMoveToCartClicked(position: Int, wishListResult: WishListResult) {
        addToCart(wishListResult.id, wishListResult)
    }

    /**
     * With no user ID, opens LoginActivity. Otherwise it requests minBuyableQty units, or 1 when
     * that is null, and observes the response.
     */
    private fun addToCart(itemID: Int?, wishListResult: WishListResult) {
        userID?.let {
            viewModel.addToCart(
                AddToCartRequest(
                    "",
                    userID,
                    itemID,
                    wishListResult.minBuyableQty ?: 1,
                    null,
                    "PRODUCT",
                    null
                )
            )
            minBuyableQty = wishListResult.minBuyableQty
            // Dropping earlier observers leaves only the one that captures this wishListResult, so
            // events are logged for the item just added.
            viewModel.addToCartResponse.removeObservers(this)
            viewModel.addToCartResponse.observe(this, {
                when (it) {
                    is Resource.Success -> {
                        if (it.value.status.toBoolean()) {
                            logAddToCartEvent(wishListResult)
                            logNewAddToCartEvent(wishListResult)

                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("from","wish_list_screen")
                            // These flags make MainActivity the root of a new task and clear this
                            // one, which closes the wish list.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // Activity.RESULT_OK is -1, and a negative request code delivers no
                            // result back, as with startActivity.
                            startActivityForResult(intent, Activity.RESULT_OK)

                        } else {
                            it.value.message?.let { message ->
                                findViewById<View>(android.R.id.content).snackBar(message, null)
                            }
                        }
                    }
                    is Resource.Failure ->
                        handleApiErrorWithToast(it)
                    is Resource.Loading -> {

                    }
                }
            })
        } ?: kotlin.run {
            startActivityForResult(
                Intent(this, LoginActivity::class.java),
                Activity.RESULT_OK
            )
        }
    }

    /**
     * Any return from a started activity reloads the list, so changes made on the detail screen
     * show up here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wishListAdapter.refresh()
    }

    private fun prepareRecyclerView() {
        // The footer shows CustomLoadStateAdapter states for paging, and its retry callback
        // retries the failed page load.
        binding.rvWishList.adapter = wishListAdapter.withLoadStateFooter(
            CustomLoadStateAdapter(getString(R.string.internet_not_working)){
                wishListAdapter.retry()
            }
        )
        // listener is triggered whenever loadState updates
        wishListAdapter.addLoadStateListener { loadState ->

            val isRefreshLoading = loadState.refresh is LoadState.Loading
            if (isRefreshLoading) {
                // The full-screen progress appears only for a refresh that is not a
                // pull-to-refresh and only while showLoading is true.
                if (!binding.swipeRefresh.isRefreshing && showLoading) {
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.show()
                    binding.progressLayout.loadingGif.loadLoadingGif()
                    binding.emptyState.root.hide()
                }
            } else {

                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }

                // Checks prepend, then append, then refresh, and uses the first error found.
                val error = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                // An error is shown only when its message is non-null. An error without a message
                // falls through to the empty or list branch below.
                if (error?.error?.message != null) {
                    binding.swipeRefresh.hide()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.imgEmptyState.setImageResource(R.drawable.not_internet_connection)
                    binding.emptyState.tvMessage.text =
                        getString(R.string.please_check_your_internet_connection)
                    binding.emptyState.btnRetry.visibility = View.VISIBLE
                    logAppError(error.error.message?.toString()?:"Something went wrong","wish list")
                } else {
                    // A finished load with no rows, such as an empty wish list, shows the no-data
                    // message on the empty-state view.
                    if (wishListAdapter.itemCount < 1) {
                        binding.swipeRefresh.hide()
                        binding.progressLayout.root.hide()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                    } else {
                        // With showLoading false the current visibility is left unchanged, which
                        // keeps the list on screen after a removal.
                        if (showLoading) {
                            binding.swipeRefresh.show()
                            binding.progressLayout.root.hide()
                            binding.emptyState.root.hide()
                        }
                    }
                }
            }
        }
    }
    /**
     * Sends the error text and screen name to the shared Firebase logger.
     */
    private fun logAppError(exception:String,screenName:String){
        val params = HashMap<String, Any?>().apply {
            put("ERROR_VALUE",exception)
            put("screen_name",screenName)
        }
        newFirebaseEventLogger.logAppError(
            params
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all visible rows on each resume.
        wishListAdapter.notifyDataSetChanged()
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // On the first resume this cancels the job started in onCreate and starts collection again
        // with the reread user ID.
        observeWishListData()

        fireEventLog("Wish List","screen_view_wish_list")
        newFireBaseScreenEvent("WishListActivity","wish list")
    }

    /**
     * price and quantity are read with !!, so a null in either throws. Quantity is minBuyableQty,
     * or 1 when that is null.
     */
    private fun logAddToCartEvent(itemDetail: WishListResult?) {
        itemDetail?.let {
            val params = HashMap<String, Any>().apply {
                put("timestamp", Date())
                put("item_url", "n/a")
                put("content_id", it.id?.toString() ?: "n/a")
                put("content", it.itemTitle ?: "n/a")
                put("brand_id", it.brandId?.toString() ?: "n/a")
                put("content_type", it.category ?: "n/a")
                put("category_id", it.category_id?.toString() ?: "n/a")
                put("currency", it.currency ?: "n/a")
                put("product_price", it.price!!.toDouble())
                put("product_stock_status", checkStock(it.quantity!!))
                put("quantity", minBuyableQty?.toLong() ?: 1L)
                put("product_brand", it.brand ?: "n/a")
                put("variant", it.grade?.toString() ?: "n/a")
                put("add_to_cart_from", "Wish List")
            }
            cartlowEventsLogger.logAddToCartEvent(params)
        }

    }

    /**
     * Same fields as logAddToCartEvent without product_stock_status, sent to the Firebase logger
     * instead.
     */
    private fun logNewAddToCartEvent(itemDetail: WishListResult?) {
        itemDetail?.let {
            val params = HashMap<String, Any>().apply {
                put("timestamp", Date())
                put("item_url", "n/a")
                put("content_id", it.id?.toString() ?: "n/a")
                put("content", it.itemTitle ?: "n/a")
                put("content_type", it.category ?: "n/a")
                put("currency", it.currency ?: "n/a")
                put("brand_id", it.brandId?.toString() ?: "n/a")
                put("category_id", it.category_id?.toString() ?: "n/a")
                put("product_price", it.price!!.toDouble())
                put("quantity", minBuyableQty?.toLong() ?: 1L)
                put("product_brand", it.brand ?: "n/a")
                put("variant", it.grade?.toString() ?: "n/a")
                put("add_to_cart_from", "Wish List")
            }
            newFirebaseEventLogger.logNewAddToCartEvent(params)
        }

    }

    /**
     * Unlike the add-to-cart events, quantity here is the item's own quantity. page_name, page_id
     * and variant are left out when null rather than logged as "n/a".
     */
    private fun logSelectItemEvent(itemDetail: WishListResult?) {
        itemDetail?.let {
            val params = HashMap<String, Any>().apply {
                put("timestamp", Date())
                put("content_id", it.id?.toString() ?: "n/a")
                put("content", it.itemTitle ?: "n/a")
                put("content_type", it.category ?: "n/a")
                put("currency", it.currency ?: "n/a")
                put("product_price", it.price!!.toDouble())
                put("category_id", it.category_id?.toString() ?: "n/a")
                put("brand_id", it.brandId?.toString() ?: "n/a")
                put("product_stock_status", checkStock(it.quantity!!))
                put("quantity", it.quantity!!.toLong())
                put("product_brand", it.brand ?: "n/a")
                fromPageName?.let { pageName -> put("page_name", pageName) }
                fromPageID?.let { pageID -> put("page_id", pageID) }
                it.grade?.toString()?.let { variant -> put("variant", variant) }
            }
            newFirebaseEventLogger.logSelectItemEvent(params)
        }

    }

    /**
     * price and quantity are read with !!, so both must be non-null. Quantity is the item's own
     * quantity.
     */
    private fun logRemoveFromWishlistEvent(wishListResult: WishListResult) {
        val grade = wishListResult.grade
        val params = HashMap<String, Any>().apply {
            put("timestamp", Date())
            put("content_id", wishListResult.id?.toString() ?: "n/a")
            put("content", wishListResult.itemTitle?.toString() ?: "n/a")
            put("content_type", wishListResult.category ?: "n/a")
            put("category_id", wishListResult.category_id?.toString() ?: "n/a")
            put("brand_id", wishListResult.brandId?.toString() ?: "n/a")
            put("currency", wishListResult.currency ?: "n/a")
            put("product_price", wishListResult.price!!.toDouble())
            put("product_stock_status", checkStock(wishListResult.quantity!!))
            put("product_brand", wishListResult.brand ?: "n/a")
            // As in the other events, a null grade is logged as "n/a".
            put("variant", grade?.toString() ?: "n/a")
            put("quantity", wishListResult.quantity!!.toLong())
        }
        cartlowEventsLogger.logRemoveFromWishlistEvent(params)
    }

    /**
     * Any quantity above zero is in stock. For example, 3 gives "in stock", while 0 or a negative
     * value gives "out of stock".
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) inStock else outStock
    }
}
