/*
 * Defines feature display requests as a sealed hierarchy of four subclasses, each carrying an
 * Action, so a when over them can be exhaustive without an else.
 */
package us.zoom.component.businessline.meeting.events

sealed class ZmFeatureDisplayEvent {

    abstract val action: Action

    class ShowFeatureEvent(override val action: Action) : ZmFeatureDisplayEvent()
    class HideFeatureEvent(override val action: Action) : ZmFeatureDisplayEvent()
    class ToggleFeatureEvent(override val action: Action) : ZmFeatureDisplayEvent()
    class UpdateFeatureEvent(override val action: Action) : ZmFeatureDisplayEvent()

    enum class Action {
        SHOW,
        HIDE,
        TOGGLE
    }
}
