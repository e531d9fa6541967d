/*
 * Stores new text through setText, then passes onTextChange the value read back from that same
 * state rather than the raw argument.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.runtime.MutableState

class TextChangeHandler(private val onTextChange: (String) -> Unit, private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        setText(textState, text)
        onTextChange(readText(textState))
    }
}
