package com.airbnb.mvrx.hilt

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * Implemented by each Mavericks view model's `@AssistedFactory`: the initial state is the assisted
 * argument, Dagger supplies the rest of the constructor.
 */
interface AssistedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    /**
     * Returns a new view model built from the given initial state.
     * HiltMavericksViewModelFactory.create calls it once for each view model.
     */
    fun create(state: S): VM
}
