/*
 * Builds the app's modal pop-ups in Jetpack Compose: message dialogs with a single button label or
 * an OK/cancel pair, a bank variant of the confirmation dialog, and a bottom sheet that shows web
 * content. Each entry point keeps a local showDialog flag created true and wraps its body in
 * FixedFontScaleApp. The Dialog-based entry points hand that flag to a separate content composable
 * as show. Back press and outside taps route to the caller's onDismiss rather than hiding anything
 * here, so the dialog goes away when the caller stops composing it or when the flag is cleared.
 * The web sheet instead gates dismissal through its sheet state.
 */
package presentation.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController

import domain.model.WebViewPassingData
import elvivan.LoadWebViewWithLink

import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryColor

import utils.FixedFontScaleApp
import utils.PlatformType
import utils.platformType
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The default message is looked up through Strings on each call that omits it, while title and
 * button text stay fixed English literals.
 */
@Composable
fun CustomAlertDialog(
    onDismiss: () -> Unit = {},
    title: String = "Alert",
    message: String = Strings.get(StringKey.SOMETHING_WENT_WRONG),
    titleColor: Color = colorAccent,
    messageColor: Color = primaryColor,
    buttonText: String = "OK",
    buttonColor: Color = Color(0xFF3F51B5),
    onOkClick: () -> Unit = {}
) {
    // Remembered so the flag survives recomposition; it starts true and is shared with the content
    // through show.
    val showDialog = remember { mutableStateOf(true) }

    // When the flag turns false the Dialog leaves composition and its window closes; the
    // onDismissRequest below never changes this flag.
    if (showDialog.value) {
        // Back press and outside taps only report to onDismiss, so if the caller keeps composing
        // this function the dialog stays on screen.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,   // ✅ Allow dismiss on back press
                dismissOnClickOutside = true // ✅ Allow dismiss on outside click
            )
        ) {
            // Wrap the dialog content with FixedFontScaleApp to prevent font scaling
            FixedFontScaleApp {
                // CustomAlertDialogContent returns a lambda, and the trailing () invokes it here;
                // without those parentheses the returned lambda would be built but never run.
                CustomAlertDialogContent(
                    title = title,
                    titleColor = titleColor,
                    message = message,
                    messageColor = messageColor,
                    buttonText = buttonText,
                    onOkClick = onOkClick,
                    onDismiss = onDismiss,
                    show = showDialog
                )()
            }
        }
    }
}

/**
 * Follows the same flow as CustomAlertDialog, but with a literal default message, and
 * AlertDialogContent is called directly without a trailing () invocation.
 */
@Composable
fun AlertDialog(
    onDismiss: () -> Unit = {},
    title: String = "Alert",
    message: String = "Something happened.",
    titleColor: Color = colorAccent,
    messageColor: Color = primaryColor,
    buttonText: String = "OK",
    buttonColor: Color = Color(0xFF3F51B5),
    onOkClick: () -> Unit = {}
) {
    val showDialog = remember { mutableStateOf(true) }

    if (showDialog.value) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,   // ✅ Allow dismiss on back click
                dismissOnClickOutside = true // ✅ Allow dismiss on outside click
            )
        ) {
            // Wrap the dialog content with FixedFontScaleApp to prevent font scaling
            FixedFontScaleApp {
                AlertDialogContent(
                    title = title,
                    titleColor = titleColor,
                    message = message,
                    messageColor = messageColor,
                    buttonText = buttonText,
                    onOkClick = onOkClick,
                    onDismiss = onDismiss,
                    show = showDialog
                )
            }
        }
    }
}

/**
 * canDismiss drives both DialogProperties flags, so with false neither back press nor an outside
 * tap produces a dismiss request and onDismiss is not reached that way; the default button labels
 * come from Strings.
 */
@Composable
fun ConfirmationAlertDialog(
    onDismiss: () -> Unit = {},
    title: String = "Alert",
    message: String = "Something happened.",
    titleColor: Color = colorAccent,
    messageColor: Color = primaryColor,
    okButtonText: String = Strings.get(StringKey.CONTINUE),
    cancelButtonText: String = Strings.get(StringKey.CANCEL),
    buttonColor: Color = primaryColor,
    onOkClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    canDismiss: Boolean = true
) {
    val showDialog = remember { mutableStateOf(true) }

    if (showDialog.value) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = canDismiss,
                dismissOnClickOutside = canDismiss
            )
        ) {
            // Wrap the dialog content with FixedFontScaleApp to prevent font scaling
            FixedFontScaleApp {
                // onOkClick, onCancelClick and onDismiss are passed separately; which of them each
                // button triggers is decided inside ConfirmationAlertDialogContent, which returns
                // a lambda invoked by the trailing ().
                ConfirmationAlertDialogContent(
                    title = title,
                    titleColor = titleColor,
                    message = message,
                    messageColor = messageColor,
                    okButtonText = okButtonText,
                    cancelButtonText = cancelButtonText,
                    buttonColor = buttonColor,
                    onOkClick = onOkClick,
                    onCancelClick = onCancelClick,
                    onDismiss = onDismiss,
                    show = showDialog
                )()
            }
        }
    }
}

/**
 * Shows the web content in a full-height white ModalBottomSheet instead of a Dialog window.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogWithWebView(
    onDismiss: () -> Unit = {},
    htmlContent: WebViewPassingData,
    navController: NavController,
    canDismiss: Boolean = true,
    sharedViewModel: CartlowSharedViewModel
) {
    val showDialog = remember { mutableStateOf(true) }
    val deviceType = platformType
    // rememberUpdatedState lets the confirmValueChange lambda, captured once when the sheet state
    // is remembered, still read the newest canDismiss after recomposition.
    val dismissAllowed = rememberUpdatedState(canDismiss)
    // Only moves to Hidden are vetoed: with canDismiss false, a swipe down targets Hidden, the
    // check returns false and the sheet stays open, while a move to any other sheet value is
    // accepted either way.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { it != SheetValue.Hidden || dismissAllowed.value }
    )


    // onDismissRequest is guarded by the same updated flag, so with canDismiss false a scrim tap
    // or swipe down does not call onDismiss.
    if (showDialog.value) {
        // When canDismiss is true, a swipe down or a tap on the scrim calls onDismiss only.
        ModalBottomSheet(
            onDismissRequest = { if (dismissAllowed.value) onDismiss() },
            sheetState = sheetState,
            modifier = Modifier.fillMaxHeight(1f),

            containerColor = Color.White
        ) {
            // Keeps the web content at a fixed font scale, matching the Dialog-based wrappers.
            FixedFontScaleApp {
                DialogWithWebViewContent(
                    deviceType,
                    htmlContent
                )
            }
        }
    }
}

/**
 * Same structure as ConfirmationAlertDialog, but the default button labels are fixed English
 * strings rather than Strings lookups, and ConfirmationAlertDialogForBankContent builds the body.
 */
@Composable
fun ConfirmationAlertDialogForBank(
    onDismiss: () -> Unit = {},
    title: String = "Alert",
    message: String = "Something happened.",
    titleColor: Color = colorAccent,
    messageColor: Color = primaryColor,
    okButtonText: String = "Continue",
    cancelButtonText: String = "Cancel",
    buttonColor: Color = primaryColor,
    onOkClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    canDismiss: Boolean = true
) {
    val showDialog = remember { mutableStateOf(true) }

    if (showDialog.value) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = canDismiss,
                dismissOnClickOutside = canDismiss
            )
        ) {
            // Wrap the dialog content with FixedFontScaleApp to prevent font scaling
            FixedFontScaleApp {
                ConfirmationAlertDialogForBankContent(
                    title = title,
                    titleColor = titleColor,
                    message = message,
                    messageColor = messageColor,
                    okButtonText = okButtonText,
                    cancelButtonText = cancelButtonText,
                    buttonColor = buttonColor,
                    onOkClick = onOkClick,
                    onCancelClick = onCancelClick,
                    onDismiss = onDismiss,
                    show = showDialog
                )()
            }
        }
    }
}

/**
 * The web content of DialogWithWebView: the page or the HTML it is handed, filling the sheet.
 */
@Composable
fun DialogWithWebViewContent(deviceType: PlatformType, htmlContent: WebViewPassingData) {
    // All loading and rendering is delegated to LoadWebViewWithLink, which receives htmlContent
    // unchanged.
    LoadWebViewWithLink(htmlContent)
}
