/*
 * Collects new card details, formats and checks them as the user types, and starts a payment
 * through NewCardViewModel. Arguments read in onCreate supply the payment method and tenure, and
 * onViewCreated wires listeners and state observers in that order. saveAndPay picks the Oman Net
 * or regular card call by detected card type. Responses arrive through view model flows or a web
 * view fragment result, and each one navigates to an OTP, 3-D Secure, success, pending or fail
 * screen. The field `current` is shared with afterTextChanged so that the formatted text written
 * back into the field is not handled twice.
 */
package com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.databinding.ObremexSdkFragmentNewCardBinding
import com.obremex.obremex_sdk.domain.model.CreditCard
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.ui.base.header.HeaderFragment
import com.obremex.obremex_sdk.ui.utils.*
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One instance serves as the focus listener for all four inputs, the text watcher for the card
 * number only, and the binding handler whose saveAndPay runs the payment.
 */
internal class NewCardFragment : HeaderFragment<NewCardViewModel, ObremexSdkFragmentNewCardBinding>(),
    NewCardHandler, View.OnFocusChangeListener,
    TextWatcher {

    /**
     * Stays null when arguments are missing or lack "payment_method"; saveAndPay dereferences it
     * with !!.
     */
    private var paymentMethod: PaymentMethod? = null
    private var tenure: Int = -1 // -1 when no tenure is passed
    /**
     * Last spaced card number written into the field, such as "4111 1111", compared in
     * afterTextChanged to skip the callback its own replace triggers.
     */
    private var current = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val newCardViewModel: NewCardViewModel by viewModel()
        // Assigned before super.onCreate so the field is already set when the base class's
        // onCreate runs.
        viewModel = newCardViewModel
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey("payment_method")) {
                paymentMethod = bundle.getParcelable("payment_method")
                // Read only when a payment method is present, and passed unchanged to both pay
                // calls.
                tenure = bundle.getInt("tenureKey", -1) // Retrieve tenure, default to -1 if not found
            } else {
                requiredDataNotFound(this, navController)
            }
        } ?: requiredDataNotFound(this, navController)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.obremex_sdk_fragment_new_card, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        binding.newCardViewModel = viewModel
        // The checkbox shows only when saving is offered and not forced. With saveCardByDefault
        // true, the box is hidden but checked and the force-save text shows, so saveAndPay passes
        // true.
        binding.newCardCbSaveCard.isVisible = ThemeManager.showSaveCard && ThemeManager.saveCardByDefault.not()
        binding.newCardCbSaveCard.isChecked = ThemeManager.showSaveCard || ThemeManager.saveCardByDefault
        binding.newCardTvForceSaveText.isVisible = ThemeManager.saveCardByDefault
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        initViews()
        attachListeners()
        observeState()
        binding.cardHolderName.editText.setupAlphabeticFilter()
        // The web view reports its result as a JSON string under "urlKey"; a null string is
        // ignored.
        setFragmentResultListener("WebViewResultRequestKey") { _, bundle ->
            val resultUrl: String? = bundle.getString("urlKey")
            resultUrl?.let { urlKey ->
                val isSuccess = JSONObject(urlKey).get("success").toString()
                if (isSuccess == "true") {
                    val isSuccessObject = JSONObject(urlKey)

                    val amountCents: Int
                    if (isSuccessObject.has("amount_cents")) {
                        amountCents = isSuccessObject.getInt("amount_cents")
                    }else{
                        // Falls back to the view model's amount when the JSON carries no
                        // "amount_cents".
                        amountCents = viewModel.amount
                    }

                    val navigation = NewCardFragmentDirections.navigationOpenSuccessFromNewCard(
                        paidAmount = amountCents, payResponse = urlKey
                    )
                    navController.navigate(navigation)
                } else {
                    val data = Bundle()
                    // "data.message" is looked up as one flat key whose name contains a dot, not
                    // as a nested path.
                    val errorText = JSONObject(urlKey).getString("data.message")
                    data.putString("errorText", errorText)
                    navController.navigate(R.id.navigation_open_fail_from_new_card, data)
                }
            }
        }
    }

    private fun initViews() {
        binding.cardNumber.cardLogo.setImageResource(R.drawable.obremex_sdk_ic_payment_card_no_bg)
        binding.cardNumber.editText.gravity = Gravity.CENTER_VERTICAL
        binding.newCardEtExpiry.editText.gravity = Gravity.CENTER_VERTICAL
        binding.cvv.editText.gravity = Gravity.CENTER_VERTICAL
        binding.cardHolderName.editText.gravity = Gravity.CENTER_VERTICAL
        // cvv length will be set dynamically
    }

    private fun observeState() {
        // Each collector below runs in its own coroutine from launchCoroutine, so the flows are
        // observed independently.
        observeLoadingState(this, viewModel.loading)
        launchCoroutine(this) {
            viewModel.error.collect { errorText ->
                if (errorText != null) {
                    val data = Bundle()
                    data.putString("errorText", errorText)
                    navController.navigate(R.id.navigation_open_fragment_fail, data)
                }
            }
        }

        launchCoroutine(this) {
            // The Oman Net flow goes to OTP entry and carries the payment id and the same payment
            // method.
            viewModel.payOmanNetResponse.collect { response ->
                if (response != null) {
                    val data = Bundle()
                    data.putString("payment_id", response.paymentId)
                    data.putParcelable("payment_method", paymentMethod)
                    navController.navigate(R.id.navigation_open_otp_from_new_card, data)
                }
            }
        }

        launchCoroutine(this) {
            viewModel.payCardResponse.collect { response ->
                if (response != null) {
                    // Order matters: a 3-D Secure response is handled first even if other flags
                    // are set, then success, then pending, and anything else counts as failure.
                    when {
                        response.is3dSecure -> navController.navigate(
                            R.id.navigation_open_three_d_secure_from_new_card,
                            Bundle().apply {
                                putString("three_d_url_key", response.redirectionUrl)
                                putParcelable("payment_method", paymentMethod)
                                // transactionId is required to be non-null whenever is3dSecure is
                                // true.
                                putInt("transaction_id", response.transactionId!!)
                            }
                        )

                        response.success -> navController.navigate(R.id.navigation_open_success_from_new_card)

                        response.pending -> navController.navigate(R.id.navigation_open_pending_from_new_card,
                            Bundle().apply {
                                putString("pendingText",
                                    response.dataMessage ?: getString(R.string.obremex_sdk_pending_text_message)
                                )
                            }
                        )

                        else -> navController.navigate(R.id.navigation_open_fail_from_new_card,
                            Bundle().apply {
                                putString("errorText", response.dataMessage)
                            }
                        )
                    }
                    // Cleared after navigating so the non-null check skips this response on a
                    // later collection.
                    viewModel.clearCardResponse()
                }
            }
        }

        launchCoroutine(this) {
            // The flow emits the four field values together; the button is enabled only when all
            // four checks pass. cvv is matched against the length set in afterTextChanged, 4 for
            // American Express and 3 otherwise.
            viewModel.validationFlow.collect { (cardNumber, cardHolderName, cvv, expiryDate) ->
                val isFormValid = viewModel.validateCardNumber(cardNumber) &&
                        cardHolderName.isNotEmpty() &&
                        cvv.length == binding.cvv.length && // Check against the dynamic length
                        viewModel.validateExpiry(expiryDate)
                binding.btnProceedPayment.isEnabled = isFormValid
            }
        }
    }

    override fun saveAndPay() {
        // Spaces added by afterTextChanged are removed so card type detection sees digits only.
        val rawCardNumber = binding.cardNumber.editText.text.toString().replace(
            nonDigits, ""
        ) // Get raw number for check

        val cardType = viewModel.getCardType(rawCardNumber)

        // Oman Net cards pay with the method's optionalKey; all other types use key.
        if (cardType == CreditCard.OMAN_NET) {
            viewModel.payOmanNetCard(paymentMethod!!.optionalKey,tenure, binding.newCardCbSaveCard.isChecked)
        } else {
            viewModel.payCard(paymentMethod!!.key,tenure, binding.newCardCbSaveCard.isChecked)
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Errors are shown only when a field loses focus. The "invalid" and "empty" messages are
        // exclusive because each invalid check also requires non-empty text.
        if (!hasFocus) {
            val et = v as EditText
            when (et) {
                binding.cardNumber.editText -> {
                    val rawNumber = et.text.toString().replace(nonDigits, "")
                    binding.cardNumberError.isVisible = !viewModel.validateCardNumber(rawNumber) && rawNumber.isNotEmpty()
                    binding.cardNumberTextEmptyError.isVisible = rawNumber.isEmpty()

                    // Leaving the card number re-checks a filled cvv, since the card type may have
                    // changed the required cvv length.
                    if (binding.cvv.editText.text.isNotEmpty()) {
                        // Here a cvv of the wrong length in either direction is flagged; the cvv
                        // branch below flags only a cvv that is too short.
                        binding.cvvError.isVisible = binding.cvv.editText.text.toString().length != binding.cvv.length!! && rawNumber.isNotEmpty()
                        binding.cvvTextEmptyError.isVisible = binding.cvv.editText.text.isEmpty()
                    }
                }

                binding.cardHolderName.editText -> {
                    binding.cardHolderNameError.isVisible = et.text.isEmpty()
                }

                binding.newCardEtExpiry.editText -> {
                    binding.newCardEtExpiryError.isVisible =
                        !viewModel.validateExpiry(et.text.toString()) && et.text.isNotEmpty()
                    binding.newCardEtExpiryTextEmptyError.isVisible = et.text.isEmpty()
                }

                binding.cvv.editText -> {
                    binding.cvvError.isVisible = et.text.toString().length < binding.cvv.length!! && et.text.isNotEmpty()
                    binding.cvvTextEmptyError.isVisible = et.text.toString().isEmpty()
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work; these two are required by TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The replace below fires this callback again with text equal to current, and this return
        // stops the recursion.
        if (s.toString() == current) return
        val userInput = s.toString().replace(nonDigits, "")

        // Limit to 16 characters (A typical card number limit)
        val limitedInput = if (userInput.length > 16) {
            // Extra digits are dropped; for example, a pasted 19-digit number keeps its first 16.
            userInput.substring(0, 16)
        } else {
            userInput
        }

        // "4111111111111111" becomes "4111 1111 1111 1111", which is 16 digits plus 3 spaces.
        current = limitedInput.chunked(4).joinToString(" ")

        // Removes input filters on the Editable so the replace inserts the spaced text unchanged.
        s.filters = arrayOf()
        s.replace(0, s.length, current, 0, current.length)

        // Update the ViewModel with the raw number
        viewModel.cardNumber.value = limitedInput

        val cardType = viewModel.getCardType(limitedInput)

        // Dynamically set CVV length based on card type
        binding.cvv.length = if (cardType == CreditCard.AMERICAN_EXPRESS) 4 else 3

        // Unknown or partial numbers show the generic card icon.
        val cardLogoRes = when (cardType) {
                CreditCard.VISA -> R.drawable.obremex_sdk_ic_visa
                CreditCard.MASTERCARD -> R.drawable.obremex_sdk_ic_mastercard
                CreditCard.AMERICAN_EXPRESS -> R.drawable.obremex_sdk_ic_american_express
                CreditCard.MEEZA -> R.drawable.obremex_sdk_ic_meeza
                CreditCard.JCB -> R.drawable.obremex_sdk_ic_jcb
                CreditCard.MAESTRO -> R.drawable.obremex_sdk_ic_maestro_card
                CreditCard.OMAN_NET-> R.drawable.obremex_sdk_omannet
                else -> R.drawable.obremex_sdk_ic_payment_card_no_bg
            }

        binding.cardNumber.cardLogo.setImageResource(cardLogoRes)
    }

    /**
     * Runs the same checks as onFocusChange when the keyboard's Next or Done is pressed. Invalid
     * flags here lack the non-empty condition, so an empty field can show both the invalid and
     * empty errors.
     */
    private fun setOnNextOrDoneActionListener(editText: EditText) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                when (editText) {
                    binding.cardNumber.editText -> {
                        binding.cardNumberError.isVisible = !viewModel.validateCardNumber(editText.text.toString().replace(nonDigits, ""))
                        binding.cardNumberTextEmptyError.isVisible = editText.text.isEmpty()
                        if (binding.cvv.editText.text.isNotEmpty()) {
                            binding.cvvError.isVisible = binding.cvv.editText.text.toString().length != binding.cvv.length!!
                            binding.cvvTextEmptyError.isVisible = binding.cvv.editText.text.isEmpty()
                        }
                    }

                    binding.cardHolderName.editText -> {
                        binding.cardHolderNameError.isVisible = editText.text.isEmpty()

                    }

                    binding.newCardEtExpiry.editText -> {
                        binding.newCardEtExpiryError.isVisible = !viewModel.validateExpiry(editText.text.toString())
                        binding.newCardEtExpiryTextEmptyError.isVisible = editText.text.isEmpty()

                    }

                    binding.cvv.editText -> {
                        binding.cvvError.isVisible = editText.text.toString().length < binding.cvv.length!!
                        binding.cvvTextEmptyError.isVisible = editText.text.toString().isEmpty()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the keyboard's default next or done
            // behavior still runs.
            false
        }
    }

    private fun attachListeners() {
        // Expiry formatting is handled by its own watcher; only the card number uses this
        // fragment's afterTextChanged.
        binding.newCardEtExpiry.editText.addTextChangedListener(
            CardExpiryDateTextWatcher(binding.newCardEtExpiry.editText)
        )

        binding.cardNumber.editText.onFocusChangeListener = this
        binding.cardNumber.editText.addTextChangedListener(this)
        binding.cardHolderName.editText.onFocusChangeListener = this
        binding.newCardEtExpiry.editText.onFocusChangeListener = this
        binding.cvv.editText.onFocusChangeListener = this

        setOnNextOrDoneActionListener(binding.cardNumber.editText)
        setOnNextOrDoneActionListener(binding.cardHolderName.editText)
        setOnNextOrDoneActionListener(binding.newCardEtExpiry.editText)
        setOnNextOrDoneActionListener(binding.cvv.editText)
    }

    companion object {
        /**
         * Matches any single non-digit character; used to strip spaces and other characters from
         * card numbers.
         */
        val nonDigits = "[^\\d]".toRegex()
    }
}
