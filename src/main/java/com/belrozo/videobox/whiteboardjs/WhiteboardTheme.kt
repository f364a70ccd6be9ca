package com.belrozo.videobox.whiteboardjs

/**
 * The theme the app sends the whiteboard page, e.g. ("darkmode", "true").
 */
data class WhiteboardTheme(val messageName: String, val value: String)
