package com.belrozo.videobox.view.sip.efax

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Integer arithmetic gives 43,200,000 ms, well within Int range.
 */
private const val TWELVE_HOURS_MILLIS = 12 * 60 * 60 * 1000
private const val DEFAULT_MAX_ITEMS = 5
private const val SEPARATOR = ","
private const val ELLIPSIS = "..."

/**
 * Converts a protobuf fax history item into the application specific data class.
 */
fun PhoneProtos.CmmFaxHistoryItemProto.toFaxHistoryItem(): FaxRecordItem = FaxRecordItem(
    id = id,
    uid = accountId,
    extId = extensionId,
    direction = direction,
    from = fromEntity.toSipEntity(),
    to = toEntity.toSipEntity(),
    fileItem = fileItem.toFaxFileItem(),
    filePageCount = filePageCount,
    coverId = coverId,
    noteText = note,
    status = sendStatus,
    isRead = readStatus,
    createdTime = createTime,
    modifyTime = modifyTime,
    previewPath = previewPath,
    isInbound = isInbound,
    isOutbound = isOutbound,
    canBlock = canBlock,
    isFollowup = isFollowUp,
    isSent = isSent,
    isDraft = isDraft,
    isDeleted = isDeleted,
    isUnread = isUnread,
    isInboxItem = isReceived,
    isFailed = isFailed,
    isSharedFrom = isSharedFrom,
    canDelete = canDelete,
    canDownload = canDownload,
    isFilterAll = filterAll,
    isFilterUnread = filterUnread,
    isFilterFollowUp = filterFollowUp,
    isFilterSent = filterSent,
    isFilterDraft = filterDraft,
    isFilterDeleted = filterDeleted,
    isFilterInbox = filterReceived,
    fromLocation = fromLocation,
    toLocation = toLocation,
    serverStatus = serverStatus,
    convertStatus = convertStatus
)

/**
 * Converts the protobuf representation of a SIP entity into the application model.
 */
fun PhoneProtos.CmmSIPEntity2Proto.toSipEntity(): FaxSenderInfo = FaxSenderInfo(
    number = number,
    name = name,
    jid = jid,
    attestLevel = attestLevel,
    isAnonymous = isAnonymous,
    accountId = accountId,
    extensionId = extensionId,
    faxNumber = faxNumber
)

/**
 * Converts a protobuf fax file item into the data model.
 */
fun PhoneProtos.CmmFaxFileItemProto.toFaxFileItem(): FaxFileItem = FaxFileItem(
    fileId = id,
    isFileDownloading = isFileDownloading,
    isFileDownloaded = isFileDownloaded,
    fileName = localFileName,
    filePath = localFilePath,
    fileSize = fileSize
)

/**
 * Converts a protobuf fax draft item to a strongly typed representation.
 */
fun PhoneProtos.CmmFaxDraftItemProto.toFaxDraftItem(): FaxSessionItem = FaxSessionItem(
    ownerId = id,
    from = fromEntity.toSipEntity(),
    toContacts = toEntityList.map { it.toSipEntity() },
    fileItems = fileItemList.map { it.toFaxFileItem() },
    coverId = coverId,
    noteText = note,
    createdTime = createTime,
    modifyTime = modifyTime,
    previewPath = previewPath,
    status = sendStatus,
    filePaths = originFilesPathList,
    isValid = isValid,
    isUploaded = isUploaded,
    isFilterAll = filterAll,
    isFilterUnread = filterUnread,
    isFilterFollowUp = filterFollowUp,
    isFilterSent = filterSent,
    isFilterDraft = filterDraft,
    isFilterDeleted = filterDeleted,
    isFilterInbox = filterReceived
)

/**
 * Converts the result of sending a fax into the application model.
 */
fun PhoneProtos.CmmSendFaxResultProto.toSendFaxResult(): FaxSendResult = FaxSendResult(
    sendState = sendState,
    errorCode = errorCode,
    originalDraft = originalDraft.toFaxDraftItem(),
    createdHistoryList = createdHistory.faxHistorysList.map { it.toFaxHistoryItem() },
    failedContacts = failedRecipientsList.map { it.toFailedContact() }
)

/**
 * Converts a protobuf representation of a failed fax contact into the application model.
 */
fun PhoneProtos.CmmPBXFaxContactWithErrorProto.toFailedContact(): FaxFailedRecipient =
    FaxFailedRecipient(
        number = toNumber,
        name = toName,
        jid = toJid,
        errorCode = errorCode
    )

/**
 * Converts a protobuf representation of a cover page into the data model.
 */
fun PhoneProtos.CmmFaxCoverProto.toFaxCover(): FaxCoverItem = FaxCoverItem(
    coverId = coverId,
    title = title,
    previewFileId = previewFileId,
    smallPreviewFilePath = smallPreviewFilePath,
    originalPreviewFilePath = originalPreviewFilePath
)

/**
 * Converts a [FaxRecipient] into the protobuf contact message.
 */
fun FaxRecipient.toContactProto(): PhoneProtos.CmmPBXFaxContactProto =
    PhoneProtos.CmmPBXFaxContactProto.newBuilder()
        .setToNumber(toNumber)
        .setToName(toName)
        .setToJid(toJid)
        .build()

/**
 * Converts a [FaxSendRequest] into the protobuf fax input structure.
 */
fun FaxSendRequest.toPBXFaxInputProto(): PhoneProtos.CmmPBXFaxInputProto =
    PhoneProtos.CmmPBXFaxInputProto.newBuilder()
        .setCoverId(coverId)
        .setFromNumber(fromNumber)
        .setFromName(fromName)
        .setFromJid(fromJid)
        .addAllContactVec(contacts.map { it.toContactProto() })
        .addAllFilePathVec(filePaths)
        .setNote(note)
        .build()
