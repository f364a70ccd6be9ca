/*
 * Checks a chat push payload's loc-key against the prefixes in locFormats and returns a
 * CheckResult. check passes the map's "loc-key" entry to checkLocFormat. locFormats starts empty,
 * so until something such as a FilterConfigurer fills it, every client-message push fails. Without
 * setLogger nothing is logged.
 */
package com.belrozo.videobox.push.handle

import us.zoom.libtools.utils.StringUtils

class ChatPushFilter : PushFilter {
    override val locFormats: MutableList<String> = mutableListOf()
    private var logger: PushLogger? = null

    private fun checkLocFormat(locKey: String?, data: Map<String, String>): CheckResult {
        if (StringUtils.isEmptyOrNull(data["is_client_msg"])) {
            return CheckResult.NO_NEED_CHECK
        }

        // Only the exact string "1" marks a client message; any other value, such as "0" or
        // "true", passes without a key check.
        val isClientMsg = "1" == data["is_client_msg"]
        logger?.logDebug(
            TAG,
            "[checkPushMsgArgLocFormat] loc-key=$locKey, isClientMsg=$isClientMsg"
        )
        if (!isClientMsg) {
            return CheckResult.CHECK_SUCCESS
        }
        if (StringUtils.isEmptyOrNull(locKey)) {
            return CheckResult.CHECK_FAILED
        }
        // Prefix match: a key "%1$@ sent a file" passes through "%1$@ sent".
        for (i in locFormats) {
            if (locKey?.startsWith(i) == true) {
                return CheckResult.CHECK_SUCCESS
            }
        }
        logger?.logException(TAG, null, "[checkPushMsgArgLocFormat] no format matches.")
        return CheckResult.CHECK_FAILED
    }

    override fun setLogger(logger: PushLogger) {
        this.logger = logger
    }

    override fun check(data: Map<String, String>): CheckResult {
        return checkLocFormat(data["loc-key"], data)
    }

    companion object {
        private const val TAG = "ChatPushFilter"
    }
}
