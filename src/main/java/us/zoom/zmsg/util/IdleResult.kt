/*
 * Data-less Resource state made by Resource.idle(); isError and isSuccess both return false.
 */
package us.zoom.zmsg.util

class IdleResult<out T>:Resource<T>()
