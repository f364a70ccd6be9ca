package app.callbacks

/**
 * Callback reporting either an error code or completion
 */
interface ResultCallback {
    /**
     * Reports an error
     * @param errorCode A code representing the error
     */
    fun onError(errorCode: Int)

    /**
     * Reports completion
     */
    fun onComplete()
}
