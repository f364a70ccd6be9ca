/*
 * Maps numeric share-target and storage-type codes and CommonErrorType values to string resource
 * ids, and builds a displayable error message. getErrorStringRes returns null for error types that
 * need no message text. getErrorMessage inserts a storage name only into the resource-not-ready
 * message.
 */
@file:JvmName("FileIntegrationUtilsKt")

package us.zoom.zmsg.util.fileintegration

import android.content.Context

import us.zoom.videomeetings.R
import us.zoom.zmsg.viewmodel.CommonErrorType

/**
 * Codes 1 to 5 pick a share button label. Any other code, including 0 or negatives, gives the
 * empty-string resource, never null.
 */
fun getShareTargetStringRes(shareTarget: Int): Int {
    return when (shareTarget) {
        1 -> R.string.zm_btn_share_dropbox
        2 -> R.string.zm_btn_share_one_drive
        3 -> R.string.zm_btn_share_google_drive
        4 -> R.string.zm_btn_share_box
        5 -> R.string.zm_btn_share_share_point_139850
        else -> R.string.zm_empty_string
    }
}

/**
 * The when has no else, so it must cover every CommonErrorType value, and a new value will not
 * compile until it gets a branch here.
 */
fun getErrorStringRes(errorType: CommonErrorType): Int? {
    return when (errorType) {
        CommonErrorType.UNKNOWN_ERROR -> R.string.zm_msg_error_message_unknown_error_212554
        CommonErrorType.NO_PERMISSION -> R.string.zm_msg_error_message_no_permission_212554
        CommonErrorType.APP_DISABLED_BY_ADMIN -> R.string.zm_msg_error_message_app_disabled_by_admin_212554
        CommonErrorType.APP_DISABLED_BY_ZOOM -> R.string.zm_msg_error_message_app_disabled_by_zoom_212554
        CommonErrorType.APP_NOT_FOUND -> R.string.zm_msg_error_message_app_not_found_212554
        CommonErrorType.RESOURCE_NOT_EXIST -> R.string.zm_msg_error_message_resource_not_exist_212554
        CommonErrorType.RESOURCE_CONFLICTS -> R.string.zm_msg_error_message_resource_conflicts_212554
        CommonErrorType.SYSTEM_BUSY -> R.string.zm_msg_error_message_system_busy_212554
        // These two types map to null, so callers have no message resource to show.
        CommonErrorType.FILE_INTEGRATION_ERROR_NEED_OAUTH,
        CommonErrorType.NO_ERROR -> null
        CommonErrorType.FILE_INTEGRATION_ERROR_APP_IS_DISABLED -> R.string.zm_alert_file_integration_app_disabled_921819
        CommonErrorType.FILE_INTEGRATION_ERROR_FILE_NOT_FOUND -> R.string.zm_msg_error_message_perform_action_error_file_not_found_212554
        CommonErrorType.FILE_INTEGRATION_ERROR_NAME_EXISTED -> R.string.zm_msg_error_message_perform_action_error_file_name_existed_212554
        CommonErrorType.FILE_INTEGRATION_ERROR_RESOURCE_NOT_READY -> R.string.zm_msg_error_message_perform_action_error_resource_not_ready_352125
        CommonErrorType.FILE_INTEGRATION_ERROR_FILE_IS_OPENING -> R.string.zm_msg_error_message_perform_action_error_file_is_open_212554
        CommonErrorType.NO_NETWORK -> R.string.zm_msg_disconnected_try_again
        CommonErrorType.DELETE_ERROR -> R.string.zm_alert_unshare_file_failed
    }
}

fun getErrorMessage(context: Context, errorMsgInt: Int, fileStoreType: Int?): String {
    // The plain string is kept as the fallback for every other message and for unknown storage
    // types.
    val errorMessage = context.getString(errorMsgInt)
    // Example: fileStoreType 3 formats the message with the storage-type string for 3, while
    // fileStoreType 1 gets null from the lookup and the plain message is returned.
    if (errorMsgInt == R.string.zm_msg_error_message_perform_action_error_resource_not_ready_352125
        && fileStoreType != null
    ) {
        val storageTypeInt = getStorageTypeStringRes(fileStoreType)
        if (storageTypeInt != null) {
            return context.getString(errorMsgInt, context.getString(storageTypeInt))
        }
    }

    return errorMessage
}

/**
 * Only codes 2 and 3 have a storage name; every other code yields null.
 */
fun getStorageTypeStringRes(storageType: Int): Int? {
    return when (storageType) {
        2 -> R.string.zm_file_storage_type_sharepoint_212554
        3 -> R.string.zm_file_storage_type_box_212554
        else -> null
    }
}
