/*
 * Draws the page that asks the user to confirm that an entered phone number or email should be
 * used for a new account. It has a header bar, the echoed identifier and a button that leads on to
 * the signup form. The current user from LocalUser is read only to pick which logo to draw.
 * loginSignupPassingData is both displayed and handed unchanged into the SignupFormScreen route.
 * Every way of backing out (the back arrow, the identifier row, the Change link and the sign-in
 * link) calls popBackStack, so each one returns to whatever screen sits directly below this one on
 * the back stack.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import domain.model.login.LoginSignupPassingData
import presentation.components.CommonButton
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImageForLogo
import presentation.components.LoadDrawableImagePainter
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.LinkBlue
import presentation.ui.theme.LocalUser
import utils.langauge.StringKey
import utils.langauge.Strings

/**
Confirmation screen for the entered Mob number / email id.

If user's intention is to create a new account using the entered Mob number/email id, then user can
tap proceed to create account and this will direct them to SignupFormScreen.

By not accepting the confirmation and continuing with the entered detail(s) user can
tap on 'Change' link which will direct them back to the previous screen.

**/
@Composable
fun UserAuthConfirmationScreen(navController: NavController,loginSignupPassingData: LoginSignupPassingData) {

    // The user may be null here, and the safe call on the language check below treats a missing
    // user the same as a non-English one.
    val user = LocalUser.current

    Column(
        modifier = Modifier.fillMaxSize().background(color = LightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header is a white strip; the align modifiers on its children pin the back arrow to
        // the start edge and centre the logo in the same box.
        Box(
            modifier = Modifier.fillMaxWidth().background(color = Color.White)
                .padding(horizontal = 0.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LoadDrawableImagePainter(
                path = DrawableResource.IC_ARROW_BACK.path,
                modifier = Modifier.align(Alignment.CenterStart)
                    .padding(horizontal = 12.dp, vertical = 0.dp).clickable {
                        navController.popBackStack()
                    }
            )

            // Only an exact "en" shows the standard logo; a null user gives null, which is not
            // equal to "en", so it also lands in the else branch with IC_LOGOARABIC. Either logo,
            // when tapped, resets navigation to the start destination rather than stepping back
            // one screen.
            if(user?.userLanguage == "en"){
                LoadDrawableImagePainter(
                    path = DrawableResource.IC_LOGO.path,
                    modifier = Modifier.align(Alignment.Center)
                        .width(148.dp).height(35.dp)
                        .clickable { resetToStartDestination(navController) }
                )
            }
            else{
                LoadDrawableImageForLogo(
                    path = DrawableResource.IC_LOGOARABIC.path,
                    modifier = Modifier.align(Alignment.Center)
                        .width(148.dp).height(35.dp)
                        .clickable { resetToStartDestination(navController) }
                )
            }

        }

        CommonHorizontalDivider()

        // The body column fills the space left under the header and divider, with 15dp padding on
        // all sides.
        Column(
            modifier = Modifier.fillMaxSize().background(color = LightBackgroundColor)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CommonText(
                text = Strings.get(StringKey.NEW_TO_CARTLOW),
                modifier = Modifier.fillMaxWidth(),
                textSize = 16.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Medium
            )

            VerticalSpacer(space = 10.dp)

            // The whole row is clickable, and so is the Change link inside it; the inner clickable
            // takes taps on the link, but both handlers pop back, so the result is the same
            // wherever the row is tapped.
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    navController.popBackStack()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Comparing with true picks the phone number only when isPhoneInput is exactly
                // true; false, or null if the type allows it, shows the email instead.
                CommonText(
                    text = if(loginSignupPassingData.isPhoneInput == true) loginSignupPassingData.phoneNum else loginSignupPassingData.email,
                    textSize = 14.sp,
                    fontWeight = FontWeight.Light
                )
                HorizontalSpacer(space = 5.dp)
                CommonText(
                    text = Strings.get(StringKey.CHANGE),
                    modifier = Modifier.clickable {
                        navController.popBackStack()
                    },
                    textSize = 12.sp,
                    textColor = LinkBlue
                )

            }
            VerticalSpacer(space = 10.dp)
            CommonText(
                text = Strings.get(StringKey.CREATE_ACCOUNT_NOTE),
                modifier = Modifier.fillMaxWidth(),
                textSize = 12.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Medium
            )

            VerticalSpacer(space = 15.dp)
            // The same data object is encoded into the signup route, so the form receives the
            // identifier confirmed here. Because navigate pushes a new entry, pressing back from
            // the form returns to this screen.
            CommonButton(
                text = Strings.get(StringKey.PROCEED_TO_CREATE_ACCOUNT),
                onClick = {
                    navController.navigate(ScreenNav.SignupFormScreen.createRoute(loginSignupPassingData))
                },
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(space = 30.dp)
            HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
            VerticalSpacer(space = 15.dp)
            CommonText(
                text = Strings.get(StringKey.ALREADY_CUSTOMER),
                modifier = Modifier.fillMaxWidth(),
                textSize = 13.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Medium
            )
            VerticalSpacer(space = 10.dp)
            // Signing in with another identifier pops back to the previous screen instead of
            // navigating to a dedicated login route.
            CommonText(
                text = Strings.get(StringKey.SIGN_IN_WITH_ANOTHER),
                modifier = Modifier.fillMaxWidth().clickable {
                    navController.popBackStack()
                },
                textSize = 13.sp,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Light,
                textColor = LinkBlue
            )
            VerticalSpacer(space = 15.dp)
            HorizontalDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
        }

    }

}
