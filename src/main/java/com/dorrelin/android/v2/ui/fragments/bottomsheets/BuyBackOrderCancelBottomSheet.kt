/*
 * Shows a bottom sheet where the user picks a cancellation reason from a spinner and types a
 * description, then sends a buyback order cancel request through BuyBackViewModel. The reason
 * list, user ID and order ID come from static fields on BuyBackOrderConfirmationFragment, so those
 * must be set before the sheet opens. The view model's response LiveData drives a modal loading
 * dialog: Loading shows it, and Success or Failure dismisses it. On a true status the parent
 * fragment gets the new status and the sheet closes. Cancelling the sheet clears the shared reason
 * list and resets the form.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.adapters.BBOrderCancelSpinnerAdapter
import com.dorrelin.android.v2.databinding.FragmentOrderCancelBottomSheetBinding
import com.dorrelin.android.v2.getBuybackPartnerID
import com.dorrelin.android.v2.listeners.CancelOrderListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.BuyBackOrderCancelRequest
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackOrderConfirmationFragment
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BuyBackOrderCancelBottomSheet(
) : Hilt_BuyBackOrderCancelBottomSheet() {
    /**
     * Holds the chosen reason text. It is null while spinner position 0 is selected, and the
     * cancel button treats that as no choice.
     */
    private var selectedReason: String? = null
    private val viewModel: BuyBackViewModel by viewModels()

    lateinit var cancelOrderListener: CancelOrderListener

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var appPreferences: AppPreferences
    private lateinit var binding: FragmentOrderCancelBottomSheetBinding
    /**
     * Loading dialog built in onViewCreated. It is not cancelable, so only the response observer
     * hides it.
     */
    private lateinit var mAlertDialog: Dialog

    private lateinit var spinnerAdapter: BBOrderCancelSpinnerAdapter
    var inStock = "in stock"
    var outStock = "out of stock"

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        //loading dialog
        val inflater: LayoutInflater = LayoutInflater.from(requireActivity())
        val v: View = inflater.inflate(R.layout.loading_dialog, null)
        val builder: AlertDialog.Builder = (AlertDialog.Builder(requireActivity()))
        builder.setCancelable(false)
        builder.setView(v)
        mAlertDialog = builder.create()
        val loadingGIF: ImageView = v.findViewById(R.id.loadingGif)
        loadingGIF.loadLoadingGif()
        // A transparent window background lets only the gif layout show.
        mAlertDialog.window
            ?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))


        // The adapter shows the shared reason list in the saved locale, falling back to English
        // when no locale is stored.
        spinnerAdapter = BBOrderCancelSpinnerAdapter(
            context!!,
            BuyBackOrderConfirmationFragment.cancelReasons,
            appPreferences.getString(
                AppPreferences.Key.LOCALE,
                LocaleAwareCompatActivity.LOCALE_EN
            )
        )
        binding.cancelReasonsSpinner.adapter = spinnerAdapter
        binding.title.text = getString(R.string.order_cancel)
        binding.cancelBtn.setOnClickListener {
            val des = binding.etDescription.text.toString()
            // Position 0 counts as no reason, so picking it or leaving it selected shows a toast
            // and nothing is sent.
            if (selectedReason != null &&
                binding.cancelReasonsSpinner.selectedItemPosition != 0
            ) {
                // An empty description sets a field error and sends no request.
                if (des.isEmpty()) {
                    binding.etDescription.error = getString(R.string.required)
                } else {
                    cancelOrder(des)
                }
            } else {
                toast(getString(R.string.please_select_a_topic))
            }
        }

        binding.cancelReasonsSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int,
                    id: Long
                ) {
                    if (position == 0) {
                        selectedReason = null
                        return
                    } else {
                        // Reads from the same shared list the adapter shows, so the position maps
                        // to the displayed entry. If that list is null, selectedReason becomes
                        // null.
                        selectedReason = BuyBackOrderConfirmationFragment.cancelReasons?.get(position)
                    }
                }
            }
        // The observer is bound to viewLifecycleOwner, so it stops delivering once this view is
        // destroyed.
        observeOrderCancelResponse()
    }

    /**
     * The parameter named cancelReason carries the typed description, while selectedReason is sent
     * as the reason. The request also includes the partner ID and the stored buyback access token,
     * which is null if none is saved.
     */
    private fun cancelOrder(cancelReason: String) {
        viewModel.setBuyBackCancelOrderRequest(
            "https://tradein-api.store.example/api/buyback/order-cancel",
            BuyBackOrderCancelRequest(
                getBuybackPartnerID(appPreferences),
                appPreferences.getString(
                    AppPreferences.Key.BUYBACK_ACCESS_TOKEN,
                    null
                ),
                BuyBackOrderConfirmationFragment.userID,
                BuyBackOrderConfirmationFragment.orderID,
                selectedReason,
                cancelReason
            )
        )
    }

    private fun observeOrderCancelResponse() {
        viewModel.getBuyBackCancelOrderResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // The status is a string. parseBoolean returns true only for "true" in any
                    // letter case, so null or any other value takes the else branch.
                    if (java.lang.Boolean.parseBoolean(it.value.status)) {
                        // The cast throws if the sheet was not shown as a child of
                        // BuyBackOrderConfirmationFragment.
                        val fragment =
                            this.parentFragment as BuyBackOrderConfirmationFragment
                        // Passes a fixed status string, the chosen reason and the server message
                        // to the parent so it can update its display.
                        fragment.updateStatus(
                            "CANCELLED USER",
                            selectedReason,
                            it.value.message
                        )
                        dismiss()

                    } else {
                        // The server message is toasted only when it is non-null.
                        it.value.message?.let {
                            toast(it)
                        }
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast( it)
                }
                is Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Clears the static reason list, so it must be set again before the sheet is reopened. The
        // spinner is then refreshed and the selection and description are reset, so no stale input
        // remains.
        BuyBackOrderConfirmationFragment.cancelReasons = null
        selectedReason = null
        spinnerAdapter.notifyDataSetChanged()
        binding.etDescription.setText("")
        super.onCancel(dialog)
    }

    companion object {
        /**
         * Tag under which the sheet is shown and looked up.
         */
        const val TAG = "OrderCancelBottomSheet"
    }
}
