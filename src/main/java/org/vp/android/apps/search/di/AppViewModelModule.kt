/*
 * Registers assisted factories for the CMA and login/sign-up view models in a Hilt multibound map
 * keyed by view-model class. The Mavericks Hilt integration looks up a requested view model's
 * factory in that map. It is an interface because @Binds methods must be abstract. Each method
 * only maps its Factory to the AssistedViewModelFactory type.
 */
package org.vp.android.apps.search.di

import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import org.vp.android.apps.search.ui.choose_label.CMAContactDetailScreenViewModel
import org.vp.android.apps.search.ui.choose_label.CMADataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel

@Module
@InstallIn(SingletonComponent::class)
interface AppViewModelModule {

    /**
     * A new view model needs its own entry like this one; Dagger rejects two bindings under the
     * same class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CMADataViewModel::class)
    fun cmaDataViewModelFactory(
        factory: CMADataViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(CMAContactDetailScreenViewModel::class)
    fun cmaContactDetailsScreenViewModelFactor(
        factory: CMAContactDetailScreenViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(LoginSignUpDataViewModel::class)
    fun loginSignUpDataViewModelFactory(
        factory: LoginSignUpDataViewModel.Factory
    ): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(LoginSignUpViewModel::class)
    fun loginSignUpViewModelFactory(
        factory: LoginSignUpViewModel.Factory
    ): AssistedViewModelFactory<*, *>

}
