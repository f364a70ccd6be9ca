package app.environment.list

/**
 * Optional callbacks; the default implementations do nothing.
 */
interface DefaultListener {
    /**
     * Implementers override only the lifecycle hooks they need.
     */
    fun onAttach() {}
    fun onPause() {}
    fun onDetach() {}
}
