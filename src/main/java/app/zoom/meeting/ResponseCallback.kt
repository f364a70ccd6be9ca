/*
 * Receives either a typed result or an error status with a title.
 */
package app.zoom.meeting

import app.model.ResultStatus

interface ResponseCallback<T> {
    fun onSuccess(data: T)
    fun onError(error: ResultStatus?, title: String)
}
