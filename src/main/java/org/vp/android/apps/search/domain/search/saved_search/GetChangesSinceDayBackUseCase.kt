/*
 * Asks the repository for changes-since-days-back data for the given request and returns its
 * outcome as a Result, passing the request and the data through untouched.
 */
package org.vp.android.apps.search.domain.search.saved_search

import org.vp.android.apps.search.data.model.request.save_search.ChangesSinceDaysBackRequest
import org.vp.android.apps.search.data.model.response.save_search.changes_since_days_back.ChangesSinceDaysBackResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetChangesSinceDayBackUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
   suspend operator fun invoke(request: ChangesSinceDaysBackRequest): Result<ChangesSinceDaysBackResponse>{
       // An error goes through failure() to fit the declared return type; a success is rewrapped
       // with the same data.
       return when (val response = repo.getChangesSinceDaysBack(request)){
           is Result.Success -> Result.Success(response.data)
           is Result.Error -> response.failure()
       }
    }
}
