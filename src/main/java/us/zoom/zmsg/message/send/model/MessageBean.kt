/*
 * Describes everything a send needs from one outgoing message: the session and thread it targets,
 * its text and editor views, its attached files, images and videos, its draft ids, its encryption
 * and group flags, and the repository used to reach stored data. Most members are read-only, while
 * sendStatus, isSending, isMyNote, isSupportSendMultipleMessage and isNeedNotifyForE2EEnable can
 * be changed in place. New variants come from copy, which takes every field and defaults each one
 * to the current value. copyWith is a shortcut that changes only the message type and the
 * list-valued fields, turning each list it is given into a fresh mutable list with toMutableList.
 * ThreadInfo groups a thread id, server time and receiver in one immutable holder.
 */
package us.zoom.zmsg.message.send.model

import android.text.Editable
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.zmsg.repository.MessageRepository3
import us.zoom.zmsg.view.CommandEditText

/**
 * 消息数据接口
 * 功能: 定义消息发送所需的所有属性和方法
 * 
 * 用于表示消息实体的完整数据结构，包含消息内容、文件、发送状态等信息
 */
interface MessageBean {
    /**
     * 设置消息发送状态
     * 
     * @param sendStatus 消息发送状态
     */
    var sendStatus: Int

    /**
     * 判断此消息是否支持发送多种类型的消息
     */
    var isSupportSendMultipleMessage: Boolean

    /**
     * 设置是否正在发送
     * 
     * @param isSending 是否正在发送
     */
    var isSending: Boolean

    /**
     * 是否为我的备注
     */
    var isMyNote: Boolean

    /**
     * 是否为群聊
     */
    val isGroup: Boolean

    /**
     * 获取所在的 Activity
     */
    val activity: FragmentActivity

    /**
     * 获取可编辑文本
     * 
     * @return Editable 对象
     */
    val editableText: Editable?

    /**
     * 获取文件列表
     */
    val files: MutableList<MessageFileInfo>

    /**
     * 获取图片列表
     */
    val images: MutableList<MessageFileInfo>

    /**
     * 获取会话ID
     */
    val sessionId: String

    /**
     * 获取消息最大长度
     */
    val maxMessageLength: Int

    /**
     * 是否为E2E消息
     */
    val isE2E: Boolean

    /**
     * 是否需要提示E2E已启用
     */
    var isNeedNotifyForE2EEnable: Boolean

    /**
     * 获取发送的消息文本
     */
    val text: CharSequence?

    /**
     * 获取最大图片文件大小
     */
    val maxImageFileSize: Int

    /**
     * 获取定时发送的草稿ID
     */
    val scheduledDraftId: String?

    /**
     * 获取视频列表
     */
    val videos: MutableList<MessageFileInfo>

    /**
     * 获取草稿ID
     */
    val draftId: String?

    /** The id of the message this bean sends, once it has one. */
    val messageId: String?

    /**
     * 获取线程ID
     */
    val threadId: String?

    /**
     * 获取机器人JID
     */
    val robotJid: String?

    /**
     * 获取会话数据路径
     */
    val sessionDataPath: String?

    /**
     * 获取消息类型
     */
    val messageType: Int

    /**
     * 是否对外部用户
     */
    val isExternalUser: Boolean

    /**
     * 获取命令编辑文本
     */
    val commandEditText: CommandEditText?

    /**
     * 获取线程所有者ID
     */
    val threadOwnerId: String?

    /**
     * 是否启用消息转发标志
     */
    val isEnableForwardMsg: Boolean

    /**
     * 是否为复制消息操作
     */
    val isActionCopyMsg: Boolean

    /**
     * 是否支持发送视频剪辑
     */
    val isSupportVideoClip: Boolean

    /**
     * 获取线程服务器时间
     */
    val threadSvr: Long

    /**
     * 获取线程信息
     */
    val threadInfo: ThreadInfo?

    /**
     * 获取数据仓库
     */
    val repository: MessageRepository3

    /**
     * 获取字体样式草稿
     */
    val draftFontStyle: MutableList<ZMsgProtos.FontStyleItem>?

    /**
     * 获取应用消息预览列表
     */
    val previews: MutableList<ZMsgProtos.ChatAppMessagePreviewV2>?

    /**
     * URL解析被用户忽略的列表
     */
    val dismissedLinks: MutableList<String>?

    /**
     * 复制并创建一个新的消息对象
     * 未传入的参数取当前对象的对应值
     */
    fun copy(
        sessionId: String = this.sessionId,
        threadId: String? = this.threadId,
        threadSvr: Long = this.threadSvr,
        thrOwnerId: String? = this.threadOwnerId,
        isGroup: Boolean = this.isGroup,
        isE2E: Boolean = this.isE2E,
        isExternalUser: Boolean = this.isExternalUser,
        needNotifyForE2EEnable: Boolean = this.isNeedNotifyForE2EEnable,
        commandEditText: CommandEditText? = this.commandEditText,
        sessionDataPath: String? = this.sessionDataPath,
        maxImageFileSize: Int = this.maxImageFileSize,
        messageType: Int = this.messageType,
        isMyNote: Boolean = this.isMyNote,
        draftId: String? = this.draftId,
        scheduledDraftId: String? = this.scheduledDraftId,
        supportSendMultipleMessage: Boolean = this.isSupportSendMultipleMessage,
        robotJid: String? = this.robotJid,
        editableText: Editable? = this.editableText,
        files: MutableList<MessageFileInfo> = this.files,
        images: MutableList<MessageFileInfo> = this.images,
        videos: MutableList<MessageFileInfo> = this.videos,
        maxMessageLength: Int = this.maxMessageLength,
        draftFontStyle: MutableList<ZMsgProtos.FontStyleItem>? = this.draftFontStyle,
        appMssPreviews: MutableList<ZMsgProtos.ChatAppMessagePreviewV2>? = this.previews,
        actionCopyMsg: Boolean = this.isActionCopyMsg,
        supportVideoClip: Boolean = this.isSupportVideoClip,
        isEnableForwardMsgFlag: Boolean = this.isEnableForwardMsg,
        dismissedLinks: MutableList<String>? = this.dismissedLinks
    ): MessageBean

    /**
     * Copies this bean with other message type or attachment lists; [attachments] are the draft's
     * attachment items (draftFontStyle).
     */
    fun copyWith(
        messageType: Int = this.messageType,
        files: List<MessageFileInfo> = this.files,
        images: List<MessageFileInfo> = this.images,
        videos: List<MessageFileInfo> = this.videos,
        previews: List<ZMsgProtos.ChatAppMessagePreviewV2>? = this.previews,
        attachments: List<ZMsgProtos.FontStyleItem>? = this.draftFontStyle
    ): MessageBean = copy(
        messageType = messageType,
        files = files.toMutableList(),
        images = images.toMutableList(),
        videos = videos.toMutableList(),
        appMssPreviews = previews?.toMutableList(),
        draftFontStyle = attachments?.toMutableList()
    )

    /**
     * 线程信息
     */
    class ThreadInfo(
        val threadId: String? = null,
        val threadSvr: Long = 0,
        val receiverJid: String? = null,
    )

    /**
     * Status codes are plain Int constants rather than an enum, so callers compare them with ==
     * and the compiler does not check that a value is one of them.
     */
    companion object {
        const val STATE_SENDING: Int = 1
        const val STATE_SUCCESS: Int = 2
        const val STATE_FAILED: Int = 3
        const val STATE_CANCELLED: Int = 4
        // The numbering jumps from 4 to 6 and no constant takes the value 5, so the codes are not
        // contiguous.
        const val STATE_SCHEDULED: Int = 6
        // This is the highest code; a range check such as state in STATE_SENDING..STATE_DRAFT also
        // accepts the unnamed value 5.
        const val STATE_DRAFT: Int = 7
    }
}
