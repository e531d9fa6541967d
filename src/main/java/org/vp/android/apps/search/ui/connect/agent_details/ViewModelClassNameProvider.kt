/*
 * Supplies the fully qualified JVM name of the view model class as a string key for that class.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import com.airbnb.mvrx.MavericksViewModel

import kotlin.reflect.KClass

class ViewModelClassNameProvider(
    private val viewModelClass: KClass<out MavericksViewModel<*>>) :
    () -> String {
    override fun invoke(): String {
        return viewModelClass.java.name
    }
}
