package com.airbnb.mvrx.hilt

import com.airbnb.mvrx.MavericksViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of the view-model factory map: the class of the view model the bound factory creates.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ViewModelKey(val value: KClass<out MavericksViewModel<*>>)
