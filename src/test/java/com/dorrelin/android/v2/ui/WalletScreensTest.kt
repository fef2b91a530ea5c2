package com.dorrelin.android.v2.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.dorrelin.android.v2.adapters.WalletBanksAdapter
import com.dorrelin.android.v2.adapters.WalletTransactionAdapter
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.WalletTransactionsHistory
import com.dorrelin.android.v2.models.redeemwallet.wallettransaction.order.TransactionHistoryOrder
import com.dorrelin.android.v2.utils.extensions.getCurrency
import com.dorrelin.android.v2.ui.activities.RedeemWalletActivity
import com.dorrelin.android.v2.ui.activities.WalletHistoryActivity
import org.robolectric.shadows.ShadowDialog
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.alertText
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class WalletScreensTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    private fun redeem() = Robolectric.buildActivity(RedeemWalletActivity::class.java,
        Intent().putExtra("amount", "${ViewAppRun.demo.wallet}")).setup().get()

    /** Picks the first bank, fills the form with the given amount and asks for the withdrawal. */
    private fun withdraw(amount: String) = redeem().also { a ->
        a.findViewById<android.view.View>(R.id.etBankName).performClick()
        // Tapping the bank-name field opens the picker, so the latest dialog is the picker; its
        // adapter starts empty until the shop's bank list arrives.
        val banks = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBanks).adapter as WalletBanksAdapter
        // Waits for the first bank, then selects it as a tap on row 0 would.
        a.onBankClick(0, waitFor { banks.currentList.firstOrNull() })
        // Fills all five fields, so only the amount decides how validation goes.
        mapOf(R.id.etPayeeName to "Demo User", R.id.etAccNumber to "12345", R.id.etIBAN to "AE070331234567890123456",
            R.id.etSwiftCode to "EBILAEAD", R.id.etAmount to amount).forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        a.findViewById<android.view.View>(R.id.requestWithdrawalBtn).performClick()
    }

    @Test
    fun historyListsTheUsersWalletTransactions() {
        val a = Robolectric.buildActivity(WalletHistoryActivity::class.java, Intent().putExtra("amount", "500")).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvWalletTransactions)
        // `takeIf { it > 0 }` keeps waitFor looping while the list is still empty; the row count
        // must match the demo user's transactions.
        assertEquals(ViewAppRun.demo.tx.size, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun redeemWithEmptyFieldsShowsTheAppsAlert() {
        val a = redeem()
        a.findViewById<android.view.View>(R.id.requestWithdrawalBtn).performClick()
        // With no field filled, the app shows its own alert with the all-fields-required text.
        assertEquals(a.getString(R.string.all_fields_are_required), alertText())
    }

    @Test
    fun redeemSendsTheWithdrawalToTheShop() {
        // Read from the shop's record, so the later check sees what the server debited and not
        // what the screen shows.
        val before = ViewAppRun.demo.wallet
        val a = withdraw("150")
        assertEquals("Your withdrawal request has been submitted.", alertText())
        // A 150 withdrawal lowers the stored wallet by exactly 150; the 0.001 tolerance absorbs
        // double rounding.
        assertEquals(before - 150, ViewAppRun.demo.wallet, 0.001)
    }

    @Test
    fun anOrdersTransactionWithoutCurrencyShowsTheAppsCurrency() {
        val a = Robolectric.buildActivity(WalletHistoryActivity::class.java, Intent().putExtra("amount", "500")).setup().get()
        val adapter = WalletTransactionAdapter(a, AppPreferences(a))
        // The first order names "KWD"; the second order has no currency.
        adapter.submitList(listOf(WalletTransactionsHistory(transactionId = 1, credit = 10.0, order = TransactionHistoryOrder("7", "KW", "KWD")),
            WalletTransactionsHistory(transactionId = 2, credit = 20.0, order = TransactionHistoryOrder("8", "AE"))))
        val row = adapter.onCreateViewHolder(a.findViewById(R.id.rvWalletTransactions), 0)
        // One holder is bound twice, so a currency left behind from row 0 would show in row 1.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // Expected: the app's currency, a space, then the credit with two decimals, so 20.0 gives
        // "20.00".
        assertEquals("${getCurrency(AppPreferences(a), a)} 20.00", row.itemBinding.tvCredit.text.toString())
    }

    @Test
    fun redeemWithAnAmountThatIsNoNumberAsksForTheMinimum() {
        // "." gets past the empty-field check but is no number, so the minimum-amount alert shows,
        // formatted with the activity's currency.
        val a = withdraw(".")
        assertEquals(String.format(java.util.Locale.getDefault(), a.getString(R.string.min_100_aed_req), a.currency), alertText())
    }
}
