/*
 * Single-method callback interface that is invoked when a fragment reports that it has finished.
 */
package us.zoom.zspaces.interfaces

interface OnZRCFragmentFinishedListener {
    fun onZRCFragmentFinished()
}
