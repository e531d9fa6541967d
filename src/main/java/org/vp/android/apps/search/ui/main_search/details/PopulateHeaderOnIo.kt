/*
 * Runs populateHeaderItem on the IO dispatcher so the list scan happens off the main thread. That
 * function then switches back to main to fill the header.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding

suspend fun PropertyDetailsBottomSheetNoteFragment.populateHeaderOnIo(binding: FragmentPropertyDetailBottomSheetBinding) {
    withContext(MyDispatchers.IO) {
        populateHeaderItem(binding)
    }
}
