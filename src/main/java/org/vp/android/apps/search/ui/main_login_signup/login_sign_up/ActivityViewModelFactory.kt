/*
 * Builds the view model for LoginSignupDataState scoped to the hosting activity, so fragments in
 * that activity that ask with the same key are served from the same store.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState

/**
 * Has the same function type as the viewModelProvider parameter of ViewModelDelegateProvider. The
 * fragment must be attached, or requireActivity throws, and its activity must be a
 * ComponentActivity, or the cast throws.
 */
internal class ActivityViewModelFactory(private val viewModelClass: KClass<MavericksViewModel<LoginSignupDataState>>, private val fragment: Fragment, private val keyFactory: () -> String) : (MavericksStateFactory<MavericksViewModel<LoginSignupDataState>, LoginSignupDataState>) -> MavericksViewModel<LoginSignupDataState> {
    override fun invoke(stateFactory: MavericksStateFactory<MavericksViewModel<LoginSignupDataState>, LoginSignupDataState>): MavericksViewModel<LoginSignupDataState> {
        // keyFactory runs on every call, and the key it returns chooses which stored instance
        // comes back; the fragment's arguments travel in the context for the initial state.
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            LoginSignupDataState::class.java,
            ActivityViewModelContext(fragment.requireActivity() as ComponentActivity, fragment._fragmentArgsProvider()),
            keyFactory(),
            initialStateFactory = stateFactory,
        )
    }
}
