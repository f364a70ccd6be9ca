/*
 * Intents that drive the share render view's lifecycle (start, stop, pause, resume, reset,
 * release, clear), plus forced-refresh and share-content-only toggles.
 */
package us.zoom.meeting.share.controller.intent

sealed class ChangeRenderViewIntent : ShareIntent {

    class ForceRefresh(val forceRefresh: Boolean = false) : ChangeRenderViewIntent()
    class ShareContentOnly(val isShareContentOnlyOn: Boolean = false) : ChangeRenderViewIntent()

    object Clear : ChangeRenderViewIntent()
    object Start : ChangeRenderViewIntent()
    object Stop : ChangeRenderViewIntent()
    object Resume : ChangeRenderViewIntent()
    object Pause : ChangeRenderViewIntent()
    object Reset : ChangeRenderViewIntent()
    object Release : ChangeRenderViewIntent()

    /**
     * Prints the prefix and the subclass's simple name, so payload values such as forceRefresh are
     * left out.
     */
    override fun toString(): String {
        return "[ChangeRenderViewIntent]: " + javaClass.simpleName
    }
}
