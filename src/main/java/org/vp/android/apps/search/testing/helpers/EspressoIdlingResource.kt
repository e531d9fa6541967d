package org.vp.android.apps.search.testing.helpers

import androidx.test.espresso.IdlingResource

/**
 * Contains a static reference to [IdlingResource].
 *
 * NOTE: This should only be used for testing.
 */
object EspressoIdlingResource {

    private const val resource = "GLOBAL"
    /**
     * All callers share this one counter, so concurrent operations keep tests blocked until every
     * one has finished.
     */
    private val countingIdlingResource = SimpleCountingIdlingResource(resource)

    /**
     * Each increment needs a matching decrement, or Espresso waits on this resource until it times
     * out.
     */
    fun increment(): Int {
        return countingIdlingResource.increment()
    }

    fun decrement() {
        countingIdlingResource.decrement()
    }

    /**
     * Gets a reference to the counting idling resource.
     *
     * @return the idling resource.
     */
    val idlingResource: IdlingResource
        get() = countingIdlingResource
}
