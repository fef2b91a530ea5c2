/*
 * Runs the sign-in screen: it wires the buttons for password reset, password visibility, closing,
 * one-time-code login, Facebook login and Google sign-in. Google sign-in is only offered when
 * Google Play Services reports success. Results from started activities come back through
 * onActivityResult. A result that matches the pending requestCode and is OK only records its
 * "from" extra; all other results go to loginViewModel. The password reset flow validates an email
 * in a dialog, then observes ForgotPassViewModel's LiveData to show a progress dialog, a
 * confirmation dialog or an error toast.
 */
package com.dorrelin.android.v2.ui.fragments

import com.dorrelin.android.v2.base.BaseFragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityForgotPasswordBinding
import com.dorrelin.android.v2.databinding.ForgotPassDialogLayoutBinding
import com.dorrelin.android.v2.databinding.FragmentSignInBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.responses.StatusMessageResponse
import com.dorrelin.android.v2.ui.activities.OTPActivity
import com.dorrelin.android.v2.ui.activities.RegistrationActivity
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isValidEmail
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.ForgotPassViewModel
import com.dorrelin.android.v2.viewmodels.LoginViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_SignInFragment on top of BaseFragment, so extending that generated class is
 * what lets Hilt inject appPreferences.
 */
@AndroidEntryPoint(BaseFragment::class)
class SignInFragment : Hilt_SignInFragment<FragmentSignInBinding>() {
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * While this is null, no result counts as a "from" result, so every activity result is passed
     * to loginViewModel.
     */
    var requestCode :Int? = null
    /**
     * Set only when a matching OK result carries a "from" extra; otherwise it keeps its previous
     * value.
     */
    var from:String?=null
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Assigned only in the successful-status branch; the OK button's listener reads it after that
     * assignment has run.
     */
    private lateinit var mAlertDialog: Dialog
    /**
     * Created in onViewCreated and used by the reset observer, so observeEmailResponse must not
     * run before onViewCreated.
     */
    private lateinit var loadingAlertDialog: Dialog
    /**
     * Holds the latest email dialog so a successful response can close it; each showAlertDialog
     * call replaces the reference.
     */
    private var forgotPassDialog: AlertDialog? = null
    private val forgotPassViewModel: ForgotPassViewModel by viewModels()
    /**
     * Starts false, so the password is masked until eyeBtn is tapped.
     */
    private var isShowPass = false
    companion object{
        val facebook_permissions = mutableListOf( "email", "public_profile")
        const val tag = "SignInFragment"
        var loginMode = "email"
        var loginMethod = "cartlow"
    }

    /**
     * attachToRoot is false because the fragment returns the root itself; container only supplies
     * layout params.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignInBinding
            = FragmentSignInBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog's whole content is a bare ProgressBar; Loading shows it, and Success
        // or Failure dismisses it.
        loadingAlertDialog = Dialog(requireContext())
        loadingAlertDialog.setContentView(ProgressBar(requireContext()))
        binding.tvForgetPass.setOnClickListener {
            showAlertDialog()
        }
        binding.eyeBtn.setOnClickListener{
            isShowPass = !isShowPass
            showPassword(isShowPass)
        }
        binding.closeBtn.setOnClickListener{
            (activity as RegistrationActivity?)?.onBackPressed()
            (activity as RegistrationActivity?)?.finish()
        }
        // Applies the initial masked state and eye icon before any tap.
        showPassword(isShowPass)
        binding.continueWithOTPLayout.setOnClickListener {
            val intent = Intent(requireActivity(), OTPActivity::class.java)
            startActivityForResult(intent, -1)
        }
        binding.continueWithFacebookLayout.setOnClickListener {
            loginViewModel.loginManager.logInWithReadPermissions(this, facebook_permissions)
        }
        // The listener below is attached in either case, but a hidden layout cannot be clicked.
        if(checkGooglePlayServices()){
            binding.continueWithGoogleLayout.show()
        }else{
            binding.continueWithGoogleLayout.hide()
        }
        binding.continueWithGoogleLayout.setOnClickListener {
            // The sign-in Intent is started with RC_GOOGLE_SIGN_IN_CODE, so its result reaches
            // loginViewModel through the else branch of onActivityResult.
            startActivityForResult(loginViewModel.googleSignIn(requireContext(),getString(R.string.default_web_client_id)), LoginViewModel.RC_GOOGLE_SIGN_IN_CODE)
        }

    }
    private fun showPassword(isShow: Boolean) {
        if (isShow) {
            binding.etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_off_24)
        } else {
            binding.etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eyeImg.setImageResource(R.drawable.ic__visibility_24)
        }
        // Puts the cursor at the end after the transformation swap; for "abc" the selection
        // becomes index 3.
        binding.etLoginPassword.setSelection(binding.etLoginPassword.text.toString().length)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for the pending request carries the origin; anything else goes to the social login handlers
        if (this.requestCode != null && requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("from")) {
                val extras = data.extras
                from = extras?.getString("from")
            }

        }else{
            // Covers the Facebook and Google results, and also non-OK results for the pending
            // code.
            loginViewModel.handleOnActivityResult(requestCode, resultCode, data)
        }
    }

    private fun checkGooglePlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Check if device has Google Play Services
        val result = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        // Any status other than SUCCESS, such as missing, disabled or needing an update, counts as
        // unavailable.
        return result == ConnectionResult.SUCCESS
    }
    fun showAlertDialog() {
        val alertDialogBinding: ActivityForgotPasswordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.activity_forgot_password,
            null,
            false
        )
        // The dialog is not cancelable, so back and outside taps do nothing; this code closes it
        // only on a successful reset status.
        val build: AlertDialog = AlertDialog.Builder(requireContext())
            .setView(alertDialogBinding.getRoot())
            .setCancelable(false)
            .show()
        forgotPassDialog = build
        alertDialogBinding.resetBtn.setOnClickListener {
            val mail: String =
                alertDialogBinding.etForgotEmail.getText().toString().trim()
            // The email is trimmed first, so "   " is treated as empty and gets the required
            // error, while "abc" gets the invalid-email error.
            if (mail.length > 0 && mail.isValidEmail()) {
                observeEmailResponse(mail)
            } else if (mail.length == 0) {
                alertDialogBinding.etForgotEmail.error = getString(R.string.required)
            } else if (!mail.isValidEmail()) {
                alertDialogBinding.etForgotEmail.error = getString(R.string.email_is_not_valid)
            }
        }
        if (build.window != null) {
            // A color of 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            build.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
    }
    private fun observeEmailResponse(email: String) {
        // The request starts before the observer is attached; the LiveData still delivers its
        // latest value once observed.
        forgotPassViewModel.getForgotPasswordResponse(email, false)
        // Clearing earlier observers keeps repeated taps from stacking observers, each of which
        // would otherwise open another confirmation dialog.
        forgotPassViewModel.forgotPasswordResponse.removeObservers(viewLifecycleOwner)
        forgotPassViewModel.forgotPasswordResponse
            .observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        loadingAlertDialog.dismiss()
                        // The status string goes through toBoolean, so only "true" in any letter
                        // case passes; "1" or null take the toast branch.
                        if (response.value.status.toBoolean()) {
                            forgotPassDialog?.dismiss()
                            val dialogLayoutBinding: ForgotPassDialogLayoutBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(requireContext()),
                                    R.layout.forgot_pass_dialog_layout,
                                    null,
                                    false
                                )
                            mAlertDialog = AlertDialog.Builder(requireContext())
                                .setView(dialogLayoutBinding.getRoot())
                                .setCancelable(false)
                                .show()
                            // Whatever the locale or the server message, the description is set to
                            // the local forgot_pass_response_msg resource, so the server text is
                            // not shown in this dialog.
                            if (appPreferences.getString(
                                    AppPreferences.Key.LOCALE,
                                    null
                                ) == LocaleAwareCompatActivity.LOCALE_AR
                            ) {
                                if (response.value.message.equals(
                                        "Check you email in a few minutes for instructions to reset your password",
                                        ignoreCase = true
                                    )
                                ) {
                                    dialogLayoutBinding.tvDescription.setText(getString(R.string.forgot_pass_response_msg))
                                } else {
                                    dialogLayoutBinding.tvDescription.setText(getString(R.string.forgot_pass_response_msg))
                                }
                            } else {
                                dialogLayoutBinding.tvDescription.setText(getString(R.string.forgot_pass_response_msg));
                            }
                            dialogLayoutBinding.btnOk.setOnClickListener {
                                mAlertDialog.dismiss()
                            };
                            if (mAlertDialog.window != null) {
                                mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            }
                        } else {
                            // When the status is false, a non-null server message is toasted and a
                            // null one shows nothing; the email dialog stays open for another try.
                            response.value.message?.let {
                                toast(it) }
                        }
                    }
                    is Resource.Failure -> {
                        loadingAlertDialog.dismiss()
                        // The email dialog stays open here too, so the user can retry after the
                        // error toast.
                        handleApiErrorWithToast(response)
                    }
                    Resource.Loading -> {
                        // The progress dialog appears on top of the still-open email dialog.
                        loadingAlertDialog.show()
                    }
                }
            })

    }
}
