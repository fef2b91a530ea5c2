/*
 * Compose pieces of the withdrawal form: a wallet card with the transferable balance from the
 * shared view state and an info icon, a card for one saved bank account, and a dropdown row for
 * picking an account. Whether the wallet card's tooltip shows lives in a MutableState owned by the
 * caller. A tap on the icon sets it true and launches hidePopupAfterDelay in the caller's
 * coroutine scope, and dismissing the tooltip sets it false. The dropdown row reports a pick
 * through its callback and marks the row whose account equals the selected one.
 */
package presentation.ui.wallet.withdrawal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.wallet.bankdetails.UserBankDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.components.CommonText
import presentation.components.PriceWithCurrencyIcon
import presentation.components.VerticalSpacer
import presentation.ui.theme.SecondaryColor
import presentation.ui.wallet.InfoTooltip
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The wallet card of the withdrawal form: the transferable balance, and an info icon whose
 * tooltip says that cashbacks are excluded. The tooltip hides itself after a delay.
 */
@Composable
fun WithdrawalCardContent(
    coroutineScope: CoroutineScope,
    expandedWalletCard: MutableState<Boolean>,
    viewState: State<TransferViewState>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text column all the width left over, which pushes the info icon to
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            CommonText(text = Strings.get(StringKey.TRANSFERABLE_BALANCE), fontSize = 14.sp, color = SecondaryColor)
            VerticalSpacer(5.dp)
            PriceWithCurrencyIcon(viewState.value.walletBalance.toString())
        }
        Box {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = Strings.get(StringKey.CASHBACKS_EXCLUDED),
                modifier = Modifier.size(20.dp).clickable {
                    // The tooltip is shown before the delayed hide starts, and the hide runs in
                    // the caller's scope rather than in this composable's own scope.
                    expandedWalletCard.value = true
                    coroutineScope.launch { hidePopupAfterDelay(expandedWalletCard) }
                },
                tint = SecondaryColor
            )
            InfoTooltip(
                message = Strings.get(StringKey.CASHBACKS_EXCLUDED),
                expanded = expandedWalletCard.value,
                onDismiss = { expandedWalletCard.value = false }
            )
        }
    }
}

/**
 * One saved bank account in the account picker: bank name, account holder and number.
 */
@Composable
fun WithdrawalAccountCardContent(userBankDetail: UserBankDetail) {
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        // Null bank fields show as empty text instead of failing.
        CommonText(text = userBankDetail.bankName ?: "", fontSize = 14.sp)
        CommonText(text = userBankDetail.name ?: "", fontSize = 12.sp, color = Color.Gray)
        CommonText(text = userBankDetail.accountNumber ?: "", fontSize = 12.sp, color = Color.Gray)
    }
}

/**
 * A dropdown row: bank name over account number, and a radio button that selects the same
 * account as tapping the row.
 */
@Composable
fun RowScope.CoinDropdownRowContent(
    selectedItem: UserBankDetail?,
    item: UserBankDetail,
    onItemSelected: (UserBankDetail) -> Unit
) {
    Column(modifier = Modifier.padding(vertical = 10.dp)) {
        CommonText(text = item.bankName ?: "", fontSize = 14.sp)
        CommonText(text = item.accountNumber ?: "", fontSize = 12.sp, color = Color.Gray)
    }
    // The weighted spacer pushes the radio button to the row's end; weight needs the RowScope
    // receiver.
    Spacer(modifier = Modifier.weight(1f))
    // The button is selected when selectedItem equals this item; a null selectedItem leaves every
    // row unselected.
    RadioButton(selected = selectedItem == item, onClick = { onItemSelected(item) })
}
