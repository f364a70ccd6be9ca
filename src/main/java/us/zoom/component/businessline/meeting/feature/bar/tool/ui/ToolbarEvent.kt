package us.zoom.component.businessline.meeting.feature.bar.tool.ui

/**
 * 工具栏事件。
 */
sealed class ToolbarEvent {
    /**
     * 携带 request code 的请求事件。
     */
    class ToolbarRequestEvent(val requestCode: Int) : ToolbarEvent()

    /**
     * 携带 request code 的结果事件。
     */
    class ToolbarResultEvent(val requestCode: Int) : ToolbarEvent()

    /**
     * 关闭事件，不携带数据。
     */
    class ToolbarDismissEvent : ToolbarEvent()
}
