/*
 * Shows a bottom sheet where the user picks a cancellation reason, types an optional comment and
 * cancels the order open in OrderDetailsActivity. Reasons come from the shared Utils.cancelReasons
 * list, fetched through OrderDetailViewModel only when that list is null or empty, and they fill
 * the spinner. The cancel button sends the selected reason, the comment, and the order and user
 * IDs held statically on OrderDetailsActivity; a loading dialog shows during Loading and closes on
 * Success or Failure. On a successful status, analytics events are logged, a snackbar is shown,
 * the activity reloads order details and the sheet closes.
 */
package com.dorrelin.android.v2.ui.fragments.orderdetailfragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.CancelOrderSpinnerAdapter
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.databinding.FragmentOrderCancelBottomSheetBinding
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.CancelOrderReasonsRequest
import com.dorrelin.android.v2.network.requests.CancelOrderRequest
import com.dorrelin.android.v2.ui.activities.OrderDetailsActivity
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OrderCancelBottomSheet() : Hilt_OrderCancelBottomSheet(){

    companion object {
        const val TAG = "OrderCancelBottomSheet"
    }

    /**
     * Assigned only in onAttach when the host is OrderDetailsActivity; with any other host it
     * stays unset, and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var cancelOrderListener: CancelOrderListener
    private lateinit var binding: FragmentOrderCancelBottomSheetBinding
    private lateinit var spinnerAdapter: CancelOrderSpinnerAdapter
    /**
     * Stays null until the spinner reports a selection, and is sent as-is in CancelOrderRequest,
     * so a cancel before any selection carries a null reason.
     */
    private var selectedReason: String? = null
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Built in onViewCreated; the cancel observer shows and dismisses it, so cancelOrderCall
     * relies on onViewCreated having run first.
     */
    private lateinit var mAlertDialog : Dialog

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger
    /**
     * Labels returned by checkStock; they are vars, so other code can replace them.
     */
    var inStock="in stock"
    var outStock="out of stock"
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only OrderDetailsActivity hosts are cast, so other hosts skip the cast entirely
            // instead of reaching the catch.
            if(context is OrderDetailsActivity)
             cancelOrderListener = context as CancelOrderListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement LogoutUser")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_cancel_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reason list lives in Utils and outlives this sheet, so once it has been fetched,
        // later sheets build the spinner straight from it with no network call.
        if (Utils.cancelReasons.isNullOrEmpty())
            getMessageQueries() else setupSpinner()

        fireEventLog("order cancel", "screen_view_order_cancel")

        // Alert Dialog
        val dialogView: View =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.loading_dialog, null)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()
        dialogView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()

        // Alert Dialog background
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.title.text = getString(R.string.order_cancel)
        binding.cancelBtn.setOnClickListener {
            cancelOrderCall(binding.etDescription.text?.toString())
        }

        binding.cancelReasonsSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {


            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The position indexes straight into Utils.cancelReasons, so the adapter must list
                // reasons in the same order; for example, position 2 selects the third cached
                // reason.
                selectedReason = Utils.cancelReasons?.get(position)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    private fun getMessageQueries() {
        // Bound to viewLifecycleOwner, so updates stop once this sheet's view is destroyed.
        viewModel.cancelOrderReasonsResponse.observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Success -> {
                    // The status is parsed with toBoolean, so only a case-insensitive "true"
                    // counts as success; anything else shows the server message, if there is one.
                    if (response.value.status.toBoolean()) {
                        Utils.cancelReasons = response.value.result as MutableList<String>
                        setupSpinner()
                    } else
                        response.value.message?.let {
                            toast(it)
                        }
                }

                is Resource.Failure ->
                    handleApiErrorWithToast(response)

                is Resource.Loading -> {
                }
            }

        })

        // Issued after the observer is registered, so the response reaches it.
        viewModel.getCancelOrderReasons(
            CancelOrderReasonsRequest(
                userID = OrderDetailsActivity.userID,
                orderID = OrderDetailsActivity.orderID
            )
        )
    }

    private fun setupSpinner() {
        // The !! throws if the fragment has no context, for example after it has been detached.
        // The locale read from preferences falls back to LOCALE_EN.
        spinnerAdapter = context?.let {
            CancelOrderSpinnerAdapter(it, Utils.cancelReasons, appPreferences.getString(AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN)
            )
        }!!
        binding.cancelReasonsSpinner.adapter = spinnerAdapter
    }

    private fun cancelOrderCall(commentText: String?) {
        // The hasObservers check keeps repeated taps from stacking observers, so each response is
        // handled once, but every tap still sends a new request below.
        if (!viewModel.cancelOrderResponse.hasObservers()) viewModel.cancelOrderResponse.observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (response.value.status.toBoolean()) {

                        logProductCancellationEvent()
                        logNewProductCancellationEvent()
                        // This one server message, matched ignoring case, is replaced by the
                        // localized status_changes_to_cancel string; any other message is shown
                        // verbatim.
                        if (response.value.message.toString()
                                .equals("Status changed to cancelled", true)
                        ) {
                            requireActivity().findViewById<View>(android.R.id.content).snackBar(getString(R.string.status_changes_to_cancel),requireActivity().findViewById(R.id.cancelBtn))
                        } else {
                            response.value.message?.let {
                                requireActivity().findViewById<View>(android.R.id.content).snackBar(it,requireActivity().findViewById(R.id.cancelBtn))
                            }
                        }
                        (activity as OrderDetailsActivity?)?.getOrderDetails()

                        // Runs after getOrderDetails, so the activity's refresh has started before
                        // the sheet closes.
                        dismiss()
                    } else
                        toast(response.value.message.toString())
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(response)
                }

                is Resource.Loading -> {
                    // The dialog was built with setCancelable(false), so the user cannot close it;
                    // only Success or Failure dismisses it.
                    mAlertDialog.show()
                }
            }

        })

        viewModel.getCancelOrderResponse(
            CancelOrderRequest(
                reason = selectedReason,
                message = commentText,
                orderID = OrderDetailsActivity.orderID,
                userID = OrderDetailsActivity.userID
            )
        )
    }

    /**
     * Logs a screen view with a timestamp and adds screen_name only when className is not null.
     */
    fun logScreenViewEvent(
        className: String?,
    ) {
        val eventParams = hashMapOf<String, Any>()
        className?.let { eventParams["screen_name"] = it }
        eventParams["timestamp"] = Date()
        cartlowEventsLogger.logScreenViewEvent(eventParams)
    }

    // Logger
    private fun logProductCancellationEvent() {
        val eventParams = hashMapOf<String, Any>()
        eventParams["item object"] = OrderDetailsActivity.items
        // If itemResponse is null, toString stores the text "null" rather than leaving the key
        // out.
        eventParams["order_id"] = OrderDetailsActivity.itemResponse?.orderId.toString()
        eventParams["payment mode"] =
            OrderDetailsActivity.paymentMethod.toString()
        eventParams.put(
            "total_price",
            OrderDetailsActivity.grandTotal!!
        )
        eventParams["currency"] =
            appPreferences.getString(AppPreferences.Key.CURRENCY).toString()
        cartlowEventsLogger.logProductCancellationEvent(eventParams)
    }

    /**
     * Builds the same parameters as logProductCancellationEvent and passes them to the same logger
     * method, so each successful cancel sends two identical events.
     */
    private fun logNewProductCancellationEvent() {
        val eventParams = hashMapOf<String, Any>()
        eventParams["item object"] = OrderDetailsActivity.items
        eventParams["order_id"] = OrderDetailsActivity.itemResponse?.orderId.toString()
        eventParams["payment mode"] =
            OrderDetailsActivity.paymentMethod.toString()
        eventParams.put(
            "total_price",
            OrderDetailsActivity.grandTotal!!
        )
        eventParams["currency"] =
            appPreferences.getString(AppPreferences.Key.CURRENCY).toString()
        cartlowEventsLogger.logProductCancellationEvent(eventParams)
    }

    /**
     * Called from onViewCreated with the screen names; works like logScreenViewEvent but also
     * records screen_view_name when that value is given.
     */
    fun fireEventLog(
        className: String?,
        screenView: String?
    ) {
        val eventParams = hashMapOf<String, Any>()
        className?.let { eventParams["screen_name"] = it }
        screenView?.let { eventParams["screen_view_name"] = it }
        eventParams.put(
            "timestamp",
            Date()
        )
        cartlowEventsLogger.logScreenViewEvent(eventParams)
    }

    /**
     * Only a positive quantity returns inStock; zero or a negative value, such as 0 or -1, returns
     * outStock.
     */
    private fun checkStock(quantity: Int): String {
        if (quantity > 0) {
            return inStock
        } else {
            return outStock
        }
    }


}
