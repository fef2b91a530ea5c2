/*
 * Presents a welcome bottom sheet whose text holds two tappable regions that open the login and
 * sign-up screens, plus two buttons that only dismiss it. Callers build it through newInstance, so
 * the dismiss-with-animation flag travels in the fragment arguments. onCreateDialog then reads
 * that flag back and applies it to the BottomSheetDialog. The layout is inflated in onCreateView
 * and wired in onActivityCreated, which runs later, so binding is already set by then.
 */
package com.dorrelin.android.v2.ui.fragments.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.analytics.CartlowEventsLogger
import com.dorrelin.android.v2.databinding.FragmentWellcomeBottomSheetBinding
import com.dorrelin.android.v2.ui.activities.LoginActivity
import com.dorrelin.android.v2.ui.activities.SignUpActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WellComeBottomSheetFragment : Hilt_WellComeBottomSheetFragment() {

    companion object {
        const val TAG = "WellcomeBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        /**
         * Stores the flag in the fragment arguments, which the framework restores when it
         * recreates the fragment, unlike a constructor parameter.
         */
        fun newInstance(dismissWithAnimation : Boolean): WellComeBottomSheetFragment {
            val fragment = WellComeBottomSheetFragment()
            val args = bundleOf(ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copy of the argument, filled in by onCreateDialog.
     */
    private var dismissWithAnimation : Boolean = false

    private lateinit var binding: FragmentWellcomeBottomSheetBinding

    @Inject
    lateinit var cartlowEventsLogger: CartlowEventsLogger

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onStart() {
        super.onStart()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wellcome_bottom_sheet, container, false)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        // Falls back to false when no arguments were set, for example when the fragment was
        // created without newInstance.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        (dialog as? BottomSheetDialog)?.dismissWithAnimation = dismissWithAnimation

        return dialog
    }

    /**
     * Listeners and spans are wired here, after onCreateView has assigned binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnDismiss.setOnClickListener {
            dismiss()
        }

        binding.btnContinue.setOnClickListener {
            dismiss()
        }

        // The string resource is parsed as HTML and then wrapped in a SpannableString so click
        // spans can be attached to it.
        val ss = SpannableString(fromHtml(getString(R.string.login_or_create_account)))

        // Starts LoginActivity from the fragment's context, and the sheet itself stays open.
        val login: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = requireContext()
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent, null)
            }

            // Skips the ClickableSpan default, so the text is neither underlined nor recoloured to
            // the link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val signUp: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = requireContext()
                val intent = Intent(context, SignUpActivity::class.java)
                context.startActivity(intent, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // The offsets are character positions in the parsed text, not in the raw HTML. Characters
        // 0 to 4 open login and characters 11 to 25 open sign-up. Any change to the string,
        // including in other locales, must keep these ranges over the right words, and text
        // shorter than 26 characters makes setSpan throw.
        ss.setSpan(login, 0, 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(signUp, 11, 26, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvNavigate.text = ss
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpans.
        binding.tvNavigate.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Chooses the Html.fromHtml overload by API level. FROM_HTML_MODE_LEGACY keeps the pre-24
     * block spacing, and the suppression covers the deprecated one-argument call.
     */
    private fun fromHtml(html: String): Spanned {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
        } else {
            Html.fromHtml(html)
        }
    }
}
