/*
 * Draws a rounded rating card with a row of stars and, once a rating is chosen, either a feedback
 * chip picker with a submit button or a thank-you message with a follow-up button. All state lives
 * with the caller: it passes in the rating, one animation flag per star, the submitted flag and
 * the selected option ids. Taps go back out through callbacks: onSelectRating gets a 1-based star
 * number, toggleFeedbackOption gets an option id, and the button calls onSubmit or onTellUsMore.
 * ExperienceRatingModal composes ExperienceRatingStars and, only when a prompt and options are
 * present, FeedbackResponses. The preview functions render fixed states of these composables.
 */
package app.ui.wrappers

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.datetime.clickableNoIndicator
import app.ui.MVDTextStyles
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.data.model.experience.FeedbackOption

/**
 * Ids run 0 to 5 in list order, and selection is tracked by id, so ids must stay unique within one
 * list.
 */
var defaultFeedbackOptions = listOf(
    FeedbackOption(0, "Joining"),
    FeedbackOption(1, "Audio"),
    FeedbackOption(2, "Video"),
    FeedbackOption(3, "Content"),
    FeedbackOption(4, "Screen Share"),
    FeedbackOption(5, "Other")
)

/**
 * Ids restart at 0 here, so the same id names different text depending on which list is shown;
 * selectedOptions is only meaningful against the list that was passed in.
 */
val lowRatingFeedbackOptions = listOf(
    FeedbackOption(0, "Content"),
    FeedbackOption(1, "Ease of Use"),
    FeedbackOption(2, "Virtual Meeting")
)

/**
 * Previews pass five false flags, which draws five stars with no scale animation; the number of
 * stars comes from the size of that list, not from rating.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun OneStarExperienceRatingPreview() {
    // Ids 2 and 4 in defaultFeedbackOptions make the Video and Screen Share chips draw as
    // selected.
    ExperienceRatingModal(
        rating = 1,
        onSelectRating = {},
        starsToAnimate = listOf(false, false, false, false, false),
        isFeedbackSubmitted = false,
        submitButtonText = "Submit",
        onSubmit = {},
        onTellUsMore = {},
        mainQuestion = "How was your meeting?",
        feedbackPrompt = "Oh no. What was the problem?",
        feedbackOptions = defaultFeedbackOptions,
        selectedOptions = listOf(2, 4),
        toggleFeedbackOption = {}
    )
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun OneStarRatingPreview() {
    ExperienceRatingStars(
        rating = 1,
        starsToAnimate = listOf(false, false, false, false, false),
        onSelectRating = {}
    )
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun ThreeStarRatingPreview() {
    ExperienceRatingStars(
        rating = 3,
        starsToAnimate = listOf(false, false, false, false, false),
        onSelectRating = {}
    )
}

@Preview(showBackground = true)
@Composable
fun TwoStarRatingPreview() {
    ExperienceRatingStars(
        rating = 2,
        starsToAnimate = listOf(false, false, false, false, false),
        onSelectRating = {}
    )
}

@Preview(showBackground = true)
@Composable
fun BasicExperienceRatingPreview() {
    // Rating 0 takes the headline branch and skips the whole feedback section, so this preview
    // shows only the headline, question and stars.
    ExperienceRatingModal(
        rating = 0,
        onSelectRating = { },
        starsToAnimate = listOf(false, false, false, false, false),
        isFeedbackSubmitted = false,
        submitButtonText = "Submit",
        onSubmit = {},
        onTellUsMore = {},
        mainQuestion = "How was your meeting?",
        feedbackPrompt = null,
        feedbackOptions = listOf(),
        selectedOptions = listOf(),
        toggleFeedbackOption = {}
    )
}

@Preview(showBackground = true)
@Composable
fun ZeroStarRatingPreview() {
    ExperienceRatingStars(
        rating = 0,
        starsToAnimate = listOf(false, false, false, false, false),
        onSelectRating = {}
    )
}

/**
 * Chooses what to show from two inputs: rating 0 gives a headline and stars only. Any other value,
 * negative included, adds a divider, then either the chip picker or the thank-you text depending
 * on isFeedbackSubmitted, and finally one action button.
 */
@Composable
fun ExperienceRatingModal(
    rating: Int,
    onSelectRating: (Int) -> Unit,
    starsToAnimate: List<Boolean>,
    isFeedbackSubmitted: Boolean,
    submitButtonText: String,
    onSubmit: () -> Unit,
    onTellUsMore: () -> Unit,
    mainQuestion: String,
    feedbackPrompt: String?,
    feedbackOptions: List<FeedbackOption>?,
    selectedOptions: List<Int>,
    toggleFeedbackOption: (Int) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_primary), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Small fixed-size rounded bar drawn at the top centre of the card.
        Box(Modifier.height(5.dp).width(49.dp).background(colorResource(R.color.gray_03), RoundedCornerShape(6.dp)))

        if (rating == 0){
            Text(stringResource(R.string.meeting_ended), Modifier.padding(top = 8.dp), color = colorResource(R.color.label_primary), fontSize = 24.sp, textAlign = TextAlign.Center, style = MVDTextStyles.bold())
        }

        Text(text = mainQuestion, color = colorResource(R.color.label_primary), fontSize = 17.sp, textAlign = TextAlign.Center, style = MVDTextStyles.bold())

        ExperienceRatingStars(rating = rating, starsToAnimate = starsToAnimate, onSelectRating = onSelectRating)

        // Mirrors the rating == 0 check above, so the headline and the feedback section never
        // appear together.
        if (rating != 0) {
            Divider(color = colorResource(R.color.separator_alpha), thickness = 1.dp)
            if (isFeedbackSubmitted) {
                Text(text = stringResource(R.string.thank_you_for_feedback), modifier = Modifier.padding(top = 8.dp), color = colorResource(R.color.label_primary), fontSize = 17.sp, textAlign = TextAlign.Center, style = MVDTextStyles.bold())
                Text(text = stringResource(R.string.share_more), modifier = Modifier.padding(bottom = 8.dp), color = colorResource(R.color.label_primary), fontSize = 17.sp, textAlign = TextAlign.Center, style = MVDTextStyles.regular())
            } else {
                // The picker is hidden when options are null or empty or the prompt is null or
                // empty; the submit button below still shows. These checks also let the compiler
                // treat both values as non-null in the call.
                if (feedbackOptions?.isNotEmpty() == true && !feedbackPrompt.isNullOrEmpty()) {
                    FeedbackResponses(
                        title = feedbackPrompt,
                        options = feedbackOptions,
                        selectedOptions = selectedOptions,
                        onToggle = toggleFeedbackOption
                    )
                }
            }

            // Label and handler are picked from the same flag so they always match: before
            // submission the caller's label and onSubmit, after it the tell_us_more string and
            // onTellUsMore.
            Button(
                text = if (isFeedbackSubmitted) stringResource(R.string.tell_us_more) else submitButtonText,
                enabled = true,
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).height(46.dp),
                onClick = if (isFeedbackSubmitted) onTellUsMore else onSubmit
            )
        }
    }
}

@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
fun ExperienceRatingStars(rating: Int, starsToAnimate: List<Boolean>, onSelectRating: (Int) -> Unit) {
    Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(15.dp), verticalAlignment = Alignment.Top) {
        // Each star has its own AnimatedContent keyed on rating. The container transition is None,
        // so on a rating change only stars whose flag is true scale in and out through
        // animateEnterExit; the others swap instantly.
        starsToAnimate.forEachIndexed { index, animate ->
            AnimatedContent(
                targetState = rating,
                transitionSpec = { EnterTransition.None togetherWith ExitTransition.None }
            ) { votes ->
                Image(
                    painter = painterResource(id = if (rating >= index + 1) R.drawable.star_gold else R.drawable.star_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .animateEnterExit(
                            enter = if (animate) scaleIn() else EnterTransition.None,
                            exit = if (animate) scaleOut() else ExitTransition.None
                        )
                        .clickableNoIndicator { onSelectRating(index + 1) }
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeedbackResponses(
    title: String,
    options: List<FeedbackOption>,
    selectedOptions: List<Int>,
    onToggle: (Int) -> Unit
) {
    // Two lazy items: the title, then a FlowRow that wraps the chips onto centred lines as width
    // runs out.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Text(
                text = title,
                color = colorResource(R.color.label_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold(),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        item {
            FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // A chip counts as selected when its id is in selectedOptions; duplicate ids there
                // change nothing. onToggle only reports the id, and adding or removing it is up to
                // the caller.
                options.forEach { option ->
                    val isSelected = selectedOptions.contains(option.id)
                    // Colors are passed as resource ids
                    Button(
                        modifier = Modifier.padding(horizontal = 8.dp).padding(top = 16.dp).height(40.dp),
                        onClick = { onToggle(option.id) },
                        text = option.text.orEmpty(),
                        fontSize = 17.sp,
                        textColorRes = if (isSelected) R.color.white_always else R.color.black_always,
                        colorRes = if (isSelected) R.color.primary_button else R.color.lightGreenExperiencePill,
                        enabled = true
                    )
                }

            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FiveStarExperienceRatingPreview() {
    // Id 1 in lowRatingFeedbackOptions selects the Ease of Use chip.
    ExperienceRatingModal(
        rating = 5,
        onSelectRating = {},
        starsToAnimate = listOf(false, false, false, false, false),
        isFeedbackSubmitted = false,
        submitButtonText = "Submit",
        onSubmit = {},
        onTellUsMore = {},
        mainQuestion = "How was your meeting?",
        feedbackPrompt = "Great! What stood out?",
        feedbackOptions = lowRatingFeedbackOptions,
        selectedOptions = listOf(1,),
        toggleFeedbackOption = {}
    )
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun FiveStarRatingPreview() {
    ExperienceRatingStars(
        rating = 5,
        starsToAnimate = listOf(false, false, false, false, false),
        onSelectRating = {}
    )
}

@Preview(showBackground = true)
@Composable
fun FourStarRatingPreview() {
    ExperienceRatingStars(
        rating = 4,
        starsToAnimate = listOf(false, false, false, false, false),
        onSelectRating = {}
    )
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun IntegratedSurveyExistsPreview() {
    // With isFeedbackSubmitted true, the thank-you texts and the tell_us_more button show, and the
    // given options are not drawn.
    ExperienceRatingModal(
        rating = 1,
        onSelectRating = {},
        starsToAnimate = listOf(false, false, false, false, false),
        isFeedbackSubmitted = true,
        submitButtonText = "Submit",
        onSubmit = {},
        onTellUsMore = {},
        mainQuestion = "How was your meeting?",
        feedbackPrompt = "Oh no. What was the problem?",
        feedbackOptions = defaultFeedbackOptions,
        selectedOptions = listOf(),
        toggleFeedbackOption = {}
    )
}
