/*
 * Connects the Mavericks lazy view model delegate to LoginSignupDataState. When a fragment
 * declares a property with this provider, provideDelegate hands Mavericks the class, the key
 * function, the state class, the existing flag and the builder. Mavericks returns a Lazy that
 * builds or looks up the view model on first access.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState

/**
 * T must be both a Fragment and a MavericksView. viewModelProvider is the function that builds the
 * instance, such as an ActivityViewModelFactory, and existingViewModel is passed to Mavericks
 * unchanged.
 */
internal class ViewModelDelegateProvider<T>(
    private val viewModelClass: KClass<MavericksViewModel<LoginSignupDataState>>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<MavericksViewModel<LoginSignupDataState>, LoginSignupDataState>) -> MavericksViewModel<LoginSignupDataState>,
    private val keyFactory: () -> String
) : MavericksDelegateProvider<T, MavericksViewModel<LoginSignupDataState>>() where T : Fragment, T : MavericksView {
    /**
     * Kotlin calls this when the delegated property is initialized, and the view model is not
     * created until the returned Lazy is read.
     */
    override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<MavericksViewModel<LoginSignupDataState>> {
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelKeyLambda(keyFactory),
            LoginSignupDataState::class,
            existingViewModel,
            viewModelProvider
        )
    }
}
