/*
 * Lets callers register and remove observers of type T.
 */
package us.zoom.component.sdk.meetingsdk.api

interface Observable2<T> {
    
    fun observe(observer: T)
    
    fun unobserve(observer: T)
}
