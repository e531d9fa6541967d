/*
 * Requests an agent's testimonial cells from the connect repository and returns them as a Result;
 * it takes the same request type and yields the same response type as the about-me cells use case.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.GetAgentAboutMeRequest
import org.vp.android.apps.search.data.model.response.agent_about_me.AgentAboutMeResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetAgentTestimonialsCellsUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "GetAgentTestimonialsCellsUseCase"

    suspend operator fun invoke(request: GetAgentAboutMeRequest): Result<AgentAboutMeResponse> {
        // Only the Success and Error branches are matched, and each returns directly.
        when (val result = repo.getAgentTestimonialsCells(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
