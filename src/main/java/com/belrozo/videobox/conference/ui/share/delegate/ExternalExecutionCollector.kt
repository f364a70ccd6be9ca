/*
 * Forwards each ExternalExecution emitted by a flow to the controller's handleExternalExecution.
 * It always passes the controller's own ShareOutDelegate as the target, so all dispatching stays
 * in ShareUIControllerImpl.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.feature.shareout.data.ExternalExecution

internal class ExternalExecutionCollector(val shareUIControllerImpl: ShareUIControllerImpl): FlowCollector<ExternalExecution> {

    /**
     * 收集外部执行的命令，并根据命令执行相应的操作。
     *
     * @param value 包含外部执行命令的ExternalExecution对象。
     */
    override suspend fun emit(value: ExternalExecution) {
        // 调用shareUIControllerImpl的handleExternalExecution方法，处理外部执行的命令。
        shareUIControllerImpl.handleExternalExecution(shareUIControllerImpl.shareUIRelativeRequstHost, value)
    }
}
