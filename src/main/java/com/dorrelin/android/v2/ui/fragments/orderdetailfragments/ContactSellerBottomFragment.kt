/*
 * Lets a user send a query to a seller about an item from a bottom sheet, showing the item image,
 * title and seller picture read from static fields on ItemDetailsActivity. onCreateView inflates
 * the binding, and onViewCreated fills it, builds a loading dialog, wires the query spinner and
 * send button, and logs screen views to two loggers. sendMessage registers one response observer
 * on ItemDetailsViewModel, then posts a SendSellerMessageRequest. The observer shows the loading
 * dialog while loading and dismisses it on success or failure. A successful reply with a message
 * opens an alert whose OK button closes the sheet.
 */
package com.dorrelin.android.v2.ui.fragments.orderdetailfragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ContactSellerSpinnerAdapter
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.analytics.newfirebase.NewFireBaseEventLogger
import com.dorrelin.android.v2.databinding.FragmentContactSellerBottomBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.SendSellerMessageRequest
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadImage
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.loadRoundedImage
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.ItemDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ContactSellerBottomFragment : Hilt_ContactSellerBottomFragment() {
    private lateinit var binding: FragmentContactSellerBottomBinding
    private lateinit var spinnerAdapter: ContactSellerSpinnerAdapter
    private val viewModel: ItemDetailsViewModel by viewModels()

    /**
     * Stays null while the placeholder at spinner position 0 is selected; otherwise holds the
     * subject of the chosen query, which is what the request sends.
     */
    private var selectedQuery: String? = null
    private lateinit var mAlertDialog: Dialog
    /**
     * Set on the first send so the LiveData observer is added only once; without it each tap would
     * add another observer and every response would be handled several times.
     */
    private var isObservingSendResponse = false

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var newFireBaseEventLogger: NewFireBaseEventLogger

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = LayoutInflater.from(requireActivity())
        // Shadows the view parameter, so findViewById below searches the loading layout rather
        // than the fragment's view.
        val view = inflater.inflate(R.layout.loading_dialog, null)
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // Not cancelable, so only the response observer's dismiss calls close it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(view)
        mAlertDialog = alertDialogBuilder.create()
        mAlertDialog.apply {
            val loadingGif = view.findViewById<ImageView>(R.id.loadingGif)
            loadingGif.loadLoadingGif()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        spinnerAdapter = ContactSellerSpinnerAdapter(context, ItemDetailsActivity.messageQueries,appPreferences.getString(AppPreferences.Key.LOCALE, null))
        binding.contactSpinner.adapter =spinnerAdapter
        fireEventLog( "Contact seller", "screen_view_order_cancel")
        newFireBaseScreenEvent("ContactSellerBottomFragment","contact seller")
        binding.toolbarContent.imgSellerProfile.loadRoundedImage(ItemDetailsActivity.storeProfile)
        binding.itemImage.loadImage(ItemDetailsActivity.itemImageUrl)
        binding.itemTitle.text = ItemDetailsActivity.itemName
        binding.btnSend.setOnClickListener {
            // The two checks below run independently of this one, so tapping with no query and no
            // text shows both toasts.
            if (binding.contactSpinner.selectedItemPosition != 0 && binding.etDescription.text.isNotEmpty()) {
                sendMessage(binding.etDescription.text.toString())

            }
            if (binding.contactSpinner.selectedItemPosition == 0) {
                toast(getString(R.string.please_select_a_query))
            }
            if (binding.etDescription.text.isEmpty()) {
                toast(getString(R.string.please_write_description))
            }

        }

        binding.contactSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder entry, so selecting it clears any earlier choice.
                if (position == 0){
                    selectedQuery = null
                    return
                }

                // Reads messageQueries at the position the adapter reported, so adapter positions
                // map straight onto list indices.
                selectedQuery = ItemDetailsActivity.messageQueries!![position].subject
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }


    }

    /**
     * Unlike fireEventLog, the class name goes under class_name here and the screen view under
     * screen_name.
     */
    fun newFireBaseScreenEvent(className:String?,screenView:String){
        val event = HashMap<String, Any>()
        if (className != null) {
            event["class_name"] = className
        }

        event["timestamp"] = Date()
        event["screen_name"] = screenView
        newFireBaseEventLogger.logScreenViewEvent(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact_seller_bottom, container, false
        )
        return binding.root
    }


    /**
     * The peek height is set in the show listener because the design_bottom_sheet container can be
     * looked up only once the dialog is showing; on a 2000 px tall screen the peek is 1600 px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Open the sheet at 80% of the screen height
            BottomSheetBehavior.from(bottomSheetInternal!!).apply {
                peekHeight =
                    (requireActivity().resources.displayMetrics.heightPixels * 0.8).toInt()

            }
        }

        return dialog
    }

    private fun sendMessage(description: String) {
        if (!isObservingSendResponse) {
            isObservingSendResponse = true
        // Uses the fragment itself as lifecycle owner, so updates arrive only while it is started.
        viewModel.sendSellerMessageResponse.observe(this, {
            when (it){
                is Resource.Success ->{
                    mAlertDialog.dismiss()
                    // toBoolean is true only for "true" in any letter case; any other status goes
                    // to the else branch, which toasts the top-level message if present.
                    if (it.value.status.toBoolean()){
                        // A success with a null result or a null message only dismisses the
                        // loading dialog.
                        it.value.result?.let { its ->
                            val message = its.message
                            if (message != null){
                                showAlertDialog(getString(R.string.alert),
                                    message, object : OkayClickListener {
                                        override fun onOkayClicked() {
                                            this@ContactSellerBottomFragment.dismiss()
                                        }
                                    })
                            }
                        }
                    }else{
                        it.value.message?.let { message -> toast(message) }
                    }

                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                // Shows the loading dialog created in onViewCreated, so sendMessage must not run
                // before onViewCreated.
                Resource.Loading ->{
                    mAlertDialog.show()
                }
            }
        })
        }
        // Runs on every call, including repeats, while the observer from the first call handles
        // each response.
        viewModel.getSendMessageResponse(
            SendSellerMessageRequest(
                selectedQuery,
                ItemDetailsActivity.userID,
                ItemDetailsActivity.itemID,
                null,
                ItemDetailsActivity.storeID,
                description
            )
        )

    }

    /**
     * Here the class name is stored as screen_name and the screen view as screen_view_name; each
     * key is skipped when its value is null.
     */
    fun fireEventLog(className:String?,screenView:String?){
        val event = HashMap<String, Any>()
        if (className!=null) {
            event["screen_name"] = className
        }
        if(screenView!=null){
            event["screen_view_name"] = screenView
        }

        event["timestamp"] = Date()
        cartlowEventsLogger.logScreenViewEvent(event)
    }

    companion object {
        const val TAG = "ContactSellerBottomFragment"
    }
}
