/*
 * Keeps one TextWatcher per TextView in the view's tag, so a later bind can find and detach it;
 * adding a watcher overwrites whatever the tag held before.
 */
package org.vp.android.apps.search.ui.base

import android.text.TextWatcher
import android.widget.TextView

/**
 * A recycled row's field keeps the watcher of the row it showed before; [addTaggedTextWatcher] keeps
 * it in the view's tag, so the next bind removes it with [removeTaggedTextWatcher] before setting
 * the new text.
 */
fun TextView.removeTaggedTextWatcher() {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
}

fun TextView.addTaggedTextWatcher(watcher: TextWatcher) {
    addTextChangedListener(watcher)
    tag = watcher
}
