/*
 * Folds a Result into a UiState copy that is no longer loading; an error keeps the previous data.
 */
package org.vp.android.apps.search.ui.utils

import org.vp.android.apps.search.data.utils.Result

fun <T> UiState<T>.copyWithResult(value: Result<T>) = when (value) {
    is Result.Success -> copy(loading = false, exception = null, data = value.data)
    is Result.Error -> copy(loading = false, exception = value.throwable)
}
