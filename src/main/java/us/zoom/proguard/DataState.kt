package us.zoom.proguard

/**
 * What a screen shows for data it loads: nothing (yet), or the loaded data.
 */
sealed class DataState<out T> {
    object Empty : DataState<Nothing>()

    data class Loaded<out T>(val data: T) : DataState<T>()
}
