/*
 * Fetches the preferred agent's details through the connect repository and returns the outcome as
 * a Result of AgentDetailResponse, keeping the payload on success and passing errors on through
 * failure().
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.AgentDetailRequest
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadPreferredAgentDetailsUseCase(private val repo: RVPConnectRepository) : BaseUseCase() {

    private val TAG = this::class.java.simpleName

    /**
     * Suspends for the repository call; the when covers both Result branches, so every outcome
     * returns.
     */
    suspend operator fun invoke(request: AgentDetailRequest) : Result<AgentDetailResponse> {
        val result = repo.getPreferredAgentDetails(request)
        when (result) {
            is Result.Success -> {
                return Result.Success(result.data)
            }
            is Result.Error -> {
                return result.failure()
            }
        }
    }
}
