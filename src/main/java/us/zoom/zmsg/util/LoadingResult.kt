/*
 * Loading Resource state whose flag defaults to true through Resource.loading().
 */
package us.zoom.zmsg.util

class LoadingResult<out T>(val needStartLoading: Boolean) : Resource<T>()
