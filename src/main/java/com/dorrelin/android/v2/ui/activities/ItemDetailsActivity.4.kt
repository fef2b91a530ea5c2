/*
 * Drives the item details screen from view-model results. observeItemDetail fills the quantity
 * stepper, the services list and the similar products once an item arrives. addToCart then builds
 * a cart request from the chosen quantity and the checked services. Its reply reaches
 * observeAddToCart, which either switches the add button to a checkout state, sends one service
 * request per checked service through requestService, or leaves the screen when moveToNext is set.
 * Fields such as quantity, currentList and moveToNext are written by one step and read by a later
 * callback, and mAlertDialog is shown on every Loading state, so it must be assigned before any
 * cart or service call starts.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ServicesAdapter
import com.dorrelin.android.v2.adapters.SimilarProductsAdapter
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.databinding.ItemDetailsViewBinding
import com.dorrelin.android.v2.listeners.ItemDetailQuantityListener
import com.dorrelin.android.v2.listeners.ItemDetailServiceListener
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.listeners.SimilarProductsListener
import com.dorrelin.android.v2.listeners.VariationsListener
import com.dorrelin.android.v2.models.ItemDetailPassingData
import com.dorrelin.android.v2.models.cartresponsenew.Item
import com.dorrelin.android.v2.models.itemdetailsmodel.Result
import com.dorrelin.android.v2.models.itemdetailsmodel.Service
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.AddServiceRequest
import com.dorrelin.android.v2.network.requests.AddToCartRequest
import com.dorrelin.android.v2.utils.AppExecutor
import com.dorrelin.android.v2.utils.fetchPosition
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import timber.log.Timber

/**
 * Product detail screen. It loads one item, lets the user pick a quantity and optional services,
 * and adds the item to the cart. itemID and userID belong to each instance of this activity.
 */
@AndroidEntryPoint
class ItemDetailsActivity : Hilt_ItemDetailsActivity(), SimilarProductsListener,
    ItemDetailServiceListener, ItemDetailsImagesListener, ItemDetailQuantityListener,
    VariationsListener {
    /**
     * Every observer and helper reaches views through this binding, so it has to be assigned
     * before any observe method delivers a result.
     */
    private lateinit var binding: ItemDetailsViewBinding
    private lateinit var itemDetailSimilarProductsAdapter: SimilarProductsAdapter
    /**
     * Created lazily on first use and scoped to this activity, so it outlives configuration
     * changes and keeps its LiveData values.
     */
    private val itemViewModel: ItemDetailsViewModel by viewModels()
    /**
     * addToCart reads this adapter's current list, so this lateinit field must be set before
     * addToCart runs.
     */
    private lateinit var servicesAdapter: ServicesAdapter
    private var service: Service? = null
    /**
     * Holds the last successful detail result: null until the first Success arrives, and the
     * source of the minimum order quantity used as the stepper default.
     */
    private var itemDetail: Result? = null
    /**
     * Null until the stepper reports a value; every cart request and the total label fall back to
     * 1 in that case.
     */
    private var quantity: Int? = null
    private var customDialog: Dialog? = null
    private var itemCount: Int? = 0
    /**
     * Compared case-sensitively with "Dash Board" and "Cart List" to choose whether leaving
     * returns a result, just finishes, or restarts the main screen.
     */
    var from: String? = ""
    /**
     * Set to "Product Detail" or "buy_now" right before the logging calls run.
     */
    var addToCartFrom: String? = ""
    /**
     * Service IDs of the rows checked when addToCart ran; observeAddToCart reads them later, so
     * they reflect the selection at the tap, not at the time of the reply.
     */
    private var currentList: List<Int?>? = null
    /**
     * Written by addToCart and read when the reply arrives: true leaves the screen after adding,
     * false stays and shows the checkout state.
     */
    var moveToNext: Boolean = false
    /**
     * Sent as guestUser only when userID is null; signed-in requests send null in that field.
     */
    private var guestID: String? = null
    /**
     * Shown on every Loading state of the cart and service calls and dismissed on their Success or
     * Failure.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Data passed to this screen; its position and queryID go with every cart and service request,
     * and its variations are cleared on each detail load.
     */
    private var item: ItemDetailPassingData? = null
    /**
     * Subscribes to item detail results for the life of this activity; a Success fills the screen
     * in a fixed order: stepper, logging, services, then similar products.
     */
    internal fun observeItemDetail() {
        itemViewModel.itemLiveData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    binding.shimmerItemLay.hide()

                    itemDetail = it.value.result
                    // When the boundary setting is 0, both stepper buttons get the limit flag and
                    // only the selector is set up; otherwise the flag is cleared and setFixedRange
                    // runs before setQuantitySelector.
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

                    logViewItemEvent()

                    // Each detail result clears the passed item's variations, so a reload starts
                    // with an empty variations list.
                    item?.variations?.clear()

                    setServicesAdapter(
                        binding.layoutTopViews.productInfoLay.productDescriptionTv,
                        notifyAdapterListener = true
                    )

                    // An empty list and a null list are both passed on as null, so
                    // setSimilarProducts handles a single case for having nothing to show.
                    if (!itemDetail!!.similarProducts.isNullOrEmpty()) {
                        setSimilarProducts(itemDetail!!.similarProducts)
                    } else {
                        setSimilarProducts(null)
                    }
                }
                is Resource.Failure -> {
                    binding.shimmerItemLay.hide()
                    // Passes the failure to the shared handler, with onItemDetailError as its
                    // callback.
                    handleApiError(it, ::onItemDetailError)
                }
                is Resource.Loading -> {
                    // The shimmer is shown only while loading and hidden in both other branches.
                    binding.shimmerItemLay.show()
                }
            }
        }
    }
    /**
     * Connects the stepper's change callback to quantity and seeds the stepper with a default
     * value.
     */
    private fun setQuantitySelector() {

        binding.layoutTopViews.selectorQuantityLay.quantitySelector.counterValueChangeListener =
            object : CounterValueChangeListener {
                override fun onValueChanged(newValue: BigDecimal) {
                    // Stores the stepper value. For example, 5 gives 5, and 1 gives 1.
                    if (newValue.minus(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0) {
                        val qty = newValue
                        // intValueExact throws ArithmeticException for a fractional value such as
                        // 2.5 or for one beyond the Int range, so the stepper must emit whole
                        // numbers only.
                        quantity = qty.intValueExact()
                    } else {
                        quantity = 1
                    }
                }
            }

        binding.layoutTopViews.selectorQuantityLay.quantitySelector.freeze()
        binding.layoutTopViews.selectorQuantityLay.quantitySelector.unfreeze()
        // A userMinOrderQty of 3 gives a default of 3; a missing result or field gives 1.00.
        val valueDefault = itemDetail?.userMinOrderQty?.toBigDecimal() ?: BigDecimal.valueOf(1.00)
        binding.layoutTopViews.selectorQuantityLay.quantitySelector.setValueDefault(valueDefault)
    }

    /**
     * Sends one add-service request for the given service ID with quantity 1. When the passed item
     * has no position, fetchPosition supplies one and a request is sent each time that observed
     * value emits; otherwise the known position is used directly.
     */
    private fun requestService(service: Int?) {
        if (item?.position.isNullOrEmpty()) {
            fetchPosition(
                this@ItemDetailsActivity,
                itemViewModel
            ).observe(this) {
                val itemService = AddServiceRequest("", userID, itemID, 1, service, it)
                itemViewModel.addServiceToCart(itemService)
            }
        } else {
            item?.position?.let {
                val itemService = AddServiceRequest("", userID, itemID, 1, service, it)
                itemViewModel.addServiceToCart(itemService)

            }
        }
    }

    /**
     * Reports the reply to each service request in a dialog titled with the sorry string.
     */
    internal fun observeRequestService() {
        itemViewModel.addServiceResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // Under the Arabic locale, a reply whose message matches this English text
                    // (ignoring case) is skipped without a dialog; any other success message is
                    // shown.
                    if (getAppPreferences().getString(AppPreferences.Key.LOCALE, null) == LocaleAwareCompatActivity.LOCALE_AR && it.value.message.equals("Item is not purchased yet.", ignoreCase = true)) {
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
    /**
     * Records the moveToNext choice and the checked service IDs, then sends one PRODUCT
     * AddToCartRequest, whose reply is handled in observeAddToCart. Signed-in users send their
     * userID and no guest ID; guests send "0" as the user and guestID as guestUser. For example, a
     * guest with services 4 and 7 checked and no stepper value yet sends user "0", quantity 1 and
     * serviceId [4, 7].
     */
    fun addToCart(moveToNext: Boolean) {
        this.moveToNext = moveToNext
        currentList = if (userID != null) {
            servicesAdapter.currentList.filter { it.isChecked }.map { it.serviceId }
        } else {
            servicesAdapter.currentList.filter { it.isChecked }.map { it.serviceId }
        }
        // An empty selection sends serviceId as null rather than as an empty list; otherwise the
        // list of checked IDs is sent as is.
        if (currentList!!.isEmpty()) {
            if (userID != null) {
                val addToCartRequest = AddToCartRequest(
                    "", userID, itemID, quantity ?: 1,
                    serviceId = null,
                    itemType = "PRODUCT",
                    guestUser = null,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            } else {
                val addToCartRequest = AddToCartRequest(
                    "", "0", itemID, quantity ?: 1,
                    serviceId = null,
                    itemType = "PRODUCT",
                    guestUser = guestID,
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
                    serviceId = currentList,
                    itemType = "PRODUCT",
                    guestUser = null,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            } else {
                val addToCartRequest = AddToCartRequest(
                    "", "0", itemID, quantity ?: 1,
                    serviceId = currentList,
                    itemType = "PRODUCT",
                    guestUser = guestID,
                    position = item?.position,
                    queryID = item?.queryID
                )
                itemViewModel.addToCart(addToCartRequest)
            }
        }
    }
    /**
     * Builds a non-cancelable dialog from the forgot-password layout, so back presses and outside
     * taps leave it open and only its OK button closes it. Title and message are set after show(),
     * and the window background is made transparent so that only the inflated layout draws.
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
     * Routes each add-to-cart reply first by status, then by alreadyInCart, then by moveToNext.
     */
    internal fun observeAddToCart() {
        itemViewModel.addToCartResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        if (it.value.alreadyInCart.toBoolean()) {
                            // The item is already in the cart. With moveToNext the screen leaves
                            // at once; otherwise the checkout state is shown, and under the Arabic
                            // locale the dialog is skipped for this English message.
                            if (moveToNext) {
                                moveToCart()
                            } else {
                                if (getAppPreferences().getString(AppPreferences.Key.LOCALE, null) == LocaleAwareCompatActivity.LOCALE_AR && it.value.message.equals("Item is already in cart.", ignoreCase = true)) {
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
                            // When staying on the screen, a signed-in user with checked services
                            // gets one service request per ID; guests get none here, because the
                            // guest branch of addToCart already put the IDs in the cart request.
                            if (!moveToNext && userID != null && (currentList?.isNotEmpty() == true)) {
                                currentList?.forEach { serviceID ->
                                    requestService(service = serviceID)
                                }
                            }
                            // Records the new cart ID against this item in the view model before
                            // logging runs.
                            itemViewModel.addItemInCart(
                                Item(
                                    cartID = it.value.cartID,
                                    itemID = itemID
                                )
                            )
                            addToCartFrom = "Product Detail"
                            logAddToCartEvent()
                            logNewAddToCartEvent()
                            // Rebinds every similar-product row after a successful add.
                            itemDetailSimilarProductsAdapter.notifyDataSetChanged()

                            // With moveToNext, the same per-service requests go out first. The
                            // screen then leaves, either back to the dashboard with RESULT_OK and
                            // no extras, or into a fresh main-screen task.
                            if (moveToNext) {
                                if (userID != null && (currentList?.isNotEmpty() == true)) {
                                    currentList?.forEach { serviceID ->
                                        requestService(service = serviceID)
                                    }
                                }
                                addToCartFrom = "buy_now"
                                logBuyNowEvent()
                                logAddToCartEvent()
                                // A null from never equals "Dash Board", so it takes the
                                // main-screen path.
                                if (from.equals("Dash Board", ignoreCase = false)) {
                                    val intent = Intent()
                                    setResult(RESULT_OK, intent)
                                    finish()
                                } else {
                                    // Open the main screen as a fresh task
                                    val intent = Intent(this, MainActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // A negative request code makes this act like startActivity,
                                    // with no result delivered back.
                                    startActivityForResult(intent, -1, null)
                                }
                            }
                        }
                    } else {
                        // A false status leaves the button and the cart untouched and only shows
                        // the server message, if there is one.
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
     * Leaves the screen for an item that is already in the cart. Logging runs on the shared
     * executor, so it may finish after this activity finishes. The dashboard gets RESULT_OK with a
     * NewItemDetail extra, the cart list simply finishes, and any other origin restarts the main
     * screen in a new task.
     */
    private fun moveToCart() {
        addToCartFrom = "buy_now"
        // The executor is forced with !!, so a null executor throws here before any navigation
        // happens.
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
            // NEW_TASK with CLEAR_TASK removes every activity in the existing task, so pressing
            // back from the main screen does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * Each screen keeps its own values, so opening another item details screen leaves the ones this
     * one uses in its requests intact.
     */
    private var itemID: Int? = null
    /**
     * Null means a guest: addToCart then sends "0" and guestID, and service requests after a cart
     * add are skipped.
     */
    private var userID: String? = null
}
