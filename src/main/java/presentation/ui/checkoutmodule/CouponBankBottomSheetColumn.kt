/*
 * Builds a bottom-sheet body with a centered title above a lazily built, evenly spaced list of
 * bank offer cards. The caller owns the selection through the selectedItem state. Each card
 * compares its bank with that state to decide whether it is highlighted. A tap first toggles the
 * state and then passes the tapped bank to onItemSelected.
 */
package presentation.ui.checkoutmodule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.payment.bank.BankResult
import presentation.components.CommonText
import presentation.components.VerticalSpacer

@Composable
internal fun CouponBankBottomSheetColumn(
    title: String,
    banksList: List<BankResult>,
    onItemSelected: (BankResult) -> Unit,
    selectedItem: MutableState<BankResult?>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .systemBarsPadding()
    ) {
        CommonText(
            text = title,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        // Adds to the title's 16dp bottom padding, giving a 36dp gap before the list.
        VerticalSpacer(20.dp)
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(
                count = banksList.size,
                contentType = { null }
            ) { index ->
                val result = banksList[index]
                // Matching is by id, so a bank object rebuilt with the same id still shows as
                // selected.
                val isSelected = selectedItem.value?.id == result.id
                // Tapping the selected bank again clears the selection.
                BankOfferCard(
                    result,
                    isSelected,
                    {
                        // The state changes before the callback, so onItemSelected sees the new
                        // selection. For example, tapping A while A is selected clears it, and
                        // tapping B then selects B.
                        selectedItem.value = if (isSelected) null else result
                        // The tapped bank is passed even when the tap has just deselected it.
                        onItemSelected(result)
                    }
                )

            }
        }
    }
}
