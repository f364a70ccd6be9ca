package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.listener

import us.zoom.share.base.data.ShareSource

/**
 * 演示共享监听器
 * 定义了一个用于处理共享源变化的回调接口
 */
interface PresentShareListener {
    /**
     * 演示切换时的回调
     * @param shareSource 共享源信息
     */
    fun onShareSourceChanged(shareSource: ShareSource)
}
