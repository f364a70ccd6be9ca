/*
 * Drives a five-star rating form whose per-rating feedback options, title and question come from
 * the rating info held by SurveyManager. Private MutableLiveData fields carry the state and
 * one-shot Trigger events, and each is exposed through a read-only LiveData property. A rating
 * from onRatingSelected maps to a feedback bracket, which selects the options the user toggles
 * with toggleOption. submitRating then bundles the rating and chosen options into a response
 * message and sends it through RatingSubmitter. Every completed submit or dismiss clears the
 * rating info and the form so the next rating starts fresh.
 */
package app.viewmodel.binding

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LoggingService
import app.chat2.LiveDataUpdater
import app.contacts4.launchAfterTimeout
import app.di.factories2.RatingSubmitter
import app.di5.MeetingScreenState
import app.di5.SurveyManager
import app.livedata.Trigger
import com.velmeria.myveeva.shared.data.model.experience.ExperienceFeedback
import com.velmeria.myveeva.shared.data.model.experience.ExperienceRatingInfo
import com.velmeria.myveeva.shared.data.model.experience.ExperienceRatingResponseMessage
import com.velmeria.myveeva.shared.data.model.experience.FeedbackOption
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ExperienceRatingViewModel @Inject constructor(
        val postRequest: RatingSubmitter,
        val experienceRatingRepository: SurveyManager,
        val currentMeetingRepository: MeetingScreenState
) : ViewModel() {

    /**
     * Holds the subscription of each rating submission so it is tied to this object's lifetime.
     */
    private val compositeDisposable = CompositeDisposable()

    private val closeEvent = MutableLiveData<Trigger>()
    private val selectedRating = MutableLiveData<Int>()
    private val starStates = MutableLiveData<List<Boolean>>()
    private val submitEvent = MutableLiveData<Trigger>()
    private val ratingTitle = MutableLiveData<String>()
    private val ratingQuestion = MutableLiveData<String>()
    private val feedbackVisible = MutableLiveData(false)
    private val navigateEvent = MutableLiveData<Trigger>()
    private val feedbackOptions = MutableLiveData<List<FeedbackOption>?>()
    /**
     * Starts as an empty list rather than null, so toggleOption and getSelectedFeedbackOptions
     * treat "nothing chosen" the same as a cleared form.
     */
    private val selectedOptionIds = MutableLiveData<List<Int?>?>(emptyList())
    private val commentPresent = MutableLiveData<Boolean?>()
    private val commentText = MutableLiveData<String>()
    private val contactEmail = MutableLiveData<String>()

    /**
     * Reset to true by resetFeedbackForm, so the feedback panel and the navigate event fire once
     * per rating session rather than once per instance.
     */
    var firstRating = true
        private set

    val navigateEvents: LiveData<Trigger?> = this.navigateEvent
    /**
     * Backed by feedbackVisible: true from the first rating until three seconds after a reset.
     */
    val loadingState: LiveData<Boolean> = this.feedbackVisible
    val titleState: LiveData<String> = this.ratingTitle
    val questionState: LiveData<String> = this.ratingQuestion
    val feedbackOptionsState: LiveData<List<FeedbackOption>?> = this.feedbackOptions
    val selectedOptionIdsState: LiveData<List<Int?>?> = this.selectedOptionIds
    val closeEvents: LiveData<Trigger> = this.closeEvent
    val submitEvents: LiveData<Trigger> = this.submitEvent
    val ratingState: LiveData<Int> = this.selectedRating
    val starStatesLive: LiveData<List<Boolean>> = this.starStates
    val commentPresentState: LiveData<Boolean?> = this.commentPresent
    val commentTextState: LiveData<String> = this.commentText
    val contactEmailState: LiveData<String> = this.contactEmail

    /**
     * The comment state is always set, but title and question are loaded only when rating info
     * already exists at construction.
     */
    init {
        updateCommentState()
        when (this.experienceRatingRepository.ratingInfo) {
            null -> Unit
            else -> {
                loadTitle()
                loadQuestion()
            }
        }
    }

    /**
     * Posts false and two nulls when the integrated survey id is null or empty, otherwise true,
     * the id into commentText and the survey URL into contactEmail.
     */
    fun updateCommentState() {
        val commentId = this.experienceRatingRepository.integratedSurveyId
        val surveyUrl = this.experienceRatingRepository.integratedSurveyUrl
        when {
            commentId.isNullOrEmpty() -> {
                commentPresent.postValue(false)
                commentText.postValue(null)
                contactEmail.postValue(null)
            }
            else -> {
                commentPresent.postValue(true)
                commentText.postValue(commentId)
                contactEmail.postValue(surveyUrl)
            }
        }
    }

    /**
     * Returns null when no rating is set, the rating's bracket has no feedback, or that feedback
     * has no options. Otherwise it returns the options whose id is in selectedOptionIds, in the
     * feedback's own order, possibly empty.
     */
    fun getSelectedFeedbackOptions(): List<FeedbackOption>? {
        val activeFeedback = selectedRating.value?.let(::findFeedbackForRating)
        val optionPairs = activeFeedback?.getFeedbackOptions()?.map { option ->
            option to (selectedOptionIds.value?.contains(option.id) == true)
        } ?: return null

        val selectedOptions = mutableListOf<FeedbackOption>()

        for ((option, isSelected) in optionPairs) {
            if (isSelected) selectedOptions.add(option)
        }

        return selectedOptions
    }

    // Highlights the stars up to the new rating when it rises, otherwise the ones above it
    fun buildStarStates(newRating: Int, oldRating: Int): List<Boolean> {
        // Worked cases: new 3 over old 1 gives [T,T,T,F,F], and new 2 under old 4 gives
        // [F,F,T,T,T]. An equal rating takes the else branch, so 3 over 3 gives [F,F,F,T,T].
        val result = mutableListOf(false, false, false, false, false)
        when {
            newRating > oldRating -> {
                for (i in 1..5){
                    if (i <= newRating) result[i-1] = true
                }
            }
            else -> {
                for (i in 5 downTo 1) {
                    if (i > newRating) result[i-1] = true
                }
            }
        }

        return result
    }

    fun submitRating(submitButtonClicked: Boolean) {
        val rating = ratingState.value
        val feedbackOptions = getSelectedFeedbackOptions()

        // An early return here skips resetFeedbackForm, so the rating info and selections survive
        // a close that had nothing to send.
        if (rating == null || feedbackOptions == null) {
            LiveDataUpdater.postDefault(closeEvent)
            return
        }

        when {
            submitButtonClicked -> {
                LiveDataUpdater.postDefault(submitEvent)
            }
            else -> {
                LiveDataUpdater.postDefault(closeEvent)
            }
        }

        // Without a subtitle nothing is sent, yet the form is still reset below.
        val sid = this.currentMeetingRepository.subtitle
        if (sid != null) {
            val message = buildResponseMessage(rating, feedbackOptions)
            val meetingTitle = currentMeetingRepository.title.orEmpty()
            postRequest.submitRating(sid, meetingTitle, message)
                    .subscribe(RatingSuccessConsumer.instance, RatingErrorConsumer.instance)
                    .addTo(compositeDisposable)
        }
        resetFeedbackForm()
    }

    fun toggleOption(feedbackOptionId: Int) {
        // Removing an id that is present and adding one that is absent makes repeated calls flip
        // the same option on and off.
        val selectedOptions = selectedOptionIds.value.orEmpty().toMutableList()
        val removed = selectedOptions.remove(feedbackOptionId)
        if (removed.not()) selectedOptions.add(feedbackOptionId)
        selectedOptionIds.postValue(selectedOptions)
        return
    }

    /**
     * Clearing ratingInfo makes findFeedbackForRating, canSubmitRating and the title getters
     * return null or false until new info is stored.
     */
    fun resetFeedbackForm() {
        this.experienceRatingRepository.ratingInfo = null
        firstRating = true
        feedbackOptions.postValue(listOf())
        // The visibility flag drops only after a three-second delay, while options and selections
        // are cleared at once.
        viewModelScope.launchAfterTimeout(3L, TimeUnit.SECONDS) {
            feedbackVisible.postValue(false)
        }
        selectedOptionIds.postValue(emptyList())
    }

    fun dismissFeedback() {
        // Posts a fresh Trigger directly instead of going through LiveDataUpdater as submitRating
        // does.
        closeEvent.postValue(Trigger())
        resetFeedbackForm()
    }

    fun onRatingSelected(newRating: Int) {
        // Stars are compared against the previous rating, so the very first selection updates no
        // stars. This runs before the range check, so an out-of-range value still changes the
        // stars.
        ratingState.value?.let { oldRating ->
            starStates.postValue(buildStarStates(newRating, oldRating))
        }

        if (newRating < 1 || newRating > 5) return

        selectedRating.postValue(newRating)

        val ratingInfo = findFeedbackForRating(newRating)
        val feedback = ratingInfo?.getFeedbackOptions()
        if (firstRating) {
            firstRating = false
            feedbackVisible.postValue(true)
            LiveDataUpdater.postDefault(navigateEvent)
        }

        when {
            // A bracket without options leaves the previously posted option list in place.
            feedback != null ->  feedbackOptions.postValue(feedback)
        }
        // Selections are cleared on every valid rating, since option ids belong to the previous
        // bracket.
        this.selectedOptionIds.postValue(emptyList())
    }

    fun isCurrentMeetingActive(): Boolean {
        return this.currentMeetingRepository.expanded
    }

    @VisibleForTesting
    fun findFeedbackForRating(rating: Int): ExperienceFeedback? {
        // Ratings 1–2 map to index 0, 3–4 to index 1, and 5 or more to index 2. For example, a
        // rating of 4 reads feedback[1], and getOrNull yields null if the list has fewer entries.
        val feedbackLevel = when {
            rating < 3 -> 0
            rating < 5 -> 1
            else -> 2
        }
        return this.experienceRatingRepository.ratingInfo?.feedback?.getOrNull(feedbackLevel)
    }

    /**
     * Builds a fresh message each call with a fixed device marker and the selected options as
     * given.
     */
    fun buildResponseMessage(ratingValue: Int, feedbackOptions: List<FeedbackOption>): ExperienceRatingResponseMessage {
        val message = ExperienceRatingResponseMessage()
        message.overallExperience = ratingValue
        message.device = "ANDROID"
        message.feedbackOptions = feedbackOptions
        return message
    }

    /**
     * Note the pairing: the title text comes from failureMessage and the subtitle from
     * failureTitle.
     */
    fun getRatingTitleText(): String? = this.experienceRatingRepository.ratingInfo?.failureMessage

    fun getRatingSubtitle(): String? = this.experienceRatingRepository.ratingInfo?.failureTitle

    /**
     * Computed on each read from the current rating's bracket, so it is null before any rating or
     * after a reset.
     */
    val selectedFeedbackTitle: String?
        get() {
            return ratingState.value
                ?.let{ratingValue -> findFeedbackForRating(ratingValue)}
                ?.getQuestion()
        }

    fun getRatingInfo(): ExperienceRatingInfo? {
        return  this.experienceRatingRepository.ratingInfo
    }

    fun loadQuestion() {
        // Falls back to an empty string so observers never receive null when info or question is
        // missing.
        this.ratingQuestion.postValue(this.experienceRatingRepository.ratingInfo?.mainQuestion?.question ?: "")
    }

    fun loadTitle() {
        this.ratingTitle.postValue(this.experienceRatingRepository.ratingInfo?.buttonSubmit ?: "")
    }

    fun canSubmitRating(): Boolean {
        // Both rating info and a meeting subtitle are required, the same subtitle that
        // submitRating checks before sending.
        return (this.experienceRatingRepository.ratingInfo != null && this.currentMeetingRepository.subtitle != null)
    }



    /**
     * A stateless shared instance that only logs success, so the emitted string is ignored.
     */
    private class RatingSuccessConsumer : Consumer<String> {
        private fun onSuccess(it: String) {
            LoggingService.info("Experience rating sent successfully")
        }

        override fun accept(t: String) = onSuccess(t)

        companion object {
            val instance: RatingSuccessConsumer = app.viewmodel.binding.ExperienceRatingViewModel.RatingSuccessConsumer()
        }


    }

    /**
     * A stateless shared instance that only logs failures. No retry occurs, and the form has
     * already been reset by then.
     */
    private class RatingErrorConsumer : Consumer<Throwable> {
        private fun onError(it: Throwable) {
            LoggingService.error("Experience rating POST failed", it)
        }

        override fun accept(t: Throwable) = onError(t)

        companion object {
            val instance = RatingErrorConsumer()
        }
    }
}
