/*
 * Returns the view model class's fully qualified JVM name, for use as a key.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import kotlin.reflect.KClass

internal class ViewModelClassNameLambda(private val viewModelClass: KClass<*>) : () -> String {
    override fun invoke() = viewModelClass.java.name
}
