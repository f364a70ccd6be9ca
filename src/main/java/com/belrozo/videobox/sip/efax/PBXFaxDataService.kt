/*
 * Reads fax drafts, send history, cover templates, counts and limits from a native object reached
 * through `nativeHandle`. Every public method first checks for a zero handle and returns a
 * sentinel (null, -1 or false) without touching the native side. Otherwise it calls the matching
 * private `external` function. Queries for items or lists get back serialized protocol buffer
 * bytes, parse them with the `PhoneProtos` parsers and map each message through `toFaxDraftItem`,
 * `toFaxHistoryItem` or `toFaxCover`. A parse failure is logged and reported as null. The handle
 * is the only state the class keeps.
 */
package com.belrozo.videobox.sip.efax

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.sip.efax.FaxCoverItem
import com.belrozo.videobox.view.sip.efax.FaxRecordItem
import com.belrozo.videobox.view.sip.efax.FaxSendRequest
import com.belrozo.videobox.view.sip.efax.FaxSessionItem
import com.belrozo.videobox.view.sip.efax.toFaxCover
import com.belrozo.videobox.view.sip.efax.toFaxDraftItem
import com.belrozo.videobox.view.sip.efax.toFaxHistoryItem
import com.belrozo.videobox.view.sip.efax.toPBXFaxInputProto
import us.zoom.core.helper.LogHelper
import us.google.protobuf.InvalidProtocolBufferException

class PBXFaxDataService(private val nativeHandle: Long) {

    /**
     * 获取所有草稿
     */
    fun getAllDrafts(): MutableList<FaxSessionItem>? {
        // A zero handle means there is no native object to ask, so the external function is never
        // called with 0.
        if (nativeHandle == 0L) {
            return null
        }
        // Null or empty bytes both give null, not an empty list. A list message with no drafts
        // serializes to zero bytes, so "no drafts" also reaches the final `return null`, and
        // callers must treat null as possibly empty.
        val data = getAllDraftImpl(nativeHandle)
        if (data != null && data.isNotEmpty()) {
            try {
                val itemList = PhoneProtos.CmmFaxDraftItemListProto.parseFrom(data)
                val result = arrayListOf<FaxSessionItem>()
                // Each proto draft becomes a `FaxSessionItem` in the native order, so the result
                // has exactly as many entries as `faxDraftsList`.
                itemList.faxDraftsList.forEach {
                    result.add(it.toFaxDraftItem())
                }
                return result
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[getAllDraft] exception")
            }
        }
        return null
    }

    /**
     * -1 marks a missing handle and stays distinct from a real count of 0.
     */
    fun getDraftCount(): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        return getDraftCountImpl(nativeHandle)
    }

    /**
     * 删除草稿
     */
    fun deleteFaxDraft(ids : MutableList<String>) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The id list goes to native code as is; the returned flag is whatever the native delete
        // reports.
        return deleteFaxDraftImpl(nativeHandle, ids)
    }

    /**
     * 保存草稿
     */
    fun saveDraft(input: FaxSendRequest) : FaxSessionItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // The request is converted to the input proto and then serialized. The native side answers
        // with the saved draft as a `CmmFaxDraftItemProto`, parsed the same way as the results of
        // `getAllDrafts`.
        val faxInPutProtoInfo = input.toPBXFaxInputProto()
        val reqContent = faxInPutProtoInfo.toByteArray()
        val requestResult = saveDraftImpl(nativeHandle, reqContent)
        if (requestResult != null && requestResult.isNotEmpty()) {
            try {
                val sendResult = PhoneProtos.CmmFaxDraftItemProto.parseFrom(requestResult)
                return sendResult.toFaxDraftItem()
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[saveDraft] exception")
            }
        }

        return null
    }

    /**
     * 通过id获取草稿
     */
    fun getFaxDraftItemById(id : String) : PBXFaxDraftItem? {
        // Unlike `getFaxDraftItemBeanById`, this returns a wrapper around a native value rather
        // than a parsed Kotlin copy. A native result of 0 is read as "not found" and gives null.
        if (nativeHandle == 0L) {
            return null
        }
        val data = getFaxDraftItemByIDImpl(nativeHandle, id)
        if (data == 0L) {
            return null
        }
        return PBXFaxDraftItem(data)
    }

    /**
     * 通过id获取草稿
     */
    fun getFaxDraftItemBeanById(id : String) : FaxSessionItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // This fetches the draft as serialized bytes and parses one `CmmFaxDraftItemProto`. Empty
        // bytes give null, just as they do in the list queries.
        val data = getFaxDraftItemBeanByIDImpl(nativeHandle, id)
        if (data != null && data.isNotEmpty()) {
            try {
                val item = PhoneProtos.CmmFaxDraftItemProto.parseFrom(data)
                return item.toFaxDraftItem()
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[getFaxDraftItemByID] exception")
            }
        }
        return null
    }

    /**
     * 获取传真发送历史
     */
    fun getAllHistory(): MutableList<FaxRecordItem>? {
        if (nativeHandle == 0L) {
            return null
        }
        // History follows the draft list pattern with `CmmFaxHistoryItemListProto`, so an empty
        // history also comes back as null rather than an empty list.
        val data = getAllHistoryImpl(nativeHandle)
        if (data != null && data.isNotEmpty()) {
            try {
                val historyItem = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(data)
                val result = arrayListOf<FaxRecordItem>()
                historyItem.faxHistorysList.forEach {
                    result.add(it.toFaxHistoryItem())
                }
                return result
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[getAllHistory] exception")
            }
        }
        return null
    }

    /**
     * 查询传真发送历史
     */
    fun filterHistory(filters : MutableList<Int>) : MutableList<FaxRecordItem>? {
        if (nativeHandle == 0L) {
            return null
        }
        // The integer filters are forwarded unchanged. The reply is decoded exactly as in
        // `getAllHistory`, so the two methods return the same shape of list.
        val data = filterHistoryImpl(nativeHandle, filters)
        if (data != null && data.isNotEmpty()) {
            try {
                val historyItem = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(data)
                val result = arrayListOf<FaxRecordItem>()
                historyItem.faxHistorysList.forEach {
                    result.add(it.toFaxHistoryItem())
                }
                return result
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[filterHistory] exception")
            }
        }
        return null
    }
    /**
     * 通过id获取传真发送历史
     */
    fun getFaxHistoryItemById(id : String) : FaxRecordItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // A single history record is parsed from `CmmFaxHistoryItemProto`. Empty bytes or a parse
        // error both give null.
        val data = getFaxHistoryItemByIDImpl(nativeHandle, id)

        if (data != null && data.isNotEmpty()) {
            try {
                val element = PhoneProtos.CmmFaxHistoryItemProto.parseFrom(data)
                return element.toFaxHistoryItem()
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[getFaxHistoryItemByID] exception")
            }
        }
        return null
    }


    /**
     * 获取支持的所有模版
     */
    fun getAllCoverTemplates() : MutableList<FaxCoverItem>? {
        if (nativeHandle == 0L) {
            return null
        }
        // Cover templates arrive as `CmmFaxCoverListProto`, and each cover is mapped through
        // `toFaxCover` in order.
        val data = getAllCoverTemplatesImpl(nativeHandle)

        if (data != null && data.isNotEmpty()) {
            try {
                val element = PhoneProtos.CmmFaxCoverListProto.parseFrom(data)
                val result = arrayListOf<FaxCoverItem>()
                element.faxCoversList.forEach {
                    result.add(it.toFaxCover())
                }
                return result
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[getAllCoverTemplates] exception")
            }
        }
        return null
    }

    /**
     * 获取指定ID的模版
     */
    fun getCoverTemplateById(id : String) : FaxCoverItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // A single template is parsed from `CmmFaxCoverProto`. The log tag uses the external
        // function's name rather than this method's.
        val data = getCoverTemplatesByIDImpl(nativeHandle, id)

        if (data != null && data.isNotEmpty()) {
            try {
                val element = PhoneProtos.CmmFaxCoverProto.parseFrom(data)
                return element.toFaxCover()
            } catch (e : InvalidProtocolBufferException) {
                LogHelper.error("PBXFaxDataService", e, "[getCoverTemplatesByID] exception")
            }
        }
        return null
    }

    /**
     * 获取总的未读数量
     */
    fun getUnreadCount(): Int {
        // -1 signals a missing handle, separate from a real unread count of 0.
        if (nativeHandle == 0L) {
            return -1
        }
        return getUnreadCountImpl(nativeHandle)
    }

    fun hasMoreOldFaxs(): Boolean {
        // With no handle this returns false, which callers cannot tell apart from a native "no
        // more" answer.
        if (nativeHandle == 0L) {
            return false
        }
        return hasMoreOldFaxsImpl(nativeHandle)
    }

    /**
     * The return type is nullable only because of the handle check. The external declaration
     * itself returns a non-null `String`.
     */
    fun getDataFolder(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getDataFolderImpl(nativeHandle)
    }

    /**
     * 获取文件大小限制
     */
    fun getFileSizeLimit(): Int {
        // The limits all share this convention: -1 for a missing handle, otherwise the native
        // value unchanged.
        if (nativeHandle == 0L) {
            return -1
        }
        return getFileSizeLimitImpl(nativeHandle)
    }

    /**
     * 获取文件数量限制
     */
    fun getFileQuantityLimit(): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        return getFileQuantityLimitImpl(nativeHandle)
    }

    /**
     * 获取收件人数量限制
     */
    fun getRecipientsLimit(): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        return getRecipientsLimitImpl(nativeHandle)
    }

    /**
     * Every external takes the handle first. Byte-array results are serialized protos that only
     * the public wrappers above decode.
     */
    private external fun getAllDraftImpl(nativeHandle: Long) : ByteArray?
    private external fun deleteFaxDraftImpl(nativeHandle: Long, ids : kotlin.collections.MutableList<String>) : Boolean
    private external fun saveDraftImpl(nativeHandle: Long, faxInput : ByteArray?) : ByteArray?
    private external fun getFaxDraftItemByIDImpl(nativeHandle: Long, idString: String) : Long
    private external fun getFaxDraftItemBeanByIDImpl(nativeHandle: Long, idString: String) : ByteArray?

    private external fun getAllHistoryImpl(nativeHandle: Long) : ByteArray?
    private external fun filterHistoryImpl(nativeHandle: Long, filter : kotlin.collections.MutableList<Int>) : ByteArray?
    private external fun getFaxHistoryItemByIDImpl(nativeHandle: Long, idString: String) : ByteArray?

    private external fun getAllCoverTemplatesImpl(nativeHandle: Long) : ByteArray?
    private external fun getCoverTemplatesByIDImpl(nativeHandle: Long, idString: String) : ByteArray?

    private external fun getUnreadCountImpl(nativeHandle: Long) : Int
    private external fun hasMoreOldFaxsImpl(nativeHandle: Long) : Boolean
    private external fun getDataFolderImpl(nativeHandle: Long) : String
    private external fun getDraftCountImpl(nativeHandle: Long) : Int
    private external fun getFileSizeLimitImpl(nativeHandle: Long) : Int
    private external fun getFileQuantityLimitImpl(nativeHandle: Long) : Int
    private external fun getRecipientsLimitImpl(nativeHandle: Long) : Int
}
