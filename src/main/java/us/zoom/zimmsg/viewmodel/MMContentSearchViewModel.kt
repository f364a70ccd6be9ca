/*
 * Runs paged file searches for the content search screen and publishes the accumulated results and
 * a loading state through LiveData. startSearch normalizes the keyword and begins a fresh search,
 * and search sends one page request and remembers its id. The IM callback listener, registered in
 * init and removed in onCleared, accepts only the response with the matching id. It appends that
 * page, starts image preview downloads and decides whether to fetch another page, and onScrollEnd
 * asks for the next page.
 */
package us.zoom.zimmsg.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.business.utils.ImageCompressUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.RegionUtils
import us.zoom.module.api.pbx.IPBXService
import com.belrozo.videobox.repository.MMFileSearchRepository
import us.zoom.zimmsg.single.IMCallbackUISingleton
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.callback.IMCallbackUI
import com.belrozo.videobox.viewmodel.MMFileStorageViewModel

@StabilityInferred(parameters = 0)
class MMContentSearchViewModel(
    private val app: MessengerInstance
) : MMFileStorageViewModel() {
    // Search state
    private var searchInProgress = false
    // Filter parameters for search
    private var keyword: String = ""
    private var filterParams = MMSearchFilterParams()
    /**
     * Whether another page may be requested; onScrollEnd checks it, and each response recomputes
     * it from its cursor.
     */
    private var hasMore = true
    /**
     * Cursor from the last response, sent with the next page request; it is empty for the first
     * page.
     */
    private var searchAfter = ""
    /**
     * All pages received since the last fresh search, in arrival order; the LiveData receives a
     * copy.
     */
    private val results = mutableListOf<IMProtos.FileFilterSearchResult>()
    /**
     * Id of the request still awaited; it is empty when none is pending.
     */
    private var requestId: String = ""
    var ownerOnly: Boolean = false
    var sortType: Int = 0
    /**
     * While this is below 20, each successful response immediately requests the next page, so the
     * default 0 chains requests until hasMore is false.
     */
    var currentPageSize = 0

    // Search results for the UI
    private val _resultsLiveData = MutableLiveData<List<IMProtos.FileFilterSearchResult>>()
    val resultsLiveData: LiveData<List<IMProtos.FileFilterSearchResult>> = _resultsLiveData

    // Search loading state
    private val _loadingState = MutableLiveData<Int>()
    val loadingState: LiveData<Int> = _loadingState

    private val listener = object : IMCallbackUI.SimpleIMCallbackUIListener() {
        override fun Indicate_SearchFileResponse(
            reqID: String?,
            result: Int,
            response: IMProtos.FileFilterSearchResults?
        ) {
            // Responses to other or earlier requests are dropped, and clearing the id also drops
            // any repeat of this response.
            if (reqID == requestId) {
                requestId = ""
                if (response != null && result == 0) {
                    results.addAll(response.searchResultList)
                    handleSearchResponse(response)
                    if (searchInProgress) {
                        hasMore = response.searchAfter.isNotEmpty()
                    } else {
                        // If the first phase (searchInProgress false) returns an empty cursor, the
                        // flag flips to true and hasMore is forced true. The next request then
                        // runs with searchInProgress true and an empty cursor.
                        hasMore = response.searchAfter.isNotEmpty()
                        if (!hasMore) {
                            searchInProgress = true
                            hasMore = true
                        }
                    }
                    searchAfter = response.searchAfter
                    if (currentPageSize < 20) {
                        onScrollEnd()
                    }
                    LogHelper.logFormatted(
                        TAG,
                        "jeff searchAfter " + searchAfter + "\ncurrent page size " + response.searchResultList.size + " with total size " + response.totalSize
                    )
                    _loadingState.postValue(STATE_LOADED)
                    _resultsLiveData.postValue(results.toList())
                } else {
                    // A non-zero result or a missing response ends loading and posts an error type
                    // derived from the result code.
                    _loadingState.postValue(STATE_IDLE)
                    getMutableErrorType().postValue(MMFileStorageViewModel.Companion.CommonErrorType.fromErrorCode(result))
                }
            }
        }
    }

    init {
        _resultsLiveData.value = emptyList()
        _loadingState.value = STATE_IDLE
        IMCallbackUISingleton.getInstance().addListener(listener)
    }

    fun startSearch(filter: String?, filterParams: MMSearchFilterParams) {
        // Null or blank filters are ignored, leaving the current results and state unchanged.
        if (filter.isNullOrBlank() || filter.trim().isEmpty()) {
            return
        }
        // For example, "  Report " is sent as "report", lowercased with the current locale.
        val keyword = filter.trim().lowercase(RegionUtils.getCurrentLocale())
        this.keyword = keyword
        this.filterParams = filterParams
        search(true)
    }

    /**
     * Sets the loading state with setValue, so it must be called on the main thread; each request
     * asks for 40 results.
     */
    fun search(isFreshSearch: Boolean) {
        // A fresh search clears the results, cursor and phase flag, while a follow-up page keeps
        // them and appends to them.
        if (isFreshSearch) {
            results.clear()
            hasMore = true
            searchAfter = ""
            searchInProgress = false
        }

        // Set loading state
        _loadingState.value = STATE_LOADING
        // Send new request
        val reqID = MMFileSearchRepository().searchFiles(
            keyword,
            sortType,
            ownerOnly,
            searchInProgress,
            filterParams,
            40,
            searchAfter,
            null,
            null,
        )
        LogHelper.logFormatted(
            TAG,
            "web search new reqid is $reqID in session ${filterParams.searchInSelectedSessionId}"
        )
        // When no request id comes back, loading returns to idle without a new request being
        // recorded.
        if (reqID.isNullOrBlank()) {
            // Search initiation failed - reset loading state
            _loadingState.postValue(STATE_IDLE)
            return
        }
        requestId = reqID
    }


    /**
     * Returns early when there is no file content manager, which also skips the PBX preview step.
     */
    private fun handleSearchResponse(response: IMProtos.FileFilterSearchResults) {
        val fileContentMgr = app.getFileContentMgr() ?: return
        val webFileEnabled = app.isWebFileEnabled()
        // download previews for image files
        response.searchResultList.forEach { result ->
            if (result.sourceType == 1 && webFileEnabled) {
                // For web-sourced results (sourceType 1 with web files enabled), an image gets a
                // preview download only if none exists yet and it is not a doc. The file object is
                // destroyed after every lookup.
                fileContentMgr.getFileWithWebFileID(result.fileId)?.let { file ->
                    if (ImageCompressUtils.isImageType(file.fileType)) {
                        if (!file.isPreviewDownloaded && !file.isDocs) {
                            fileContentMgr.downloadImgPreview(result.fileId)
                        }
                    }
                    fileContentMgr.destroyFileObject(file)
                }
            }
        }
        // The PBX service, when registered, receives the whole response to fetch its own previews.
        ServiceLocator.getService(IPBXService::class.java)?.let {
            it.downloadImgPreview(response)
        }
    }

    /**
     * Only the observed list is emptied; the accumulated results stay until the next fresh search,
     * and later pages append to them.
     */
    fun clearResults() {
        _resultsLiveData.postValue(emptyList())
    }

    /**
     * needs to get called from the UI view when list scrolls to the end
     */
    fun onScrollEnd() {
        LogHelper.log(TAG, "onScrollEnd")
        // hasMore turns false only when an empty cursor arrives after the phase flag has flipped,
        // and from then on this does nothing until a fresh search.
        if (hasMore) {
            search(false)
        }
    }

    /**
     * Removing the listener stops the singleton from holding and calling into this ViewModel after
     * it is cleared.
     */
    override fun onCleared() {
        IMCallbackUISingleton.getInstance().removeListener(listener)
        super.onCleared()
    }

    companion object {
        private const val TAG = "MMContentSearchFragmentViewModel"
        const val STABILITY_BITS = 8
        /**
         * Loading states: idle before any search or after a failure, loading while a page is
         * awaited, and loaded once a page arrives.
         */
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_LOADED = 2
    }
}
