/*
 * Builds the delegate that lazily resolves a Mavericks view model with CMADataState state for a
 * SettingsFragment property. provideDelegate hands Mavericks' delegate factory the class, a
 * wrapped key supplier and the provider function, so the lookup or creation runs on first access
 * rather than at declaration.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import org.vp.android.apps.search.ui.choose_label.CMADataState

internal class ActivityViewModelDelegateProvider<VM : MavericksViewModel<CMADataState>>(
    private val viewModelClass: KClass<VM>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (MavericksStateFactory<VM, CMADataState>) -> VM,
    private val keyFactory: () -> String
) : MavericksDelegateProvider<SettingsFragment, VM>() {
    override fun provideDelegate(
        thisRef: SettingsFragment,
        property: KProperty<*>
    ): Lazy<VM> {
        // When existingViewModel is true, Mavericks expects the view model to exist already
        // instead of creating it.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            viewModelClass,
            KeyFactoryWrapper<CMADataState, VM>(
                keyFactory = keyFactory
            ),
            CMADataState::class,
            existingViewModel,
            viewModelProvider
        )
    }
}
