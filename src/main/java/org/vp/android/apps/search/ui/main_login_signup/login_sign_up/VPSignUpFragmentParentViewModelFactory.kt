/*
 * Acts as the view-model provider for the parent-scoped delegate. It walks up the fragment tree
 * looking for a LoginSignUpViewModel already stored under the name-class key, and only when none
 * is found does it build one with the supplied state factory. Every lookup and every creation uses
 * the requesting fragment's activity and arguments, so that fragment must be attached.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.ViewModelDoesNotExistException
import com.airbnb.mvrx._fragmentArgsProvider
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import kotlin.reflect.KClass

/**
 * Finds the LoginSignUpViewModel in the nearest ancestor fragment that already holds one, or creates it
 * in the topmost parent fragment.
 */
class VPSignUpFragmentParentViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<LoginSignUpViewModel>,
    private val viewModelClassForName: KClass<LoginSignUpViewModel>,
) : (MavericksStateFactory<LoginSignUpViewModel, LoginState>) -> LoginSignUpViewModel {
    override fun invoke(stateFactory: MavericksStateFactory<LoginSignUpViewModel, LoginState>): LoginSignUpViewModel {
        // A fragment with no parent has nowhere to search or create, so the call fails at once
        // instead of falling back to the fragment itself.
        if (fragment.parentFragment == null) {
            throw ViewModelDoesNotExistException(
                "There is no parent fragment for ${fragment::class.java.name} so view model ${viewModelClass.java.name} could not be found."
            )
        }

        var checkedFragment: Fragment? = fragment.parentFragment
        val tag = viewModelClassForName.java.name
        // Each pass asks Mavericks for an existing model only. A miss throws
        // ViewModelDoesNotExistException, which moves the search one level up until no ancestor is
        // left.
        while (checkedFragment != null) {
            try {
                return MavericksViewModelProvider.get(
                    viewModelClass = viewModelClass.java,
                    stateClass = LoginState::class.java,
                    viewModelContext = FragmentViewModelContext(
                        activity = fragment.requireActivity(),
                        args = fragment._fragmentArgsProvider(),
                        fragment = checkedFragment
                    ),
                    key = tag,
                    forExistingViewModel = true
                )
            } catch (e: ViewModelDoesNotExistException) {
                // Ignore and continue to the next one.
                checkedFragment = checkedFragment.parentFragment
            }
        }

        /**
         * Not found in any parent: create it in the topmost parent fragment.
         */
        var rootFragment: Fragment? = fragment.parentFragment
        // Climbs from the direct parent to the topmost ancestor: for fragment F inside A inside B,
        // the loop stops at B. The earlier check guarantees that the starting fragment is
        // non-null.
        while (rootFragment?.parentFragment != null) rootFragment = rootFragment?.parentFragment

        // Creating the model without forExistingViewModel lets stateFactory build the initial
        // LoginState. Scoping it to the root lets later lookups from fragments under that root
        // find it.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = LoginState::class.java,
            viewModelContext = FragmentViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment._fragmentArgsProvider(),
                fragment = rootFragment!!
            ),
            key = viewModelClassForName.java.name,
            initialStateFactory = stateFactory
        )
    }
}
