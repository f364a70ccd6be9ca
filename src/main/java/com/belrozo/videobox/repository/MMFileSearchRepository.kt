/*
 * Builds file-search requests for the messenger's search manager in two ways and returns their
 * results. webSearchFileOld turns filter parameters and selection markers into an
 * IMProtos.FileSearchFilter, sends it and returns only the request id, so the caller must match
 * the later response itself; searchFiles is a thin wrapper that can force PBX-only mode.
 * webSearchFile builds a similar filter from its own arguments, sends it, then suspends until a
 * SearchFileListener registered on IMCallbackUISingleton sees the response with that id. Both
 * paths read the telemetry event and session ids from SearchTelemetry at send time.
 */
package com.belrozo.videobox.repository

import android.text.TextUtils
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.CurrentUserProfiles
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.MessengerProvider
import us.zoom.libtools.utils.StringUtils
import us.zoom.zimmsg.single.IMCallbackUISingleton
import us.zoom.zimmsg.telemetry.SearchTelemetry
import us.zoom.zmsg.ptapp.callback.IMCallbackUI
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MMFileSearchRepository {
    companion object {
        private const val TAG = "MMFileSearchRepository"
        const val DEFAULT_PAGE_SIZE = 40
    }

    fun webSearchFileOld(
        filter: String,
        sortType: Int, mIsOwnerMode: Boolean,
        searchFilterParams: MMSearchFilterParams,
        pageSize: Int,
        searchAfter: String = "",
        parentId: String? = null,
        channelTypes: MutableList<Int>? = null
    ): String? {
        ZMLog.d(
            TAG,
            "dana websearchold file request searchAfter $searchAfter parentId $parentId sort type is $sortType" +
                    " mIsOwnerMode $mIsOwnerMode searchFilterParams $searchFilterParams, page size $pageSize session id is ${searchFilterParams.searchInSelectedSessionId} ${searchFilterParams.isIgnoreSelectedSession}"
        )
        // Selections prefixed with pbx_session# or pbx_contact# are stripped to the bare id and
        // switch on PBX-only mode; for example pbx_session#abc becomes session abc with isPbxOnly
        // true.
        var searchInSelectedSessionId = searchFilterParams.searchInSelectedSessionId
        var sentBySelectedJid: String? = searchFilterParams.sentBySelectedJid
        var isPbxOnly = searchFilterParams.isPbxOnly
        if (searchInSelectedSessionId?.startsWith("pbx_session#") == true) {
            searchInSelectedSessionId = searchInSelectedSessionId.removePrefix("pbx_session#")
            isPbxOnly = true
        }
        if (sentBySelectedJid?.startsWith("pbx_contact#") == true) {
            sentBySelectedJid = sentBySelectedJid.removePrefix("pbx_contact#")
            isPbxOnly = true
        }
        // Without a search manager no request can be sent; without the messenger or the own user
        // the search still goes out, but only in PBX-only mode.
        val searchMgr = MessengerProvider.getSearchMgr() ?: return null
        val zoomMessenger = MessengerProvider.getZoomMessenger()
        val myBuddy = zoomMessenger?.myself
        if (!isPbxOnly && (zoomMessenger == null || myBuddy == null)) {
            return null
        }
        val messengerFilterBuilder = IMProtos.FileSearchFilter.newBuilder()
        messengerFilterBuilder.apply {
            keyWord = filter
            this.searchAfter = searchAfter
            this.pageSize = pageSize
            type = 1
            resourceType = 0
            this.sortType = sortType
            fileType = searchFilterParams.fileType
            startTime = searchFilterParams.startTime
            endTime = searchFilterParams.endTime
        }
        // The starred and all-sessions markers are selection options, not real sessions, so they
        // never narrow the search by session; the anyone marker likewise means no sender filter.
        val hasSession = !searchInSelectedSessionId.isNullOrBlank() &&
                searchInSelectedSessionId != "filter_selected_type_starred_session_id" &&
                searchInSelectedSessionId != "filter_selected_type_all_session_id"
        val hasSentBy = !sentBySelectedJid.isNullOrBlank() && sentBySelectedJid != "search_member_selected_type_anyone_jid"

        // Caller-supplied channel types replace this whole default selection.
        if (channelTypes.isNullOrEmpty()) {
            // Channel 0 is added only when neither the parameters nor a stripped prefix made the
            // search PBX-only.
            if (!searchFilterParams.isPbxOnly && !isPbxOnly) {
                messengerFilterBuilder.addChannelType(
                    0
                )
            }

            val isSmsSearchEnable = PBXFeatureOptionUtils.isSMSSearchEnabled()
            if (!isSmsSearchEnable) {
                //nothing to do
            } else if (!hasSession && !hasSentBy || !hasSession && sentBySelectedJid == myBuddy?.jid || isPbxOnly) {
                messengerFilterBuilder.addChannelType(6)
            }
        } else {
            messengerFilterBuilder.addAllChannelType(channelTypes)
        }
        if (!parentId.isNullOrBlank()) {
            messengerFilterBuilder.parentId = parentId
        }
        // A PBX session id goes straight into sessionId; a messenger session is looked up first,
        // and if the lookup returns null the search keeps no session restriction at all.
        if (hasSession) {
            if (isPbxOnly) {
                messengerFilterBuilder.isOnlyP2P = false
                messengerFilterBuilder.sessionId = searchInSelectedSessionId
            } else {
                val groupSession = zoomMessenger?.getSessionById(searchInSelectedSessionId)
                groupSession?.let {
                    // Group sessions filter by session id, while one-to-one sessions set isOnlyP2P
                    // and pass the session id as senderJid.
                    if (groupSession.isGroup) {
                        messengerFilterBuilder.isOnlyP2P = false
                        messengerFilterBuilder.sessionId = searchInSelectedSessionId
                    } else {
                        messengerFilterBuilder.isOnlyP2P = true
                        messengerFilterBuilder.senderJid = searchInSelectedSessionId
                    }
                }
            }
        }
        // Owner mode searches the own user's files and ignores any sent-by selection; if the own
        // jid is unknown, no sender filter is set.
        if (mIsOwnerMode) {
            myBuddy?.jid?.let { messengerFilterBuilder.sendbyId = it }
        } else {
            if (hasSentBy) {
                var sendByJid = sentBySelectedJid
                // Without a messenger, a selected sender that the PBX message API reports as the
                // user's own number is replaced by the current profile's user jid, which may be
                // null.
                if (zoomMessenger == null) {
                    val pbxProfile =
                        CmmSIPMessageManager.getInstance().getMessageAPI()
                    if (pbxProfile != null && pbxProfile.isSelfNumber(sendByJid)) {
                        val pbxRoomProfile =
                            CurrentUserProfiles.getCurrentProfile()
                        sendByJid = pbxRoomProfile?.getUserJid()
                    }
                }
                messengerFilterBuilder.sendbyId = sendByJid
            }
        }
        // True only for the starred marker; every other value, including null, sets false.
        messengerFilterBuilder.isStarred = StringUtils.isEqual(searchInSelectedSessionId, "filter_selected_type_starred_session_id")
        messengerFilterBuilder.setEventId(SearchTelemetry.SearchTelemetryEvent.getInstance().getEventId())
        messengerFilterBuilder.eventSessionId = SearchTelemetry.SearchTelemetryEvent.getInstance().getSessionId()
        val requestId = searchMgr.searchFilesContent(messengerFilterBuilder.build())
        // A null or blank id means the request was not accepted and is reported as null.
        return requestId.takeIf { !it.isNullOrBlank() }
    }

    /**
     * One page of a file search; with searchPbxOnly the page comes from the phone (PBX) files
     * only, as searchFilterParams.isPbxOnly asks. The request id, or null as for webSearchFileOld.
     */
    fun searchFiles(
        filter: String,
        sortType: Int,
        mIsOwnerMode: Boolean,
        searchPbxOnly: Boolean,
        searchFilterParams: MMSearchFilterParams,
        pageSize: Int,
        searchAfter: String = "",
        parentId: String? = null,
        channelTypes: MutableList<Int>? = null
    ): String? {
        // The PBX-only flag is forced on through a copy with isPbxOnly true, so the rest of the
        // search runs through webSearchFileOld's PBX handling.
        val params = if (searchPbxOnly) searchFilterParams.copy(isPbxOnly = true) else searchFilterParams
        return webSearchFileOld(filter, sortType, mIsOwnerMode, params, pageSize, searchAfter, parentId, channelTypes)
    }

    @Suppress("SameParameterValue")
    suspend fun webSearchFile(
        sortType: Int,
        mIsOwnerMode: Boolean,
        searchFilterParams: MMSearchFilterParams,
        isFolder: Boolean,
        pageSize: Int,
        searchAfter: String = "",
        sessionId: String,
        parentId: String? = null,
        isImageWhiteBoardOrAll: Int,
        isBrowsingFolder: Boolean = false,
        isAuthSuccessful: Boolean = false,
        requestTime: Long = 0
    ): Pair<IMProtos.FileFilterSearchResults, Long> {
        // Every failure before the request is sent resumes the continuation with an exception and
        // returns, so the caller never waits on those paths; on success the coroutine stays
        // suspended until the listener or cancellation ends it.
        return suspendCancellableCoroutine { continuation ->
            ZMLog.d(
                TAG,
                "dana websearch file request isFolder $isFolder searchAfter $searchAfter parentId $parentId sort type is $sortType" +
                        " mIsOwnerMode $mIsOwnerMode searchFilterParams $searchFilterParams, page size $pageSize session id is ${searchFilterParams.searchInSelectedSessionId} ${searchFilterParams.isIgnoreSelectedSession}"
            )
            val searchMgr = MessengerProvider.getSearchMgr()
            if (searchMgr == null) {
                continuation.resumeWithException(Exception("searchMgr is null"))
                return@suspendCancellableCoroutine
            }
            val zoomMessenger = MessengerProvider.getZoomMessenger()
            if (zoomMessenger == null) {
                continuation.resumeWithException(Exception("zoomMessenger is null"))
                return@suspendCancellableCoroutine
            }
            val messengerFilterBuilder = IMProtos.FileSearchFilter.newBuilder()
            // Folder searches use resource type 1, file searches type 0.
            if (isFolder) {
                messengerFilterBuilder.setResourceType(1)
            } else {
                messengerFilterBuilder.setResourceType(0)
            }
            if (!parentId.isNullOrBlank()) {
                messengerFilterBuilder.parentId = parentId
            }
            // isImageWhiteBoardOrAll 2 selects only channel 1; any other value picks channels 3
            // and 5 when browsing a folder, else 0 when authorized, else 4 and 2.
            when (isImageWhiteBoardOrAll) {
                2 -> {
                    messengerFilterBuilder.addChannelType(1)
                }
                else -> {
                    if (isBrowsingFolder) {
                        messengerFilterBuilder.addChannelType(3)
                        messengerFilterBuilder.addChannelType(5)
                    } else if (isAuthSuccessful) {
                        messengerFilterBuilder.addChannelType(0)
                    } else {
                        messengerFilterBuilder.addChannelType(4)
                        messengerFilterBuilder.addChannelType(2)
                    }
                }
            }
            messengerFilterBuilder.apply {
                this.searchAfter = searchAfter
                this.pageSize = pageSize
                type = 1
                this.sortType = sortType
                var selectedFileType = searchFilterParams.fileType
                // The mode also overrides the file type: 1 forces 2, 2 forces 7, and any other
                // mode keeps the type from searchFilterParams; for example mode 2 with fileType 3
                // sends channel 1 and file type 7.
                when (isImageWhiteBoardOrAll) {
                    1 -> {
                        selectedFileType = 2
                    }
                    2 -> {
                        selectedFileType = 7
                    }
                }
                fileType = selectedFileType
                startTime = searchFilterParams.startTime
                endTime = searchFilterParams.endTime
            }
            // Session narrowing uses the sessionId argument rather than searchFilterParams and has
            // no PBX prefix handling; the group and one-to-one rules match webSearchFileOld.
            if (!TextUtils.isEmpty(sessionId)) {
                if (!StringUtils.isEqual(
                        sessionId,
                        "filter_selected_type_starred_session_id"
                    ) && !StringUtils.isEqual(sessionId, "filter_selected_type_all_session_id")
                ) {
                    val groupSession = zoomMessenger.getSessionById(sessionId)
                    groupSession?.let {
                        if (groupSession.isGroup) {
                            messengerFilterBuilder.isOnlyP2P = false
                            messengerFilterBuilder.sessionId = sessionId
                        } else {
                            messengerFilterBuilder.isOnlyP2P = true
                            messengerFilterBuilder.senderJid = sessionId
                        }
                    }
                }
            }
            // Owner mode needs the own user; without it the search fails instead of running
            // unfiltered.
            if (mIsOwnerMode) {
                val myBuddy = zoomMessenger.myself
                if (myBuddy == null) {
                    continuation.resumeWithException(Exception("myself is null"))
                    return@suspendCancellableCoroutine
                }
                messengerFilterBuilder.sendbyId = myBuddy.jid
            } else {
                if (!StringUtils.isEmptyOrNull(searchFilterParams.sentBySelectedJid) && !StringUtils.isEqual(
                        searchFilterParams.sentBySelectedJid,
                        "search_member_selected_type_anyone_jid"
                    )
                ) {
                    messengerFilterBuilder.sendbyId = searchFilterParams.sentBySelectedJid
                }
            }
            messengerFilterBuilder.isStarred = StringUtils.isEqual(sessionId, "filter_selected_type_starred_session_id")
            messengerFilterBuilder.setEventId(SearchTelemetry.SearchTelemetryEvent.getInstance().getEventId())
            messengerFilterBuilder.eventSessionId = SearchTelemetry.SearchTelemetryEvent.getInstance().getSessionId()
            val requestId = searchMgr.searchFilesContent(messengerFilterBuilder.build())
            // A blank id means no response will match, so the call fails at once instead of
            // suspending.
            if (requestId.isNullOrBlank()) {
                continuation.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }
            ZMLog.d(TAG, "running searchFilesContent and $requestId")
            // requestTime is not sent with the request; the listener returns it unchanged beside
            // the results.
            val listener = SearchFileListener(requestId, continuation, requestTime)
            IMCallbackUISingleton.getInstance().addListener(listener)
            // Cancelling the waiting coroutine unregisters the listener so it does not linger in
            // the singleton.
            continuation.invokeOnCancellation {
                ZMLog.e(TAG, "web search removing listener")
                IMCallbackUISingleton.getInstance().removeListener(listener)
            }
        }
    }

    /**
     * Resumes its continuation with the first response whose id matches, then unregisters
     * itself.
     */
    private class SearchFileListener(
        private val requestId: String?,
        private val continuation: CancellableContinuation<Pair<IMProtos.FileFilterSearchResults, Long>>,
        private val requestTime: Long
    ) : IMCallbackUI.SimpleIMCallbackUIListener() {
        /**
         * Called for every search-file response the singleton delivers, not only this request's.
         */
        override fun Indicate_SearchFileResponse(
            reqID: String?,
            result: Int,
            response: IMProtos.FileFilterSearchResults?
        ) {
            ZMLog.d(TAG, "Indicate_SearchFileResponse return $reqID $result")
            // Responses for other requests are ignored and the listener stays registered.
            if (reqID != requestId) {
                return
            }
            // Unregistering before resuming means a later response with the same id is never
            // handled, so the continuation is resumed at most once here.
            IMCallbackUISingleton.getInstance().removeListener(this)
            ZMLog.d(TAG, "result is $result")
            // Only result 0 with a non-null response succeeds; for example result 3 fails with the
            // message result is 3, expecting 0.
            if (result == 0 && response != null) {
                continuation.resume(response to requestTime)
            } else {
                continuation.resumeWithException(Exception("result is $result, expecting 0"))
            }
        }
    }
}
