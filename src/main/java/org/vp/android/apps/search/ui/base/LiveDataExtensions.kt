package org.vp.android.apps.search.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this LiveData after removing every observer [lifecycleOwner] had on it, so calling it
 * again (on each onResume, or after a view is recreated) does not stack duplicate observers.
 */
fun <T> LiveData<T>.reObserve(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // Removes every observer this owner has on this LiveData, including ones added elsewhere, not
    // only an earlier observer passed here.
    removeObservers(lifecycleOwner)
    observe(lifecycleOwner, observer)
}

/**
 * The same as [liveData].reObserve(lifecycleOwner, observer).
 */
@JvmName("reObserveLiveData")
fun <T> reObserve(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) =
    liveData.reObserve(lifecycleOwner, observer)

/**
 * Delivers at most one value to [observer], then stops observing. A value the LiveData already
 * holds is delivered at once when [lifecycleOwner] is active.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before delivering, so a value set from inside the observer does not reach it
            // a second time.
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}
