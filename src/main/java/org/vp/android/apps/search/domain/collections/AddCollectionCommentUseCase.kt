/*
 * Sends a collection comment request through the collections repository in a suspend call and
 * returns its outcome, remembering the response of successful calls.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.AddCollectionCommentRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class AddCollectionCommentUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {
    /**
     * Set only in the Success branch, so it stays null before any success and keeps the last
     * success after later errors.
     */
    var response: OKResponse? = null

    suspend operator fun invoke(request: AddCollectionCommentRequest): Result<OKResponse> {
        val result = repo.addCollectionComment(request)
        when (result) {
            is Result.Success -> {
                response = result.data
                return Result.Success(result.data)
            }
            is Result.Error -> return result.failure()
        }
    }
}
