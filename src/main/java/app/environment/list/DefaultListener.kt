package app.environment.list

/**
 * Click callbacks of the landing screen's buttons (gear, join meeting, sign in); the default
 * implementations do nothing.
 */
interface DefaultListener {
    /**
     * Implementers override only the buttons they handle.
     */
    fun onEnvironmentGearTapped() {}
    fun onJoinMeetingTapped() {}
    fun onSignInTapped() {}
}
