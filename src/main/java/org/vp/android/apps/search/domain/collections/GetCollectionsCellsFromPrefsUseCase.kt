/*
 * Reads the saved collection cells from preferences synchronously, without calling a repository or
 * suspending.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetCollectionsCellsFromPrefsUseCase(
    private val prefs: BasePrefs
) : BaseUseCase() {

    operator fun invoke(): Result<CollectionsCellsResponse> {

        // This always reports success; when prefs hold no collection, a default-constructed
        // CollectionsCellsResponse is returned instead of null.
        return Result.Success(prefs.collection ?: CollectionsCellsResponse())
    }
}
