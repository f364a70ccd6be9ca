/*
 * Declares the contract a native loader fulfils: startup with an API level, log folder and device
 * string, module launch from raw config bytes and arguments, conference-module setup, and app
 * activity and URL notifications.
 */
package us.zoom.component.sdk.loader.api

interface LoaderApi {
    fun initialize(
        apiLevel: Int,
        logFolder: String,
        deviceInfo: String
    ): Int

    fun setState(state: Int, flag: Int)

    fun getVersion(): Int

    fun hasPackage(packageName: String?): Boolean

    /**
     * The Int result is a status code whose meaning is left to the implementation; every input
     * here may be null.
     */
    fun launchModule(
        appId: String?,
        mainboardName: String?,
        moduleConfigDocContent: ByteArray?,
        args: Array<String>?,
        processType: Int
    ): Int

    /**
     * Unlike launchModule, this reports success as a Boolean and takes the video options as flags.
     */
    fun initConfModule(
        moduleConfigDocContent: ByteArray?,
        args: Array<String>?,
        neon: Boolean,
        enable720P: Boolean,
        enable30fps: Boolean
    ): Boolean

    fun setExtension(extensionNumber: String?)

    fun isInitialized(): Boolean

    fun release()

    fun isActive(): Boolean

    fun enableDefaultLog(enable: Boolean, logSize: Int)

    fun getRunningABI(): String?

    fun isNeonSupported(): Boolean

    fun notifyAppActive()

    fun notifyAppInactive()

    fun notifyUrlAction(urlAction: String?): Boolean

    fun termConfModule4SingleProcess(): Boolean

    fun unInit4SingleProcess()
}
