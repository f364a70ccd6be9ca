/*
 * Receives callbacks from the whiteboard web page and routes them into `ZMPtWbLogic`, its ZR
 * manager, its view model, or native code. Once the dashboard loads, it pushes the theme, the ZR
 * info and the open-link message, then resets the native canvas state. Document info from the page
 * is saved on the view model before it is forwarded to native code.
 */
package com.belrozo.videobox.fragment.whiteboard

import com.belrozo.videobox.fragment.whiteboard.jni.OutWbJniMgr
import com.belrozo.videobox.ptuitoolkit.ZMPTUIToolKitNative
import com.belrozo.videobox.webwb.webview.WebWbHostJs
import com.belrozo.videobox.whiteboardjs.WbJsCallback
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils

class JsCallback(private val logic: ZMPtWbLogic) : WbJsCallback {
    override fun onDocSelected(docId: String?, zrId: String?) {
        logic.wbZrMgr.onDocSelected(docId, zrId)
    }

    override fun onDashboardLoaded() {
        LogHelper.e(ZMPtWbLogic.logTag, "onDashboardLoaded: ")
        // Sends theme, ZR info and open-link settings, in that order, once the dashboard page is
        // ready to receive messages.
        logic.sendDarkModeTheme()
        logic.wbZrMgr.sendZrInfo()
        logic.sendOpenLinkMessage()
        // Clears the native canvas state with empty doc fields, because no document is selected
        // yet.
        ZMPTUIToolKitNative.getInstance().updateWhiteboardCanvas(false, "", "")
    }

    override fun onWebCanvasLoaded() {
        LogHelper.e(ZMPtWbLogic.logTag, "onWebCanvasLoaded: ")
        logic.sendOpenLinkMessage()
    }

    override fun onOpenLink(linkType: String?, link: String) {
        // Opens only links whose type matches `ZMPtWbLogic.browserType`. Any other type, or a null
        // type, is ignored.
        if (StringUtils.isSameString(linkType, ZMPtWbLogic.browserType)) {
            logic.openLinkInBrowser(link)
        }
    }

    override fun onDocInfoSent(docId: String?, docName: String?, role: Long) {
        LogHelper.log(ZMPtWbLogic.logTag, "sendDocInfo() called with: docId = [$docId], docName = [$docName], role = [$role]")
        // The view model keeps the latest document, so later readers see the id and name the page
        // reported.
        logic.viewModel.docId = docId
        logic.viewModel.docName = docName
        ZMPTUIToolKitNative.getInstance().updateWhiteboardCanvas(logic.isWbClientPage(), docId, docName)
    }

    override fun onWbRecvMessage(json: String?) {
        OutWbJniMgr.onWBRecvJSMessage(json)
    }

    override fun onGetZrInfo() {
        LogHelper.e(ZMPtWbLogic.logTag, "getZRInfo")
        logic.wbZrMgr.sendZrInfo()
    }

    // Returns 1 when a web view is available and the host JS is scheduled, otherwise 0
    override fun initJs(): Int {
        val safeWebView = logic.safeWebView
        if (safeWebView != null) {
            // Host JS setup is posted to logic.mainHandler rather than run inside this callback, so 1
            // means scheduled, not done.
            logic.mainHandler.post { WebWbHostJs.injectHost(safeWebView, true) }
            return 1
        }
        return 0
    }
}
