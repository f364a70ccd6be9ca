/*
 * Wraps a value that may be null; invoke returns it unchanged.
 */
package us.zoom.zmsg.sessionaction

class ValueHolder<T>(private val value: T?) {
    fun invoke(): T? = value
}
