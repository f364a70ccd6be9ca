/*
 * Shows the experience-rating bottom sheet as a Compose view, drawing all its state from the host
 * activity's ExperienceRatingViewModel. ExperienceRatingModal raises the ViewModel's rating and
 * feedback-option changes, and its "tell us more" action opens ExperienceWebView. onSubmit and the
 * web view's dismissal both lead to dismiss(), and every dismissal ends in onDismiss. The sheet is
 * configured and forced to the expanded state once its dialog is shown.
 */
package app.ui.wrappers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmeria.engage.R
import app.ui.DialogHelper
import app.ui.setComposeContent
import app.viewmodel.binding.ExperienceRatingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Bottom Sheet Fragment responsible for handling our Experience Rating.
 */
@AndroidEntryPoint
class ExperienceRatingFragment :
    HiltBottomSheetFragment() {

    companion object {
        const val TAG = "ExperienceRatingTag"

        /** Shows a new instance of this bottom sheet. */
        fun show(fragmentManager: FragmentManager) {
            // TAG is the tag the new instance is added under in the FragmentManager.
            ExperienceRatingFragment().show(fragmentManager, TAG)
        }
    }

    /**
     * Assigned only in the dialog's show listener, so reading it before the sheet is first shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /** Shared ViewModel scoped to the host activity. */
    private val viewModel: ExperienceRatingViewModel by activityViewModels()

    /** Submits the currently selected rating and dismisses the Fragment. */
    private fun onSubmit() {
        // Calling dismiss() right after this also runs onDismiss, so a submit-button press reaches
        // submitRating first with true and then with false.
        viewModel.submitRating(submitButtonClicked = true)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on each view creation, before the composition starts observing the ViewModel's
        // LiveData.
        viewModel.updateCommentState()
        return ComposeView(requireContext()).also { view ->
            view.setComposeContent {
                val questionState by viewModel.questionState.observeAsState()
                val ratingState by viewModel.ratingState.observeAsState(0)
                // The initial list holds five false entries, one per star, so the modal has star
                // states before starStatesLive first emits.
                val selections by viewModel.starStatesLive.observeAsState(initial = listOf(false, false, false, false, false))
                val labelText by viewModel.titleState.observeAsState()
                val options by viewModel.feedbackOptionsState.observeAsState()
                val selectedIds by viewModel.selectedOptionIdsState.observeAsState()
                val commentVisible by viewModel.commentPresentState.observeAsState(initial = false)
                val feedbackText by viewModel.commentTextState.observeAsState()
                val contact by viewModel.contactEmailState.observeAsState()

                // This flag is shared by both composables: onTellUsMore sets it, and
                // ExperienceWebView receives the same state object.
                val shouldShowDialog = remember { mutableStateOf(false) }

                // Nothing from the modal is composed until questionState holds a non-null
                // question.
                questionState?.let { question ->
                    ExperienceRatingModal(
                        rating = ratingState,
                        onSelectRating = viewModel::onRatingSelected,
                        starsToAnimate = selections,
                        isFeedbackSubmitted = commentVisible == true,
                        submitButtonText = labelText ?: stringResource(R.string.zm_polling_btn_submit),
                        onSubmit = ::onSubmit,
                        onTellUsMore = { shouldShowDialog.value = true },
                        mainQuestion = question,
                        feedbackPrompt = viewModel.selectedFeedbackTitle,
                        feedbackOptions = options,
                        selectedOptions = selectedIds?.filterNotNull() ?: emptyList(),
                        toggleFeedbackOption = viewModel::toggleOption
                    )
                }

                // The web view exists only while commentTextState is non-null; a null
                // contactEmailState becomes an empty URL, and its dismissal goes through onSubmit.
                feedbackText?.let { text ->
                    ExperienceWebView(shouldShowDialog, parameterName = text, parameterValue = ratingState, url = contact.orEmpty(), onDismiss = ::onSubmit)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether by onSubmit, the web view or the user closing the
        // sheet.
        viewModel.submitRating(submitButtonClicked = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener casts to BottomSheetDialog, so the dialog from the superclass must be of
        // that type.
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetBehavior = bottomSheetDialog.behavior

            val containerView = requireView()
            // By show time the view has been measured, so this height is the laid-out content
            // height passed to DialogHelper.
            val containerHeight = containerView.measuredHeight
            DialogHelper.configureBottomSheet(requireContext(), bottomSheetBehavior, containerHeight)
            // Set after configuration so the sheet opens fully.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
