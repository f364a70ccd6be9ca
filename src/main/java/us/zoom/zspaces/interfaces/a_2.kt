package us.zoom.zspaces.interfaces

interface a_2 {
    /**
     * Called when the ZRC fragment finishes, so the implementer can react to it closing.
     */
    fun onZRCFragmentFinished()
}
