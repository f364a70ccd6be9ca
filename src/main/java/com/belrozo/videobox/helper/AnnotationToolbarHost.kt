package com.belrozo.videobox.helper

import com.belrozo.videobox.conference.model.data.AnnotationStartedEvent

/**
 * 标注工具条的联动入口
 */
interface AnnotationToolbarHost {

    /**
     * 标注工具条显示状态有改变
     * @param visible 是否正在显示Annotation的视图
     */
    fun setToolbarVisible(visible: Boolean)

    /**
     * 标注状态有更新
     */
    fun onAnnoStatusChanged()

    /**
     * 进入标注模式
     * @param event 回调参数
     */
    fun onAnnotateStarted(event: AnnotationStartedEvent)

    /**
     * 退出标注模式
     */
    fun onAnnotateShutDown()
}
