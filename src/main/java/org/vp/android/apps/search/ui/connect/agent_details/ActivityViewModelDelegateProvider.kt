/*
 * Supplies a lazy Mavericks view model, typed to LoginState, for a fragment property declared with
 * by. provideDelegate passes the class, the key wrapped in ViewModelKeyProvider, the
 * existingViewModel flag and the creation lambda to the library's delegate factory. The creation
 * lambda runs only when the lazy value is first read, so the view model is not built when the
 * property is declared.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel

import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

class ActivityViewModelDelegateProvider<T, VM : MavericksViewModel<LoginState>>(private val viewModelClass:KClass<VM>,
                                                        private val existingViewModel:Boolean,
                                                        private val viewModelProvider:(MavericksStateFactory<VM, LoginState>) -> VM,
                                                        private val keyFactory:()->String)
    : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {
    /**
     * Called once for each delegated property when the property is set up, not on each read.
     */
    override fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> {
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            ViewModelKeyProvider(
                keyFactory),
            LoginState::class,
            existingViewModel,
            viewModelProvider
        )
    }
}
