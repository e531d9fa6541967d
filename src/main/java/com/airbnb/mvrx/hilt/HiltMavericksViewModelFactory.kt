package com.airbnb.mvrx.hilt

import android.app.Application
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints

/**
 * Mavericks factory for view models with an assisted constructor: it builds a
 * [MavericksViewModelComponent] from the application's component and creates the view model with
 * the factory bound for [viewModelClass], passing the initial state. The initial state itself is
 * left to Mavericks.
 */
class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<S>>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        // A new component is built on every call, so @MavericksViewModelScoped bindings are never
        // shared between two view models.
        val component = EntryPoints
            .get(viewModelContext.app<Application>(), CreateMavericksViewModelComponent::class.java)
            .mavericksViewModelComponentBuilder()
            .build()
        // The lookup uses the exact class passed in, so a factory bound under a superclass key
        // does not match. A missing binding throws here instead of returning null.
        val factory = EntryPoints.get(component, HiltMavericksEntryPoint::class.java)
            .viewModelFactories[viewModelClass]
            ?: throw IllegalStateException("No AssistedViewModelFactory bound for ${viewModelClass.name}")
        // This cast is unchecked. The map key ties the factory to viewModelClass, but the VM and S
        // type arguments are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return (factory as AssistedViewModelFactory<VM, S>).create(state)
    }
}

/**
 * The [HiltMavericksViewModelFactory] for the view model type [VM].
 */
inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> hiltMavericksViewModelFactory(): MavericksViewModelFactory<VM, S> =
    HiltMavericksViewModelFactory(VM::class.java)
