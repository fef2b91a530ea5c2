/*
 * Lists the user's saved bank accounts and lets them delete one or go on to add another.
 * UserBanksListScreen reads the view model's list state and asks it to fetch the list once when
 * the screen opens. While the list state is loading, a loading dialog is shown. When the list has
 * entries, each one is drawn by BankCard; otherwise an empty placeholder appears. The delete icon
 * on each card sends that entry's id to the same view model, which is shared with the screen.
 */
package presentation.ui.wallet.userbank

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import data.remote.dto.wallet.bankdetails.UserBankDetail
import data.remote.dto.wallet.bankdetails.UserBanksListResponse
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingDialog
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder
import presentation.ui.EmptyScreenForWallet
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToProfile
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.notesColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun UserBanksListScreen(navController: NavController, viewModel: AddBankViewModel = koinViewModel()) {
    // The bank list is taken from the list state only when that state is Success. Loading,
    // failure, or a Success whose data is null all give an empty list, so each of those cases
    // shows the empty placeholder.
    val apiResult = viewModel.userBankListState.collectAsStateWithLifecycle()
    val deleteApiResult = viewModel.deleteUserBankState.collectAsStateWithLifecycle()
    val bankList =
        (apiResult.value as? ApiResultResource.Success<UserBanksListResponse>)?.value?.data
            ?: emptyList()
    // The Unit key makes this effect run once, when the screen enters composition. Recompositions
    // caused by state changes do not fetch again.
    LaunchedEffect(Unit) {
        viewModel.fetchUserBankLists()
    }
    // Only the list-fetch state controls this dialog; the delete state has no effect on it.
    LoadingDialog(apiResult.value is ApiResultResource.Loading)
    Column(Modifier.fillMaxSize().background(lightBackgroundColor)) {
        // This sits inside the Column's content, so it logs again on every recomposition of the
        // Column, not only the first time.
        AppLogger.log("Welcome to Wallet Screen")
        CommonTopBar(
            isBackNeeded = true,
            onButtonBack = { navController.popBackStack() },
            onHomeButtonClick = { navController.resetToProfile() })
        VerticalSpacer(paddingTop = 10.dp)
        // Both the list and the add button live in one Box, so the button overlays the bottom of
        // the content instead of taking a row of its own.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            if (bankList.isNotEmpty()) {
                LazyColumn() {
                    // Rows are built by index over the current snapshot of bankList. Each
                    // recomposition rebuilds them from the latest Success data.
                    items(bankList.size) { index ->
                        val userBank = bankList[index]
                        BankCard(userBank, modifier = Modifier.fillMaxWidth().padding(10.dp), viewModel)
                    }
                }
            } else {
                EmptyScreenForWallet()
            }
            // The button is declared after the list, so it is drawn on top of it and stays pinned
            // at the bottom while the list scrolls underneath.
            CommonButton(
                Strings.get(StringKey.ADD_ACCOUNT),
                onClick = { navController.navigate(ScreenNav.AddBankScreen.route) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
                    .align(Alignment.BottomCenter),
            )
        }
    }
}

@Composable
fun BankCard(
    item: UserBankDetail,
    modifier: Modifier = Modifier,
    viewModel: AddBankViewModel
) {
    // One shared size keeps the label and value text the same across all four rows.
    val fontSize = 14.sp
    Box(
        modifier.fillMaxWidth().roundedSectionsBorder(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The 40dp top gap keeps the first row clear of the delete icon, which is drawn over
            // this column at the top-right corner.
            VerticalSpacer(paddingTop = 40.dp)
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                CommonText(
                    Strings.get(StringKey.ACCOUNT_HOLDER_NAME),
                    fontSize = fontSize,
                    color = secondaryColor
                )
                CommonText(item.name, fontSize = fontSize)
            }
            VerticalSpacer(paddingTop = 15.dp)
            Row(
                Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                CommonText(
                    Strings.get(StringKey.ACCOUNT_NUMBER),
                    fontSize = fontSize,
                    color = secondaryColor
                )
                CommonText(item.accountNumber, fontSize = fontSize)
            }
            VerticalSpacer(paddingTop = 15.dp)
            Row(
                Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                CommonText(
                    Strings.get(StringKey.BANK_NAME),
                    fontSize = fontSize,
                    color = secondaryColor
                )
                // A null bank name is shown as a fixed fallback text. Name and account number are
                // passed to CommonText unchanged.
                CommonText(item.bankName ?: "Not Provided", fontSize = fontSize)
            }
            VerticalSpacer(paddingTop = 15.dp)
            Row(
                Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                CommonText(
                    Strings.get(StringKey.IBAN_CODE), fontSize = fontSize,
                    color = secondaryColor
                )
                CommonText(item.code ?: "Not Provided", fontSize = fontSize)
            }
            VerticalSpacer(paddingTop = 15.dp)
            // Notes get their own rounded, tinted block, and null notes show a fallback text.
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                    .background(notesColor).padding(8.dp)
            ) {
                CommonText(
                    Strings.get(StringKey.ADDITIONAL_INFORMATION) + ":",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                VerticalSpacer(paddingTop = 4.dp)
                CommonText(
                    item.additionalInfo ?: "No notes provided",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
        // The icon is declared after the Column, so it is drawn above the card text. The border is
        // applied to the full 28dp box before the padding, so the image sits 6dp inside the
        // border.
        LoadDrawableImagePainter(
            DrawableResource.IC_DELETE.path,
            modifier = Modifier.size(28.dp)
                .border(0.5.dp, borderColor, RoundedCornerShape(5.dp))
                .align(Alignment.TopEnd)
                .padding(6.dp)
                .clickable {
                    // Tapping a card whose id is null does nothing. Otherwise the card's id is
                    // passed to the view model to delete that entry.
                    item.id?.let { viewModel.deleteUserBank(it) }
                },
            colorFilter = ColorFilter.tint(secondaryColor)
        )
    }
}
