/*
 * Copies searchUseCase's current criteria into the request, changing the caller's object, then
 * runs callSaveSearch. A Success yields its data and an Error's throwable is rethrown, so callers
 * must catch failures.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel

import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchResponse
import org.vp.android.apps.search.data.utils.Result

internal suspend fun RSearchViewModel.saveSearch(request: SearchArgsRequest): SaveSearchResponse {
    request.searchCriteria = searchUseCase.searchCriteria
    val was = callSaveSearch.invoke(request)
    return when (was) {
        is Result.Success -> {
            was.data
        }

        is Result.Error -> {
            throw was.throwable
        }
    }
}
