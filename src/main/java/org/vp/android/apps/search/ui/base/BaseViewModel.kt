/*
 * Runs suspend work on a background dispatcher and reports the outcome to the UI through LiveData,
 * converting every non-cancellation failure into a VPThrowable. runAsync posts only the final
 * Success or Error. runAsync2 posts an ApiResultUIModel twice: first with progress shown, then
 * with progress hidden and the result wrapped in an Event. Both variants log how long the work
 * took. Login state is read from prefs.
 */
package org.vp.android.apps.search.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import timber.log.Timber
import java.util.concurrent.CancellationException

open class BaseViewModel(
    val prefs: BasePrefs,
    val dataManager: BaseDataManager
) : ViewModel() {

    /**
     * Starts at Success(false) wrapped in an Event, so collectors receive a value right away
     * without waiting for an emission.
     */
    protected var _flow =
        MutableStateFlow<Event<Result<Boolean>>>(Event(Result.Success(false)))
    val flow: StateFlow<Event<Result<Boolean>>>
        get() = _flow

    companion object {
        val TAG: String = BaseViewModel::class.java.simpleName
    }

    fun isLoggedIn() = prefs.userData != null
    val loggedInUserData: LoginResponse?
        get() = prefs.userData

    val clientAgent get() = dataManager.clientAgent
    val clientAgentImage get() = dataManager.clientAgentImage

    fun <T> runAsync(
        result: MutableLiveData<Result<T>> = MutableLiveData(),
        function: suspend () -> T
    ): LiveData<Result<T>> {
        // Each call builds its own scope with a SupervisorJob, so the work is not tied to this
        // ViewModel's lifecycle and is not cancelled when the ViewModel is cleared.
        CoroutineScope(MyDispatchers.IO + SupervisorJob()).launch {
            val start = System.currentTimeMillis()
            runCatching {
                function()
            }.onSuccess { r ->
                result.postValue(Result.Success(r))
            }.onFailure { t ->
                t.printStackTrace()
                // A VPThrowable is posted unchanged. A cancellation posts nothing, so observers
                // keep whatever value the LiveData already held.
                if (t is VPThrowable) {
                    result.postValue(Result.Error(t))
                } else if (t is CancellationException) {
                    Timber.tag(TAG).e(t)
                } else {
                    // Any other exception keeps only its message inside a new VPThrowable.
                    result.postValue(Result.Error(VPThrowable(errorMessage = t.message)))
                }
            }
            val end = System.currentTimeMillis()
            val delta = end - start
            // The label comes from the lambda class's enclosing method and prints as null when
            // there is none. The elapsed time covers only the runCatching block.
            Timber.tag(TAG).e("Time taken by %s : %s (ms)", function.javaClass.enclosingMethod?.name, delta)
        }
        return result
    }

    /**
     * Returns the Job so the caller can cancel it. A cancelled run still emits an Error with
     * errorCode -1, so the UI stops showing progress.
     */
    fun <T> runAsync2(
        result: MutableLiveData<ApiResultUIModel<T>>,
        function: suspend () -> T
    ): Job {
        return CoroutineScope(MyDispatchers.IO + SupervisorJob()).launch {
            // The progress state is posted before the work begins. A result posted later replaces
            // it, because every emission is a whole new model.
            withContext(MyDispatchers.Main) {
                emitApiResultUiState(showProgress = true, which = result)
            }
            val start = System.currentTimeMillis()
            runCatching {
                function()
            }.onSuccess { r ->
                emitApiResultUiState(
                    showProgress = false,
                    showSuccess = Event(Result.Success(r)),
                    which = result
                )
            }.onFailure { t ->
                t.printStackTrace()
                if (t is VPThrowable) {
                    Timber.tag(TAG).e(t)
                    emitApiResultUiState(
                        showProgress = false,
                        showSuccess = Event(Result.Error(t)),
                        which = result
                    )
                } else if (t is CancellationException) {
                    Timber.tag(TAG).e(t)
                    // Errors are distinguished by code: -1 means cancelled, 0 means an unexpected
                    // non-VPThrowable exception.
                    val throwable = VPThrowable(errorCode = -1)
                    emitApiResultUiState(
                        showProgress = false,
                        showSuccess = Event(Result.Error(throwable)),
                        which = result
                    )
                } else {
                    Timber.tag(TAG).e(t)
                    val throwable = VPThrowable(errorCode = 0, errorMessage = t.message)
                    emitApiResultUiState(
                        showProgress = false,
                        showSuccess = Event(Result.Error(throwable)),
                        which = result
                    )
                }
            }
            val end = System.currentTimeMillis()
            val delta = end - start
            Timber.tag(TAG).e("Time taken by %s : %s (ms)", function.javaClass.enclosingMethod?.name, delta)
        }
    }

    private fun <T> emitApiResultUiState(
        showProgress: Boolean = false,
        showSuccess: Event<Result<T>>? = null,
        which: MutableLiveData<ApiResultUIModel<T>>
    ) {
        // postValue allows this to be called from the IO dispatcher. If two values are posted
        // before the main thread runs, only the last one is delivered.
        which.postValue(
            ApiResultUIModel(
                showProgress = showProgress,
                showSuccess = showSuccess
            )
        )
    }
}
