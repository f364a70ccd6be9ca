/*
 * Sends the load events of one file to a HashSet of view targets, so a target added twice is
 * notified once. onLoadStarted leaves the set as it is, but onError and onResult empty it after
 * they notify.
 */
package us.zoom.zmsg.util.customemoji

import java.util.HashSet
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.CustomEmojiListener

class EmojiLoadBroadcaster : CustomEmojiListener {

    private val viewTargets = HashSet<CustomEmojiLoadListener>()

    override fun removeListener(viewTarget: CustomEmojiLoadListener) {
        viewTargets.remove(viewTarget)
    }

    override fun addListener(viewTarget: CustomEmojiLoadListener) {
        viewTargets.add(viewTarget)
    }

    override fun onError(fileId: String, resultCode: Int) {
        for (viewTarget in viewTargets) {
            viewTarget.onError(fileId, resultCode)
        }

        // Because the set is cleared after an error or a result, a target must call addListener
        // again to hear any later load.
        viewTargets.clear()
    }

    override fun onLoadStarted(fileId: String) {
        for (viewTarget in viewTargets) {
            viewTarget.onLoadStarted(fileId)
        }
    }

    override fun onResult(fileId: String, localPath: String) {
        for (viewTarget in viewTargets) {
            viewTarget.onResult(fileId, localPath)
        }

        viewTargets.clear()
    }

}
