/*
 * Asks the connect repository for an agent's about-me cells and passes the outcome back to the
 * caller as a Result, with no caching or other state.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.GetAgentAboutMeRequest
import org.vp.android.apps.search.data.model.response.agent_about_me.AgentAboutMeResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetAgentAboutMeCellsUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "GetAgentAboutMeCellsUseCase"

    suspend operator fun invoke(request: GetAgentAboutMeRequest): Result<AgentAboutMeResponse> {
        // A success is rewrapped around the same data, and an error is converted by its own
        // failure() call.
        when (val result = repo.getAgentAboutMeCells(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
