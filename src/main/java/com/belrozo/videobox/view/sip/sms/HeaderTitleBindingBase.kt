package com.belrozo.videobox.view.sip.sms

import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * What a phone-message header binds to: the conversation's members (more than one is a group),
 * the single member's contact info, and the chat id the header currently points at.
 */
interface HeaderTitleBindingBase {
    fun getMembers(): List<*>?

    fun getBuddyMetaInfo(): ZmBuddyMetaInfo?

    fun setBuddyJid(jid: String?)
}
