package org.vp.android.apps.search.data.utils

/**
 * A generic class that holds either a successful value or an error.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: VPThrowable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$throwable]"
        }
    }

    /**
     * Keeps the error's throwable; a Success turns into an Error with an empty message, since it
     * has no throwable to pass on.
     */
    fun <T> failure(): Result<T> =
        if (this is Result.Error) Result.Error(this.throwable)
        else Result.Error(VPThrowable(errorMessage = ""))
}
