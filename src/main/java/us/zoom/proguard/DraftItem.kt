package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * One saved message draft of a chat or thread, as the drafts list shows it: where it belongs, its
 * times, its text and styled parts (offset), and how many files and shares it carries.
 */
data class DraftItem(
    val sessionId: String?,
    val threadId: String?,
    val threadTime: Long,
    val lastEditTime: Long,
    val createdTime: Long,
    val text: String?,
    val offset: ZMsgProtos.FontStyle?,
    val fileCount: Int,
    val shareCount: Int
) {
    /** The time the list sorts by: the last edit, or the creation when it was never edited. */
    fun sortTime(): Long = if (lastEditTime > 0) lastEditTime else createdTime
}
