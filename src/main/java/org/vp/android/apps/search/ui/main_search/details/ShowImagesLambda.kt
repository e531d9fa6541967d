/*
 * Does nothing when images is null or empty. Otherwise it switches to the main dispatcher and runs
 * ShareUrlLambda, which opens the share chooser.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext

import org.vp.android.apps.search.data.utils.MyDispatchers

internal class ShowImagesLambda (
    val images: List<String>?,
    val fragment: PropertyDetailsBottomSheetFragment) {
    suspend operator fun invoke() {
        if (!images.isNullOrEmpty()) {
            withContext(MyDispatchers.main) {
                ShareUrlLambda(fragment).invoke()
            }
        }
    }
}
