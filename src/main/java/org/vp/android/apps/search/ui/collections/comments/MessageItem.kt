/*
 * Renders one message as a lazy list item by passing it, its author-run flags and the dates of its
 * neighbouring messages to the Message composable.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.Calendar

private class MessageItem(
    private val content: Message,
    private val authorMe: String,
    private val isFirstMessageByAuthor: Boolean,
    private val isLastMessageByAuthor: Boolean,
    private val currentMessageCal: Calendar,
    private val nextMessageCal: Calendar,
    private val prevMessageCal: Calendar
) {
    @Composable
    fun LazyItemScope.Content() {
        // Compares the message author with authorMe by equality, so isUserMe is true only on an
        // exact match; for example, a difference in case gives false.
        val isMe = content.author == authorMe
        Message(
            msg = content,
            isUserMe = isMe,
            isFirstMessageByAuthor = isFirstMessageByAuthor,
            isLastMessageByAuthor = isLastMessageByAuthor,
            calCurrentMessage = currentMessageCal,
            calNextMessage = nextMessageCal,
            calPreviousMessage = prevMessageCal
        )
    }
}
