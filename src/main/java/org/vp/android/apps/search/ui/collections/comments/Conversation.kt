/*
 * Shows the comment thread of the collection selected in CollectionsInteractor as a chat screen,
 * and posts new comments to it. CollectionCommentsScreen loads the comments through
 * produceUiState, reverses them so the newest comes first, and maps them to Message values. It
 * passes that list to CollectionCommentScreenContent, which stacks Messages above MessageInput and
 * overlays ChannelNameBar. Messages compares each entry with its newer and older neighbours to
 * decide grouping, avatars, author headers and timestamp headers, which Message, UserImage,
 * AuthorAndTextMessage and ChatItemBubble then draw. Sending calls the save endpoint in a
 * coroutine and, on success, reruns the same load, so a sent comment appears only once the reload
 * returns it.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.Button
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.google.accompanist.insets.statusBarsPadding

import android.widget.Toast

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.collections.CollectionsCommentsRequest
import org.vp.android.apps.search.data.model.request.collections.CollectionsCommentsSaveRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme
import org.vp.android.apps.search.ui.base.theme.elevatedSurface
import org.vp.android.apps.search.ui.collections.view.FullScreenLoading
import org.vp.android.apps.search.ui.collections.view.LoadingContent
import org.vp.android.apps.search.ui.main_search.details.items.collection.CircularText
import org.vp.android.apps.search.ui.utils.produceUiState
import org.vp.android.apps.search.ui.utils.TimeUtils

import timber.log.Timber

private val JumpToBottomThreshold = 56.dp

@Composable
fun CollectionCommentsScreen(
    collectionsInteractor: CollectionsInteractor,
    modifier: Modifier = Modifier,
    onCrossClicked: () -> Unit = {}
) {
    // This scope is tied to this composable's lifetime, and the save coroutine launched from the
    // send callback runs in it, so leaving the screen cancels a save that has not finished.
    val scope: CoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Messages compares each comment's author text with this name to pick the bubbles drawn as the
    // user's own. When there is no user data the name is empty, and it then matches only comments
    // whose author is also empty.
    val cc_FIRSTNAME = collectionsInteractor.loggedInUserData?.CC_FIRSTNAME.orEmpty()

    // produceUiState returns the observed state and a load function. That same load runs for the
    // bar's refresh action and after a successful save, so every reload goes through this block.
    val (uiState, load) = collectionsInteractor.produceUiState {
        val callGetCollectionComments = collectionsInteractor.callGetCollectionComments
        val selected_MSCGC_CD_COLLECTION = collectionsInteractor.selected_MSCGC_CD_COLLECTION
        // The collection code is read each time load runs, so a refresh always fetches whichever
        // collection is selected at that moment.
        val request = CollectionsCommentsRequest(selected_MSCGC_CD_COLLECTION)
        // The error is wrapped again with the same throwable so that both branches yield the same
        // state type.
        when (val result = callGetCollectionComments(
            request = request
        )) {
            is Result.Error -> Result.Error(throwable = result.throwable)
            is Result.Success -> {

                // Newest comment first
                val messages = ArrayList<Message>()
                // asReversed gives a reversed view over the server list. A null list skips the
                // loop and yields a Success with an empty list, not an error.
                result.data.collectionComments?.asReversed()?.forEach {
                    // A missing or unparsable creation date falls back to the current time, so
                    // that comment is labelled and grouped as if it had just been posted.
                    val mscgc_DT_CREATED = TimeUtils.parseDate(
                        it.MSCGC_DT_CREATED.orEmpty(),
                        TimeUtils.dateFormatFullDateChat
                    ) ?: Calendar.getInstance().time
                    // Only the author, text and date come from the server; the last two arguments
                    // are fixed for every comment.
                    messages.add(
                        Message(
                            it.CC_FIRSTNAME.orEmpty(),
                            it.MSCGC_DS_COMMENT.orEmpty(),
                            mscgc_DT_CREATED,
                            null,
                            ""
                        )
                    )
                }

                Result.Success(
                    data = messages
                )
            }
        }
    }

    // The first load is signalled through the empty slot with FullScreenLoading, and later loads
    // go through loading. onRefresh is a no-op, so on this screen a reload comes only from the
    // bar's refresh action or after a save.
    LoadingContent(
        empty = uiState.value.initialLoad,
        emptyContent = { FullScreenLoading() },
        loading = uiState.value.loading,
        onRefresh = { },
        content = {
            CollectionCommentScreenContent(
                authorMe = cc_FIRSTNAME,
                modifier = modifier,
                listMessages = uiState.value.data ?: arrayListOf(),
                onCrossClicked = onCrossClicked,
                onRefreshClick = { load() },
                onMessageSendClick = { msg: String ->
                    scope.launch {
                        // The collection code is read when Send is pressed, so the comment goes to
                        // the collection selected at that moment.
                        val request = CollectionsCommentsSaveRequest(
                            MSCGC_CD_COLLECTION = collectionsInteractor.selected_MSCGC_CD_COLLECTION,
                            MSCGC_DS_COMMENT = msg
                        )
                        // The input field has already cleared its draft before this runs. On
                        // success the whole list is reloaded rather than having the new comment
                        // appended.
                        when (val result = collectionsInteractor.callSaveCollectionComments(
                            params = request
                        )) {
                            // The field is already cleared, so the user is told the comment was not saved.
                            is Result.Error -> Toast.makeText(
                                context,
                                result.throwable.errorMessage.orEmpty().ifEmpty { Globals.ERROR_UNABLE_TO_CONNECT },
                                Toast.LENGTH_SHORT
                            ).show()
                            is Result.Success -> load()
                        }
                    }
                })
        }, true
    )
}

/**
 * Lays out the screen: the message list takes whatever height the input row leaves, and the title
 * bar is drawn over the top of the list.
 */
@Composable
fun CollectionCommentScreenContent(
    authorMe: String,
    modifier: Modifier,
    listMessages: List<Message>,
    onCrossClicked: () -> Unit,
    onRefreshClick: () -> Unit,
    onMessageSendClick: (String) -> Unit
) {

    // Remembered at this level so that the list keeps its scroll position when Messages
    // recomposes.
    val scrollState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    Surface(
        modifier = modifier
    ) {
        // The Box stacks its children in declaration order, so ChannelNameBar, declared last,
        // draws over the column. Messages adds 90dp of extra top padding so the oldest entries can
        // scroll out from under the bar.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list all the remaining height, which keeps MessageInput
                // pinned to the bottom.
                Messages(
                    listMessages, scrollState, authorMe, modifier = Modifier.weight(1f)
                )
                MessageInput(
                    onMessageSendClick = onMessageSendClick
                )
            }
            // The title is a fixed literal, not read from the collection. statusBarsPadding moves
            // the bar below the system status bar.
            ChannelNameBar(
                collectionName = "New Collection",
                modifier = Modifier.statusBarsPadding(),
                onNavIconPressed = onCrossClicked,
                onRefreshClick = onRefreshClick
            )
        }
    }


}

/**
 * Holds the draft text locally. Both the keyboard Send action and the Send button hand the draft
 * to onMessageSendClick and clear it at once, before the save result is known.
 */
@Composable
fun MessageInput(
    onMessageSendClick: (String) -> Unit
) {

    // Plain remember keeps the draft across recompositions but not when the activity is recreated.
    var mCollectionTitle by remember { mutableStateOf("") }

    // The disabled colours blend the button into the surface while the draft is blank.
    val sendButtonColors = ButtonDefaults.buttonColors(
        disabledBackgroundColor = MaterialTheme.colors.surface,
        disabledContentColor = MaterialTheme.colors.onSurface
            .copy(alpha = ContentAlpha.disabled),
    )
    Row(Modifier.padding(bottom = 10.dp)) {


        TextField(
            value = mCollectionTitle,
            onValueChange = { mCollectionTitle = it },
            modifier = Modifier
                .weight(1f)
                .background(Color.White)
                .testTag(TEST_TAG_MESSAGE_TEXT_FIELD),
            placeholder = {
                Text("Type here to send a message...")
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions {
                // This keyboard path has no blank check, so it passes the draft as it stands, even
                // when it is empty or only whitespace.
                onMessageSendClick(mCollectionTitle)
                mCollectionTitle = ""

            }
        )


        // The outline appears only while the draft is blank, which is exactly when the button is
        // disabled and has a surface-coloured background.
        val border =
            if (mCollectionTitle.isBlank()) BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)) else null
        Button(
            onClick = {
                onMessageSendClick(mCollectionTitle)
                mCollectionTitle = ""
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(36.dp)
                .testTag(TEST_TAG_BUTTON_SEND),
            enabled = mCollectionTitle.isNotBlank(),
            border = border,
            colors = sendButtonColors,
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "Send")
        }

    }
}

/**
 * Wraps JetchatAppBar with a title and one action, drawn at medium content alpha, that calls
 * onRefreshClick.
 */
@Composable
fun ChannelNameBar(
    collectionName: String,
    modifier: Modifier = Modifier,
    onNavIconPressed: () -> Unit = { },
    onRefreshClick: () -> Unit
) {
    JetchatAppBar(
        modifier = modifier,
        onNavIconPressed = onNavIconPressed,
        title = {
            Text(text = collectionName, style = MaterialTheme.typography.subtitle1)
        },
        actions = {
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.medium
            ) {
                // The trailing lambda forwards to onRefreshClick, which CollectionCommentsScreen
                // connects to load().
                CommentItem(R.drawable.ic_vector_refresh, "My drive") {
                    onRefreshClick()
                }

            }
        })
}

/**
 * Expects messages newest first. With reverseLayout, index 0 is drawn at the bottom and higher
 * indices stack upward, so index - 1 is the newer neighbour below and index + 1 is the older one
 * above.
 */
@Composable
fun Messages(
    messages: List<Message>,
    scrollState: LazyListState,
    authorMe: String,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // isUserMe is true only when the author text exactly equals the logged-in user's first name.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // The padding combines the status bar inset with 90dp at the top, which leaves room for
        // the overlaid title bar.
        LazyColumn(modifier = Modifier
            .testTag(ConversationTestTag)
            .fillMaxSize(),
            state = scrollState,
            contentPadding = rememberInsetsPaddingValues(
                LocalWindowInsets.current.statusBars, additionalTop = 90.dp
            ),
            reverseLayout = true) {


            // The neighbour flags and calendars are computed here, while the list content is
            // built, and each item lambda captures them.
            for (index in messages.indices) {
                val prevAuthor = messages.getOrNull(index - 1)?.author
                val nextAuthor = messages.getOrNull(index + 1)?.author
                val content = messages[index]
                // True when the newer neighbour has a different author or is missing, which marks
                // the bottom bubble of a run. For authors [A, A, B] listed newest first, index 0
                // gives true, index 1 false and index 2 true.
                val isFirstMessageByAuthor = prevAuthor != content.author
                // True when the older neighbour has a different author or is missing, which marks
                // the top bubble of a run. With the same [A, A, B], index 0 gives false, index 1
                // true and index 2 true.
                val lastMessageByAuthor = nextAuthor != content.author

                // These calendars are null at either end of the list, and Message relies on that
                // null to treat an edge as a change of minute.
                val calDate = getCalenderFromDate(messages.getOrNull(index - 1)?.date)
                val calNextDate = getCalenderFromDate(messages.getOrNull(index + 1)?.date)
                val calCurrentDate = getCalenderFromDate(messages[index].date)
                val newCalDate = Calendar.getInstance()
                newCalDate.time = messages[index].date


                item {

                    // The older neighbour's calendar goes in as calNextMessage and the newer one's
                    // as calPreviousMessage.
                    Message(
                        content,
                        isUserMe = content.author == authorMe,
                        isFirstMessageByAuthor,
                        lastMessageByAuthor, calCurrentDate, calNextDate, calDate
                    )
                }
            }

        }


    }
}

/**
 * Returns null for null input. Otherwise it returns a Calendar set to that instant in the default
 * time zone, so Message compares local year, day, hour and minute.
 */
fun getCalenderFromDate(date: Date?): Calendar? {
    val calNextDate = if (date != null) {
        val calNextDate = Calendar.getInstance()
        calNextDate.time = date
        calNextDate
    } else null
    return calNextDate
}

/**
 * Draws one entry: an optional timestamp header, then a row with the avatar and the bubble. The
 * avatar sits on the end side for the user's own messages and on the start side for everyone
 * else's.
 */
@Composable
fun Message(
    msg: Message,
    isUserMe: Boolean,
    isFirstMessageByAuthor: Boolean,
    isLastMessageByAuthor: Boolean,
    calCurrentMessage: Calendar?,
    calNextMessage: Calendar?,
    calPreviousMessage: Calendar?
) {
    // True when the newer neighbour is missing or falls in a different local minute. This value is
    // only written to the verbose log below.
    val isFirstMessageMinuteSame =
        !(calPreviousMessage?.get(Calendar.YEAR) == calCurrentMessage?.get(Calendar.YEAR) && calPreviousMessage?.get(
            Calendar.DAY_OF_YEAR
        ) == calCurrentMessage?.get(
            Calendar.DAY_OF_YEAR
        ) && calPreviousMessage?.get(Calendar.HOUR_OF_DAY) == calCurrentMessage?.get(Calendar.HOUR_OF_DAY) && calPreviousMessage?.get(
            Calendar.MINUTE
        ) == calCurrentMessage?.get(Calendar.MINUTE))
    // True when the older neighbour is missing or differs in year, day of year, hour or minute. A
    // null calNextMessage makes each comparison null against a number, so the oldest message
    // always gets a header. For oldest-first times 10:01, 10:01, 10:03, this gives true, false,
    // true.
    val isLastMessageMinuteSame =
        !(calNextMessage?.get(Calendar.YEAR) == calCurrentMessage?.get(Calendar.YEAR) && calNextMessage?.get(
            Calendar.DAY_OF_YEAR
        ) == calCurrentMessage?.get(
            Calendar.DAY_OF_YEAR
        ) && calNextMessage?.get(Calendar.HOUR_OF_DAY) == calCurrentMessage?.get(Calendar.HOUR_OF_DAY) && calNextMessage?.get(
            Calendar.MINUTE
        ) == calCurrentMessage?.get(Calendar.MINUTE))

    // These lines log at verbose level on every composition of every message.
    Timber.tag("Conversation").v("message: %s", msg)
    Timber.tag("Conversation").v("isFirstMessageMinuteSame: %s", isFirstMessageMinuteSame)
    Timber.tag("Conversation").v("isLastMessageMinuteSame: %s", isLastMessageMinuteSame)


    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isUserMe) Alignment.End else Alignment.Start
    ) {

        // The header sits above the row, between this message and the older one on screen, so it
        // marks where a new minute begins.
        if (isLastMessageMinuteSame) {
            val calTest = Calendar.getInstance()
            val cal = getCalenderFromDate(msg.date)
            // "Today" is judged against the device clock at composition time by comparing local
            // year and day of year. Any other day gets the full date format.
            val msgDate = if (cal != null && cal.get(Calendar.YEAR) == calTest.get(Calendar.YEAR) && cal.get(
                    Calendar.DAY_OF_YEAR
                ) == calTest.get(Calendar.DAY_OF_YEAR)
            ) {
                " Today at: ${TimeUtils.formatDate(msg.date.time, TimeUtils.dateFormatDisplayTimeOnly)}"
            } else {
                TimeUtils.formatDate(
                    msg.date.time,
                    TimeUtils.dateFormatFullDateChat
                )
            }
            DayHeader(msgDate)


        }




        // Extra top space goes only on the top bubble of a run, which separates one author's group
        // from the next.
        val spaceBetweenAuthors = if (isLastMessageByAuthor) Modifier.padding(top = 8.dp) else Modifier

        Row(spaceBetweenAuthors, verticalAlignment = Alignment.Top,horizontalArrangement = Arrangement.End) {


            // Other people's avatars go before the bubble, on the start side.
            if (!isUserMe) UserImage(
                msg,
                isUserMe,
                isLastMessageByAuthor,
                Modifier.align(Alignment.Top)
            )


            AuthorAndTextMessage(
                isUserMe, msg,
                isFirstMessageByAuthor,
                isLastMessageByAuthor,
                Modifier
                    .padding(end = 16.dp)
                    .weight(1f)
            )

            // The user's own avatar goes after the bubble, on the end side.
            if (isUserMe) UserImage(
                msg,
                isUserMe,
                isLastMessageByAuthor,
                Modifier.align(Alignment.Top)
            )
        }
    }
}

/**
 * Only the top message of a run shows an avatar. The other messages get a 50dp spacer instead,
 * which keeps their bubbles in the same column.
 */
@Composable
fun UserImage(msg: Message, isUserMe: Boolean, isLastMessageByAuthor: Boolean, modifier: Modifier) {

    val color = if (isUserMe) MaterialTheme.colors.primary else MaterialTheme.colors.secondary




    if (isLastMessageByAuthor) {
        Spacer(Modifier.padding(5.dp))
        // The initials come from a fixed literal rather than from msg, so every avatar shows the
        // same letters. The split limit of 2 keeps everything after the first whitespace in the
        // second part.
        val initialsArray = "Alex Sample".split("\\s".toRegex(), 2)
        // The result is the first character of each part: "ab cd ef" gives "ac", "ab" gives "a",
        // and an empty string gives "".
        val initials =
            "${initialsArray.firstOrNull()?.firstOrNull() ?: ""}${if (initialsArray.size >= 2) initialsArray[1].firstOrNull()
                ?: "" else ""}"
        CircularText(text = initials)
        Spacer(Modifier.padding(5.dp))
    } else {
        Spacer(modifier = Modifier.width(50.dp))
    }
}

/**
 * Stacks the author header, the bubble and a gap below it. The header appears only at the top of a
 * run, and the gap is 8dp at the bottom of a run and 4dp elsewhere.
 */
@Composable
fun AuthorAndTextMessage(
    isUserMe: Boolean,
    msg: Message,
    isFirstMessageByAuthor: Boolean,
    isLastMessageByAuthor: Boolean,
    modifier: Modifier = Modifier
) {

    val horizontalAlignment = if (isUserMe) Alignment.End else Alignment.Start
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        if (isLastMessageByAuthor) {
            AuthorNameTimestamp(msg)
        }
        // isFirstMessageByAuthor fills ChatItemBubble's lastMessageByAuthor parameter, so the
        // bottom bubble of a run gets the rounded shape.
        ChatItemBubble(msg,isFirstMessageByAuthor)
        if (isFirstMessageByAuthor) {
            // Last bubble before next author
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            // Between bubbles
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
private fun AuthorNameTimestamp(message: Message) {
    // Combine author and timestamp for TalkBack
    Row(modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start) {

        // The literal author "me" is shown as an empty name.
        val author = if (message.author == "me") "" else message.author
        Text(
            text = author,
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier
                .alignBy(LastBaseline)
                .paddingFrom(LastBaseline, after = 8.dp) // Space to 1st bubble
        )
        Spacer(modifier = Modifier.width(8.dp))
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = "",
                style = MaterialTheme.typography.caption,
                modifier = Modifier.alignBy(LastBaseline)
            )
        }
    }
}

/**
 * Centres the label between two equal-weight divider lines in a row fixed at 16dp high.
 */
@Composable
fun DayHeader(dayString: String) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(16.dp)

    ) {
        DayHeaderLine()
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = dayString,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.overline
            )
        }
        DayHeaderLine()
    }
}

@Composable
private fun RowScope.DayHeaderLine() {
    Divider(
        modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    )
}

@Composable
fun ChatItemBubble(message: Message, lastMessageByAuthor: Boolean) {

    // Light themes use a fixed light grey. Dark themes use the surface colour elevated by 2dp.
    val backgroundBubbleColor =
        if (MaterialTheme.colors.isLight) {
            Color(0xFFF5F5F5)
        } else {
            elevatedSurface(MaterialTheme.colors, 2.dp)
        }

    val shape = if (lastMessageByAuthor) LastChatBubbleShape else ChatBubbleShape
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            color = backgroundBubbleColor,
            shape = shape
        ) {
            // The bubble's colour and shape are set here, while the text and its link handling
            // come from ClickableMessage.
            ClickableMessage(
                message = message
            )
        }

    }
}



@Composable
fun ClickableMessage(
    message: Message
) {
    val uriHandler = LocalUriHandler.current

    // Look for ClickableSpans in the AnnotatedString and look for annotations there.
    // If it finds "LINK", then it treats it like a link.
    val styledMessage = messageFormatter(
        text = message.content
    )

    // Only the first annotation at the tapped offset is checked. A tap on plain text, or on a span
    // with any tag other than LINK, does nothing.
    ClickableText(
        text = styledMessage,
        style = MaterialTheme.typography.body1.copy(color = LocalContentColor.current),
        modifier = Modifier.padding(8.dp),
        onClick = { offset ->
            styledMessage
                .getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let { annotation ->
                    if (annotation.tag == "LINK") {
                        // The annotation's item is handed to the platform URI handler exactly as
                        // messageFormatter stored it.
                        uriHandler.openUri(annotation.item)
                    }
                }
        }
    )
}

/**
 * This preview renders only the theme wrapper and no content.
 */
@Composable
@Preview
fun ConversationPreview() {
    MyApplicationTheme {
    }

}

@Preview
@Composable
fun ChannelBarPrev() {
    MyApplicationTheme {
        // The preview passes a no-op refresh because onRefreshClick has no default.
        ChannelNameBar("New Collection", onRefreshClick = {})
    }
}

@Preview
@Composable
fun DayHeaderPrev() {
    // This preview has no theme wrapper, so it falls back to MaterialTheme's default colours and
    // typography.
    DayHeader("Aug 6")
}

private fun atBottom(scrollState: ScrollState): Boolean = scrollState.value == 0

/**
Chat Bubble Shapes
 */
private val ChatBubbleShape = RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)
/**
 * Corners are given as top-start, top-end, bottom-end, bottom-start. Both shapes keep the
 * top-start corner square, and only the last shape rounds the bottom-start corner.
 */
private val LastChatBubbleShape = RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)

/**
 * These tags are set on the message LazyColumn, the input TextField and the Send button, so UI
 * tests can find them.
 */
const val ConversationTestTag = "ConversationTestTag"
const val TEST_TAG_MESSAGE_TEXT_FIELD = "test_tag_message_text_field"
const val TEST_TAG_BUTTON_SEND = "test_tag_button_send"
