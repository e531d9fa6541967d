/*
 * Saves a search through the repository, first stamping an existing search's cd_SearchID into the
 * request's search arguments; the repository result comes back with errors passed through
 * failure() and success data rewrapped.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class SaveSearchUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
    suspend operator fun invoke(request : SearchArgsRequest): Result<SaveSearchResponse> {
        // The copy is written back to request.searchArgs only for an existing search, so the
        // caller's request is mutated; when searchArgs is null, nothing is put and null is written
        // back.
        var searchArgs = request.searchArgs?.toMutableMap()
        request.savedSearchData?.apply {
            if (this.isExistingSearch) {
                request.savedSearchData?.cd_SearchID?.let {
                    searchArgs?.put("cd_SearchID", it)
                }
                request.searchArgs = searchArgs
            }
        }
        return when (val data = repo.saveSearch(request)) {
            is Result.Error -> {
                data.failure()
            }
            is Result.Success -> {
                Result.Success(data.data)
            }
        }
    }
}
