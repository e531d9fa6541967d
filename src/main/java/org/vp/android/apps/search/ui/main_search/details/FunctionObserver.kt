/*
 * Lets a plain (T) -> Unit lambda act as a LiveData Observer: onChanged passes each value straight
 * to it, and getFunctionDelegate exposes the lambda for equality checks.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.lifecycle.Observer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equality follows the wrapped function
@ExperimentalCoroutinesApi
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // Any other Observer that is also a FunctionAdapter matches when its delegate equals this
        // one's, whatever its class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
