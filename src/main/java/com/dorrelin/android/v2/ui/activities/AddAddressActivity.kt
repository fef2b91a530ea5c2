/*
 * Shows the user's saved addresses and lets them add, edit, delete or make one the default. When
 * opened from the cart or the buy-back flow, it instead lets the user pick one address and returns
 * it to the caller. onCreate reads the launch extras "from" and "requestCode", sets the mode flags
 * and builds AddressesAdapter, whose row clicks come back through the AddressEditListener methods
 * here. Loading, deleting and setting a default go through AddAddressViewModel, and three LiveData
 * observers react to the results and reload the list after a change. Screens started for a result
 * report back through onActivityResult, which either reloads or passes the saved address on to the
 * caller.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.AddressesAdapter
import com.dorrelin.android.v2.databinding.ActivityAddAddressBinding
import com.dorrelin.android.v2.listeners.AddressEditListener
import com.dorrelin.android.v2.listeners.ConfirmationDialogListener
import com.dorrelin.android.v2.models.addressListModel.AddressesResult
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.RemoveAddressRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showConfirmationDialog
import com.dorrelin.android.v2.utils.snackBar
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.AddAddressViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects appPreferences during super.onCreate, so it can be read from that call onward. The
 * annotation names LocaleAwareCompatActivity as the superclass that Hilt_AddAddressActivity
 * extends.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class AddAddressActivity : Hilt_AddAddressActivity(), AddressEditListener {
    /**
     * Set from the stored full name in onCreate and used as the contact name when an edited
     * address has none of its own.
     */
    var userName: String? = null

    private val viewModel by viewModels<AddAddressViewModel>()
    private lateinit var binding: ActivityAddAddressBinding

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Built once in onCreate after the mode flags are settled. The Boolean flags are passed by
     * value, so changing them later does not reach the adapter.
     */
    lateinit var addressesAdapter: AddressesAdapter
    /**
     * Loading dialog shared by the list and delete observers: shown on Resource.Loading and
     * dismissed on Success or Failure.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Only "cartAdd" and "buyBackAddressesFragment" change behaviour. Any other value, or null,
     * leaves the screen in plain management mode.
     */
    var from: String? = null
    /**
     * Only filled in cart mode, and then handed to the adapter.
     */
    var shippingID: Int? = null
    /**
     * Forwarded unchanged as the request code when starting AddNewAddressActivity, so the new
     * address comes back under the caller's code.
     */
    var requestCode: Int? = null
    var isDeliverHere: Boolean = false
    var isPickupHere: Boolean = false
    /**
     * True only in cart or pickup mode when the stored country is KSA or KWT.
     */
    var hideDeleteBtn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)

        // Not cancelable, so the user cannot close it while a request is pending; only the
        // observers dismiss it.
        builder.setCancelable(false)
        builder.setView(dialogView)
        mAlertDialog = builder.create()

        val imageView: ImageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        imageView.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.toolbar.tvTitle.show()
        binding.toolbar.btnBack.show()
        binding.toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.tvTitle.text = getString(R.string.addresses)
        binding.toolbar.toolbarLogo.hide()

        // Written into the companion object, and every view-model request below reads it from
        // there.
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        userName = appPreferences.getString(AppPreferences.Key.FULL_NAME, null)

        from = intent.extras?.getString("from")
        // Bundle.getInt gives 0 when the key is missing; the result is null only when the intent
        // has no extras at all.
        requestCode = intent.extras?.getInt("requestCode")

        // Example: from "cartAdd" with country KSA sets isDeliverHere and hideDeleteBtn and
        // retitles the screen. The same launch with any other country keeps the delete button.
        when (from) {
            "cartAdd" -> {
                isDeliverHere = true
                shippingID = intent.extras?.getInt("shippingID")
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA ||
                    appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT
                ) {
                    hideDeleteBtn = true
                }
                binding.toolbar.tvTitle.text = getString(R.string.select_delivery_address)
            }
            "buyBackAddressesFragment" -> {
                isPickupHere = true
                if (appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KSA ||
                    appPreferences.getString(AppPreferences.Key.COUNTRY, null) == LocaleAwareCompatActivity.COUNTRY_KWT
                ) {
                    hideDeleteBtn = true
                }
                binding.toolbar.tvTitle.text = "Select pickup address"
            }
        }

        addressesAdapter = AddressesAdapter(
            hideDeleteBtn,
            isDeliverHere,
            isPickupHere,
            this,
            this,
            shippingID,
            from,
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!,
            appPreferences
        )
        binding.rvAddresses.adapter = addressesAdapter

        // The observers are attached before the first fetch is requested.
        observeAddresses()
        observeRemoveAddress()
        observeDefaultAddress()
        getAddresses()

        binding.addNewAddressBtn.setOnClickListener {
            when (from) {
                "cartAdd" -> {

                }
            }
            when (from) {
                "buyBackAddressesFragment" -> {
                    //Adding Analytics Event
                    newFirebaseEventLogger.logSellPickupAddressAddEvent()
                }
            }
            // Adding always goes to AddNewAddressActivity. The "from" extra is passed along, and
            // the caller's requestCode is reused so onActivityResult can recognise codes 12 and
            // 13.
            val intent = Intent(this@AddAddressActivity, AddNewAddressActivity::class.java)
            intent.putExtra("from", from)
            startActivityForResult(intent, requestCode!!)
        }
    }

    /**
     * Called for the first load, after a delete, after a default change and after every activity
     * result.
     */
    private fun getAddresses() {
        viewModel.getAddresses(userID)
    }

    private fun observeAddresses() {
        // A Success with a true status replaces the list. A false status keeps the old list and
        // shows the server message in a snackbar anchored to the add button.
        viewModel.addressesResponse.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        addressesAdapter.submitList(it.value.addressesResult)
                    } else {
                        it.value.message?.let {
                            findViewById<View>(android.R.id.content).snackBar(
                                it,
                                binding.addNewAddressBtn
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        })
    }

    /**
     * Returns true for every item, so no menu selection reaches the superclass; only the home item
     * closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.finish()
        }
        return true
    }

    /**
     * Edits always use request code 11, which onActivityResult treats as a plain reload.
     */
    override fun onAddressEditClicked(position: Int, addressesResult: AddressesResult) {
        // An empty or null fullName falls back to userName, which may be null.
        val contactPerson =
            if (addressesResult.fullName != null && addressesResult.fullName.isNotEmpty())
                addressesResult.fullName
            else
                userName
        val intent = Intent(this@AddAddressActivity, AddNewAddressActivity::class.java)
        // toString() turns a null field into the text "null", so a null address, contact or phone
        // is passed as null instead.
        intent.putExtra("address1", addressesResult.address1)
        intent.putExtra("address2", addressesResult.address2)
        intent.putExtra("nickHome", addressesResult.nickName.toString())
        intent.putExtra("contactPersonName", contactPerson)
        intent.putExtra("state", addressesResult.state.toString())
        intent.putExtra("phoneNo", addressesResult.phoneNo)
        intent.putExtra("cities", addressesResult.city.toString())
        // The shipping id tells the edit screen which stored address it is changing.
        intent.putExtra("shipping_id", addressesResult.shippingId)
        startActivityForResult(intent, 11)
    }

    /**
     * The delete request is sent only after the user confirms; dismissing the dialog or choosing
     * "no" changes nothing.
     */
    override fun onAddressDeleteClicked(position: Int, addressesResult: AddressesResult) {
        showConfirmationDialog(
            getString(R.string.confirm),
            getString(R.string.are_you_sure_you_want_to_remove_this_address),
            getString(R.string.delete),
            getString(R.string.no),
            R.color.colorAccent,
            object : ConfirmationDialogListener {
                override fun dialogDismissed() {
                    super.dialogDismissed()
                }

                override fun onPositiveButtonClicked() {
                    // Stored before the request because the remove observer reads it when the
                    // response arrives.
                    selectedPosition = position
                    deleteAddress(addressesResult)
                }

                override fun onNegativeButtonClicked() {

                }
            })
    }

    var selectedPosition: Int? = null
    private fun observeRemoveAddress() {
        viewModel.removeAddress.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        // When the deleted row was the last one, the list is cleared here. The
                        // reload that follows only replaces the list on a true status, so an empty
                        // result might otherwise leave the removed row showing.
                        if (addressesAdapter.itemCount == 1) {
                            addressesAdapter.notifyItemRemoved(selectedPosition!!)
                            addressesAdapter.submitList(emptyList())
                        }
                        it.value.message?.let {
                            toast(it)
                        }
                    } else {
                        it.value.message?.let {
                            toast(it)
                        }
                    }
                    // The list is reloaded whether the server accepted the delete or not.
                    getAddresses()
                }
                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                    mAlertDialog.show()
                }
            }
        })
    }

    /**
     * RemoveAddressRequest carries the shipping id and user id, and the same request type is also
     * used for setting the default.
     */
    private fun deleteAddress(addressesResult: AddressesResult) {
        viewModel.getRemovedAddressResponse(
            RemoveAddressRequest(
                addressesResult.shippingId,
                userID
            )
        )
    }

    /**
     * Example: in management mode, a row whose isDefault is 1 does nothing, while one with null or
     * 0 sends a default request. In cart or pickup mode, a click returns that address and closes
     * the screen.
     */
    override fun onAddressDefaultClicked(position: Int, addressesResult: AddressesResult) {
        if (isDeliverHere || isPickupHere) {
            logSellPickupAddressSelectEvent(addressesResult.nickName)
            val intent = Intent()
            intent.putExtra("from", from)
            // The shipping id is sent back as text, and the whole address is sent as a Parcelable.
            intent.putExtra("shippingID", addressesResult.shippingId.toString())
            intent.putExtra("shippingAddress", addressesResult as Parcelable)
            setResult(RESULT_OK, intent)
            finish()
        } else if (addressesResult.isDefault == null || addressesResult.isDefault != 1) {
            viewModel.getDefaultAddress(
                RemoveAddressRequest(
                    addressesResult.shippingId,
                    userID
                )
            )
        }
    }

    private fun observeDefaultAddress() {
        // This observer shows no loading dialog. A success with a true status only triggers a
        // reload, which then shows its own dialog.
        viewModel.defaultAddress.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status.toBoolean()) {
                        getAddresses()
                    } else {
                        it.value.message?.let {
                            toast(it)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                Resource.Loading -> {
                }
            }
        })
    }

    fun logSellPickupAddressSelectEvent(nickName: String?) {
        val bundle = HashMap<String, Any>()
        // A null nickname is logged as "n/a".
        bundle["PICKUP_ADDRESS_TYPE"] = nickName ?: "n/a"
        newFirebaseEventLogger.logSellPickupAddressSelectEvent(bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 11 is an edit, and 12/13 are whatever requestCode the caller passed and this screen
        // forwarded when adding. A saved address (RESULT_OK) is handed back to the caller outside
        // pickup mode. Every other result just reloads.
        if (requestCode == 11 && resultCode == RESULT_OK)
            getAddresses()
        else if ((requestCode == 12 || requestCode == 13) && resultCode == RESULT_OK) {
            // Example: from "cartAdd" with code 12 and RESULT_OK, the new address data is passed
            // straight back to the caller and this screen closes. In pickup mode the list reloads
            // so the user can choose from it.
            if (from == "buyBackAddressesFragment")
                getAddresses()
            else {
                setResult(RESULT_OK, data)
                finish()
            }
        } else
            getAddresses()
    }

    companion object {
        /**
         * Shared by every instance of this activity and overwritten each time one runs onCreate.
         */
        var userID: String? = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, including after an add or edit screen closes.
        fireEventLog("Address List", "screen_view_address_list")
        newFireBaseScreenEvent("AddAddressActivity", "addresslist")
    }

}
