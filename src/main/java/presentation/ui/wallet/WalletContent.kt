/*
 * Draws the wallet list from state the caller owns: the tooltip and dialog flags, the scroll state
 * and the coroutine scope are all passed in. The minimum-amount dialog is not drawn here; this
 * code only sets showDialog. The wallet balance comes from the signed-in user, while the
 * transferable amount and the transactions come from the view model.
 */
package presentation.ui.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import data.remote.dto.wallet.TransactionHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.LocalUser
import presentation.ui.theme.SecondaryColor
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The wallet's list: a balance card (wallet balance, transferable balance with its info tooltip,
 * and the withdrawal button unless withdrawal is hidden), then every transaction loaded so far.
 * A transferable amount under the 100.0 withdrawal minimum opens the minimum-amount dialog
 * instead of the withdrawal screen.
 */
@Composable
fun walletContent(
    transactionList: List<TransactionHistory>,
    hideWithdrawal: Boolean,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    viewModel: WalletViewModel,
    navController: NavController,
    showTooltip: MutableState<Boolean>,
    showDialog: MutableState<Boolean>
) {
    val user = LocalUser.current
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item {
            Column(modifier = Modifier.fillMaxWidth().roundedSectionsBorder()) {
                CommonText(text = Strings.get(StringKey.WALLET_BALANCE), fontSize = 14.sp, color = SecondaryColor)
                VerticalSpacer(5.dp)
                // A missing user or balance prints as 0.0, the Double's toString.
                PriceWithCurrencyIcon((user?.walletBalance ?: 0.0).toString())
                VerticalSpacer(10.dp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CommonText(text = Strings.get(StringKey.TRANSFERABLE_BALANCE), fontSize = 14.sp, color = SecondaryColor)
                    HorizontalSpacer(5.dp)
                    Box {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = Strings.get(StringKey.CASHBACKS_EXCLUDED),
                            modifier = Modifier.size(18.dp).clickable {
                                // The tooltip opens at once, and hidePopupAfterDelay is launched
                                // with the same state in the caller's scope. Each tap starts
                                // another such coroutine.
                                showTooltip.value = true
                                coroutineScope.launch { hidePopupAfterDelay(showTooltip) }
                            },
                            tint = SecondaryColor
                        )
                        // The tooltip's expanded state follows showTooltip, and dismissing it
                        // clears the same flag the icon set.
                        InfoTooltip(
                            message = Strings.get(StringKey.CASHBACKS_EXCLUDED),
                            expanded = showTooltip.value,
                            onDismiss = { showTooltip.value = false }
                        )
                    }
                }
                VerticalSpacer(5.dp)
                // This is the same value the withdrawal check below compares against 100.0.
                PriceWithCurrencyIcon(viewModel.transferAbleAmount.toString())
                // With hideWithdrawal, both the button and its spacer are left out.
                if (!hideWithdrawal) {
                    VerticalSpacer(10.dp)
                    // Only an amount strictly below 100.0 opens the dialog: 99.99 sets showDialog,
                    // while exactly 100.0 navigates to the withdrawal screen.
                    CommonButton(
                        text = Strings.get(StringKey.REQUEST_WITHDRAWAL),
                        onClick = {
                            if (viewModel.transferAbleAmount < 100.0) {
                                showDialog.value = true
                            } else {
                                navController.navigate(ScreenNav.WithdrawalScreen.route)
                            }
                        }
                    )
                }
            }
        }
        // Each loaded transaction in viewModel.productList becomes a TransactionCard under the
        // balance card.
        items(viewModel.productList) { TransactionCard(it) }
    }
}
