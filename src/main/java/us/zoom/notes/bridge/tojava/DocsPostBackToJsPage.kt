package us.zoom.notes.bridge.tojava

object DocsPostBackToJsPage {
    private const val NATIVE_2_JS_HEADER = "window.zoomSdk.native2js(%s)"

    /**
     * 用于将java 参数生成一个要回调js page 的可执行js 命令。
     * 比如 通过这个函数，将回调js 方法:
     * window.zoomSdk.native2js('xxx',xxx,xxx)
     */
    fun transferToJsonStr(str: String): String {
        // The argument is inserted verbatim, so it must already be a valid JS argument list with
        // quoted strings.
        return NATIVE_2_JS_HEADER.format(str)
    }
}
