/*
 * Renders order-detail panels in Compose: an expandable order-progress card with a timeline of
 * OrderLog entries, an expandable payment-proofs card that lists Proof entries with status
 * colours, a preview action and a rejection notice, plus an upload button and a reusable info
 * card. Each expandable card keeps its own open flag in remembered state. Tapping the card's
 * header row flips that flag, and AnimatedVisibility composes the private list helper only while
 * the flag is true. Timeline rows get isLast from their index, so the final row has no connector
 * or bottom gap. Two top-level lists hold fixed example entries.
 */
package presentation.ui.orders

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibility

import data.remote.dto.orderdetails.OrderLog
import data.remote.dto.orderdetails.PaymentProof
import data.remote.dto.orderdetails.Proof

import kotlinx.coroutines.launch

import pdfdownload.openDocumentPreview

import presentation.components.CommonText
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.ui.theme.acceptColor
import presentation.ui.theme.primaryTextColor

/**
 * Five timeline entries in display order, built with OrderStatusItem. The status field uses the
 * lowercase strings "completed", "in-progress" and "pending".
 */
val SampleOrderStatusData = listOf(
    OrderStatusItem(
        name = "Payment completed",
        description = "The vendor has completed the payment.",
        status = "completed",
        dateText = "Wed, Jan 05",
        timeText = "11:02am"
    ),
    OrderStatusItem(
        name = "Ready for pickup",
        description = "The vendor has the package ready for delivery.",
        status = "completed",
        dateText = "Wed, Jan 05",
        timeText = "11:20am"
    ),
    OrderStatusItem(
        name = "Package confirmed",
        description = "The courier has confirmed your package for delivery.",
        status = "in-progress",
        dateText = "Thu, Jan 06",
        timeText = "09:24am"
    ),
    OrderStatusItem(
        name = "In transit",
        description = "The package is currently moving between facilities.",
        status = "pending",
        dateText = "Thu, Jan 06",
        timeText = "03:15pm"
    ),
    OrderStatusItem(
        name = "Out for delivery",
        description = "The package is with the local courier and scheduled for delivery today.",
        status = "pending",
        dateText = "Fri, Jan 07",
        timeText = "07:30am"
    )
)
/**
 * Four proof entries built with PaymentProofDocument. Their statuses are lowercase strings that
 * match the branches in PaymentProofItem, so approved, pending and rejected each appear at least
 * once.
 */
val SampleProofData = listOf(
    PaymentProofDocument(
        name = "Transaction_Receipt_123.jpg",
        status = "approved",
        fileType = "jpg",
        url = "https://thumbs.dreamstime.com/z/sample-jpeg-fluffy-white-pomeranian-puppy-sits-looks-camera-colorful-balls-front-364720569.jpg"
    ),
    PaymentProofDocument(
        name = "Wire_Transfer_Confirmation.pdf",
        status = "pending",
        fileType = "pdf",
        url = "https://pdfobject.com/pdf/sample.pdf"
    ),
    PaymentProofDocument(
        name = "ID_Verification_Scan.png",
        status = "approved",
        fileType = "jpg",
        url = "https://thumbs.dreamstime.com/z/sample-jpeg-vibrant-digital-illustration-elephant-adorned-intricate-floral-designs-colors-rich-details-357414874.jpg"
    ),
    PaymentProofDocument(
        name = "Rejected_Invoice_45.pdf",
        status = "rejected",
        fileType = "pdf",
        url = "https://ontheline.trincoll.edu/images/bookdown/sample-local-pdf.pdf"
    )
)

/**
 * Reusable card composable for displaying Courier and Order Date information.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    icon: @Composable () -> Unit
) {
    // IntrinsicSize.Min sets the card's height to its content's minimum intrinsic height, so the
    // outline hugs the title and icon row instead of stretching.
    Card(
        modifier = modifier.height(IntrinsicSize.Min),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(0.dp),
        border = androidx.compose.material3.CardDefaults.outlinedCardBorder().copy(width = 1.dp)
    ) {
        // The title sits above an icon-and-text row, and both are left-aligned inside 12dp of
        // padding.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color(0xFF6B7280),
                style = MaterialTheme.typography.labelSmall,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caller supplies the icon slot, which lets the same card show different
                // glyphs. It is placed before an 8dp gap and the content text.
                icon()
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = content,
                    color = Color(0xFF374151),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}



/**
 * Draws one timeline row: a 28dp-wide marker column with a check dot and, when the row is not the
 * last, a vertical connector, followed by the log's status, remarks and formatted date.
 */
@Composable
fun StatusItem(
    item: OrderLog,
    isLast: Boolean
) {
    // Both the dot and the connector are drawn with completedColor, whatever the log's status is.
    val completedColor = acceptColor
    val pendingColor = Color(0xFFD1D5DB)
    val secondaryTextColor = Color(0xFF6B7280)
    val textColor = Color(0xFF1F2937)

    // Each row is at least 40dp tall. The 32dp bottom padding on every row except the last spaces
    // the entries apart, and the last row ends flush with the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .padding(bottom = if (!isLast) 32.dp else 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The marker column fills the row height, so a connector drawn inside it can run down
        // behind the dot.
        Box(
            modifier = Modifier
                .width(28.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The last entry has nothing below it to link to, so it skips the 3dp connector.
            if (!isLast) {
                Spacer(
                    modifier = Modifier
                        .width(3.dp)
                        .fillMaxHeight()
                        .background(completedColor)
                        .offset(y = 12.dp)
                )
            }
            // The dot is 24dp with 12dp corner radius, which makes it a full circle. It is aligned
            // to the top centre so it lines up with the status text.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(completedColor)
                    .border(1.dp, completedColor, RoundedCornerShape(12.dp))
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Completed",
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
        }

        // The 12dp start padding separates the text block from the marker column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With weights 2f and 1f, the status and remarks column takes two thirds of the
            // remaining width and the date column takes one third.
            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommonText(
                    text = item.status,
                    fontWeight = FontWeight.Medium,
                    textColor = textColor
                )

                CommonText(
                    text = item.remarks,
                    modifier = Modifier.padding(top = 2.dp),
                    fontWeight = FontWeight.Light,
                    textColor = Color(0xFF6B7280)
                )
            }


            // The date column is end-aligned, so the date sits against the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                CommonText(
                    text = item.formattedDate,
                    fontWeight = FontWeight.Light,
                    textColor = Color(0xFFA1A1AA)
                )

            }
        }
    }
}


/**
 * The card starts collapsed. The header row and the two info cards are always visible, and the
 * timeline is composed only after the header is tapped.
 */
@Composable
fun OrderStatusTimeline(data:List<OrderLog>) {
    val orderData = data

    // State to manage whether the timeline (status list) is expanded or collapsed
    val isExpanded = remember { mutableStateOf(false) }

    // The 16dp side padding matches PaymentProofsCard. The top and bottom values (10dp here, 5dp
    // there) together put about 10dp between the two cards when they are stacked.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 5.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        )) {
        Column(
            modifier = Modifier
                .padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole header row is clickable, not just the arrow. Each tap inverts the flag,
            // and the arrow icon reads the same flag to point up when the card is open and down
            // when it is closed.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable {
                    isExpanded.value = !isExpanded.value
                }
            ) {
                CommonText(text = "Order progress",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.weight(1f)
                )
                Icon(
                    imageVector = if (isExpanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Color.Gray
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Two InfoCards with weight 1f share the row equally, with 16dp between them. Their
            // texts are fixed strings and are not taken from the OrderLog data.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                InfoCard(
                    modifier = Modifier.weight(1f),
                    title = "Courier",
                    content = "Self Pickup",
                    icon = {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            contentDescription = "Courier Icon",
                            imageVector = Icons.Default.ShoppingBag,
                            tint = Color(0xFF6366F1) // Indigo color for shopping bag
                        )
                    }
                )
                InfoCard(
                    modifier = Modifier.weight(1f),
                    title = "Order On",
                    content = "07 Jan, 2024",
                    icon = {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            contentDescription = "Calendar Icon",
                            imageVector = Icons.Default.CalendarToday,
                            tint = Color(0xFF6366F1) // Indigo color
                        )
                    }
                )
            }
            // AnimatedVisibility animates the timeline in and out. The list is composed only while
            // the card is expanded.
            AnimatedVisibility(visible = isExpanded.value) {
                orderStatusList(orderData)
            }
        }
    }
}
/**
 * Draws one proof row: a file-type icon, the file name, a status label, and a preview button. A
 * rejected proof also gets an info notice and its own spacer. Every proof ends with a thin
 * divider.
 */
@Composable
fun PaymentProofItem(document: Proof) {
    // Status matching ignores case, so "Approved" and "approved" both get acceptColor. A null
    // status or any other text falls through to gray.
    val statusColor = when (document.status?.lowercase()) {
        "approved" -> acceptColor
        "rejected" -> Color(0xFFEF4444) // Red for Rejected
        "pending" -> Color(0xFFF59E0B) // Amber for Pending
        else -> Color(0xFF6B7280) // Default gray
    }
    // The same case-insensitive test decides whether the rejection block below is composed.
    val isRejected = document.status?.lowercase() == "rejected"
    // Tapping the info icon sets this flag, and showRejectionNotice clears it. Nothing else in
    // this function reads it.
    val showDialog = remember { mutableStateOf(false) }
    // The scope is bound to this item's composition, so a pending reset is cancelled if the row
    // leaves the screen.
    val scope = rememberCoroutineScope()



    // File type icon (PDF or image)
    val fileIcon = when (document.fileType?.lowercase()) {
        "pdf" -> Icons.Default.Description
        else -> Icons.Default.Image
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // File Type Icon
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF3F4F6)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = fileIcon,
                contentDescription = "${document.fileType} thumbnail",
                modifier = Modifier.size(24.dp),
                tint = Color(0xFF9CA3AF) // Gray icon color
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // File Name and Status
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name is shown as empty text, and maxLines = 1 keeps a long name to a single
            // line.
            Text(
                text = document.name ?: "",
                color = Color(0xFF1F2937),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.SemiBold
                ),
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(2.dp))
            // Capitalises only the first character, so "pending" becomes "Pending". When the
            // status is null, the let block is skipped and no label is drawn.
            document.status?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                ?.let {
                    Text(
                        text = it,
                        color = statusColor,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
        }

        // Preview Icon
        IconButton(
            onClick = {
                // Preview the document or image
                val imageUrl = document.imageUrl
                if (imageUrl != null) {
                    // The preview runs only when imageUrl is present, and a tap with no URL does
                    // nothing. A missing file type is passed as "jpeg", and the false flag marks
                    // the URL as remote.
                    openDocumentPreview(imageUrl, document.fileType ?: "jpeg", isLocalFile = false)
                }
            }
        ) {
            Icon(
                imageVector = Icons.Default.RemoveRedEye,
                contentDescription = "Preview",
                modifier = Modifier.size(24.dp),
                tint = Color(0xFF9CA3AF)
            )
        }
    }

    VerticalSpacer(5.dp)

    // The block is composed only for a rejected proof. It adds an error-tinted info icon, a fixed
    // notice text and one extra 5dp spacer before the divider.
    if (isRejected) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Icon(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(18.dp)
                        .clickable {
                            // The flag is set before the coroutine starts, and each tap starts its
                            // own reset. For example, taps at 0s and 2s both set it true, and the
                            // first reset clears it at 3s even though the second tap was more
                            // recent.
                            showDialog.value = true
                            scope.launch {
                                showRejectionNotice(showDialog)
                            }
                        },
                    imageVector = Icons.Default.Info,
                    contentDescription = "Info",
                    tint = MaterialTheme.colorScheme.error
                )
                HorizontalSpacer(10.dp)
                CommonText(
                    text = "Document Rejection Notice.\nYour recent document submission does not comply with the required standards. The file may be incomplete, unclear, or in an unsupported format.Kindly revise and upload a corrected version for approval.",
                    fontWeight = FontWeight.Light,
                    fontSize = 10.sp,
                    textColor = Color.Red,
                )
            }
        }
        VerticalSpacer(5.dp)
    }

    // Divider
    Divider(thickness = 0.5.dp, color = Color(0xFFE5E7EB))
}
/**
 * Wraps a PaymentProof in a collapsible card titled "Payment Proofs". It uses the same header
 * toggle as OrderStatusTimeline, and the card starts collapsed.
 */
@Composable
fun PaymentProofsCard(data: PaymentProof) {
    val isExpanded = remember { mutableStateOf(false) }
    // proofs may be null or contain null entries. paymentProofsList handles both cases, so nothing
    // here checks them.
    val proofs = data.proofs

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White,),
    ) {
        // Payment Proofs Card
            Column(
                modifier = Modifier
                    .padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tapping anywhere on the header row inverts isExpanded, and the arrow icon below
                // reads the flag to flip direction.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            isExpanded.value = !isExpanded.value
                        }
                ) {
                    CommonText(
                        text = "Payment Proofs",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f)
                    )

                    Icon(
                        imageVector = if (isExpanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = "Expand or collapse",
                        modifier = Modifier.size(28.dp),
                        tint = Color.Gray
                    )
                }

            Spacer(modifier = Modifier.height(4.dp))
            // The proof rows, including any rejection notices, are composed only while the card is
            // expanded.
            AnimatedVisibility(visible = isExpanded.value) {
                paymentProofsList(proofs)
            }


        }
    }
}

/**
 * Stateless full-width button. The caller's onClick is passed straight to Button, and the button
 * keeps no state of its own.
 */
@Composable
fun UploadProofButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = primaryTextColor)
    ) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Upload Icon",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Upload Proof",
            color = Color.White,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * For each log, isLast is true only at lastIndex. For five logs, index 4 is last. For a single
 * log, index 0 equals lastIndex, so it gets no connector. An empty list has lastIndex -1 and draws
 * no rows.
 */
@Composable
private fun orderStatusList(orderData: List<OrderLog>) {
    Column(modifier = Modifier.padding(top = 10.dp)) {
        orderData.forEachIndexed { index, item ->
            StatusItem(item, isLast = index == orderData.lastIndex)
        }
    }
}

@Composable
private fun paymentProofsList(proofs: List<Proof?>?) {
    Column {
        // orEmpty turns a null list into no rows, and filterNotNull drops null entries, so
        // PaymentProofItem always receives a non-null Proof.
        proofs.orEmpty().filterNotNull().forEach { PaymentProofItem(it) }
    }
}

/**
 * The notice stays raised for a few seconds after a tap on the info icon.
 */
private suspend fun showRejectionNotice(showDialog: MutableState<Boolean>) {
    // The wait is 3000 ms, so the flag is cleared three seconds after the tap.
    delay(3000)
    showDialog.value = false
}
