/*
 * Logging contract with one method per level, each taking a tag and a format string with its
 * arguments. DefaultLogger produces no output.
 */
package us.zoom.apm.apis

interface ApmLogger {
    fun logVerbose(tag: String, msg: String, vararg obj: Any?)
    fun logThrowable(tag: String, tr: Throwable?, format: String, vararg obj: Any?)
    fun logInfo(tag: String, msg: String, vararg obj: Any?)
    fun logWarning(tag: String, msg: String, vararg obj: Any?)
    fun logDebug(tag: String, msg: String, vararg obj: Any?)
    fun logError(tag: String, msg: String, vararg obj: Any?)
    /**
     * Each method only runs String.format on the message and discards the result, and it never
     * reads tag or tr. A format string that needs more arguments than it is given still throws,
     * for example "%s %s" with one argument.
     */
    object DefaultLogger : ApmLogger {
        override fun logVerbose(tag: String, msg: String, vararg obj: Any?) {
            String.format(msg, *obj)
        }

        override fun logThrowable(
            tag: String,
            tr: Throwable?,
            format: String,
            vararg obj: Any?
        ) {
            String.format(format, *obj)
        }

        override fun logInfo(tag: String, msg: String, vararg obj: Any?) {
            String.format(msg, *obj)
        }

        override fun logWarning(tag: String, msg: String, vararg obj: Any?) {
            String.format(msg, *obj)
        }

        override fun logDebug(tag: String, msg: String, vararg obj: Any?) {
            String.format(msg, *obj)
        }

        override fun logError(tag: String, msg: String, vararg obj: Any?) {
            String.format(msg, *obj)
        }
    }
}
