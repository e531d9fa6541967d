package org.vp.android.apps.search.ui.main_search.viewmodel

import org.vp.android.apps.search.data.utils.Result

/**
 * The data of a successful result; an error result throws its VPThrowable, which runAsync2 turns
 * into the error state it emits.
 */
fun <T> Result<T>.unpack(): T = when (this) {
    is Result.Success -> data
    is Result.Error -> throw throwable
}
