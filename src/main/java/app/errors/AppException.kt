/*
 * Exception subclass built from a message, optionally with a cause.
 */
package app.errors

class AppException : Exception {

    constructor(reason: String?) : super(reason)

    constructor(reason: String?, cause: Throwable?) : super(reason, cause)


    constructor(s: String, code: Int) : super(s)
}
