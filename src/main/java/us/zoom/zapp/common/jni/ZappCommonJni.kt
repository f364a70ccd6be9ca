/*
 * Connects Kotlin calls to the zapp native library. Each operation loads the libraries on first
 * use, logs, checks the thread and calls an external function. Open and launch wrap the given
 * callback in a new ZappCommonSink, bind it to the webview id, store it in a map keyed by webview
 * and pass its native pointer down. setCallback later swaps or clears that sink. Parameters go to
 * native code as serialized protobuf bytes, and app info comes back the same way.
 */
package us.zoom.zapp.common.jni

import androidx.compose.runtime.internal.StabilityInferred
import java.util.HashMap
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.zapp.protos.ZappProtos

/**
 step1: 构造此类并调用 [ZappCommonJni.init] 加载 native 库并完成底层初始化
 step2: 调用 [ZappCommonJni.openApp]，传入 [ZappCommonCallback] 子类，开始 app 的 open 流程，后续结果通过该回调返回
 step3: 调用 [ZappCommonJni.setCallback] 更新 webview 对应的 callback
 */
@StabilityInferred(parameters = 0)
internal class ZappCommonJni(private val isConfInst: Boolean) : ZappBridge {

    companion object {
        private const val TAG = "ZappCommonJni"
    }

    private var loaded = false
    /**
     * Maps each webview id to its current sink. A later open or launch for the same id overwrites
     * the entry without unbinding the earlier sink.
     */
    private val sinks = HashMap<String, ZappCommonSink>()
    private val webViewDelegate = ZappWebViewDelegate()

    private fun ensureLoaded() {
        if (!loaded) {
            init()
        }
    }

    fun init() {
        if (loaded) {
            return
        }
        // Set before loading, so the body runs at most once until uninit clears the flag.
        loaded = true
        System.loadLibrary("zAppJNI")
        System.loadLibrary("zApp")
        // Native init runs only after both libraries have been loaded.
        webViewDelegate.nativeInit()
        nativeInit(isConfInst)
    }

    private external fun nativeInit(inConf: Boolean)

    fun uninit() {
        // Only native teardown runs; the sink map and the webview delegate keep their state.
        if (loaded) {
            nativeUninit()
            loaded = false
        }
    }

    private external fun nativeUninit()

    override fun openApp(
        webviewGuid: String,
        openAppParam: OpenAppParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        ZappLog.getTaggedLogger().i(TAG, "openApp, guid: $webviewGuid, openAppParam: $openAppParam")
        ensureLoaded()
        ZappLog.logIfOffMainThread("openApp must be called in main thread")

        // Creating the sink also attaches it to the callback through the sink's init, so the
        // callback's getSink returns it afterwards.
        val zappCommonSink = ZappCommonSink(zappCallback)
        zappCommonSink.bindWebview(webviewGuid)
        sinks[webviewGuid] = zappCommonSink

        // Every OpenAppParam field is copied into the protobuf message, including the extra
        // parameter map via putAll. The message is then serialized to bytes and sent to native
        // code with the sink pointer.
        val openAppResult = OpenAppImpl(
            webviewGuid,
            openAppParam = ZappProtos.ZappOpenAppParam.newBuilder()
                .setAppId(openAppParam.appId)
                .setAction(openAppParam.action)
                .setRunningEnv(openAppParam.runningEnv)
                .setAllowAllWhiteDomains(openAppParam.allowAllWhiteDomains)
                .setInvitationUUID(openAppParam.invitationUUID)
                .setOpenPurpose(openAppParam.openPurpose)
                .setIsTransferredApp(openAppParam.isTransferredApp)
                .setTargetUrl(openAppParam.targetUrl)
                .setNeedNavigate(openAppParam.needNavigate)
                .setType(openAppParam.type)
                .setNavigationCheckType(openAppParam.navigationCheckType)
                .putAllExTraParas(openAppParam.extraParaMap)
                .setRoutingUrl(openAppParam.routingUrl)
                .setLocation(openAppParam.location)
                .build().toByteArray(),
            zappCommonSink.getNativePtr()
        )

        // The native result is returned as it is; the sink stays registered in the map even when
        // the result is false.
        return openAppResult
    }

    private external fun OpenAppImpl(
        webviewGuid: String,
        openAppParam: ByteArray,
        zappSinkNativePtr: Long
    ): Boolean


    override fun getRunningEnvName(runningEnv: Int): String {
        ZappLog.getTaggedLogger().i(
            TAG,
            "getLauncherAppId, runningEnv: $runningEnv"
        )
        ensureLoaded()
        ZappLog.logIfOffMainThread("getLauncherAppId must be called in main thread")

        // The log text names getLauncherAppId; the result is whatever GetLauncherAppIdImpl returns
        // for runningEnv.
        return GetLauncherAppIdImpl(runningEnv)
    }

    override fun launchApp(
        webviewGuid: String,
        openLauncherParam: OpenLauncherParam,
        zappCallback: ZappCommonCallback
    ): Boolean {
        ZappLog.getTaggedLogger().i(TAG, "openAppLauncher, guid: $webviewGuid, launcherParam: $openLauncherParam")
        ensureLoaded()
        ZappLog.logIfOffMainThread("openAppLauncher must be called in main thread")

        val zappCommonSink = ZappCommonSink(zappCallback)
        zappCommonSink.bindWebview(webviewGuid)
        sinks[webviewGuid] = zappCommonSink

        // Only appId, channelId and the in-client auth URL go into the nested extra-paras message;
        // runningEnv, purpose and needNavigate go on the outer message.
        val result = OpenAppLauncherImpl(
            webviewGuid,
            ZappProtos.ZappOpenLauncherParam.newBuilder()
                .setRunningEnv(openLauncherParam.runningEnv)
                .setPurpose(openLauncherParam.purpose)
                .setNeedNavigate(openLauncherParam.needNavigate)
                .setExtraParas(
                    ZappProtos.OpenLauncherExtraPara.newBuilder()
                        .setAppId(openLauncherParam.appId)
                        .setChannelId(openLauncherParam.channelId)
                        .setInClientOauthUrl(openLauncherParam.inClientAuthUrl)
                        .build()
                )
                .build()
                .toByteArray(),
            zappCommonSink.getNativePtr()
        )

        return result
    }

    private external fun OpenAppLauncherImpl(
        webviewGuid: String,
        launcherParam: ByteArray,
        zappSinkNativePtr: Long
    ): Boolean

    override fun refreshApp(webviewGuid: String, refreshType: Int): Boolean {
        ZappLog.getTaggedLogger().i(TAG, "refreshApp, guid: $webviewGuid, refreshType: $refreshType")
        ensureLoaded()
        ZappLog.logIfOffMainThread("refreshApp must be called in main thread")

        return RefreshAppImpl(webviewGuid, refreshType)
    }

    private external fun RefreshAppImpl(webviewGuid: String, refreshType: Int): Boolean

    override fun sendMessage(webviewGuid: String, message: String, runningEnv: Int) {
        ZappLog.getTaggedLogger().i(TAG, "handleNonAppWebMessage, runningEnv: $runningEnv, message: $message, webviewGuid: $webviewGuid")
        ensureLoaded()
        ZappLog.logIfOffMainThread("handleNonAppWebMessage must be called in main thread")

        // No sink lookup is done here; the message goes straight to native code with the webview
        // id.
        HandleNonAppWebMessageImpl(webviewGuid, message, runningEnv)
    }

    private external fun HandleNonAppWebMessageImpl(webviewGuid: String, message: String, runningEnv: Int)

    override fun setCallback(webviewGuid: String, zappCallback: ZappCommonCallback?) {
        ZappLog.getTaggedLogger().i(TAG, "updateAppCallback, webviewGuid: $webviewGuid， zappCallback: $zappCallback")
        ensureLoaded()
        ZappLog.logIfOffMainThread("updateAppCallback must be called in main thread")
        // A null callback removes the map entry and passes pointer 0 to native code; the removed
        // sink is neither unbound nor destroyed here.
        if (zappCallback == null) {
            sinks.remove(webviewGuid)
            UpdateAppSink(webviewGuid, 0L)
        } else {
            val sink = sinks[webviewGuid]
            // Nothing changes when the stored sink is the one this callback already owns, for
            // example when setCallback is called with the same callback that was used in openApp.
            if (sink != null && sink == zappCallback.getSink()) {
                ZappLog.getTaggedLogger().i(TAG, "updateAppCallback: callback is not changed, ignore")
            } else {
                // Any old sink drops this webview id. A fresh sink bound to the id then replaces
                // it in the map, and its pointer goes to native code.
                sink?.unbindWebview(webviewGuid)
                val newSink = ZappCommonSink(zappCallback)
                newSink.bindWebview(webviewGuid)
                sinks[webviewGuid] = newSink

                UpdateAppSink(webviewGuid, newSink.getNativePtr())
            }
        }
    }

    private external fun UpdateAppSink(
        webviewGuid: String,
        zappSinkNativePtr: Long
    )
    override fun getAppInfo(appIndex: Int): ZappProtos.ZoomLabAppInfo {
        ZappLog.getTaggedLogger().i(TAG, "getAppInLabByIndex, appIndex: $appIndex")
        ensureLoaded()
        // A null result gives an empty default ZoomLabAppInfo, and so do bytes that fail to parse,
        // so parse errors never reach the caller.
        val bytes = GetAppInLabByIndex(appIndex, isConfInst)
            ?: return ZappProtos.ZoomLabAppInfo.newBuilder().build()
        return try {
            ZappProtos.ZoomLabAppInfo.parseFrom(bytes)
        } catch (toIgnore: InvalidProtocolBufferException) {
            ZappProtos.ZoomLabAppInfo.newBuilder().build()
        }
    }

    private external fun GetAppInLabByIndex(
        appIndex: Int,
        bInMeeting: Boolean
    ): ByteArray?

    override fun getHoverUrlInfo(hoverUrl: String): String {
        ZappLog.getTaggedLogger().i(TAG, "getHoverLinkAppInfo, hoverUrl: $hoverUrl")
        ensureLoaded()
        return GetHoverLinkAppInfoImpl(hoverUrl)
    }

    private external fun GetHoverLinkAppInfoImpl(hoverUrl: String) : String

    private external fun GetLauncherAppIdImpl(runningEnv: Int) : String
}
