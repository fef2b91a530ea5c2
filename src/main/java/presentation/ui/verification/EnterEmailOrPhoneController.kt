/*
 * Renders a verification screen that collects a phone number or an email, validates it and asks
 * the view model to send an OTP to it. Remembered local state holds the entered text, an invalid
 * flag and an error message. The input callbacks write this state and the Send OTP button reads
 * it. A title of exactly "Phone" selects the phone field with the user's countries, and any other
 * title selects an email field. The view model's send-OTP state is collected so that Loading
 * disables the button and shows a spinner.
 */
package presentation.ui.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.mp.KoinPlatform
import presentation.components.PhoneInputField
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.VerticalSpacer
import presentation.ui.theme.LocalUser
import storage.UserManager
import utils.ApiResultResource

@Composable
fun EnterEmailOrPhoneController(
    title: String?,
    inputText: String?,
    viewModel: VerificationViewModel,
    isPhoneNumber: Boolean
) {

    val errorMessage = remember { mutableStateOf<String?>(null) }
    val isInValid = remember { mutableStateOf(false) }
    // This is seeded from inputText only on first composition, because remember has no key, so
    // later inputText values are ignored.
    val text = remember { mutableStateOf(inputText) }


    val sendOtpState by viewModel.sendOtpUiState.collectAsState()
    val user = LocalUser.current
    val userManager: UserManager = KoinPlatform.getKoin().get()

    // Falls back to an empty list when there is no user.
    val list = user?.countries ?: listOf()

    // With no user or an empty countries list (getUserCountryModel() throws on it), no country is
    // selected and the phone field is not rendered.
    val _roomSelectedCountryCode = user?.takeIf { it.countries.isNotEmpty() }?.getUserCountryModel()
    val roomSelectedCountryCode = remember { mutableStateOf(_roomSelectedCountryCode) }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CommonText(text = "Verify your $title", fontSize = 18.sp)
        VerticalSpacer(16.dp)

        // The comparison is case-sensitive, so a title of "phone" takes the email branch.
        if ("Phone".equals(title)) {


            roomSelectedCountryCode.value?.let { selectedCountry ->
            PhoneInputField(
                countries = list,
                initialCountry = selectedCountry,
                onPhoneChanged = { number, country, error ->
                    text.value = number

                    isInValid.value = error?.isNotEmpty() == true
                    errorMessage.value = error

                },
                isEditable = isPhoneNumber
            )
            }
        } else {
            // With a null inputText and no edits, no email field is drawn.
            text.value?.let { currentText ->
                CommonTextField(title = "Email",
                    text = currentText,
                    onValueChange = {
                        text.value = it
                        isInValid.value = !viewModel.validateEmail(it)
                        if (isInValid.value) {
                            // A valid entry leaves the old message in place; the isInValid check
                            // below keeps it hidden.
                            errorMessage.value = "Please enter a valid email"
                        }
                    })
            }
        }

        // Only email errors are drawn here; phone errors are stored but not rendered by this
        // composable.
        if (!"Phone".equals(title) && isInValid.value) {
            if (errorMessage.value != null) {
                VerticalSpacer(4.dp)
                CommonText(
                    text = errorMessage.value!!,
                    color = Color.Red,
                    fontWeight = FontWeight.Light
                )
            }
        }


        VerticalSpacer(16.dp)
        CommonButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Send OTP",
            enabled = sendOtpState !is ApiResultResource.Loading,
            onClick = {
                if (!isInValid.value) {
                    // isInValid starts false, so an untouched initial text is sent without
                    // validation, and a null text sends nothing.
                    text.value?.let { viewModel.sendOtp(it) }
                }
            }
        )

        // Uses the same Loading check as the button, so the spinner appears exactly while the
        // button is disabled.
        if (sendOtpState is ApiResultResource.Loading) {
            VerticalSpacer(8.dp)
            CircularProgressIndicator()
        }
    }

}
