/*
 * Asks the repository for a collections count and hands the outcome back as a Result. Success data
 * is wrapped again, errors are forwarded through failure(), and no state is kept between calls.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.CollectionsCountRequest
import org.vp.android.apps.search.data.model.response.collections.CountResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

open class GetCollectionsCountUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {
    /**
     * This suspends while the repository call runs, so it can only be invoked from a coroutine or
     * another suspend function.
     */
    suspend operator fun invoke(request: CollectionsCountRequest): Result<CountResponse> {
        return when (val result = repo.getCollectionsCount(request)) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Error -> {
                result.failure()
            }
        }
    }
}
