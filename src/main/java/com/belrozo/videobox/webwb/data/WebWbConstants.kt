package com.belrozo.videobox.webwb.data

/**
 * A object to manage webwb related constants
 */
object WebWbConstants {

    /**
     * Blank page URL, used as a neutral page address.
     */
    const val ABOUT_BLANK_URL = "about:blank"

    /**
     * the error page path
     */
    const val ERROR_PAGE_PATH = "/wb/client/error"

    /**
     * the code param regex;
     * only support format like http:127.0.0.1?code=xxxx
     */
    const val CODE_PARAM_REGEX = "(?<=code=)(.*)"

    /**
     * Keys and message names for messages exchanged with the whiteboard web page.
     */
    const val DATA_KEY = "data"
    const val MESSAGE_NAME_KEY = "messageName"
    const val OPEN_URL_REQUEST = "OpenUrlRequest"
    const val GET_WHITEBOARD_TOKEN = "getWhiteboardToken"
    const val URL_KEY = "url"
}
