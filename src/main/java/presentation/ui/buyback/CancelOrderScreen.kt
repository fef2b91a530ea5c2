/*
 * Shows a cancellation form where the user picks exactly one reason from a row of chips, types an
 * optional description and presses Continue, which passes both to the caller only once a reason is
 * chosen. All form state lives in remembered Compose state inside CancelOrderScreen, so every tap
 * or keystroke recomposes the chips, error text and button. A second composable,
 * BuyBackReasonsBottomSheet, shows a searchable list of reasons in a modal sheet. It is composed
 * from CancelOrderScreen only while its flag is set and the caller supplied a list, and it writes
 * its pick into a separate sheetReason value.
 */
package presentation.ui.buyback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.components.CommonBasicTextField
import presentation.components.CommonButton
import presentation.components.CommonText
import presentation.components.CustomCircularCheckbox
import presentation.components.SectionHeader
import presentation.components.VerticalSpacer
import presentation.components.noRippleClickable
import presentation.ui.theme.BorderColor
import presentation.ui.theme.ColorAccent
import presentation.ui.theme.LightBackgroundColor
import presentation.ui.theme.PrimaryTextColor
import presentation.ui.theme.SecondaryColor

import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Builds the cancel form inside a Box so the close icon can overlay the scrolling content;
 * onCancelClick receives the chosen reason and the description text, and onBack is called from the
 * close icon without any checks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CancelOrderScreen(
    modifier: Modifier = Modifier,
    onCancelClick: (reason: String, description: String) -> Unit,
    onBack: () -> Unit,
    list: List<String>? = null
) {
    // Holds the pick made in the bottom sheet; it is kept apart from selectedReason, which the
    // chips and the Continue button use.
    var sheetReason by remember { mutableStateOf<String?>(null) }
    var showReasonSheet by remember { mutableStateOf(false) }
    var description by remember { mutableStateOf("") }
    // When list is null the built-in reasons are used, and the bottom sheet below is also skipped.
    // An empty list gives no chips, so Continue can only ever show the error.
    val reasons = list ?: listOf(
        "Price",
        "Change my mind",
        "Late delivery",
        "Need modification",
        "Change payment method",
        "Order by mistake",
        "Need more product detail",
        "Other"
    )
    // Null until the first chip tap; each tap replaces the value, which makes the chips
    // single-select.
    var selectedReason by remember { mutableStateOf<String?>(null) }
    // Set only by Continue when no reason is chosen, and cleared again by any chip selection.
    var showError by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 4.dp)
    ) {
        // The caller's modifier is applied to this inner Column, not to the outer Box. Scrolling
        // plus imePadding keep the description field and the button reachable while the keyboard
        // is open.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {
            // Leaves room at the top, where the close icon is drawn over the content in the Box.
            VerticalSpacer(60.dp)
            SectionHeader(
                title = Strings.get(StringKey.SELECT_A_REASON)
            )
            VerticalSpacer(10.dp)
            // Reason tags (single select)
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Selection is matched by string equality, so if the list held the same text
                    // twice, both chips would show as selected.
                    reasons.forEach { reason ->
                        val isSelected = selectedReason == reason
                        val textColor = if (isSelected) PrimaryTextColor else SecondaryColor
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(end = 4.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .border(1.dp, textColor, RoundedCornerShape(8.dp))
                                .noRippleClickable {
                                    // Tapping the chip that is already selected does nothing, so a
                                    // reason cannot be cleared, only moved to another chip.
                                    if (!isSelected) {
                                        selectedReason = reason
                                        showError = false
                                    }
                                }
                                .background(Color.White)
                                .padding(horizontal = 8.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            CommonText(
                                text = reason,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                color = textColor,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // The checkbox repeats the chip's guard, so tapping either the chip
                            // body or the circle selects the same reason.
                            CustomCircularCheckbox(
                                isChecked = isSelected,
                                onCheckedChange = {
                                    if (!isSelected) {
                                        selectedReason = reason
                                        showError = false
                                    }
                                },
                                checkedColor = ColorAccent,
                                uncheckedColor = Color.White,
                                checkColor = textColor,
                                borderColor = ColorAccent
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // The description is optional and is forwarded exactly as typed, including as an
                // empty string.
                CommonBasicTextField(
                    label = Strings.get(StringKey.DESCRIPTION),
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 5,
                    minLines = 12
                )
                // The message appears only after Continue was pressed with no reason. Because
                // selecting a chip resets the flag, it disappears as soon as a reason is picked.
                if (showError) {
                    Spacer(modifier = Modifier.height(8.dp))
                    CommonText(
                        text = Strings.get(StringKey.PLEASE_SELECT_REASON_FOR_CANCELLATION),
                        color = Color.Red
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // isNullOrEmpty also rejects an empty string. For example, if the list contained
                // "" and the user selected it, Continue would show the error instead of calling
                // onCancelClick.
                CommonButton(
                    text = Strings.get(StringKey.CONTINUE),
                    onClick = {
                        if (!selectedReason.isNullOrEmpty()) {
                            // The let gives a smart-cast non-null value, which the delegated var
                            // cannot provide directly.
                            selectedReason?.let { onCancelClick(it, description) }
                        } else {
                            showError = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The icon is aligned to the Box's top end so it sits above the scrolling column. Its
        // inner padding is applied after the background and border, so the circle surrounds the
        // glyph.
        Icon(
            imageVector = Icons.Default.Close,
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .background(LightBackgroundColor)
                .border(width = 1.dp, BorderColor, CircleShape)
                .align(Alignment.TopEnd)
                .padding(6.dp)
                .clickable {
                    onBack()
                },
            contentDescription = null,
            tint = SecondaryColor
        )
    }

    // Bottom Sheet for reason selection
    if (showReasonSheet && list != null) {
        // Picking an item stores it in sheetReason and closes the sheet, while a dismiss only
        // closes it. Neither action changes selectedReason.
        BuyBackReasonsBottomSheet(
            items = list,
            onItemSelected = {
                sheetReason = it
                showReasonSheet = false
            },
            selectedItem = sheetReason,
            onDismiss = { showReasonSheet = false
            }
        )
    }
}

/**
 * Shows a full-height modal sheet with a title, a search field and a clickable list. The selection
 * state is owned by the caller through selectedItem and onItemSelected, and the sheet leaves
 * closing to the caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun BuyBackReasonsBottomSheet(
    label: String? = Strings.get(StringKey.SELECT_A_REASON),
    items: List<String>,
    onItemSelected: (String) -> Unit,
    selectedItem: String?,
    onDismiss: () -> Unit
) {
    // A TextFieldValue keeps the cursor and selection along with the text between recompositions.
    var searchText by remember { mutableStateOf(TextFieldValue("")) }
    // This is remembered once, so it starts as the items from the first composition and is
    // recomputed only when the search text changes.
    val filteredItems = remember { mutableStateOf(items) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(),
        containerColor = LightBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(LightBackgroundColor)
        ) {
            // Header with title
            CommonText(
                text = label,
                fontSize = 20.sp,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // Search bar at the top
            OutlinedTextField(
                value = searchText,
                onValueChange = { text ->
                    searchText = text
                    filteredItems.value = if (text.text.isEmpty()) {
                        // Clearing the query restores the full list rather than filtering by an
                        // empty string.
                        items
                    } else {
                        // This is a case-insensitive substring match; for example, "late" keeps
                        // "Late delivery" and drops "Price".
                        items.filter { item ->
                            item.contains(text.text, ignoreCase = true)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                placeholder = { Text("Search") },
                singleLine = true,
                shape = MaterialTheme.shapes.medium
            )
            // Only the filtered items are composed, so a query that matches nothing leaves the
            // list empty below the search field.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The item equal to selectedItem is tinted with the accent color. A click reports
                // the item to the caller, and the row stays on screen until the caller closes the
                // sheet.
                items(filteredItems.value) { item ->
                    CommonText(
                        text = item,
                        color = if (selectedItem == item) ColorAccent else PrimaryTextColor,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(item) }
                            .padding(vertical = 12.dp)
                    )
                }
            }
        }
    }
}
