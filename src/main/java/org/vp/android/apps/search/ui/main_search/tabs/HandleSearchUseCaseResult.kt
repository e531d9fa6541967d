/*
 * Turns a search use-case result into map points on RMapFragment, hiding the progress bar first
 * whatever the outcome.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.model.request.saved_search.SearchUseCaseUIModel
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.ApiResultUIModel

internal fun RMapFragment.handleSearchUseCaseResult(apiResult: ApiResultUIModel<SearchUseCaseUIModel>) {
    binding.progressBar.visibility = View.GONE

    // consume() yields the result once, while a missing or already consumed event gives null and
    // changes nothing.
    when (val result = apiResult.showSuccess?.consume()) {
        is Result.Success -> {
            // Running in lifecycleScope ties the point population to the fragment's lifecycle, so
            // it is cancelled with it.
            lifecycleScope.launch(MyDispatchers.main) {
                populateMapPoints(result.data)
            }
        }
        is Result.Error -> {
        }
        null -> {}
    }
}
