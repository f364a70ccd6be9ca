/*
 * Adds video preview data to a single-file send and then hands off to the shared file preparation.
 * The file and its preview both come from the first entry of the bean's images list. getSingleFile
 * requires that list to hold exactly one entry, and prepareFileMessage runs only after it
 * succeeds. The message type is left as the base steps set it.
 */
package us.zoom.zmsg.message.send.emitter

import com.belrozo.videobox.ptapp.ZMsgProtos
import java.io.File
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Video variant of the file emitter. It reads its file and preview from getMessageBean().images.
 */
class SingleVideoEmitter(
    bean: MessageBean
) : SingleFileEmitter(bean) {

    /**
     * Makes the inherited log lines carry this class's tag instead of the base one.
     */
    override fun getEmitterName(): String = TAG

    override fun prepareFileMessage(
        call: SendCall,
        sendMessageParamBean: MessageItem,
        file: File,
        messengerInst: MessengerInstance,
        messenger: ZoomMessenger
    ): MessageResponse? {
        // Preview fields are set only when preview info exists and has a non-empty path; otherwise
        // the item goes on without them.
        val previewInfo = getMessageBean().images[0].videoPreviewInfo
        if (previewInfo != null && !StringUtils.isEmptyOrNull(previewInfo.videoPreviewPath)) {
            sendMessageParamBean.setVideoPreviewPath(previewInfo.videoPreviewPath)
            sendMessageParamBean.setHasVideoPreview(true)
            // The dimension takes the preview's x and y as the preview info gives them, with no
            // scaling.
            val previewDimension =
                ZMsgProtos.PreviewDimension.newBuilder().apply {
                    x = previewInfo.previewX
                    y = previewInfo.previewY
                }.build()
            sendMessageParamBean.setPreviewDimension(previewDimension)
            sendMessageParamBean.setRecordVideo(previewInfo.isRecordVideo)
        }

        // The base step still adds the file path and may turn the item into a type 15 share; the
        // preview fields set above stay on the item either way.
        return super.prepareFileMessage(call, sendMessageParamBean, file, messengerInst, messenger)
    }

    override fun getSingleFile(): File? = if (getMessageBean().images.size == 1
        && !getMessageBean().images[0].path.isNullOrEmpty()
    ) {
        File(getMessageBean().images[0].path!!).takeIf { it.exists() }
    } else {
        null
    }

    companion object {
        private const val TAG = "SingleVideoEmitter"
    }
}
