/*
 * Data-less Resource state made by Resource.empty(); neither error nor success.
 */
package us.zoom.zmsg.util

class EmptyResult<out T>:Resource<T>()
