/*
 * Binds one emoji view target to a file id and drives its download through the shared request
 * queue. loadEmoji swaps in a new file id, detaches the target from the previous id's listener,
 * resets the image target's loaded flag and calls begin. begin either joins an existing job for
 * that id or submits a new job with a web-file source. execute undoes the join by removing the
 * target from the current id's listener. Only ImageViewEmojiTarget targets are ever started.
 */
package us.zoom.zmsg.util.customemoji

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.util.ZoomCustomEmojiHelper
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils.ActivityHolderRequest

@StabilityInferred(parameters = 0)
class CustomEmojiRequest(
    private val jobManager: ZoomCustomEmojiHelper.CustomEmojiRequestQueue,
    private val msgAppManager: MessengerInstance,
    private val holder: ZoomCustomEmojiHelper.ActivityHolder,
    private val viewTarget: CustomEmojiLoadListener,
) : ActivityHolderRequest(holder) {
    /**
     * Empty until the first loadEmoji; begin does nothing while it is empty.
     */
    var fileId: String = ""
        private set
    private var emojiName: String = ""

    override fun execute() {
        jobManager.getListener(fileId, false)?.removeListener(viewTarget)
    }

    override fun begin() {
        // Other listener types return here, so only image view targets join or submit jobs.
        val request = viewTarget as? ImageViewEmojiTarget ?: return

        if (fileId.isEmpty() || request.isLoaded) {
            return
        }

        val job = jobManager.getListener(fileId, true)
        // On the join path onLoadStarted is called directly, before the target is added to the
        // existing job's listener.
        if (job != null) {
            viewTarget.onLoadStarted(fileId)
            job.addListener(viewTarget)
        } else {
            jobManager.submit(
                ZoomCustomEmojiHelper.CustomEmojiRequest(
                    WebFileCustomEmojiSource(msgAppManager, fileId),
                    fileId,
                    emojiName
                ).apply {
                    listener.addListener(viewTarget)
                }
            )
        }
    }

    fun loadEmoji(fileId: String, emojiName: String) {
        // A repeat of the current id only notifies the callback through onSameRequest and keeps
        // the existing download and loaded state.
        if (StringUtils.isSameString(fileId, this.fileId)) {
            (viewTarget as? ImageViewEmojiTarget)?.listener?.onSameRequest()
            return
        }

        // The target stops listening to the old id's job before the id is replaced.
        val job = jobManager.getListener(this.fileId, false)
        job?.removeListener(viewTarget)

        this.fileId = fileId
        this.emojiName = emojiName
        (viewTarget as? ImageViewEmojiTarget)?.let {
            // Clearing isLoaded is required because begin returns early while it is true.
            it.isLoaded = false
            begin()
        }
    }

    fun setListener(listener: ZoomCustomEmojiHelper.CustomEmojiCallback?) {
        val target = viewTarget as? ImageViewEmojiTarget ?: return
        target.listener = listener
    }

}
