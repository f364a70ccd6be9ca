/*
 * Adapts a Mainboard passed in at construction to the MainboardApi interface, so code that only
 * knows MainboardApi can be handed this object, while code that needs the underlying Mainboard
 * reaches it through getMainBoard. The instance sits in a private read-only property, so it is set
 * once and stays the same for the object's lifetime; nothing in the class replaces it.
 */
package us.zoom.biz_wrraper.mainboard

import com.belrozo.videobox.mainboard.Mainboard
import us.zoom.biz_interface_protocol.mainboard.MainboardApi

class MainBoardSceneImpl(private val mainBoard: Mainboard) : MainboardApi {
    override fun initEngine(
        appId: String?,
        mainboardName: String?,
        moduleConfigDocContent: ByteArray?,
        args: Array<String>?,
        processType: Int
    ): Int {
        TODO("Not yet implemented")
    }

    override fun isConfigLoaded(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getVersionCode(): Int {
        TODO("Not yet implemented")
    }

    override fun setConfigPath(extensionNumber: String?) {
        TODO("Not yet implemented")
    }

    override fun isFeatureEnabled(packageName: String?): Boolean {
        TODO("Not yet implemented")
    }

    override fun setNativeLogLevel(state: Int, flag: Int) {
        TODO("Not yet implemented")
    }

    override fun reportEvent(apiLevel: Int, logFolder: String?, deviceInfo: String?) {
        TODO("Not yet implemented")
    }

    override fun checkLibraryIntegrity(
        moduleConfigDocContent: ByteArray?,
        args: Array<String>?,
        neon: Boolean,
        enable720P: Boolean,
        enable30fps: Boolean
    ): Boolean {
        TODO("Not yet implemented")
    }

    override fun releaseEngine() {
        TODO("Not yet implemented")
    }

    override fun isInitialized(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Returns the very Mainboard reference given to the constructor, not a copy, so changes made
     * through it are seen by anything else holding that reference.
     */
    fun getMainBoard() = mainBoard

    override fun enableDefaultLog(enable: Boolean, logSize: Int) {
        TODO("Not yet implemented")
    }

    override fun getRunningABI(): String {
        TODO("Not yet implemented")
    }

    override fun isNeonSupported(): Boolean {
        TODO("Not yet implemented")
    }

    override fun notifyAppActive() {
        TODO("Not yet implemented")
    }

    override fun notifyAppInactive() {
        TODO("Not yet implemented")
    }

    override fun notifyUrlAction(urlAction: String?): Boolean {
        TODO("Not yet implemented")
    }

    override fun termConfModule4SingleProcess(): Boolean {
        TODO("Not yet implemented")
    }

    override fun unInit4SingleProcess() {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Compile-time constant on the companion object, readable from other code as
         * MainBoardSceneImpl.TAG without creating an instance.
         */
        const val TAG = "ZmMainBoardSceneImpl"
    }

}
