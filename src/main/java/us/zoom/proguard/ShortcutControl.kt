package us.zoom.proguard

/**
 * Decides whether one compose box shortcut is offered for a request.
 */
interface ShortcutControl {
    /** The option type when the shortcut is offered, else 0. */
    fun resolveOptType(param: ShortcutParam): Int
}
