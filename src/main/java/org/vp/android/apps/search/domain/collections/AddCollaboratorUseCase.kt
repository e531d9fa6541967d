/*
 * Forwards an add-collaborator request to the collections repository as a suspend call, passes
 * back the repository's Success or Error, and caches the data of successful calls.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.AddCollaboratorRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class AddCollaboratorUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {
    /**
     * Null until the first success; an Error leaves it unchanged, so it can still hold an earlier
     * call's data.
     */
    var response: OKResponse? = null

    suspend operator fun invoke(request: AddCollaboratorRequest): Result<OKResponse> {
        val result = repo.addCollaborator(request)
        when(result) {
            is Result.Success -> {
                response = result.data
                return Result.Success(result.data)
            }
            is Result.Error -> return result.failure()
        }
    }
}
