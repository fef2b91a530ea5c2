/*
 * Shows the cart screen by observing the cart-with-services response and switching between
 * content, empty-cart, error and loading views. When a success arrives with a status that converts
 * to true, it fills the out-of-stock banner, stores, shipping and prices. It also hands the items
 * to the view model, refreshes the adapters, and may open PaymentActivity. It then logs a
 * view-cart event off the main thread and clears the cached cart when items is empty. The adapter
 * and mAlertDialog must be initialised before any Success or Failure is delivered.
 */
package com.dorrelin.android.v2.ui.fragments

import android.app.Dialog
import android.content.Intent
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.CartWithServicesAdapter
import com.dorrelin.android.v2.databinding.FragmentMyCartBinding
import com.dorrelin.android.v2.listeners.CartItemListener
import com.dorrelin.android.v2.listeners.CartQuantityApiCall
import com.dorrelin.android.v2.listeners.CartServicesListener
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.SoldOutDialogWishListListener
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<FragmentMyCartBinding>(), CartItemListener, CartServicesListener,
    OkayClickListener, CartQuantityApiCall, SoldOutDialogWishListListener {

    /**
     * Lateinit, so it must be assigned before the first Success arrives, or setData and submitList
     * throw.
     */
    lateinit var adapter: CartMainAdapter

    private var cartWithServicesAdapter: CartWithServicesAdapter? = null

    /**
     * Dismissed on both Success and Failure, so it must exist before the observer receives either.
     */
    private lateinit var mAlertDialog: Dialog

    /**
     * Starts empty; clearCacheOfCart reads its size after the success path has run
     * getItemsFromStores and updatePrices.
     */
    var items: List<Item> = ArrayList()

    // Reacts to loading, success and failure states of the cart request and updates the views.
    fun observeCartData() {
        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed and the binding
        // is only touched while views exist.
        viewModel.cartWithServicesResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val resp = response.value

                    // Only a status that converts to true takes the content path; any other status
                    // shows the empty-cart state instead.
                    if (resp.status.toBoolean()) {
                        // A null and an empty message both hide the banner.
                        if (!resp.outOfStockMessage.isNullOrEmpty()) {
                            binding.outOfStockMsgLay.show()
                            binding.tvOutOfStockMsg.text = resp.outOfStockMessage
                        } else {
                            hideOutOfStockMsgLay()
                        }

                        binding.cartContentView.show()
                        binding.emptyState.root.hide()
                        updateBindingAndShipping(resp)
                        getItemsFromStores(resp)
                        updatePrices(resp)

                        // One sold-out event per item with zero total quantity, so quantities 2,
                        // 0, 0 produce two events.
                        items.forEach {
                            if (it.totalQuantity == 0) {
                                logProductSoldOutEvent(it)
                            }
                        }

                        viewModel.updateCartItems(items)

                        // The response is set before the store list is submitted, so bound rows
                        // can read it.
                        adapter.setData(resp)
                        adapter.submitList(resp.result?.stores)

                        // When notifyItemPosition is set, only the inner services adapter is
                        // refreshed. The marker is then cleared so the next update refreshes the
                        // whole list.
                        notifyItemPosition?.let {
                            adapter.cartWithServicesAdapter?.notifyDataSetChanged()
                            notifyItemPosition = null
                        } ?: kotlin.run {
                            adapter.notifyDataSetChanged()
                        }

                        checkItemSizeAndUpdateShipping(resp)

                        // Both flags must be true; PaymentActivity's result comes back tagged with
                        // request code 88.
                        if (allBuyable && moveNext) {
                            val intent = Intent(requireActivity(), PaymentActivity::class.java)
                            startActivityForResult(intent, 88, null)
                        }

                        // If executorService is null, the view-cart event is not logged.
                        AppExecutor.executorService?.execute { logViewCartEvent() }

                        clearCacheOfCart()
                    } else {
                        // Runs here too, so an empty item list also drops the cached cart on a
                        // failed status.
                        clearCacheOfCart()
                        binding.emptyState.root.show()
                        binding.emptyState.tvMessage.text = getString(R.string.empty_cart)
                        binding.emptyState.btnRetry.hide()
                        binding.emptyState.btnStartShopping.show()
                        binding.emptyState.tvEmptyCart.show()
                        binding.emptyState.tvEmptyCart.text = getString(R.string.empty_cart_message)
                        binding.emptyState.imgEmptyState.show()
                        binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.rounded_background_circle)
                        binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_cart_empty_icon)
                        binding.myCartStickyView.hide()
                        binding.progressLayout.root.hide()

                        binding.cartContentView.hide()
                        binding.myCartStickyView.hide()
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    binding.progressLayout.root.hide()
                    binding.emptyState.root.show()
                    binding.emptyState.tvEmptyCart.hide()
                    binding.emptyState.btnStartShopping.hide()
                    binding.myCartStickyView.hide()
                    binding.cartContentView.hide()
                    binding.emptyState.imgEmptyState.setBackgroundResource(R.drawable.background_borderless_square)
                    binding.emptyState.tvEmptyCart.show()
                    binding.emptyState.tvEmptyCart.text =
                        getString(R.string.please_check_your_internet_connection)
                    // Runs after the default texts and visibility above are set, so any changes it
                    // makes to these views take precedence.
                    handleApiError(
                            response,
                            binding.emptyState.imgEmptyState,
                            binding.emptyState.tvMessage,
                            binding.emptyState.btnRetry,
                            binding.emptyState.tvEmptyCart
                        )
                }

                is Resource.Loading -> {
                    // With showLoading false, the current views stay as they are while the request
                    // loads.
                    if (showLoading) {
                        binding.cartContentView.hide()
                        binding.progressLayout.root.show()
                        binding.emptyState.root.hide()
                        binding.progressLayout.loadingGif.loadLoadingGif()
                    }
                }
            }
        }
    }

    private fun clearCacheOfCart() {
        // Only an empty items list clears the cached cart; one or more items keeps it.
        if (items.size < 1) {
            viewModel.clearCachedCart()
        }
    }
}
