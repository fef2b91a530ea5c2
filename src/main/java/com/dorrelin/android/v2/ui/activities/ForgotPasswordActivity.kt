/*
 * Runs the forgot-password screen, where the user asks for a reset through either an email address
 * or a country-prefixed phone number. onCreate builds a loading dialog, wires the toggle and reset
 * buttons, sets phone length limits and country prefix from the stored country, and starts a
 * keyboard-height watcher. A reset click validates the active field and hands the value to
 * observeEmailResponse, which asks ForgotPassViewModel for a response and observes its LiveData.
 * The observer shows the loading dialog on Loading, then on Success or Failure hides it and shows
 * a result dialog, a toast or an API error.
 */
package com.dorrelin.android.v2.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityForgotPasswordBinding
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.utils.extensions.validatePhoneNumber
import com.dorrelin.android.v2.viewmodels.ForgotPassViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_ForgotPasswordActivity on top of LocaleAwareCompatActivity, and the injected
 * fields are filled during super.onCreate, so appPreferences is only read after that call.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    lateinit var binding: ActivityForgotPasswordBinding
    /**
     * True while the phone input is the visible field and the toggle text offers email; the reset
     * click and the view model call both branch on it.
     */
    var isSendToMyEmail = true
    /**
     * Only assigned once a successful response arrives; its OK button dismisses it and finishes
     * the activity.
     */
    private lateinit var mAlertDialog: Dialog
    private lateinit var loadingAlertDialog: Dialog
    /**
     * Set in every branch of the country selection in onCreate, so a reset click always finds 966,
     * 971 or 965 here.
     */
    private var phoneCountryCode: String? = null

    private val forgotPassViewModel by viewModels<ForgotPassViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        // Pan mode moves the window rather than resizing it; observeLayoutChanges measures the
        // keyboard from the visible frame.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        fireEventLog("Sign Up", "screen_view_forgot_password")

        binding.etLogInWithPhoneNumber.tvMobile.hide()

        // Inflated with no parent because the dialog builder takes ownership of the view through
        // setView.
        val alertDialogLayoutView =
            LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)

        val dialogBuilder = AlertDialog.Builder(this).apply {
            setCancelable(false)
            setView(alertDialogLayoutView)
        }

        // Not cancelable, so the user cannot dismiss it while a request is loading; only the
        // response observer hides it.
        loadingAlertDialog = dialogBuilder.create()

        val loadingGif = alertDialogLayoutView.findViewById<ImageView>(R.id.loadingGif)
        loadingGif.loadLoadingGif()

        // A transparent window background leaves just the loading layout visible.
        loadingAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.resetBtn.setOnClickListener {
            val email = binding.etForgotEmail.text.toString().trim()
            val phoneNumber = binding.etLogInWithPhoneNumber.etMobileNumber.text.toString().trim()
            // With the flag true the phone field is the one shown, so the phone path runs;
            // otherwise the email field is validated.
            if (isSendToMyEmail) {
                proceedSendWithPhoneNumber(phoneNumber)
            } else {
                proceedSendWithEmail(email)
            }
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Each tap flips the flag and swaps which input is visible, using INVISIBLE so the hidden
        // field still keeps its layout space.
        binding.tvSendToMyEmail.setOnClickListener {
            if (isSendToMyEmail) {
                isSendToMyEmail = false
                binding.tvSendToMyEmail.text = getString(R.string.send_to_my_phone_number)
                binding.etForgotEmail.visibility = View.VISIBLE
                binding.etLogInWithPhoneNumber.root.visibility = View.INVISIBLE
            } else {
                isSendToMyEmail = true
                binding.tvSendToMyEmail.text = getString(R.string.send_to_my_email)
                binding.etLogInWithPhoneNumber.root.visibility = View.VISIBLE
                binding.etForgotEmail.visibility = View.INVISIBLE
            }
            // OR-ing the underline flag is idempotent, so repeated toggles leave the text
            // underlined once.
            binding.tvSendToMyEmail.paintFlags =
                binding.tvSendToMyEmail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Switching modes clears the text and errors of both fields, so anything typed in the
            // other mode is discarded.
            removeErrorsFromFields()
        }
        binding.etLogInWithPhoneNumber.etMobileNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The new length cap is applied after each change and only limits further input. A
            // leading zero allows one extra digit. For UAE or KSA, "05…" caps at 10 while "5…"
            // caps at 9. For any other country the caps are 9 and 8. When the field becomes empty,
            // the last cap stays in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etLogInWithPhoneNumber.etMobileNumber.text.isNotEmpty()) {
                    if (binding.etLogInWithPhoneNumber.etMobileNumber.text?.toString()!!.startsWith(
                            "0"
                        )
                    ) {
                        when {
                            appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE || appPreferences.getString(
                                AppPreferences.Key.COUNTRY
                            ) == LocaleAwareCompatActivity.COUNTRY_KSA -> {
                                binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                    arrayOf<InputFilter>(
                                        InputFilter.LengthFilter(10)
                                    )
                            }
                            else -> {
                                //country is Kuwait
                                binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                    arrayOf<InputFilter>(
                                        InputFilter.LengthFilter(9)
                                    )
                            }
                        }
                    } else {
                        when {
                            appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE || appPreferences.getString(
                                AppPreferences.Key.COUNTRY
                            ) == LocaleAwareCompatActivity.COUNTRY_KSA -> {
                                binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                    arrayOf<InputFilter>(
                                        InputFilter.LengthFilter(9)
                                    )
                            }
                            else -> {
                                //country is Kuwait
                                binding.etLogInWithPhoneNumber.etMobileNumber.filters =
                                    arrayOf<InputFilter>(
                                        InputFilter.LengthFilter(8)
                                    )
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Only KSA and UAE are matched explicitly, so any other stored value, including none, gets
        // the Kuwait flag, prefix and hint.
        when {
            appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_KSA -> {
                binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_saudi_arabia)
                binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.ksa_mobile_code)
                phoneCountryCode = "966"
                binding.etLogInWithPhoneNumber.etMobileNumber.hint =
                    getString(R.string.e_g_051xxxxx_ksa)
            }
            appPreferences.getString(AppPreferences.Key.COUNTRY) == LocaleAwareCompatActivity.COUNTRY_UAE -> {
                binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_uae)
                binding.etLogInWithPhoneNumber.countryCode.text = getString(R.string.uae_country_code)
                phoneCountryCode = "971"
                binding.etLogInWithPhoneNumber.etMobileNumber.hint =
                    getString(R.string.e_g_051xxxxx_uae)
            }
            else -> {
                //Country KUW
                binding.etLogInWithPhoneNumber.countryImageOne.setImageResource(R.drawable.ic_kuwait)
                binding.etLogInWithPhoneNumber.countryCode.text =
                    getString(R.string.kuwait_country_code)
                phoneCountryCode = "965"
                binding.etLogInWithPhoneNumber.etMobileNumber.hint =
                    getString(R.string.e_g_051xxxxx_kwt)
            }
        }

        observeLayoutChanges()
    }

    private fun proceedSendWithEmail(email: String) {
        // An empty string shows "required"; a non-empty string that fails isValidEmail shows the
        // invalid-email error; only a passing address starts the request.
        if (email.isNotEmpty() && email.isValidEmail()) {
            observeEmailResponse(email)
        } else if (email.isEmpty()) {
            binding.etForgotEmail.error = getString(R.string.required)
        } else if (!email.isValidEmail()) {
            binding.etForgotEmail.error = getString(R.string.email_is_not_valid)
        }
    }

    private fun proceedSendWithPhoneNumber(phone: String) {
        // The prefix is joined without a separator, e.g. KSA with "0512345678" gives
        // "9660512345678", which validatePhoneNumber then checks against the stored country.
        val phoneWithCode = phoneCountryCode + phone
        if (phone.isEmpty()) {
            binding.etLogInWithPhoneNumber.etMobileNumber.error = getString(R.string.required)
        } else {
            val validNum = validatePhoneNumber(phoneWithCode, appPreferences)
            // Only a non-null, non-empty result from validatePhoneNumber is sent; that returned
            // string, not the raw input, becomes the request value.
            if (validNum?.isNotEmpty() == true)
                observeEmailResponse(validNum)
            else {
                binding.etLogInWithPhoneNumber.etMobileNumber.error =
                    getString(R.string.invalid_phone_num)
            }
        }
    }

    private fun removeErrorsFromFields() {
        binding.etForgotEmail.setText("")
        binding.etForgotEmail.error = null
        binding.etLogInWithPhoneNumber.etMobileNumber.setText("")
        binding.etLogInWithPhoneNumber.etMobileNumber.error = null
    }

    private fun observeEmailResponse(email: String) {
        // The flag is passed along, so the view model receives both the value and which mode
        // produced it.
        forgotPassViewModel.getForgotPasswordResponse(email, isSendToMyEmail)
        // Any earlier observer is removed before a new one is added for this call.
        forgotPassViewModel.forgotPasswordResponse.removeObservers(this)
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        forgotPassViewModel.forgotPasswordResponse.observe(this, Observer { result ->
            if (result is Resource.Success) {
                loadingAlertDialog.dismiss()
                val resultValue = result.value
                // A positive status opens the confirmation dialog; any other status only toasts
                // the server message.
                if (resultValue.status.toBoolean()) {
                    val dialogBinding = DataBindingUtil.inflate<ForgotPassDialogLayoutBinding>(
                        LayoutInflater.from(this), R.layout.forgot_pass_dialog_layout, null, false
                    )

                    val builder = AlertDialog.Builder(this)
                        .setView(dialogBinding.root)
                    builder.setCancelable(false)
                    // show() both creates and displays the dialog, so mAlertDialog is set before
                    // the OK listener below can use it.
                    mAlertDialog = builder.show()

                    dialogBinding.tvDescription.text = resultValue.message

                    dialogBinding.btnOk.setOnClickListener {
                        mAlertDialog.dismiss()
                        finish()
                    }
                    mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                } else {
                    // A null message leaves the lambda through the Observer label without any
                    // toast; the loading dialog was already dismissed above.
                    toast(resultValue.message ?: return@Observer)
                }

            } else if (result is Resource.Failure) {
                loadingAlertDialog.dismiss()
                handleApiErrorWithToast(result)
            } else if (result == Resource.Loading) {
                // Loading is compared with == because it is used as a single value rather than a
                // subtype check.
                loadingAlertDialog.show()
            }
        })
    }

    private fun observeLayoutChanges() {
        val root = binding.root
        // The listener fires on every layout pass and is never removed, so the check below repeats
        // for as long as the view tree lives.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)

            val screenHeight = root.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // Example: a screen height of 2000 with r.bottom at 1200 gives 800, which is above
            // 300, so the keyboard counts as open. It then focuses the email field and scrolls to
            // its bottom edge.
            if (keypadHeight > screenHeight * 0.15) {
                // 0.15 ratio is perhaps enough to determine keypad height.

                // keyboard is opened
                val etText = binding.etForgotEmail
                etText.requestFocus()
                binding.scrollView.smoothScrollTo(0, etText.bottom)

            }
        }
    }

}
