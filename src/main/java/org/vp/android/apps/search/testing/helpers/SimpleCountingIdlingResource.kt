package org.vp.android.apps.search.testing.helpers

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger

/**
 * An IdlingResource that counts the operations in progress: it is idle when the count is 0, and
 * tells Espresso when the count drops back to 0.
 */
class SimpleCountingIdlingResource(private val resourceName: String) : IdlingResource {

    private val counter = AtomicInteger(0)

    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    override fun getName(): String = resourceName

    override fun isIdleNow(): Boolean = counter.get() == 0

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        // A later registration replaces the earlier callback; passing null stops notifications.
        resourceCallback = callback
    }

    /**
     * Counts one more operation in progress and returns the count before it.
     */
    fun increment(): Int = counter.getAndIncrement()

    /**
     * Counts one operation as finished; a decrement without its increment throws.
     */
    fun decrement() {
        // Two increments then two decrements go 2, 1, 0, and only the second decrement fires the
        // callback.
        val count = counter.decrementAndGet()
        // The callback fires before the check, so going to -1 throws without telling Espresso it
        // is idle.
        if (count == 0) resourceCallback?.onTransitionToIdle()
        check(count >= 0) { "Counter has been corrupted!" }
    }
}
