/*
 * Builds the wallet screen. On launch, WalletScreen clears the view model's list and requests the
 * first page of transaction history. It shows a loading dialog while that result is Loading, and
 * once items exist it passes each scroll position to loadMoreCheck to fetch further pages. The
 * list accumulated in the view model is handed to walletContent inside a pull-to-refresh box,
 * along with the withdrawal flag and the dialog and tooltip state. getBanksData parses the cached
 * banks JSON, and InfoTooltip shows a message in a dark dropdown.
 */
package presentation.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import domain.model.payment.bank.BanksCouponResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonTopBar
import presentation.components.CustomAlertDialog
import presentation.components.LoadingDialog
import presentation.components.VerticalSpacer
import presentation.ui.checkoutmodule.cachedBanksList
import presentation.ui.main.navigation.resetToProfile
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.LocalUser
import utils.ApiResultResource
import utils.PullToRefreshBox
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun WalletScreen(navController: NavController, viewModel: WalletViewModel = koinViewModel()) {

    val walletTransactionHistory by viewModel.userWalletTransactionHistory.collectAsStateWithLifecycle()
    // Items from every loaded page are kept in the view model's list and shown together.
    val transactionList = viewModel.productList
    val computedTransactionList = (walletTransactionHistory as? ApiResultResource.Success)?.value ?: emptyList()


    val user = LocalUser.current

    val showDialog = remember { mutableStateOf(false) }
    val showTooltip = remember { mutableStateOf(false) }

    // When LocalUser holds no user, this falls back to true, so withdrawal stays hidden until a
    // user is known.
    val hideWithdrawal = user?.shouldHideWithdrawal ?: true


    // Keyed on Unit, so this runs once each time the screen enters composition; clearing first
    // keeps items from an earlier visit out of the fresh first page.
    LaunchedEffect(Unit) {
        AppLogger.log("Wallet Screen Launched")
        viewModel.clearList()
        viewModel.fetchUserTransactionsHistory(viewModel.requestQuery())
    }

    LoadingDialog(walletTransactionHistory is ApiResultResource.Loading)

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Pagination
    LaunchedEffect(viewModel.productList.size) {
        if (viewModel.productList.isNotEmpty()) {
            // distinctUntilChanged drops repeats of the same index and count pair, and
            // collectLatest cancels a running check when a newer position arrives.
            snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.totalItemsCount }
                .distinctUntilChanged()
                .collectLatest { (firstVisibleIndex, totalItemsCount) ->
                    loadMoreCheck(firstVisibleIndex to totalItemsCount, listState, viewModel)
                }
        }
    }

    Column(modifier = androidx.compose.ui.Modifier.fillMaxSize().background(color = LightBackgroundColor).padding(bottom = 10.dp)) {
        // This runs on every recomposition of the column body, unlike the launch log above, which
        // runs once.
        AppLogger.log("Welcome to Wallet Screen")
        CommonTopBar(id = true,onBackClick = {
            navController.popBackStack()
        }, onClickPerson = { navController.resetToProfile() })
        VerticalSpacer(15.dp)


        // Pull to refresh reloads the wallet data
        PullToRefreshBox(onRefresh = {
            viewModel.refreshData()
        }) {
            // The dialog and tooltip flags are passed as state holders, so walletContent can set
            // them and this screen reacts.
            walletContent(transactionList, hideWithdrawal, listState, coroutineScope,viewModel,navController,showTooltip = showTooltip, showDialog = showDialog)
        }

    }

    // Both dismissing and pressing OK reset the flag, so the dialog closes either way.
    if (showDialog.value) {
        CustomAlertDialog(onDismiss = { showDialog.value = false },  title = Strings.get(StringKey.REQUEST_WITHDRAWAL),message = Strings.get(StringKey.AMOUNT_MIN_VALIDATION),
            onOkClick = { showDialog.value = false })
    }
}


fun getBanksData(): BanksCouponResponse {

    val jsonString = cachedBanksList
    // ignoreUnknownKeys lets the cached JSON carry fields that BanksCouponResponse does not
    // declare; prettyPrint affects only encoding, not this decode.
    val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = true
    }

    // decodeFromString throws a SerializationException if the string is not valid JSON for this
    // type.
    return json.decodeFromString<BanksCouponResponse>(jsonString)
}

@Composable
fun InfoTooltip(
    message: String,
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller owns expanded; an outside tap or back press only calls onDismiss, so the caller
    // must set expanded to false to close the menu.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.85f))
            .clip(RoundedCornerShape(8.dp))
    ) {
        Text(
            text = message,
            color = Color.White,
            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}
