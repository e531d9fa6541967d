/*
 * Deletes a saved search by passing the request straight to the repository and returning its
 * outcome as a Result, with the request and data left unchanged.
 */
package org.vp.android.apps.search.domain.search.saved_search

import org.vp.android.apps.search.data.model.request.save_search.DeleteSavedSearchRequest
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class DeleteSavedSearchUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
   suspend operator fun invoke(request: DeleteSavedSearchRequest) : Result<SaveSearchResponse>{
       val result =  repo.deleteSearch(request)
       return when(result){
           is Result.Success -> {
               // On success, the same data is returned in a new Success; on error, failure()
               // yields the declared result type.
               Result.Success(result.data)
           }
           is Result.Error -> result.failure()
       }
    }
}
