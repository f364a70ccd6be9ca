package us.zoom.common.ps.jnibridge

/**
 * Entry to the engine's presentation-studio module: its render manager and its event tracker.
 */
object PSMgr {
    private val renderMgr = PSRenderMgr()
    private val eventTrack = PSEventTrack()

    @JvmStatic
    fun getRenderMgr(): PSRenderMgr? = renderMgr

    @JvmStatic
    fun getEventTrack(): PSEventTrack? = eventTrack
}
