/*
 * Runs ShowImagesLambda on the IO dispatcher and suspends until that call returns.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext

import org.vp.android.apps.search.data.utils.MyDispatchers

internal class LoadImagesLambda (
    val images: List<String>?,
    val fragment: PropertyDetailsBottomSheetFragment) {
    suspend operator fun invoke() = withContext(MyDispatchers.IO) {
        ShowImagesLambda(images, fragment).invoke()
    }
}
