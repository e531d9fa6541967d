/*
 * Looks up or creates a Mavericks view model of the given class, with LoginState as its state,
 * scoped to the host activity instead of the fragment. An instance serves as the creation lambda
 * handed to the delegate provider.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

class ActivityViewModelCreator<VM : MavericksViewModel<LoginState>>(private val viewModelClass: KClass<VM>,
                                               private val fragment: Fragment,
                                               private val keyFactory:()->String ):
        (MavericksStateFactory<VM, LoginState>) -> VM {
    /**
     * Activity and fragment arguments are read at call time; requireActivity throws if the
     * fragment is detached, and the key from keyFactory decides which stored instance is returned.
     */
    override fun invoke(stateFactory: MavericksStateFactory<VM, LoginState>): VM
     = MavericksViewModelProvider.get(
        viewModelClass.java,
        LoginState::class.java,
        ActivityViewModelContext(fragment.requireActivity() as ComponentActivity, fragment._fragmentArgsProvider()),
        keyFactory(),
        initialStateFactory = stateFactory
    )
}
