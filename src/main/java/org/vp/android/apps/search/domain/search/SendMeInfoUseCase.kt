/*
 * Validates a send-me-info request and sends it through the repository, returning either the
 * repository's outcome or a validation error. Guests (no stored userData) must supply first name,
 * last name, email and notes, while logged-in users need only notes. For logged-in users the
 * endpoint depends on the preferred-agent state and the site. Every result then passes through a
 * final check that turns a successful response carrying a non-empty msg into an error.
 */
package org.vp.android.apps.search.domain.search

import android.content.Context

import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.ui.utils.CommonUtils

import timber.log.Timber

class SendMeInfoUseCase(
    private val repo: RVPSearchRepository,
    private val dataManager: BaseDataManager,
    private val serverData: ServerData,
    private val prefs: BasePrefs,
    private val agentPromoHelper: AgentPromoHelper,
    private val context: Context
) : BaseUseCase() {
    private val TAG = "SendMeInfoUseCase"

    suspend operator fun invoke(
        request: SendMeInfoRequest,
        isLoggedIn: Boolean
    ): Result<SendMeInfoResponse> {
        Timber.tag(TAG).v("invoke()");
        Timber.tag(TAG).v("site: %s", serverData.site);
        // With prefs.userData null all four fields are required, and the checks run in order, so
        // only the first empty one is reported: a request with an empty first name and an empty
        // email returns CODE_CC_FIRSTNAME only.
        val response: Result<SendMeInfoResponse> = if (prefs.userData == null) {
            if (request.CC_FIRSTNAME.isNullOrEmpty()) {
                Result.Error(
                    VPThrowable(
                        errorCode = SendMeInfoErrorCodes.CODE_CC_FIRSTNAME,
                        errorMessage = "First name should not be empty"
                    )
                );
            } else if (request.CC_LASTNAME.isNullOrEmpty()) {
                Result.Error(
                    VPThrowable(
                        errorCode = SendMeInfoErrorCodes.CODE_CC_LASTNAME,
                        errorMessage = "Last name should not be empty"
                    )
                );
            } else if (request.CE_EMAIL.isNullOrEmpty()) {
                Result.Error(
                    VPThrowable(
                        errorCode = SendMeInfoErrorCodes.CODE_CE_EMAIL,
                        errorMessage = "Email should not be empty"
                    )
                );
            } else if (request.CI_DS_NOTES.isNullOrEmpty()) {
                Result.Error(
                    VPThrowable(
                        errorCode = SendMeInfoErrorCodes.CODE_CI_DS_NOTES,
                        errorMessage = "Message should not be empty"
                    )
                );
            } else {
                // The repository is called only after every guest check has passed.
                repo.sendMeInfo(request);
            }
        } else {
            // A logged-in user's name and email are not checked here, so only the notes field can
            // fail validation on this path.
            if (request.CI_DS_NOTES.isNullOrEmpty()) {
                Result.Error(
                    VPThrowable(
                        errorCode = SendMeInfoErrorCodes.CODE_CI_DS_NOTES,
                        errorMessage = "Message should not be empty"
                    )
                );
            } else {
                // The two conditions are joined with OR, so any site other than "SHOREW" uses the
                // standard logged-in call whether or not the user has a preferred agent.
                if (CommonUtils.hasPreferredAgent(dataManager) || serverData.site != "SHOREW") {
                    repo.sendMeInfoLoggedIn(request);
                } else {
                    // SHOREW users without a preferred agent are routed to the host agent
                    val response = repo.sendMeInfoLoggedInShoreWHostAgent(request);
                    if (response is Result.Success) {
                        // On success the request's cd_Agent is copied into the response data, so
                        // callers see the agent that was sent; an error is returned unchanged.
                        response.data.cd_Agent = request.cd_Agent;
                    }
                    response;
                }
            }
        };

        // The server can report a failure inside a successful response: a non-empty msg becomes an
        // Error whose message is that text and which has no error code, while a null or empty msg
        // keeps the Success.
        val finalResponse = when (response) {
            is Result.Success -> {
                val msg = response.data.msg;
                if (!msg.isNullOrEmpty()) {
                    Result.Error(
                        VPThrowable(
                            errorMessage = msg
                        )
                    )
                } else {
                    Result.Success(response.data);
                }
            }

            is Result.Error -> response.failure();
        };

        return finalResponse;
    }
}
