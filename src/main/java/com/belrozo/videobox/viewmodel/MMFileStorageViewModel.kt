/*
 * Holds the state a file-storage screen observes: the root folder, the error type, the
 * authorization URL, a loading flag and the storage type. A caller sets the session id, then calls
 * updateRootIfSharePoint. That call either gives an empty root folder right away or loads the root
 * node, first from cache and then from the network. Network results pass through
 * processFileStorageResponse, which turns a return code and an OAuth link into the error type and
 * the auth URL. An auth callback, registered in init and removed in onCleared, clears the auth URL
 * after a successful authorization.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.repository.EmbeddedFileIntegrationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.SessionValidator

open class MMFileStorageViewModel : ViewModel() {
    companion object {
        private const val TAG = "MMFileStorageViewModel"

        /**
         * fromErrorCode searches the entries in order and falls back to UNKNOWN_ERROR. For
         * example, 4044 gives RESOURCE_NOT_EXIST, and 12345 gives UNKNOWN_ERROR.
         */
        enum class CommonErrorType(val errorCode: Int) {
            NO_NETWORK(-50),
            DELETE_ERROR(-25),
            NO_ERROR(0),
            UNKNOWN_ERROR(-1),
            NO_PERMISSION(4011),
            APP_DISABLED_BY_ADMIN(4038),
            APP_DISABLED_BY_ZOOM(4039),
            APP_NOT_FOUND(4041),
            RESOURCE_NOT_EXIST(4044),
            RESOURCE_CONFLICTS(4091),
            SYSTEM_BUSY(10011),

            FILE_INTEGRATION_ERROR_NEED_OAUTH(40300),
            FILE_INTEGRATION_ERROR_FILE_NOT_FOUND(30003),
            FILE_INTEGRATION_ERROR_NAME_EXISTED(30004),
            FILE_INTEGRATION_ERROR_RESOURCE_NOT_READY(30005),
            FILE_INTEGRATION_ERROR_FILE_IS_OPENING(30006);

            companion object {
                fun fromErrorCode(errorCode: Int): CommonErrorType {
                    return entries.find { it.errorCode == errorCode } ?: UNKNOWN_ERROR
                }
            }
        }
    }

    private val sessionValidator = SessionValidator()

    private val rootFolderData = MutableLiveData<ZmFolder>()
    /**
     * Starts at NO_ERROR, so observers get a value before any request.
     */
    private val errorTypeData = MutableLiveData(CommonErrorType.NO_ERROR)
    private val authUrlData = MutableLiveData<String>()
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Starts at 0 and is replaced in init by the repository's file storage type.
     */
    private val statusData = MutableLiveData(0)

    /**
     * Public and mutable. The root-loading code reads its current value when the call is made, so
     * set the session before loading.
     */
    val sessionIdFlow = MutableStateFlow("")
    val repository = EmbeddedFileIntegrationRepository()

    fun getErrorType(): LiveData<CommonErrorType> {
        return errorTypeData
    }

    fun getStatus(): LiveData<Int> {
        return statusData
    }

    /**
     * These return the mutable holders so that other code can post into the same state.
     */
    fun getMutableErrorType() = errorTypeData
    fun getMutableRootFolder() = rootFolderData
    fun getMutableAuthUrl() = authUrlData

    fun getRootFolder(): LiveData<ZmFolder> {
        return rootFolderData
    }

    fun getAuthUrl(): LiveData<String> {
        return authUrlData
    }

    fun getLoading(): LiveData<Boolean> {
        return loadingData
    }

    private val uiCallbackListener: EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener =
        object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
            override fun onAuthResult(resp: PTAppProtos.FileStorageAuthResult?) {
                // Only a non-null, successful result clears the auth URL. A failed result leaves
                // any pending link in place.
                if (resp != null && resp.result) {
                    getMutableAuthUrl().postValue(null)
                }
            }
        }

    init {
        EmbeddedFileIntegrationUICallback.instance.addListener(uiCallbackListener)
        // Uses setValue rather than postValue, so the ViewModel must be built on the main thread.
        statusData.value = repository.getFileStorageType()
    }

    override fun onCleared() {
        EmbeddedFileIntegrationUICallback.instance.removeListener(uiCallbackListener)
        super.onCleared()
    }

    fun isThirdPartySession(sessionId: String?): Boolean {
        // A null or blank id returns false without asking the validator.
        if (sessionId.isNullOrBlank()) {
            return false
        }
        return sessionValidator.isThirdPartySession(sessionId)
    }

    fun getSessionId(): StateFlow<String> = sessionIdFlow

    open fun setSessionId(sessionId: String) {
        sessionIdFlow.value = sessionId
    }

    suspend fun updateRootIfSharePoint() {
        // A third-party session loads the root node. Any other session gets an empty folder marked
        // isRoot straight away.
        if (isThirdPartySession(sessionIdFlow.value)) {
            ZMLog.d(TAG, "checkIsSharePointChannelThenUpdateNode return true, is 3rdFileStorage")
            loadRootNodeInfo()
        } else {
            ZMLog.d(
                TAG,
                "checkIsSharePointChannelThenUpdateNode return false, not sharepoint, can skip root info and start search"
            )
            getMutableRootFolder().postValue(ZmFolder("", isRoot = true))
        }
    }

    private suspend fun loadRootNodeInfo() {
        // The loading flag is turned off at the end of every branch, including a caught exception.
        loadingData.postValue(true)
        repository.getRootNodeInfoFromCache(sessionIdFlow.value).apply {
            if (this != null) {
                ZMLog.d(TAG, "${TAG} we have successful cache data $rootNodeId")
                getMutableRootFolder().postValue(ZmFolder(rootNodeId))
            } else {
                ZMLog.d(TAG, "getRootNodeInfoFromCache no result, trying network")
                try {
                    repository.getRootNodeInfoFromNetwork(sessionIdFlow.value).apply {
                        // Error and auth state are updated before the root folder is posted.
                        // isDeleteFile is false, so an empty root node id counts as UNKNOWN_ERROR.
                        processFileStorageResponse(
                            baseResult.reqId,
                            baseResult.retCode.toInt(),
                            baseResult.errorMessage,
                            baseResult.oauthLink,
                            rootNodeInfo.rootNodeId,
                            false
                        )

                        ZMLog.d(TAG, "getRootNodeInfoFromNetwork resp.baseResult.retCode is ${baseResult.retCode}")
                        // Code 0 uses the root id from the network. Any other code falls back to
                        // an empty root folder.
                        if (baseResult.retCode == 0L) {
                            getMutableRootFolder().postValue(ZmFolder(rootNodeInfo.rootNodeId))
                        } else {
                            getMutableRootFolder().postValue(ZmFolder("", isRoot = true))
                        }
                    }
                } catch (e: Exception) {
                    ZMLog.e(TAG, "$TAG $e")
                    // Any exception from the network request is logged and treated the same as a
                    // failed code.
                    getMutableRootFolder().postValue(ZmFolder("", isRoot = true))
                }
            }
        }
        loadingData.postValue(false)
    }

    //by default is false for isDeleteFile
    fun processFileStorageResponse(
        reqId: String,
        retCode: Int,
        errMsg: String? = null,
        oauthLink: String? = null,
        nodeId: String? = null,
        isDeleteFile: Boolean = false
    ) {
        ZMLog.d(TAG, "$reqId processSharepointResponse $retCode errMsg: $errMsg")
        // Example: code 0, no link and nodeId "a" clears the URL and gives NO_ERROR. Code 0 with a
        // blank nodeId gives UNKNOWN_ERROR. Code 40300 with a link posts the resolved link and
        // gives FILE_INTEGRATION_ERROR_NEED_OAUTH. Code 0 with a link also posts the link, and
        // fromErrorCode(0) gives NO_ERROR.
        if (retCode == 0 && oauthLink.isNullOrBlank()) {
            // For deletions a blank nodeId is accepted, because no node is returned.
            if (isDeleteFile.not() && nodeId.isNullOrBlank()) {
                ZMLog.d(TAG, "$reqId nodeId null/empty")
                getMutableErrorType().postValue(CommonErrorType.UNKNOWN_ERROR)
            } else {
                getMutableAuthUrl().postValue(null)
                getMutableErrorType().postValue(CommonErrorType.NO_ERROR)
            }
        } else {
            if (oauthLink.isNullOrBlank()) {
                getMutableAuthUrl().postValue(null)
            } else {
                getMutableAuthUrl().postValue(resolveRelativeUrl(oauthLink))
            }
            getMutableErrorType().postValue(CommonErrorType.fromErrorCode(retCode))
        }
    }

    fun resolveRelativeUrl(relativeUrl: String): String {
        // Blank input returns "" without calling the repository. A null result from resolveLink
        // also becomes "".
        if (relativeUrl.isNullOrBlank()) return ""
        return repository.resolveLink(relativeUrl).orEmpty()
    }
}
