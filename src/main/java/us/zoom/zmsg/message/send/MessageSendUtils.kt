/*
 * Helpers for the message-send flow turn file paths and picked photos into MessageFileInfo
 * entries. They search and filter those lists by path or type code, convert them to draft entries
 * and PhotoInfo, and pick a send type from the message, its session and the command editor.
 * Session checks go through MessengerInstance.zoomMessenger, and a missing messenger or session
 * yields false or send type 1. The MessageSendUtils object re-exposes several of these top-level
 * functions as static methods so Java callers reach them through one class. No function keeps
 * shared state.
 */
package us.zoom.zmsg.message.send

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import java.util.Collections
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageFileInfo
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.IDraftHelper
import us.zoom.zmsg.photopicker.PhotoInfo
import us.zoom.zmsg.repository.MessageRepository3

/**
 * 建立一個總是返回目前監聽器的工廠。
 */
fun MessageSendListener.asFactory(): MessageSendListener.ListenerFactory =
    MessageSendListener.ListenerFactory {
        // The lambda captures the receiver, so whatever the factory is asked for, it hands back
        // this same listener instance.
        this@asFactory
    }

/**
 * 將時長轉換為毫秒（Int），負值、過大或過小時拋出例外。
 */
fun toIntMillis(name: String, duration: Long, unit: TimeUnit?): Int {
    // The sign is checked before the unit. A negative duration fails with IllegalStateException
    // from check, while the range rules below fail with IllegalArgumentException from require.
    check(duration >= 0) { "$name < 0" }
    checkNotNull(unit) { "unit == null" }
    val millis = unit.toMillis(duration)
    // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing, so this bound also
    // catches huge durations. For example, 25 DAYS is 2,160,000,000 ms and is rejected.
    require(millis <= Integer.MAX_VALUE) { "$name too large." }
    // A positive duration that truncates to 0 ms is refused: 500 MICROSECONDS gives 0 ms and
    // fails. A duration of exactly 0 passes and returns 0.
    require(!(millis == 0L && duration > 0)) { "$name too small." }
    return millis.toInt()
}

/**
 * 建立以固定名稱命名線程的 ThreadFactory。
 *
 * @param name 線程名稱
 * @param daemon 是否為守護線程
 * @return 配置好的 ThreadFactory
 */
@SuppressLint("UnsafeThread")
fun createThreadFactory(name: String, daemon: Boolean): ThreadFactory =
    ThreadFactory { runnable ->
        Thread(runnable, name).apply { isDaemon = daemon }
    }
/**
 * 常量：8MB（字節）
 */
internal const val MAX_FILE_SIZE_BYTES = 8 * 1024 * 1024

/**
 * 從字符串路徑列表創建 [MessageFileInfo] 實例列表。
 * 功能：將原始文件路徑轉換為結構化對象，過濾無效/空路徑。
 *
 * @param paths 原始文件路徑列表（可能包含 null 或空值）。
 * @return 僅包含有效路徑的 [MessageFileInfo] 列表；無有效路徑時返回空列表。
 */
internal fun createFileEntries(paths: List<String?>?): List<MessageFileInfo> {
    // Input order is kept and duplicates stay, each with type 1. For example, ["a", null, "", "a"]
    // yields two entries for "a".
    return paths?.let { fileList ->
        fileList.mapNotNull { path ->
            when {
                // 過濾 null 或空字符串的路徑
                path.isNullOrEmpty() -> null
                // 創建包含路徑和類型 1 的對象
                else -> MessageFileInfo(path, 1)
            }
        }
    } ?: emptyList() // 輸入為 null 時快速返回空列表
}

/**
 * 根據文件路徑獲取索引
 */
internal fun List<MessageFileInfo>.getIndexByPath(path: String): Int {
    // This is a linear scan, so with duplicate paths the lowest index wins.
    for (i in this.indices) {
        if (get(i).path == path) {
            return i
        }
    }
    return -1
}

/**
 * 從 [PhotoInfo] 實例列表創建 [MessageFileInfo] 實例列表。
 * 功能：將圖片信息轉換為文件信息對象，包含圖片尺寸和壓縮選項。
 *
 * @param list 圖片信息列表（可能包含無效條目）。
 * @return [MessageFileInfo] 列表；輸入為 null 或數據無效時返回空列表。
 */
internal fun createFileEntriesFromPhotos(list: List<PhotoInfo?>?): List<MessageFileInfo> {
    // 單張圖片的轉換邏輯
    fun transformPhoto(photo: PhotoInfo): MessageFileInfo? {
        // A null or empty photo path drops the photo. The size comes from the photo, and
        // compression is on unless the original image was requested.
        val path = photo.path?.takeIf { it.isNotEmpty() } ?: return null
        return MessageFileInfo(path, 1).apply {
            fileSize = photo.photoSize
            setEnableCompression(!photo.isUseOriginalImage)
        }
    }

    // A null list gives an empty list, and null items are removed before conversion.
    return list?.let { photos ->
        photos.filterNotNull().mapNotNull { transformPhoto(it) }
    } ?: emptyList()
}

/**
 * 根據路徑查找已存在的條目
 */
internal fun List<MessageFileInfo>.findOldDraftInfoByPath(
    path: String
): MessageFileInfo? {
    // This uses the same first-match rule as getIndexByPath, but returns the entry itself or null.
    return firstOrNull { it.path == path }
}
/**
 * 依據編輯器內容與會話判斷發送類型（1、2 或 3）
 */
internal fun resolveSendType(
    messageBean: MessageBean,
    sessionId: String? = messageBean.sessionId,
    checkPainText: Boolean = messageBean.isActionCopyMsg,
    messengerInst: MessengerInstance,
    editable: Editable?
): Int {
    // --------------------------
    // 1. 帶命令編輯器的訊息檢查
    // --------------------------
    messageBean.commandEditText?.let { commandEditText ->
        if (editable == null) {
            // With a command editor but no editable, the let block is left, and the robot-JID
            // check at the end decides the result instead of the editor rules.
            return@let
        }

        // --------------------------
        // 2. 空訊息直接返回 1
        // --------------------------
        if (TextUtils.isEmpty(messageBean.text)) {
            // An empty text gives 1 before any messenger or session lookup.
            return 1
        }

        // --------------------------
        // 3. 取得 ZoomMessenger 實例
        // --------------------------
        val messenger = messengerInst.zoomMessenger
            ?: return 1

        // --------------------------
        // 4. 取得會話實例
        // --------------------------
        val session = messenger.getSessionById(sessionId)
            ?: return 1

        // --------------------------
        // 5. 檢查是否為機器人會話
        // --------------------------
        if (!session.isGroup) {
            // Only one-to-one sessions whose buddy is a robot return 2 here. Group sessions go on
            // to command parsing.
            session.sessionBuddy?.takeIf { it.isRobot }?.let {
                return 2
            }
        }

        // --------------------------
        // 6. 解析文字指令
        // --------------------------
        val atSpanInfoList = commandEditText.getTextCommand(editable, 1)

        // --------------------------
        // 7. 無指令時檢查純文字
        // --------------------------
        if (atSpanInfoList.isEmpty()) {
            // With no parsed commands, 2 comes back only when checkPainText is true and the editor
            // reports a plain-text command for this session. Every other case is 1.
            if (!checkPainText) {
                return 1
            }

            if (!commandEditText.hasPlainTextCommand(editable, sessionId)) {
                return 1
            }
            return 2
        }

        // --------------------------
        // 8. 處理第一個指令的場景
        // --------------------------
        val firstLabel = atSpanInfoList[0]
        // Only the first parsed command is examined. Its start and end offsets cut the typed text
        // out of messageBean.text.
        val originalText = messageBean.text
            ?.subSequence(firstLabel.getStart(), firstLabel.getEnd())
            ?.toString()

        val receivedJid = firstLabel.getCommand()

        // 輸入文字與指令相符時返回 2
        if (!firstLabel.getBuddyJid().isNullOrEmpty() && receivedJid != null) {
            // Both sides are trimmed of characters up to and including the space. So typed " /cmd
            // " matches command "/cmd" and gives 2, but only when the label carries a non-empty
            // buddy JID.
            val trimmedText = originalText?.trim { it <= ' ' }
            if (StringUtils.isSameString(trimmedText, receivedJid.trim { it <= ' ' })) {
                return 2
            }
        }

        // 檢查是否為 /giphy 指令
        if (receivedJid != null) {
            // A command equal to this fixed string after trimming gives 3. Any other command falls
            // through to 1.
            if (StringUtils.isSameString("/giphy", receivedJid.trim { it <= ' ' })) {
                return 3
            }
            return 1
        }
        return 1
    }

    // --------------------------
    // 9. 處理非編輯器的機器人訊息
    // --------------------------
    val robotJid = messageBean.robotJid
    // This is reached when there is no command editor or no editable. The result 2 needs both a
    // non-empty robot JID and non-null text.
    return if (robotJid.isNullOrEmpty() || messageBean.text == null) {
        1

    } else {
        2
    }
}
/**
 * 檢查會話是否不可用
 */
internal fun isSessionUnavailable(
    sessionId: String,
    messengerInst: MessengerInstance,
    zmMessengerRepository: MessageRepository3
): Boolean {
    // Negates the repository's availability answer, so true means the repository reports the
    // session as not available.
    return !zmMessengerRepository.isSessionAvailable(sessionId, messengerInst)
}
/**
 * 檢查文件和文本消息是否允許
 */
internal fun isFileAndTextMsgAllowed(
    messengerInst: MessengerInstance
): Boolean {
    val messenger = messengerInst.zoomMessenger
    // A null messenger makes this false, and only option value 1 counts as allowed.
    return messenger?.fileAndTextMsgOption == 1
}
/**
 * 檢查是否為持久會議會話
 */
internal fun isPersistentMeetingSession(
    sessionId: String,
    messengerInst: MessengerInstance
): Boolean {
    val messenger = messengerInst.zoomMessenger
    val session = messenger?.getSessionById(sessionId)
    // Returns false when the messenger, the session or its group is missing.
    return session?.sessionGroup?.isPersistentMeetingGroup == true
}
/**
 * 獲取分享標籤
 */
internal fun getShareLabel(type: Int, context: Context): String {
    // Types 1 to 5 each map to a share-button string resource, and any other type yields an empty
    // string.
    return when (type) {
        1 ->
            context.getString(R.string.zm_btn_share_dropbox)
        2 ->
            context.getString(R.string.zm_btn_share_one_drive)
        3 ->
            context.getString(R.string.zm_btn_share_google_drive)
        4 ->
            context.getString(R.string.zm_btn_share_box)
        5 ->
            context.getString(R.string.zm_btn_share_share_point_139850)
        else -> ""
    }
}
/**
 * 檢查列表是否包含特定路徑
 */
internal fun List<MessageFileInfo>.containsPath(path: String): Boolean {
    return this.any { it.path == path }
}
/**
 * 從 PhotoPicker 創建文件條目
 */
internal fun createFileEntriesFromPhotoPicker(
    list: List<PhotoInfo?>?,
    isFromPhotoPicker: Boolean
): List<MessageFileInfo> {
    fun transformPhoto(photo: PhotoInfo): MessageFileInfo? {
        val path = photo.path?.takeIf { it.isNotEmpty() } ?: return null
        return MessageFileInfo(path, 1).apply {
            fileSize = photo.photoSize
            setEnableCompression(!photo.isUseOriginalImage)
            // Unlike createFileEntriesFromPhotos, each entry also records the isFromPhotoPicker
            // flag passed in.
            this.isFromPhotoPicker = isFromPhotoPicker
        }
    }

    return list?.let { photos ->
        photos.mapNotNull { photo ->
            photo?.let { transformPhoto(it) }
        }
    } ?: emptyList()
}

/**
 * 擴展函數：將 MessageFileInfo 列表轉換為 IDraftHelper.Entry 列表
 */
internal fun List<MessageFileInfo>?.toDraftRequests(): List<IDraftHelper.Entry> {
    // Entries with null or empty paths are dropped. Each kept entry pairs its path with the file
    // id.
    return this?.mapNotNull { file ->
        file.path?.takeIf { it.isNotEmpty() }?.let { path ->
            IDraftHelper.Entry(path, file.id)
        }
    } ?: emptyList()
}

/**
 * 從 PhotoInfo 列表提取路徑
 */
internal fun List<PhotoInfo?>?.mapPathToString(): List<String> {
    // A null list, null items and empty paths are all skipped.
    return this?.mapNotNull { photo ->
        photo?.path?.takeIf { it.isNotEmpty() }
    } ?: emptyList()
}

/**
 * 從 MessageFileInfo 列表中篩選類型碼為 2 的條目並提取路徑
 */
internal val List<MessageFileInfo>.uploadSuccessfulPaths: List<String>
    get() {
        // Keeps entries whose mimeTypeCode is 2, then drops those without a path.
        return this.filter { it.mimeTypeCode == 2 }
            .mapNotNull { it.path }
    }

/**
 * 從 MessageFileInfo 列表中篩選類型碼為 2 且有路徑的條目，轉換為 PhotoInfo
 */
internal val List<MessageFileInfo>.uploadSuccessDraftEntries: List<PhotoInfo>
    get() {
        // The PhotoInfo flag is the inverse of shouldCompress. This mirrors
        // createFileEntriesFromPhotos, which set compression from the inverse of
        // isUseOriginalImage.
        return this.filter { request ->
            request.mimeTypeCode == 2 &&
                    request.path != null
        }.map { request ->
            PhotoInfo(request.path, !request.shouldCompress())
        }
    }

/**
 * 不可變列表轉換
 */
internal val <T> List<T>.immutable: List<T>
    get() = Collections.unmodifiableList(ArrayList(this))
/**
 * 聚合所有路徑
 */
internal fun List<MessageFileInfo>.aggregatePaths(): List<String> {
    // Null paths are skipped, and toList makes one more copy of the mapped list.
    return this.mapNotNull { it.path }.toList()
}

/**
 * 將所有條目轉換為 PhotoInfo
 */
internal fun List<MessageFileInfo>.toPhotoInfos(): List<PhotoInfo> {
    // Unlike uploadSuccessDraftEntries, nothing is filtered here, so entries with null paths still
    // become PhotoInfo objects.
    return this.map { file ->
        PhotoInfo(file.path, !file.shouldCompress())
    }
}

/**
 * The send framework's helpers under one name, for callers that reach them through the class.
 */
object MessageSendUtils {

    /**
     * Delegates to immutable, which copies into a new ArrayList before wrapping. Later changes to
     * the source list don't show through, and the returned list rejects changes.
     */
    @JvmStatic
    fun <T> toUnmodifiableList(list: List<T>): List<T> = list.immutable

    @JvmStatic
    fun asFactory(listener: MessageSendListener): MessageSendListener.ListenerFactory = listener.asFactory()

    @JvmStatic
    fun toIntMillis(name: String, duration: Long, unit: TimeUnit?): Int =
        us.zoom.zmsg.message.send.toIntMillis(name, duration, unit)

    @JvmStatic
    fun createThreadFactory(name: String, daemon: Boolean): ThreadFactory =
        us.zoom.zmsg.message.send.createThreadFactory(name, daemon)

    @JvmStatic
    fun getShareLabel(type: Int, context: Context): String = us.zoom.zmsg.message.send.getShareLabel(type, context)

    @JvmStatic
    fun isSessionUnavailable(sessionId: String, messengerInst: MessengerInstance, repository: MessageRepository3): Boolean =
        us.zoom.zmsg.message.send.isSessionUnavailable(sessionId, messengerInst, repository)

    @JvmStatic
    fun isPersistentMeetingSession(sessionId: String, messengerInst: MessengerInstance): Boolean =
        us.zoom.zmsg.message.send.isPersistentMeetingSession(sessionId, messengerInst)

    /**
     * Returns -1 when no entry has the path, and the first index when several do.
     */
    @JvmStatic
    fun indexOfPath(list: List<MessageFileInfo>, path: String): Int = list.getIndexByPath(path)

    /**
     * Java callers get the default sessionId and checkPainText, both taken from messageBean.
     */
    @JvmStatic
    fun resolveSendType(messageBean: MessageBean, messengerInst: MessengerInstance, editable: Editable?): Int =
        us.zoom.zmsg.message.send.resolveSendType(messageBean, messengerInst = messengerInst, editable = editable)

    @JvmStatic
    fun isFileAndTextMsgAllowed(messengerInst: MessengerInstance): Boolean =
        us.zoom.zmsg.message.send.isFileAndTextMsgAllowed(messengerInst)

    /** Takes the zero-width spaces out of [editable], in place. */
    @JvmStatic
    fun replaceZeroWidthSpaces(editable: Editable?) {
        if (editable == null) return
        var i = editable.length - 1
        while (i >= 0) {
            if (editable[i] == '\u200B') {
                editable.delete(i, i + 1)
            }
            i--
        }
    }

    /**
     * A null list, null photos and empty paths all produce no entry in the result.
     */
    @JvmStatic
    fun toPathList(list: List<PhotoInfo?>?): List<String> = list.mapPathToString()
}
