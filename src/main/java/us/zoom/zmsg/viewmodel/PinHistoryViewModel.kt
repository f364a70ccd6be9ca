package us.zoom.zmsg.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.pinhistory.PinHistoryRepository

/**
 * A chat's pinned-message history, page by page: the cached page first, then pages asked of the
 * engine, each delivered as the guids of its messages and whether more pages follow.
 */
class PinHistoryViewModel(
    private val repository: PinHistoryRepository
) : ViewModel() {

    class LoadResult(val guids: List<String>, val hasNextPage: Boolean)

    private val pinHistoryData = MutableLiveData<MMApiResponse<LoadResult>>()

    private var initialized = false

    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_QueryPinMessageHistory(
            reqId: String?, statusCode: Int, groupID: String?,
            infoList: List<IMProtos.PinMessageInfo>?, timestamp: Long
        ) {
            val result = repository.handleHistoryResponse(
                reqId, statusCode, groupID, infoList?.toMutableList(), timestamp
            ) ?: return
            result.fold(
                onSuccess = { page ->
                    pinHistoryData.value = MMApiResponse.COMPLETE(LoadResult(page.list, page.hasNextPage))
                },
                onFailure = { e ->
                    pinHistoryData.value = MMApiResponse.FAILED(statusCode, e.message, e)
                }
            )
        }
    }

    fun getPinHistoryData(): LiveData<MMApiResponse<LoadResult>> = pinHistoryData

    /** Starts listening for the engine's history pages (once). */
    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true
        repository.messageInst.getMessengerUIListenerMgr().addListener(messengerListener)
    }

    /** Delivers the cached page of the history (more pages may follow from the engine). */
    fun loadCachedHistory() {
        repository.loadCachedHistory().fold(
            onSuccess = { guids -> pinHistoryData.value = MMApiResponse.COMPLETE(LoadResult(guids, true)) },
            onFailure = { e -> pinHistoryData.value = MMApiResponse.FAILED(null, e.message, e) }
        )
    }

    /** Asks the engine for the next page; showError tells the user when it cannot be asked. */
    fun requestHistory(showError: Boolean) {
        pinHistoryData.value = MMApiResponse.START()
        repository.requestPinMessageHistory(showError).onFailure { e ->
            pinHistoryData.value = MMApiResponse.FAILED(null, e.message, e)
        }
    }

    /** The next page, on the user's request (load more). */
    fun fetchPinHistory(showError: Boolean) {
        requestHistory(showError)
    }

    override fun onCleared() {
        if (initialized) {
            repository.messageInst.getMessengerUIListenerMgr().removeListener(messengerListener)
        }
        super.onCleared()
    }
}
