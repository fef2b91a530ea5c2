/*
 * Runs the pickup-address step of a buy-back flow. It reads product and ID values from its
 * arguments, lets the user pick or edit an address in other activities, and passes everything on
 * to BuyBackOrderConfirmationFragment. onViewCreated wires every click listener, and address
 * choices come back through onActivityResult under request codes 12 and 13. The result is stored
 * in address or address2, and the card is redrawn by showExistingAddress or showNewAddress, which
 * also set shippingID and toggle the checkbox, proceed button and messages. Navigation both ways
 * goes through the parent BuybackHostFragment.
 */
package com.dorrelin.android.v2.ui.fragments.buybackfragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.FragmentBuybackAddressesBinding
import com.dorrelin.android.v2.listeners.BuyBackListeners
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.models.addnewaddressmodel.AddNewAddressesResult
import com.dorrelin.android.v2.models.addressListModel.AddressesResult
import com.dorrelin.android.v2.models.buybackmodel.BuyBackCategory
import com.dorrelin.android.v2.models.buybackmodel.BuyBackDevicesGrade
import com.dorrelin.android.v2.ui.activities.AddAddressActivity
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity
import com.dorrelin.android.v2.ui.activities.HelpContentActivity
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.viewmodels.BuyBackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_BuyBackAddressesFragment as the real superclass, and that class extends
 * BaseFragment with the binding type given here.
 */
@AndroidEntryPoint(BaseFragment::class)
class BuyBackAddressesFragment : Hilt_BuyBackAddressesFragment<FragmentBuybackAddressesBinding>(),
    BuyBackListeners {
    companion object {
        const val tag = "BuyBackCategoriesFragment"
    }

    /**
     * Injected by Hilt when the fragment attaches, so it is ready by the time onViewCreated reads
     * the stored full name.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    private val buyBackViewModel: BuyBackViewModel by viewModels()
    /**
     * Starts at 0, so the proceed check can pass before any address is shown. It is overwritten
     * with the shown address's shippingId, or with the parsed extra from request 13. The proceed
     * button only tests it for null.
     */
    var shippingID: Int? = 0
    /**
     * After any handled result, at most one of address and address2 is non-null, because
     * onActivityResult clears the other.
     */
    var address: AddressesResult? = null
    var address2: AddNewAddressesResult? = null
    /**
     * Read from preferences in onViewCreated and used as the contact name fallback when editing.
     */
    var userName: String? = null

    /**
     * These four IDs are copied from the arguments in onViewCreated and forwarded unchanged to the
     * confirmation fragment.
     */
    var brandID: String? = null
    var deviceID: String? = null
    var gradeID: String? = null
    var categoryID: String? = null
    /**
     * attachToParent is false because the fragment machinery adds the returned view to the
     * container itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuybackAddressesBinding =
        FragmentBuybackAddressesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when no full name was stored, and the edit intent then gets a null contact
        // name unless address has one.
        userName = appPreferences.getString(AppPreferences.Key.FULL_NAME, null)

         (arguments ?: Bundle()).apply {
                // With no arguments an empty Bundle is used, so every one of these reads returns
                // null instead of failing.
                val exchaningProdName = getString("name")
                val exchaningProdImage = getString("image")
                val exchaningGradeID = getString("gradeID")
                val exchaningDeviceID = getString("deviceID")
                val exchaningBrandID = getString("brandID")
                val catID = getString("catID")
                gradeID = exchaningGradeID
                deviceID = exchaningDeviceID
                brandID = exchaningBrandID
                categoryID = catID
             // Falls back to fixed English text when Utils holds no server-provided message.
             val termsMessage = Utils.buybackConditionsMessage ?: "Terms & Conditions"
             val agreedMessage = Utils.buybackAgreedMessage ?: "I have read and agreed with the"
             val builder = SpannableStringBuilder()
             val termsText = SpannableString(termsMessage)
             val agreedText = SpannableString(agreedMessage)
             termsText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.colorAccent)), 0, termsMessage.length, 0)
             agreedText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.primaryTextColor)), 0, agreedMessage.length, 0)
             builder.append(agreedText)
             builder.append(" ")
             builder.append(termsText)
             binding.tvAgreedMsg.setText(builder, TextView.BufferType.SPANNABLE)

             // The whole label is clickable, not only the coloured part.
             binding.tvAgreedMsg.setOnClickListener {
                 val termsCondIntent = Intent(requireActivity(), HelpContentActivity::class.java)
                 termsCondIntent.putExtra("from", "buyBackAddressesFragment")
                 termsCondIntent.putExtra("BUY_BACK_TERMS_MSG",Utils.buyBackTerms)
                 // A negative request code means no result is delivered, so onActivityResult never
                 // sees this launch.
                 startActivityForResult(termsCondIntent, -1)
             }
             binding.tvSuccessMessage.setText(Utils.buybackSuccessMessage)
                binding.image = exchaningProdImage
                binding.categoryName.text = exchaningProdName
             // Marks the device and collection steps as done by giving them the green background
             // and a white tint.
             binding.stepsLay.chooseDevicesView.setBackgroundResource(R.drawable.stepview_green_bg)
             binding.stepsLay.chooseDevicesView.setColorFilter(
                 ContextCompat.getColor(
                     requireContext(), R.color.white
                 ), PorterDuff.Mode.SRC_IN
             );
             binding.stepsLay.collectView.setBackgroundResource(R.drawable.stepview_green_bg)
             binding.stepsLay.collectView.setColorFilter(
                 ContextCompat.getColor(
                     requireContext(), R.color.white
                 ), PorterDuff.Mode.SRC_IN
             );
            }
            // Both branches open the same picker. Only the analytics event differs, chosen by the
            // label that the show methods set.
            binding.btnChangeORAddAddress.setOnClickListener {
                // This label is set only when shippingID was non-null at the moment an address was
                // last shown.
                if (binding.btnChangeORAddAddress.text==getString(R.string.chane_or_add_adress)){
                    newFireBaseEventLogger.logSellPickupAddressChangeEvent()
                }else{
                    newFireBaseEventLogger.logSellPickupAddressEvent()

                }
                val intent = Intent(requireActivity(), AddAddressActivity::class.java)
                intent.putExtra("from", "buyBackAddressesFragment")
                intent.putExtra("requestCode",12)
                // Its result is handled under request code 12 in onActivityResult.
                startActivityForResult(intent,12)
                return@setOnClickListener

            }
        binding.btnEdit.setOnClickListener {
        val intent = Intent(requireActivity(), AddNewAddressActivity::class.java)
            // The contact name falls back to the stored full name. A null address, phone or name
            // is passed as null, not as the text "null".
            val newAddress = address2
            // For example, with address2 null and address.fullName "Sam", the name is "Sam". With
            // address2 set, or an empty fullName, userName is used instead.
            val name = if(newAddress == null && !address?.fullName.isNullOrEmpty()) address?.fullName.toString() else userName
        intent.putExtra("address1", (if (newAddress != null) newAddress.address1 else address?.address1))
        intent.putExtra("address2", (if (newAddress != null) newAddress.address2 else address?.address2))
        intent.putExtra("nickHome", (if (newAddress != null) newAddress.nickName else address?.nickName).toString())
       intent.putExtra("contactPersonName", name)
        intent.putExtra("state", (if (newAddress != null) newAddress.state else address?.state).toString())
        intent.putExtra("phoneNo", (if (newAddress != null) newAddress.phoneNo else address?.phoneNo))
       intent.putExtra("cities", (if (newAddress != null) newAddress.city else address?.city).toString())
        // Values come from address2 when it exists, else from address, else null.
        intent.putExtra("shipping_id", if (newAddress != null) newAddress.shippingId else address?.shippingId)
        intent.putExtra("from", "abc")
            intent.putExtra("requestCode",13)
            // The edited address returns under request code 13.
            startActivityForResult(intent,13)
        return@setOnClickListener
          }
            // Assumes this fragment is a child of BuybackHostFragment. Another parent would make
            // the cast throw.
            binding.btnBack.setOnClickListener {
                (this.parentFragment as BuybackHostFragment).goBack()
            }
        binding.selectAndProceedBtn.setOnClickListener {
            // The terms checkbox is checked first, so an unchecked box shows the terms error even
            // when no address is set.
            if (binding.checkBox.isChecked) {
                if (shippingID != null) {
                    newFireBaseEventLogger.logSellConfirmPickupEvent()
                    val fragment = BuyBackOrderConfirmationFragment()
                    val bundle = Bundle()
                    // Image and name are re-read from the arguments rather than from fields, since
                    // only the IDs were stored.
                    bundle.putString("image", arguments?.getString("image"))
                    bundle.putString("name", arguments?.getString("name"))
                    bundle.putString("deviceID", deviceID)
                    bundle.putString("gradeID", gradeID)
                    bundle.putString("brandID", brandID)
                    bundle.putString("catID", categoryID)
                    // An Int such as 57 is sent as the string "57".
                    bundle.putString("shippingID", shippingID.toString())
                    fragment.arguments = bundle
                    (this.parentFragment as BuybackHostFragment).addFragment(
                        fragment,
                        "BuyBackOrderConfirmationFragment",
                        true
                    )
                } else {
                    // Reached only when shippingID is null.
                    showAlertDialog(
                        getString(R.string.error),
                        getString(R.string.please_add_address),
                        object : OkayClickListener {
                            override fun onOkayClicked() {

                            }

                        })
                }
            } else {
                showAlertDialog(
                    getString(R.string.error),
                    getString(R.string.tabby_payment_terms_condition_msg),
                    object : OkayClickListener {
                        override fun onOkayClicked() {

                        }

                    })
            }
        }

    }


    /**
     * Results with any other request code, or one not RESULT_OK, change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 12 returns one "shippingAddress" extra that holds either an AddressesResult or
        // an AddNewAddressesResult. It is read once and its type decides which one it is.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // Reading as the common Parcelable type lets a single lookup serve both address
            // classes.
            val picked = data?.getParcelableExtra<Parcelable>("shippingAddress")
            if (picked is AddressesResult) {
                address = picked
                address2 = null
                showExistingAddress()
            } else {
                // If the extra is missing or of another type, address2 becomes null, and
                // showNewAddress then hides the proceed controls.
                address2 = picked as? AddNewAddressesResult
                address = null
                showNewAddress()
            }

        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
             // A missing extra leaves shippingID null. showNewAddress then replaces it with
             // address2's shippingId if address2 is present.
             shippingID=data?.getStringExtra("shippingID")?.toInt()
             address2 = data?.getParcelableExtra("shippingAddress")
             address = null
             showNewAddress()
        }

    }

    private fun showNewAddress() {

        // The label depends on the shippingID held before this call, because it is reassigned just
        // below.
        if (shippingID != null){
            binding.btnChangeORAddAddress.text=getString(R.string.chane_or_add_adress)
        }
        else{
            binding.btnChangeORAddAddress.text=getString(R.string.add_new_shipping_address)
        }
        if (address2 != null) {
            shippingID = address2!!.shippingId
            binding.addressCard.cardElevation=2f
            showButtonAndMessage()
            binding.cardGroup.show()
            // Cleared first, because the parts below are appended. For example, "12 Main St", null
            // address2, "Dubai" and null state with country "UAE" give "12 Main St, Dubai, UAE".
            // Every part after the first gets a ", " prefix even when address1 is null.
            binding.tvAddress.text=""
            address2?.address1?.let {
                binding.tvAddress.append(it)
            }
            address2?.address2?.let {
                binding.tvAddress.append(", "+it)
            }
            address2?.city?.let {
                binding.tvAddress.append(", "+it)
            }
            address2?.state?.let {
                binding.tvAddress.append(", "+it)
            }
            address2?.country?.let {
                binding.tvAddress.append(", "+it)
            }
            // setText returns Unit, not null, so the hide branch runs only when nickName is null.
            address2?.nickName?.let {
               binding.tvName.show()
               binding.tvName.setText(it)
            }?:run{
              binding.tvName.hide()
            }
            // The phone line follows the same show-or-hide rule as the nickname.
            address2?.phoneNo?.let {
               binding.tvNumber.show()
               binding.tvNumber.setText(it)
            }?:run{
                binding.tvNumber.hide()
            }

        } else {
            hideButtonAndMessages()
        }
    }

    private fun showExistingAddress() {
        // As in showNewAddress, the label reflects shippingID before it is updated below.
        if (shippingID !=null){
            binding.btnChangeORAddAddress.text=getString(R.string.chane_or_add_adress)
        }
        else{
            binding.btnChangeORAddAddress.text=getString(R.string.add_new_shipping_address)
        }
        if (address!=null){
            shippingID=address!!.shippingId
            showButtonAndMessage()
            // Hands the address to the layout's data-binding variable, in addition to the text
            // built by hand below.
            binding.setAddress(address)
            binding.cardGroup.show()
            binding.addressCard.cardElevation=2f
            // Same comma-joined format as in showNewAddress, but here the name and number views
            // are left as they are.
            binding.tvAddress.text=""
            address?.address1?.let {
                binding.tvAddress.append(it)
            }
            address?.address2?.let {
                binding.tvAddress.append(", "+it)
            }
            address?.city?.let {
                binding.tvAddress.append(", "+it)
            }
            address?.state?.let {
                binding.tvAddress.append(", "+it)
            }
            address?.country?.let {
                binding.tvAddress.append(", "+it)
            }
        }else{
            hideButtonAndMessages()
        }

    }

    /**
     * These four views are always shown or hidden as a set, so the user never sees the proceed
     * button without the terms checkbox.
     */
    private fun showButtonAndMessage() {
        binding.checkBox.show()
        binding.selectAndProceedBtn.show()
        binding.tvAgreedMsg.show()
        binding.tvSuccessMessage.show()
    }

    private fun hideButtonAndMessages() {
        binding.checkBox.hide()
        binding.selectAndProceedBtn.hide()
        binding.tvAgreedMsg.hide()
        binding.tvSuccessMessage.hide()
    }


    override fun buyBackCategoryListener(category: BuyBackCategory, position: Int) {

    }

    override fun buyBackGradeListener(grade: BuyBackDevicesGrade, position: Int) {

    }


}
