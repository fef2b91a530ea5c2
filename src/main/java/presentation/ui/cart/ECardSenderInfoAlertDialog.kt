/*
 * Shows a modal dialog that lists gift card recipient details (name, email, phone, note), each as
 * a label over its value, with a round close button overlapping the card's top-right corner. The
 * public composable renders only when the email has a non-null optionLabel. Each other field
 * appears only when both the field and its optionLabel are non-null. Rows are drawn by the private
 * item composable, which uses the field's attributeName as the label. Back press, a tap outside
 * and the close icon all call the same onDismiss callback.
 */
package presentation.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import data.remote.dto.cart.GiftCardRecipientEmail
import data.remote.dto.cart.GiftCardRecipientName
import data.remote.dto.cart.GiftCardRecipientNote
import data.remote.dto.cart.GiftCardRecipientPhone

import presentation.components.CommonText
import presentation.components.VerticalSpacer
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryColor
import presentation.ui.theme.secondaryColor

import utils.FixedFontScaleApp
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The dialog stays on screen for as long as the caller keeps composing it, so with the default
 * no-op onDismiss a dismiss request leaves it open.
 */
@Composable
fun ECardSenderInfoAlertDialog(
    name: GiftCardRecipientName?,
    email: GiftCardRecipientEmail?,
    phone: GiftCardRecipientPhone?,
    note: GiftCardRecipientNote?,
    onDismiss: () -> Unit = {}
) {
    // The email label alone decides whether anything is composed: if it is null, nothing shows,
    // even when name, phone or note hold values.
    if (email?.optionLabel != null) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            FixedFontScaleApp {
                // These are dp amounts. paddingValue (12) also sets the corner radius and the
                // close icon's x offset, while paddingValueHorizontal (20) is only used as a
                // vertical spacer height.
                val paddingValue = 12
                val paddingValueHorizontal = 20
                val paddingValueOverall = 16

                // The 16dp top padding on this fixed 300dp box leaves room above the white card
                // for the close icon, which is shifted upward.
                Box(
                    modifier = Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                        .padding(top = paddingValueOverall.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(paddingValue.dp)
                            )
                            .padding(paddingValueOverall.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            VerticalSpacer(paddingValueHorizontal.dp)

                            CommonText(
                                text = Strings.get(StringKey.RECEIVER_DETAILS),
                                color = colorAccent,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center
                            )

                            VerticalSpacer(paddingValueHorizontal.dp)

                            name?.optionLabel?.let {
                                ECardSenderDetailsItem(
                                    label = name.attributeName,
                                    value = it
                                )
                                VerticalSpacer(paddingValue.dp)
                            }

                            // No null check is needed because the check above smart-casts email
                            // and its optionLabel to non-null here; let only binds the value to
                            // it.
                            email.optionLabel.let {
                                ECardSenderDetailsItem(
                                    label = email.attributeName,
                                    value = it
                                )
                                VerticalSpacer(paddingValue.dp)
                            }

                            phone?.optionLabel?.let {
                                ECardSenderDetailsItem(
                                    label = phone.attributeName,
                                    value = it
                                )
                                VerticalSpacer(paddingValue.dp)
                            }

                            note?.optionLabel?.let {
                                ECardSenderDetailsItem(
                                    label = note.attributeName,
                                    value = it
                                )
                                // The last row ends with the 20dp spacer rather than 12dp,
                                // matching the 20dp gap above the title.
                                VerticalSpacer(paddingValueHorizontal.dp)
                            }
                        }
                    }
                    // Declared after the card so that it draws on top of it. It is aligned TopEnd
                    // and then offset 12dp right and 12dp up, so it straddles the corner; because
                    // of the outer 16dp top padding, its top edge lands 4dp below the outer box's
                    // top. The modifier order matters: the grey circle and the click area cover
                    // the full 30dp, and the 10dp padding applied afterwards leaves a 10dp glyph
                    // (30 − 2×10).
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.TopEnd)
                            .offset(x = paddingValue.dp, y = -(12).dp)
                            .background(
                                color = Color.LightGray,
                                shape = CircleShape
                            )
                            .clickable(onClick = { onDismiss() })
                            .padding(10.dp), // spacing inside circle
                        tint = Color.Black
                    )
                }
            }
        }
    }
}

/**
 * The string template turns a null label into the text "null" before the colon.
 */
@Composable
private fun ECardSenderDetailsItem(
    label: String?,
    value: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CommonText(
            text = "$label" + ":",
            color = secondaryColor
        )
        CommonText(
            text = value,
            fontWeight = FontWeight.Light,
            color = primaryColor
        )
        // This 10dp is added to the caller's 12dp spacer, so consecutive rows end up 22dp apart.
        VerticalSpacer(10.dp)
    }
}
