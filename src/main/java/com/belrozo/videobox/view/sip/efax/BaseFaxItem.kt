/*
 * Holds the per-row state shared by fax list items: optional contact meta info, a selected flag
 * and an enabled flag. Subclasses fill the contact info through findBuddyInfo and setBuddyInfo.
 * clearSelection resets only that contact info, not the selected flag, and hasAttachments simply
 * reports whether it is set.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo

@StabilityInferred(parameters = 0)
sealed class BaseFaxItem : FaxItemInfo {

    private var buddyInfo: ZmBuddyMetaInfo? = null
    private var selected = false
    private var enabled = false

    override fun clearSelection() {
        buddyInfo = null
    }

    /**
     * Returns null for a null or empty jid. Otherwise it asks the buddy sync instance, passing
     * whether the jid is the user's own. If that finds nothing, it falls back to the phone search
     * helper.
     */
    fun findBuddyInfo(avatarJid: String?): ZmBuddyMetaInfo? {
        return if (!StringUtils.isEmptyOrNull(avatarJid)) {
            val messenger = ZmMessengerModule.getInstance().getBuddySyncInstance()
            val session = StringUtils.isSameString(
                messenger.getMySelfJid(),
                avatarJid
            )
            messenger.getBuddyByJid(avatarJid, session) ?: ZMPhoneSearchHelper.getInstance()
                .findBuddyByJid(avatarJid)
        } else {
            null
        }
    }

    fun setBuddyInfo(info: ZmBuddyMetaInfo?) {
        buddyInfo = info
    }

    override fun hasAttachments(): Boolean = buddyInfo != null

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getBuddyInfo(): ZmBuddyMetaInfo? = buddyInfo

    fun isSelected(): Boolean = selected

    fun isEnabled(): Boolean = enabled

    /**
     * getCreateTime is in seconds, hence the multiplication by 1000. The item counts as expired
     * once it is more than 12 hours (43,200,000 ms) old; an item created 13 hours ago returns
     * true.
     */
    fun isExpired(): Boolean {
        return (System.currentTimeMillis() - (getCreateTime() * 1000)) > 12 * 3600 * 1000L
    }
}
