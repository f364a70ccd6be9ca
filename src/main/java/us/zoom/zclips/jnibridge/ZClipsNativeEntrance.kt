package us.zoom.zclips.jnibridge

/**
 * Entry to the engine's clips module: its asynchronous recording manager.
 */
class ZClipsNativeEntrance {
    private val recordingMgr = ZClipsAsyncRecordingMgr()

    fun getManager(): ZClipsAsyncRecordingMgr? = recordingMgr
}
