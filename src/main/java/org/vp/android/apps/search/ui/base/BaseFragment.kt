/*
 * An abstract Hilt-injected fragment base that gives its subclasses shared UI helpers: a progress
 * dialog, snack bars, error and success dialogs, analytics forwarding to BaseActivity, and
 * navigation to the login sheet. After the view is created it observes the host activity's
 * lifecycle and, on ON_CREATE, calls myOnActivityCreated, which builds a KeyboardHeightProvider
 * whose listener records keyboardHeight and toggles the activity's bottom navigation. hideKeyboard
 * and showKeyboard poll that height every 100 ms and then run the caller's callback on the main
 * thread. onResume registers a back-press callback that hides the keyboard first, then the
 * progress dialog, then runs backDelegate.
 */
package org.vp.android.apps.search.ui.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils
import org.vp.android.apps.search.ui.dialog.AnimatedProgressDialog
import org.vp.android.apps.search.ui.dialog.AutoDismissSuccessDialog
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragmentDirections
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.utils.keyboard_height_provider.KeyboardHeightProvider
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(),
    LifecycleObserver, MavericksView {

    private val TAG = "BaseFragment"

    var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Run by the back-press callback once the keyboard is hidden; the callback is enabled, so it
     * takes the back press even when this is null and nothing else happens.
     */
    var backDelegate: (() -> Unit)? = null
    var orientationDelegate: (() -> Unit)? = null
    @Inject
    lateinit var snackBarUtils: BaseSnackBarUtils
    /**
     * Created in onCreate; calling showProgressDialog or hideProgressDialog before then throws
     * UninitializedPropertyAccessException when the coroutine runs.
     */
    private lateinit var pDialog: AnimatedProgressDialog
    val accountViewModel: MyAccountViewModel by activityViewModels()
    val baseLoginSignUpViewModel: LoginSignUpViewModel by activityViewModel()
    /**
     * Holds the latest keyboard wait; starting a new wait cancels an active one, so the earlier
     * callback never runs.
     */
    private var keyboardCheckJob: Job? = null
    var keyboardDelegate: KeyboardDelegate? = null
    /**
     * Last height reported by the provider; any value above zero counts as the keyboard being
     * open.
     */
    protected var keyboardHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pDialog = AnimatedProgressDialog(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An observer added after the activity is already created still receives ON_CREATE as a
        // catch-up event, so onCreated runs right away in that case.
        activity?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        myOnActivityCreated(null)
        // Removing the observer keeps myOnActivityCreated to one call per registration; each new
        // view registers again and builds a new provider.
        activity?.lifecycle?.removeObserver(this)
    }

    interface KeyboardDelegate {
        fun onKeyboardOpen()
        fun onKeyboardClose()
    }

    /**
     * Skipped when the activity is finishing or destroyed, and when the dialog is already up, so
     * repeated calls never stack dialogs and cancelable only takes effect on the first show.
     */
    fun showProgressDialog(cancelable: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            requireActivity().apply {
                if (!this.isDestroyed && !this.isFinishing) {
                    if(!pDialog.isShowing) {
                        pDialog.setCancelable(cancelable)
                        pDialog.show()
                    }
                }
            }
        }
    }

    fun hideProgressDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (pDialog.isShowing) pDialog.cancel()
        }
    }

    fun getSearchActivity(): RSearchActivity? =
        activity as? RSearchActivity

    /**
     * Show the Success Dialog
     *
     * @param message Message to show on the Dialog
     */
    fun showAutoDismissSuccessDialog(message: String) {
        (requireActivity() as AppCompatActivity).run {
            val successDialog =
                AutoDismissSuccessDialog(this, message)
            successDialog.show()
        }
    }

    /**
     * Show SnackBar
     * @param text Text to Display
     * @param bgColor Background Color
     * @param textColor Optional, Text Color
     * @param onClick Optional, OnClick Listener on Button
     * @param duration Optional
     */
    fun showSnackBar(
        text: String,
        bgColor: Int,
        textColor: Int = Color.WHITE,
        onClick: () -> Unit = {},
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // launchWhenResumed suspends until the fragment is resumed, so a snack bar asked for while
        // paused appears on return; the activity's content view is the anchor, and nothing is
        // shown once the fragment has no activity.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                activity?.findViewById<View>(android.R.id.content)?.let {
                    snackBarUtils.showSnackBar(
                        text,
                        bgColor,
                        textColor,
                        it,
                        onClick,
                        duration
                    )
                }
            }
        }
    }

    fun showMiniSnackBar(
        text: String,
        bgColor: Int,
        textColor: Int = Color.WHITE
    ) {
        lifecycleScope.launchWhenResumed {
            withContext(MyDispatchers.main) {
                activity?.findViewById<View>(android.R.id.content)?.let {
                    snackBarUtils.showMiniSnackBar(
                        text,
                        bgColor,
                        textColor,
                        it
                    )
                }
            }
        }
    }

    fun showErrorDialog(
        message: String,
        title: String? = null,
        onOkClick: () -> Unit = {},
    ) {
        // An empty message shows no dialog at all; a null title falls back to "Sorry".
        if (message.isNotEmpty()) {
            MaterialDialog(requireContext()).show {
                title(text = title ?: "Sorry")
                message(text = message)
                positiveButton(text = "Ok") {
                    onOkClick.invoke()
                }
            }
        }
    }

    private fun getKeyboardListener() =
        object : KeyboardHeightProvider.KeyboardListener {
            // Called on every height change: 300 marks the keyboard open, hides the bottom
            // navigation and calls onKeyboardOpen; 0 shows it again and calls onKeyboardClose, so
            // a delegate can get repeated open calls while the height changes.
            override fun onHeightChanged(height: Int) {
                keyboardHeight = height
                Timber.tag(TAG).v("keyboardHeight : $keyboardHeight")
                if (isKeyboardShowing()) {
                    getSearchActivity()?.bottomNavView?.visibility = View.GONE
                    keyboardDelegate?.onKeyboardOpen()
                } else {
                    getSearchActivity()?.bottomNavView?.visibility = View.VISIBLE
                    keyboardDelegate?.onKeyboardClose()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.onResume()
        // The provider is resumed even without a view, but the back-press callback is only added
        // when a view exists; it is bound to this fragment's lifecycle.
        if (view == null) return

        // Setup onBackAction
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            hideKeyboard {
                hideProgressDialog()
                backDelegate?.invoke()
            }
        }
    }

    override fun onPause() {
        keyboardHeightProvider?.onPause()
        super.onPause()

    }

    /**
     * Check if Keyboard is Showing
     */
    fun isKeyboardShowing(): Boolean =
        keyboardHeight > 0

    /**
     * Always returns true so callers can use it as a handled flag; the callback runs only after
     * keyboardHeight drops to zero or below, and waits until the lifecycle scope is cancelled if
     * the height never does.
     */
    protected fun hideKeyboard(call: () -> Unit): Boolean {
        keyboardHeightProvider?.hideKeyboard()
        checkKeyboardTillHide { call() }
        return true
    }

    protected fun showKeyboard(mEtSearch: EditText, call: () -> Unit) {
        mEtSearch.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requests the keyboard for the field; if it is already open it stays open and the show
        // wait completes at once.
        imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_IMPLICIT)
        // The callback runs once the listener reports a height above zero.
        checkKeyboardTillShow { call() }
    }

    /**
     * keyboardHeight is written by the listener and read here from the Default dispatcher, so the
     * loop only sees the change on a later poll, up to about 100 ms late.
     */
    private fun checkKeyboardTillShow(call: () -> Unit): Job {
        if (keyboardCheckJob?.isActive == true) {
            keyboardCheckJob?.cancel()
        }
        return lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                while (!isKeyboardShowing()) {
                    delay(100)
                }
            }
            withContext(Dispatchers.Main) {
                call()
            }
        }.also { keyboardCheckJob = it }
    }

    private fun checkKeyboardTillHide(call: () -> Unit): Job {
        if (keyboardCheckJob?.isActive == true) {
            keyboardCheckJob?.cancel()
        }
        return lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                while (isKeyboardShowing()) {
                    delay(100)
                }
            }
            withContext(Dispatchers.Main) {
                call()
            }
        }.also { keyboardCheckJob = it }
    }

    /**
     * Analytics calls are dropped without notice when the host activity is not a BaseActivity; the
     * two methods below do the same.
     */
    fun fbTrackWithPayload(name: String, payload: Map<String, Any>) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).fbTrackWithPayload(name, payload)
        }
    }

    fun fbTrackEventWithItem(name: String, item: String) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).fbTrackEventWithItem(name, item)
        }
    }

    fun fbCustomTrackListingView(listing: PropertyListingCell) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).fbCustomTrackListingView(listing)
        }
    }

    /**
     * Always called with null from onCreated. An override that skips super leaves keyboardHeight
     * at zero, so hide waits finish at once and show waits never finish.
     */
    open fun myOnActivityCreated(savedInstanceState: Bundle?) {
        keyboardHeightProvider = KeyboardHeightProvider(requireActivity()).apply {
            addKeyboardListener(getKeyboardListener())
        }
        // Closes any keyboard left open when the screen appears; with the height still zero the
        // empty callback runs straight away.
        hideKeyboard { }
    }

    fun navigate(id: Int, navController: NavController) {
        navController.navigate(id)
    }

    fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }

    /**
     * Resets the shared request holders so login and sign-up start from empty requests. Navigation
     * pops back to the start destination, keeping it and not saving state, and single-top avoids a
     * second copy of the sheet on top.
     */
    fun showLoginFragment(agent: Agent? = null, navController: NavController) {
        LoginSignUpRequestHelper.signUpRequest = SignUpRequest()
        LoginSignUpRequestHelper.loginRequest = LoginRequest()
        val navOptions =
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false, false)
                .build()
        navController.navigate(LoginSignUpMainBottomSheetFragmentDirections.actionToLoginSignUpBottomSheetFragment(agent),
            navOptions)

    }

}
