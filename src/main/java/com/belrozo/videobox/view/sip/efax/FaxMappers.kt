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
    accountId = accountId,
    extensionId = extensionId,
    direction = direction,
    fromEntity = fromEntity.toSipEntity(),
    toEntity = toEntity.toSipEntity(),
    fileItem = fileItem.toFaxFileItem(),
    filePageCount = filePageCount,
    coverId = coverId,
    note = note,
    sendStatus = sendStatus,
    readStatus = readStatus,
    createTime = createTime,
    modifyTime = modifyTime,
    previewPath = previewPath,
    isInbound = isInbound,
    isOutbound = isOutbound,
    canBlock = canBlock,
    isFollowUp = isFollowUp,
    isSent = isSent,
    isDraft = isDraft,
    isDeleted = isDeleted,
    isUnread = isUnread,
    isReceived = isReceived,
    isFailed = isFailed,
    isSharedFrom = isSharedFrom,
    canDelete = canDelete,
    canDownload = canDownload,
    filterAll = filterAll,
    filterUnread = filterUnread,
    filterFollowUp = filterFollowUp,
    filterSent = filterSent,
    filterDraft = filterDraft,
    filterDeleted = filterDeleted,
    filterReceived = filterReceived,
    fromLocation = fromLocation,
    toLocation = toLocation,
    server_status = serverStatus,
    convert_status = convertStatus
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
    id = id,
    isFileDownloading = isFileDownloading,
    isFileDownloaded = isFileDownloaded,
    localFileName = localFileName,
    localFilePath = localFilePath,
    fileSize = fileSize
)

/**
 * Converts a protobuf fax draft item to a strongly typed representation.
 */
fun PhoneProtos.CmmFaxDraftItemProto.toFaxDraftItem(): FaxSessionItem = FaxSessionItem(
    id = id,
    fromEntity = fromEntity.toSipEntity(),
    toEntity = toEntityList.map { it.toSipEntity() },
    fileItem = fileItemList.map { it.toFaxFileItem() },
    coverId = coverId,
    note = note,
    createTime = createTime,
    modifyTime = modifyTime,
    previewPath = previewPath,
    sendStatus = sendStatus,
    originFilesPath = originFilesPathList,
    isValid = isValid,
    isUploaded = isUploaded,
    filterAll = filterAll,
    filterUnread = filterUnread,
    filterFollowUp = filterFollowUp,
    filterSent = filterSent,
    filterDraft = filterDraft,
    filterDeleted = filterDeleted,
    filterReceived = filterReceived
)

/**
 * Converts the result of sending a fax into the application model.
 */
fun PhoneProtos.CmmSendFaxResultProto.toSendFaxResult(): FaxSendResult = FaxSendResult(
    sendState = sendState,
    errorCode = errorCode,
    originalDraft = originalDraft.toFaxDraftItem(),
    createdHistory = createdHistory.faxHistorysList.map { it.toFaxHistoryItem() }.toMutableList(),
    failedRecipients = failedRecipientsList.map { it.toFailedContact() }.toMutableList()
)

/**
 * Converts a protobuf representation of a failed fax contact into the application model.
 */
fun PhoneProtos.CmmPBXFaxContactWithErrorProto.toFailedContact(): FaxFailedRecipient =
    FaxFailedRecipient(
        toNumber = toNumber,
        toName = toName,
        toJid = toJid,
        errorCode = errorCode
    )

/**
 * Converts a protobuf representation of a cover page into the data model.
 */
fun PhoneProtos.CmmFaxCoverProto.toFaxCover(): FaxCoverItem = FaxCoverItem(
    coverId = coverId,
    title = title,
    previewFileID = previewFileId,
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
