/*
 * Shows the confirmation screen of a buyback (sell) order, either for an order passed in from
 * order history or for a new order it creates from device ids given as arguments. On setup it
 * reads preferences and arguments, marks the progress steps, and then either fills the list
 * directly or sends a create-order request and observes the response. Order status decides whether
 * the cancel button is visible. Tapping cancel loads the cancel reasons, stores them in the
 * companion object and opens a bottom sheet, and updateStatus later applies the outcome to the
 * shown order. Back navigation depends on whether an ITEM_MODEL argument was given.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.BuyBackOrderConfirmationAdapter
import com.dorrelin.android.v2.databinding.FragmentBuybackOrderConfirmationBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackConfirmationItem
import com.dorrelin.android.v2.network.requests.BuyBackPartnerRequest
import com.dorrelin.android.v2.ui.fragments.ProfileHostFragment
import com.dorrelin.android.v2.ui.fragments.bottomsheets.BuyBackOrderCancelBottomSheet
import com.dorrelin.android.v2.ui.fragments.myorderfragments.ProfilePagerAdapter
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BuyBackOrderConfirmationFragment :
    Hilt_BuyBackOrderConfirmationFragment<FragmentBuybackOrderConfirmationBinding>() {

    /**
     * Set in onActivityCreated from the COUNTRY preference and sent as the country field of the
     * create-order request.
     */
    private var countryID: Int? = null
    /**
     * Read from arguments, together with the three ids below, and sent as the single item of the
     * create-order request.
     */
    private var brandID: String? = null
    private var deviceID: String? = null
    private var categoryID: String? = null
    private var gradeID: String? = null
    /**
     * Non-null only when an ITEM_MODEL argument was passed. It then selects the existing-order
     * path, and updateStatus changes this object in place.
     */
    private var orderHistoryData: BuyBackOrderConfirmationData? = null
    /**
     * Read from the "shippingID" argument.
     */
    private var addressID: String? = null
    private lateinit var confirmationAdapter: BuyBackOrderConfirmationAdapter

    /**
     * Non-cancelable loading dialog. It is shown and dismissed only by the cancel-reasons
     * observer.
     */
    private lateinit var mAlertDialog: Dialog

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * These fields belong to the class, not to an instance, so they outlive this fragment's view
     * and can be read by any code that names the class.
     */
    companion object {
        const val tag = "BuyBackOrderConfirmationFragment"
        /**
         * Holds the prompt string at index 0, followed by the reasons from the server.
         */
        var cancelReasons: List<String>? = null
        var orderID: String? = null
        var userID: String? = null
        var from: Boolean? = false
    }

    /**
     * Tracks the status of the shown order. It is set from the passed order, from the first
     * created item, or from updateStatus.
     */
    var orderStatus: String? = null
    lateinit var profilePagerAdapter: ProfilePagerAdapter

    private var email: String? = null

    private val buyBackViewModel: BuyBackViewModel by viewModels()
    /**
     * Setup order matters here. The dialog is built before any observer can show it, countryID is
     * set before getConfirmationOrders reads it, and the adapter is attached before items are
     * submitted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.loading_dialog, null)

        // Build the Alert  Dialog Box.
        mAlertDialog = requireContext().let { AlertDialog.Builder(it) }.apply {
            // Back presses and outside taps cannot close the loading dialog; only a Success or
            // Failure result dismisses it.
            setCancelable(false)
            setView(dialogView)
        }.create()

        val circularProgressIndicator = dialogView.findViewById<ImageView>(R.id.loadingGif)

        circularProgressIndicator.loadLoadingGif()
        // The transparent window background leaves only the inflated loading view visible.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Buyback country id: KSA = 2, UAE = 1, anything else = 8
        countryID = if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA)
            2
        else if (appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE)
            1
        else
            8
        val localLanguage = appPreferences.getString(AppPreferences.Key.LOCALE, "en")
        // The locale defaults to "en" and the country to UAE. The !! calls throw only if getString
        // still returns null despite those defaults.
        confirmationAdapter = localLanguage?.let {
            BuyBackOrderConfirmationAdapter(
                requireContext(),
                it,
                appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
            )
        }!!

        profilePagerAdapter = ProfilePagerAdapter(childFragmentManager, lifecycle)

        // This value is stored in the companion object and is also sent as the user field of the
        // create-order request.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID)
        email = appPreferences.getString(AppPreferences.Key.EMAIL)
        val name = arguments?.getString("name")
        val image = arguments?.getString("image")
        brandID = arguments?.getString("brandID")
        categoryID = arguments?.getString("catID")
        gradeID = arguments?.getString("gradeID")
        deviceID = arguments?.getString("deviceID")
        addressID = arguments?.getString("shippingID")

        // An ITEM_MODEL argument means an existing order is shown and no create-order request is
        // sent.
        arguments?.let {
            if (it.containsKey("ITEM_MODEL")) {
                // From API 33 the type-checked getParcelable overload is used; older versions use
                // the untyped call.
                orderHistoryData = if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(
                        "ITEM_MODEL",
                        BuyBackOrderConfirmationData::class.java
                    )
                } else {
                    it.getParcelable<BuyBackOrderConfirmationData?>("ITEM_MODEL")
                }
            }
        }

        // The first three steps always show as done (green background, white icon). The paid step
        // turns green only for an "AMOUNT CREDITED" order.
        binding.stepsLay.apply {
            chooseDevicesView.setBackgroundResource(R.drawable.stepview_green_bg)
            chooseDevicesView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            collectView.setBackgroundResource(R.drawable.stepview_green_bg)
            collectView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            gradeView.setBackgroundResource(R.drawable.stepview_green_bg)
            gradeView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
        }
        binding.rvOrderItem.adapter = confirmationAdapter
        // Retry sends the create-order request again; the response reaches
        // observeOrderConfirmation only if that observer was attached.
        binding.emptyState.btnRetry.setOnClickListener {
            getConfirmationOrders()
        }
        if (orderHistoryData != null) {
            orderID = orderHistoryData!!.orderId.toString()
            binding.apply {
                requestRecGroup.show()
                binding.tvRequestRec.hide()
                binding.tvDescription.hide()
            }
            val orderList = listOf(orderHistoryData!!)
            orderStatus = orderHistoryData!!.orderStatus
            // These comparisons are case-sensitive except the last. For example, "ORDER RECEIVED"
            // shows the button, "order received" hides it, and "client order confirmation" shows
            // it.
            if (orderStatus.equals("ORDER RECIEVED") || orderStatus.equals("ORDER RECEIVED") || orderStatus.equals(
                    "CLIENT ORDER CONFIRMATION", ignoreCase = true
                )
            ) {
                binding.cancelBtn.show()
            } else {
                binding.cancelBtn.hide()
            }
            if (orderHistoryData!!.orderStatus.equals("AMOUNT CREDITED")) {
                binding.stepsLay.apply {
                    paidView.setBackgroundResource(R.drawable.stepview_green_bg)
                    paidView.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            confirmationAdapter.submitList(orderList)
        } else {
            // Without a passed order, the request is sent and its response observed, and the list
            // fills from the response.
            getConfirmationOrders()
            observeOrderConfirmation()
        }
        binding.btnBack.setOnClickListener {
            // With ITEM_MODEL the parent must be a ProfileHostFragment; without it the parent must
            // be a BuybackHostFragment, whose whole child back stack is popped. Any other parent
            // makes the cast throw, and requireArguments throws if the fragment has no arguments.
            if (requireArguments().containsKey("ITEM_MODEL")) {
                (parentFragment as ProfileHostFragment).goBack()
            } else {
                (parentFragment as BuybackHostFragment).childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }

        }

        // The reasons request is started and then getCancelOrderReasons attaches the observer that
        // shows the sheet.
        binding.cancelBtn.setOnClickListener {
            buyBackViewModel.setBBCancelOrderReasonsRequest()
            getCancelOrderReasons()
        }
    }

    /**
     * Changes the order passed in as ITEM_MODEL, or else the one just created here, in place before
     * the list is resubmitted.
     */
    fun updateStatus(status: String, selectedReason: String?, message: String?) {
        // If no ITEM_MODEL order exists, the adapter's current list must not be empty, because
        // last() throws on an empty list. Status and reason are written onto that same object.
        val orderList = listOf(orderHistoryData ?: confirmationAdapter.currentList.last())
        orderList[0].orderStatus = status
        orderList[0].reason = selectedReason
        orderStatus = status
        // Only the exact string "ORDER RECIEVED" keeps the cancel button here, so the other
        // statuses accepted during setup hide it after an update.
        if (status.equals("ORDER RECIEVED")) {
            binding.cancelBtn.show()
        } else {
            binding.cancelBtn.hide()
        }

        confirmationAdapter.submitList(orderList)
        // notifyDataSetChanged redraws every row, whatever submitList does with a one-element list
        // holding an object that is already shown.
        confirmationAdapter.notifyDataSetChanged()
        // A non-null message is treated as success. A null message shows a generic error, and its
        // OK leaves the screen as the back button does.
        if (message != null) {

            showAlertDialog(
                getString(R.string.success),
                message,
                object : OkayClickListener {
                    override fun onOkayClicked() {
                        if (requireArguments().containsKey("ITEM_MODEL")) {
                            // The "orderStatus" result with status=true is set before going back,
                            // so a listener registered under that key receives it.
                            setFragmentResult("orderStatus", bundleOf("status" to true))
                            (parentFragment as ProfileHostFragment).goBack()
                        } else {
                            (parentFragment as BuybackHostFragment).childFragmentManager.popBackStack(
                                null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )
                        }
                    }
                })
        } else {
            showAlertDialog(
                getString(R.string.error),
                getString(R.string.someting_went_wrong),
                object : OkayClickListener {
                    override fun onOkayClicked() {
                        // Leaves the screen the way the back button does.
                        binding.btnBack.performClick()
                    }
                })
        }


    }
    /**
     * A new bottom sheet is created on each tap. Existing observers are removed before observing
     * so that repeated taps do not stack observers that would each react to one response.
     */
    private fun getCancelOrderReasons() {
        val cancelOrderBottomSheet = BuyBackOrderCancelBottomSheet()

        val observer = buyBackViewModel.getBuyBackCancelOrderReasons
        observer.removeObservers(viewLifecycleOwner)
        observer.observe(viewLifecycleOwner) {

            when (it) {

                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    val cancelReasonResponse = it.value
                    // Anything that toBoolean does not read as true takes the else branch, which
                    // toasts the server message, or does nothing when the message is null.
                    if (cancelReasonResponse.status.toBoolean()) {
                        // A copy, so the prompt inserted at index 0 next is not added to the
                        // response's own list again on the next cancel.
                        cancelReasons = (cancelReasonResponse.result as MutableList<String>).toMutableList()
                        // The first entry acts as the "select a reason" prompt
                        (cancelReasons as MutableList<String>).add(0, getString(R.string.select_a_reason))
                        // cancelReasons is filled before the sheet is shown, so code reading it
                        // once the sheet is open sees the prompt-first list.
                        cancelOrderBottomSheet.show(childFragmentManager,"OrderCancelBottomSheet")
                    } else {
                        cancelReasonResponse.message?.let { it1 -> toast(it1) }
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)

                }

                // Loading shows the blocking dialog, so the user cannot interact until Success or
                // Failure dismisses it.
                Resource.Loading -> mAlertDialog.show()
            }
        }
    }

    /**
     * Builds a create-order request with exactly one item made from the argument ids. A null
     * countryID falls back to "1", but onActivityCreated always sets it before this runs.
     */
    private fun getConfirmationOrders() {
        val items = ArrayList<BuyBackConfirmationItem>()
        items.add(BuyBackConfirmationItem(categoryID, brandID, deviceID, gradeID))

        val requestBody = BuyBackPartnerRequest(
            getBuybackPartnerID(appPreferences),
            appPreferences.getString(AppPreferences.Key.BUYBACK_ACCESS_TOKEN, null),
            null,
            null,
            addressID,
            userID,
            countryID?.toString() ?: "1",
            items
        )
        buyBackViewModel.setBuyBackConfirmOrderRequest(
            "https://api.tradein.example/api/create/order",
            requestBody
        )
    }

    /**
     * A response counts as a created order only when status reads as true and code is 200 or 201.
     * For example, code 202 with status true shows the error dialog or toast instead of the list.
     */
    fun observeOrderConfirmation() {
        buyBackViewModel.getBuyBackConfirmOrderResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val orderResponse = it.value
                    if (orderResponse.status.toBoolean()) {

                        if (orderResponse.code != null && orderResponse.code == 201 || orderResponse.code != null && orderResponse.code == 200) {


                            binding.apply {
                                requestRecGroup.show()
                            }
                            val items = orderResponse.item
                            if (items != null) {
                                // One analytics event is logged per returned item before the list
                                // is submitted.
                                logSellSuccessEvent(items)
                            }
                            if (items != null) {
                                // orderID ends up holding the last item's orderId, or null if that
                                // id is null. For example, items with ids 11 and 12 leave orderID
                                // = "12", while orderStatus below is taken from the first item.
                                items.forEach { buyItem ->
                                    orderID = buyItem.orderId?.toString()
                                }
                            }
                            confirmationAdapter.submitList(items)
                            if (!items.isNullOrEmpty()) {
                                orderStatus = items[0].orderStatus
                            }
                            if (orderResponse.message != null) {
                                binding.tvDescription.text = orderResponse.message

                            }

                            // An empty item list shows the "no data" empty state. A null list
                            // hides both the progress and empty views and submits nothing visible.
                            if (items != null && items.isEmpty()) {
                                binding.progressLayout.apply { root.hide() }
                                binding.emptyState.apply { root.show() }
                                binding.emptyState.tvMessage.text = getString(R.string.no_data_found)
                                binding.emptyState.imgEmptyState.setImageResource(R.drawable.ic_no_data_found)
                            } else {
                                binding.progressLayout.apply { root.hide() }
                                binding.emptyState.apply { root.hide() }
                            }
                        } else {
                            // With a server message, the error dialog's OK pops the whole buyback
                            // child back stack. Without one, only a toast appears and the screen
                            // stays open.
                            if (orderResponse.message != null) {
                                showAlertDialog(
                                    getString(R.string.error),
                                    if (orderResponse.message != null) orderResponse.message!! else "Something went wrong",
                                    object : OkayClickListener {
                                        override fun onOkayClicked() {
                                            (parentFragment as BuybackHostFragment).childFragmentManager.popBackStack(
                                                null,
                                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                                            )
                                        }

                                    })
                            } else
                                toast(getString(R.string.someting_went_wrong))
                        }


                    } else {
                        // Status not true shows the empty state with the server's message, and its
                        // retry button can send the request again.
                        binding.progressLayout.apply { root.hide() }
                        binding.emptyState.apply {
                            root.show()
                            tvMessage.text = orderResponse.message
                        }
                    }
                }

                is Resource.Failure -> {
                    // Every failure is shown as a connection problem, whatever its cause.
                    binding.progressLayout.apply { root.hide() }
                    binding.emptyState.apply {
                        root.show()
                        imgEmptyState.setImageResource(R.drawable.ic_no_internet_gray)
                        tvMessage.text = getString(R.string.please_check_your_internet_connection)
                    }
                }

                is Resource.Loading -> {
                    // While loading, the progress view replaces the empty state.
                    binding.progressLayout.apply {
                        root.show()
                        loadingGif.loadLoadingGif()
                    }
                    binding.emptyState.apply { root.hide() }
                }
                else -> {}
            }

        }
    }

    /**
     * Inflates the layout without attaching it to the container; the fragment framework adds the
     * returned view itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuybackOrderConfirmationBinding =
        FragmentBuybackOrderConfirmationBinding.inflate(inflater, container, false)

    /**
     * One event is logged per item. Each item gets its own map, so a field that is null on one item
     * is left out of that item's event.
     */
    fun logSellSuccessEvent(items : List<BuyBackOrderConfirmationData>){
        items.forEach{
            val param = HashMap<String, Any>()
            it.orderId?.let {
                // The order id is logged as a string, while the price below is stored with its own
                // type.
                param["SELL_ORDER_ID"] = it.toString()
            }
            it.deviceName?.let {
                param["SELL_DEVICE"]= it
            }
            it.gradeTitle?.let {
                param["SELL_CONDITION"]= it
            }
            it.price?.let {
                param["SELL_PRICE"]=it
            }
            newFireBaseEventLogger.logSellSuccessEvent(param)
        }
    }
}
