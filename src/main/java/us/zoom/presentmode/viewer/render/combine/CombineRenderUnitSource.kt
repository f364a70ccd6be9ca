package us.zoom.presentmode.viewer.render.combine

import us.zoom.common.render.units.RenderUnit
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider
import us.zoom.presentmode.viewer.render.data.RenderUnitId

/**
 * One unit the viewer shows, by its id, with the host's render session that draws it.
 */
sealed class CombineRenderUnitSource(
    val renderUnitId: RenderUnitId,
    open val session: PresentModeProvider.RenderSessionBase
) {
    /** The host's render unit behind the session; null when the session has none. */
    fun getRenderUnit(): RenderUnit? = (session as? RenderUnitSession)?.getRenderUnit()

    /** The shared content of one share source, laid out in an area of the view. */
    class ShareRender(
        renderUnitId: RenderUnitId,
        override val session: PresentModeProvider.AreaRenderSession
    ) : CombineRenderUnitSource(renderUnitId, session)

    /** The unit drawn over the shared content, bound to the share source it covers. */
    class ExtensionRender(
        renderUnitId: RenderUnitId,
        override val session: PresentModeProvider.TimedRenderSession,
        private val confInstType: Int
    ) : CombineRenderUnitSource(renderUnitId, session) {
        private var boundShareSourceId: Long = RenderUnitId.UNSET_SOURCE_ID

        fun setShareSourceId(shareSourceId: Long) {
            if (boundShareSourceId == shareSourceId) {
                return
            }
            boundShareSourceId = shareSourceId
            session.updateState(confInstType, shareSourceId, true)
        }

        /** Draws the unit again for the share source it is bound to. */
        fun refresh() {
            session.start()
        }
    }
}
