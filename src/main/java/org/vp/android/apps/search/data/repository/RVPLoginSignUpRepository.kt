/*
 * Runs each account-related network call inside internetUtils.safeApiCall and hands back a typed
 * Result. Every method follows the same path: it calls an endpoint on apifactory.api, usually
 * passing the request's toMap() form, turns the raw reply back into JSON and parses it with
 * MoshiHelper into the response model. If parsing yields null, an empty default instance of that
 * model is used instead. Sign-up and both login methods also pass the reply's
 * LEADBOOSTER_AUTH_DATA to leadBoosterUtils, but only when appDefaults turns that tracking on. The
 * class holds only read-only references, so its methods can be called in any order.
 */
package org.vp.android.apps.search.data.repository

import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.login_sign_up.change_password.ChangePasswordRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginWithEncPassRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login_cells.GetLoginCellsRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.myaccount.GetMyAccountCellsRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.reset_password.ResetPasswordRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.change_password.ChangePasswordResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells.MyAccountCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.password_cells.PasswordCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.remove_notification_token.RemoveNotificationsTokenResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.reset_password.ResetPasswordResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.sign_up.LEADBOOSTERAUTHDATA
import org.vp.android.apps.search.data.model.response.login_sign_up.sign_up.SignUpResponse
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.data.utils.MoshiHelper.toJson
import org.vp.android.apps.search.data.utils.Result

/**
 * internetUtils is handed to BaseRepository rather than kept as a property here, and every method
 * reaches it through the base class.
 */
class RVPLoginSignUpRepository(
    internetUtils: BaseNetworkUtils,
    private val apifactory:Apifactory,
    private val leadBoosterUtils: LeadBoosterUtils,
    private val appDefaults: AppDefaults
):BaseRepository(internetUtils) {

    suspend fun getLoginCells(request: GetLoginCellsRequest):Result<LoginCellsResponse>{
        return internetUtils.safeApiCall {
            val apiResponse=apifactory.api.getLoginCells(request.toMap())
            // The toJson then toModel round trip converts whatever the api method returns into the
            // typed model. The elvis on the next step replaces a null parse with
            // LoginCellsResponse(), so the Success built here never carries null.
            val mappedResponse= MoshiHelper.toModel<LoginCellsResponse>(apiResponse.toJson())

            Result.Success(mappedResponse?:LoginCellsResponse())

        }
    }

    suspend fun signUp(request: SignUpRequest):Result<SignUpResponse>{
        return internetUtils.safeApiCall {
            val apiResponse=apifactory.api.signUp(request.toMap())
            val mappedResponse= MoshiHelper.toModel<SignUpResponse>(apiResponse.toJson())

            // Tracking runs inside the safeApiCall block, after parsing and before the Result is
            // built. When the reply has no auth data or fails to parse, an empty
            // LEADBOOSTERAUTHDATA is still sent, so registered is called once per successful
            // sign-up call whenever tracking is on.
            if (appDefaults.usesLeadBoosterTracking()) {
                val authData = mappedResponse?.LEADBOOSTER_AUTH_DATA ?: LEADBOOSTERAUTHDATA()
                leadBoosterUtils.registered(authData)
            }

            Result.Success(mappedResponse?:SignUpResponse())

        }
    }

    suspend fun login(request: LoginRequest):Result<LoginResponse>{
        return internetUtils.safeApiCall {
            val apiResponse=apifactory.api.login(request.toMap())
            val mappedResponse= MoshiHelper.toModel<LoginResponse>(apiResponse.toJson())

            if (appDefaults.usesLeadBoosterTracking()) {
                val authData = mappedResponse?.LEADBOOSTER_AUTH_DATA ?: LEADBOOSTERAUTHDATA()
                // Both login paths report through authenticated, while sign-up uses registered.
                // The same empty-default rule applies when the reply carries no auth data.
                leadBoosterUtils.authenticated(authData)
            }

            Result.Success(mappedResponse?:LoginResponse())

        }
    }

    suspend fun loginWithEncPass(request: LoginWithEncPassRequest):Result<LoginResponse>{
        return internetUtils.safeApiCall {
            // Identical to login except for the endpoint called, and it returns the same
            // LoginResponse model with the same tracking step.
            val apiResponse=apifactory.api.loginWithEncryptedPass(request.toMap())
            val mappedResponse= MoshiHelper.toModel<LoginResponse>(apiResponse.toJson())

            if (appDefaults.usesLeadBoosterTracking()) {
                val authData = mappedResponse?.LEADBOOSTER_AUTH_DATA ?: LEADBOOSTERAUTHDATA()
                leadBoosterUtils.authenticated(authData)
            }

            Result.Success(mappedResponse?:LoginResponse())

        }
    }

    suspend fun resetPassword(request: ResetPasswordRequest):Result<ResetPasswordResponse>{
        return internetUtils.safeApiCall {
            val apiResponse=apifactory.api.resetPassword(request.toMap())
            val mappedResponse= MoshiHelper.toModel<ResetPasswordResponse>(apiResponse.toJson())
            Result.Success(mappedResponse?:ResetPasswordResponse())

        }
    }

    suspend fun getMyAccountCells(request: GetMyAccountCellsRequest):Result<MyAccountCellsResponse>{
        return internetUtils.safeApiCall {
            val apiResponse=apifactory.api.getAccountCells(request.toMap())
            val mappedResponse= MoshiHelper.toModel<MyAccountCellsResponse>(apiResponse.toJson())
            Result.Success(mappedResponse?:MyAccountCellsResponse())

        }
    }


    /**
     * No request object is taken here, so the endpoint is called with no arguments. The result is
     * parsed and defaulted the same way as in the other methods.
     */
    suspend fun getPasswordChangeCells():Result<PasswordCellsResponse>{

        return internetUtils.safeApiCall {

            val apiResponse= apifactory.api.getPasswordCells()
            val mappedResponse= MoshiHelper.toModel<PasswordCellsResponse>(apiResponse.toJson())

            Result.Success(mappedResponse?:PasswordCellsResponse())


        }
    }


    suspend fun changePassword(request: ChangePasswordRequest):Result<ChangePasswordResponse>{

        return internetUtils.safeApiCall {

            // The endpoint is chosen by the token alone. For example, a CMPRT_CD_TOKEN of "abc"
            // goes to changePasswordWithToken, while null or "" goes to changePassword. Both
            // branches send the same full request map.
            val response= if (!request.CMPRT_CD_TOKEN.isNullOrEmpty()){

                apifactory.api.changePasswordWithToken(request.toMap())
            }else{
                apifactory.api.changePassword(request.toMap())
            }

            val mappedResponse= MoshiHelper.toModel<ChangePasswordResponse>(response.toJson())

            Result.Success(mappedResponse?:ChangePasswordResponse())


        }
    }


    suspend fun removeNotificationToken():Result<RemoveNotificationsTokenResponse>{

        return internetUtils.safeApiCall {

            // Called with no arguments. A null parse is replaced with an empty
            // RemoveNotificationsTokenResponse, as in every other method.
            val response= apifactory.api.removeNotificationToken()
            val mappedResponse= MoshiHelper.toModel<RemoveNotificationsTokenResponse>(response.toJson())

            Result.Success(mappedResponse?: RemoveNotificationsTokenResponse())

        }
    }





}
