package org.vp.android.apps.search.ui.utils

import org.vp.android.apps.search.data.utils.VPThrowable

/**
 * Holds loading, error and data for the UI. data is a var, so it can change without copy.
 */
data class UiState<T>(
    val loading: Boolean = false,
    val exception: VPThrowable? = null,
    var data: T? = null
) {
    /**
     * Convenience to not have to repeat the exception null check
     */
    val hasError: Boolean
        get() = exception != null
/**
     * True if we're currently loading and data is null, so we're loading
     * for the first time.
     *
     * The UI can use this to decide if to display a full screen loading view
     */
    val initialLoad: Boolean
        get() = data == null && loading && !hasError
}
