package us.zoom.zmsg.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 观察网络数据请求响应
 *
 * @param listener 请求监听
 */
fun <T : Any> LiveData<MMApiResponse<T>>.observeState(owner: LifecycleOwner, listener: (MMApiRequest<T>) -> Unit) {
    // The listener configures the callbacks once; they are reused for every emission of this
    // observer.
    val observer = MMApiRequest<T>().also(listener)
    this.observe(owner, Observer {
        when (it) {
            is MMApiResponse.START -> observer.onStart()
            is MMApiResponse.PROGRESS -> observer.onProgress(it.percent)
            is MMApiResponse.COMPLETE -> {
                // onComplete fires before the result callback, and also before onFailed, so it
                // marks the end of loading rather than the outcome.
                observer.onComplete()
                // A completed response without data goes to onEmpty instead of onSuccess, which
                // therefore never receives null.
                if (it.data == null) {
                    observer.onEmpty()
                } else {
                    observer.onSuccess(it.data)
                }
            }
            is MMApiResponse.FAILED -> {
                observer.onComplete()
                observer.onFailed(it.errorCode, it.msg, it.throwable)
            }
        }
    })

}

/**
 * The stages of a network data request that observeState passes to MMApiRequest: started, progress
 * (fraction done), completed (with the data, or none), failed (error code, message, cause).
 */
sealed class MMApiResponse<T> {
    class START<T> : MMApiResponse<T>()

    data class PROGRESS<T>(val percent: Float) : MMApiResponse<T>()

    data class COMPLETE<T>(val data: T?) : MMApiResponse<T>()

    data class FAILED<T>(val errorCode: Int?, val msg: String?, val throwable: Throwable?) : MMApiResponse<T>()
}
