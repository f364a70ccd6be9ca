package com.belrozo.videobox.whiteboardjs

/**
 * A flag the app sends the whiteboard page: its name and value.
 */
data class WhiteboardSendMsgInfo(val messageName: String, val value: Boolean)
