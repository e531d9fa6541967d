/*
 * Loads details of a non-preferred agent from the connect repository and returns them as an
 * untyped map of string keys to values, wrapped in a Result.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.AgentDetailRequest
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadNonPreferredAgentDetailsUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "LoadNonPreferredAgentDetailsUseCase"

    suspend operator fun invoke(request: AgentDetailRequest): Result<Map<String, Any>> {
        // No fields are read or checked here; the map reaches the caller as the repository
        // produced it.
        when (val result = repo.getNonPreferredAgentDetails(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
