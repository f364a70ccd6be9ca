package us.zoom.zapp.common.jni

/** Default logger, can be replaced via [ZappLog].
 * Prints the stack trace of a wrapping exception instead of throwing it. */
class StackTraceLogger: Logger2 {
    /**
     * Builds the exception only to print its trace; callers continue normally afterwards.
     */
    override fun throwIllegalStateException(message: String, cause: Throwable?) {
        IllegalStateException(message, cause).printStackTrace()
    }

    private fun Logger2.logThrowable(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Like the method above, nothing is thrown to the caller.
     */
    override fun throwRuntimeException(message: String, cause: Throwable?) {
        RuntimeException(message, cause).printStackTrace()
    }
}
