/*
 * Fetches a bitmap for an image URL through the repository and passes the outcome on: the data is
 * kept on success, and an error is converted with failure().
 */
package org.vp.android.apps.search.domain.others

import android.graphics.Bitmap

import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetImageFromUrlUseCase (private val repo: RVPSearchRepository) : BaseUseCase() {

    suspend operator fun invoke(imageUrl: String): Result<Bitmap> {

        return when (val result = repo.getImageFromUrl(imageUrl)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }

}
