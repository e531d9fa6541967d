package com.airbnb.mvrx.hilt

import com.airbnb.mvrx.MavericksViewModel
import dagger.hilt.DefineComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Scope

/**
 * Scope of the bindings that live as long as one Mavericks view-model component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MavericksViewModelScoped

/**
 * Child of the singleton component that holds the Mavericks view-model factories; one is built for
 * each view model created through [HiltMavericksViewModelFactory].
 */
@MavericksViewModelScoped
@DefineComponent(parent = SingletonComponent::class)
interface MavericksViewModelComponent

/**
 * Hilt generates this builder. build() takes no seed instances, so the component gets its bindings
 * only from its parent and its installed modules.
 */
@DefineComponent.Builder
interface MavericksViewModelComponentBuilder {
    fun build(): MavericksViewModelComponent
}

/**
 * Reached from the application's singleton component, to build a [MavericksViewModelComponent].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreateMavericksViewModelComponent {
    /**
     * HiltMavericksViewModelFactory calls this once for each view model it creates.
     */
    fun mavericksViewModelComponentBuilder(): MavericksViewModelComponentBuilder
}

/**
 * Reached from a [MavericksViewModelComponent]: the assisted factories bound with [ViewModelKey],
 * keyed by view-model class.
 */
@EntryPoint
@InstallIn(MavericksViewModelComponent::class)
interface HiltMavericksEntryPoint {
    /**
     * Dagger fills this map from ViewModelKey-keyed map bindings in modules installed in
     * MavericksViewModelComponent. Two bindings under the same key fail the Dagger build.
     */
    val viewModelFactories: Map<Class<out MavericksViewModel<*>>, AssistedViewModelFactory<*, *>>
}
