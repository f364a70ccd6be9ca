/*
 * Decides whether the local user may share a whiteboard. Host or co-host status is enough on its
 * own. Otherwise sharing depends on the default conference status allowing whiteboard sharing, and
 * a missing status counts as not allowed. Each check logs its result.
 */
package com.belrozo.videobox.webwb.utils

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.utils.MeetingCommonUtils
import us.zoom.core.helper.LogHelper

/**
 * Whiteboard权限检查器
 */
object WebWbPermissionChecker {
    private const val TAG = "WebWbPermissionChecker"

    /**
     * 检查是否可以分享Whiteboard
     */
    fun canShareWhiteboard(): Boolean {
        // 主持人/联席主持人/分组讨论室主持人，否则看会议是否允许共享白板
        return isHostCoHostOrModerator() || isWhiteboardAllowed()
    }

    /**
     * 检查是否为主持人、联席主持人或分组讨论室主持人
     */
    fun isHostCoHostOrModerator(): Boolean {
        val isHostCoHostBOModerator = MeetingCommonUtils.isHostOrCoHost()
        LogHelper.e(TAG, "isHostCoHostBOModerator:${isHostCoHostBOModerator}")
        return isHostCoHostBOModerator
    }

    /**
     * 检查是否允许其他参会者分享Whiteboard
     */
    private fun isWhiteboardAllowed(): Boolean {
        val defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus()
        val isAllowedShareWhiteboard =
                    defaultConfStatus?.isAllowedShareWhiteboard ?: false            // 共享白板
        LogHelper.e(TAG, "_isAllowedShareWhiteboard:$isAllowedShareWhiteboard")
        return isAllowedShareWhiteboard
    }
}
