package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The font sizes AutoSizeText may use, from [max] down to [min].
 */
data class FontSizeRange(val min: TextUnit, val max: TextUnit)

/**
 * One line of text that starts at the range's largest size and shrinks by 1sp until it fits its
 * width, down to the smallest size (where it is clipped). It is drawn only once its size is settled.
 */
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    /**
     * Keyed on text: new text starts again at max and stays hidden until settled; a changed
     * fontSizeRange alone does not restart the fit.
     */
    var fontSize by remember(text) { mutableStateOf(fontSizeRange.max) }
    var readyToDraw by remember(text) { mutableStateOf(false) }

    /**
     * Layout still takes up its space while drawing is skipped.
     */
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        style = style,
        fontSize = fontSize,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Clip,
        onTextLayout = { result ->
            if (readyToDraw) return@Text
            val smaller = (fontSize.value - 1f).sp
            if (result.didOverflowWidth && smaller.value >= fontSizeRange.min.value) {
                // Each smaller size lays the text out again and calls onTextLayout once more; with
                // a max of 20sp and a min of 12sp that is at most 8 extra layouts.
                fontSize = smaller
            } else {
                // Also reached when the next step would fall below min. With a min of 12.5sp, text
                // still too wide at 13sp is drawn clipped at 13sp.
                readyToDraw = true
            }
        },
    )
}
