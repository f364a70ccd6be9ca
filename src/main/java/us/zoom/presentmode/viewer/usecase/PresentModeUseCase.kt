package us.zoom.presentmode.viewer.usecase

/**
 * A use case of the present-mode viewer; the viewer tells each of them when the shared content's
 * unit goes away, and a use case that keeps state about that unit drops it.
 */
internal interface PresentModeUseCase {
    fun clearShareUnit() {
    }
}
