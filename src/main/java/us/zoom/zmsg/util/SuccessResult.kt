/*
 * Success Resource state holding the value plus a mutable index starting at zero.
 */
package us.zoom.zmsg.util

class SuccessResult<out T>(val value: T) : Resource<T>() {
    var index = 0
}
