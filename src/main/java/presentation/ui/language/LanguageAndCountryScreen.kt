/*
 * Lets the user pick an app language and a country, then writes both to the stored user when
 * Continue is pressed. The screen keeps the choices in remembered state: languageState,
 * countryState and the dropdown's open flag. Both start from the saved user, with defaults "en"
 * and "UAE". CountrySelectorRow only opens the dropdown, and CountriesDropDown closes it and
 * replaces countryState. For the "za" country the language buttons are hidden and "en" is saved
 * whatever language was picked. A loading dialog follows the channels request, which is started
 * once when the screen first appears.
 */
package presentation.ui.language

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import domain.model.user.User
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.GetCustomARFontFamily
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImageForLogo
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.components.VerticalSpacer
import presentation.components.appDefaultBorder
import presentation.components.buttonsSize
import presentation.ui.buyback.AppSession
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.toUserChannel
import storage.UserManager
import utils.ApiResultResource
import utils.HandleBackPress
import utils.applogger.AppLogger
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun LanguageSelectionScreen(
    navController: NavController, localeManager: LocaleManager,userManager: UserManager,model: CartlowSharedViewModel = koinViewModel()
) {
    // The user may be null. In that case the default language and country are shown, and Continue
    // changes and saves nothing, because the apply and also blocks below are skipped.
    val user = userManager.getUser()
    val channelsState by model.channelsState.collectAsStateWithLifecycle()
    val viewModel = getKoin().get<CartlowSharedViewModel>()
    // remember keeps these values across recompositions and reads the saved user only once, so
    // later changes to the stored user do not reset what is on screen.
    val languageState = remember { mutableStateOf(user?.userLanguage ?: "en") }
    val countryState = remember { mutableStateOf(user?.userCountry ?: "UAE") }
    val isDropDownExpanded = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    AppLogger.log("Channels State: $channelsState")
    // Only Loading shows the dialog. Error, Success and null (nothing requested yet) all hide it,
    // so an error gives no separate feedback here.
    when (channelsState) {
        is ApiResultResource.Loading -> {
            LoadingDialog(true)
        }
        is ApiResultResource.Error -> {
            LoadingDialog(false)
        }
        is ApiResultResource.Success -> {
            LoadingDialog(false)
        }
        null -> {
            LoadingDialog(false)
        }
    }
    // Keying on Unit makes the request run once, when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getChannelsForApp()
    }

    // The system back action and the top bar's back arrow both go through onBackPressed, so they
    // behave the same.
    HandleBackPress(true) { onBackPressed(navController) }

    CommonTopBar(
        showBack = true,
        showMenu = false,
        onCartClicked = {},
        onBackClicked = { onBackPressed(navController) })

    Box(
        modifier = Modifier.fillMaxSize().padding(15.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The logo follows the saved user's language, not languageState, so tapping a language
            // button does not swap it. A null user or any value other than "en" gives the Arabic
            // logo plus an extra 30dp spacer.
            if (user?.userLanguage=="en") {
                LoadDrawableImagePainter(DrawableResource.IC_LOGO.path, modifier = Modifier.padding(bottom = 60.dp).width(300.dp).height(70.dp))}else{
                    LoadDrawableImageForLogo(DrawableResource.IC_LOGOARABIC.path, modifier = Modifier.padding(bottom = 60.dp).width(300.dp).height(70.dp))
                VerticalSpacer(30.dp)
            }

            CommonText(
                text = Strings.get(StringKey.WELCOME),
                fontSize = 24.sp,
                fontFamily = GetCustomFontFamily(FontWeight.Bold)
            )
            VerticalSpacer(10.dp)
            CommonText(
                text = Strings.get(StringKey.SELECT_COUNTRY_LANGUAGE_PROMPT),
                fontSize = 18.sp,
                fontFamily = GetCustomFontFamily(FontWeight.Light)
            )

            VerticalSpacer(30.dp)


            // Language Selection
            if (countryState.value.lowercase() != "za") {
                LanguageSelector(userLanguage = languageState.value, onLanguageSelected = { languageState.value = it })
                VerticalSpacer(20.dp)
            }

            // Country Selection
            isDropDownExpanded.run {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // The details are looked up again from countryState on every recomposition, so
                    // after a dropdown pick the row shows the new country's flag and name.
                    val userCountryNLanguage = UserCountryAndLanguageManager.getCountryDetails(countryState.value)
                    CountrySelectorRow(userCountryNLanguage, onClicked = { clicked->
                        isDropDownExpanded.value=clicked
                    })
                    // The menu sits in the same Box as the row, so it opens from the row's
                    // top-left. A pick passes false, which closes the menu, and stores the
                    // country's countryFromLocaleAware value as the new countryState.
                    CountriesDropDown(
                        expanded = isDropDownExpanded.value,
                        onCountryClicked = { isClicked, country ->
                            isDropDownExpanded.value = isClicked
                            countryState.value = country.countryFromLocaleAware
                        },
                        onDismiss = { isDropDownExpanded.value = false },
                    )

                }
            }

            VerticalSpacer(20.dp)

            // The steps run in order: clear AppSession.apiKey, update the user's fields, save the
            // user, then apply the locale. Currency and channel come from the selected country's
            // details. For example, country "ZA" with languageState "ar" saves userLanguage "en".
            CommonButton(text = Strings.get(StringKey.CONTINUE), onClick = {
                AppSession.apiKey=null
                // Handle continue action
                val userCountryNLanguage = UserCountryAndLanguageManager.getCountryDetails(countryState.value)
                user?.apply {
                    userLanguage=if(countryState.value.lowercase()=="za") "en" else languageState.value
                    userCountry = countryState.value
                    userCurrency = userCountryNLanguage.currency
                    userSelectedChannel = userCountryNLanguage.toUserChannel()

                }
                user?.also { userManager.saveUser(it)
                    println("UserSelectedThisCountrySave ${it.userCountry} : ${it.userLanguage}")
                    // The locale is set from the value that was just saved, so it matches the "za"
                    // override rather than the raw button choice.
                    localeManager.setLanguage(it.userLanguage)
                }

            }, modifier = Modifier.fillMaxWidth().height(buttonsSize))
        }
    }
}

@Composable
private fun CountrySelectorRow(
    userCountryNLanguage: UserCountryAndLanguage,
    onClicked: (Boolean) -> Unit,
) {
    // The language comes from LocalUser, not from the screen's languageState. A null user counts
    // as "en", and the English name is shown only when the language is exactly "en"; otherwise the
    // Arabic name is used.
    val user = LocalUser.current
    val userLanguage = user?.userLanguage ?:"en"
    Row(
        modifier = Modifier.fillMaxWidth().height(buttonsSize).clickable {
            onClicked.invoke(true)
        }
            .background(Color.White)
            .appDefaultBorder()
            .padding(10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        println("Flag userCountryNLanguage.countryImage:" + userCountryNLanguage)
        // A flag value that contains "https" or is empty goes through the cached remote painter.
        // Any other value is treated as a local drawable path.
        if (userCountryNLanguage.countryImage.contains("https")||userCountryNLanguage.countryImage.isEmpty())
            RememberCachedImagePainter(
                userCountryNLanguage.countryImage,
                modifier = Modifier.size(18.dp),
            )
        else LoadDrawableImagePainter(
            userCountryNLanguage.countryImage,
            modifier = Modifier.size(18.dp)
        )
        HorizontalSpacer(8.dp)
        CommonText(
            text = if (userLanguage=="en")  userCountryNLanguage.countryName else  userCountryNLanguage.countryNameAr,
        )
        // The weighted spacer takes up the leftover width, pushing the arrow icon to the row's far
        // end.
        Spacer(modifier = Modifier.weight(1f))
        LoadDrawableImagePainter(
            DrawableResource.IC_ARROW_DOWN.path,
            modifier = Modifier.size(15.dp)
        )
    }
}

@Composable
fun CountriesDropDown(
    expanded: Boolean,
    onCountryClicked: (Boolean, UserCountryAndLanguage) -> Unit,
    onDismiss: () -> Unit,
) {
    val user = LocalUser.current
    val userLanguage = user?.userLanguage ?:"en"
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
    ) {
        // Each entry returned by getCountryForApp becomes one menu item, in the order it is
        // returned. Its label uses the same English/Arabic rule and flag-loading rule as the
        // selector row.
        for (country in UserCountryAndLanguageManager.getCountryForApp()) {
            DropdownMenuItem(
                onClick = { onCountryClicked(false, country) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (country.countryImage.contains("https")||country.countryImage.isEmpty())
                        RememberCachedImagePainter(
                            country.countryImage,
                            modifier = Modifier.size(18.dp),
                        )
                    else LoadDrawableImagePainter(
                        country.countryImage,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    CommonText(text = if (userLanguage=="en")  country.countryName else  country.countryNameAr)
                }
            }
        }
    }
}


@Composable
fun LanguageSelector(
    userLanguage: String, onLanguageSelected: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(buttonsSize),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each button has weight 1f, so the two share the row's width equally. A language value
        // other than "en" or "ar" leaves neither button marked as selected.
        LanguageButton(
            text = "English",
            selected = userLanguage == "en",
            modifier = Modifier.weight(1f).height(40.dp),
            onClick = { onLanguageSelected("en") })
        LanguageButton(
            text = "العربية",
            selected = userLanguage == "ar",
            modifier = Modifier.weight(1f).height(40.dp),
            onClick = { onLanguageSelected("ar") })
    }
}

@Composable
fun LanguageButton(
    text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit
) {
    // A selected button gets a 2dp black border; an unselected one gets a 1dp light gray border.
    // Both use the same 8dp rounded shape as the background.
    val borderColor = if (selected) Color.Black else Color.LightGray
    val borderWidth = if (selected) 2.dp else 1.dp
    Box(
        modifier = modifier.fillMaxWidth().border(borderWidth, borderColor, RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp)).clickable { onClick() }
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The font is chosen by the label text: any label containing "English", ignoring case,
        // uses the default font, and every other label uses the Arabic font family.
        if (text.contains("English", ignoreCase = true)) {
            CommonText(
                text = text, color = Color.Black
            )
        } else CommonText(
            text = text, color = Color.Black, fontFamily = GetCustomARFontFamily(FontWeight.Light)
        )
    }
}

// Handle Back Press
fun onBackPressed(navController: NavController) {
    // This removes the current destination and returns to the previous one on the NavController's
    // back stack.
    navController.popBackStack()
}

fun updateUserChannelAndLanguage() {

}
