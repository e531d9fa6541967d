/*
 * Holds a channel's name, member count and message list for the conversation UI.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.runtime.mutableStateListOf

class ConversationUiState(
    val channelName: String,
    val channelMembers: Int,
    initialMessages: List<Message>
) {
    /**
     * A Compose snapshot list, so each append through addMessage recomposes readers of messages.
     */
    private val _messages: MutableList<Message> = mutableStateListOf(*initialMessages.toTypedArray())
    val messages: List<Message> = _messages
    fun addMessage(msg: Message) {
        _messages.add(msg)
    }
}
