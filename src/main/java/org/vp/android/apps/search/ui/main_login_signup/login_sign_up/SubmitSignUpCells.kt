/*
 * Replaces the cells shown by group with items built from a loaded LoginCellsResponse.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse

internal fun VPSignUpFragment.submitSignUpCells(it: Async<LoginCellsResponse>) {
    // When cells are already shown, an empty list goes in first, clearing the old cells before the
    // new ones.
    if (group.differ.currentList.isNotEmpty()) group.submitList(listOf())
    // The cast requires a Success; any other Async state throws ClassCastException.
    group.submitList(viewModel.getSignUpCellItems((it as Success).invoke()))
}
