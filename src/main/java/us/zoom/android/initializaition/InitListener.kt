/*
 * Listener interface with one hook for the start and one for the completion of an initialization
 * run.
 */
package us.zoom.android.initializaition

interface InitListener {
    fun onStart()
    fun onComplete()
}
