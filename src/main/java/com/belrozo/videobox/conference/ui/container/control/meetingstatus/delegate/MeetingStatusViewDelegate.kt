/*
 * Sealed base for the status-bar view strategies, each deciding how a visibility request reaches
 * the owner. It keeps the last requested visibility and a cached animation, and restoreAnimation
 * combines the two. While sharing or presenting, it saves and clears the owner's animation and
 * hides the view. After sharing ends, it re-shows the view only if the last request was VISIBLE
 * and replays the cached animation. Subclasses that call super.applyVisibility keep the record
 * current.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import android.view.View
import android.view.animation.Animation
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.ActivityProvider
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner
import us.zoom.bridge.BridgeHolder
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.helper.ShareSourceHelper
import us.zoom.module.api.webwb.IMeetingWebWbService
import us.zoom.module.api.zoomdocs.IConfZoomDocsService

sealed class MeetingStatusViewDelegate(
    open val owner: FakeStatusViewOwner
) {
    /**
     * isSharingOrPresenting returns true if the docs service reports a sharing presenter, the
     * whiteboard service reports presenting, or the activity's share source is NormalShare or
     * WhiteBoard. A missing service or a null activity counts as not sharing.
     */
    companion object {
        const val TAG = "MeetingStatusViewDelegate"

        /**
         * 检查当前是否正在共享或展示内容
         *
         * @return 如果正在共享或展示，返回true；否则返回false
         */
        fun isSharingOrPresenting(activityProvider: ActivityProvider): Boolean {
            // 检查文档共享状态
            val isZoomDocSharing =
                BridgeHolder.getInstance().service(IConfZoomDocsService::class.java)?.isSharingPresenter == true
            // 检查白板展示状态
            val isWebWbPresenting =
                ServiceLocator.getService(IMeetingWebWbService::class.java)?.isPresentingWhiteboard == true
            // 检查共享源状态
            return isZoomDocSharing || isWebWbPresenting || activityProvider.getActivity()?.let {
                (ShareSourceHelper.getShareSourceState(it) is ShareSource.NormalShare) or
                    (ShareSourceHelper.getShareSourceState(it) is ShareSource.WhiteBoard)
            } == true
        }
    }

    /**
     * 动画缓存
     *
     * 用于临时存储视图的动画效果，以便在恢复视图时重新应用。
     */
    private var animation: Animation? = null
    /**
     * Starts at GONE, so restoreAnimation shows nothing until a VISIBLE request has been recorded.
     */
    var visibility: Int = View.GONE

    /**
     * 记录请求的视图可见性
     */
    open fun applyVisibility(visibility: Int) {
        this.visibility = visibility
    }

    /**
     * 立即隐藏视图
     */
    abstract fun hideImmediately()

    /**
     * Default is a no-op. Subclasses override it to run restoreAnimation.
     */
    open fun restoreImmediately() {
        // nothing
    }

    /**
     * 恢复动画实现
     *
     * 当共享或展示结束后，恢复视图的动画效果。
     *
     */
    fun restoreAnimation() {
        // 检查是否正在共享或展示内容
        if (isSharingOrPresenting(owner)) {
            // 共享或展示期间，缓存动画以备后用
            val cacheAnimation = owner.getReallyAnimation()
            // The cache is overwritten on each sharing-time call, even with null when the owner
            // has no animation.
            animation = cacheAnimation
            // 清除视图动画，避免在隐藏时生效
            owner.clearReallyAnimation()
            // 强制隐藏视图
            owner.setGone()
        } else if (this.visibility == View.VISIBLE) {
            // 共享或展示结束后，恢复原始可见性
            owner.setVisible()
            // 如果有缓存的动画，重新应用
            animation?.let {
                // The cache is not cleared after replay, so a later restore starts the same
                // animation again. If the recorded visibility is not VISIBLE, nothing happens.
                owner.startReallyAnimation(it)
            }
        }
    }
}
