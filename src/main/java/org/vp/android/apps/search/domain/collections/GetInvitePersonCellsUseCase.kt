/*
 * Fetches the invite-person cells from the collections repository. On success, the data is kept in
 * response and returned in a new Success. Errors are passed on through failure().
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.response.collections.invite_person_cells.InvitePersonCellsResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetInvitePersonCellsUseCase(private val repo: CollectionsRepository) : BaseUseCase() {

    /**
     * Holds the last successful response; an Error result leaves the previous value in place.
     */
    var response: InvitePersonCellsResponse? = null

    suspend operator fun invoke(): Result<InvitePersonCellsResponse> {
        return when (val result = repo.getInvitePersonCells()) {
            is Result.Success -> {
                response = result.data
                Result.Success(result.data)
            }
            is Result.Error -> {
                result.failure()
            }
        }
    }
}
