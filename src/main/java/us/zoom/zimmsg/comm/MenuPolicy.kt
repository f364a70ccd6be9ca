package us.zoom.zimmsg.comm

/**
 * Holds the context-menu configuration a message list screen sets up and its menu handler reads.
 */
class MenuPolicy {
    val config: MenuConfig = MenuConfig()
}
