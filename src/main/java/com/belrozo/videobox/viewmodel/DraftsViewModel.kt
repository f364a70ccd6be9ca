/*
 * Backs a drafts screen. Each request method launches a coroutine in viewModelScope that raises
 * the loading flag, queries the drafts repository and posts results to LiveData the UI observes.
 * Loading filters drafts through the chat info repository, then publishes the list and whether it
 * is empty. Edit first confirms that the draft's session or thread still exists, and posts either
 * an error type or an edit event. Send and delete post their event only when the repository
 * reports success, then refresh emptiness from the repository's count.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.libtools.utils.StringUtils

class DraftsViewModel(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository
) : ViewModel() {

    /**
     * Tells the observer why an edit was refused: NoSession for a thread-less draft whose session
     * is gone, NoThread for a thread draft whose thread is gone.
     */
    enum class DraftsErrorType {
        NoSession,
        NoThread
    }

    // LiveData for draftsList
    private val _draftsListData = MutableLiveData<List<DraftItem>>()
    val draftsList: LiveData<List<DraftItem>> = _draftsListData

    // LiveData for deleteEvent
    private val _deleteEventData = MutableLiveData<Pair<String?, String?>>()
    /**
     * Carries the (sessionId, threadId) pair of a deleted draft; the edit and send events use the
     * same shape.
     */
    val deleteEvent: LiveData<Pair<String?, String?>> = _deleteEventData

    // LiveData for editEvent
    private val _editEventData = MutableLiveData<Pair<String?, String?>>()
    val editEvent: LiveData<Pair<String?, String?>> = _editEventData

    // LiveData for sendEvent
    private val _sendEventData = MutableLiveData<Pair<String?, String?>>()
    val sendEvent: LiveData<Pair<String?, String?>> = _sendEventData

    // LiveData for isEmpty
    private val _isEmptyData = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmptyData

    // LiveData for isLoading
    private val _loadingData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loadingData

    // LiveData for errorType
    private val _errorTypeData = MutableLiveData<DraftsErrorType>()
    val errorType: LiveData<DraftsErrorType> = _errorTypeData

    /**
     * Returns the Job so callers can cancel or join it; after raising the loading flag it waits
     * one second before reading drafts.
     */
    fun loadDraftsList(): Job = viewModelScope.launch {

        _loadingData.postValue(true)
        delay(1000)

        // A null list ends the load with only the loading flag cleared, so the list and empty
        // state keep their previous values.
        val draftList = draftsRepository.getDraftsList() ?: run {
            _loadingData.postValue(false)
            return@launch
        }
        // Keep only drafts whose session passes the chat info check
        val filterDraftList = mutableListOf<DraftItem>()
        for(item in draftList) {
            if(!chatInfoRepository.isMyNotes(item.sessionId)) {
                continue
            }
            filterDraftList.add(item)
        }

        // Publishes a read-only copy, so the working list never reaches observers.
        _draftsListData.postValue(filterDraftList.toList())
        _isEmptyData.postValue(filterDraftList.isEmpty())
        _loadingData.postValue(false)
    }

    fun requestToEdit(sessionId: String?, threadId: String?): Job = viewModelScope.launch {

        _loadingData.postValue(true)
        val draftItem = draftsRepository.findDraftItem(sessionId, threadId)
        if (draftItem == null) {
            _loadingData.postValue(false)
            return@launch
        }
        // A draft with an empty or null threadId is checked only by its session; otherwise the
        // thread is looked up by session, thread id and thread time.
        if (StringUtils.isEmptyOrNull(draftItem.threadId)) {
            val isLegalDraftItem = draftsRepository.hasSession(draftItem.sessionId)
            if (!isLegalDraftItem) {
                _errorTypeData.postValue(DraftsErrorType.NoSession)
                _loadingData.postValue(false)
                return@launch
            }
        } else {
            val isLegalDraftItem = draftsRepository.hasThread(
                draftItem.sessionId,
                draftItem.threadId,
                draftItem.threadTime
            )
            if (!isLegalDraftItem) {
                _errorTypeData.postValue(DraftsErrorType.NoThread)
                _loadingData.postValue(false)
                return@launch
            }
        }
        // Posts the caller's ids, not the ids stored on the found draft.
        _editEventData.postValue(sessionId to threadId)
        _loadingData.postValue(false)
    }

    fun requestToSend(sessionId: String?, threadId: String?): Job = viewModelScope.launch {

        _loadingData.postValue(true)
        if (draftsRepository.sendDraft(sessionId, threadId)) {
            _sendEventData.postValue(sessionId to threadId)
        }
        // Emptiness is recomputed from the count whether or not the send succeeded; a count of 0
        // or below counts as empty.
        _isEmptyData.postValue(draftsRepository.getDraftsCount() <= 0)
        _loadingData.postValue(false)
    }

    fun requestToDelete(sessionId: String?, threadId: String?, createdTime: Long): Job = viewModelScope.launch {

        _loadingData.postValue(true)
        if (draftsRepository.deleteDraft(sessionId, threadId, createdTime)) {
            _deleteEventData.postValue(sessionId to threadId)
        }
        // As after a send, any count of 0 or below marks the list empty, even when the delete
        // failed.
        _isEmptyData.postValue(draftsRepository.getDraftsCount() <= 0)
        _loadingData.postValue(false)
    }
}
