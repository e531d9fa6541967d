/*
 * Turns comment text into an AnnotatedString whose links are underlined in the primary colour and
 * tagged with their URL.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

private val linkRegex = Regex("""(https?://|www\.)\S+""")

/**
 * Styles the links in a comment and tags each one with [SymbolAnnotationType.LINK] and its URL, so
 * a tap on it can open it.
 */
@Composable
fun messageFormatter(text: String): AnnotatedString {
    val linkStyle = SpanStyle(
        color = MaterialTheme.colors.primary,
        textDecoration = TextDecoration.Underline
    )
    return buildAnnotatedString {
        var last = 0
        for (match in linkRegex.findAll(text)) {
            append(text.substring(last, match.range.first))
            val url = if (match.value.startsWith("www.")) "http://${match.value}" else match.value
            pushStringAnnotation(tag = SymbolAnnotationType.LINK.name, annotation = url)
            pushStyle(linkStyle)
            append(match.value)
            pop()
            pop()
            last = match.range.last + 1
        }
        append(text.substring(last))
    }
}
