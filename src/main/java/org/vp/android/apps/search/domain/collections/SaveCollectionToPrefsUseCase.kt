/*
 * Stores the given collection in prefs and always reports Success(true), since no failure of the
 * write is checked here.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class SaveCollectionToPrefsUseCase(private val prefs: BasePrefs): BaseUseCase() {
    operator fun invoke(collection: CollectionsCellsResponse): Result<Boolean> {
        prefs.collection = collection
        return Result.Success(true)
    }
}
