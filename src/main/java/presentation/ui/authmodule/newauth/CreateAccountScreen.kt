/*
 * Renders a scrollable sign-up form for phone, name, gender and two passwords. Each edit goes to
 * CreateAccountViewModel, and the screen reads the model's error strings back to decide which red
 * messages appear. Phone input is checked by SignInPhoneHandler, and only an error-free number is
 * pushed into the model. The verify button hands the email from LoginSignupPassingData and the
 * NavController to the model, and shows loading while the model's sign-up state is Loading. Bottom
 * links pop back toward sign-in or open the terms and privacy pages through a web view route, and
 * a close icon pops one entry.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import domain.model.login.LoginSignupPassingData
import io.ktor.util.encodeBase64
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonDropdown
import presentation.components.CommonText
import presentation.components.CommonTextField
import presentation.components.DropdownItemModel
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.ui.authmodule.SignInPhoneHandler
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor
import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The model defaults to a Koin-provided instance. loginSignupPassingData supplies the optional
 * prefilled phone number and the email that is sent on verify.
 */
@Composable
fun CreateAccountScreen(
    model: CreateAccountViewModel = koinViewModel(),
    navController: NavController,
    loginSignupPassingData: LoginSignupPassingData
) {
    // Only the id is held, with rememberSaveable, so it survives leaving and returning to this
    // entry. The model receives only the title, so this copy is what drives the dropdown highlight.
    var selectedGenderId by rememberSaveable { mutableStateOf<String?>(null) }
    // This is held with plain remember, so unlike the gender id it is lost when the composition is
    // recreated. It is kept here as well as in the model because SignInPhoneHandler is fed from
    // this local copy.
    var phoneError by remember { mutableStateOf("") }
    // Collection runs only while the lifecycle is at least STARTED. Here the state is read solely
    // to drive the verify button's loading flag.
    val signUpState = model.signUpRequestState.collectAsStateWithLifecycle()

    val phoneFocus = remember { FocusRequester() }
    // Keyboard Next steps from name to password, and from password to re-enter, through these
    // requesters. Each one is attached to its field by the focusRequester modifier.
    val nameFocus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }
    val reEnterFocus = remember { FocusRequester() }
    val spareFocus = remember { FocusRequester() }
    // Used by the full-screen Box click, so a tap on empty space drops focus and the keyboard with
    // it.
    val focusManager = LocalFocusManager.current

    // The entry is captured once at first composition, so the LaunchedEffect key stays the same
    // and the effect runs only once per entry of this screen.
    val verified = remember { navController.currentBackStackEntry }
    LaunchedEffect(verified) {
        // A true "otp_verified" flag is removed so it is not seen again. A false value is left in
        // the handle, and nothing else is done with the flag here.
        verified?.savedStateHandle?.get<Boolean>("otp_verified")?.let { isVerified ->
            if (isVerified) {
                verified.savedStateHandle.remove<Boolean>("otp_verified")
            }
        }
    }

    // The list is rebuilt on every recomposition with titles from Strings.get. The fixed ids "1"
    // to "4" are what selectedGenderId is matched against.
    val genderList = listOf(
        DropdownItemModel(id = "1", title = Strings.get(StringKey.MALE)),
        DropdownItemModel(id = "2", title = Strings.get(StringKey.FEMALE)),
        DropdownItemModel(id = "3", title = Strings.get(StringKey.OTHER)),
        DropdownItemModel(id = "4", title = Strings.get(StringKey.PREFER_NOT_TO_SAY))
    )
    // This is null until a choice is made. For example, a saved id of "2" resolves to the FEMALE
    // item.
    val selectedGender = genderList.firstOrNull { it.id == selectedGenderId }
    // indication = null removes the ripple, so tapping the background only clears focus. The close
    // icon is declared after the Column, so it draws on top at the top-end corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ) { focusManager.clearFocus() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(lightBackgroundColor)
                .align(Alignment.TopCenter)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(80.dp)

            SectionHeader(
                title = Strings.get(StringKey.CREATE_ACCOUNT),
                fontSize = 18.sp
            )

            VerticalSpacer(20.dp)

            // Phone number input with inline error
            val phoneValue = if (loginSignupPassingData.isPhoneInput == true)
                // The comparison with true treats a null isPhoneInput like false, which leaves the
                // field empty.
                loginSignupPassingData.phoneNum.toString() else ""
            // The error from every edit is stored both locally and in the model. The number itself
            // is forwarded only when the error is empty, so an invalid edit sends no new value.
            SignInPhoneHandler(
                phoneNumber = phoneValue,
                error = phoneError,
                onPhoneNumberChanged = { number, dialCode, e ->
                    phoneError = e
                    AppLogger.log("Before Error: $phoneError")
                    model.setPhoneError(e)
                    AppLogger.log("After Error: $phoneError")
                    if (e.isEmpty()) {
                        AppLogger.log("phone Error: $phoneError")
                        // Dial code and number are joined with no separator. For example, "+44"
                        // and "7700900123" become "+447700900123", and the dial code is also
                        // passed on its own.
                        model.setPhoneNumberValue("$dialCode$number", dialCode)
                    }
                }
            )

            // Name
            CommonTextField(
                value = model.name,
                onValueChange = { model.onNameChanged(it) },
                label = Strings.get(StringKey.YOUR_NAME),
                error = if (model.nameError.isNullOrEmpty().not()) "" else null,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(nameFocus),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { passwordFocus.requestFocus() }),
            )
            // The field above gets an empty string as its error when the model has a name error,
            // and null otherwise. The message text itself is drawn here, below the field.
            if (model.nameError.isNullOrEmpty().not()) {
                VerticalSpacer(2.dp)
                CommonText(
                    text = model.nameError, color = Color.Red, fontWeight = FontWeight.Light,
                )
            }

            VerticalSpacer(10.dp)

            // Gender dropdown
            CommonDropdown(
                label = Strings.get(StringKey.GENDER),
                selectedItem = selectedGender,
                items = genderList.map {
                    // Each item is copied with selected set only when its id matches the current
                    // choice. With no choice, selectedGender is null and no item is flagged.
                    it.copy(selected = it.id == selectedGender?.id)
                },
                onItemSelected = {
                    selectedGenderId = it.id
                    model.onGenderSelected(it.title)
                }
            )

            // Shown whenever the model holds a non-empty gender error, which is the same rule the
            // name and password fields use.
            if (model.genderError.isNullOrEmpty().not()) {
                VerticalSpacer(2.dp)
                CommonText(
                    text = model.genderError, color = Color.Red, fontWeight = FontWeight.Light,
                )
            }

            VerticalSpacer(10.dp)

            // Password
            CommonTextField(
                value = model.password,
                onValueChange = model::onPasswordChanged,
                label = Strings.get(StringKey.PASSWORD_LABEL),
                error = if (model.passwordError.isNullOrEmpty().not()) "" else null,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(passwordFocus),
                isPassword = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { reEnterFocus.requestFocus() }),
            )
            // Whatever text passwordError holds, the screen shows the fixed PASSWORD_REQUIREMENTS
            // message. passwordError only decides whether that message appears.
            if (model.passwordError.isNullOrEmpty().not()) {
                VerticalSpacer(2.dp)
                CommonText(
                    text = Strings.get(StringKey.PASSWORD_REQUIREMENTS), color = Color.Red,
                    fontWeight = FontWeight.Light,
                )
            }

            VerticalSpacer(10.dp)

            // Re-enter Password
            CommonTextField(
                value = model.reEnterPassword,
                onValueChange = model::onReEnterPasswordChanged,
                label = Strings.get(StringKey.RE_ENTER_PASSWORD),
                error = if (model.reEnterPasswordError.isNullOrEmpty()
                        .not()
                ) "" else null,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(reEnterFocus),
                isPassword = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
            )
            // Unlike the password field, this one shows the model's own error text.
            if (model.reEnterPasswordError.isNullOrEmpty().not()) {
                VerticalSpacer(2.dp)
                CommonText(
                    text = model.reEnterPasswordError, color = Color.Red,
                    fontWeight = FontWeight.Light,
                )
            }

            VerticalSpacer(10.dp)

            // Notice
            CommonText(
                text = Strings.get(StringKey.MOBILE_VERIFICATION_NOTE),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Light
            )

            // The verify button below shows loading only while signUpState is
            // ApiResultResource.Loading. Its click passes the email from the passing data and the
            // NavController to the model.
            Spacer(Modifier.height(16.dp))

            // Verify mobile number
            CommonButton(
                text = Strings.get(StringKey.VERIFY_MOBILE_NUMBER),
                isLoading = signUpState.value is ApiResultResource.Loading,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
            model.onVerifyMobileNumberClicked(loginSignupPassingData.email, navController)
                },
            )

            Spacer(Modifier.height(16.dp))

            // Sign in instead
            val signInInstead = Strings.get(StringKey.SIGN_IN_INSTEAD)
            // start is the length after the prefix and its trailing space. The "CLICK" annotation
            // spans exactly the link text: with a 20-character prefix and a 7-character link, it
            // covers 20 to 27.
            val annotatedSignIn = buildAnnotatedString {
                append(Strings.get(StringKey.ALREADY_CUSTOMER) + " ")
                val start = length
                addStringAnnotation(
                    tag = "CLICK",
                    annotation = "sign_in_instead",
                    start = start,
                    end = start + signInInstead.length
                )
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF1A237E),
                        textDecoration = TextDecoration.Underline
                    )
                ) { append(signInInstead) }
            }
            // The clickable modifier covers the whole line, so a tap anywhere on the text runs the
            // pops. The string annotation is not read here.
            CommonText(
                annotatedText = annotatedSignIn,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Pops this screen and the one before it
                        navController.popBackStack()
                        navController.popBackStack()
                    },
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(16.dp))

            // run keeps the two page values and the built text scoped to this block.
            run {
                // Each page value is Base64-encoded with Ktor's encodeBase64 when its link is
                // tapped. The result is then appended after "COMMON_WEBVIEW/" to form the route.
                val aboutMyselfPageUrl = "terms-conditions"
                val privacyPolicyPageUrl = "privacy-policy"
                // Terms & Privacy
                val annotatedTerms = buildAnnotatedString {
                    append(Strings.get(StringKey.AGREEMENT_NOTICE) + " ")
                    // The Clickable link covers everything appended until the matching pop. Its
                    // listener navigates directly rather than going through a URL handler.
                    pushLink(
                        LinkAnnotation.Clickable(
                            tag = "terms-conditions",
                            linkInteractionListener = {
                                val encodedUrl = aboutMyselfPageUrl.encodeBase64()
                                navController.navigate("COMMON_WEBVIEW/" + encodedUrl)
                            }
                        )
                    )
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1A237E),
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(Strings.get(StringKey.TERMS_AND_CONDITIONS))
                    }
                    // Ending the link here keeps " and " outside both clickable ranges.
                    pop()
                    append(" and ")

                    // Same pattern as the terms link, and closed by the pop after the styled text.
                    pushLink(
                        LinkAnnotation.Clickable(
                            tag = "privacy-policy",
                            linkInteractionListener = {
                                val encodedUrl = privacyPolicyPageUrl.encodeBase64()
                                navController.navigate("COMMON_WEBVIEW/" + encodedUrl)
                            }
                        )
                    )
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1A237E),
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(Strings.get(StringKey.PRIVACY_NOTICE))
                    }
                    pop()

                    append(".")
                }
                // Taps on the two link ranges are handled by their LinkAnnotation listeners. The
                // clickable modifier's lambda is empty and does nothing itself.
                CommonText(
                    annotatedText = annotatedTerms,
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { },
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The modifier order matters: 8dp outer margin, then circle clip, background and border,
        // then 4dp inner padding. Because clickable comes after the inner padding, the touch area
        // is the area inside the 4dp padding rather than the whole bordered circle.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = secondaryColor,
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .background(lightBackgroundColor)
                .border(1.dp, borderColor, CircleShape)
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .clickable {navController.popBackStack() }
        )
    }
}
