package com.belrozo.videobox.push.handle

/**
 * @param NO_NEED_CHECK 不需要检测
 * @param CHECK_FAILED 检测失败
 * @param CHECK_SUCCESS 检测成功
 */
enum class CheckResult {
    /**
     * NO_NEED_CHECK is returned when the payload has no "is_client_msg" value at all, so the
     * filter takes no side.
     */
    NO_NEED_CHECK,
    CHECK_FAILED,
    CHECK_SUCCESS
}
