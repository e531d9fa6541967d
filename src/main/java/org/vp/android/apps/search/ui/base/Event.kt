package org.vp.android.apps.search.ui.base

/**
 * Wraps a one-off payload (a result, a message, an id) that observers hand out only once, so a
 * re-delivered LiveData or StateFlow value is not handled again. It works like SelectedLabelEvent:
 * consume() hands the content out once and sets consumed; consume(tag) hands it out once per tag,
 * independently of the untagged call and of other tags.
 *
 * Two events are equal only when they are the same object, so a StateFlow emits every new event,
 * even one with the same content.
 */
class Event<out T>(private val content: T) {

    /**
     * True once the untagged consume() has handed the content out.
     */
    var consumed: Boolean = false
        /**
         * Only consume() sets this, and nothing ever resets it.
         */
        private set

    /**
     * Tags are tracked apart from consumed, so consume(tag) still returns the content after
     * consume().
     */
    private val consumedBy = HashSet<String>()

    /**
     * Returns the content on the first call only; every later call returns null.
     */
    @Synchronized
    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }

    /**
     * Returns the content unless [tag] already consumed it, in which case null is returned.
     *
     * @param tag custom tag to differentiate different observers
     */
    @Synchronized
    fun consume(tag: String): T? = if (consumedBy.add(tag)) content else null

    /**
     * Passes the content to [block] only on the first untagged use.
     */
    fun getNonConsumedContent(block: (T) -> Unit) {
        // consume() is synchronized, so when two threads race only one of them runs block.
        consume()?.let(block)
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peek(): T = content
}
