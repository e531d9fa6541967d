/*
 * View model state in which only agent carries PersistState, so isJustLoggedIn goes back to false
 * when Mavericks restores state.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState

import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

data class LoginSignupDataState(
    @PersistState val agent: Agent? = null,
    val isJustLoggedIn: Boolean = false,
) : MavericksState
