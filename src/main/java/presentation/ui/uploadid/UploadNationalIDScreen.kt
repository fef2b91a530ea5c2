/*
 * Shows a scrollable screen where the user confirms a full name and picks a photo of a national
 * ID, then sees a preview of it. Local Compose state drives the collapsible header, the name field
 * and whether the platform image picker is shown. The picked image is held in UploadIDViewModel
 * and comes back through its selectedImage stream. Tapping the upload box sets a flag, so the next
 * recomposition calls selectImage. Its callback passes a non-null result to the view model and
 * clears the flag, and the preview then picks how to draw the image from its previewModel type.
 */
package presentation.ui.uploadid

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil3.Uri
import coil3.compose.AsyncImage
import domain.model.payment.OrderSuccessfulPassingData
import imagepicker.PlatformStorableImage
import imagepicker.selectImage
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonBasicTextField
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.LoadDrawableImagePainter
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.components.noRippleClickable
import presentation.ui.resources.DrawableResource
import presentation.ui.theme.LocalUser
import presentation.ui.theme.borderColor
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.secondaryColor

/**
 * The view model defaults to one resolved through Koin, so callers normally supply only the order
 * data and the navigation controller.
 */
@Composable
fun UploadNationalIDScreen(
    orderData: OrderSuccessfulPassingData,
    navController: NavController,
    model: UploadIDViewModel = koinViewModel()
) {
    val user = LocalUser.current
    // Starts true, so the section begins open with the arrow turned up. Each tap on the header row
    // flips it.
    var expanded by remember { mutableStateOf(true) }
    // This flag is the only thing that opens the image picker, and remember keeps it only for the
    // life of this composition.
    var pickerVisible by remember { mutableStateOf(false) }
    // Keyed on user?.userName, so a change of user name resets the field to the new name and drops
    // the user's edits. A null user or name gives an empty string.
    var fullName by remember(user?.userName) { mutableStateOf(user?.userName ?: "") }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // preview shows the view model's latest image whenever the screen is visible.
    val selectedImage by model.selectedImage.collectAsStateWithLifecycle()

    // selectImage is called from composition for as long as the flag is true. Clearing the flag in
    // the callback removes it on the next recomposition, so the picker is not shown again until
    // the next tap.
    if (pickerVisible) {
        selectImage { it: PlatformStorableImage? ->
            if (it != null) {
                model.addImage(it)
            }
            // The reset runs after both a pick and a cancel, so a later tap on the box can open
            // the picker again.
            pickerVisible = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
    ) {

        // fillMaxSize comes before verticalScroll, so the scrolling viewport fills the parent
        // while the content inside may grow taller and scroll. Padding comes after the scroll, so
        // it scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .background(lightBackgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SectionHeader("Upload your National ID")
            VerticalSpacer(16.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFEDED), RoundedCornerShape(8.dp))
                    .padding(12.dp)
            ) {

                // --- Header Row ---
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable { expanded = !expanded },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The whole row is clickable through noRippleClickable, so tapping this text
                    // toggles expanded just as tapping the arrow does.
                    CommonText("Your order is placed", fontSize = 14.sp)

                    // Dropdown icon with custom background
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                color = Color.LightGray.copy(alpha = 0.3f),
                                shape = RoundedCornerShape(50)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // A single down-arrow is rotated 180 degrees while expanded, so it points
                        // up when open and down when closed.
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = "Toggle Dropdown",
                            modifier = Modifier
                                .size(16.dp)
                                .rotate(if (expanded) 180f else 0f),
                            tint = Color.Black
                        )
                    }
                }

                // --- Expanded / Collapsed Info Section ---
                AnimatedVisibility(visible = expanded) {

                }
            }
            VerticalSpacer(24.dp)

            // The value starts from the current user's name, or empty when there is no user.
            // onValueChange stores edits, so typing updates what is shown.
            CommonBasicTextField(
                placeholder = "Enter full name (as per your ID)",
                value = fullName,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                onValueChange = { fullName = it }
            )
            // In the box below, clickable comes after padding, so only the area inside the 12 dp
            // padding opens the picker.
            VerticalSpacer(24.dp)
            // --- Upload National ID Box ---
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                    .padding(12.dp)
                    .clickable{ pickerVisible = true },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The delegated state is read into a local. If previewModel is neither a Uri
                    // nor an ImageBitmap, neither branch matches, so no preview is drawn above the
                    // labels.
                    if (selectedImage != null) {
                        val image = selectedImage

                        // Local image preview
                        when (val previewModel = image?.previewModel) {
                            is Uri -> {
                                // A Uri is loaded asynchronously by Coil, cropped to fill the full
                                // width at 160 dp high.
                                AsyncImage(
                                    model = previewModel,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(160.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }

                            is ImageBitmap -> {
                                // An ImageBitmap is already decoded, so it is drawn at once with
                                // the same size and crop as the Uri case.
                                Image(
                                    bitmap = previewModel,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(160.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }else{
                        // With no image picked, a placeholder drawable fills the same 160 dp slot,
                        // so the box keeps its height when a preview replaces it.
                        LoadDrawableImagePainter(
                            path = DrawableResource.IC_DUMMY_NIC.path,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(160.dp),
                        )
                    }

                    VerticalSpacer(8.dp)
                    CommonText("National ID", fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    VerticalSpacer(4.dp)
                    // This text has no click handler of its own. Taps on it reach the surrounding
                    // box's clickable and open the picker.
                    CommonText(
                        "Please tap here to upload",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Light,
                        color = secondaryColor,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }

            VerticalSpacer(32.dp)
            CommonButton(text = "Next", onClick = {}, modifier = Modifier.fillMaxWidth())
        }
    }
}
