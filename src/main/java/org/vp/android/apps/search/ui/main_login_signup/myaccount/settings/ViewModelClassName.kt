/*
 * Supplies the view model class's fully qualified JVM name, the same string on every call for one
 * class.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import kotlin.reflect.KClass

internal class ViewModelClassName<T : com.airbnb.mvrx.MavericksState, VM : com.airbnb.mvrx.MavericksViewModel<T>>(
    private val viewModelClass: KClass<VM>
) : () -> String {
    override fun invoke(): String {
        return viewModelClass.java.name
    }
}
