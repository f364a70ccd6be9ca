/*
 * Adds to Observable2 a dispatch call taking a lambda with T as receiver.
 */
package us.zoom.component.sdk.meetingsdk.api.sink

import us.zoom.component.sdk.meetingsdk.api.Observable2

interface ObservableSink<T> : Observable2<T> {
    fun dispatchToObservers(block: T.() -> Unit)
}
