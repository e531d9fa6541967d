/*
 * Loads stats for the given search arguments, serving the response cached in prefs when a saved
 * state is supplied, and otherwise fetching from the repository.
 */
package org.vp.android.apps.search.domain.stats

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.response.stats.StatsResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetStatsUseCase(
    private val repo: RVPSearchRepository,
    private val prefs: BasePrefs
) : BaseUseCase() {

    suspend operator fun invoke(
        searchArgs: Map<String, Any>,
        statsSavedState: String
    ): Result<StatsResponse> {

        // An empty saved state always forces a fresh fetch, even when a cached response exists.
        if (statsSavedState.isNotEmpty() && prefs.statsResponse != null) {
            return Result.Success(
                prefs.statsResponse ?: StatsResponse()
            )
        }

        return when (val result = repo.getStats(searchArgs)) {
            is Result.Success -> {
                // Caching before returning lets a later call with a non-empty saved state reuse
                // this response; an error leaves any earlier cache in place.
                prefs.statsResponse = result.data
                Result.Success(result.data)
            }

            is Result.Error -> {
                result.failure()
            }
        }
    }
}
