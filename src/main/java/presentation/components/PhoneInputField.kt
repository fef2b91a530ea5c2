/*
 * Compose components for entering a phone number together with a country calling code.
 * PhoneInputField and PhoneInputFieldForGiftCard each keep three remembered values: the selected
 * country, the local digits and a validation error. When initialPhone changes, each one splits a
 * full number into a country and local digits, validates them through
 * UserCountryAndLanguageManager and reports the result through onPhoneChanged(number, countryCode,
 * error). The first field picks countries through PhoneFieldRowContent, and the gift card field
 * picks them through PhoneCountryBottomSheet. PhoneDropdownMenuBox shows the flag and code with a
 * menu, and detectCountryFromPhone maps a raw string to a label by its prefix.
 */
package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import extensions.removeSpaces
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.localUser
import utils.FixedFontScaleApp
import utils.applogger.AppLogger

/**
 * Every typed change or country change revalidates the digits and reports the same triple to the
 * caller. The error shown below the field prefers externalError over the local validationError.
 */
@Composable
fun PhoneInputField(
  countries: List<UserCountryAndLanguage>,
  initialCountry: UserCountryAndLanguage,
  initialPhone: String = "",
  onPhoneChanged: (
    phoneNumber: String,
    country: String,
    errorMessage: String?
  ) -> Unit,
  externalError: String? = null,
  modifier: Modifier = Modifier,
  isEditable: Boolean = true,
) {
  // Because this is remembered from initialCountry, a later change to the initialCountry argument
  // does not reset it. Only the effect below and the row callbacks change it.
  var selectedCountry by remember { mutableStateOf(initialCountry) }
  // Starts empty rather than at initialPhone, so the field shows nothing until the effect below
  // has split initialPhone.
  var phoneNumber by remember { mutableStateOf("") }
  var validationError by remember { mutableStateOf<String?>(null) }
  val user = localUser.current
  val userCountry = user?.userCountry
  // With no user, or no flag on the user, the country dropdown stays expandable.
  val isDropdownExpandAllowed = user?.isDropdownExpandAllowed ?: true

  // Runs after composition and again each time initialPhone changes. An empty initialPhone leaves
  // all state as it is and fires no callback.
  LaunchedEffect(initialPhone) {
    if (initialPhone.isNotEmpty()) {

      // For example, "+971 50 123 4567" becomes "971501234567", so the prefix checks below compare
      // plain digits with codes that have their "+" removed.
      val normalizedPhone =
          initialPhone.removePrefix("+").removeSpaces()
      AppLogger.log("PHONE COUNRTY: ${selectedCountry.countryFromLocaleAware}, userCountry:$userCountry")
  // For these countries the selected country is kept and the number is checked against its code
  if(selectedCountry.countryFromLocaleAware.equals("ae", ignoreCase = true)||
    selectedCountry.countryFromLocaleAware.equals("sa", ignoreCase = true)|| selectedCountry.countryFromLocaleAware.equals("za", ignoreCase = true)
    ) {
    // The code digits are stripped only when they are present. With code "+971", "971501234567"
    // becomes "501234567", while a number without that prefix is kept whole.
    phoneNumber = normalizedPhone.removePrefix(selectedCountry.countryCode.removePrefix("+"))
    validationError = UserCountryAndLanguageManager.validatePhoneNumber(
      selectedCountry,
      phoneNumber, selectedCountry.selectedLanguage
    )
    // This overrides the validator's result when the number does not start with the selected code.
    // For example, "447700..." with "ae" selected gives "Invalid AE number", and the callback
    // still reports the selected country's code.
    if (!normalizedPhone.startsWith(selectedCountry.countryCode.removePrefix("+"))) {
      validationError = "Invalid ${selectedCountry.countryFromLocaleAware.uppercase()} number"
    }

    onPhoneChanged(phoneNumber, selectedCountry.countryCode, validationError)
  } else {

          AppLogger.log("PHONE COUNRTY: ${normalizedPhone}, userCountry:$userCountry" )


          // Longest country codes first so the most specific prefix wins
          val matchingCountry = countries.sortedByDescending { it.countryCode.length }
            .firstOrNull { normalizedPhone.startsWith(it.countryCode.removePrefix("+")) }
          AppLogger.log("PHONE matchingCountry: $matchingCountry" )


          if (matchingCountry != null) {
            // Reassigns the country only when the codes differ, so an equal country with the same
            // code keeps the current selection.
            if (selectedCountry.countryCode != matchingCountry.countryCode) {
              selectedCountry = matchingCountry
            }
            phoneNumber = normalizedPhone.removePrefix(
              matchingCountry.countryCode.removePrefix("+")
            )

            validationError = UserCountryAndLanguageManager.validatePhoneNumber(
              matchingCountry,
              phoneNumber, matchingCountry.selectedLanguage
            )

            onPhoneChanged(phoneNumber, matchingCountry.countryCode, validationError)

          } else {
            // With no matching code, the whole normalized string becomes the local part and an
            // error is set. onPhoneChanged is not called on this path, so the caller hears nothing
            // until the next edit.
            phoneNumber = normalizedPhone
            validationError = "Invalid phone number or unsupported country code"
          }


        }
    }
  }

  // Forces left-to-right layout so the code and the digits keep their order even in right-to-left
  // locales.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Box(
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .background(Color.White)
          .border(1.dp, borderColor, RoundedCornerShape(8.dp))
          .padding(horizontal = 8.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
      ) {
        // When a country is picked, the current digits are validated against that new country.
        // When the user types, the new digits are validated against the current country. Both
        // paths report the result upward.
        CenteredRow(modifier = Modifier.height(30.dp)) {
          PhoneFieldRowContent(
            selectedCountry = selectedCountry,
            countries = countries,
            phoneNumber = phoneNumber,
            onCountrySelected = {
              selectedCountry = it
              validationError = UserCountryAndLanguageManager.validatePhoneNumber(
                it,
                phoneNumber,
                it.selectedLanguage
              )
              onPhoneChanged(phoneNumber, it.countryCode, validationError)
            },
            onPhoneChanged = {
              phoneNumber = it
              validationError =
                UserCountryAndLanguageManager.validatePhoneNumber(selectedCountry, it,selectedCountry.selectedLanguage)
              onPhoneChanged(phoneNumber, selectedCountry.countryCode, validationError)
            },
            validationError = validationError, isEditable = isEditable,
            isDropdownExpandAllowed = isDropdownExpandAllowed
          )
        }
      }
      // externalError wins whenever it is non-null. An empty externalError still shows the spacer
      // and an empty red line.
      if ((externalError ?: validationError) != null) {
        VerticalSpacer(4.dp)
        CommonText(
          text = (externalError ?: validationError).orEmpty(),
          modifier = Modifier.padding(start = 8.dp),
          fontSize = 12.sp,
          fontWeight = FontWeight.Light,
          color = Color.Red
        )
      }
    }
  }
}

/**
 * Same parsing and validation as PhoneInputField, but the country is chosen in a modal bottom
 * sheet instead of a dropdown.
 */
@Composable
fun PhoneInputFieldForGiftCard(
  countries: List<UserCountryAndLanguage>,
  initialCountry: UserCountryAndLanguage,
  initialPhone: String = "",
  onPhoneChanged: (
    phoneNumber: String,
    country: String,
    errorMessage: String?
  ) -> Unit,
  externalError: String? = null,
  modifier: Modifier = Modifier,
  isEditable: Boolean = true,
  isDropdownExpandAllowed: Boolean = false,
  ) {
  var selectedCountry by remember { mutableStateOf(initialCountry) }
  var phoneNumber by remember { mutableStateOf("") }
  var validationError by remember { mutableStateOf<String?>(null) }
  val user = localUser.current
  val userCountry = user?.userCountry
  // Set to true by the row's onSheetOpen. It goes back to false when a country is picked or the
  // sheet is dismissed.
  var isSheetOpen by remember { mutableStateOf(false) }

  // Follows the same steps as the effect in PhoneInputField, with the same special handling for
  // "ae", "sa" and "za", the same longest-code matching and the same silent no-match path.
  LaunchedEffect(initialPhone) {
    if (initialPhone.isNotEmpty()) {

      val normalizedPhone =
          initialPhone.removePrefix("+").removeSpaces()
      AppLogger.log("PHONE COUNRTY: ${selectedCountry.countryFromLocaleAware}, userCountry:$userCountry")

    // For these countries the selected country is kept and the number is checked against its code
    if(selectedCountry.countryFromLocaleAware.equals("ae", ignoreCase = true)||
      selectedCountry.countryFromLocaleAware.equals("sa", ignoreCase = true)|| selectedCountry.countryFromLocaleAware.equals("za", ignoreCase = true)) {
      phoneNumber =
          normalizedPhone.removePrefix(selectedCountry.countryCode.removePrefix("+"))
      validationError = UserCountryAndLanguageManager.validatePhoneNumber(
        selectedCountry,
        phoneNumber, selectedCountry.selectedLanguage
      )
      // When the number lacks the selected country's code, the validator's result is replaced with
      // "Invalid <CODE> number".
      if (!normalizedPhone.startsWith(selectedCountry.countryCode.removePrefix("+"))) {
        validationError = "Invalid ${selectedCountry.countryFromLocaleAware.uppercase()} number"
      }

      onPhoneChanged(phoneNumber, selectedCountry.countryCode, validationError)
    } else {

          AppLogger.log("PHONE COUNRTY: ${normalizedPhone}, userCountry:$userCountry" )


          // Longest country codes first so the most specific prefix wins
          val matchingCountry = countries.sortedByDescending { it.countryCode.length }
            .firstOrNull { normalizedPhone.startsWith(it.countryCode.removePrefix("+")) }
          AppLogger.log("PHONE matchingCountry: $matchingCountry" )


          if (matchingCountry != null) {
            if (selectedCountry.countryCode != matchingCountry.countryCode) {
              selectedCountry = matchingCountry
            }
            phoneNumber = normalizedPhone.removePrefix(
              matchingCountry.countryCode.removePrefix("+")
            )

            validationError = UserCountryAndLanguageManager.validatePhoneNumber(
              matchingCountry, phoneNumber, matchingCountry.selectedLanguage
            )

            onPhoneChanged(phoneNumber, matchingCountry.countryCode, validationError)

          } else {
            phoneNumber = normalizedPhone
            validationError = "Invalid phone number or unsupported country code"
          }


        }
    }
  }

  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Box(
        modifier = Modifier
          .clip(RoundedCornerShape(8.dp))
          .background(Color.White)
          .border(1.dp, borderColor, RoundedCornerShape(8.dp))
          .padding(horizontal = 8.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
      ) {
        CenteredRow(modifier = Modifier.height(30.dp)) {
          // The row gets no country list. It only asks for the sheet to open, and the sheet below
          // handles the selection.
          PhoneInputFieldGiftCardRowContent(
            onPhoneChanged = {
              phoneNumber = it
              validationError =
                UserCountryAndLanguageManager.validatePhoneNumber(selectedCountry, it, selectedCountry.selectedLanguage)
              onPhoneChanged(phoneNumber, selectedCountry.countryCode, validationError)
            },
            validationError = validationError, isEditable = isEditable,
            isSheetOpen = isSheetOpen,
            selectedCountry = selectedCountry,
            phoneNumber = phoneNumber,
            onSheetOpen = {
              isSheetOpen = true

            },
          )
        }
      }
      if ((externalError ?: validationError) != null) {
        VerticalSpacer(4.dp)
        CommonText(
          text = (externalError ?: validationError).orEmpty(),
          modifier = Modifier.padding(start = 8.dp),
          fontSize = 12.sp,
          fontWeight = FontWeight.Light,
          color = Color.Red
        )
      }
    }
  }
  // The sheet is placed outside the left-to-right provider, so it lays out in the ambient
  // direction.
  if (isSheetOpen) {
    // The empty title replaces the sheet's default title. language seeds the sheet's initially
    // highlighted item. Picking a country closes the sheet, then revalidates the current digits
    // against that country and reports the result.
    PhoneCountryBottomSheet(
      title = "",
      countriesList = countries,
      onItemSelected = {
        isSheetOpen = false
        selectedCountry = it
        validationError =
          UserCountryAndLanguageManager.validatePhoneNumber(it, phoneNumber,it.selectedLanguage)
        onPhoneChanged(
          phoneNumber,
          it.countryCode,
          validationError
        )
      },
      onDismiss = {
        isSheetOpen = false
      },language=selectedCountry
    )
  }
}


/**
 * expanded lives only inside this box. When isExpandable is false, clicks are ignored and the
 * arrow is hidden, so the code is shown read-only.
 */
@Composable
fun PhoneDropdownMenuBox(
  selectedCountry: UserCountryAndLanguage,
  countries: List<UserCountryAndLanguage>,
  onCountrySelected: (UserCountryAndLanguage) -> Unit,
  isExpandable: Boolean = true
) {
  AppLogger.log("PhoneDropdownMenuBox : $selectedCountry")
  val user = localUser.current

  val selectedLanguage = user?.userLanguage
    var expanded by remember { mutableStateOf(false) }

    Box {
      Row(
        modifier = Modifier.clickable {
          if(isExpandable){
            expanded = true

          }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {

        // Shows countryImage when flagEmoji is null.
        CommonText(
          text = selectedCountry.flagEmoji ?: selectedCountry.countryImage
          ,
        )

        HorizontalSpacer(5.dp)

        CommonText(selectedCountry.countryCode)
        if(isExpandable){
          HorizontalSpacer(2.dp)
          CommonText("▼")
        }

      }

      DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
      ) {
        // Each item reports its country first and then closes the menu. The current selection is
        // passed so the item content can compare against it.
        countries.forEach { country ->
          DropdownMenuItem(
            onClick = {
              onCountrySelected(country)
              expanded = false
            }
          ) {
            PhoneDropdownMenuItemContent(
              country = country , selectedCountry
            )
          }
        }
      }
    }

}

/**
 * Shows a searchable country list in a modal sheet and hands the tapped country to onItemSelected.
 * Closing the sheet is left to the caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneCountryBottomSheet(
    title: String = "Select Country",
    countriesList: List<UserCountryAndLanguage>,
    onItemSelected: (UserCountryAndLanguage) -> Unit,
    onDismiss: () -> Unit,
    language: UserCountryAndLanguage? = null,
) {
  // Remembered once, so a later change to language does not update it. It is passed as
  // MutableState so the content can change the highlight.
  val selectedItem = remember { mutableStateOf(language) }
  var searchText by remember { mutableStateOf(TextFieldValue("")) }

  AppLogger.log("Countries List $countriesList" )

  // Recomputed only when the search text or the list changes. The match is case-insensitive on any
  // of five fields, so "97" matches a country whose code is "+971".
  val filteredItems = remember(searchText.text, countriesList) {
    val filtered = if (searchText.text.isEmpty()) {
      countriesList
    } else {
      countriesList.filter {
        AppLogger.log("Country Sheet Search Item : $it" )
        AppLogger.log("Country Sheet Search Text: ${searchText.text}")
        it.countryName.contains(searchText.text, true)
            || it.countryFromLocaleAware.contains(searchText.text, true)
            || it.countryPhonePickerName.contains(searchText.text, true)
            || it.countryCode.contains(searchText.text, true)
            || it.currency.contains(searchText.text, true)
      }
    }
    // Keeps only the first entry for each countryName, both when searching and when the search is
    // empty.
    filtered.distinctBy { it.countryName }
  }

  // skipPartiallyExpanded makes the sheet open fully instead of stopping at a half-height state.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  ModalBottomSheet(
    containerColor = lightBackgroundColor,
    onDismissRequest = onDismiss,
    modifier = Modifier.fillMaxHeight(),
    sheetState = sheetState
  ) {
    FixedFontScaleApp {
      PhoneCountryBottomSheetContent(
        title = title,
        onDismiss = onDismiss,
        countriesList = countriesList,
        filteredItems = filteredItems,
        onItemSelected = onItemSelected,
        searchText = searchText,
        onSearchTextChange = { searchText = it },
        selectedItem = selectedItem
      )
    }
  }
}

/**
 * Removes whitespace and hyphens, then checks each code with or without a leading "+". For
 * example, "+27 82-123" becomes "+2782123" and gives "RSA". The three codes share no prefix, so
 * the order of checks does not change the result. Any other input, including an empty one, gives
 * "UNKNOWN".
 */
fun detectCountryFromPhone(phoneNumber: String): String {
  val cleaned = phoneNumber.replace("\\s+".toRegex(), "").replace("-", "")
  return when {
    cleaned.startsWith("+966") || cleaned.startsWith("966") -> "KSA"
    cleaned.startsWith("+971") || cleaned.startsWith("971") -> "UAE"
    cleaned.startsWith("+27") || cleaned.startsWith("27") -> "RSA"
    else -> "UNKNOWN"
  }
}
