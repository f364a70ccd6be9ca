/*
 * Sealed result type whose factory builds the empty, success, error, loading and idle states.
 */
package us.zoom.zmsg.util

sealed class Resource<out T> {
    /**
     * Only ErrorResult and SuccessResult are told apart here; the other three states answer false
     * to both checks.
     */
    fun isError():Boolean = this is ErrorResult<*>
    fun isSuccess():Boolean = this is SuccessResult<*>

    companion object factory{
        fun <T> empty(): Resource<T> = EmptyResult()
        fun <T> success(value:T): Resource<T> = SuccessResult(value)
        fun <T> failure(errMsg:String?, exception: Throwable): Resource<T> = ErrorResult(errMsg, exception)
        fun <T> loading(isNeedStartLoading:Boolean = true): Resource<T> = LoadingResult(isNeedStartLoading)
        fun <T> idle(): Resource<T> = IdleResult()
    }
}
