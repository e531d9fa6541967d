/*
 * Shared base for the app's activities: it creates a progress dialog in onCreate and reuses it for
 * show and hide calls, shows error dialogs, sends Google Analytics events and opens the login and
 * sign-up bottom sheet. Subclasses must let onCreate run before calling the dialog helpers,
 * because pDialog is lateinit and only set there.
 */
package org.vp.android.apps.search.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.MavericksView
import com.google.android.gms.analytics.HitBuilders
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.common.application.VPPublicApplication
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper
import org.vp.android.apps.search.ui.dialog.AnimatedProgressDialog
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragmentDirections
import timber.log.Timber

/**
 * The class is abstract and never launched itself, so the lint check for a manifest entry is
 * suppressed.
 */
@SuppressLint("Registered")
@AndroidEntryPoint
abstract class BaseActivity: MavericksView, Hilt_BaseActivity() {
    @Inject lateinit var appDefaults: AppDefaults
    /**
     * One instance per activity, so repeated show calls reuse it instead of stacking dialogs.
     */
    private lateinit var pDialog: AnimatedProgressDialog
    /**
     * Also used as the Analytics event category and the Timber log tag.
     */
    private val TAG: String = "BaseActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pDialog = AnimatedProgressDialog(this@BaseActivity)
    }

    fun showProgressDialog(cancelable: Boolean = false) {
        // Showing a dialog on a destroyed or finishing activity's window fails, so the call is
        // dropped then.
        if (!this@BaseActivity.isDestroyed && !this@BaseActivity.isFinishing) {
            // If the dialog is already showing, the cancelable flag from the earlier call stays in
            // force.
            if (!pDialog.isShowing) {
                pDialog.setCancelable(cancelable)
                pDialog.show()
            }
        }
    }

    fun hideProgressDialog() {
        // Dialog.cancel() also fires any cancel listener before dismissing.
        if (pDialog.isShowing) pDialog.cancel()
    }

    fun gaTrackEvent(action: String?, lbl: String?) {
        val gaAccount = appDefaults.getAppValueAsString("GA_ACCOUNT")
        // Events are sent only when a GA_ACCOUNT value is configured.
        if (gaAccount.isNotEmpty()) {
            (application as VPPublicApplication).defaultTracker?.let {
                // A null tracker falls through to the elvis branch, which only logs a warning.
                it.send(HitBuilders.EventBuilder()
                    .setCategory(TAG)
                    .setAction(action!!)
                    .setLabel(lbl!!)
                    .build())
            } ?: Timber.tag(TAG).w("mTracker is null")
        }
    }

    fun showErrorDialog(message: String, title: String? = null, onOkClick: () -> Unit = {}) {
        // An empty message shows no dialog, so onOkClick is never called.
        if (message.isNotEmpty()) {
            MaterialDialog(this).show {
                title(text = title ?: "Sorry")
                message(text = message)
                positiveButton(text = "Ok") {
                    onOkClick()
                }
            }
        }
    }

    fun showLoginFragment(agent: Agent? = null, navController: NavController) {
        // Resets the shared request objects so a new flow starts without fields from an earlier
        // attempt.
        LoginSignUpRequestHelper.signUpRequest = SignUpRequest()
        LoginSignUpRequestHelper.loginRequest = LoginRequest()
        // Single-top avoids stacking a second copy when the sheet is already on top.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        navController.navigate(LoginSignUpMainBottomSheetFragmentDirections.actionToLoginSignUpBottomSheetFragment(agent), navOptions)
    }

    fun fbTrackWithPayload(name: String, payload: Map<String, Any>) { }
    fun fbCustomTrackListingView(listing: PropertyListingCell) { }
    fun fbTrackEventWithItem(name: String, item: String) { }
}
