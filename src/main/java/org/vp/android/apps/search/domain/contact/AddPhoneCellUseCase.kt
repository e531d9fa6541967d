/*
 * Asks the contact repository to add a phone cell and returns the resulting CELLS in a Result,
 * re-wrapping the data on success and passing errors on through failure().
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.contact.SaveContactRequest
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result

class AddPhoneCellUseCase(private val repo:RVPContactRepository) : SaveContactUseCase(repo) {

    /**
     * It is named call, not an invoke operator, so callers use it by name.
     */
    suspend fun call(request: SaveContactRequest): Result<CELLS> {
        val result = repo.addPhoneCell()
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
