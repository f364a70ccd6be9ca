/*
 * Tells DiffUtil how preview list entries line up across list updates, dispatching on each entry's
 * integer type. areItemsTheSame decides whether two entries are the same entry, and DiffUtil only
 * asks areContentsTheSame about pairs that passed it, to decide whether the row must be rebound.
 * Entries whose types differ are never matched by either method, and types other than 0 to 3 never
 * match even themselves.
 */
package us.zoom.zmsg.view.adapter

import androidx.recyclerview.widget.DiffUtil
import us.zoom.zmsg.model.MMZoomFile

class AdapterItemDiffCallback : DiffUtil.ItemCallback<PreviewListItem>() {
    override fun areItemsTheSame(
        oldItem: PreviewListItem,
        newItem: PreviewListItem
    ): Boolean {
        with(oldItem) {
            // A type change makes the old entry leave and the new one arrive rather than be
            // updated in place.
            if (type == newItem.type) {
                when (type) {
                    0 -> {
                        // Type 0 entries are identified by label alone, so a changed label shows
                        // up as a removal plus an insertion.
                        return label == newItem.label
                    }
                    1 -> {
                        // Type 1 entries are matched by message id; if either side has no message
                        // they are treated as different entries.
                        if (message != null && newItem.message != null) {
                            return message!!.id == newItem.message!!.id
                        }
                        return false
                    }
                    2 -> {
                        // Any two type 2 entries count as the same entry; whether the row redraws
                        // is left to the loadState comparison in areContentsTheSame.
                        return true
                    }
                    3 -> {
                        // Always true here, since the types were already found equal, so type 3
                        // entries match by type alone and differ only by label content.
                        return type == newItem.type
                    }
                    else -> return false
                }
            }
            return false
        }
    }

    /**
     * Uses the same type dispatch as areItemsTheSame, but compares what the row shows; returning
     * false makes DiffUtil rebind the row.
     */
    override fun areContentsTheSame(
        oldItem: PreviewListItem,
        newItem: PreviewListItem
    ): Boolean {
        with(oldItem) {
            if (type == newItem.type) {
                when (type) {
                    0 -> {
                        return label == newItem.label
                    }
                    1 -> {
                        // attached file fields are compared null-safely: two missing files count as equal
                        return when {
                            // A pair lacking a message is never reported as unchanged, so it is
                            // always rebound; otherwise the message's text, times and sender and
                            // all the listed attached-file fields must be equal.
                            message == null || newItem.message == null -> false
                            else -> message!!.content == newItem.message!!.content &&
                                    message!!.serverTime == newItem.message!!.serverTime &&
                                    message!!.senderName == newItem.message!!.senderName &&
                                    message!!.editTime == newItem.message!!.editTime &&
                                    message!!.zoomFile?.isDeletePending() == newItem.message!!.zoomFile?.isDeletePending() &&
                                    message!!.zoomFile?.getFileName() == newItem.message!!.zoomFile?.getFileName() &&
                                    message!!.zoomFile?.getFileType() == newItem.message!!.zoomFile?.getFileType() &&
                                    message!!.zoomFile?.getFileIntegrationFileName() == newItem.message!!.zoomFile?.getFileIntegrationFileName() &&
                                    message!!.zoomFile?.getFileIntegrationType() == newItem.message!!.zoomFile?.getFileIntegrationType() &&
                                    message!!.zoomFile?.getFileIntegrationThirdFileStorage() == newItem.message!!.zoomFile?.getFileIntegrationThirdFileStorage() &&
                                    message!!.zoomFile?.getOwnerName() == newItem.message!!.zoomFile?.getOwnerName() &&
                                    message!!.zoomFile?.getTimeStamp() == newItem.message!!.zoomFile?.getTimeStamp() &&
                                    message!!.zoomFile?.getOwnerJid() == newItem.message!!.zoomFile?.getOwnerJid() &&
                                    message!!.zoomFile?.isPlayableVideo() == newItem.message!!.zoomFile?.isPlayableVideo() &&
                                    message!!.zoomFile?.getPicturePreviewPath() == newItem.message!!.zoomFile?.getPicturePreviewPath() &&
                                    message!!.zoomFile?.getLocalPath() == newItem.message!!.zoomFile?.getLocalPath() &&
                                    message!!.zoomFile?.getAttachmentPreviewPath() == newItem.message!!.zoomFile?.getAttachmentPreviewPath() &&
                                    message!!.zoomFile?.getModifiedBy() == newItem.message!!.zoomFile?.getModifiedBy() &&
                                    message!!.zoomFile?.getModifiedTime() == newItem.message!!.zoomFile?.getModifiedTime() &&
                                    message!!.zoomFile?.getParentId() == newItem.message!!.zoomFile?.getParentId() &&
                                    message!!.zoomFile?.getThumbnailLink() == newItem.message!!.zoomFile?.getThumbnailLink() &&
                                    message!!.zoomFile?.getLocationLink() == newItem.message!!.zoomFile?.getLocationLink() &&
                                    message!!.zoomFile?.getFileStorageSource() == newItem.message!!.zoomFile?.getFileStorageSource()
                        }
                    }
                    2 -> {
                        // For example, a type 2 entry whose loadState changes between lists is
                        // kept in place but rebound.
                        return loadState == newItem.loadState
                    }
                    3 -> {
                        return label == newItem.label
                    }
                    else -> return false
                }
            }
            return false
        }
    }
}
