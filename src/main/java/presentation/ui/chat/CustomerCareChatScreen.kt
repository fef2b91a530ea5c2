/*
 * Renders a customer-care chat screen with a top bar for going back, a message list grouped under
 * date labels, and an input area with a word limit and a send button. CustomerCareChatScreen owns
 * one observable message list, seeded from getSampleMessages, and holds the typed text. It passes
 * the list down so that ChatInputArea can append new messages and MessageBubble can replace a
 * failed one on retry; either change recomposes MessageList. Sending and retrying first mark a
 * message SENDING, then pass it and the list to view-model helpers in a coroutine started from the
 * composable's own scope. The bubble and input fonts switch between the font_ar_* and font_en_*
 * resources depending on UserCountryAndLanguageManager.selectedLanguageIsAr().
 */
package presentation.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import cartlow.composeapp.generated.resources.Res
import cartlow.composeapp.generated.resources.font_ar_medium
import cartlow.composeapp.generated.resources.font_ar_regular
import cartlow.composeapp.generated.resources.font_en_medium
import cartlow.composeapp.generated.resources.font_en_regular
import extensions.UserCountryAndLanguageManager
import io.ktor.util.date.getTimeMillis
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.Font
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.ui.theme.borderColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.primaryTextColor
import utils.applogger.AppLogger

/**
 * Screen-level colours and the corner radius, shared by the composables below; the two bubble
 * colours reuse the theme's colorAccent and primaryTextColor.
 */
val HeaderGreen = Color(0xFF4CAF50)
val CustomerBubbleGreen = colorAccent
val SellerBubbleGray = primaryTextColor
val BackgroundColor = Color(0xFFF8F8F8)
val InputBorderColor = Color(0xFFDDDDDD)
/**
 * Corner radius for the date divider pill.
 */
val Radius = 16.dp

/**
 * Hosts the chat and holds the state that its children share, so it must stay the single owner of
 * the message list and of the input text.
 */
@Composable
fun CustomerCareChatScreen(
    naveController: NavController, viewModel: CustomerChatViewModel = koinViewModel()
) {
    // A snapshot state list, so that adds and index replacements made further down trigger
    // recomposition; remember keeps it, with the sample seed, across recompositions instead of
    // reseeding it each time.
    var messages = remember { mutableStateListOf<ChatMessage>().apply { addAll(getSampleMessages()) } }
    // The input text is hoisted here, and ChatInputArea changes it only through the onTextChange
    // callback.
    var inputText by remember { mutableStateOf("") }
    // The word budget, used by ChatInputArea both to block sending and to trim pasted text.
    val maxWordLimit = 100
    // The message list goes in the content slot and receives the Scaffold's padding, so it is not
    // drawn under the top bar or the input area.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor), topBar = {
            CommonTopBar(
                showBackButton = true, backIconPressed = { naveController.popBackStack() })
        }, bottomBar = {
            ChatInputArea(
                inputText,
                onTextChange = { newText -> inputText = newText },
                maxWordLimit,
                messages,
                viewModel
            )
        }, content = { paddingValues ->
            MessageList(messages, modifier = Modifier.padding(paddingValues), viewModel)
        })
}

/**
 * Draws a full-width green bar with the title in bold white on the left and a white "..." on the
 * right, vertically centred.
 */
@Composable
fun ChatHeader(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderGreen)
            .padding(15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold
        )
        Text(text = "...", color = Color.White, fontSize = 24.sp, modifier = Modifier.padding(bottom = 8.dp))
    }
}

/**
 * Shows messages grouped by date in a bottom-anchored list; reverseLayout makes the first emitted
 * item appear at the bottom, so everything is emitted newest first.
 */
@Composable
fun MessageList(
    messages: MutableList<ChatMessage>, modifier: Modifier, viewModel: CustomerChatViewModel
) {
    // groupBy keeps the order in which each date first appears and merges messages with equal
    // dates into one group even when they are not adjacent in the list.
    val groupedMessages = messages.groupBy { it.date }
    AppLogger.log("CHAT groupedMessages: $groupedMessages")
    LazyColumn(
        reverseLayout = true,
        modifier = modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .padding(horizontal = 8.dp),
    ) {
        // The list is drawn bottom-up, so sections and their messages are emitted newest first
        groupedMessages.entries.reversed().forEach { (date, messagesForDate) ->
            val messagesInSectionMostRecentFirst = messagesForDate.reversed()
            // Messages are emitted before their divider, so in the reversed layout the divider
            // appears above its section. For example, sample groups A (7 messages) and B (2
            // messages) are emitted as B's messages, B's divider, A's messages, A's divider, which
            // reads top to bottom as A's divider, A oldest to newest, B's divider, B oldest to
            // newest.
            items(messagesInSectionMostRecentFirst.size) { itemIndex ->
                MessageBubble(
                    messagesInSectionMostRecentFirst[itemIndex], viewModel, messages
                )
            }
            // Placed after the section's messages so that it renders above them on screen.
            item {
                DateDivider(date)
            }
        }
    }
}

/**
 * Shows a date as a centred white pill with a thin border; the border, background and clip all use
 * the same Radius shape so their edges match.
 */
@Composable
fun DateDivider(date: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        CommonText(
            date, modifier = Modifier
                .border(0.3.dp, borderColor, RoundedCornerShape(Radius))
                .background(
                    Color.White, RoundedCornerShape(Radius)
                )
                .clip(RoundedCornerShape(Radius))
                .padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 12.sp, fontWeight = FontWeight.Light,
            color = Color.Gray
        )
    }
}

/**
 * Draws one message as a coloured bubble with its time, aligned right for the customer and left
 * for the seller, and for customer messages adds a status marker under the bubble.
 */
@Composable
fun MessageBubble(
    message: ChatMessage, viewModel: CustomerChatViewModel, messages: MutableList<ChatMessage>
) {
    val isCustomer = message.senderType == SenderType.CUSTOMER
    val alignment = if (isCustomer) Alignment.CenterEnd else Alignment.CenterStart
    val bubbleColor = if (isCustomer) CustomerBubbleGreen else SellerBubbleGray
    val shape = RoundedCornerShape(18.dp)
    // Both font lookups read the language setting on every composition, so changing the language
    // affects bubbles the next time they are drawn.
    val fontRegular = if (UserCountryAndLanguageManager.selectedLanguageIsAr()) {
        Font(Res.font.font_ar_regular)
    } else {
        Font(Res.font.font_en_regular)
    }
    val fontFamilyRegular = FontFamily(fontRegular)
    val fontMedium = if (UserCountryAndLanguageManager.selectedLanguageIsAr()) {
        Font(Res.font.font_ar_medium)
    } else {
        Font(Res.font.font_en_medium)
    }
    val fontFamilyMedium = FontFamily(fontMedium)
    // The corner nearest the sender's side is squared off
    val bubbleShape = if (isCustomer) {
        // For example, a customer bubble keeps 18dp corners everywhere except a 2dp bottom-end
        // corner, which points toward the right-hand side.
        shape.copy(bottomEnd = CornerSize(2.dp))
    } else {
        shape.copy(bottomStart = CornerSize(2.dp))
    }
    // The retry coroutine runs in this scope, so it is cancelled if the bubble leaves the
    // composition while the coroutine is still running.
    val coroutineScope = rememberCoroutineScope()
    // A customer message with no status counts as SENT, and a seller message with no status gets
    // no marker at all.
    val status = when (message.status) {
        null -> if (isCustomer) ChatMessageStatus.SENT else null
        else -> message.status
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = if (isCustomer) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // End alignment puts the status marker under the bubble's trailing edge.
        Column(horizontalAlignment = Alignment.End) {
            // Builds the content in white at 14sp, then a blank line, then the time at 10sp, all
            // inside one text bubble.
            var messageData = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontFamily = fontFamilyMedium,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(message.content)
                }
                append("\n\n")
                withStyle(
                    SpanStyle(
                        fontFamily = fontFamilyMedium,
                        color = borderColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(message.time)
                }
            }
            CommonText(
                modifier = Modifier
                    .clip(bubbleShape)
                    .background(bubbleColor)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .widthIn(max = 300.dp),
                textAnnotated = messageData,
                textAlignment = if (isCustomer) TextAlign.Start else TextAlign.End
            )
            // Only customer messages show delivery state; when message.status is null, the else
            // branch below draws the same check icon as SENT.
            if (isCustomer && status != null) {
                when (message.status) {
                    // SENDING shows a 12dp spinner in place of an icon.
                    ChatMessageStatus.SENDING -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(12.dp)
                                .padding(top = 2.dp), color = primaryTextColor, strokeWidth = 1.5.dp
                        )
                    }
                    // FAILED shows a clickable red "Retry" label next to an error icon.
                    ChatMessageStatus.FAILED -> {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "Retry",
                                Modifier
                                    .padding(start = 4.dp)
                                    .clickable {
                                        // The index is looked up by id when the label is tapped,
                                        // because the list may have changed since this bubble was
                                        // composed; if the message is gone, the tap does nothing.
                                        val index = messages.indexOfFirst { it.id == message.id }
                                        if (index == -1) return@clickable

                                        // The element is replaced with a copy instead of being
                                        // changed in place, so that the state list notices the
                                        // change and shows the spinner before the retry starts.
                                        messages[index] =
                                            messages[index].copy(status = ChatMessageStatus.SENDING)

                                        // The index found above is passed on, so the helper
                                        // receives the same list position that was just set to
                                        // SENDING.
                                        coroutineScope.launch {
                                            updateMessageStatusAt(viewModel, messages, index)
                                        }
                                    },
                                color = Color.Red,
                                fontSize = 10.sp,
                            )

                            Icon(
                                Icons.Default.Error,
                                contentDescription = "Failed",
                                tint = Color.Red,
                                modifier = Modifier
                                    .size(12.dp)
                                    .padding(start = 2.dp)
                            )
                        }
                    }
                    ChatMessageStatus.SENT -> {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = "Sent",
                            tint = colorAccent,
                            modifier = Modifier
                                .size(12.dp)
                                .padding(top = 2.dp)
                        )
                    }
                    else -> {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = "Sent",
                            tint = colorAccent,
                            modifier = Modifier
                                .size(12.dp)
                                .padding(top = 2.dp)
                        )
                    }
                }
            }

        }

    }

}

/**
 * Shows the text field, send button and word counter, and builds and appends new customer
 * messages.
 */
@Composable
fun ChatInputArea(
    inputText: String,
    onTextChange: (String) -> Unit,
    maxWords: Int,
    messages: MutableList<ChatMessage>,
    viewModel: CustomerChatViewModel
) {
    // Counts the words separated by runs of whitespace. For example, "  hi  there " splits into
    // "", "hi", "there", "", which filters to 2 words; empty text gives 0, so sending stays
    // disabled.
    val words = inputText.split(Regex("\\s+")).filter { it.isNotEmpty() }
    val wordCount = words.size
    // Text over the limit can still stay in the field, but this flag turns the counter red and
    // disables sending.
    val isLimitExceeded = wordCount > maxWords
    val mediumFontFamily = FontFamily(
        Font(
            if (UserCountryAndLanguageManager.selectedLanguageIsAr()) {
                Res.font.font_ar_medium
            } else {
                Res.font.font_en_medium
            }
        )
    )
    val coroutineScope = rememberCoroutineScope()
    // Past the limit, the text is only accepted while it still starts with the first maxWords words
    fun validateAndSetText(newText: String) {
        val newWords = newText.split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (newWords.size <= maxWords) {
            onTextChange(newText)
        } else {
            val truncatedText = newWords.take(maxWords).joinToString(" ")
            if (newText.startsWith(truncatedText)) {
                onTextChange(newText)
            } else {
                onTextChange(truncatedText)
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(8.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, InputBorderColor, RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) lets the field take the space the send button leaves; the field grows up
            // to 5 lines and then scrolls.
            TextField(
                value = inputText, onValueChange = { newText ->
                    validateAndSetText(newText)
                }, modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 40.dp), textStyle = TextStyle(
                    color = primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = mediumFontFamily,
                    fontWeight = FontWeight.Medium
                ), placeholder = {
                    Text(
                        "Type a message ...",
                        style = TextStyle(fontSize = 14.sp,
                            color = borderColor.copy(alpha = 0.6f),
                            fontFamily = mediumFontFamily,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }, maxLines = 5, colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                )
            )
            // The condition is checked both in onClick and in enabled, and the same test picks the
            // icon tint.
            IconButton(
                onClick = {
                    if (wordCount > 0 && !isLimitExceeded) {
                        // The id is the current time in milliseconds, which the retry lookup
                        // matches on; two sends within the same millisecond would get the same id.
                        val message = ChatMessage(
                            id = getTimeMillis().toString(),
                            content = inputText,
                            time = "Now",
                            senderType = SenderType.CUSTOMER,
                            senderName = null,
                            date = "Thu, 13-Nov-2025",
                            status = ChatMessageStatus.SENDING
                        )
                        // Appending to the shared state list makes MessageList recompose with the
                        // new message already in SENDING.
                        messages.add(message)
                        // The input is cleared before the coroutine starts, so the field empties
                        // at once whatever happens to the send.
                        onTextChange("")
                        coroutineScope.launch {
                            updateChatMessageStatus(viewModel, message, messages)
                        }
                    }
                }, modifier = Modifier
                    .padding(start = 8.dp)
                    .size(40.dp)
                    .align(Alignment.CenterVertically), enabled = wordCount > 0 && !isLimitExceeded
            ) {
                Icon(
                    imageVector = Icons.Default.Send,
                    contentDescription = "Send",
                    tint = if (wordCount > 0 && !isLimitExceeded) colorAccent else Color.Gray
                )
            }
        }
        // Shows the count against the limit, for example "2/100 words", in red once it is over the
        // limit.
        CommonText(
            "$wordCount/$maxWords words",
            fontSize = 10.sp,
            color = if (isLimitExceeded) Color.Red else Color.Gray,
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 16.dp, bottom = 4.dp)
        )
    }
}

/**
 * Returns the list that seeds the screen: nine messages under two date labels, the first seven
 * under one and the last two under the other. The ids are all distinct, which matters because
 * retry finds a message by id.
 */
fun getSampleMessages(): List<ChatMessage> {
    return listOf(
        ChatMessage(
            id = "1",
            content = "Response from customer, text abc. Response from customer, text abc Response from customer,",
            time = "12:15 PM",
            senderType = SenderType.CUSTOMER,
            senderName = null,
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "2a",
            content = "Response from seller, text abc. Response from seller, text abc Response from seller",
            time = "12:15 PM",
            senderType = SenderType.SELLER,
            senderName = "Name Abc ...",
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "2b",
            content = "Response from seller, text abc.",
            time = "12:15 PM",
            senderType = SenderType.SELLER,
            senderName = "Name Abc ...",
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "2c",
            content = "ok",
            time = "12:15 PM",
            senderType = SenderType.SELLER,
            senderName = "Name Abc ...",
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "3a",
            content = "Response from seller, text abc. Response from seller, text abc Response from seller",
            time = "12:15 PM",
            senderType = SenderType.SELLER,
            senderName = "Name Abc ...",
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "3b",
            content = "Response from seller, text abc.",
            time = "12:15 PM",
            senderType = SenderType.SELLER,
            senderName = "Name Abc ...",
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "3c",
            content = "ok",
            time = "12:15 PM",
            senderType = SenderType.SELLER,
            senderName = "Name Abc ...",
            date = "Wed, 05-Nov-2025"
        ), ChatMessage(
            id = "4",
            content = "Hello, I am following up on your query from last week.",
            time = "10:00 AM",
            senderType = SenderType.SELLER,
            senderName = "Jane Doe",
            date = "Thu, 12-Nov-2025"
        ), ChatMessage(
            id = "5",
            content = "Thanks for the follow up!",
            time = "10:05 AM",
            senderType = SenderType.CUSTOMER,
            senderName = null,
            date = "Thu, 12-Nov-2025"
        )
    )
}
