/*
 * Builds a callout text from the selected source type and a meeting loaded for it. selectSource
 * stores the source and, for MEETING with a current meeting id, fetches the meeting rep and posts
 * it into meeting. calloutText is combined from meeting and source, so it is rebuilt from both
 * values. The fetch subscriptions go into disposables, which onCleared clears.
 */
package com.velmeria.myveeva.mvde.viewmodels.registration

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import b0.RepService
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting2
import dagger.hilt.android.lifecycle.HiltViewModel
import h0.SavedSessionStore
import h3.MeetingKeyBuilder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import k1.CurrentMeetingRepository
import r0.StringResources
import r0.StringUtils
import t0.LiveDataCombiner
import w3.SourceType
import javax.inject.Inject

@HiltViewModel
class RegistrationAdvertisementViewModel @Inject constructor(
    private val repService: RepService,
    private val currentMeetingRepository: CurrentMeetingRepository,
    private val savedSessionId: SavedSessionStore
) : ViewModel() {

    /**
     * Holds the rep-fetch subscriptions so onCleared can dispose of any still running.
     */
    val disposables = CompositeDisposable()
    /**
     * Null until a rep fetch succeeds, so a MEETING callout uses the no-user text meanwhile.
     */
    private val meeting = MutableLiveData<Meeting2?>(null)
    private var source = MutableLiveData(SourceType.MEETING)

    val calloutText: LiveData<Spanned> =
        LiveDataCombiner.combine(meeting, source) { meetingValue, sourceValue ->
            val name = when (sourceValue) {
                SourceType.MEETING -> meetingValue?.displayName()
                SourceType.CLM_SESSION -> StringUtils.format(
                    MeetingKeyBuilder.build(
                        currentMeetingRepository.productId,
                        currentMeetingRepository.productName
                    )
                )
                else -> null
            }

            when {
                // SCHEDULING takes precedence over any name; otherwise a non-null name selects the
                // user text and a null name the no-user text.
                sourceValue == SourceType.SCHEDULING -> StringResources.instance.getSpanned(R.string.post_scheduling_callout)
                name != null -> StringResources.instance.getSpanned(R.string.post_meeting_callout_user, name)
                else -> StringResources.instance.getSpanned(R.string.post_meeting_callout_nouser)
            }
        }

    fun selectSource(source: SourceType) {
        // The source is stored even when no fetch follows, such as when no current meeting id
        // exists.
        this.source.value = source
        if (source == SourceType.MEETING) {
            // Each MEETING selection starts a new fetch, and every subscription is kept in
            // disposables.
            currentMeetingRepository.meetingId?.let { meetingId ->
                repService.getMeetingRep(
                    meetingId,
                    savedSessionId.sessionId
                )
                    .subscribe(
                        { this.meeting.postValue(it) },
                        MeetingRepErrorLogger(meetingId)
                    )
                    .addTo(disposables)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Clearing disposes pending fetches so none posts into meeting afterwards.
        disposables.clear()
    }
}
