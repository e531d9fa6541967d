/*
 * Lets a Mavericks fragment declare a LoginSignUpViewModel property with `by`, passing the work to
 * the Mavericks delegate factory. The provider lambda, for example
 * VPSignUpFragmentParentViewModelFactory, decides which fragment holds the model, and
 * existingViewModel tells Mavericks whether the model must already exist or may be created.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Property delegate that builds the LoginSignUpViewModel lazily through the given provider, keyed by the
 * class name of viewModelClassForName.
 */
class VPSignUpFragmentParentViewModelDelegate<T>(
    private val viewModelClass: KClass<LoginSignUpViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<LoginSignUpViewModel, LoginState>) -> LoginSignUpViewModel,
    private val viewModelClassForName: KClass<LoginSignUpViewModel>,
) : MavericksDelegateProvider<T, LoginSignUpViewModel>() where T : Fragment, T : MavericksView {

    /**
     * Runs once for each delegated property. The key comes from viewModelClassForName rather than
     * viewModelClass, so fragments that pass the same name class reach one stored instance within
     * the same owner.
     */
    override fun provideDelegate(
        thisRef: T,
        property: KProperty<*>
    ): Lazy<LoginSignUpViewModel> =
        Mavericks.viewModelDelegateFactory.createLazyViewModel(
            fragment = thisRef,
            viewModelProperty = property,
            viewModelClass = viewModelClass,
            keyFactory = { viewModelClassForName.java.name },
            stateClass = LoginState::class,
            existingViewModel = existingViewModel,
            viewModelProvider = viewModelProvider,
        )
}
