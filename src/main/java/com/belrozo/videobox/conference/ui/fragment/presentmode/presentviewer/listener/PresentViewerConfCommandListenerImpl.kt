/*
 * Relays share-source changes to the present viewer service. Each change is logged, then the
 * provider lambda is asked for the current service, which receives the source's instance type and
 * id as a layout change.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.listener

import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.service.PresentViewerService
import us.zoom.share.base.data.ShareSource

/**
演示命令监听器的具体实现类
 */
class PresentViewerConfCommandListenerImpl(
    // 提供演示视图服务对象的函数
    private val serviceHostProvider: () -> PresentViewerService?
) : PresentShareListener {

    companion object {
        private const val TAG = "PresentViewerConfCommandListenerImpl"
    }

    private fun getPresentViewerService(): PresentViewerService? {
        return serviceHostProvider()
    }

    /**
    共享源变化时调用，通知演示视图服务更新演示布局
    @param shareSource 共享源信息
     */
    override fun onShareSourceChanged(shareSource: ShareSource) {
        LogHelper.info(
            TAG,
            "[onPresentLayouChanged] shareSource:${shareSource}"
        )
        // The service is looked up again on every change, so a null result skips the update.
        getPresentViewerService()?.onPresentLayoutChanged(
            shareSource.instanceType,
            shareSource.shareSourceId
        )
    }
}
