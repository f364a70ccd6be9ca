package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.helper

import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.video.units.SubscribableVideoUnit
import us.zoom.libtools.utils.StringUtils

/**
 * UserPicChecker 类是一个工具类，用于检查用户是否有可显示的头像图片。
 * 它提供了一个方法 isUnitPicMissing 来检查给定的可订阅视频单元对应的用户是否有可显示的头像图片。
 */
object UserPicChecker {
    /**
     * Returns false when the unit's user is not found in its conference instance, so an unknown
     * user counts as having no picture missing.
     */
    fun isUnitPicMissing(unit: SubscribableVideoUnit): Boolean {
        val userById = ConfInstMgr.getInstance().getConfInst(unit.confInstType).getUserById(unit.userId)
        if (userById != null) {
            return isUserPicMissing(userById)
        }
        return false
    }

    fun isUserPicMissing(user: CmmUser): Boolean {
        // 如果允许头像显示
        val user2 =
            if (MeetingCommonUtils.isAvatarAllowed(
                    ConfInstMgr.getInstance().getCurrentConfStatus()
                )
            ) user else null
        // False only when avatars are allowed for the current conference status and either the
        // local or the small picture path is non-empty; a disallowed avatar always yields true.
        return user2 == null || (StringUtils.isEmptyOrNull(user2.localPicPath) && StringUtils.isEmptyOrNull(
            user2.smallPicPath
        ))
    }
}
