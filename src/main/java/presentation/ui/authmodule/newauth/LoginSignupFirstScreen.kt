/*
 * Builds the first sign-in or sign-up screen in Compose. It has a header with a back arrow and a
 * logo that depends on the language, prompt texts, one input for a phone number or email, a
 * Continue button and an agreement notice with two links. LoginSignupFirstScreen reads the input
 * value, auth type, login result and selected country from LoginSignupFirstViewModel flows, and
 * sets a default country on first composition. SignInPhoneAndEmailHandler then shows the unified
 * input for that country and passes each edit back to the view model. Both legal links open a
 * webview route whose argument is a fixed tag encoded as Base64.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import io.ktor.util.encodeBase64
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform
import presentation.components.CommonButton
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.components.LoadDrawableImageForLogo
import presentation.components.LoadDrawableImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.LocalUser
import storage.UserManager
import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun LoginSignupFirstScreen(
    viewModel: LoginSignupFirstViewModel = koinViewModel(),
    navController: NavController
) {
    // The input value and auth type are collected with lifecycle awareness, while the login result
    // and country use plain collectAsState. Any emission from these flows recomposes the screen.
    val currentAuthInputValue by viewModel.currentInputValueState.collectAsStateWithLifecycle()
    val currentAuthTypeState by viewModel.currentAuthTypeState.collectAsStateWithLifecycle()
    val loginState by viewModel.loginSignupFirstState.collectAsState()
    val selectedCountry by viewModel.selectedCountry.collectAsState()
    val user = LocalUser.current

    val userCountry = user?.userCountry
    // UserManager is taken straight from Koin's root scope. It is only used to list countries when
    // LocalUser gives no country list.
    val getKoin = KoinPlatform.getKoin()
    val userManager = getKoin.scopeRegistry.rootScope.get<UserManager>()


    // The countries of the provided user come first, and UserCountryAndLanguageManager is used
    // only when there is no user.
    val countries = user?.countries ?: UserCountryAndLanguageManager.getAvailableCountries(userManager)
    // Without a user this takes the first available country; that list is never empty, as it
    // falls back to the built-in countries.
    val defaultCountry = user?.getUserCountryModel() ?: countries.first()
    val isCountrySelected = rememberSaveable { mutableStateOf(false) }


    // Select the default country only once; the flag survives recreation.
    LaunchedEffect(Unit) {
        AppLogger.log("userCountry : ${userCountry}")
        // If the effect starts again after this composable re-enters composition with restored
        // state, the check keeps it from overwriting a country the user already picked.
        if (!isCountrySelected.value) {
            viewModel.setUserSelectedCountry(defaultCountry)
            AppLogger.log(" defaultCountry : ${defaultCountry.countryFromLocaleAware}")
            isCountrySelected.value = true
        }
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize().background(LightBackgroundColor)
    )  {
        // Header bar with a white background, the back arrow at the start and the logo in the
        // centre.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 10.dp, horizontal = 0.dp),

            contentAlignment = Alignment.TopStart
        ) {
            LoadDrawableImagePainter(
                DrawableResource.IC_ARROW_BACK.path,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 12.dp)
                    .clickable {
                        // The back arrow pops one destination and does not reset any view model
                        // values.
                        navController.popBackStack()
                    }
            )
           // Only the language "en" shows the English logo. Any other value, or a null user, shows
           // the Arabic logo through a different loader.
           if(user?.userLanguage == "en"){
               LoadDrawableImagePainter(
                   DrawableResource.IC_LOGO.path,
                   modifier = Modifier
                       .align(Alignment.Center)
                       .width(148.dp)
                       .height(35.dp)
                       .clickable {
                           // Tapping either logo returns to the start destination of the
                           // navigation graph.
                           resetToStartDestination(navController)
                       }
               )
           }else{
               LoadDrawableImageForLogo(
                   DrawableResource.IC_LOGOARABIC.path,
                   modifier = Modifier
                       .align(Alignment.Center)
                       .width(148.dp)
                       .height(35.dp)
                       .clickable {
                           resetToStartDestination(navController)
                       }
               )
           }
        }
        CommonHorizontalDivider()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(LightBackgroundColor)
                .padding(horizontal = 15.dp, vertical = 0.dp),
        ) {


                VerticalSpacer(dp = 10.dp)
                CommonText(text = Strings.get(StringKey.SIGN_IN_OR_CREATE_ACCOUNT), modifier = Modifier.fillMaxWidth(), fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)
                VerticalSpacer(dp = 20.dp)
                CommonText(text = Strings.get(StringKey.ENTER_MOBILE_OR_EMAIL), modifier = Modifier.fillMaxWidth(), fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Start)
                VerticalSpacer(dp = 5.dp)

                // Forces a left-to-right layout for the input, so the country code and number keep
                // their order even when the locale is right-to-left.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    SignInPhoneAndEmailHandler(viewModel = viewModel, currentAuthTypeState = currentAuthTypeState, currentAuthInputValue = currentAuthInputValue, countries = countries)
                }

                VerticalSpacer(dp = 15.dp)

                // The spinner shows while loginState is ApiResultResource.Loading. The
                // navController goes to the view model, which performs any navigation after
                // Continue.
                CommonButton(modifier = Modifier.fillMaxWidth(), text = Strings.get(StringKey.CONTINUE), onClick = {
                    viewModel.onLoginSignupContinueClicked(navController)
                }, isLoading = loginState is ApiResultResource.Loading)
                VerticalSpacer(dp = 15.dp)
                // Builds "<notice> <terms> and <privacy>." with two clickable spans. The joining "
                // and " and the final "." are literal text, not localized strings.
                val annotatedText = buildAnnotatedString {
                    append("${Strings.get(StringKey.AGREEMENT_NOTICE)} ")

                    // Link for Terms & Conditions
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "terms-conditions",
                            linkInteractionListener = {
                                navController.navigate("COMMON_WEBVIEW/${"terms-conditions".encodeBase64()}")
                            }
                        )
                    ) {
                        // Each link's listener navigates to "COMMON_WEBVIEW/" followed by its tag
                        // encoded as Base64. The webview destination must therefore decode the
                        // argument to recover "terms-conditions" or "privacy-policy".
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF1A237E),
                                textDecoration = TextDecoration.Underline // Underline style
                            )
                        ) {
                            append(Strings.get(StringKey.TERMS_AND_CONDITIONS))
                        }
                    }

                    append(" and ")

                    // Link for Privacy Policy
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "privacy-policy",
                            linkInteractionListener = {
                                navController.navigate("COMMON_WEBVIEW/${"privacy-policy".encodeBase64()}")
                            }
                        )
                    ) {
                        withStyle(
                            style = SpanStyle(
                                color = Color(0xFF1A237E),
                                textDecoration = TextDecoration.Underline // Underline style
                            )
                        ) {
                            append(Strings.get(StringKey.PRIVACY_NOTICE))
                        }
                    }

                    append(".")
                }

                // The first argument is null and the annotated text is passed second. Link taps
                // are handled by the LinkAnnotation listeners inside the text.
                CommonText(
                    null,
                    annotatedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                        },
                    textAlign = TextAlign.Start
                )

        }
    }
}





@Composable
fun SignInPhoneAndEmailHandler(
    viewModel: LoginSignupFirstViewModel,
    currentAuthTypeState: String,
    currentAuthInputValue: String,
    countries: List<UserCountryAndLanguage>
) {
    // The handler collects selectedCountry on its own instead of receiving it from the screen, so
    // it recomposes whenever the flow emits.
    val selectedCountryFromStateFlow by viewModel.selectedCountry.collectAsStateWithLifecycle()

    AppLogger.log("SignInPhoneAndEmailHandler  ${selectedCountryFromStateFlow}")

    // The auth type is compared to the exact string "Phone", and any other value shows the email
    // form of the input.
    val isPhoneAuth = currentAuthTypeState == "Phone"


    var emailOrPhoneError = viewModel.emailOrPhoneError

    // Until the screen's LaunchedEffect sets a country, the flow can be null, so the first entry
    // of countries is used. get(0) throws if that list is empty.
    val selectedCountry = selectedCountryFromStateFlow ?: countries.get(0)



    // onValueChanged logs the country read from the flow's current value at the moment of the
    // edit, not the value composed here. It then sends the raw input to onEmailOrPhoneChanged,
    // which keeps the input value and error state.
    UnifiedEmailPhoneInput(
        isPhone = isPhoneAuth,
        inputValue = currentAuthInputValue,
        onValueChanged = { input ->
            val currentCountry = viewModel.selectedCountry.value
            AppLogger.log("Selected country: ${currentCountry?.countryName}")

            viewModel.onEmailOrPhoneChanged(input)
        },
        errorMessage = if (emailOrPhoneError.isNullOrEmpty()) null else emailOrPhoneError,
        countries = countries,
        initialCountry = selectedCountry,
        viewModel = viewModel
    )
}








/**
 * Clears all values held by AmazonAuthViewModel first and then pops one destination. The reset
 * runs while the current screen is still on the back stack.
 */
fun resetAllAuthValuesAndNavigateBack(
    viewModel: presentation.ui.authmodule.amazon.AmazonAuthViewModel,
    navController: NavController
) {
    viewModel.resetAllAuthViewModelValues()
    navController.popBackStack()
}





/**
 * Shows the same agreement notice using string annotations and ClickableText instead of
 * LinkAnnotation. Each annotation holds a web address, but the click handler reads only the tag
 * and opens the same webview routes as the screen.
 */
@Composable
fun AgreementNotice(navController: NavController) {
    val hyperlink = Color(0xFF1A237E)
    val annotatedString = buildAnnotatedString {
        append(Strings.get(StringKey.AGREEMENT_NOTICE) + " ")
        val termsAndConditions = Strings.get(StringKey.TERMS_AND_CONDITIONS)
        // pushStringAnnotation covers everything appended until the matching pop. Each link text
        // needs its pop() right after it, or " and " and the rest of the text would carry the tag
        // too.
        pushStringAnnotation(tag = "terms-conditions", annotation = "https://www.shop.example/conditions")
        withStyle(
            style = SpanStyle(
                color = hyperlink,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(termsAndConditions)
        }
        pop()
        append(" and ")
        val privacyPolicy = Strings.get(StringKey.PRIVACY_NOTICE)
        pushStringAnnotation(tag = "privacy-policy", annotation = "https://www.shop.example/privacy")
        withStyle(
            style = SpanStyle(
                color = hyperlink,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(privacyPolicy)
        }
        pop()
        append(".")
    }
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                when (annotation.tag) {
                    "terms-conditions" -> {
                        navController.navigate("COMMON_WEBVIEW/${"terms-conditions".encodeBase64()}")
                    }
                    "privacy-policy" -> {
                        navController.navigate("COMMON_WEBVIEW/${"privacy-policy".encodeBase64()}")
                    }
                }
            }
        }
    )
}
