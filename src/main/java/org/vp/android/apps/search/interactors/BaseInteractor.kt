/*
 * Base class for interactors. It reports login state from prefs and client-agent values from the
 * data manager. It also runs suspend work off the main thread and turns the outcome into LiveData.
 * runAsync posts a Result to a LiveData that it returns at once. runAsync2 posts a progress state
 * and then a result state through emitApiResultUiState, and returns the Job. Both catch any
 * throwable from the work, map it to an error, and log the elapsed time.
 */
package org.vp.android.apps.search.interactors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.Event
import timber.log.Timber

open class BaseInteractor(
    val prefs: BasePrefs,
    val dataManager: BaseDataManager
) {

    /**
     * Read from prefs on every access, so the value reflects a later login or logout without any
     * caching.
     */
    val isLoggedIn: Boolean
        get() = prefs.userData != null

    val loggedInUserData: LoginResponse?
        get() = prefs.userData

    fun getClientAgent(): String? = dataManager.getClientAgent()

    fun getClientAgentImage(): String? = dataManager.getClientAgentImage()

    /**
     * Starts as Event(Success(false)), so collectors receive a value before any subclass assigns
     * or emits through it.
     */
    protected var _flow: MutableStateFlow<Event<Result<Boolean>>> = MutableStateFlow(Event(Result.Success(false)))

    val flow: StateFlow<Event<Result<Boolean>>>
        get() = _flow

    /**
     * @param result -> If you want to get custom MutableLiveData Result object to modify. Passing this argument is optional
     * */
    fun <T> runAsync(
        result: MutableLiveData<Result<T>> = MutableLiveData(),
        function: suspend () -> T
    ): LiveData<Result<T>> {
        // Each call creates a fresh scope, so the work is tied to no lifecycle. The SupervisorJob
        // passed to launch becomes the launched job's parent in place of the scope's own job.
        CoroutineScope(MyDispatchers.IO + SupervisorJob()).launch(MyDispatchers.IO + SupervisorJob()) {
            with(result) {
                val t = System.currentTimeMillis()
                // Inside also, the name result means the kotlin Result, while postValue still
                // targets the LiveData through with(result). postValue is used because this block
                // runs on an IO thread.
                kotlin.runCatching { function() }.also { result ->
                    if (result.isSuccess) {
                        postValue(Result.Success(result.getOrThrow()))
                    }
                    result.exceptionOrNull()?.let {
                        it.printStackTrace()
                        // A CancellationException is only logged, so the LiveData keeps its
                        // previous value and observers see no error. Any other non-VPThrowable is
                        // wrapped, keeping only its message.
                        when (it) {
                            is VPThrowable -> postValue(Result.Error(it))
                            is CancellationException -> Timber.tag(TAG).e(it)
                            else -> postValue(Result.Error(VPThrowable(errorMessage = it.message)))
                        }
                    }
                }
                // enclosingMethod of the lambda's class can be null, in which case the log shows
                // null as the name.
                Timber.tag(TAG).e("Time taken by %s : %s (ms)", function::class.java.enclosingMethod?.name, System.currentTimeMillis() - t)
            }
        }
        // Returned before the work finishes; the first value arrives later through postValue.
        return result
    }

    /**
     * @param result -> MutableLiveData<ApiResultUIModel<T>> that receives the progress state and the result
     * */
    fun <T> runAsync2(
        result: MutableLiveData<ApiResultUIModel<T>>,
        function: suspend () -> T
    ): Job {
        // The Job is returned so the caller can cancel it. A cancellation then reaches observers
        // as an error built with code -1.
        return CoroutineScope(MyDispatchers.IO + SupervisorJob()).launch(MyDispatchers.IO + SupervisorJob()) {
            // The progress state is posted on Main before the work starts. The later result state
            // carries showProgress false by default.
            withContext(MyDispatchers.Main) { emitApiResultUiState(showProgress = true, which = result) }
            with(result) {
                val t = System.currentTimeMillis()
                kotlin.runCatching { function() }.also { result ->
                    if (result.isSuccess) {
                        emitApiResultUiState(showSuccess = Event(Result.Success(result.getOrThrow())), which = this)
                    }
                    result.exceptionOrNull()?.let {
                        it.printStackTrace()
                        // Unlike runAsync, every failure reaches the observer. VPThrowable passes
                        // through unchanged, cancellation becomes VPThrowable(-1), and anything
                        // else becomes VPThrowable(0, message).
                        when (it) {
                            is VPThrowable -> {
                                Timber.tag(TAG).e(it)
                                emitApiResultUiState(showSuccess = Event(Result.Error(it)), which = this)
                            }

                            is CancellationException -> {
                                Timber.tag(TAG).e(it)
                                emitApiResultUiState(showSuccess = Event(Result.Error(VPThrowable(-1))), which = this)
                            }

                            else -> {
                                Timber.tag(TAG).e(it)
                                emitApiResultUiState(showSuccess = Event(Result.Error(VPThrowable(0, it.message))), which = this)
                            }
                        }
                    }
                }
                Timber.tag(TAG).e("Time taken by %s : %s (ms)", function::class.java.enclosingMethod?.name, System.currentTimeMillis() - t)
            }
        }
    }

    private fun <T> emitApiResultUiState(
        showProgress: Boolean = false,
        showSuccess: Event<Result<T>>? = null,
        which: MutableLiveData<ApiResultUIModel<T>>
    ) {
        // Each call builds a fresh model, so a progress emission carries a null showSuccess.
        which.postValue(
            ApiResultUIModel(
                showProgress = showProgress,
                showSuccess = showSuccess
            )
        )
    }

    companion object {
        val TAG: String = BaseInteractor::class.java.simpleName
    }
}
