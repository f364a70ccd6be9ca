package com.belrozo.videobox.repository.other

/**
 * A loaded value with its state: data is what was loaded so far (kept while loading again or after
 * an error), message says what went wrong.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)
    }
}
