/*
 * Fetches a collection's comments from the repository and returns them as a Result, also keeping
 * the last successful payload in a public field. The call suspends, so it must run inside a
 * coroutine.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.CollectionsCommentsRequest
import org.vp.android.apps.search.data.model.response.collections.comments.CollectionCommentsResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetCollectionCommentsUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    /**
     * This is null until the first successful call, and a failed call leaves the previously stored
     * value in place.
     */
    var response: CollectionCommentsResponse? = null

    suspend operator fun invoke(request: CollectionsCommentsRequest): Result<CollectionCommentsResponse> {
        return when (val result = repo.fetchCollectionComments(request)) {
            is Result.Success -> {
                response = result.data
                Result.Success(result.data)
            }

            is Result.Error -> {
                // Errors go out through failure() and skip the assignment, so a failure never
                // clears the stored response.
                result.failure()
            }
        }
    }
}
