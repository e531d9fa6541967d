/*
 * Creates or retrieves an activity-scoped Mavericks view model holding LoginSignupDataState,
 * feeding it the activity's intent extras as arguments.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState
import kotlin.reflect.KClass

internal class LoginSignupDataStateViewModelInitializer(
    private val viewModelClass: KClass<out MavericksViewModel<LoginSignupDataState>>,
    private val activity: ComponentActivity,
    private val inlinedViewModelClass: KClass<out MavericksViewModel<LoginSignupDataState>>
) : Function0<MavericksViewModel<LoginSignupDataState>> {
    override fun invoke(): MavericksViewModel<LoginSignupDataState> {
        // The extra stored under Mavericks.KEY_ARG becomes the view model's args, and is null when
        // the intent has no extras. The store key comes from inlinedViewModelClass, not
        // viewModelClass, so calls sharing that class name resolve to the same stored instance.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = LoginSignupDataState::class.java,
            viewModelContext = ActivityViewModelContext(
                activity,
                args = activity.intent.extras?.get(Mavericks.KEY_ARG)
            ),
            key = inlinedViewModelClass.java.name
        )
    }
}
