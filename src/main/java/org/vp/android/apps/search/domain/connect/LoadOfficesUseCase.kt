/*
 * Loads offices from the connect repository for a LoadOfficesRequest and returns the outcome as a
 * Result of LoadOfficesResponse.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.LoadOfficesRequest
import org.vp.android.apps.search.data.model.response.connect.load_offices.LoadOfficesResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadOfficesUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "LoadOfficesUseCase"

    /**
     * Suspends until repo.getOffices finishes, so it must be called from a coroutine or another
     * suspend function; success data is rewrapped and an error goes through failure().
     */
    suspend operator fun invoke(request: LoadOfficesRequest): Result<LoadOfficesResponse> {
        when (val result = repo.getOffices(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
