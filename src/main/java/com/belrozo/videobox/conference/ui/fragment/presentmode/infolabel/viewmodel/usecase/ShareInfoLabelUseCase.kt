/*
 * Sits between callers and the repository: it passes queries through, logs their results and wraps
 * refresh results in flows. Each flow is cold and emits exactly one data object when collected,
 * running its repository query at that moment. Refreshing the share info and the waiting info both
 * go through the repository's remembered source and received flag. So the order in which these
 * flows are collected can change what they emit.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.PausedInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.ShareUserInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.data.WaitingInfoData
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.repository.ShareInfoLabelRepository
import kotlinx.coroutines.flow.flow
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
class ShareInfoLabelUseCase(
    private val repository: ShareInfoLabelRepository,
) {

    companion object {
        private const val TAG = "ShareInfoLabelUseCase"
    }

    /**
     * 初始化
     */
    fun attachActivity(fragmentActivity: FragmentActivity) {
        // Passes the activity on; the repository hands it to its data source.
        repository.attachActivity(fragmentActivity)
    }

    /**
     * 获取屏幕共享名称
     */
    fun getScreenShareName(): String? {
        val result:String? = repository.getScreenShareName()
        LogHelper.log(TAG, "[getScreenShareName] result:$result")
        return result
    }

    /**
     * 获取当前共享的内容
     */
    fun getCurrentShareUserInfoContent(): String? {
        // Calls the same stateful repository query that refreshShareUserInfo uses, so it can also
        // mark the current source as received.
        val result:String? = repository.getCurrentShareUserInfoContent()
        LogHelper.log(TAG, "[getCurrenShareUserInfoContent] result:$result")
        return result
    }

    /**
     * 隐藏共享用户信息
     */
    fun hideShareUserInfo() = flow {
        LogHelper.log(TAG, "[hideShareUserInfo]")
        // Emits null content without consulting the repository. This is the same shape
        // refreshShareUserInfo yields when there is nothing to show.
        emit(ShareUserInfoData(null))
    }

    /**
     * 刷新暂停信息
     */
    fun refreshPausedInfo() = flow {
        LogHelper.log(TAG, "[refreshPausedInfo]")
        // Reads the paused state on each collection and leaves the repository's remembered source
        // untouched.
        emit(PausedInfoData(repository.getCurrentPausedShareContent()))
    }

    /**
     * 刷新共享用户信息
     */
    fun refreshShareUserInfo() = flow {
        LogHelper.log(TAG, "[refreshShareUserInfo]")
        // The query may flip the repository's received flag; after that, refreshWaitingInfo emits
        // null for the same source.
        emit(ShareUserInfoData(repository.getCurrentShareUserInfoContent()))
    }

    /**
     * 刷新等待信息
     */
    fun refreshWaitingInfo() = flow {
        LogHelper.log(TAG, "[refreshWaitingInfo]")
        // Emits null content for a missing source, or for one that is already receiving.
        emit(WaitingInfoData(repository.getCurrentWaitingShareContent()))
    }
}
