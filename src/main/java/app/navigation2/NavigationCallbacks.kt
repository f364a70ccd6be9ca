package app.navigation2

/**
 * Interface defining callbacks for navigation.
 * Every callback does nothing unless it is overridden.
 */
interface NavigationCallbacks {
    /**
     * Empty defaults let an implementer override only the callbacks it needs.
     */
    fun onNavigateBack() {}

    fun onPromptCancelled() {}

    fun onModalClosed() {}

    fun onExploreMore() {}

    fun onEndMeeting() {}

    fun onSignupDismissed() {}

    fun onSignupCompleted() {}
}
