/*
 * Displays an item's details and runs its add-to-cart flow. addToCart builds a request from the
 * checked services in servicesAdapter and sends it through itemViewModel. The observer set up by
 * observeAddToCart then handles Loading, Success and Failure: it toggles the loader and button,
 * requests each chosen service, turns the button into "go to cart", refreshes counts, or opens the
 * cart. The fields moveToNext, selectedServicesList, userID, guestID, convertedItemID and quantity
 * carry state from the request to the response handling. observeAddToCart must be registered
 * before the response arrives.
 */
package com.dorrelin.android.v2.ui.fragments

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.databinding.FragmentItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.RelatedProductsListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.network.responses.AddToCartResponse
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.hosts.HomeHostFragment
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.invisible
import com.dorrelin.android.v2.utils.show
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ItemDetailsFragment : BaseFragment<FragmentItemDetailsViewBinding>(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener,
    ItemDetailQuantityListener, VariationsListener, RelatedProductsListener {
    private var guestID: String? = null
    private lateinit var servicesAdapter: ServicesAdapter
    /**
     * Holds the service IDs sent with the last request; a successful response clears it when
     * userID is set.
     */
    private var selectedServicesList: List<Int>? = null
    var addToCartFrom: String? = null
    private var itemDetail: Result? = null
    private var service: Service? = null
    var convertedItemID: Int? = null
    private var item: ItemDetailPassingData? = null
    /**
     * Set by addToCart and read in the observer to decide between going to the cart and only
     * switching the button.
     */
    var moveToNext = false
    private var quantity: Int? = null
    var userID: String? = null
    var itemID: String? = null
    /**
     * A logged-in user is sent with userID and a null guest ID, and a guest is sent as user "0"
     * with guestID. Quantity defaults to 1. For example, checked services 3 and 7 send [3, 7],
     * while no checked services send null instead of an empty list.
     */
    fun addToCart(moveToNext: Boolean) {
        this.moveToNext = moveToNext

        // Get service IDs ONLY from adapter
        val serviceIds = servicesAdapter.currentList.filter { it.isChecked }.map { it.serviceId }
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
     * Shows a custom layout as a dialog that cannot be cancelled, so only the OK button closes it.
     */
    fun showErrorAlertDialog(title: String, message: String) {
        val binding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
            LayoutInflater.from(requireContext()), R.layout.forgot_pass_dialog_layout, null, false
        )
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        builder.setCancelable(false)
        // The views are filled in after the dialog is shown; this works because the binding still
        // refers to the same root view the dialog displays.
        val alertDialog = builder.show()
        binding.tvTitle.text = title
        binding.tvDescription.text = message
        val ok = binding.btnOk
        ok.setOnClickListener { alertDialog.dismiss() }
        if (alertDialog.window != null) {
            // A colour value of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so this must run after the view exists, and it
     * stops receiving updates once the view is destroyed.
     */
    fun observeAddToCart() {
        itemViewModel.addToCartResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    hide(binding.loadingCartGif)
                    binding.btnAddToCart.isEnabled = true
                    // The status text counts as success only when it reads "true", ignoring case;
                    // any other value goes to the error branch.
                    if (response.value.status.toBoolean()) {
                        // Services are requested one by one only for logged-in users; guests skip
                        // this step.
                        if (userID != null) {
                            selectedServicesList?.let { list ->
                                if (list.isNotEmpty()) {
                                    list.forEach { serviceId ->
                                        requestService(serviceId)
                                    }
                                }
                            }
                            selectedServicesList = null
                        }
                        // If the item was already in the cart, no cart-list entry or event is
                        // added; the fragment either goes straight to the cart (buy now) or just
                        // switches the button.
                        if (response.value.alreadyInCart.toBoolean()) {
                            if (moveToNext) {
                                moveToCart()
                            } else {
                                changeAddToCartToMove(response.value)
                            }
                        } else {
                            // A new item is recorded locally by its ID and added to the cart list
                            // with the cartID returned by the server, then logged as added from
                            // "Product Detail".
                            itemID?.let { itemViewModel.insertItemIDOfCart(it) }
                            changeAddToCartToMove(response.value)
                            itemViewModel.addItemInCart(
                                Item(
                                    itemId = convertedItemID,
                                    cartItemId = response.value.cartID
                                )
                            )
                            addToCartFrom = "Product Detail"
                            logAddToCartEvent()
                            if (moveToNext) {
                                if (userID != null) {
                                    selectedServicesList?.let { list ->
                                        if (list.isNotEmpty()) {
                                            list.forEach { serviceId ->
                                                requestService(serviceId)
                                            }
                                        }
                                    }
                                }
                                // Buy now logs a second add-to-cart event, this time tagged
                                // "buy_now".
                                addToCartFrom = "buy_now"
                                logAddToCartEvent()
                                // Unless the screen was opened from "Dash Board", MainActivity is
                                // restarted in a new, cleared task; the negative request code
                                // means no result is delivered back.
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
                        // The dialog is shown and the button text reset only when the server sent
                        // a message.
                        response.value.message?.let {
                            showErrorAlertDialog(getString(R.string.sorry), it)
                            binding.btnAddToCart.text = getString(R.string.add_to_cart)
                        }
                    }
                }

                is Resource.Failure -> {
                    // On failure the button is re-enabled and reset so the user can retry, and the
                    // error is shown as a toast.
                    binding.btnAddToCart.isEnabled = true
                    binding.btnAddToCart.text = getString(R.string.add_to_cart)
                    hide(binding.loadingCartGif)
                    handleApiErrorWithToast(this, response)
                }

                is Resource.Loading -> {
                    show(binding.loadingCartGif)
                    // Disabling the button while loading prevents repeated taps from sending
                    // duplicate add-to-cart requests.
                    binding.btnAddToCart.isEnabled = false
                }
            }
        }
    }

    /**
     * Shows the cart's total item count and amount in place of the secondary market price,
     * switches the button to "go to cart", and asks MainActivity to refresh counts; the cast
     * assumes the host activity is MainActivity.
     */
    private fun changeAddToCartToMove(addToCartResponse: AddToCartResponse) {
        hide(binding.loadingCartGif)
        show(binding.tvTotal)
        hide(binding.tvMarketPriceSecondary)
        binding.tvTotal.text = addToCartResponse.totalItems
        setTotalAmountLay(addToCartResponse)
        show(binding.totalAmountLay)
        changeAddToCartButtonToGoToCart()
        (activity as MainActivity).getCounts(userID, guestID)
    }

    private fun changeAddToCartButtonToGoToCart() {
        binding.btnAddToCart.text = getString(R.string.go_to_cart)
        binding.btnAddToCart.setBackgroundResource(R.drawable.coloraccent_buttons_square)
    }

    /**
     * This undoes changeAddToCartButtonToGoToCart. The secondary market price shows only when it
     * is neither null nor 0.0; otherwise it is made invisible, which keeps its layout space.
     */
    private fun changeAddToCartButtonAddGoToCart() {
        binding.btnAddToCart.text = getString(R.string.add_to_cart)
        binding.btnAddToCart.setBackgroundResource(R.drawable.primary_buttons_square)
        hide(binding.tvTotal)
        if (itemDetail?.marketPrice != null && itemDetail?.marketPrice != 0.0) {
            show(binding.tvMarketPriceSecondary)
        } else {
            invisible(binding.tvMarketPriceSecondary)
        }
    }

    /**
     * The buy-now event is logged on a background executor so navigation is not delayed.
     * CartFragment receives "from" set to "itemDetailsFragment".
     */
    private fun moveToCart() {
        addToCartFrom = "buy_now"
        AppExecutor.executorService!!.submit { logBuyNowEvent() }
        val cartFragment = CartFragment()
        val bundle = Bundle()
        bundle.putString("from", "itemDetailsFragment")
        cartFragment.arguments = bundle
        fragmentNavigation(cartFragment, "CartFragment")
    }

    /**
     * localOnPause runs before the new fragment is added. The parent host is chosen by its tag,
     * and any other or missing tag falls back to MainActivity.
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
     * The request carries the list position and query ID from the passed item, plus any "raw_data"
     * argument. The device ID comes from preferences, with the payment SDK's device ID as the
     * default.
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

}
