/*
 * Loads agents from the connect repository for a LoadAgentsRequest and returns the outcome as a
 * Result of LoadAgentsResponse, keeping no state between calls.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.LoadAgentsRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.LoadAgentsResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadAgentsUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "LoadAgentsUseCase"

    suspend operator fun invoke(request: LoadAgentsRequest): Result<LoadAgentsResponse> {
        // Unlike the active-agents use case, this calls the repository's loadAgents; on success
        // the same data is rewrapped in a new Success.
        when (val result = repo.loadAgents(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
