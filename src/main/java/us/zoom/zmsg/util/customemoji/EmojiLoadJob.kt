/*
 * Runs one emoji load for a single view target through an inner JobCallback. While a load is
 * running, the callback registers itself with the activity holder, and it passes every event on to
 * viewTarget. loadEmoji detaches the callback from the previous fileId, stores the new id and
 * name, and calls begin. begin either joins a request already in the queue or submits a new
 * web-file request. execute detaches the callback, and onDestroy runs it before notifying the view
 * target.
 */
package us.zoom.zmsg.util.customemoji

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.ActivityHolder
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.CustomEmojiRequest
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.CustomEmojiRequestQueue
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils.ActivityHolderRequest

/**
 * 可以代理另外的Listener对象。
 */
class EmojiLoadJob(
    private val jobManager: CustomEmojiRequestQueue,
    private val msgAppInstance: MessengerInstance,
    activityHolder: ActivityHolder,
    private val viewTarget: CustomEmojiLoadListener
) : ActivityHolderRequest(activityHolder) {

    private var activityHolder2: ActivityHolder = activityHolder
    private var fileId: String = ""
    private var emojiName: String = ""
    private val callback = JobCallback()

    override fun execute() {
        jobManager.getListener(fileId, false)?.removeListener(callback)
    }

    override fun begin() {
        // The empty fileId is also the starting value, so begin does nothing until loadEmoji
        // supplies an id.
        if (fileId.isEmpty()) {
            return
        }

        val listener = jobManager.getListener(fileId, true)
        if (listener != null) {
            // A joined request may already be past its start, so the start is reported here before
            // the callback is added.
            callback.onLoadStarted(fileId) //布告给真实的监听对象
            listener.addListener(callback)

            return
        }

        val request = CustomEmojiRequest(
            WebFileCustomEmojiSource(msgAppInstance, fileId),
            fileId, emojiName
        )
        request.listener.addListener(callback)
        jobManager.submit(request)
    }

    fun loadEmoji(fileId: String, emojiName: String) {
        // This still reads the old fileId, so the callback stops hearing the previous emoji before
        // the id is replaced.
        jobManager.getListener(this.fileId, false)?.removeListener(callback)

        this.fileId = fileId
        this.emojiName = emojiName
        begin()
    }

    inner class JobCallback : CustomEmojiLoadListener {
        override fun onDestroy() {
            this@EmojiLoadJob.execute()
            viewTarget.onDestroy()
        }

        override fun onError(fileId: String, errorCode: Int) {
            activityHolder2.removeRequest(this)
            viewTarget.onError(fileId, errorCode)
        }

        override fun onLoadStarted(fileId: String) {
            activityHolder2.addRequest(this)
            viewTarget.onLoadStarted(fileId)
        }

        override fun onResult(fileId: String, localPath: String) {
            activityHolder2.removeRequest(this)
            viewTarget.onResult(fileId, localPath)
        }

    }
}
