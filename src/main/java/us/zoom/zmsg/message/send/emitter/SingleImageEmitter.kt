/*
 * Gives a single image its own message type before the shared file preparation runs. Both
 * getSingleFile and prepareFileMessage use the first entry of the bean's videos list.
 * createResponse calls prepareFileMessage only after getSingleFile has found exactly one usable
 * entry, so index 0 exists there. The text, thread and send steps come unchanged from the base
 * class.
 */
package us.zoom.zmsg.message.send.emitter

import java.io.File
import us.zoom.libtools.utils.ImageUtils
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Image variant of the file emitter. It reads from getMessageBean().videos, which is where this emitter
 * finds the image.
 */
class SingleImageEmitter(
    bean: MessageBean
) : SingleFileEmitter(bean) {

    /**
     * The type set here replaces the 10 from prepareTextMessage, but super.prepareFileMessage can
     * still change it to 15 for a file-integration share.
     */
    override fun prepareFileMessage(
        call: SendCall,
        sendMessageParamBean: MessageItem,
        file: File,
        messengerInst: MessengerInstance,
        messenger: ZoomMessenger
    ): MessageResponse? {
        val imgMimeType = ImageUtils.getMimeType(getMessageBean().videos[0].path)
        // GIF gives 6, PNG gives 5, and any other result, for example image/jpeg, gives 1.
        when (imgMimeType) {
            "image/gif" -> {
                // gif
                sendMessageParamBean.setMsgType(6)
            }

            "image/png" -> {
                //PNG 格式
                sendMessageParamBean.setMsgType(5)
            }

            else -> {
                sendMessageParamBean.setMsgType(1)
            }
        }

        return super.prepareFileMessage(call, sendMessageParamBean, file, messengerInst, messenger)
    }

    /**
     * Uses the same rule as the base getSingleFile, applied to videos: exactly one entry, with a
     * non-empty path that exists on disk.
     */
    override fun getSingleFile(): File? = if (getMessageBean().videos.size == 1
        && !getMessageBean().videos[0].path.isNullOrEmpty()
    ) {
        File(getMessageBean().videos[0].path!!).takeIf { it.exists() }
    } else {
        null
    }

    companion object {
        private const val TAG = "SingleImageEmitter"
    }
}
