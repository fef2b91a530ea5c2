/*
 * A withdrawal form that sends the wallet balance to a bank account. onCreate builds the loading
 * and bank-picker dialogs, asks the view model for the bank list, and observes two LiveData
 * streams: one fills the picker and one reports the withdrawal result. The button checks that the
 * fields are filled and that the amount is in range before it builds the request. Both observers
 * show the same non-cancelable loading dialog on Loading and dismiss it on Success or Failure.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.WalletBanksAdapter
import com.dorrelin.android.v2.databinding.ActivityRedeemWalletBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.listeners.WalletBanksListener
import com.dorrelin.android.v2.models.redeemwallet.RedeemWalletRequestModel
import com.dorrelin.android.v2.models.redeemwallet.walletbank.WalletBanksList
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.RedeemWalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class RedeemWalletActivity : Hilt_RedeemWalletActivity(), WalletBanksListener {
    /**
     * Created by DataBindingUtil.setContentView in onCreate, so views are reachable only after
     * that call.
     */
    private lateinit var binding: ActivityRedeemWalletBinding

    /**
     * Hilt fills this during super.onCreate, so onCreate reads preferences only after that call.
     */
    @Inject
    lateinit var appPreferences: AppPreferences
    private val walletViewModel: RedeemWalletViewModel by viewModels()
    /**
     * amount is the withdrawable balance from the launching intent. userID goes into the request
     * body, and currency goes into the minimum-amount message.
     */
    var amount: String? = null
    var userID: String? = null
    var currency: String? = null
    private lateinit var banksDialog: Dialog
    /**
     * Loading dialog shared by both observers, so it must be built before either observer is
     * registered.
     */
    private lateinit var mAlertDialog: Dialog
    private lateinit var walletBanksAdapter: WalletBanksAdapter
    /**
     * Set only by onBankClick; while it is null or empty, validateFields fails.
     */
    private var selectedBankID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_wallet)
        amount = intent?.extras?.getString("amount")
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        currency = appPreferences.getString(AppPreferences.Key.CURRENCY, null)

        // The adapter must exist before setUpBanksDialog attaches it to the dialog's RecyclerView.
        walletBanksAdapter = WalletBanksAdapter(this)
        // Runs before the request and the observers, because their Loading branches call show on
        // this lateinit dialog.
        setupLoadingDialog()
        setUpBanksDialog()
        requestWalletBanks()
        observeWalletBanks()
        observeRedeemWallet()
        binding.toolbar.btnBack.show()
        binding.toolbar.btnBack.setOnClickListener { finish() }
        // The bank field opens the picker instead of taking typed text.
        binding.etBankName.setOnClickListener { banksDialog.show() }
        binding.requestWithdrawalBtn.setOnClickListener {
            if (validateFields()) {
                // Non-empty amount text is guaranteed by validateFields, so the 0.0 fallback only
                // applies to null or non-numeric text. The minimum is 100 in the user's currency: "99.5" is
                // rejected, "100" passes.
                if ((binding.etAmount.text?.toString()?.toDoubleOrNull() ?: 0.0) < 100) {
                    showError(String.format(Locale.getDefault(), getString(R.string.min_100_aed_req), currency))
                } else if ((binding.etAmount.text?.toString()?.toDoubleOrNull() ?: 0.0) > amount?.toDouble()!!) {
                    showError(
                        getString(R.string.requested_amount_is_greater_msg)
                    )
                } else {
                    requestWithdrawal()
                }
            } else {
                // Any empty field or an unchosen bank lands here, before the amount is parsed.
                showError(getString(R.string.all_fields_are_required))
            }
        }
    }


    private fun requestWithdrawal() {
        // The text fields are sent as typed, amount included as a string; the bank is sent by its
        // id.
        val body = RedeemWalletRequestModel(
            accountNumber = binding.etAccNumber.text.toString(),
            amount = binding.etAmount.text.toString(),
            bankID = selectedBankID,
            iban = binding.etIBAN.text.toString(),
            payeeName = binding.etPayeeName.text.toString(),
            swift = binding.etSwiftCode.text.toString(),
            userID = userID
        )
        // The result comes back through walletRedeemResponse, handled in observeRedeemWallet.
        walletViewModel.walletRedeemRequest(body)

    }

    /**
     * Text that is only whitespace counts as filled; only null or zero-length text fails.
     */
    private fun validateFields() = !(binding.etPayeeName.text.isNullOrEmpty() || binding.etAccNumber.text.isNullOrEmpty() || binding.etIBAN.text.isNullOrEmpty() || binding.etSwiftCode.text.isNullOrEmpty() || selectedBankID.isNullOrEmpty() || binding.etAmount.text.isNullOrEmpty())
    private fun showError(message: String) {
        // The OK callback is empty, so the dialog just closes and the form stays editable.
        showAlertDialog(
            getString(R.string.alert),
            message,
            object : OkayClickListener {
                override fun onOkayClicked() {
                }
            })
    }


    private fun requestWalletBanks() {
        walletViewModel.walletBanksRequest()
    }

    private fun observeWalletBanks() {
        // Success with a status that does not convert to true shows a generic toast and leaves the
        // list unchanged.
        walletViewModel.walletBanksResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    // Kotlin's String.toBoolean gives true only for "true", in any case, so any
                    // other status takes the toast branch.
                    if (it.value.status.toBoolean()) {
                        walletBanksAdapter.submitList(it.value.banks)
                    } else toast(getString(R.string.someting_went_wrong))
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                Resource.Loading -> mAlertDialog.show()
                else -> {
                }
            }
        }
    }

    private fun observeRedeemWallet() {
        // A confirmed redemption closes the activity once OK is tapped; a refusal keeps the form
        // open.
        walletViewModel.walletRedeemResponse.observe(this) { it ->
            when (it) {
                is Resource.Success -> {
                    mAlertDialog.dismiss()
                    if (it.value.status.toBoolean()) {
                        // If the success response has no message, no dialog appears and the
                        // activity is not finished.
                        it.value.message?.let { msg ->
                            showAlertDialog(
                                getString(R.string.alert), msg, object : OkayClickListener {
                                    override fun onOkayClicked() {
                                        finish()
                                    }
                                })
                        }
                    } else {
                        // A refused request shows the server message with an empty OK action, so
                        // the user can correct and resubmit.
                        it.value.message?.let { msg ->
                            showAlertDialog(
                                getString(R.string.alert), msg, object : OkayClickListener {
                                    override fun onOkayClicked() {
                                    }
                                })
                        }
                    }
                }

                is Resource.Failure -> {
                    mAlertDialog.dismiss()
                    handleApiErrorWithToast(it)
                }

                Resource.Loading -> mAlertDialog.show()
                else -> {
                }
            }
        }
    }

    private fun setUpBanksDialog() {
        // Inside run, this is the inflated view, so findViewById searches the dialog layout rather
        // than the activity.
        banksDialog = LayoutInflater.from(this).inflate(R.layout.banks_dialog_layout, null)
            .run {
                val rvBanks = findViewById<RecyclerView>(R.id.rvBanks)
                rvBanks.adapter = walletBanksAdapter
                AlertDialog.Builder(this@RedeemWalletActivity)
                    .setView(this)
                    .create()
            }
        // The transparent window background lets the layout's own background shape show.
        banksDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupLoadingDialog() {
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
        // setCancelable(false) stops back presses and outside taps from closing it while a request
        // is running.
        mAlertDialog = AlertDialog.Builder(this).setCancelable(false).setView(mDialogView)
            .create()
        mDialogView.findViewById<ImageView>(R.id.loadingGif).loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onBankClick(position: Int, item: WalletBanksList) {
        // A bank with a null id leaves selectedBankID null, so submitting then reports that all
        // fields are required.
        selectedBankID = item.id?.toString()
        binding.etBankName.setText(item.name)
        // Closing the picker here means one tap both chooses a bank and returns to the form.
        banksDialog.dismiss()
    }

    override fun onDestroy() {
        // The companion value outlives any single activity, so it is cleared when the activity is
        // destroyed.
        bankCardIndex = null
        super.onDestroy()
    }

    companion object {
        var bankCardIndex: Int? = null

    }
}
