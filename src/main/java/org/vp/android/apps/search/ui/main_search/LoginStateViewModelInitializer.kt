/*
 * Creates or retrieves an activity-scoped Mavericks view model holding LoginState, passing the
 * activity's intent extras as its arguments.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState
import kotlin.reflect.KClass

internal class LoginStateViewModelInitializer(
    private val viewModelClass: KClass<out MavericksViewModel<LoginState>>,
    private val activity: ComponentActivity,
    private val inlinedViewModelClass: KClass<out MavericksViewModel<LoginState>>
) : Function0<MavericksViewModel<LoginState>> {
    override fun invoke(): MavericksViewModel<LoginState> {
        // Args are the intent extra under Mavericks.KEY_ARG, or null without extras. The lookup
        // key is inlinedViewModelClass's name, so repeated calls with the same name reach one
        // stored view model.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = LoginState::class.java,
            viewModelContext = ActivityViewModelContext(
                activity,
                args = activity.intent.extras?.get(Mavericks.KEY_ARG)
            ),
            key = inlinedViewModelClass.java.name
        )
    }
}
