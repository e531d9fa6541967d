package org.vp.android.apps.search.ui.choose_label

import android.os.Parcelable

import java.util.HashMap

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only content is parcelled; consumed and consumedBy are rebuilt with default values after
 * unparcelling.
 */
@Parcelize
class SelectedLabelEvent(private val content: String) :Parcelable {
    /**
     * Returns the content and prevents its use again.
     */
    fun consume(): String? {
        var content : String ?=null
        // Returns the content on the first call only; every later call returns null.
        if (consumed != true) {
            consumed = true
            content = this.content
            return content
        }
        return null
    }

    @IgnoredOnParcel
    private val consumedBy = HashMap<String, Boolean>()

    /**
     * Returns the content unless it was already consumed by [tag],
     * in which case null is returned.
     *
     * @param tag custom tag to differentiate different observers
     *
     * @return the content, or null if [tag] already consumed it
     */
    fun consume(tag: String): String? {
        // Each tag gets the content once, independent of the untagged consume() and of other tags.
        if (consumedBy.containsKey(tag) && consumedBy[tag] == true) return null
        consumedBy[tag] = true
        return content
    }


    /**
     * Returns the content, even if it's already been handled.
     */
    fun peek(): String {
        return content
    }

    @IgnoredOnParcel
    var consumed:Boolean =false
        private set

    /**
     * Two events are equal only when both content and the untagged consumed flag match; per-tag
     * state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectedLabelEvent
        if (content != other.content) return false
        return consumed == other.consumed
    }

    override fun hashCode(): Int {
        return content.hashCode() * 31 + consumed.hashCode()
    }

}
