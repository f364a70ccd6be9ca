package com.belrozo.videobox.webwb.utils

/**
 * Implemented by the native side to receive requests from the web whiteboard page; upload data
 * arrives as an IntArray, not bytes.
 */
interface WebWbBridgeCallback {

    /**
     * 调用原生 Activity 的 finish 方法
     */
    fun onFinish()

    /**
     * 打开网页 url 链接
     */
    fun onOpenUrl(url: String)

    /**
     * 上传文件图片等数据
     */
    fun onUpload(filename: String?, byteArray: IntArray)

    /**
     * 接受网页侧发送的消息
     */
    fun onMessage(msgJson: String)
}
