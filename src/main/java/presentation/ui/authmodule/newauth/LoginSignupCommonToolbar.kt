/*
 * Draws the top bar shared by the login and sign-up screens, with a round back button on the left
 * and a logo centered in the rest of the width. The current user's language picks which logo
 * loader and image appear, and both the back button and the logo act on the NavController the
 * caller passes in.
 */
package presentation.ui.authmodule.newauth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import domain.model.user.User
import presentation.components.topBarSize
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor

@Composable
fun LoginSignUpToolbar(navController: NavController){
    // The user can be null, and then the safe call below yields null, which is not equal to "en".
    val user : User? = LocalUser.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(topBarSize)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first padding sits outside the clip, so the 10dp margin stays outside the circle,
        // while the 4dp padding after the border insets the arrow inside the ring.
        presentation.components.LoadDrawableImagePainter(
            DrawableResource.IC_ARROW_BACK.path,
            Modifier
                .padding(start = 10.dp)
                .clip(CircleShape)
                .background(lightBackgroundColor)
                .border(2.dp, borderColor, CircleShape)
                .padding(4.dp)
                .clickable {
                    // If there is nothing to pop, popBackStack returns false and the screen stays
                    // as it is.
                    navController.popBackStack()
                }
        )
        // weight(1f) gives this box all the width left after the back button, so the logo is
        // centered in that space rather than across the full bar.
        Box(
            modifier= Modifier
                .padding(end = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        )
        {
            // Only the exact string "en" picks the English logo, so "EN", any other language or a
            // null user all show the Arabic one.
            if(user?.userLanguage=="en")
            {
                presentation.components.LoadDrawableImagePainter(
                    DrawableResource.IC_LOGO.path,
                    Modifier
                        .width(148.dp)
                        .height(35.dp).clickable { resetToStartDestination(navController)}
                )
            }
            else
            {
                // The Arabic logo uses its own loader, at the same 148dp width.
                presentation.components.LoadDrawableImageForLogo(
                    DrawableResource.IC_LOGOARABIC.path,
                    Modifier
                        .width(148.dp)
                        .height(35.dp).clickable { resetToStartDestination(navController)}
                )
            }
        }
    }
}
