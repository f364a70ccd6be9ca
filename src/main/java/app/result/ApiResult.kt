/*
 * Models an operation outcome as either Success carrying data or Failure carrying an exception.
 * Failure extends ApiResult<Nothing>, so it fits any ApiResult<T> through covariance.
 */
package app.result

sealed class ApiResult<out T : Any?> {

    data class Success<out T : Any>(val data: T) : ApiResult<T>() {
        override fun toString() = "Success(data=$data)"
    }

    data class Failure(val exception: Exception) : ApiResult<Nothing>() {
        override fun toString() = "Error(exception=$exception)"
    }

    override fun toString() = when (this) {
        is Failure -> "Error[exception=$exception]"
        is Success -> "Success[data=$data]"
    }
}
