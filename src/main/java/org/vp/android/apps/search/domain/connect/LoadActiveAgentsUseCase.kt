/*
 * Fetches the active agents for a LoadAgentsRequest from the connect repository and returns the
 * result, using the same request and response types as the general agents use case.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.LoadAgentsRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.LoadAgentsResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadActiveAgentsUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "LoadActiveAgentsUseCase"

    suspend operator fun invoke(request: LoadAgentsRequest): Result<LoadAgentsResponse> {
        // The request is passed by parameter name; the outcome is rewrapped on success and
        // converted with failure() on error.
        when (val result = repo.loadActiveAgents(request = request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
