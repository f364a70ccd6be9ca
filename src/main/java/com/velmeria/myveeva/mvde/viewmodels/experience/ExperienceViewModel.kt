/*
 * Drives a star-rating feedback flow for the current meeting. A rating from 1 to 5 picks one of
 * three feedback groups in the repository's rating info and publishes that group's options. The
 * user toggles options by id, and submitRating posts the rating with the chosen options. Rating
 * info in the repository, the toggled ids and the first-rating flag are shared across calls, and
 * resetState clears them after a submit or close. selectRating must run before submitRating, or
 * the submit only fires its event and resets.
 */
package com.velmeria.myveeva.mvde.viewmodels.experience

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import logging.AppLogger

import com.velmeria.myveeva.shared.data.model.experience.ExperienceFeedback
import com.velmeria.myveeva.shared.data.model.experience.ExperienceRatingResponseMessage
import com.velmeria.myveeva.shared.data.model.experience.FeedbackOption

import dagger.hilt.android.lifecycle.HiltViewModel

import scheduling.DelayedTaskLauncher

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import repository.CurrentMeetingRepository
import repository.ExperienceRatingRepository

import app.livedata.Trigger as ActionState

import network.ExperienceRatingPoster

import util.LiveDataUtils

@HiltViewModel
class ExperienceViewModel @Inject constructor(
    private val postRequest: ExperienceRatingPoster,
    private val experienceRatingRepository: ExperienceRatingRepository,
    private val currentMeetingRepository: CurrentMeetingRepository,
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Ids toggled by toggleOption. They are cleared on every accepted rating change and on reset,
     * so a selection never carries over from one feedback group to another.
     */
    private val selectedOptionIds = mutableSetOf<Int>()
    /**
     * Stays true until the first accepted rating after construction or reset, so the busy flag and
     * ratingChangeEvent fire once per rating cycle.
     */
    private var firstRating = true

    // Ui Actions
    private val closeEvent = MutableLiveData<ActionState>()
    private val selectedRating = MutableLiveData<Int>()
    private val submitEvent = MutableLiveData<ActionState>()
    private val questionText = MutableLiveData<String>()
    private val mainQuestionText = MutableLiveData<String>()
    private val busy = MutableLiveData(false)
    private val ratingChangeEvent = MutableLiveData<ActionState>()
    private val feedbackOptions = MutableLiveData<List<FeedbackOption>>()

    /**
     * Texts are loaded here only if rating info already exists; otherwise callers must call
     * loadQuestionText and loadMainQuestion once it is set.
     */
    init {
        if (experienceRatingRepository.ratingInfo != null) {
            loadQuestionText()
            loadMainQuestion()
        }
    }

    /**
     * Returns null when no rating is selected or no group matches; otherwise the group's options
     * in their own order, keeping those whose id was toggled.
     */
    fun getSelectedOptions(): List<FeedbackOption>? =
        selectedRating.value?.let { getFeedbackForRating(it)?.options }?.filter { selectedOptionIds.contains(it.id) }

    fun buildResponseMessage(numStars: Int, options: List<FeedbackOption>): ExperienceRatingResponseMessage {
        val response = ExperienceRatingResponseMessage()
        response.apply {
            rating = numStars
            platform = "ANDROID"
            this.options = options
        }
        return response
    }

    fun getRatingTitle(): String? = experienceRatingRepository.ratingInfo?.title
    fun getRatingSubtitle(): String? = experienceRatingRepository.ratingInfo?.subtitle
    fun getSelectedFeedbackText(): String? = selectedRating.value?.let { getFeedbackForRating(it) }?.feedbackText
    fun getRatingInfo() = experienceRatingRepository.ratingInfo

    fun getCloseEvent(): LiveData<ActionState> = closeEvent

    fun loadMainQuestion() {
        mainQuestionText.postValue(experienceRatingRepository.ratingInfo?.mainQuestion?.text ?: "")
    }

    fun getSubmitEvent(): LiveData<ActionState> = submitEvent

    fun getFeedbackOptions(): LiveData<List<FeedbackOption>> = feedbackOptions

    fun getRatingChangeEvent(): LiveData<ActionState> = ratingChangeEvent

    fun loadQuestionText() {
        questionText.postValue(experienceRatingRepository.ratingInfo?.questionText ?: "")
    }

    fun getMainQuestionText(): LiveData<String> = mainQuestionText

    fun getQuestionText(): LiveData<String> = questionText

    /**
     * Ratings 1–2 map to index 0, 3–4 to index 1 and 5 to index 2, so a rating of 4 reads
     * feedbacks[1]. The list needs three entries to serve a rating of 5.
     */
    fun getFeedbackForRating(rating: Int): ExperienceFeedback? =
        when {
            rating < 3 -> experienceRatingRepository.ratingInfo?.feedbacks?.get(0)
            rating < 5 -> experienceRatingRepository.ratingInfo?.feedbacks?.get(1)
            else -> experienceRatingRepository.ratingInfo?.feedbacks?.get(2)
        }

    /**
     * Both the rating info and a meeting are needed for submitRating to post anything.
     */
    fun isReadyToSubmit() = experienceRatingRepository.ratingInfo != null && currentMeetingRepository.meeting != null

    fun isFirstRating(): Boolean = firstRating

    fun submitRating() {
        // The event fires before any check, so observers see it even when nothing is posted.
        LiveDataUtils.triggerEvent(submitEvent)
        val rating = selectedRating.value ?: return
        val selectedOptions = getSelectedOptions() ?: return
        val meeting = currentMeetingRepository.meeting

        // With no meeting, nothing is sent, but the state is still reset.
        if (meeting != null) {
            val response = buildResponseMessage(rating, selectedOptions)
            postRequest.makeRequest(meeting, response).subscribe(
                { AppLogger.logger.info("Experience rating sent successfully") },
                { error -> AppLogger.logger.error("Experience rating POST failed", error) },
            ).addTo(disposables)
        }
        // This clears ratingInfo, so isReadyToSubmit stays false until the repository gets new
        // info.
        resetState()
    }

    fun onClose() {
        closeEvent.postValue(ActionState())
        resetState()
    }

    fun toggleOption(feedbackOptionId: Int) {
        if (selectedOptionIds.contains(feedbackOptionId)) {
            selectedOptionIds.remove(feedbackOptionId)
        } else {
            selectedOptionIds.add(feedbackOptionId)
        }
    }

    fun getSelectedRating(): LiveData<Int> = selectedRating

    fun isBusy(): LiveData<Boolean> = busy

    /**
     * Everything is cleared at once except busy, which drops to false three seconds later.
     */
    fun resetState() {
        experienceRatingRepository.ratingInfo = null
        firstRating = true
        feedbackOptions.postValue(emptyList())
        // Clear the busy flag after a short delay
        DelayedTaskLauncher.launchAfterDelay(viewModelScope, 3, TimeUnit.SECONDS) {
            busy.postValue(false)
        }
        selectedOptionIds.clear()
    }

    fun selectRating(newRating: Int) {
        // Values outside 1–5 leave all state untouched.
        if (newRating < 1 || newRating > 5) return
        selectedRating.postValue(newRating)
        val feedbacks = getFeedbackForRating(newRating)?.options
        if (firstRating) {
            firstRating = false
            busy.postValue(true)
            LiveDataUtils.triggerEvent(ratingChangeEvent)
        }
        // If no group matches, the previously published options stay visible.
        if (feedbacks != null) feedbackOptions.postValue(feedbacks)
        // The new rating may select another group, so ids toggled under the old one are dropped.
        selectedOptionIds.clear()
    }
}
