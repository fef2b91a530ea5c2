/*
 * Shows a store's products as a paged list, opens an item's detail screen when it is tapped, and
 * toggles items in the wishlist. The adapter is built in onAttach, so it exists before
 * onViewCreated, which ties a loading dialog to the adapter's refresh state, binds the adapter to
 * the RecyclerView and starts two observers. One collects paging data for the store whose ID and
 * list labels are read from static fields of StoreProfileActivity. The other reacts to wishlist
 * call results. A wishlist tap stores the item, its ID and its row position in fields, which the
 * result handler later reads to update the local wishlist, log an event and redraw that row.
 */
package com.dorrelin.android.v2.ui.fragments.storefragments

import com.dorrelin.android.v2.base.BaseFragment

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.StoreProductAdapter
import com.dorrelin.android.v2.databinding.FragmentStoreProductBinding
import com.dorrelin.android.v2.listeners.StoreProductListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.storeproductsmodel.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.StoreProductRequest
import com.dorrelin.android.v2.network.requests.WishListRemoveOrAddRequest
import com.dorrelin.android.v2.network.responses.WishListRemoveOrAddResponse
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import com.dorrelin.android.v2.ui.activities.StoreProfileActivity
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.WishListHelper
import com.dorrelin.android.v2.viewmodels.StoreProfileViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
class StoreProductFragment :
    Hilt_StoreProductFragment<FragmentStoreProductBinding>(),
    StoreProductListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Created in onAttach rather than onViewCreated, so it outlives view recreation and keeps its
     * paged data and listeners. Any access before onAttach throws.
     */
    lateinit var adapter: StoreProductAdapter
    /**
     * Non-cancelable loading dialog, rebuilt on each onViewCreated. It is shown while a paging
     * refresh or a wishlist call is in flight.
     */
    lateinit var mAlertDialog: Dialog
    private var minBuyableQty: Int? = null
    var cartTtemDetail: com.dorrelin.android.v2.models.Item? = null
    private var cartItem: com.dorrelin.android.v2.models.cartwithservicesmodel.Item? = null
    private var cartItemID: String? = null
    private var sectionPosition: Int? = null
    /**
     * itemID, itemPosition and itemDetail are set by addOrRemoveWishListClicked and read by the
     * wishlist observer. Only the latest tap is kept, so the observer acts on whichever item was
     * tapped last.
     */
    private var itemID: Int? = null
    private var itemPosition: Int? = null
    private var itemDetail: Item? = null
    private val viewModel: StoreProfileViewModel by viewModels()
    private var userID: String? = null
    private var guestID: String? = null
    private var fromPageName: String? = "store products page"
    private var fromPageID: String? = "SPP"
    /**
     * Keeps the listener currently attached to the adapter, so the next onViewCreated can remove
     * it before adding a new one.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreProductBinding = FragmentStoreProductBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach because Hilt fills in appPreferences there, and it is read
        // just below.
        val mListener = this
        val locale =
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)
        val country =
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)

        // The non-null assertions throw if getString yields null for locale or country.
        adapter = StoreProductAdapter(context, mListener, locale!!, country!!)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading Dialog
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        // Inflated with no parent because the dialog supplies its own container through setView.
        val customLayoutLoading: View = inflater.inflate(
            R.layout.loading_dialog,
            null
        )

        // Initialize alert builder and AlertDialog for alert dialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false) // user has to wait for the loading to finish
        builder.setView(customLayoutLoading)
        mAlertDialog = builder.create()
        val gifImageView: ImageView = customLayoutLoading.findViewById(R.id.loadingGif)
        gifImageView.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //set background transparent


        // The adapter outlives the view. Without this removal, each view recreation would stack
        // another listener still holding an old dialog.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        // A Loading refresh shows the dialog, and any other refresh state dismisses it. Append
        // loads at the end of the list never show it.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                mAlertDialog.show()
            } else {
                mAlertDialog.dismiss()
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        // Null means no signed-in user, and addOrRemoveWishListClicked then does nothing.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)

        // The payment SDK's device ID is passed as the default for the stored device ID.
        guestID = appPreferences.getString(
            AppPreferences.Key.DEVICE_ID, FortSdk.getDeviceId(
                context = requireContext()
            )
        )

        binding.rvProductItems.adapter = adapter

        observeStoreProductResponse()
        observeStoreWishListResponse()
    }

    /**
     * Collects in viewLifecycleOwner's scope, so collection stops when the view is destroyed and
     * restarts with the next onViewCreated. The request starts at offset 0 with pages of 24.
     * StoreProfileActivity's static store ID, user ID and list labels must be set before this view
     * is created. A missing list name or list ID is sent as "n/a".
     */
    private fun observeStoreProductResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            val request = StoreProductRequest(
                storeID = StoreProfileActivity.storeID,
                offset = 0,
                userID = StoreProfileActivity.userID,
                limit = 24
            )

            // Get the response
            val response: Flow<PagingData<Item>> = viewModel.getStoreProductResponse(
                request, listName = StoreProfileActivity.listName ?: "n/a",
                listID = StoreProfileActivity.listID ?: "n/a"
            )
            // collectLatest cancels the handling of an older PagingData when a newer one arrives.
            // The dialog is dismissed on each emission, after which the load-state listener
            // controls it.
            response.collectLatest { pagingData ->
                mAlertDialog.dismiss()
                adapter.submitData(pagingData)
            }
        }
    }


    /**
     * Copies the item's display fields into an ItemDetailPassingData, sent as the "item" extra,
     * and logs a select-item event. It then opens ItemDetailsActivity with the item ID, the store
     * name (or "n/a") and a source label.
     */
    override fun onStoreProductItemClicked(position: Int, item: Item) {

        val mItemDetail = ItemDetailPassingData(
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

        // Runs before the activity starts. A null price or quantity throws inside the logger, so
        // the detail screen is not opened.
        logSelectItemEvent(itemDetail = item)

        // Move to Product details activity
        val intent = Intent(
            requireActivity(),
            ItemDetailsActivity::class.java
        )
        intent.putExtra("item_id", item.id)
        intent.putExtra("from", "${StoreProfileActivity.storeName ?: "n/a"}")
        intent.putExtra("sold_out_prev_screen", "store product page")
        intent.putExtra("item", mItemDetail)
        startActivityForResult(
            intent,
            -1,
            null
        )
    }

    /**
     * The same removeFromWishList call is made whether the item is being added or removed. The
     * result observer decides which one it was by checking WishListHelper.
     */
    override fun addOrRemoveWishListClicked(
        id: Int?,
        position: Int,
        item: Item
    ) {
        if (userID != null) {
            itemID = item.id
            itemDetail = item
            itemPosition = position

            viewModel.removeFromWishList(
                WishListRemoveOrAddRequest(
                    userID = userID,
                    itemID = itemID.toString()
                )
            )
        }
    }


    /**
     * Observed with viewLifecycleOwner, so the observer goes away with the view. Failure dismisses
     * the dialog and shows the API error as a toast.
     */
    private fun observeStoreWishListResponse() {
        viewModel.addRemoveFromStoreListResponse.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val response: WishListRemoveOrAddResponse = it.value

                    // status is text, and parseBoolean is true only for "true" in any letter case.
                    // Any other value, including null, takes the message branch.
                    if (java.lang.Boolean.parseBoolean(response.status)) {
                        // Toggles the local wishlist. An ID already present is deleted and logged
                        // as a removal; otherwise it is inserted and logged as an addition.
                        if (WishListHelper.wishListIDExist(itemID!!) != null) {
                            WishListHelper.deleteByID(itemID!!)
                            logRemoveFromWishlistEvent()
                        } else {
                            WishListHelper.insert(itemID!!)
                            logAddToWishlistEvent()
                        }

                        // Redraws only the tapped row. A null position skips the redraw.
                        itemPosition?.let {
                            adapter.notifyItemChanged(it)
                        }
                    } else {
                        response.message?.let { msg ->
                            toast(
                                msg
                            )
                        }
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                Resource.Loading -> mAlertDialog.show()
            }
        }
    }


    /**
     * Builds the add-to-wishlist event from the item saved at tap time, with missing text fields
     * set to "n/a". Nothing is logged if itemDetail is null.
     */
    private fun logAddToWishlistEvent() {
        itemDetail?.apply {
            val data: HashMap<String, Any> = HashMap()
            data["timestamp"] = Date()
            data["content_id"] = this.id?.toString() ?: "n/a"
            data["content"] = this.itemTitle ?: "n/a"
            data["content_type"] = this.category ?: "n/a"
            data["category_id"] = this.category_id?.toString() ?: "n/a"
            data["currency"] = this.currency ?: "n/a"
            // Price and quantity are force-unwrapped, so a null in either of them throws
            // instead of logging.
            data["product_price"] = this.mainprice!!
            data["brand_id"] = this.brandId?.toString() ?: "n/a"
            // Example: quantity 3 gives "in stock" and a logged quantity of 3L. Quantity 0 gives
            // "out of stock" and 0L.
            data["product_stock_status"] = checkStock(quantity = this.quantity!!)
            data["product_brand"] = this.brand ?: "n/a"
            data["variant"] = this.grade ?: "n/a"
            data["quantity"] = this.quantity!!.toLong()

            cartlowEventsLogger.logAddToWishlistEvent(data)
        }
    }

    /**
     * Sends the same payload as logAddToWishlistEvent, but to the remove-from-wishlist logger.
     */
    private fun logRemoveFromWishlistEvent() {
        itemDetail?.apply {
            val data: HashMap<String, Any> = HashMap()
            data["timestamp"] = Date()
            data["content_id"] = this.id?.toString() ?: "n/a"
            data["content"] = this.itemTitle ?: "n/a"
            data["content_type"] = this.category ?: "n/a"
            data["category_id"] = this.category_id?.toString() ?: "n/a"
            data["currency"] = this.currency ?: "n/a"
            data["product_price"] = this.mainprice!!
            data["brand_id"] = this.brandId?.toString() ?: "n/a"
            data["product_stock_status"] = checkStock(quantity = this.quantity!!)
            data["product_brand"] = this.brand ?: "n/a"
            data["variant"] = this.grade ?: "n/a"
            data["quantity"] = this.quantity!!.toLong()

            cartlowEventsLogger.logRemoveFromWishlistEvent(data)
        }
    }

    /**
     * Unlike the wishlist events, this uses price instead of mainprice, stores brandId without
     * toString, and adds the page name and page ID. variant is added only when grade is non-null.
     */
    private fun logSelectItemEvent(itemDetail: Item) {
        val data: HashMap<String, Any> = HashMap()

        data["timestamp"] = Date()
        data["content_id"] = itemDetail.id?.toString() ?: "n/a"
        data["content"] = itemDetail.itemTitle ?: "n/a"
        data["content_type"] = itemDetail.category ?: "n/a"
        data["currency"] = itemDetail.currency ?: "n/a"
        data["product_price"] = itemDetail.price!!
        data["category_id"] = itemDetail.category_id?.toString() ?: "n/a"
        data["brand_id"] = itemDetail.brandId ?: "n/a"
        data["product_stock_status"] = checkStock(quantity = itemDetail.quantity!!)
        data["quantity"] = itemDetail.quantity!!.toLong()
        data["product_brand"] = itemDetail.brand ?: "n/a"

        fromPageName?.let { data["page_name"] = it }
        fromPageID?.let { data["page_id"] = it }
        itemDetail.grade?.let { data["variant"] = it }

        newFireBaseEventLogger.logSelectItemEvent(data)
    }

    private fun eventData(): HashMap<String, Any?> {
        val data: HashMap<String, Any?> = HashMap()

        data["timestamp"] = Date()
        data["content_id"] = itemDetail!!.id?.toString() ?: "n/a"
        data["content"] = itemDetail!!.itemTitle ?: "n/a"
        data["content_type"] = itemDetail!!.category ?: "n/a"
        data["currency"] = itemDetail!!.currency ?: "n/a"
        data["product_price"] = itemDetail!!.price!!
        data["category_id"] = itemDetail!!.category_id?.toString() ?: "n/a"
        data["brand_id"] = itemDetail!!.brandId ?: "n/a"
        data["product_stock_status"] = checkStock(quantity = itemDetail!!.quantity!!)
        data["quantity"] = minBuyableQty?.toLong() ?: 1
        data["product_brand"] = itemDetail!!.brand ?: "n/a"
        data["variant"] = itemDetail!!.grade ?: "n/a"
        data["add_to_cart_from"] = "store products"

        return data
    }

    /**
     * Rebinds every row each time the fragment resumes, for example after returning from
     * ItemDetailsActivity.
     */
    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-reads userID, so the signed-in check in addOrRemoveWishListClicked uses the currently
        // stored value.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
    }

    /**
     * Any positive quantity is "in stock", and zero or a negative quantity is "out of stock".
     */
    private fun checkStock(quantity: Int): String {
        return if (quantity > 0) {
            "in stock"
        } else {
            "out of stock"
        }
    }
}
