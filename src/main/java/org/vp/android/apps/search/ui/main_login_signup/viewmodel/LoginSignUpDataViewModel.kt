/*
 * Mavericks view model that reads login status and client agent details from preferences and the
 * data manager, and keeps the selected agent and a just-logged-in flag in its state. Hilt builds
 * it through the assisted Factory, passing the initial state as the assisted argument. The getters
 * read straight from the injected sources. Only updateAgent and updateIsJustLoggedIn change state.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse

class LoginSignUpDataViewModel @AssistedInject constructor(
    @Assisted val initialState: LoginSignupDataState,
    private val prefs: BasePrefs,
    private val dataManager: BaseDataManager
) : MavericksViewModel<LoginSignupDataState>(initialState) {
    /**
     * Lets Mavericks create this view model through Hilt, using the assisted Factory below.
     */
    companion object : MavericksViewModelFactory<LoginSignUpDataViewModel, LoginSignupDataState> by HiltMavericksViewModelFactory(LoginSignUpDataViewModel::class.java)


    fun isLoggedIn(): Boolean {
        return prefs.userData !=null
    }

    fun getLoggedInUserData(): LoginResponse? {
        return prefs.userData
    }

    fun getClientAgent(): String? {
        return dataManager.clientAgent
    }

    fun getClientAgentImage(): String? {
        return dataManager.clientAgentImage
    }



    fun updateAgent(agent: Agent?) {
        setState { copy(agent = agent) }
    }

    /**
     * Takes the flag from the preferences at the time of the call, so it goes back to false if
     * userData is null by then.
     */
    fun updateIsJustLoggedIn() {
        setState { copy(isJustLoggedIn = isLoggedIn()) }
    }


    @AssistedFactory
    interface Factory : AssistedViewModelFactory<LoginSignUpDataViewModel, LoginSignupDataState> {
        override fun create(state: LoginSignupDataState): LoginSignUpDataViewModel
    }
}
