package org.vp.android.apps.search.ui.base

import org.vp.android.apps.search.data.utils.Result

/**
 * Model emitted as a result of calling a ViewModel's STATEFUL "..." operation that communicates with an API
 */
data class ApiResultUIModel<T>(val showProgress: Boolean, val showSuccess: Event<Result<T>>? = null)
