/*
 * Fetches keywords from the repository and wraps each one in a UIKeywordItem. The list keeps the
 * repository's order. A null keyword list becomes an empty success, and a repository error is
 * passed on as a failure.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.request.keywords.GetKeywordsRequest
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.ui.main_search.filters.keywords.UIKeywordItem

class GetKeywordsListUseCase(private val repo: RVPSearchRepository):
        BaseUseCase() {

    private val TAG = "GetKeywordsListUseCase"

    suspend operator fun invoke(request: GetKeywordsRequest): Result<List<UIKeywordItem>> {
        return when(val result = repo.getKeywords( request)) {
            is Result.Success -> {
                val listUIItems = result.data.keywords?.map {
                    UIKeywordItem(it)
                }
                Result.Success(listUIItems ?: arrayListOf())
            }
            is Result.Error -> result.failure()
        }
    }
}
