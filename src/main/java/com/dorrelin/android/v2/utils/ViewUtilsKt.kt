/*
 * Activity extension helpers for confirming a phone number in a dialog, running a resend countdown
 * and checking password strength. Each dialog builder inflates a data-binding layout into a
 * non-cancelable AlertDialog, prefills the number field from phoneNum when it starts with a known
 * country code, and hands the confirmed full number to OTPListener.onOkayClicked. showCountDown
 * returns an already started timer that rewrites a TextView every second. isValidPassword is a
 * standalone regex check.
 */
package com.dorrelin.android.v2.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.CodPhoneNumberConfirmationDialogBinding
import com.dorrelin.android.v2.databinding.PhoneNumberConfirmationDialogBinding
import com.dorrelin.android.v2.listeners.OTPListener
import com.dorrelin.android.v2.utils.extensions.getCountryCode
import com.dorrelin.android.v2.utils.extensions.getCountryImage
import com.dorrelin.android.v2.utils.extensions.getCustomMasterCountriesForPicker
import java.util.concurrent.TimeUnit

/**
 * Shows a dialog whose country picker, countryCodeLay, is bound to the number field. tvError's
 * visibility doubles as the validity flag that btnValidate reads before it submits.
 */
fun Activity.showCODPhoneNumberConfirmationDialog(
    otpListener: OTPListener,
    phoneNum: String?,
    otpTitle: String?,
    otpDescription: String?,
    mobileTitle: String?,
    appPreferences: AppPreferences,
) {
    val dialog: AlertDialog
    val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
    val inflater = LayoutInflater.from(this)
    val mVerifyDialogView: CodPhoneNumberConfirmationDialogBinding =
        DataBindingUtil.inflate(inflater, R.layout.cod_phone_number_confirmation_dialog, null, false)

    with(mVerifyDialogView) {
        with(countryCodeLay) {
            registerCarrierNumberEditText(etMobileNumber)
            setCustomMasterCountries(getCustomMasterCountriesForPicker(appPreferences))
            // The picker reports validity as the user types. Hiding tvError here is what lets
            // btnValidate accept the number, because the button checks only tvError's visibility.
            setPhoneNumberValidityChangeListener { isValid ->
                if (isValid)
                    tvError.hide()
                else
                    tvError.show()
            }

        }
        alertDialog.setView(this.root)
    }
    alertDialog.setCancelable(false)
    // show() builds and displays the dialog at once, so dialog exists before the click listeners
    // below capture it for dismiss().
    dialog = alertDialog.show()
    if (phoneNum != null) {
        // Split a number with a known country code (with or without "+") into code and local part
        val hasCountryCode = phoneNum.startsWith("966") ||
                phoneNum.startsWith("971")||
                phoneNum.startsWith("965")
        val hasPlusCountryCode =phoneNum.startsWith("+966") ||
                phoneNum.startsWith("+971")||
                phoneNum.startsWith("+965")
        var countryCode: String? = null
        var phoneNumber: String? = null
        // For example, "971501234567" splits into "971" and "501234567", and "+965..." keeps the
        // plus in the code part. A number with none of these prefixes leaves both values null, so
        // the field and the picker keep their defaults.
        if(hasCountryCode){
             countryCode = phoneNum?.substring(0, 3)
            phoneNumber = phoneNum?.substring(3)
        }else if(hasPlusCountryCode){
            countryCode = phoneNum?.substring(0, 4)
            phoneNumber = phoneNum?.substring(4)
        }

        if(phoneNumber!=null){
            mVerifyDialogView.etMobileNumber.setText(phoneNumber)
        }

        if(countryCode!=null){
            // toInt accepts a leading plus, so both "966" and "+966" become 966 for the picker.
            countryCode?.toInt()?.let { mVerifyDialogView.countryCodeLay.setCountryForPhoneCode(it) }

        }

    }


    mVerifyDialogView.closeBtn.setOnClickListener {
        otpListener.onCloseClicked()
        dialog.dismiss()
    }

    mVerifyDialogView.btnValidate.setSafeOnClickListener {
        if(mVerifyDialogView.tvError.visibility != View.VISIBLE) {
            dialog.dismiss()
            // The picker's selected code and the typed local part are joined with no separator.
            val fullPhoneNumber = mVerifyDialogView.countryCodeLay.selectedCountryCode +
                    mVerifyDialogView.etMobileNumber.text?.toString()
            otpListener.onOkayClicked(fullPhoneNumber)
        }
    }


    val window = dialog.window
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.show()

}
/**
 * Shows a number dialog fixed to code "966". The labels come from the title parameters and the
 * shown code and flag come from preferences, but the submitted number always starts with
 * country_code.
 */
fun Activity.showSTCPhoneNumberConfirmationDialog(
    otpListener: OTPListener,
    phoneNum: String?,
    otpTitle: String?,
    otpDescription: String?,
    mobileTitle: String?,
    appPreferences: AppPreferences
) {
    val dialog: AlertDialog
    val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)

    val inflater = LayoutInflater.from(this)
    val mVerifyDialogView: PhoneNumberConfirmationDialogBinding = DataBindingUtil.inflate(inflater, R.layout.phone_number_confirmation_dialog, null, false)
    alertDialog.setView(mVerifyDialogView.root)
    alertDialog.setCancelable(false)
    dialog = alertDialog.show()
    var phoneNo: String? = phoneNum
    val country_code: String = "966"
    // Only a 966 or +966 prefix is stripped for prefill. For example, "+966512345678" shows
    // "512345678", and any other number leaves the field empty.
    when {
        phoneNum?.startsWith("966") == true -> {
            phoneNo = phoneNum?.substring(3)
            mVerifyDialogView.mobileNumLay.etMobileNumber.setText(phoneNo)
        }
        phoneNum?.startsWith("+966") == true -> {
            phoneNo = phoneNum?.substring(4)
            mVerifyDialogView.mobileNumLay.etMobileNumber.setText(phoneNo)
        }
    }

    mVerifyDialogView.closeBtn.setOnClickListener {
        dialog.dismiss()
    }
    mVerifyDialogView.tvOtp.setText(otpTitle)
    mVerifyDialogView.tvMessage.setText(otpDescription)
    mVerifyDialogView.mobileNumLay.tvMobile.setText(mobileTitle)
    // This code is for display only and is independent of country_code, which the validate button
    // prepends.
    mVerifyDialogView.mobileNumLay.countryCode.setText("+"+getCountryCode(appPreferences))
    mVerifyDialogView.mobileNumLay.countryImageOne.setImageResource(getCountryImage(appPreferences))


    mVerifyDialogView.mobileNumLay.etMobileNumber.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        // The length filter replaces the field's existing filters. It stays in place after the
        // leading zero is deleted, since nothing here resets it.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A number typed with a leading zero may be one digit longer
            if (mVerifyDialogView.mobileNumLay.etMobileNumber.text.isNotEmpty() && mVerifyDialogView.mobileNumLay.etMobileNumber.text?.toString()?.startsWith("0") == true)
                mVerifyDialogView.mobileNumLay.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter(10))
        }
        override fun afterTextChanged(s: Editable?) { }
    })


    // Strip an optional country code and leading zero, then accept 8 or 9 remaining digits
    mVerifyDialogView.btnValidate.setSafeOnClickListener {
        val phoneNumberTxt = mVerifyDialogView.mobileNumLay.etMobileNumber.text?.toString()
        // Empty input gets the required error and the dialog stays open. Length is counted in
        // characters, and the digits are not otherwise checked.
        if(!phoneNumberTxt.isNullOrEmpty()) {
            // Trace: "9660512345678" loses "966" to give "0512345678", then loses the zero to give
            // "512345678". That has 9 characters, so "966512345678" is sent.
            if(phoneNumberTxt.startsWith("966")) {
                val phoneNumberTxtWithoutCode = phoneNumberTxt?.substring(3)
                if(phoneNumberTxtWithoutCode?.startsWith("0") == true) {
                    val phoneNumberWithZeroRemoved = phoneNumberTxtWithoutCode?.substring(1)
                    if(phoneNumberWithZeroRemoved?.length in 8..9) {
                        // Every accepted branch sends country_code plus 8 or 9 characters with no
                        // plus sign, then dismisses before notifying the listener.
                        phoneNo = country_code + phoneNumberWithZeroRemoved
                        dialog.dismiss()
                        otpListener.onOkayClicked(phoneNo!!)
                    } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                } else {
                    if(phoneNumberTxtWithoutCode?.length in 8..9) {
                        phoneNo = country_code + phoneNumberTxtWithoutCode
                        dialog.dismiss()
                        otpListener.onOkayClicked(phoneNo!!)
                    } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            }
            else if(phoneNumberTxt.startsWith("+966")) {
                // Trace: "+96612345678" becomes "12345678". It has 8 characters and no leading
                // zero, so "96612345678" is sent.
                val phoneNumberTxtWithoutCode = phoneNumberTxt?.substring(4)
                if(phoneNumberTxtWithoutCode?.startsWith("0") == true) {
                    val phoneNumberWithZeroRemoved = phoneNumberTxtWithoutCode?.substring(1)
                    if(phoneNumberWithZeroRemoved?.length in 8..9) {
                        phoneNo = country_code + phoneNumberWithZeroRemoved
                        dialog.dismiss()
                        otpListener.onOkayClicked(phoneNo!!)
                    } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                } else {
                    if(phoneNumberTxtWithoutCode?.length in 8..9) {
                        phoneNo = country_code + phoneNumberTxtWithoutCode
                        dialog.dismiss()
                        otpListener.onOkayClicked(phoneNo!!)
                    } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            }
            else {
                // With no code prefix, "0512345678" drops its zero to "512345678" and is accepted.
                // "5123456" has 7 characters and gets invalid_phone_num.
                if(phoneNumberTxt.startsWith("0")) {
                    val phoneNumberTxtWithoutCode = phoneNumberTxt.substring(1)
                    if(phoneNumberTxtWithoutCode.length in 8..9) {
                        phoneNo = country_code + phoneNumberTxtWithoutCode
                        dialog.dismiss()
                        otpListener.onOkayClicked(phoneNo!!)
                    } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
                else {
                    if(phoneNumberTxt.length in 8..9) {
                        phoneNo = country_code + phoneNumberTxt
                        dialog.dismiss()
                        otpListener.onOkayClicked(phoneNo!!)
                    } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.invalid_phone_num)
                }
            }
        } else mVerifyDialogView.mobileNumLay.etMobileNumber.error = getString(R.string.required)
    }
    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.show()

}

/**
 * Counts down from time milliseconds in 1000 ms steps. The timer is returned already started, so
 * the caller can cancel it, for example when leaving the screen.
 */
fun Activity.showCountDown(btnResend: TextView, time: Long): CountDownTimer {
    btnResend.setPaintFlags()

    return object : CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Seconds are zero-padded, so 65000 ms shows "1:05". Minutes wrap at 60.
            btnResend.text = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                .rem(60).toString() + ":" + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                .rem(60).toString().padStart(2, '0')
        }

        // When the countdown ends, the timer label is replaced with the resend text.
        override fun onFinish() {

            btnResend.text = getString(R.string.resend_code)
        }
    }.start()


}

/**
 * The password must be at least 8 characters with at least one digit, one lowercase letter, one
 * uppercase letter and one of @#$%^&+=, and it must contain no whitespace. For example, "Abcdef1@"
 * passes, while "abcdef1@" fails with no uppercase letter and "Abc def1@" fails because of the
 * space.
 */
fun isValidPassword(password: String): Boolean {
    val passwordREGEX = Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\S+\$).{8,}\$")
    // matches requires the whole string to fit the pattern, and the Regex is rebuilt on every
    // call.
    return passwordREGEX.matches(password)
}
