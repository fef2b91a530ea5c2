/*
 * Shows a contact form alongside the help contact details and sends the form as a contact request.
 * onCreate builds a loading dialog, shows the email field only when no user ID is stored, wires
 * the send button and topic spinner, then starts the help request. The help observer fills the
 * spinner (with a prompt at position 0) and stores the email, phone and address. Sending validates
 * the fields, registers one observer on the contact response and posts the request; that observer
 * shows the dialog while loading and dismisses it on any result.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.ContactUsTopicsAdapter
import com.dorrelin.android.v2.databinding.ActivityContactUsBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ContactAdminRequest
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ContactUsActivity : Hilt_ContactUsActivity() {
    /**
     * Index 0 holds the "select a topic" prompt, so a spinner position maps directly to an index
     * in this list.
     */
    private lateinit var contactTopics: MutableList<String>
    private lateinit var adapter: ContactUsTopicsAdapter
    private lateinit var binding: ActivityContactUsBinding
    /**
     * Loading dialog for the contact request; only the response observer shows or dismisses it.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Non-null means a signed-in user: the email field is hidden and this ID is sent with the
     * request.
     */
    var userID: String? = null
    var email: String? = null
    private val viewModel: HelpViewModel by viewModels()
    /**
     * Stays null while the prompt row is selected, which blocks sending.
     */
    private var selectedTopic: String? = null
    /**
     * Empty until the help response succeeds, so the email and call actions use empty values
     * before then.
     */
    private var contactUsEmail = ""
    private var contactUsPhone = ""

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)

        val dialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)

        val builder = AlertDialog.Builder(this)
        // Not cancelable, so the user cannot dismiss the spinner mid-request; only a Success or
        // Failure result closes it.
        builder.setCancelable(false)
        builder.setView(dialogView) // Set the custom view with the loading animation
        mAlertDialog = builder.create()


        // Load and set the GIF into the ImageView
        val imageView = dialogView.findViewById<ImageView>(R.id.loadingGif)
        imageView.loadLoadingGif()

        val window = mAlertDialog.window
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        fireEventLog("Contact us", "screen_view_contact_us")

        newFireBaseScreenEvent("ContactUsActivity", "contact")
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        // A stored user ID marks a signed-in user; their stored email is used instead of asking
        // for one.
        if(userID != null){
            binding.etEmail.visibility = View.GONE
            email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
        }else{
            binding.etEmail.visibility = View.VISIBLE
        }

        binding.sendBtn.setOnClickListener {
            var name = binding.etFullName.text.toString()
            var orderNumber = binding.etOrderNum.text.toString()
            var message = binding.etMessage.text.toString()
            // Guests type their e-mail; signed-in users use the stored one
            if(userID == null){
                email = binding.etEmail.text.toString()
            }else{
                // Re-read on every tap rather than reusing the value cached in onCreate.
                email = appPreferences.getString(AppPreferences.Key.EMAIL, null)
            }
            // Sending needs a name, a non-empty email, a message and a real topic; the order
            // number may be empty.
            if (name.isNotEmpty() && email?.isNotEmpty() == true && message.isNotEmpty() && selectedTopic != null && binding.topicSpinner.selectedItemPosition != 0) {
                if (email?.isValidEmail() == true) {
                    getSendMessageResponse(name, orderNumber, message)
                } else {
                    binding.etEmail.error = getString(R.string.email_is_not_valid)
                }
            } else {
                if (name.isEmpty()) {
                    binding.etFullName.error = getString(R.string.required)
                }
                // Checks the field's text, so for signed-in users (field hidden) this check
                // applies to the hidden field, not the stored email.
                if (binding.etEmail.text.toString().isEmpty()) {
                    binding.etEmail.error = getString(R.string.required)
                }
                if (message.isEmpty()) {
                    binding.etMessage.error = getString(R.string.required)
                }
                // Both checks are needed: selectedTopic is null until the listener fires, and
                // position 0 is the prompt row.
                if (selectedTopic == null || binding.topicSpinner.selectedItemPosition == 0) {
                    toast(getString(R.string.please_select_a_topic))
                }
            }
        }

        binding.topicSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {

                // Position 0 is the prompt; for example, position 2 maps to the second topic from
                // the response, because the prompt shifted each topic up by one.
                if (position == 0) {
                    selectedTopic = null
                } else {
                    selectedTopic = contactTopics[position]
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        getHelpResponse()
    }

    private fun getHelpResponse() {
        viewModel.helpResponse.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    val result = it.value
                    contactTopics = result.contactTopics as MutableList<String>
                    // Inserting the prompt at index 0 also modifies the list held in the response
                    // object.
                    contactTopics.add(0, getString(R.string.select_a_topic))
                    adapter = ContactUsTopicsAdapter(
                        this,
                        contactTopics,
                        appPreferences.getString(
                            AppPreferences.Key.LOCALE,
                            null
                        )
                    )

                    binding.item = result
                    contactUsEmail = result.email.toString()
                    contactUsPhone = result.phone.toString()
                    // The address arrives URL-encoded; decoding turns "%20" and "+" into spaces.
                    binding.tvAddress2.text = URLDecoder.decode(result.address, "UTF-8")
                    binding.topicSpinner.adapter = adapter

                }
                is Resource.Failure -> {
                    handleApiErrorWithToast(it)
                }
                is Resource.Loading -> {

                }
            }
        })

        // The observer is registered before the request, so the result reaches it.
        viewModel.getHelpResponse_2()
    }

    private fun getSendMessageResponse(name: String, orderNumber: String, message: String) {
        // The observer is attached once, so repeated Send taps do not add observers that would
        // each show a toast and dismiss the dialog.
        if (!viewModel.contactAdminResponse.hasObservers()) viewModel.contactAdminResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    val value = it.value
                    // status is a string; toBoolean() is true only for "true" in any letter case.
                    // Any other value leaves the form open so the user can retry.
                    if (value.status?.toBoolean() == true) {
                        value.result?.let { it1 -> toast(it1) }
                        mAlertDialog.dismiss()
                        finish()
                    } else {
                        value.result?.let { it1 -> toast(it1) }
                        mAlertDialog.dismiss()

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

        // The third argument is always null here.
        viewModel.getContactAdminResponse(
            ContactAdminRequest(
                name,
                userID,
                null,
                selectedTopic,
                message,
                email,
                orderNumber
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so a fresh open logs this event twice: once in onCreate and once
        // here.
        fireEventLog("Contact us", "screen_view_contact_us")
    }

    fun onEmailUsClicked(view: View) {
        // A mailto URI with the help email, with an empty subject and body; the chooser lets the
        // user pick a mail app.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", contactUsEmail, null))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    fun onCallUsClicked(view: View) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contactUsPhone, null)))
    }
}
