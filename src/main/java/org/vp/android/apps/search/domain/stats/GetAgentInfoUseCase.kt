/*
 * Fetches agent info for the given request through the repository and returns it as a Result: a
 * success is rewrapped in a new Success holding the same data, and an error is passed on through
 * its failure() call.
 */
package org.vp.android.apps.search.domain.stats

import org.vp.android.apps.search.data.model.request.agent_info.AgentInfoRequest
import org.vp.android.apps.search.data.model.response.agent_info_response.AgentInfoResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetAgentInfoUseCase(private val repo: RVPSearchRepository) : BaseUseCase() {

    suspend operator fun invoke(request: AgentInfoRequest): Result<AgentInfoResponse> {

        return when (val result = repo.getAgentInfo(request)) {
            is Result.Success -> {
                Result.Success(result.data)
            }

            is Result.Error -> {
                result.failure()
            }
        }
    }
}
