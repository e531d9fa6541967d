package org.vp.android.apps.search.ui.collections.comments

import java.util.Date

/**
 * One comment of a collection as the conversation draws it: who wrote it, its text, when, and an
 * optional picture (a drawable) and author picture.
 */
data class Message(
    val author: String,
    val content: String,
    val date: Date,
    val image: Int? = null,
    val authorImage: String = ""
)
