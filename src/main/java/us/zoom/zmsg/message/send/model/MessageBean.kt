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
    fun setSendStatus(sendStatus: Int)

    /**
     * 判断此消息是否支持发送多种类型的消息
     */
    fun isSupportSendMultipleMessage(): Boolean

    /**
     * 设置消息是否支持发送多种类型的消息
     */
    fun setSupportSendMultipleMessage(supportSendMultipleMessage: Boolean)

    /**
     * 设置是否正在发送
     * 
     * @param isSending 是否正在发送
     */
    fun setSending(isSending: Boolean)

    /**
     * 是否为我的备注
     */
    fun isMyNote(): Boolean

    /**
     * 设为我的备注
     */
    fun setMyNote(isMyNote: Boolean)

    /**
     * 设置是否需要提示E2E已启用
     */
    fun setNeedNotifyForE2EEnable(needNotifyForE2EEnable: Boolean)

    /**
     * 是否为群聊
     */
    fun isGroup(): Boolean

    /**
     * 获取所在的 Activity
     */
    fun getActivity(): FragmentActivity

    /**
     * 获取可编辑文本
     * 
     * @return Editable 对象
     */
    fun getEditableText(): Editable?

    /**
     * 获取文件列表
     */
    fun getFiles(): MutableList<MessageFileInfo>

    /**
     * 获取图片列表
     */
    fun getImages(): MutableList<MessageFileInfo>

    /**
     * 获取会话ID
     */
    fun getSessionId(): String

    /**
     * 获取消息最大长度
     */
    fun getMaxMessageLength(): Int

    /**
     * 是否为E2E消息
     */
    fun isE2E(): Boolean

    /**
     * 是否需要提示E2E已启用
     */
    fun isNeedNotifyForE2EEnable(): Boolean

    /**
     * 获取发送的消息文本
     */
    fun getText(): CharSequence?

    /**
     * 获取最大图片文件大小
     */
    fun getMaxImageFileSize(): Int

    /**
     * 获取定时发送的草稿ID
     */
    fun getScheduledDraftId(): String?

    /**
     * 获取视频列表
     */
    fun getVideos(): MutableList<MessageFileInfo>

    /**
     * 获取草稿ID
     */
    fun getDraftId(): String?

    /**
     * 获取线程ID
     */
    fun getThreadId(): String?

    /**
     * 获取机器人JID
     */
    fun getRobotJid(): String?

    /**
     * 获取会话数据路径
     */
    fun getSessionDataPath(): String?

    /**
     * 获取消息类型
     */
    fun getMessageType(): Int

    /**
     * 是否对外部用户
     */
    fun isExternalUser(): Boolean

    /**
     * 获取命令编辑文本
     */
    fun getCommandEditText(): CommandEditText?

    /**
     * 获取线程所有者ID
     */
    fun getThreadOwnerId(): String?

    /**
     * 是否启用消息转发标志
     */
    fun isEnableForwardMsg(): Boolean

    /**
     * 是否为复制消息操作
     */
    fun isActionCopyMsg(): Boolean

    /**
     * 是否支持发送视频剪辑
     */
    fun isSupportVideoClip(): Boolean

    /**
     * 获取线程服务器时间
     */
    fun getThreadSvr(): Long

    /**
     * 获取线程信息
     */
    fun getThreadInfo(): ThreadInfo?

    /**
     * 获取数据仓库
     */
    fun getRepository(): MessageRepository3

    /**
     * 获取字体样式草稿
     */
    fun getDraftFontStyle(): MutableList<ZMsgProtos.FontStyleItem>?

    /**
     * 获取应用消息预览列表
     */
    fun getPreviews(): MutableList<ZMsgProtos.ChatAppMessagePreviewV2>?

    /**
     * URL解析被用户忽略的列表
     */
    fun getDismissedLinks(): MutableList<String>?

    /**
     * 复制并创建一个新的消息对象
     * 未传入的参数取当前对象的对应值
     */
    fun copy(
        sessionId: String = getSessionId(),
        threadId: String? = getThreadId(),
        threadSvr: Long = getThreadSvr(),
        thrOwnerId: String? = getThreadOwnerId(),
        isGroup: Boolean = this.isGroup(),
        isE2E: Boolean = this.isE2E(),
        isExternalUser: Boolean = this.isExternalUser(),
        needNotifyForE2EEnable: Boolean = isNeedNotifyForE2EEnable(),
        commandEditText: CommandEditText? = getCommandEditText(),
        sessionDataPath: String? = getSessionDataPath(),
        maxImageFileSize: Int = getMaxImageFileSize(),
        messageType: Int = getMessageType(),
        isMyNote: Boolean = this.isMyNote(),
        draftId: String? = getDraftId(),
        scheduledDraftId: String? = getScheduledDraftId(),
        supportSendMultipleMessage: Boolean = isSupportSendMultipleMessage(),
        robotJid: String? = getRobotJid(),
        editableText: Editable? = getEditableText(),
        files: MutableList<MessageFileInfo> = getFiles(),
        images: MutableList<MessageFileInfo> = getImages(),
        videos: MutableList<MessageFileInfo> = getVideos(),
        maxMessageLength: Int = getMaxMessageLength(),
        draftFontStyle: MutableList<ZMsgProtos.FontStyleItem>? = getDraftFontStyle(),
        appMssPreviews: MutableList<ZMsgProtos.ChatAppMessagePreviewV2>? = getPreviews(),
        actionCopyMsg: Boolean = isActionCopyMsg(),
        supportVideoClip: Boolean = isSupportVideoClip(),
        isEnableForwardMsgFlag: Boolean = isEnableForwardMsg(),
        dismissedLinks: MutableList<String>? = getDismissedLinks()
    ): MessageBean

    /**
     * 线程信息
     */
    class ThreadInfo(
        val threadId: String? = null,
        val threadSvr: Long = 0,
        val receiverJid: String? = null,
    )

    /**
     * These constants are meant for setSendStatus and describe where a message is in its send life
     * cycle.
     */
    companion object {
        /**
         * Send state codes; 5 is not defined here, so these values should not be treated as a
         * continuous range.
         */
        const val STATE_SENDING: Int = 1
        const val STATE_SUCCESS: Int = 2
        const val STATE_FAILED: Int = 3
        const val STATE_CANCELLED: Int = 4
        /**
         * Scheduled and draft states come after cancelled; code that compares states should match
         * exact values, not order.
         */
        const val STATE_SCHEDULED: Int = 6
        const val STATE_DRAFT: Int = 7
    }
}
