/*
 * Builds the screen for choosing a country and app language, plus the reusable pieces it draws
 * (language toggle, search field, country rows, buttons). The screen keeps the selected country,
 * selected language and search text in remembered state that the header, search and row items read
 * and change, while the channel request's state only toggles a loading dialog and refreshes the
 * country list. The search text switches the layout into a search mode that hides the title,
 * current-location card and close button and filters the country rows. Pressing Continue, like
 * updateUserCountryAndLanguage, writes country, currency, channel and language into the stored
 * user, saves it and then applies the language.
 */
package presentation.ui.language

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.ic_search
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CustomCircularCheckbox
import presentation.components.GetCustomARFontFamily
import presentation.components.GetCustomFontFamily
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingDialog
import presentation.components.RememberCachedImagePainter
import presentation.components.buttonsSize
import presentation.components.noRippleClickable
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.LocalUser
import presentation.ui.theme.primaryTextColor
import presentation.ui.theme.secondaryColor
import presentation.ui.toUserChannel
import storage.UserManager
import utils.ApiResultResource
import utils.HandleBackPress
import utils.applogger.AppLogger
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings

const val COUNTRY_SIZE = 5
@Composable
fun ChooseYourLocation(navController: NavController, localeManager: LocaleManager, userManager: UserManager, viewModel: CartlowSharedViewModel = koinViewModel()) {
    // The user is read again on every recomposition; if it is null, the selections fall back to
    // "en" and "UAE" and the Continue action later changes nothing.
    val user = userManager.getUser()
    // The saved language, not the one being picked, drives the text of the search field, the
    // country rows and the Continue button.
    val userLanguage = user?.userLanguage ?: "en"
    // remember keeps these selections across recompositions, so later changes to the stored user
    // do not reset them while the screen is shown.
    val selectedUserLanguage = remember { mutableStateOf(user?.userLanguage ?: "en") }
    val selectedUserCountry = remember { mutableStateOf(user?.userCountry ?: "UAE") }
    // Recomputed from the current selection on each recomposition, so the header item and the
    // Continue button's flag follow whichever country is picked.
    val countryDetails = UserCountryAndLanguageManager.getCountryDetails(selectedUserCountry.value)
    val channelsState by viewModel.channelsState.collectAsStateWithLifecycle()
    var searchQuery = remember { mutableStateOf("") }
    var allCountries: List<UserCountryAndLanguage> = UserCountryAndLanguageManager.getCountryForApp()


    // Keyed on Unit, the channel request starts once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.getChannelsForApp()
    }
    HandleBackPress(
        enabled = true,
        onBackPressed = {
            navController.popBackStack()
        }
    )
    AppLogger.log("Channels State: $channelsState")
    // The loading dialog is shown only while the request is Loading; Error, Success and the
    // initial null state all hide it.
    when(channelsState){
        is ApiResultResource.Error -> {
            LoadingDialog(isVisible = false)
        }
        ApiResultResource.Loading -> {
            LoadingDialog(isVisible = true)
        // Display a loading indicator
    }
        is ApiResultResource.Success -> {
            LoadingDialog(isVisible = false)

            // After a successful channel load the country list is read again from the manager.
            allCountries = UserCountryAndLanguageManager.getCountryForApp()

        }
        null -> {
            LoadingDialog(isVisible = false)
        }
    }
    // Filter countries by English or Arabic name, recomputed only when the query or the country list changes
    val list = remember(searchQuery.value, allCountries) {
        // An empty query shows every country; otherwise a row is kept when either name contains
        // the query as a case-insensitive substring, and a null Arabic name never matches because
        // of the == true check.
        if (searchQuery.value.isEmpty()) {
            allCountries
        } else {
            allCountries.filter {
                it.countryName.contains(searchQuery.value, ignoreCase = true) ||
                        (it.countryNameAr?.contains(searchQuery.value, ignoreCase = true) == true)
            }
        }
    }
    val focusManager = LocalFocusManager.current
        // Tapping anywhere on the scaffold clears focus, which takes focus off the search field.
        Scaffold(
            modifier = Modifier.fillMaxSize()
                .noRippleClickable {
                    focusManager.clearFocus()
                },
            bottomBar = {
                // BottomBar is anchored to the container at the bottom
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .padding(start = 16.dp, top = 5.dp,  end = 16.dp, bottom = 5.dp)
                ) {
                    // Bound to the current selection at composition time, while the click handler
                    // reads the selection again at click time.
                    ContinueButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            val countryDetails = UserCountryAndLanguageManager.getCountryDetails(selectedUserCountry.value)
                            val userLanguage = if (countryDetails.isArabicEnabled == true) {
                                selectedUserLanguage.value
                            } else {
                                "en"
                            }
                            user?.userLanguage = userLanguage
                            user?.userCountry = selectedUserCountry.value
                            user?.userCurrency = countryDetails.currency
                            user?.userSelectedChannel = countryDetails.toUserChannel()
                            user?.let { userManager.saveUser(it) }
                            user?.let { localeManager.setLanguage(it.userLanguage) }
                        },
                        url = countryDetails.countryImage,
                        selectedCountry = selectedUserCountry.value,
                        selectedUserLanguage = userLanguage
                    )

                }
            },
            containerColor = Color(0xFFF5F5F5)
        ) { innerPadding ->

            // Use a Box to overlap the buttons at the top of the content
            Box(modifier = Modifier.fillMaxSize()) {

                // The Column is drawn first and the close-button Box after it, so the button sits
                // on top of the content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(horizontal = 20.dp)
                ) {

                    // ONLY show the large title/text if NOT searching
                    if (searchQuery.value.isEmpty()) {
                        Spacer(modifier = Modifier.height(40.dp))
                        CommonText(
                            text = Strings.get(StringKey.CHOOSE_LOCATION),
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 24.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        CommonText(
                            text = Strings.get(StringKey.LOCATION_CHANGE_WARNING),
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 12.sp,
                            color = Color.Gray,
                            textAlign = TextAlign.Center
                        )

                    } else {
                        // Smaller top spacing while searching
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // weight(1f) lets the list take all height left below the title inside the
                    // column.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentPadding = PaddingValues(vertical = 20.dp)
                    ) {

                        // Always stays at top (Language and Search)
                        item(key = "header_section") {
                            // The builder returns item content that is then called with this item
                            // scope; the same pattern is used for every item below.
                            ChooseYourLocationLanguageItem(
                                country = countryDetails,
                                searchQuery = searchQuery,
                                selectedUserLanguage = selectedUserLanguage
                            )(this)
                        }

                        item(key = "search_field") {
                            ChooseYourLocationSearchItem(
                                allCountries = allCountries,
                                savedLanguage = userLanguage,
                                searchQuery = searchQuery
                            )(this)
                        }

                        item {
                            ComposableSingletonsChooseYourLocationKt.searchFieldSpacer(this)
                        }

                        // HIDE these sections when searching
                        if (searchQuery.value.isEmpty()) {
                            item(key = "current_loc_header") {
                                ComposableSingletonsChooseYourLocationKt.currentLocationHeader(this)
                            }

                            item {
                                ComposableSingletonsChooseYourLocationKt.currentLocationHeaderSpacer(this)
                            }

                            item {
                                // Takes the in-progress selections, so the card changes as soon as
                                // another country or language is picked.
                                DetectLocationCard(selectedUserCountry.value, selectedUserLanguage.value)
                            }

                            item {
                                ComposableSingletonsChooseYourLocationKt.currentLocationCardSpacer(this)
                            }
                        }


                        // Countries section title
                        item(key = "countries_header") {
                            ComposableSingletonsChooseYourLocationKt.countriesHeader(this)
                        }


                        // The List Items (using the filtered 'list')
                        items(list.size) { index ->
                            ChooseYourLocationCountryItemContent(
                                items = list,
                                filteredCountries = list,
                                savedLanguage = userLanguage,
                                focusManager = focusManager,
                                selectedUserCountry = selectedUserCountry,
                                searchQuery = searchQuery,
                                selectedUserLanguage = selectedUserLanguage
                            )(this, index)
                        }

                        item {
                            ComposableSingletonsChooseYourLocationKt.listEndSpacer(this)
                        }
                    }
                }
               Box(modifier = Modifier.fillMaxSize()) {


                    // The close button is hidden during a search; clearing focus before
                    // popBackStack takes focus off the search field as the screen closes.
                    if (searchQuery.value.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 16.dp, end = 0.dp)
                        ) {
                            CloseButton(onClick = {
                                    focusManager.clearFocus()
                                    navController.popBackStack()
                            })
                        }
                    }
                }
            }
        }

}

@Composable
fun LanguageSegmentedSelector(
    selectedLanguage: String,
    onLanguageSelected: (String) -> Unit
) {

    // The two buttons share the width equally through weight(1f).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFEDEDED),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(4.dp),
        verticalAlignment = Alignment.Top
    ) {

        // English
        SegmentedLanguageButton(
            text = "English",
            selected = selectedLanguage == "en",
            onClick = { onLanguageSelected("en") },
            modifier = Modifier.weight(1f)
        )

        // Arabic
        SegmentedLanguageButton(
            text = "العربية",
            selected = selectedLanguage == "ar",
            onClick = { onLanguageSelected("ar") },
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun SegmentedLanguageButton(
    text: String,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {

    // The selected button gets a white pill on the grey track; the other stays transparent.
    Box(
        modifier = modifier
            .height(40.dp)
            .background(
                color = if (selected) Color.White else Color.Transparent,
                shape = RoundedCornerShape(20.dp)
            )
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        // The Arabic font is chosen by looking for the Arabic label in the text, so only the
        // Arabic button uses it.
        val customFont = if (text.contains("العربية")) {
            GetCustomARFontFamily(FontWeight.Medium)
        } else {
            GetCustomFontFamily(FontWeight.Medium)
        }
        CommonText(
            text = text,
            fontFamily = customFont
        )
    }
}

@Composable
fun SearchCountryField(searchQuery: String, onSearchChange: (String) -> Unit, selectedUserLanguage: String) {

    // The field is a fixed 48dp white rounded box: a search icon, the text input taking the
    // remaining width, then an optional clear icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = Color.White, shape = RoundedCornerShape(12.dp)
            )
            .border(1.dp, Color(0xFFE2E8F0), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(Res.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Gray
        )

        Spacer(modifier = Modifier.width(8.dp))

        BasicTextField(
            value = searchQuery,
            onValueChange = onSearchChange,
            singleLine = true,
            modifier = Modifier.weight(1f),
            decorationBox = { innerTextField ->
                if (searchQuery.isEmpty()) {
                    CommonText(
                        text = (Strings.get(StringKey.SEARCH_COUNTRY)),
                        fontSize = 14.sp,
                        color = Color.Gray,
                    )
                }
                innerTextField()
            }
        )
        // Clear icon, shown while there is a query
        if (searchQuery.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Clear search",
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onSearchChange("") }, // Resets query to empty
                tint = Color.Gray
            )
        }

    }
}

@Composable
fun DetectLocationCard(selectedCountryCode: String, selectedLanguage: String) {

    // The card shows the country being selected, not a detected position; its click handler does
    // nothing.
    val countryDetails = UserCountryAndLanguageManager.getCountryDetails(selectedCountryCode)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(14.dp))
            .clickable { }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Country flag
       Box(
    modifier = Modifier
        .size(36.dp),

    contentAlignment = Alignment.Center
) {
    // A non-empty image value without "https" goes to the drawable loader; every other value,
    // including an empty one, goes to the cached image loader.
    if(!countryDetails.countryImage.contains("https") && countryDetails.countryImage.isNotEmpty()){
        LoadDrawableImagePainter(
            url = countryDetails.countryImage,
            modifier = Modifier
                .size(32.dp))
    }else {
        RememberCachedImagePainter(
            url = countryDetails.countryImage,
            modifier = Modifier
                .size(32.dp))
    }

}

        Spacer(modifier = Modifier.width(12.dp))

        Column {
            CommonText(
                text = countryDetails.getGetCountryName(),
            )

            // The comparison ignores case, and any code other than "en" shows the Arabic label.
            CommonText(
                text = if (selectedLanguage.lowercase() == "en")
                    "English"
                else
                    "العربية",

                fontSize = 12.sp,
                color = Color.Gray
            )
        }

        // The weighted spacer takes the leftover width at the end of the row.
        Spacer(modifier = Modifier.weight(1f))


    }
}

@Composable
fun ContinueButton(modifier: Modifier, onClick: () -> Unit, url : String, selectedCountry: String, selectedUserLanguage: String) {
    // The 1dp border uses the same 56dp corner radius as the inner button, so the outline follows
    // its shape.
    Box(
        modifier = modifier.fillMaxWidth().border(
            width = 1.dp,
            color = primaryTextColor,
            shape = RoundedCornerShape(56.dp)
        )
            .background(color = Color.Transparent)
            .padding(0.dp)
    ) {

        // The label is the localized prefix, a space, the country code and a trailing space, for
        // example the prefix then " UAE "; the flag icon is drawn after it.
        CommonButtonLocation(  text = Strings.get(StringKey.CONTINUE_WITH)+" "+selectedCountry+" ",
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(45.dp),
            showImage = true,
            iconUrl = url
        )
    }

}



@Composable
fun CloseButton(onClick: () -> Unit) {
    // The 16dp end padding is inside the clickable area, so the touch target is larger than the
    // 24dp icon.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        modifier = Modifier
            .padding(end = 16.dp)
            .size(24.dp)
            .clickable(onClick = onClick)
    )
}


@Composable
fun CountriesList(
    selectedCountry: String,
    onCountrySelected: (String) -> Unit
) {
    // The language comes from the LocalUser composition local here, not from UserManager as on the
    // main screen.
    val user= LocalUser.current
    val userLanguage = user?.userLanguage ?: "en"
    val list: List<UserCountryAndLanguage> = UserCountryAndLanguageManager.getCountryForApp()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(20.dp)
            )
            .border(1.dp, Color(0xFFE2E8F0), RoundedCornerShape(20.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)

    ) {
        // The 100dp bottom content padding adds empty space after the last row.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            // Each row is built from the full list and its index, and the tapped country's code is
            // passed up unchanged.
            items( list.size) { index ->
                CountriesListItem(
                    items = list,
                    selectedCountry = selectedCountry,
                    currentLang = userLanguage,
                    onCountrySelected = { countryCode -> onCountrySelected(countryCode)}

                )(this, index)
            }
        }
    }
}
@Composable
fun CountryItem(
    country: UserCountryAndLanguage,
    isSelected: Boolean,
    currentLang: String,
    onClick: () -> Unit
) {
    // Unselected rows have no border or tint; only the selected row gets a light border and
    // background.
    val borderColor = if (isSelected) Color(0xFFCBD5E1) else Color.Transparent
    val bgColor = if (isSelected) Color(0xFFF8FAFC) else Color.Transparent

    // The click modifier comes after the outer 6dp padding, so the gap between rows does not react
    // while the background, border and inner padding do.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .noRippleClickable { onClick() }
            .background(
                color = bgColor,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Flag
        if(country.countryImage.startsWith("http")) {
            RememberCachedImagePainter(
                url = country.countryImage,
                modifier = Modifier
                    .size(32.dp)
            )
        }else{
            LoadDrawableImagePainter(
                url = country.countryImage,
                modifier = Modifier
                    .size(32.dp)
            )
        }

            Spacer(modifier = Modifier.width(12.dp))

            Column {

                // Exactly "en" shows the English name; any other language code shows
                // countryNameAr.
                CommonText(
                    text = if (currentLang == "en")
                        country.countryName
                    else
                        country.countryNameAr,
                    fontFamily = GetCustomFontFamily(FontWeight.Medium)
                )

                Spacer(modifier = Modifier.height(2.dp))

                // The subtitle lists both languages only when isArabicEnabled is true; false and
                // null both show English only.
                CommonText(
                    text = if (country.isArabicEnabled == true) "English، العربية" else "English",
                    fontSize = 12.sp,
                    color = Color(0xFF64748B)
                )
            }



        Spacer(modifier = Modifier.weight(1f))

        // The checkbox is display only: it appears just on the selected row and its change handler
        // does nothing, so the row click does the selecting.
        if (isSelected) {
            CustomCircularCheckbox(
                checked = isSelected,
                onCheckedChange = {}
            )
        }
    }
}

@Composable
fun CommonButtonLocation(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier, contentColor: Color = primaryTextColor, containerColor: Color = Color.White,
    cornerRadius: Dp = 56.dp,
    textSize: TextUnit = 14.sp, enabled: Boolean = true, isLoading: Boolean = false,
    buttonHeight: Dp = buttonsSize, showImage: Boolean = false, iconUrl: String = ""
) {
    // buttonHeight is added after the caller's modifier, so a height the caller already set wins;
    // ContinueButton's 45dp overrides the buttonsSize default.
    Button(
        onClick = onClick,
        modifier = modifier.height(buttonHeight), // Enforce the button height
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isLoading) secondaryColor else containerColor,
            contentColor = contentColor
        )
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = contentColor,
                strokeWidth = 2.dp
            )
        } else {
            CommonText(text = text, fontSize = textSize, color = contentColor)
            // The icon is drawn after the label, and the 15dp spacer follows the icon, not the
            // text.
            if (showImage) {
                if(iconUrl.startsWith("http")) {
                    RememberCachedImagePainter(
                        url = iconUrl,
                        modifier = Modifier
                            .size(16.dp)
                    )
                }else{
                    LoadDrawableImagePainter(
                        url = iconUrl,
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
                HorizontalSpacer(space = 15.dp)
            }
        }
    }
}


/**
 * Applies the same update as the Continue button but keeps the user's saved language instead of a
 * selection made on screen.
 */
fun updateUserCountryAndLanguage(
    selectedUserCountry: String,
    userManager: UserManager,
    localeManager: LocaleManager
){
    AppLogger.log("Switching Country:$selectedUserCountry")
    val user = userManager.getUser()
    // A missing user or language falls back to "en" for this decision.
    val userLanguage = user?.userLanguage ?: "en"
    val countryDetails = UserCountryAndLanguageManager.getCountryDetails(selectedUserCountry)
    AppLogger.log("Switching Country Details:$countryDetails")
    AppLogger.log("Current User country: ${user?.userCountry}")
    // For example, a user saved with "ar" switching to a country whose isArabicEnabled is not true
    // ends up with "en".
    val newLanguage = if (countryDetails.isArabicEnabled == true) {
        userLanguage
    } else {
        "en"
    }
    // With a null user these writes are skipped, so the call only logs.
    user?.userLanguage = newLanguage
    user?.userCountry = selectedUserCountry
    user?.userCurrency = countryDetails.currency
    user?.userSelectedChannel = countryDetails.toUserChannel()
    user?.let { userManager.saveUser(it) }
    // setLanguage runs after saving and receives the language just stored on the user.
    user?.let { localeManager.setLanguage(it.userLanguage) }
}
