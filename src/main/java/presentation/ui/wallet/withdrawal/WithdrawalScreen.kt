/*
 * Lets the user transfer their transferable wallet balance to a saved bank account.
 * WithdrawalScreen collects the view state and the bank-list state from WithdrawalViewModel,
 * passes the user's transferable amount into it, and asks it once for the bank list. When that
 * load succeeds, the screen selects the first bank, or opens a dialog offering to add one if there
 * are none, and then resets the list state. Field edits, account choice and the transfer button
 * all call view model methods, and each back-navigation event from the view model pops this
 * screen. CoinDropdownBottomSheet shows the accounts in a searchable sheet, and
 * AccountSelectionDialog shows them as cards in an alert dialog.
 */
package presentation.ui.wallet.withdrawal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.flow.collectLatest
import data.remote.dto.wallet.bankdetails.UserBankDetail
import data.remote.dto.wallet.bankdetails.UserBanksListResponse
import presentation.components.ConfirmationAlertDialog
import presentation.components.LoadingDialog
import presentation.components.CommonButton
import presentation.components.CommonDropDownTextField
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.BorderColor
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.LocalUser
import presentation.ui.theme.SecondaryColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The view model comes from Koin by default, so callers normally pass only the NavController.
 */
@Composable
fun WithdrawalScreen(
    navController: NavController,
    viewModel: WithdrawalViewModel = koinViewModel(),
) {
    // Both states are collected with the lifecycle, so collection pauses while the screen is below
    // STARTED. The whole form reads from viewState.value.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val userBankListState = viewModel.userBankListState.collectAsStateWithLifecycle()
    // The chosen account is also kept here so the bottom sheet can highlight it. It uses remember
    // rather than rememberSaveable, so it is lost on configuration change until the next
    // successful bank-list load sets it again.
    var selectedAccount by remember { mutableStateOf<UserBankDetail?>(null) }

    // Set only from the bank-list effect and cleared by either button of the add-bank dialog.
    val showAddBankDialog = remember { mutableStateOf(false) }

    // The amount field's Next action moves focus to the note field through noteFocusRequester.
    val amountFocusRequester = remember { FocusRequester() }
    val noteFocusRequester = remember { FocusRequester() }

    // Kept here and passed with coroutineScope to WithdrawalCardContent, so the card's expanded
    // flag survives recomposition of the card.
    val expandedWalletCard = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    val focusManager = LocalFocusManager.current

    val user = LocalUser.current
    // If there is no user, no effect is composed and the view model gets no balance from this
    // screen.
    user?.let {
        // Keyed on the amount, so the effect runs again each time the user's transferable amount
        // changes. A null amount sends nothing and leaves the view model's balance as it was.
        LaunchedEffect(it.transferAbleAmount) {
            it.transferAbleAmount?.let { viewModel.updateWalletBalance(it) }
        }
    }

    // The dialog shows only while the bank-list state is Loading.
    LoadingDialog(isVisible = userBankListState.value is ApiResultResource.Loading)


    // Keyed on Unit, so the list is fetched once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchUserBankLists()
    }

    // Handle success to decide navigation
    LaunchedEffect(userBankListState.value) {
        // Only Success is handled here. Any other state leaves the dialog and the selection as
        // they are.
        if (userBankListState.value is ApiResultResource.Success) {
            // The explicit cast is needed because Kotlin cannot smart-cast a State's value
            // property.
            val banks = (userBankListState.value as ApiResultResource.Success<UserBanksListResponse>).value.data
            // Null and empty data both count as having no accounts. For example, data [A, B]
            // selects A in both the view model and the local state and keeps the dialog hidden.
            if (!banks.isNullOrEmpty()) {
                viewModel.onAccountSelected(banks.first())
                selectedAccount = banks.first()
                showAddBankDialog.value = false
            } else {
                showAddBankDialog.value = true
            }
            // Called after either branch. This changes the effect's key and relaunches it, and the
            // relaunch does nothing unless the new value is again a Success.
            viewModel.resetBankListState()
        }
    }

    // Each emission pops the back stack. collectLatest drops an unfinished handler if a new event
    // arrives, and the collection restarts only if the view model exposes a different flow object.
    LaunchedEffect(viewModel.navigateBackEvent) {
        viewModel.navigateBackEvent.collectLatest {
            navController.popBackStack()
        }
    }

    // A tap anywhere in the background that is not consumed by a child clears focus, which hides
    // the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LightBackgroundColor)
            .clickable(
                indication = null, // ✅ This disables the ripple
                interactionSource = remember { MutableInteractionSource() }
            ) {
                focusManager.clearFocus() // 👈 This clears focus
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before verticalScroll, so the 15.dp inset stays outside the scrolling
        // content.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(15.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacer to give some space from the top
            VerticalSpacer(60.dp)

            SectionHeader(Strings.get(StringKey.TRANSFER_TO_BANK))

            VerticalSpacer(16.dp)

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
            ) {
                // The card receives the whole viewState so it can show wallet figures from the
                // same state as the form.
                WithdrawalCardContent(coroutineScope, expandedWalletCard, viewState)
            }

            // The Decimal keyboard and isNumeric limit what can be typed. Validation messages come
            // back through amountError from the view model.
            CommonTextField(
                label = Strings.get(StringKey.AMOUNT),
                value = viewState.value.amountInput,
                onValueChange = viewModel::onAmountChanged,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { noteFocusRequester.requestFocus() }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(amountFocusRequester),
                error = viewState.value.amountError,
                singleLine = true,
                isNumeric = true,
            )

            Spacer(Modifier.height(16.dp))

            // The field does not take text input: a tap raises the view model's
            // showAccountSelection flag, and an empty string is shown while no account is chosen.
            CommonDropDownTextField(
                label = Strings.get(StringKey.SELECT_BANK_ACCOUNT),
                value = viewState.value.selectedAccountName ?: "",
                onClick = {
                    viewModel.showAccountSelectionModal(true)
                }
            )

            // A message is shown only when accountError is both non-null and non-blank.
            viewState.value.accountError?.let {
                if (it.isNotBlank()) {
                    CommonText(
                        text = it,
                        color = Color.Red,
                        fontSize = 11.sp,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp)
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            CommonTextField(
                label = Strings.get(StringKey.NOTE_OPTIONAL),
                value = viewState.value.noteInput,
                onValueChange = viewModel::onNoteChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(noteFocusRequester),
                maxLines = 4,
                minLines = 4,
                singleLine = false,
            )
            // Shows the note's current length against 200, for example 37/200. This text only
            // reports the length.
            Text(
                text = "${viewState.value.noteInput.length}/200",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 0.dp)
            )

            Spacer(Modifier.height(32.dp))

            // Focus is cleared before the transfer so the keyboard closes. The button's loading
            // state follows viewState.isLoading.
            CommonButton(
                text = Strings.get(StringKey.TRANSFER_MONEY),
                onClick = {
                    focusManager.clearFocus()
                    viewModel.onTransferClicked()
                },
                modifier = Modifier.fillMaxWidth(),
                isLoading = viewState.value.isLoading
            )

            viewState.value.transferSuccessMessage?.let {

            }

            viewState.value.transferErrorMessage?.let {

            }

            // Account selection bottom sheet
            if (viewState.value.showAccountSelection) {
                // The sheet stays composed while showAccountSelection is true. A pick updates both
                // the view model and the local selectedAccount, and dismissing it lowers the flag.
                CoinDropdownBottomSheet(
                    items = viewState.value.availableAccounts,
                    onItemSelected = {
                        viewModel.onAccountSelected(it)
                        selectedAccount = it
                    },
                    onDismiss = { viewModel.showAccountSelectionModal(false) },
                    selectedItem = selectedAccount,
                    label = Strings.get(StringKey.SELECT_BANK_ACCOUNT)
                )
            }
        }

        // Close button (top-right corner)
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .background(LightBackgroundColor) // optional background for visibility
                .border(1.dp, BorderColor, CircleShape) // optional border
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .clickable {
                    // Clears focus first so the keyboard does not stay open after the screen is
                    // popped.
                    focusManager.clearFocus()
                    navController.popBackStack()
                },
            tint = SecondaryColor
        )
    }
    // Non-dismissable, so the user must choose. Adding a bank replaces this screen, and cancelling
    // leaves it.
    if (showAddBankDialog.value) {
        ConfirmationAlertDialog(
            title = Strings.get(StringKey.NO_BANK_ACCOUNT),
            message = Strings.get(StringKey.NO_SAVED_BANK_ACCOUNTS_NOTE),
            okButtonText = Strings.get(StringKey.ADD_BANK_ACCOUNT),
            cancelButtonText = Strings.get(StringKey.CANCEL),
            onOkClick = {
                showAddBankDialog.value = false
                navController.navigate(ScreenNav.AddBankScreen.route) {
                    // Removes the back-stack entry with route "WithdrawalScreen" and, being
                    // inclusive, that entry itself, so going back from the add-bank screen does
                    // not return here.
                    popUpTo("WithdrawalScreen") { inclusive = true }
                }
            },
            onCancelClick = {
                showAddBankDialog.value = false
                navController.popBackStack()
            },
            canDismiss = false
        )
    }
}

/**
 * Lists each account as a clickable card. A tap calls onAccountSelected only, and closing is left
 * to the caller through onDismissRequest.
 */
@Composable
fun AccountSelectionDialog(
    accounts: List<UserBankDetail>,
    onAccountSelected: (UserBankDetail) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Both a tap outside and the confirm button call onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {

            }
        },
        title = {
            Text(Strings.get(StringKey.SELECT_BANK_ACCOUNT))
        },
        text = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty list shows a fixed message in place of cards.
                if (accounts.isEmpty()) {
                    Text("No accounts available. Please add an account.")
                } else {
                    accounts.forEach { account ->
                        // Each item uses its own card design
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp)
                                .clickable { onAccountSelected(account) },
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.surface
                            )
                        ) {
                            // The card body is rendered by WithdrawalAccountCardContent from the
                            // single account.
                            WithdrawalAccountCardContent(userBankDetail = account)
                        }
                    }
                }
            }
        }
    )
}

/**
 * The default label is used only when the caller passes none. WithdrawalScreen always passes its
 * own.
 */
@Composable
fun CoinDropdownBottomSheet(
    label: String = "Select a city",
    items: List<UserBankDetail>,
    onItemSelected: (UserBankDetail) -> Unit,
    selectedItem: UserBankDetail?,
    onDismiss: () -> Unit,
) {
    // Holds the search text with its cursor and selection, which starts empty each time the sheet
    // enters composition.
    val searchText = remember { mutableStateOf(TextFieldValue()) }
    // Takes its initial value from items when the sheet enters composition. Later changes to items
    // appear only after the next edit of the search text.
    val filteredItems = remember { mutableStateOf(items) }

    // Dismissing the sheet only calls onDismiss. Hiding it is left to the caller's flag.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(1f),
        containerColor = LightBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(color = LightBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonText(
                label,
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 20.sp
            )

            // Each edit stores the new text and recomputes the filtered list at once, so the list
            // matches the current query.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = {
                    searchText.value = it
                    filteredItems.value = if (it.text.isEmpty()) {
                        // Clearing the query restores the full list.
                        items
                    } else {
                        // An account matches if its name or its code contains the query, ignoring
                        // case. A null name or code never matches, so the query "AB" keeps an
                        // account whose code is "ab12" and drops one whose name and code are both
                        // null.
                        items.filter {
                            it.name?.contains(searchText.value.text, ignoreCase = true) == true ||
                                    it.code?.contains(
                                        searchText.value.text,
                                        ignoreCase = true
                                    ) == true
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                placeholder = { Text("Search") },
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
            )

            // Rows are laid out lazily and identified only by position, because no keys are given.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each row is built by CoinDropdownItem from the whole filtered list, the
                // selection callback and the current selection, then rendered for its index.
                items(filteredItems.value.size) { index ->
                    with(CoinDropdownItem(filteredItems.value, onItemSelected, selectedItem)) { Content(index) }
                }
            }
        }
    }
}
