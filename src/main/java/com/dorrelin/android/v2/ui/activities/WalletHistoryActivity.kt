/*
 * Shows a user's wallet in two tabs: a transactions list and a redeem-history list. Both are
 * filled from RedeemWalletViewModel LiveData, and the view model is also where the requests go.
 * onCreate reads the user ID, currency, locale, country and the "amount" extra, builds both
 * adapters, and wires the withdrawal button, which opens RedeemWalletActivity only above a minimum
 * amount. Each onResume rebuilds the loading dialog, re-registers both observers and rebuilds the
 * tabs. Rebuilding the tabs sends the first transactions request at once. Each request posts
 * Loading, then Success or Failure, and the observers use these to toggle the shared loading
 * dialog, the two lists, the empty-state panel and the no-internet panel.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.WalletHistoryAdapter
import com.dorrelin.android.v2.adapters.WalletTransactionAdapter
import com.dorrelin.android.v2.databinding.ActivityWalletHistoryBinding
import com.dorrelin.android.v2.listeners.OkayClickListener
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.RequestWithUserIDOnly
import com.dorrelin.android.v2.utils.handleApiError
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.loadLoadingGif
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.showAlertDialog
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.RedeemWalletViewModel
import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt generates the Hilt_WalletHistoryActivity superclass, which injects the fields, so
 * appPreferences can be read only after super.onCreate has run.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WalletHistoryActivity : Hilt_WalletHistoryActivity(), OkayClickListener {
    private lateinit var binding: ActivityWalletHistoryBinding
    private lateinit var walletHistoryAdapter: WalletHistoryAdapter
    private lateinit var walletTransactionsAdapter: WalletTransactionAdapter

    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * These are read once in onCreate and never refreshed; a null userID makes both request
     * methods send nothing.
     */
    var currency: String? = null
    var amount: String? = null
    var userID: String? = null
    private val walletViewModel: RedeemWalletViewModel by viewModels()
    /**
     * Replaced on every resume by setupLoadingDialog and shared by both observers, so it must
     * exist before any observer can receive a value.
     */
    private lateinit var mAlertDialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_history)
        walletTransactionsAdapter = WalletTransactionAdapter(this, appPreferences)
        val language =
            appPreferences.getString(AppPreferences.Key.LOCALE, LocaleAwareCompatActivity.LOCALE_EN)!!
        val country =
            appPreferences.getString(AppPreferences.Key.COUNTRY, LocaleAwareCompatActivity.COUNTRY_UAE)!!
        // The history adapter receives the stored language and country, while the transactions
        // adapter receives the preferences object itself.
        walletHistoryAdapter = WalletHistoryAdapter(this, language, country)
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, null)
        currency = appPreferences.getString(AppPreferences.Key.CURRENCY, null)
        // This is the only source of amount; it is passed on unchanged to RedeemWalletActivity.
        amount = intent.extras?.getString("amount")
        with(binding.itemToolbarLayout) {
            tvTitle.text = getString(R.string.wallet_withdrawal)
            btnBack.show()
            tvTitle.show()
            toolbarLogo.hide()
        }
        binding.itemToolbarLayout.btnBack.setOnClickListener { finish() }
        binding.requestWithdrawalBtn.setOnClickListener {
            // The amount string must parse to more than 100.00: "150" opens RedeemWalletActivity,
            // while "100", an empty string and a missing extra all show the minimum-amount dialog.
            if (!amount.isNullOrEmpty()) {
                if (amount!!.toDouble() > 100.00) {
                    val intent = Intent(this, RedeemWalletActivity::class.java)
                    intent.putExtra("amount", amount)
                    startActivityForResult(intent, -1)
                } else {
                    showLessAmountDialog()
                }
            } else {
                showLessAmountDialog()
            }
        }
    }


    /**
     * This runs on every resume, so existing listeners and tabs are cleared first; otherwise each
     * resume would add two more tabs and another listener.
     */
    private fun setupTabLayout() {
        binding.tabLay.clearOnTabSelectedListeners()
        binding.tabLay.removeAllTabs()
        val tabs = listOf(
            getString(R.string.transactions),
            getString(R.string.redeem_wallet)
        )
        // TabLayout selects the first tab added, and that happens before the listener below is
        // attached, so onTabSelected never fires for it; index 0 therefore requests its data and
        // paints itself selected here.
        tabs.forEachIndexed { index, title ->
            val tab = binding.tabLay.newTab()
            binding.tabLay.addTab(tab)
            // The view is inflated without attaching because it is handed to the tab as its custom
            // view further down.
            val tabView = LayoutInflater.from(this).inflate(R.layout.wallet_tabs_layout,binding.tabLay, false)
            tabView.findViewById<TextView>(R.id.tabTitle).text = title
            if (index == 0) {
                requestWalletTransaction()
                selectTab(tabView.findViewById(R.id.tabsRoot))
                binding.rvWalletTransactions.show()
                binding.rvHistory.hide()
            } else {
                unselectTab(tabView.findViewById(R.id.tabsRoot))
            }

            tab.customView = tabView
        }
        // Selecting a tab repaints it and requests that tab's data. Reselecting only requests the
        // data again, and unselecting only repaints the tab grey.
        binding.tabLay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectedTabView = tab?.customView?.findViewById<ConstraintLayout>(R.id.tabsRoot)
                selectTab(selectedTabView)
                when (tab?.position) {
                    0 -> {
                        requestWalletTransaction()
                    }
                    1 -> {
                        requestWalletHistory()
                    }
                }
                tab?.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val unselectedTabView =
                    tab?.customView?.findViewById<ConstraintLayout>(R.id.tabsRoot)
                unselectTab(unselectedTabView)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        requestWalletTransaction()
                    }
                    1 -> {
                        requestWalletHistory()
                    }
                }
            }
        })
    }

    /**
     * The two backgrounds are the only visual difference between selected and unselected tabs;
     * both methods ignore a null view.
     */
    private fun unselectTab(tabView: ConstraintLayout?) {
        tabView?.setBackgroundResource(R.drawable.background_borderless_dark_grey_square)
    }

    private fun selectTab(tabView: ConstraintLayout?) {
        tabView?.setBackgroundResource(R.drawable.background_borderless_square)
    }

    /**
     * LiveData delivers its latest value as soon as an observer is added to a started lifecycle,
     * so the loading dialog is built before the observers, and the tabs, whose setup sends a
     * request, come last.
     */
    override fun onResume() {
        hideToolBarExtraIcons()
        setupLoadingDialog()
        setupRecyclerView()
        // This runs on every resume, so earlier observers bound to this activity are removed
        // before new ones are added.
        walletViewModel.walletHistoryResponse.removeObservers(this)
        walletViewModel.walletTransactionsResponse.removeObservers(this)
        observeWalletHistory()
        observeWalletTransactions()
        setupTabLayout()
        super.onResume()
    }

    private fun showLessAmountDialog() {
        // The currency read in onCreate fills the placeholder in the minimum-amount message.
        showAlertDialog(
            getString(R.string.alert),
            String.format(Locale.getDefault(),getString(R.string.min_100_aed_req), currency),
            this
        )
    }

    private fun setupRecyclerView() {
        binding.rvHistory.adapter = walletHistoryAdapter
        binding.rvWalletTransactions.adapter = walletTransactionsAdapter
    }

    /**
     * This sends the same request type as requestWalletTransaction; the history request carries
     * "0" as its second value and the transactions request carries "1".
     */
    private fun requestWalletHistory() {
        userID?.let {
            walletViewModel.walletHistoryRequest(
                RequestWithUserIDOnly(
                    it,
                    "0"
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeWalletHistory() {
        // Success shows this list and clears the no-internet panel. Loading hides the transactions
        // list and blocks the screen with the dialog. Failure keeps this list visible and shows
        // the no-internet panel.
        walletViewModel.walletHistoryResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    binding.rvHistory.show()
                    mAlertDialog.dismiss()
                    binding.noInternet.emptyStateRootView.hide()
                    binding.noInternet.root.hide()
                    // Status counts as success only when it reads "true", ignoring case; any other
                    // value goes to the message branch.
                    if (it.value.status.toBoolean()) {
                        val historyList = it.value.history
                        walletHistoryAdapter.submitList(historyList)
                        // The whole list is redrawn after every submit, which is why the lint
                        // warning is suppressed.
                        walletHistoryAdapter.notifyDataSetChanged()
                         // The empty-state panel is shared with the transactions tab, so each
                         // successful response decides its visibility afresh. A null list and an
                         // empty list are handled alike.
                         if(historyList==null || historyList.isEmpty()){
                             binding.emptyState.emptyStateRootView.show()
                             binding.emptyState.root.show()
                             binding.emptyState.tvMessage.text =
                                 getString(R.string.no_data_found_message)
                                  }
                         else{
                             binding.emptyState.emptyStateRootView.hide()
                             binding.emptyState.root.hide()
                         }

                    } else {
                        // Unlike the transactions observer, a failed status with no message shows
                        // nothing here.
                        val message = it.value.message
                        if (message != null)
                            toast(message)
                    }
                }
                // Hiding the other tab's list means that after a switch, only the list just loaded
                // is shown once Success arrives.
                Resource.Loading -> {
                    binding.rvWalletTransactions.hide()
                    mAlertDialog.show()
                }
                is Resource.Failure -> {
                    binding.rvHistory.show()
                    mAlertDialog.dismiss()
                    // The no-internet text is set first; handleApiError then receives the panel's
                    // image, message, retry button and title to adjust for this failure.
                    with(binding.noInternet) {
                        emptyStateRootView.show()
                        tvEmptyCart.text = getString(R.string.no_internet_message)
                        binding.noInternet.root.show()
                    }
                    handleApiError(
                        it,
                        binding.noInternet.imgEmptyState,
                        binding.noInternet.tvMessage,
                        binding.noInternet.btnRetry,
                        binding.noInternet.tvEmptyCart
                    )
                }
            }
        }
    }


    private fun requestWalletTransaction() {
        userID?.let {
            walletViewModel.walletTransactionRequest(
                RequestWithUserIDOnly(
                    it,
                    "1"
                )
            )
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeWalletTransactions() {
        // This mirrors observeWalletHistory with the list roles swapped: it shows the transactions
        // list and hides the history list while loading.
        walletViewModel.walletTransactionsResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    binding.rvWalletTransactions.show()
                    mAlertDialog.dismiss()
                    binding.noInternet.emptyStateRootView.hide()
                    binding.noInternet.root.hide()
                    if (it.value.status.toBoolean()) {
                        val historyList = it.value.history
                        walletTransactionsAdapter.submitList(historyList)
                        walletTransactionsAdapter.notifyDataSetChanged()
                        if(historyList==null || historyList.isEmpty()){
                            binding.emptyState.emptyStateRootView.show()
                            binding.emptyState.root.show()
                            binding.emptyState.tvMessage.text =
                                getString(R.string.no_data_found_message)
                            }
                        else{
                            binding.emptyState.emptyStateRootView.hide()
                            binding.emptyState.root.hide()
                        }

                    } else {
                        val message = it.value.message
                        // A failed status with no message falls back to the generic error string.
                        if (message != null)
                            toast(message)
                        else{
                            val msg = getString(R.string.someting_went_wrong)
                            toast(msg)
                        }
                    }
                }
                Resource.Loading -> {
                    binding.rvHistory.hide()
                    mAlertDialog.show()
                }
                is Resource.Failure -> {
                    // The dialog is dismissed before the panel is shown, so a failed request never
                    // leaves the blocking loader on screen.
                    mAlertDialog.dismiss()
                    binding.rvWalletTransactions.show()
                    with(binding.noInternet) {
                        emptyStateRootView.show()
                        tvEmptyCart.text = getString(R.string.no_internet_message)
                        binding.noInternet.root.show()
                    }
                    handleApiError(
                        it,
                        binding.noInternet.imgEmptyState,
                        binding.noInternet.tvMessage,
                        binding.noInternet.btnRetry,
                        binding.noInternet.tvEmptyCart
                    )
                }
            }
        }
    }


    /**
     * The dialog cannot be cancelled and its window is made transparent, so only the loading
     * animation shows while a request runs.
     */
    private fun setupLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.loading_dialog, null)
        with(builder) {
            setCancelable(false)
            setView(dialogView)
        }

        // An older dialog from an earlier resume is dismissed before being replaced, so it is not
        // left showing with no reference to it.
        if (::mAlertDialog.isInitialized) mAlertDialog.dismiss()
        mAlertDialog = builder.create()
        val loaderGif = dialogView.findViewById<ImageView>(R.id.loadingGif)
        loaderGif.loadLoadingGif()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * The shared toolbar layout carries icons this screen does not use, so they are hidden on
     * every resume.
     */
    private fun hideToolBarExtraIcons() {
        binding.itemToolbarLayout.imgOrientation.hide()
        binding.itemToolbarLayout.btnFavourite.hide()
        binding.itemToolbarLayout.btnShare.hide()
        binding.itemToolbarLayout.btnSearch.hide()
    }

    override fun onOkayClicked() {

    }

}
