/*
 * Mavericks view model whose two methods each change one field of its state through a copy-based
 * reducer. Hilt builds it through the assisted Factory, and the companion object hands Mavericks
 * that Hilt-backed factory.
 */
package org.vp.android.apps.search.ui.choose_label

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CMAContactDetailScreenViewModel @AssistedInject constructor(
    @Assisted val initialState: CMAContactDetailScreenState
) : MavericksViewModel<CMAContactDetailScreenState>(initialState) {


    fun showHideCustomLabelDialog(show: Boolean) {
        // Mavericks runs setState reducers asynchronously, so a read made right after this call
        // may still see the old flag.
        setState { copy(showCustomLabelDialog = show) }
    }

    fun updateCustomLabel(label: String) {
        setState { copy(customLabel = label) }
    }
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CMAContactDetailScreenViewModel, CMAContactDetailScreenState> {
        override fun create(state: CMAContactDetailScreenState): CMAContactDetailScreenViewModel
    }

    /**
     * Delegating the companion lets Mavericks create this view model with Hilt injection.
     */
    companion object : MavericksViewModelFactory<CMAContactDetailScreenViewModel, CMAContactDetailScreenState> by HiltMavericksViewModelFactory(CMAContactDetailScreenViewModel::class.java)
}
