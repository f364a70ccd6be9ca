package us.zoom.proguard

import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Maps a stored local shortcut id to the one the compose box shows in a chat.
 */
object ShortcutItemBuilder {

    /**
     * The audio meeting and phone call shortcuts share one slot: a buddy that can be phoned gets the
     * phone call one, any other chat the audio meeting one. Other ids stay as they are.
     */
    @JvmStatic
    fun getLocalShortcutId(
        shortcutId: String?,
        isReply: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        sessionId: String,
        isE2EChat: Boolean,
    ): String? {
        if (shortcutId != LocalFixedComposeShortcuts.AUDIO_MEET.key && shortcutId != LocalFixedComposeShortcuts.PHONE_CALL.key) {
            return shortcutId
        }
        val canPhone = buddyMetaInfo?.buddyExtendInfo?.canMakePhoneCall() ?: false
        return if (canPhone) LocalFixedComposeShortcuts.PHONE_CALL.key else LocalFixedComposeShortcuts.AUDIO_MEET.key
    }

    @JvmStatic
    fun resolve(
        shortcutId: String?,
        isEnabled: Boolean,
        metaInfo: ZmBuddyMetaInfo?,
        text: String,
        isAllowed: Boolean,
    ): String? = getLocalShortcutId(shortcutId, isEnabled, metaInfo, text, isAllowed)
}
