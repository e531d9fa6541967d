/*
 * Logs the user out by first asking the repository to remove the notification token and, only when
 * that succeeds, clearing the locally held session data. That data is the preferences, the
 * cd_Agent credentials entry, agent branding, keystore credentials and the agent fields on both
 * data managers. The repository result is returned either way, so callers see the server outcome
 * while local state changes only on success. resetUserData ends by calling CommonUtils.starKoin
 * with the application context.
 */
package org.vp.android.apps.search.domain.login_sign_up

import android.content.Context

import org.vp.android.apps.search.common.helpers.AgentBranding
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.response.login_sign_up.remove_notification_token.RemoveNotificationsTokenResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.ui.utils.CommonUtils

/**
 * Use Case Class to log out the user: removes the notification token and clears stored user data
 *
 * @property repo Instance of [RVPLoginSignUpRepository]
 */

class LogoutUseCase(private val repo: RVPLoginSignUpRepository,
                    private val prefs : BasePrefs, private val context: Context, private val dataManager: BaseDataManager) :
    BaseUseCase() {

    suspend operator fun invoke(): Result<RemoveNotificationsTokenResponse> {
        val result =  repo.removeNotificationToken()
        return when (result) {
            is Result.Success -> {
                // On error the stored user data is left untouched, so the user still appears
                // logged in locally.
                resetUserData()
                Result.Success(result.data)
            }
            is Result.Error -> result.failure()
        }
    }

    private fun resetUserData() {
        prefs.userData = null
        prefs.firebaseToken = null

        val sharedPrefs = context.getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE)
        // Writing null through putString removes the cd_Agent key, and apply commits the change
        // asynchronously.
        sharedPrefs.edit().putString("cd_Agent", null).apply()

        AgentBranding.getInstance().removeBranding(context)
        KeystoreUserPass.getInstance().delete(context)

        DataManager.getInstance().also {
            it.clientAgent = null
            it.clientAgentImage = null
        }

        // The injected data manager is cleared separately from the DataManager singleton above.
        dataManager.clientAgent = null
        dataManager.clientAgentImage = null

        val application = context.applicationContext
        CommonUtils.starKoin(application)

    }

}
