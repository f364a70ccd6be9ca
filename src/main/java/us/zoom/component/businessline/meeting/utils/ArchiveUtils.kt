package us.zoom.component.businessline.meeting.utils

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.videomeetings.R

object ArchiveUtils {

    /** Bits of the archiving options of a meeting: what the archiving in progress records. */
    const val ARCHIVE_OPTION_AUDIO = 1L
    const val ARCHIVE_OPTION_VIDEO = 1L shl 1
    const val ARCHIVE_OPTION_SCREEN_SHARE = 1L shl 2
    const val ARCHIVE_OPTION_CHAT = 1L shl 3
    const val ARCHIVE_OPTION_TRANSCRIPT = 1L shl 4

    private val contentLabels = listOf(
        ARCHIVE_OPTION_AUDIO to R.string.zm_archive_content_audio,
        ARCHIVE_OPTION_VIDEO to R.string.zm_archive_content_video,
        ARCHIVE_OPTION_SCREEN_SHARE to R.string.zm_archive_content_screen_share,
        ARCHIVE_OPTION_CHAT to R.string.zm_archive_content_chat,
        ARCHIVE_OPTION_TRANSCRIPT to R.string.zm_archive_content_transcript
    )

    /**
     * The archived contents named by the option bits, joined into one line, or null when the
     * options name nothing. With fullList false only the first archived content is named.
     */
    fun buildArchiveDescription(archivingOption: Long, fullList: Boolean): String? {
        val appContext = MeetingSdkManager.instance.appCtx
        val labels = contentLabels
            .filter { (bit, _) -> archivingOption and bit != 0L }
            .map { (_, resId) -> appContext.getString(resId) }
        if (labels.isEmpty()) {
            return null
        }
        if (!fullList) {
            return labels.first()
        }
        return labels.joinToString(appContext.getString(R.string.zm_archive_content_separator))
    }
}
