/*
 * Turns conference commands into updates of the single active-user video view that the render view
 * holder supplies. Toolbar and fold changes first read the scene model to decide whether the label
 * extension is shown, send that flag to the view's rendering unit as a render operation, and then
 * refresh the layout. The hand-raise tip change only refreshes the layout, and setting changes
 * only trigger a settings refresh. Every view step is skipped while the holder has no view.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.activeuser.listener

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.listener.SingleUserRenderListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.proxy.RenderViewHolder
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import us.zoom.common.render.RenderOperation
import us.zoom.common.render.ZmRenderOperationType
import us.zoom.core.helper.LogHelper

internal class ActiveUserViewConfCommandListenerImpl(
    private val renderViewProxy: RenderViewHolder<ZmActiveUserVideoView>
) : SingleUserRenderListener<ZmActiveUserVideoView>(
    renderViewProxy,
    LOG_TAG
), ActiveUserConfCommandListener {
    companion object {
        private const val LOG_TAG = "ActiveUserViewConfCommandListenerImpl"
    }

    override fun onToolbarVisibilityChanged() {
        LogHelper.e(LOG_TAG, "[onToolbarVisibilityChanged]")
        // The label operation is applied before refreshLayout, so the layout refresh runs with the
        // updated label setting.
        updateLabelExtension()
        getActiveUserView()?.refreshLayout()
    }

    override fun onToolbarOrRiseHandTipVisibilityChanged() {
        LogHelper.e(LOG_TAG, "[onToolbarOrRiseHandTipVisibilityChanged]")
        getActiveUserView()?.refreshLayout()
    }

    override fun onFoldStatusChanged() {
        LogHelper.e(LOG_TAG, "[onFoldStatusChanged]")
        updateLabelExtension()
        getActiveUserView()?.refreshLayout()
    }

    private fun updateLabelExtension() {
        val activity = getActivity()
        // The model is looked up by its class name for the holder's activity, and the activity is
        // passed on even when it is null.
        val sceneModel =
            ConfViewModelProvider.getInstance()
                .getConfModel(activity, ConfSceneModel::class.java.name) as ConfSceneModel?
        // 场景模型不存在时不显示label扩展区域
        val isShowLabelExtension = sceneModel?.isShowLabelExtension() ?: false
        // This is a one-element list, for example [SET_SHOW_LABEL_EXTENSION, false] when no scene
        // model exists.
        val operationList =
            listOf<RenderOperation<*>>(
                RenderOperation(
                    ZmRenderOperationType.SET_SHOW_LABEL_EXTENSION,
                    isShowLabelExtension
                )
            )
        // Nothing is sent when either the view or its rendering unit is null.
        getActiveUserView()?.renderingUnit?.doRenderOperations(operationList)
    }

    override fun onSettingStatusChanged() {
        LogHelper.e(LOG_TAG, "[onSettingStatusChanged]")
        // Unlike the other handlers, this one leaves the view alone and only calls refreshSettings
        // with 0L and true.
        MeetingUtils3.refreshSettings(0L, true)
    }

    private fun getActivity(): FragmentActivity? {
        return renderViewProxy.attachedActivity
    }

    private fun getActiveUserView(): ZmActiveUserVideoView? = renderViewProxy.getView()
}
