/*
 * Shows a bottom sheet where the user picks a query subject from a spinner, writes a description
 * and sends it as a message to the seller of an order item. Item, store and user data come from
 * static fields of OrderDetailsActivity, not from fragment arguments. onCreateView inflates the
 * binding first. onViewCreated then fills the views, logs two screen-view events and wires the
 * send button. A valid send subscribes to the view model's response LiveData and then fires the
 * request, while the dialog's peek height is set to 80% of the screen when it is shown.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ContactSellerSpinnerAdapter
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.FragmentContactSellerBottomBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.ui.activities.OrderDetailsActivity
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.utils.loadRoundedProfileImage
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.OrderDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DisputeContactSellerBottomSheet : Hilt_DisputeContactSellerBottomSheet() {

    private lateinit var binding : FragmentContactSellerBottomBinding
    /**
     * Holds the subject of the chosen spinner row; it stays null while position 0, the placeholder
     * row, is selected.
     */
    private var selectedQuery: String? = null
    /**
     * Scoped to this fragment, so this send response belongs to this sheet's own view model
     * instance.
     */
    private val viewModel by viewModels<OrderDetailViewModel>()
    private lateinit var spinnerAdapter: ContactSellerSpinnerAdapter

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger
    @Inject
    lateinit var newFireBaseEventLogger: NewFireBaseEventLogger

    @Inject
    lateinit var appPreferences: AppPreferences


    companion object {
        const val TAG = "DisputeContactSellerBottomSheet"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The locale is read from preferences with null as the default when none is stored.
        spinnerAdapter = ContactSellerSpinnerAdapter(context, OrderDetailsActivity.messageQueries,
            appPreferences.getString(AppPreferences.Key.LOCALE,null))
        binding.contactSpinner.adapter = spinnerAdapter
        binding.toolbarContent.imgSellerProfile.loadRoundedProfileImage(OrderDetailsActivity.storeProfile)
        binding.itemImage.loadImage(OrderDetailsActivity.itemImage)
        binding.itemTitle.text = OrderDetailsActivity.itemName
        fireEventLog("Contact seller","screen_view_contact_seller")
        newFireBaseScreenEvent("ContactSellerBottomFragment","Contact seller")

        binding.btnSend.setOnClickListener {
            // The three checks are independent: with no query and an empty description both toasts
            // appear, and a request goes out only when both checks pass.
            if (binding.contactSpinner.selectedItemPosition != 0 && binding.etDescription.text.isNotEmpty())
                sendMessage(binding.etDescription.text.toString())
            if (binding.contactSpinner.selectedItemPosition == 0) {
                toast(getString(R.string.please_select_a_query))
            }
            if (binding.etDescription.text.isEmpty()) {
                toast(getString(R.string.please_write_description))
            }
        }
        binding.contactSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    selectedQuery = null
                } else {
                    // The spinner position indexes messageQueries directly, so the list's first
                    // element lines up with the placeholder row; the !! throws if the list is
                    // null.
                    selectedQuery = OrderDetailsActivity.messageQueries!![position].subject
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact_seller_bottom, container, false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { dialog ->
                val modalBottomSheet =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                // Example: a screen 2000 px tall gives a peek height of 1600 px, so the sheet
                // opens mostly expanded.
                val height = requireActivity().resources.displayMetrics.heightPixels
                val maxHeight = (height * 0.80).toInt()

                val bottomSheetBehavior = BottomSheetBehavior.from(modalBottomSheet)
                bottomSheetBehavior.peekHeight = maxHeight
            }
        }
    }

    private fun sendMessage(description: String) {
        // Clearing earlier observers first keeps repeated taps from stacking observers that would
        // each handle the same response.
        viewModel.sendSellerMessageResponse.removeObservers(this)
        viewModel.sendSellerMessageResponse.observe(this, Observer{
            when (it) {
                is Resource.Success -> {

                    // Only a status that converts to true dismisses the sheet; otherwise the
                    // server's message, if present, is shown as a toast.
                    if (it.value.status.toBoolean()) {
                        dismiss()
                    } else {
                        it.value.message?.let { it -> toast(it) }
                    }
                }
                is Resource.Failure -> handleApiErrorWithToast(it)
                Resource.Loading -> {

                }
            }
        })
        // The request is sent after the observer is attached, so its response reaches the handler
        // above; chatID is always null here and the store id is sent as a string.
        viewModel.getSendMessageResponse(
            SendSellerMessageRequest(
                subject = selectedQuery,
                userID = OrderDetailsActivity.userID,
                itemID = OrderDetailsActivity.itemID,
                chatID = null,
                shopID = OrderDetailsActivity.storeID.toString(),
                message = description,
            )
        )
    }



    /**
     * Keys for null arguments are left out, and a timestamp is always added. The cast to HashMap
     * holds because the map is created as one.
     */
    fun fireEventLog(className: String?,screenView:String?){
        val params: MutableMap<String, Any> = HashMap()
        if (className != null) {
            params["screen_name"] = className
        }
        if (screenView != null) {
            params["screen_view_name"] = screenView
        }
        params["timestamp"] = Date()
        cartlowEventsLogger.logScreenViewEvent(params as HashMap<String, Any>)
    }

    /**
     * Follows the same pattern with other keys: class_name is optional, while screen_name and
     * timestamp are always present.
     */
    fun newFireBaseScreenEvent(className: String?,screenView:String){
        val params: MutableMap<String, Any> = HashMap()
        if (className != null) {
            params["class_name"] = className
        }
        params["timestamp"] = Date()
        params["screen_name"] = screenView
        newFireBaseEventLogger.logScreenViewEvent(params as HashMap<String, Any>)
    }

}
