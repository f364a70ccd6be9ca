/*
 * Keeps the file and folder list of one chat session in step with server searches and messenger
 * events, and shapes it into sectioned rows for display. searchWithFilter pages folders first and,
 * once their cursor comes back blank, starts another load for files; the folders and files
 * LiveData it fills are handed to contentRepository through setDataSources. Messenger and
 * embedded-storage callbacks registered in init patch the same repository as files are renamed,
 * added, moved, shared or deleted, and onCleared removes both listeners. folders and files feed
 * combinedList, which together with calculating feeds updateItems, so searchResults is rebuilt
 * whenever either side changes. loadListData, continueToSearch and searchWithFilter all return
 * early while the session id is blank, so setSessionId must come first.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.SearchContentResultSortType
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr
import com.belrozo.videobox.repository.FilesContentRepository
import com.belrozo.videobox.repository.MMFileSearchRepository
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import us.zoom.zmsg.model.MMZoomFile
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.DeepLinkSettings
import com.belrozo.videobox.view.mm.FileListItem
import com.belrozo.videobox.view.mm.FileListModels
import us.zoom.libtools.utils.RegionUtils
import us.zoom.proguard.MessengerProvider
import com.belrozo.videobox.repository.other.Resource
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.richtext.extension.exhaustive

/**
 * getSessionId, getMutableRootFolder, getAuthUrl and getLoading are not defined in this class and
 * are used as the parent's session state.
 */
class MMSessionFilesViewModel : MMFileStorageViewModel() {
    companion object {
        private const val TAG2 = "MMSessionFilesViewModel"
    }

    /**
     * Set to true by setFolder; while true, onGetRootNodeInfo leaves the root folder alone, and
     * the flag is also passed to webSearchFile.
     */
    internal var folderSelected = false

    /**
     * Start times of searches still in flight. resetState clears the set, so searchWithFilter
     * drops any response whose timestamp was registered before the refresh.
     */
    private val requestTimestamps = hashSetOf<Long>()

    internal val contentRepository = FilesContentRepository()

    /**
     * Set by setFileMode. A value of 0 lets resetState start with folder paging, and any other
     * value changes the default sort that setSessionId picks. It is also sent with every search.
     */
    private var fileMode = 0

    /**
     * Rebuilt by updateItems from combinedList and calculating; a failed search posts an error
     * Resource that keeps the previous data.
     */
    internal val searchResults: MediatorLiveData<Resource<List<FileListModels.MeetingTab.Item>>> = MediatorLiveData()

    /**
     * Folders always come before files, as buildListItems orders them.
     */
    internal val combinedList: MediatorLiveData<List<FileListItem>> = MediatorLiveData()
    /**
     * Posted false once a search response is accepted.
     */
    internal val loadingMore = MutableLiveData<Boolean>()
    /**
     * True while either loadingMore or the parent's loading flag is true; a null value counts as
     * false.
     */
    internal val loadingState: MediatorLiveData<Boolean> = MediatorLiveData()

    //Optional param that is specified by user
    internal val sortType = MutableStateFlow(SearchContentResultSortType.MOST_RELEVANT)
    /**
     * Read-only view of sortType; continueToSearch reads it to save the sort code.
     */
    val sortTypeFlow: StateFlow<SearchContentResultSortType> = sortType

    /**
     * Starts at -1 and is only replaced by non-negative erase times from
     * NotifyOutdatedHistoryRemoved; the repository receives this flow through setDataSources.
     */
    internal val eraseTime = MutableStateFlow(-1L)

    //查询的时候用
    internal var searchAfter: String = ""
    /**
     * hasMoreFolders and hasMoreFiles record whether the last response for that kind returned a
     * non-blank searchAfter cursor; searchAfter is the cursor sent with the next request and
     * resetState empties it.
     */
    internal var hasMoreFolders: Boolean = true
    internal var hasMoreFiles: Boolean = true

    /**
     * Written by the repository; buildListItems reads it to build combinedList.
     */
    internal val folders: MutableLiveData<List<ZmFolder>> = MutableLiveData()


    internal val files: MutableLiveData<List<MMZoomFile>> = MutableLiveData()
    /**
     * Posted false after each search that completes or throws; a dropped stale response returns
     * before that post.
     */
    internal val calculating: MutableLiveData<Boolean> = MutableLiveData()

    //默认的参数
    private val defaultFilterParams = MMSearchFilterParams().apply {
        filtersType = 0
        fileType = 1
        isIgnoreSelectedSession = true
    }
    /**
     * init gives it a value before anything else runs, which the non-null reads in
     * continueToSearch rely on.
     */
    internal val filterParamsLiveData = MutableLiveData<MMSearchFilterParams>()

    /**
     * Computed on each read from the current session id; setSessionId uses it to choose the
     * default sort.
     */
    val isSessionValid: Boolean
        get() = isThirdPartySession(getSessionId().value)

    /**
     * Only plain A–Z and a–z count, so names starting with a digit or an accented letter such as
     * 'é' get no alphabet header.
     */
    private fun isAsciiLetter(c: Char): Boolean {
        return c in 'a'..'z' || c in 'A'..'Z'
    }

    /**
     * Seeds the root folder only when the user has not picked a folder, the response belongs to
     * the current session and no root id is set yet. For example, root id "r1" arriving while the
     * root folder id is blank posts ZmFolder("r1"), and a later response changes nothing.
     * postValue lets the callback arrive on any thread.
     */
    private val embeddedListener: EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener =
        object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
            //处理起始的状态
            override fun onGetRootNodeInfo(resp: PTAppProtos.FileStorageGetRootNodeInfoResult?) {
                val sessionId = resp?.sessionId
                val rootNodeId = resp?.rootNodeInfo?.rootNodeId
                if (!folderSelected && getSessionId().value == sessionId) {
                    if (!rootNodeId.isNullOrEmpty() && getMutableRootFolder().value?.id.isNullOrBlank()) {
                        val rootNode = ZmFolder(rootNodeId)
                        getMutableRootFolder().postValue(rootNode)
                    }
                }
            }
        }
    /**
     * Most callbacks ignore a non-zero result or a null id, then ask the repository to refresh or
     * drop the file by its web id, passing a reason string that names the event.
     */
    private val zoomListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        // Only logs; the file list does not change here.
        override fun Indicate_QuerySessionFilesResponse(
            reqId: String,
            session: String,
            result: Int,
            arrWebFileID: List<String>?,
            queryEndTime: Long,
            nextTime: Long
        ) {
            ZMLog.d(TAG2, "call back Indicate_QuerySessionFilesResponse $reqId")
        }

        override fun Indicate_PreviewDownloaded(reqId: String, webFileID: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_PreviewDownloaded $webFileID $reqId $result")
            if (result != 0) {
                return
            }
            if (webFileID != null) {
                contentRepository.updateFile(
                    webFileID,
                    getSessionId().value,
                    "Indicate_PreviewDownloaded"
                )
            }
        }

        // Has no result check, so each progress tick refreshes the file.
        override fun FT_DownloadByFileID_OnProgress(
            reqId: String,
            webFileID: String?,
            ratio: Int,
            completeSize: Int,
            bitPerSecond: Int
        ) {
            ZMLog.d(TAG2, "call back FT_DownloadByFileID_OnProgress")
            if (webFileID != null) {
                contentRepository.updateFile(
                    webFileID,
                    getSessionId().value,
                    "FT_DownloadByFileID_OnProgress"
                )
            }
        }

        override fun Indicate_FileAttachInfoUpdate(reqID: String, webFileID: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileAttachInfoUpdate")
            if (result != 0) {
                return
            }
            if (webFileID != null) {
                contentRepository.updateFile(webFileID, getSessionId().value, "Indicate_FileAttachInfoUpdate")
            }
        }

        // The deleted id may be a file or a folder, so it is removed from both lists.
        override fun Indicate_FileDeleted(reqID: String, webFileID: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileDeleted")
            if (result != 0) {
                return
            }
            if (webFileID != null) {
                contentRepository.removeFile(webFileID)
                contentRepository.removeFolder(webFileID)
            }
        }

        override fun Indicate_FileDownloaded(reqID: String, webFileID: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileDownloaded")
            if (result != 0) {
                return
            }
            if (webFileID != null) {
                contentRepository.updateFile(webFileID, getSessionId().value, "Indicate_FileDownloaded")
            }
        }

        // Events for other sessions, or with a blank session id, are dropped. For files, the last
        // argument to updateFile is true only while sorting by name A to Z. Action codes not
        // listed below are ignored.
        override fun Indicate_ThirdPartyFileStorageEvent(resp: IMProtos.FileEventInfoRsp) {
            ZMLog.d(
                TAG2, "alex call back Indicate_ThirdPartyFileStorageEvent ${resp.action}"
            )
            if (resp.sessionId.isNullOrBlank() || resp.sessionId != getSessionId().value) {
                return
            }
            // node type 1 is a file, 2 is a folder
            when (resp.action) {
                //触发更新
                // rename
                0 -> {
                    // A rename of a folder only changes its name in place; a file is refreshed.
                    when (resp.nodetype) {
                        1 -> {
                            contentRepository.updateFile(resp.fileId,
                            getSessionId().value,
                            "ZoomMSGNotifyAction_RenameFile", sortType.value == SearchContentResultSortType.NAME_A_TO_Z)
                        }
                        2 -> {
                            contentRepository.renameFolder(resp.name, resp.fileId)
                        }
                    }
                }
                // add
                3 -> {
                    // A new folder is added by name and id, while a new file is fetched through
                    // updateFile.
                    when (resp.nodetype) {
                        1 -> {
                            contentRepository.updateFile(resp.fileId,
                            getSessionId().value,
                            "ZoomMsgNotifyAction_AddFile", sortType.value == SearchContentResultSortType.NAME_A_TO_Z)
                        }
                        2 -> {
                            contentRepository.addFolder(resp.name, resp.fileId)
                        }
                    }
                }
                // edit
                7 -> {
                    // Only file edits are handled; folder edits fall through with no effect.
                    when (resp.nodetype) {
                        1 -> {
                            contentRepository.updateFile(resp.fileId,
                            getSessionId().value,
                            "ZoomMsgNotifyAction_EditFile", sortType.value == SearchContentResultSortType.NAME_A_TO_Z)
                        }
                    }
                }

                // move
                15 -> {
                    // Compares the open folder with both ends of the move. If the open folder is
                    // "f1" and the node moved from "f1" to "f2", it is removed; if it moved into
                    // "f1", it is refreshed; moves between other folders are ignored.
                    val parentId = getMutableRootFolder().value?.id
                    //refresh current folder's files
                    if (!parentId.isNullOrBlank()) {
                        if (parentId == resp.parentId) {
                            contentRepository.updateFile(resp.fileId,
                            getSessionId().value,
                            "ZoomMSGNotifyAction_MoveFile", sortType.value == SearchContentResultSortType.NAME_A_TO_Z)
                        } else {
                            //the node was moved out of the current folder
                            if (parentId == resp.originalParentId) {
                                contentRepository.removeFile(resp.fileId)
                                contentRepository.removeFolder(resp.fileId)
                            }
                        }
                    }
                }
                // delete
                1 -> {
                    // The node type decides which list loses the entry.
                    when (resp.nodetype) {
                        1 -> {
                            contentRepository.removeFile(resp.fileId)
                        }
                        2 -> {
                            contentRepository.removeFolder(resp.fileId)
                        }
                    }
                }
            }
        }

        override fun Indicate_FileShared(
            reqID: String,
            webFileID: String?,
            sharee: String,
            newSession: String,
            newMsgXmppID: String,
            result: Int
        ) {
            ZMLog.d(TAG2, "call back Indicate_FileShared")

            if (result != 0) {
                return
            }
            if (webFileID != null) {
                contentRepository.updateFile(webFileID, getSessionId().value, "Indicate_FileShared")
            }
        }

        override fun Indicate_FileUnshared(reqId: String, webFileID: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileUnshared")
            if (result != 0) {
                return
            }
            if (webFileID != null) {
                contentRepository.updateFile(webFileID, getSessionId().value, "Indicate_FileUnshared")
            }
        }

        // Unlike most callbacks, this one has no result or session check before refreshing.
        override fun Indicate_NewFileSharedByOthers(fileID: String?) {
            ZMLog.d(TAG2, "call back Indicate_NewFileSharedByOthers")
            if (fileID != null) {
                contentRepository.updateFile(fileID, getSessionId().value, "Indicate_NewFileSharedByOthers")
            }
        }

        // Only actions in the current session with a known file id reach handleFileAction.
        override fun Indicate_FileActionStatus(
            actionType: Int,
            fileId: String?,
            actionOwner: String?,
            fileName: String?,
            sessionId: String?,
            msgId: String?
        ) {
            ZMLog.d(TAG2, "call back Indicate_FileActionStatus")
            if (sessionId == getSessionId().value && fileId != null) {
                handleFileAction(actionType, fileId)
            }
        }

        // A negative eraseTime changes nothing. The new cutoff is stored before removeFiles runs,
        // so the repository already sees it during removal.
        override fun NotifyOutdatedHistoryRemoved(sessionIDs: List<String>?, eraseTime: Long) {
            ZMLog.d(TAG2, "call back NotifyOutdatedHistoryRemoved")
            if (sessionIDs.isNullOrEmpty() || !sessionIDs.contains(getSessionId().value)) {
                return
            }

            if (eraseTime >= 0) {
                this@MMSessionFilesViewModel.eraseTime.value = eraseTime
                contentRepository.removeFiles(getSessionId().value)
            }
        }
        
        override fun Indicate_RenameFileResponse(
            result: Int,
            reqId: String,
            fileId: String?,
            newName: String
        ) {
            ZMLog.d(TAG2, "call back Indicate_RenameFileResponse")
            if (result != 0) {
                return
            }
            if (fileId != null) {
                contentRepository.updateFile(fileId, getSessionId().value, "Indicate_RenameFileResponse")
            }
        }

        // Refreshes every file the repository matches to the jid; an empty jid is skipped.
        override fun onIndicateInfoUpdatedWithJID(jid: String) {
            ZMLog.d(TAG2, "call back onIndicateInfoUpdatedWithJID")
            if (jid.isEmpty()) {
                return
            }
            val filesWithJid = contentRepository.findFilesMatchedJid(jid)
            contentRepository.updateFiles(filesWithJid, getSessionId().value)
        }
    }

    /**
     * The filter is set first so that later reads of filterParamsLiveData always find a value.
     * viewModelScope runs on the main dispatcher, which addSource requires.
     */
    init {
        filterParamsLiveData.value = defaultFilterParams
        ZoomMessengerUIListenerMgr.getInstance().addListener(zoomListener)
        EmbeddedFileIntegrationUICallback.instance.addListener(embeddedListener)
        contentRepository.setDataSources(folders, files, eraseTime)
        viewModelScope.launch {

            // Each source pairs its new value with the latest value of the other, so an update to
            // either list rebuilds the whole combined list.
            combinedList.addSource(folders) {
                combinedList.postValue(buildListItems(it, files.value))
            }
            combinedList.addSource(files) {
                combinedList.postValue(buildListItems(folders.value, it))
            }

            searchResults.addSource(combinedList) {
                updateItems(it, calculating.value)
            }
            searchResults.addSource(calculating) {
                updateItems(combinedList.value, it)
            }
            loadingState.addSource(loadingMore) {
                updateLoadingState(it, getLoading().value)
            }
            loadingState.addSource(getLoading()) {
                updateLoadingState(loadingMore.value, it)
            }
        }

    }

    /**
     * Null lists contribute nothing. Two folders and three files give five items, with the folders
     * at positions 0 and 1.
     */
    internal fun buildListItems(folders: List<ZmFolder>?, files: List<MMZoomFile>?): List<FileListItem> {
        val newItems: MutableList<FileListItem> = mutableListOf()
        folders?.let {
            newItems.addAll(it.map { folder ->
                FileListItem(folder.id, isFolder = true, folder = folder)
            })
        }
        files?.let {
            newItems.addAll(it.map { file ->
                FileListItem(file.webID, false, file, getSessionId().value)
            })
        }
        return newItems
    }

    /**
     * These codes match the ones the search request and DeepLinkSettings use: 3 for name, 2 for
     * most relevant, 6 for time.
     */
    private fun sortTypeToCode(sortType: SearchContentResultSortType) : Int {
        return when (sortType) {
            SearchContentResultSortType.MOST_RELEVANT -> 2
            SearchContentResultSortType.MOST_RECENTLY_ADDED -> 6
            SearchContentResultSortType.NAME_A_TO_Z -> 3
        }.exhaustive
    }

    /**
     * Any sort change forces a fresh reload, since the server returns results in the new order.
     */
    fun setSortType(type: SearchContentResultSortType) {
        this.sortType.value = type
        loadListData("sort type changed", true)
    }

    /**
     * Clearing the timestamps makes every search still in flight stale. Folder paging restarts
     * only in fileMode 0, while file paging always restarts.
     */
    internal fun resetState() {
        requestTimestamps.clear()
        searchAfter = ""
        hasMoreFolders = fileMode == 0
        hasMoreFiles = true
        contentRepository.clear()
    }

    /**
     * A file the repository does not know, or a delete (type 1), is removed at once. For an
     * unshare (type 2), the file stays and is refreshed only while some share action still names
     * this session as sharee; for example, a file shared to sessions "a" and "b" stays visible in
     * "a" after it is unshared from "b". Any other action type just refreshes the file.
     */
    internal fun handleFileAction(actionType: Int, fileId: String) {
        ZMLog.d(TAG2, "onIndicateFileActionStatus actionType $actionType fileId $fileId")
        val file = contentRepository.getFile(fileId)
        // action type 1 is delete, 2 is unshare
        if (file == null || actionType == 1) {
            ZMLog.d(TAG2, "file is null or action is delete, we want to delete right away, actionType $actionType fileId $fileId")
            contentRepository.removeFile(fileId)
            return
        }
        when (actionType) {
            2 -> {
                ZMLog.d(TAG2, "333onIndicateFileActionStatus actionType $actionType fileId $fileId")
                val isSharedToCurrentSession = file.shareAction.find {
                    val isSharedToCurrentSession = StringUtils.isSameString(it.sharee, getSessionId().value)
                    isSharedToCurrentSession
                } != null

                if (isSharedToCurrentSession) {
                    contentRepository.updateFile(fileId, getSessionId().value, "onIndicateFileActionStatus 1")
                    ZMLog.d(TAG2, "444onIndicateFileActionStatus actionType $actionType fileId $fileId")

                } else {
                    contentRepository.removeFile(fileId)
                    ZMLog.d(TAG2, "555onIndicateFileActionStatus actionType $actionType fileId $fileId")

                }
            }

            else -> {
                contentRepository.updateFile(fileId, getSessionId().value, "onIndicateFileActionStatus 2")
                ZMLog.d(TAG2, "666onIndicateFileActionStatus actionType $actionType fileId $fileId")

            }
        }
    }

    /**
     * Picks the starting sort from the saved code without loading anything. For nonzero fileMode,
     * code 2 gives most relevant and anything else gives most recent. In fileMode 0 with a valid
     * session, 6 gives most recent and anything else gives name A to Z; otherwise 2 gives most
     * relevant and anything else gives most recent. For example, fileMode 0, a valid session and
     * saved code 3 give NAME_A_TO_Z. setFileMode must run before this to take effect.
     */
    override fun setSessionId(sessionId: String) {

        super.setSessionId(sessionId)
        val isSessionValid = isSessionValid
        val sortTypeCode = DeepLinkSettings.getSortType()

        if (fileMode != 0) {
            if (sortTypeCode == 2) {
                sortType.value = SearchContentResultSortType.MOST_RELEVANT
            } else {
                sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
            }
        } else {
            if (isSessionValid) {
                if (sortTypeCode == 6) {
                    sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
                } else {
                    sortType.value = SearchContentResultSortType.NAME_A_TO_Z
                }
            } else {
                if (sortTypeCode == 2) {
                    sortType.value = SearchContentResultSortType.MOST_RELEVANT
                } else {
                    sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
                }
            }
        }
    }


    /**
     * Saves the current sort code for the next setSessionId, then continues paging from the stored
     * cursor. A blank nodeId, or any active filter, turns off folder paging, so only files are
     * requested.
     */
    fun continueToSearch(nodeId : String?) {
        ZMLog.d(TAG2, "continueToSearchCall nodeId is $nodeId")
        if (getSessionId().value.isNullOrBlank()) {
            return
        }
        //保存当前的sortType
        val sortTypeCode = sortTypeToCode(sortTypeFlow.value)
        DeepLinkSettings.saveSortType(sortTypeCode)


        if (nodeId.isNullOrBlank()) {
            hasMoreFolders = false
        } else {
            if (filterParamsLiveData.value!!.filtersCount > 0) {
                hasMoreFolders = false
            }
        }

        viewModelScope.launch {
            searchWithFilter(getSessionId().value.orEmpty(), this@MMSessionFilesViewModel.filterParamsLiveData.value!!, hasMoreFolders, searchAfter, sortTypeCode, nodeId)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; it also stops root node responses
     * from replacing the folder.
     */
    fun setFolder(folder: ZmFolder) {
        folderSelected = true
        getMutableRootFolder().value = folder
    }

    /**
     * The reset flag is handed to the load closure, which runs on the IO dispatcher.
     */
    fun loadListData(reason: String, isFreshReload: Boolean) {

        ZMLog.d(TAG2, "loadListData with reason $reason $isFreshReload")
        if (getSessionId().value.isNullOrBlank()) {
            return
        }
        val needResetState = isFreshReload

        viewModelScope.launch(Dispatchers.IO, block = MMSessionFilesViewModelLoadMoreClosure(needResetState, this))
    }

    /**
     * Removes both listeners so callbacks stop reaching this ViewModel after it is cleared.
     */
    override fun onCleared() {
        ZoomMessengerUIListenerMgr.getInstance().removeListener(zoomListener)
        EmbeddedFileIntegrationUICallback.instance
            .removeListener(embeddedListener)
        super.onCleared()
    }

    //sortType包含三种：3 名字A-Z 2 最相关 6 时间
    internal suspend fun searchWithFilter(
        sessionId: String,
        filterParams: MMSearchFilterParams,
        isLoadingFolder: Boolean,
        searchAfter: String,
        sortType: Int,
        parentId: String? = null
    ) {
        // A blank session returns before calculating is touched.
        if (sessionId.isBlank()) {
            return
        }
        try {
            // The timestamp goes into the set before the request and comes back with the response;
            // pages hold up to 40 results.
            val requestTimestamp = System.currentTimeMillis()

            requestTimestamps.add(requestTimestamp)
            val (response, timestamp) = MMFileSearchRepository().webSearchFile(
                sortType,
                false,
                filterParams,
                isLoadingFolder,
                40,
                searchAfter,
                sessionId,
                parentId,
                fileMode,
                folderSelected,
                getAuthUrl().value.isNullOrBlank(),
                requestTimestamp
            )

            ZMLog.d(
                TAG2,
                "web search file response totalSize ${response.totalSize} searchAfter ${response.searchAfter}"
            )

            // The set no longer holds the timestamp when resetState ran while the request was in
            // flight.
            if (!requestTimestamps.contains(timestamp)) {
                ZMLog.e(
                    TAG2,
                    "web search request was made before a refresh, ignore response"
                )
                return
            }
            requestTimestamps.remove(timestamp)
            loadingMore.postValue(false)
            this.searchAfter = response.searchAfter

            // once no more folders are left, continue with loading the files
            val readyToLoadFile = response.searchAfter.isNullOrBlank() && isLoadingFolder
            // The flag chooses which list receives the page; for files, addFiles is told whether
            // filterParams.fileType is 2.
            if (isLoadingFolder) {
                hasMoreFolders = response.searchAfter.isNotBlank()
                contentRepository.addFolders(response.searchResultList)
            } else {
                hasMoreFiles = response.searchAfter.isNotBlank()
                // Handle file data
                contentRepository.addFiles(response, sessionId, filterParams.fileType == 2)
            }

            // When a folder page comes back with a blank cursor, hasMoreFolders becomes false and
            // a non-reset load starts, so the next request asks for files from an empty cursor.
            if (readyToLoadFile) {
                loadListData("auto loading files", false)
            }
        } catch (e: Exception) {
            // Keeps the previous message and data so the list does not empty on failure.
            ZMLog.e(TAG2, "MMSessionFilesViewModel $e")
            searchResults.postValue(
                Resource.error(
                    searchResults.value?.message ?: "load failed", searchResults.value?.data
                )
            )
        }
        calculating.postValue(false)
    }

    //是数据列表处理
    internal fun updateItems(items: List<FileListItem>?, calculating: Boolean? = false) {
        // Null items are treated as an empty list, which yields an empty success result.
        val list = items ?: listOf()

        ZMLog.d(
            TAG2, "combine ${list.size} ${Thread.currentThread().name}"
        )
        // item types: 0 title, 1 content, 2 loading, 3 tip
        val newList = mutableListOf<FileListModels.MeetingTab.Item>()
        // Item type 0 is a header and type 1 is a row. Headers are inserted in list order, because
        // the list is not re-sorted here.
        when (sortType.value) {
            SearchContentResultSortType.NAME_A_TO_Z -> {

                // Each letter gets one header, placed before the first file whose name starts with
                // it. For "apple", "Avocado", "beta" the rows are A, apple, Avocado, B, beta.
                // Folders and names starting with a non-letter get no header.
                val alphabetMap = hashMapOf<String, Boolean>()
                ('A'..'Z').forEach {
                    val firstLetter = it.toString()
                    alphabetMap[firstLetter] = false
                }
                list.forEachIndexed { _, it ->
                    if (!it.isFolder && !it.name.isBlank() && isAsciiLetter(it.name[0])) {
                        val firstLetter = it.name[0].uppercaseChar().toString()
                        if (alphabetMap.containsKey(firstLetter) && !alphabetMap[firstLetter]!!) {
                            alphabetMap[firstLetter] = true
                            //insert
                            val titleItem = FileListModels.MeetingTab.Item(
                                0,
                                firstLetter
                            )
                            newList.add(titleItem)
                        }
                        val item =
                            FileListModels.MeetingTab.Item(1, fileListItem = it)
                        newList.add(item)
                    } else {
                        val item =
                            FileListModels.MeetingTab.Item(1, fileListItem = it)
                        newList.add(item)
                    }
                }
            }

            // Relevance order has no section headers.
            SearchContentResultSortType.MOST_RELEVANT -> {
                list.forEachIndexed { _, it ->
                    val item = FileListModels.MeetingTab.Item(1, fileListItem = it)
                    newList.add(item)
                }
            }

            // Folders pass through without headers. Each file is grouped by the month of its
            // latest share into this session, so files shared in the same month share one header.
            SearchContentResultSortType.MOST_RECENTLY_ADDED -> {
                val set = hashSetOf<String>()
                list.forEachIndexed { _, it ->
                    if (it.isFolder) {
                        val item = FileListModels.MeetingTab.Item(1, fileListItem = it)
                        newList.add(item)
                        return@forEachIndexed
                    }

                    val file = it.file!!
                    val formatted = formatMonth(file.getLastedShareTime(getSessionId().value))
                    if (!set.contains(formatted)) {
                        set.add(formatted)
                        //insert
                        val item = FileListModels.MeetingTab.Item(0, formatted)
                        newList.add(item)
                    }
                    val item =
                        FileListModels.MeetingTab.Item(1, fileListItem = it)
                    newList.add(item)

                }
            }
        }.exhaustive

        // The trailing loading row and tip row are added only when there is at least one item. The
        // tip row appears only when the messenger reports a storage time interval.
        if (newList.size > 0) {
            val loadingItem =
                FileListModels.MeetingTab.Item(2, isLoading = calculating ?: false)
            newList.add(loadingItem)
            val messenger = MessengerProvider.getZoomMessenger()
            if (messenger != null) {
                val interval = messenger.getStorageTimeInterval(
                    DeepLinkSettings.isMyself(getSessionId().value)
                )
                if (interval != null) {
                    val item = FileListModels.MeetingTab.Item(
                        3,
                        getSessionId().value
                    )
                    newList.add(item)
                }
            }
        }
        // Uses setValue, so this must run on the main thread, as it does when called from the
        // mediator sources.
        searchResults.value = Resource.success(newList)
    }

    fun getSearchResultsLiveData(): LiveData<Resource<List<FileListModels.MeetingTab.Item>>> = searchResults

    fun getFilterParams(): LiveData<MMSearchFilterParams> = filterParamsLiveData

    fun getDefaultFilterParams() = defaultFilterParams

    /**
     * Returns null when there is no messenger or no own contact.
     */
    fun getMyJid() : String? {
        val messenger = MessengerProvider.getZoomMessenger() ?: return null
        val myself = messenger.getMyself()
        return myself?.getJid()
    }

    fun removeFile(webFileID: String) {
        contentRepository.removeFile(webFileID)
    }

    /**
     * The pattern "yyyy-M" does not zero-pad the month; the result is only used as a grouping key
     * and header text.
     */
    private fun formatMonth(time: Long): String {
        val locale = RegionUtils.getCurrentLocale()
        val sdf = SimpleDateFormat("yyyy-M", locale)
        return sdf.format(Date(time))
    }

    /**
     * Null inputs count as false, so the state is true only when at least one source is actually
     * true.
     */
    internal fun updateLoadingState(isVMCalculating: Boolean?, isRootNodeInfoLoading: Boolean?) {
        loadingState.postValue((isVMCalculating ?: false) || (isRootNodeInfoLoading ?: false))
    }

    /**
     * The deletion runs in a separate closure on viewModelScope.
     */
    fun deleteFile(fileId: String) {
        viewModelScope.launch(block = MMSessionFilesViewModelDeleteFileWithSDKClosure(fileId, this))
    }

    /**
     * Exposes the combined loading state rather than the parent's loading flag.
     */
    fun getLoading2() : LiveData<Boolean> = loadingState

    /**
     * Uses setValue, so it must be called on the main thread; it forces a fresh reload.
     */
    fun setFilterParams(filterParams: MMSearchFilterParams) {
        ZMLog.d(TAG2, filterParams.toString())
        filterParamsLiveData.value = filterParams
        loadListData("setFilterParamsAndReload", true)
    }

    /**
     * Read later by resetState, setSessionId and every search, so set it before those calls.
     */
    fun setFileMode(fileMode: Int) {
        this.fileMode = fileMode
    }

}
