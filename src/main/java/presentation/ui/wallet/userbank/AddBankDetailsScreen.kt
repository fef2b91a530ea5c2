/*
 * Renders a scrollable form for entering bank account details and sends them through
 * AddBankViewModel, closing itself once the add request succeeds. Each edit goes to the view model
 * through onFieldChange with a string key, and the form redraws from the uiState flow, which also
 * supplies per-field errors and the loading flag. A second flow, addUserBankState, carries the API
 * result; an effect watches it and pops the back stack on success. Focus requesters move focus
 * from field to field on the keyboard's Next action, while tapping the background, submitting or
 * closing clears focus.
 */
package presentation.ui.wallet.userbank

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.wallet.bankdetails.AddUserBankResponse
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonTextField
import presentation.components.LoadingDialog
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun AddBankDetailsScreen(navController: NavController, model: AddBankViewModel = koinViewModel()) {
    // Form values, error messages and isLoading all come from this single state object. The API
    // result is collected separately with lifecycle awareness, so it is only gathered while the
    // screen's lifecycle is at least STARTED.
    val state by model.uiState.collectAsState()

    val addBankState by model.addUserBankState.collectAsStateWithLifecycle()

    // The same isLoading flag also disables the submit button further down, so the dialog and the
    // disabled button appear together.
    LoadingDialog(state.isLoading)

    // Each requester is remembered so the same instance survives recomposition. The focusRequester
    // modifiers and the onNext lambdas must point at the same object for the Next chain to work.
    val accountHolderNameFocus = remember { androidx.compose.ui.focus.FocusRequester() }
    val accountNumberFocus = remember { androidx.compose.ui.focus.FocusRequester() }
    val bankNameFocus = remember { androidx.compose.ui.focus.FocusRequester() }
    val ibanCodeFocus = remember { androidx.compose.ui.focus.FocusRequester() }
    val additionalInfoFocus = remember { androidx.compose.ui.focus.FocusRequester() }

    val manager = LocalFocusManager.current

    // Handle Success
    LaunchedEffect(addBankState) {
        if (addBankState is ApiResultResource.Success) {
            // The explicit cast is needed because a delegated property cannot be smart-cast after
            // the is check.
            val resource = addBankState as ApiResultResource.Success<AddUserBankResponse>
            val data = resource.value
            if (data.status == true) {
                navController.popBackStack()
            }
        }
    }

    // Passing indication = null with its own interaction source lets a tap on empty background
    // dismiss the keyboard without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier.fillMaxSize().background(lightBackgroundColor).clickable(interactionSource = interactionSource, indication = null) {
            manager.clearFocus()
        },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter).padding(15.dp).verticalScroll(
                    rememberScrollState()
                )
        ) {
            // The 80.dp top gap keeps the header clear of the close icon. That icon is placed
            // TopEnd in the same Box and is drawn after the column, so it sits on top.
            VerticalSpacer(80.dp)
            SectionHeader(Strings.get(StringKey.ADD_NEW_ACCOUNT_DETAILS))
            Spacer(modifier = Modifier.height(16.dp))

            // Account Holder Name
            CommonTextField(
                label = Strings.get(StringKey.ACCOUNT_HOLDER_NAME),
                value = state.accountHolderName,
                onValueChange = { model.onFieldChange("accountHolderName", it) },
                modifier = Modifier.fillMaxWidth().focusRequester(accountHolderNameFocus),
                error = state.errorAccountHolderName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { accountNumberFocus.requestFocus() })
            )
            VerticalSpacer(10.dp)

            // Account Number
            CommonTextField(
                label = Strings.get(StringKey.ACCOUNT_NUMBER),
                value = state.accountNumber,
                onValueChange = { model.onFieldChange("accountNumber", it) },
                modifier = Modifier.fillMaxWidth().focusRequester(accountNumberFocus),
                error = state.errorAccountNumber,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { bankNameFocus.requestFocus() })
            )
            VerticalSpacer(10.dp)

            // Bank Name
            CommonTextField(
                label = Strings.get(StringKey.BANK_NAME),
                value = state.bankName,
                onValueChange = { model.onFieldChange("bankName", it) },
                modifier = Modifier.fillMaxWidth().focusRequester(bankNameFocus),
                error = state.errorBankName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { ibanCodeFocus.requestFocus() })
            )
            // The IBAN field below reads and writes the ifscCode value and errorIfscCode through
            // the "ifscCode" key.
            VerticalSpacer(10.dp)

            // IBAN Code
            CommonTextField(
                label = Strings.get(StringKey.IBAN_CODE),
                value = state.ifscCode,
                onValueChange = { model.onFieldChange("ifscCode", it) },
                modifier = Modifier.fillMaxWidth().focusRequester(ibanCodeFocus),
                error = state.errorIfscCode,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { additionalInfoFocus.requestFocus() })
            )
            // The last field sets no keyboardOptions or keyboardActions, so the Next chain ends
            // here: accountHolderName → accountNumber → bankName → ifscCode → additionalInfo.
            VerticalSpacer(10.dp)

            // Additional Info
            CommonTextField(
                label = Strings.get(StringKey.ADDITIONAL_INFO),
                value = state.additionalInfo,
                onValueChange = { model.onFieldChange("additionalInfo", it) },
                modifier = Modifier.fillMaxWidth().focusRequester(additionalInfoFocus),
                error = state.errorAdditionalInfo
            )

            // Clearing focus before onSubmit closes the keyboard so any shown errors are visible.
            // Because the button is disabled while isLoading is true, repeated taps during a
            // request cannot submit again.
            Spacer(modifier = Modifier.height(24.dp))

            // Add Bank Button, disabled while loading
            CommonButton(
                text = Strings.get(StringKey.ADD_BANK_DETAILS),
                onClick = {
                    manager.clearFocus()
                    model.onSubmit()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading
            )
        }

        // Close Button
        Icon(
            Icons.Default.Close,
            null,
            Modifier.padding(8.dp).clip(CircleShape).background(lightBackgroundColor).border(1.dp, borderColor, CircleShape)
                .align(Alignment.TopEnd).padding(4.dp).clickable {
                    // Closing only clears focus and navigates back; it does not submit the form or
                    // touch the view model.
                    manager.clearFocus()
                    navController.popBackStack()
                }, tint = secondaryColor
        )
    }
}
