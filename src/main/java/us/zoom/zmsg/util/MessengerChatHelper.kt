/*
 * Collects stateless chat helpers that answer yes/no questions about sessions, groups and buddies,
 * build the toasts shown after forwarding or sharing, and open chats or jump to messages. Most
 * methods first read messengerInstance.zoomMessenger and return a fixed result (false, null, the
 * input list, or nothing shown) when it is null, so they can be called before the messenger is
 * ready. Session and group lookups go through the messenger by id, and buddy checks go through
 * buddyRepository. The toast builders turn each session id into a buddy display name, or else a
 * group name, and make each name a clickable span that opens that session through
 * openSessionInFrontActivity. searchGroupByBuddies is the one asynchronous method: it registers a
 * listener and answers through a callback once the matching search result arrives.
 */
package us.zoom.zmsg.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.business.buddy.BuddyNameHelper
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.chat.IIMChatService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.uicommon.widget.ToastUtils2
import us.zoom.videomeetings.R
import us.zoom.zmsg.ZmChatLauncher
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.model.MMZoomShareAction
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MMBuddyItem

object MessengerChatHelper {

    @JvmStatic
    fun isMessengerReady(messengerInstance: MessengerInstance): Boolean {
        return messengerInstance.isReady
    }

    /**
     * Delegates to openSessionInFrontActivity, so an empty or null id does nothing, and a context
     * that isn't a ZMActivity falls back to the front activity.
     */
    @JvmStatic
    fun openChatSession(context: Context?, sessionId: String?, messengerInstance: MessengerInstance) {
        openSessionInFrontActivity(context, sessionId, messengerInstance)
    }

    /**
     * With no messenger the result is true. Otherwise it is true only when the instance-level chat
     * emoji flag is on and the messenger's selected-emoji flag is off.
     */
    @JvmStatic
    fun shouldHideChatEmoji(messengerInstance: MessengerInstance): Boolean {
        val zoomMessenger: ZoomMessenger? = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            return true
        }
        return messengerInstance.isChatEmojiEnabled && !zoomMessenger.isSelectedChatEmojiEnabled
    }

    /**
     * True when the group exists and is either the open or the general shared-space channel;
     * isSharedSpaceOpenChannel and isSharedSpaceGeneralChannel each test one kind alone.
     */
    @JvmStatic
    fun isSharedSpaceChannel(messengerInstance: MessengerInstance, groupId: String?): Boolean {
        val zoomMessenger: ZoomMessenger? = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            return false
        }
        val zoomGroup = zoomMessenger.getGroupById(groupId) ?: return false
        return zoomGroup.isSharedSpaceOpenChannel || zoomGroup.isSharedSpaceGeneralChannel
    }

    /**
     * Requires an existing session for the id before buddyRepository is consulted; a buddy that
     * can't be found counts as not a robot.
     */
    @JvmStatic
    fun isRobotChat(messengerInstance: MessengerInstance, sessionId: String?): Boolean {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return false
        }
        val zoomMessenger = messengerInstance.zoomMessenger ?: return false
        if (zoomMessenger.getSessionById(sessionId) == null) {
            return false
        }
        val buddyItem = messengerInstance.buddyRepository.getBuddyByJid(sessionId, false)
        return buddyItem?.isRobot ?: false
    }

    /**
     * Unlike the channel checks, this takes the messenger directly and tests only whether the
     * group carries a non-empty sharedSpaceId.
     */
    @JvmStatic
    fun isSharedSpaceGroup(messenger: ZoomMessenger?, sessionId: String?): Boolean {
        var result = false
        if (sessionId != null && messenger != null) {
            val zoomGroup = messenger.getGroupById(sessionId)
            if (zoomGroup != null) result = !StringUtils.isEmptyOrNull(zoomGroup.sharedSpaceId)
        }
        return result
    }

    /**
     * True only for an existing group flagged isUniversalChannelByMio while the messenger reports
     * isMioLicenseEnabled as false; a null messenger, an empty id or an unknown group gives false.
     */
    @JvmStatic
    fun isUniversalChannelWithoutMioLicense(messenger: ZoomMessenger?, sessionId: String?): Boolean {
        if (messenger == null || TextUtils.isEmpty(sessionId)) {
            return false
        }
        val group = messenger.getGroupById(sessionId) ?: return false
        return group.isUniversalChannelByMio && !messenger.isMioLicenseEnabled
    }

    @JvmStatic
    fun isSharedSpaceOpenChannel(messengerInstance: MessengerInstance, groupId: String?): Boolean {
        val zoomMessenger: ZoomMessenger? = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            return false
        }
        val zoomGroup = zoomMessenger.getGroupById(groupId) ?: return false
        return zoomGroup.isSharedSpaceOpenChannel
    }

    /**
     * Decides whether external buddies may stay in the list, using the admin setting whoCan and
     * the caller's role in group sessionId. Without a messenger or a sessionId the list comes back
     * unchanged; with the setting missing or disabled, only internal buddies remain.
     */
    @JvmStatic
    fun filterBuddiesByExternalInvite(messengerInstance: MessengerInstance, list: List<MMBuddyItem>, sessionId: String?, isOwner: Boolean): List<MMBuddyItem> {
        val messenger = messengerInstance.zoomMessenger
        if (messenger == null || sessionId == null) {
            return list
        }
        val settingInfo = messenger.getWebSettingAccountAdminInviteExternalUsersSettingInfo()
        if (settingInfo == null || !settingInfo.isInviteEXternalUserEnabled) {
            return filterInternalBuddies(messengerInstance, list)
        }
        val session = messenger.getGroupById(sessionId)
        // whoCan 0 keeps internal buddies only and 1 keeps everyone. 2 keeps everyone only when
        // isOwner is set, and 3 only for a group admin, sub-admin or owner. For 2 and 3 a missing
        // group, and any other value, falls through to the internal-only filter below. Example:
        // whoCan 3 with amIGroupSubAdmin true returns the list as is.
        when (settingInfo.whoCan) {
            0 -> return filterInternalBuddies(messengerInstance, list)
            1 -> return list
            2 -> {
                if (session != null) {
                    return if (isOwner) list else filterInternalBuddies(messengerInstance, list)
                }
            }
            3 -> {
                if (session != null) {
                    return if (session.amIGroupAdmin() || session.amIGroupSubAdmin() || session.amIGroupOwner()) list else filterInternalBuddies(messengerInstance, list)
                }
            }
        }
        return filterInternalBuddies(messengerInstance, list)
    }

    /**
     * True only when a thread data provider exists and its sort type is 0; a null messenger or
     * provider gives false.
     */
    @JvmStatic
    fun isThreadSortByTime(messengerInstance: MessengerInstance): Boolean {
        val zoomMessenger = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            return false
        }
        val threadDataProvider: ThreadDataProvider? = zoomMessenger.getThreadDataProvider()
        return (threadDataProvider != null && threadDataProvider.getThreadSortType() == 0)
    }

    @JvmStatic
    fun isSharedSpaceGeneralChannel(messengerInstance: MessengerInstance, groupId: String?): Boolean {
        val zoomMessenger: ZoomMessenger? = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            return false
        }
        val zoomGroup = zoomMessenger.getGroupById(groupId) ?: return false
        return zoomGroup.isSharedSpaceGeneralChannel
    }

    /**
     * Shows nothing when the messenger is null. The text is resolved from context, but a context
     * that isn't a ZMActivity hands the toast to ZMActivity.getFrontActivity(); the other toast
     * helpers repeat this pattern.
     */
    @JvmStatic
    fun showForwardMessageFailed(context: Context, messengerInstance: MessengerInstance) {
        if (messengerInstance.zoomMessenger == null) {
            return
        }
        if (context is ZMActivity) {
            ToastUtils2.instance.showToast(
                context, context.getString(R.string.zm_alert_forward_message_failed_716238),
                Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail
            )
        } else {
            ToastUtils2.instance.showToast(
                ZMActivity.getFrontActivity(), context.getString(R.string.zm_alert_forward_message_failed_716238),
                Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail
            )
        }
    }

    /**
     * A null messenger counts as not a pure free account.
     */
    @JvmStatic
    fun isPureFreeAccount(messengerInstance: MessengerInstance): Boolean {
        val messenger: ZoomMessenger? = messengerInstance.zoomMessenger
        return messenger?.amIPureFreeAccount() ?: false
    }

    /**
     * Returns the members of the first buddy group whose type is 0 and stops at that match. No
     * such group, a null result from getBuddiesInBuddyGroup, or a null messenger each yield an
     * empty set.
     */
    @JvmStatic
    fun getBuddyGroupMembers(messengerInstance: MessengerInstance): Set<String> {
        val allBuddyGroup = messengerInstance.buddyRepository.allBuddyGroup
        if (messengerInstance.zoomMessenger == null) {
            return HashSet<String>()
        }
        var buddies: Set<String>? = HashSet<String>()
        for (buddyGroup in allBuddyGroup) {
            if (buddyGroup.type == 0) {
                buddies = messengerInstance.buddyRepository.getBuddiesInBuddyGroup(buddyGroup.id)
                break
            }
        }
        return buddies ?: HashSet<String>()
    }

    /**
     * Builds a new list that keeps only items whose jid resolves to a buddy that isn't an external
     * contact, in input order. Items with no buddy are dropped as well, and a null messenger
     * yields an empty list rather than the input.
     */
    private fun filterInternalBuddies(messengerInstance: MessengerInstance, list: List<MMBuddyItem>): List<MMBuddyItem> {
        val internalItems = ArrayList<MMBuddyItem>()
        val zoomMessenger = messengerInstance.zoomMessenger
        if (zoomMessenger != null) {
            for (buddyItem in list) {
                val buddy = zoomMessenger.getBuddyWithJID(buddyItem.buddyJid)
                if (buddy != null && !buddy.isExternalContact) {
                    internalItems.add(buddyItem)
                }
            }
        }
        return internalItems
    }

    /**
     * Uses getText rather than getString, so any styling in the resource text is kept; otherwise
     * it follows showForwardMessageFailed.
     */
    @JvmStatic
    fun showForwardInMeetingToast(context: Context, messengerInstance: MessengerInstance) {
        if (messengerInstance.zoomMessenger == null) {
            return
        }
        val alertText = context.getText(R.string.zm_alert_forward_message_in_progress_meeting_868324)
        if (context is ZMActivity) {
            ToastUtils2.instance.showToast(context, alertText, Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail)
        } else {
            ToastUtils2.instance.showToast(
                ZMActivity.getFrontActivity(), alertText,
                Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail
            )
        }
    }

    /**
     * Unlike the forward helpers, this has no messenger check and shows the caller's text with the
     * failure icon.
     */
    @JvmStatic
    fun showToast(context: Context, text: String) {
        if (context is ZMActivity) {
            ToastUtils2.instance.showToast(context, text, Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail)
        } else {
            ToastUtils2.instance.showToast(
                ZMActivity.getFrontActivity(), text,
                Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail
            )
        }
    }

    /**
     * sessionIds must hold at least one id, because the single-id branch reads index 0. Each id
     * becomes a blue clickable name. Several ids use the separately-forwarded format string and
     * one id uses the single-forward string, and the toast carries the confirm icon.
     */
    @JvmStatic
    fun showForwardSuccessToast(context: Context, messengerInstance: MessengerInstance, sessionIds: List<String>) {
        val zoomMessenger: ZoomMessenger = messengerInstance.zoomMessenger ?: return
        val composer = ToastUtils2.Builder(context)
        if (sessionIds.size > 1) {
            var i = 0
            while (i < sessionIds.size) {
                val sessionId = sessionIds[i]
                // A buddy jid takes precedence, then the group display name; an id that matches
                // neither gives an empty name.
                val buddy = zoomMessenger.getBuddyWithJID(sessionId)
                val name: String?
                if (buddy != null) {
                    name = BuddyNameHelper.getDisplayName(buddy)
                } else {
                    val group = zoomMessenger.getGroupById(sessionId)
                    name = if (group != null) group.getGroupDisplayName(context) else ""
                }
                // Join rule: for ids A, B, C this yields "A,B and C". The last name is preceded by
                // a spaced "and" label, and a comma follows each name except the last two. For two
                // ids it yields "A and B".
                if (i == sessionIds.size - 1) {
                    composer.append(" ")
                        .append(context.getString(R.string.zm_mm_lbl_and_636050))
                        .append(" ")
                        .appendClickable(name, R.color.zm_v1_blue_E500, object : ToastUtils2.ClickListener {
                            override fun onClick(v: View) {
                                openChatSession(context, sessionId, messengerInstance)
                            }
                        })
                } else {
                    // Each listener captures its own sessionId val, so clicking a name opens that
                    // name's session and not the last one in the loop.
                    composer.appendClickable(name, R.color.zm_v1_blue_E500, object : ToastUtils2.ClickListener {
                        override fun onClick(v: View) {
                            openChatSession(context, sessionId, messengerInstance)
                        }
                    })
                    if (i < sessionIds.size - 2) {
                        composer.append(",")
                    }
                }
                i++
            }
        } else {
            val name: String
            val sessionId = sessionIds[0]
            val buddy = zoomMessenger.getBuddyWithJID(sessionId)
            if (buddy != null) {
                name = BuddyNameHelper.getDisplayName(buddy)
            } else {
                val group = zoomMessenger.getGroupById(sessionId)
                name = group?.getGroupDisplayName(context) ?: ""
            }
            composer.appendClickable(name, R.color.zm_v1_blue_E500, object : ToastUtils2.ClickListener {
                override fun onClick(v: View) {
                    openChatSession(context, sessionId, messengerInstance)
                }
            })
        }
        // formatStyledText places the built span text into the chosen format string; the choice
        // depends only on the count, not on the names.
        val text = StringUtils.formatStyledText(
            context,
            if (sessionIds.size > 1) R.string.zm_alert_forward_separately_message_success_791309 else R.string.zm_alert_forward_message_success_791309,
            composer.build()
        )
        if (context is ZMActivity) {
            ToastUtils2.instance.showToast(context, text, Toast.LENGTH_LONG, R.drawable.zm_icon_confirm)
        } else {
            ToastUtils2.instance.showToast(ZMActivity.getFrontActivity(), text, Toast.LENGTH_LONG, R.drawable.zm_icon_confirm)
        }
    }

    /**
     * Same flow as showForwardMessageFailed, with the file-failure text.
     */
    @JvmStatic
    fun showForwardFileFailed(context: Context, messengerInstance: MessengerInstance) {
        if (messengerInstance.zoomMessenger == null) {
            return
        }
        if (context is ZMActivity) {
            ToastUtils2.instance.showToast(
                context, context.getString(R.string.zm_alert_forward_file_failed_706932),
                Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail
            )
        } else {
            ToastUtils2.instance.showToast(
                ZMActivity.getFrontActivity(), context.getString(R.string.zm_alert_forward_file_failed_706932),
                Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail
            )
        }
    }

    /**
     * Builds the same clickable name list as showForwardSuccessToast, including the index-0 read
     * that needs a non-empty sessionIds. It uses one failure format string for any count and shows
     * the failure icon.
     */
    @JvmStatic
    fun showForwardToFailedToast(context: Context, messengerInstance: MessengerInstance, sessionIds: List<String>) {
        val zoomMessenger = messengerInstance.zoomMessenger ?: run {
            return
        }
        val composer = ToastUtils2.Builder(context)
        if (sessionIds.size > 1) {
            var i = 0
            while (i < sessionIds.size) {
                val sessionId = sessionIds[i]
                val buddy = zoomMessenger.getBuddyWithJID(sessionId)
                val name = if (buddy != null) {
                    BuddyNameHelper.getDisplayName(buddy)
                } else {
                    val group = zoomMessenger.getGroupById(sessionId)
                    group?.getGroupDisplayName(context) ?: ""
                }
                if (i == sessionIds.size - 1) {
                    composer.append(" ")
                        .append(context.getString(R.string.zm_mm_lbl_and_636050))
                        .append(" ")
                        .appendClickable(name, R.color.zm_v1_blue_E500, object : ToastUtils2.ClickListener {
                            override fun onClick(v: View) {
                                openChatSession(context, sessionId, messengerInstance)
                            }
                        })
                } else {
                    composer.appendClickable(name, R.color.zm_v1_blue_E500, object : ToastUtils2.ClickListener {
                        override fun onClick(v: View) {
                            openChatSession(context, sessionId, messengerInstance)
                        }
                    })
                    if (i < sessionIds.size - 2) {
                        composer.append(",")
                    }
                }
                i++
            }
        } else {
            val sessionId = sessionIds[0]
            val buddy = zoomMessenger.getBuddyWithJID(sessionId)
            val name: String?
            if (buddy != null) {
                name = BuddyNameHelper.getDisplayName(buddy)
            } else {
                val group = zoomMessenger.getGroupById(sessionId)
                name = group?.getGroupDisplayName(context)
            }
            // A null group name is replaced by an empty string here, at append time, rather than
            // at lookup.
            composer.appendClickable(name ?: "", R.color.zm_v1_blue_E500, object : ToastUtils2.ClickListener {
                override fun onClick(v: View) {
                    openChatSession(context, sessionId, messengerInstance)
                }
            })
        }
        val text = StringUtils.formatStyledText(context, R.string.zm_alert_forward_message_to_failed_791309, composer.build())
        if (context is ZMActivity) {
            ToastUtils2.instance.showToast(context, text, Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail)
        } else {
            ToastUtils2.instance.showToast(ZMActivity.getFrontActivity(), text, Toast.LENGTH_LONG, R.drawable.zm_mm_msg_state_fail)
        }
    }

    /**
     * messageTime is compared with System.currentTimeMillis, so it must be epoch milliseconds. The
     * limit is in seconds, and 0 means no limit. Example: with limit 300, a message 299,999 ms old
     * gives 299 < 300, so true; at 300,000 ms it gives 300 < 300, so false. When editing is
     * disabled, false is returned before the limit is read.
     */
    @JvmStatic
    fun isEditableWithinTimeLimit(messageTime: Long, messenger: ZoomMessenger): Boolean {
        if (!messenger.isEnableEditMsg()) {
            return false
        }
        val limitSeconds = messenger.getEditMsgLimitTime().toLong()
        return if (limitSeconds == 0L) true else (System.currentTimeMillis() - messageTime) / 1000 < limitSeconds
    }

    /**
     * Receives the result of searchGroupByBuddies: a group id, or null when there is no messenger,
     * no request, no sorted result or no suitable group.
     */
    interface GroupSearchCallback {
        fun onGroupFound(groupId: String?)
    }

    /**
     * A ZMActivity context opens the chat directly. Any other context, including null, uses the
     * front activity, and if getFrontActivity returns null nothing opens.
     */
    private fun openSessionInFrontActivity(context: Context?, sessionId: String?, messengerInstance: MessengerInstance) {
        if (!StringUtils.isEmptyOrNull(sessionId)) {
            if (context is ZMActivity) {
                ZmChatLauncher.openChat(context, sessionId, null, true, messengerInstance)
            } else {
                ZMActivity.getFrontActivity()?.run {
                    ZmChatLauncher.openChat(this, sessionId, null, true, messengerInstance)
                }
            }
        }
    }

    /**
     * An empty list shows nothing. Names use the same join rule as showForwardSuccessToast but
     * with no click listener. The text goes through ToastUtils.show rather than an activity-bound
     * ToastUtils2 toast, so no icon is passed.
     */
    @JvmStatic
    fun showShareSuccessToast(context: Context, messengerInstance: MessengerInstance, sessionIds: ArrayList<String>) {
        val zoomMessenger: ZoomMessenger = messengerInstance.zoomMessenger ?: return
        if (!CollectionUtils.isEmpty(sessionIds)) {
            val composer = ToastUtils2.Builder(context)
            if (sessionIds.size > 1) {
                var i = 0
                while (i < sessionIds.size) {
                    val sessionId = sessionIds[i]
                    val buddy = zoomMessenger.getBuddyWithJID(sessionId)
                    // name starts as "" and stays that way when the id is neither a buddy nor a
                    // group.
                    var name: String? = ""
                    if (buddy != null) {
                        name = BuddyNameHelper.getDisplayName(buddy)
                    } else {
                        val group = zoomMessenger.getGroupById(sessionId)
                        if (group != null) name = group.getGroupDisplayName(context)
                    }
                    if (i == sessionIds.size - 1) {
                        composer.append(" ").append(context.getString(R.string.zm_mm_lbl_and_636050))
                            .append(" ").appendClickable(name, R.color.zm_v1_blue_E500, null)
                    } else {
                        composer.appendClickable(name, R.color.zm_v1_blue_E500, null)
                        if (i < sessionIds.size - 2) {
                            composer.append(",")
                        }
                    }
                    i++
                }
            } else {
                val sessionId = sessionIds[0]
                val buddy = zoomMessenger.getBuddyWithJID(sessionId)
                var name: String? = ""
                if (buddy != null) {
                    name = BuddyNameHelper.getDisplayName(buddy)
                } else {
                    val group = zoomMessenger.getGroupById(sessionId)
                    if (group != null) name = group.getGroupDisplayName(context)
                }
                composer.appendClickable(name, R.color.zm_v1_blue_E500, null)
            }
            val text = StringUtils.formatStyledText(
                context,
                if (sessionIds.size > 1) R.string.zm_alert_share_separately_message_success_791309 else R.string.zm_alert_share_message_success_791309,
                composer.build()
            )
            ToastUtils.show(text)
        }
    }

    /**
     * Takes a session the caller has already fetched. Null means unavailable and groups are always
     * available. A one-to-one chat is unavailable only when its buddy is a robot that isn't in the
     * user's contacts. isSessionVisibleToUser applies the same rule after fetching the session
     * itself.
     */
    @JvmStatic
    fun isSessionAvailable(messengerInstance: MessengerInstance, session: ZoomChatSession?, sessionId: String?): Boolean {
        if (session == null) {
            return false
        }
        if (session.isGroup) {
            return true
        }
        val buddyItem = messengerInstance.buddyRepository.getBuddyByJid(sessionId, false)
        return if (buddyItem == null || !buddyItem.isRobot) {
            true
        } else buddyItem.isMyContact
    }

    /**
     * Returns null when the messenger, the shared space helper or the id is missing, or when no
     * searchable item exists for the id.
     */
    @JvmStatic
    fun getSharedSpaceDisplayName(messengerInstance: MessengerInstance, sharedSpaceId: String?): String? {
        val zoomMessenger: ZoomMessenger? = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            return null
        }
        val sharedSpaceHelper = zoomMessenger.getSharedSpaceHelper()
        if (sharedSpaceHelper == null || StringUtils.isEmptyOrNull(sharedSpaceId)) {
            return null
        }
        val searchableDataItem = sharedSpaceHelper.getSharedSpaceSearchableDataItem(sharedSpaceId)
        return if (searchableDataItem != null) {
            searchableDataItem.getDisplayName()
        } else null
    }

    /**
     * A plain substring test on the jid text; startChat passes the result to the chat service as
     * its conference flag.
     */
    @JvmStatic
    fun isConferenceChatJid(sessionId: String?): Boolean {
        return !StringUtils.isEmptyOrNull(sessionId) && sessionId!!.contains("@conference")
    }

    /**
     * Same rule and arithmetic as isEditableWithinTimeLimit, using the delete flag and the delete
     * limit instead.
     */
    @JvmStatic
    fun isDeletableWithinTimeLimit(messageTime: Long, messenger: ZoomMessenger): Boolean {
        if (!messenger.isEnableDeleteMsg()) {
            return false
        }
        val limitSeconds = messenger.getDeleteMsgLimitTime().toLong()
        return if (limitSeconds == 0L) true else (System.currentTimeMillis() - messageTime) / 1000 < limitSeconds
    }

    /**
     * Unlike isEditableWithinTimeLimit, this looks the message up by its XMPP guid and measures
     * its age from getServerSideTime. A missing session or message gives false, and even a limit
     * of 0 still requires the message to exist.
     */
    @JvmStatic
    fun isMessageEditable(sessionId: String, messageId: String, messenger: ZoomMessenger): Boolean {
        if (!messenger.isEnableEditMsg()) {
            return false
        }
        val limitSeconds = messenger.getEditMsgLimitTime().toLong()
        val session = messenger.getSessionById(sessionId)
        val message = session?.getMessageByXMPPGuid(messageId)
        return message != null && (limitSeconds == 0L || (System.currentTimeMillis() - message.getServerSideTime()) / 1000 < limitSeconds)
    }

    /**
     * Nothing happens for a null activity, for a session that fails isSessionVisibleToUser, or
     * when ServiceLocator returns no IIMChatService.
     */
    @JvmStatic
    fun startChat(messengerInstance: MessengerInstance, activity: Activity?, sessionId: String?) {
        activity?.run {
            if (isSessionVisibleToUser(messengerInstance, sessionId)) {
                val iChatService = ServiceLocator.getService(IIMChatService::class.java)
                iChatService?.startChat(activity, sessionId, isConferenceChatJid(sessionId), null)
            }
        }
    }

    /**
     * Only a null activity or an empty sessionId stops the call. messageId and subMessageId are
     * forwarded as given, and the last argument is always 0L.
     */
    @JvmStatic
    fun jumpToMessage(
        messengerInstance: MessengerInstance,
        navigation: NavigationComponent,
        activity: Activity?,
        sessionId: String?,
        messageId: String?,
        subMessageId: String?,
        flag: Long
    ) {
        activity?.run {
            if (!StringUtils.isEmptyOrNull(sessionId)) {
                val iChatService = ServiceLocator.getService(IIMChatService::class.java)
                iChatService?.commonJumpToMessage(activity, sessionId, messageId, flag, subMessageId, 0L)
            }
        }
    }

    /**
     * Returns false when the messenger or the group is missing. Groups that aren't rooms are
     * always allowed. For a room, a missing notification setting manager allows it, and otherwise
     * only a hint-line value of 1 allows it.
     */
    @JvmStatic
    fun isChannelNotificationAllowed(messengerInstance: MessengerInstance, navigation: NavigationComponent, sessionId: String?): Boolean {
        val messenger = messengerInstance.zoomMessenger
        if (messenger == null) {
            return false
        }
        val group = messenger.getGroupById(sessionId) ?: return false
        if (group.isRoom) {
            val settingsMgr: NotificationSettingMgr = navigation.notificationSettingMgr ?: return true
            return settingsMgr.getHintLineForChannels() == 1
        }
        return true
    }

    /**
     * Passes no extra actions, so only the file's own share actions can make it shareable.
     */
    @JvmStatic
    fun canShareFile(file: MMZoomFile?): Boolean {
        return canShareFileWithActions(file, null)
    }

    /**
     * Only images or Giphy files qualify, and then only when the chosen action list is non-empty
     * and its first action has a non-blank message id; later actions are not inspected.
     */
    @JvmStatic
    fun canShareFileWithActions(file: MMZoomFile?, actions: List<MMZoomShareAction>?): Boolean {
        if (file == null) return false
        if (!file.isImage && !file.getIsGiphy()) return false

        // The file's own share actions take precedence over the given ones when they carry a message id.
        var finalActions = actions
        val fileActions = file.getShareAction()
        if (!CollectionUtils.isEmpty(fileActions) && !StringUtils.isEmptyOrBlank(fileActions[0].getMsgId())) {
            finalActions = fileActions
        }
        return !CollectionUtils.isEmpty(finalActions) && !StringUtils.isEmptyOrBlank(finalActions!![0].getMsgId())
    }

    /**
     * The callback fires right away, before the method returns, when the messenger or the request
     * id is missing. Otherwise it fires later, from the On_SearchGroupByBuddyJids event whose
     * requestId matches.
     */
    @JvmStatic
    fun searchGroupByBuddies(messengerInstance: MessengerInstance, buddyJids: ArrayList<String>, callback: GroupSearchCallback) {
        val zoomMessenger = messengerInstance.zoomMessenger
        if (zoomMessenger == null) {
            callback.onGroupFound(null)
            return
        }
        val mRequestId = zoomMessenger.searchGroupByBuddyJids(1, buddyJids, 100)
        if (StringUtils.isEmptyOrNull(mRequestId)) {
            callback.onGroupFound(null)
            return
        }
        // The listener stays registered until a result with the matching request id arrives;
        // results for other requests are ignored and leave it in place.
        messengerInstance.messengerUIListenerMgr.addListener(object : SimpleZoomMessengerUIListener() {
            override fun On_SearchGroupByBuddyJids(searchGroupResult: IMProtos.SearchGroupResult, requestId: String) {
                if (!StringUtils.isSameString(mRequestId, requestId)) return
                messengerInstance.messengerUIListenerMgr.removeListener(this)
                // Reads the messenger again at event time instead of reusing the captured one, and
                // reports null if it is gone.
                val messenger = messengerInstance.zoomMessenger
                if (messenger == null) {
                    callback.onGroupFound(null)
                    return
                }
                val groupIds = ArrayList<String>()
                for (i in 0 until searchGroupResult.groupIdsCount) {
                    groupIds.add(searchGroupResult.getGroupIds(i))
                }
                // Sorted with an empty key. The first sorted group that exists, isn't archived and
                // has no chat topic is reported. Example: sorted [g1, g2] with g1 archived reports
                // g2, and if both are skipped, null is reported.
                val sortedGroupIds = messenger.sortSessionsByKeyAndMsgTime("", groupIds)
                if (sortedGroupIds == null || sortedGroupIds.isEmpty()) {
                    callback.onGroupFound(null)
                    return
                }
                for (groupId in sortedGroupIds) {
                    val group = messenger.getGroupById(groupId)
                    if (group == null || group.isArchiveChannel || group.hasChatTopic()) continue
                    callback.onGroupFound(groupId)
                    return
                }
                callback.onGroupFound(null)
            }
        })
    }

    /**
     * Requires a non-empty id, a messenger and an existing session. Groups pass, and one-to-one
     * chats pass unless the buddy is a robot that isn't a contact; an unknown buddy passes.
     */
    @JvmStatic
    fun isSessionVisibleToUser(messengerInstance: MessengerInstance, sessionId: String?): Boolean {
        if (StringUtils.isEmptyOrNull(sessionId)) return false
        val zoomMessenger = messengerInstance.zoomMessenger ?: return false
        val session = zoomMessenger.getSessionById(sessionId) ?: return false
        if (session.isGroup) return true
        val buddyItem = messengerInstance.buddyRepository.getBuddyByJid(sessionId, false)
        return if (buddyItem == null || !buddyItem.isRobot) true else buddyItem.isMyContact
    }
}
