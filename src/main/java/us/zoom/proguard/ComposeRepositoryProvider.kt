package us.zoom.proguard

/**
 * Hands out the compose box repositories, one shared instance each.
 */
class ComposeRepositoryProvider private constructor() {

    companion object {
        val instance: ComposeRepositoryProvider by lazy { ComposeRepositoryProvider() }
    }

    private val repository: ComposeShortcutRepository by lazy { ComposeShortcutRepository() }

    fun getShortcutRepository(): ComposeShortcutRepository = repository
}
