package us.zoom.proguard

/**
 * Hands out the shared compose shortcut repository.
 */
class ShortcutsServiceLocator private constructor() {
    companion object {
        fun get(): ComposeShortcutRepository = ComposeRepositoryProvider.instance.getShortcutRepository()
    }
}
