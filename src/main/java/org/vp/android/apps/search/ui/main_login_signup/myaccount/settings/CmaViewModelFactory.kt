/*
 * Creates or fetches an activity-scoped Mavericks view model with CMADataState state. Mavericks
 * calls invoke with a state factory, and invoke wraps the host activity and the fragment's
 * arguments in an ActivityViewModelContext before asking MavericksViewModelProvider for the
 * instance stored under the current key.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

import org.vp.android.apps.search.ui.choose_label.CMADataState

class CmaViewModelFactory<VM : MavericksViewModel<CMADataState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val keyFactory: () -> String
) : (MavericksStateFactory<VM, CMADataState>) -> VM {
    override fun invoke(stateFactory: MavericksStateFactory<VM, CMADataState>): VM {
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = CMADataState::class.java,
            viewModelContext = ActivityViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment._fragmentArgsProvider()
            ),
            key = keyFactory(),
            forExistingViewModel = false,
            initialStateFactory = stateFactory
        )
    }
}
