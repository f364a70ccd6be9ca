package us.zoom.unifywebview.internal.observer

/**
 * Lifecycle events of the container a controller is bound to; every callback has an empty
 * default, so implementers override only the events they need.
 */
interface ControllerObserver : WebViewObserver {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
