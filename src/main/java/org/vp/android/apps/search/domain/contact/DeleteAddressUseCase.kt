/*
 * Deletes an address through the contact repository and returns its OKResponse in a Result, so
 * callers get either the acknowledgement or the error.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.contact.DeleteAddressRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class DeleteAddressUseCase(private val repo: RVPContactRepository) : BaseUseCase() {

    suspend operator fun invoke(request: DeleteAddressRequest) : Result<OKResponse> {
            // Success is re-wrapped as a fresh Result.Success holding the same data, and errors
            // are turned by failure() into this method's result type.
            val result = repo.deleteAddress(request)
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
