package com.belrozo.videobox.whiteboardjs

/**
 * What the whiteboard page asks of the app through the host interface.
 */
interface WbJsCallback {
    /** The user picked a document to show on the paired room [zrId]. */
    fun onDocSelected(docId: String?, zrId: String?)

    fun onDashboardLoaded()

    fun onWebCanvasLoaded()

    /** The page asks to open [link]; [linkType] says where (e.g. "browser"). */
    fun onOpenLink(linkType: String?, link: String)

    /** The page tells which document it shows and the user's role in it. */
    fun onDocInfoSent(docId: String?, docName: String?, role: Long)

    /** A message of the page for the engine. */
    fun onWbRecvMessage(json: String?)

    /** The page asks for the paired room's info. */
    fun onGetZrInfo()

    /** The page asks for the host script; 1 when it is scheduled, 0 when there is no web view. */
    fun initJs(): Int
}
