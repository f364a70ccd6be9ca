/*
 * Shows the view model's feedback options as wrapping, tappable pills, and each tap calls
 * toggleOption with that option's id. A non-empty list from feedbackOptionsLiveData goes to
 * showPills. While the view is hidden, showPills appends the pills and fades the view in. Once the
 * view is visible, it fades the view out and hands replacePills to that animation, which clears
 * the flexbox, rebuilds the pills and fades them in.
 */
package com.velmeria.engage.view.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.flexbox.FlexboxLayout
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.viewmodels.experience.ExperienceViewModel
import com.velmeria.myveeva.shared.data.model.experience.FeedbackOption
import ui.Animations
import ui.ExperienceRatingPill
import util.DimensionUtils.dpToPx

class ExperiencePillLayoutFragment : Fragment() {
    val viewModel: ExperienceViewModel by activityViewModels()

    fun replacePills(list: List<FeedbackOption>) {
        // This can run as the fade-out callback after the view is gone, and requireView would then
        // throw, so it returns early instead.
        getView() ?: return
        requireView().findViewById<FlexboxLayout>(R.id.pill_flexbox).removeAllViews()

        val fadeIn = Animations.fadeIn()

        // Hide the view while the pills are rebuilt, then show it again
        requireView().visibility = View.INVISIBLE
        addPills(list, false)
        requireView().visibility = View.VISIBLE

        requireView().findViewById<FlexboxLayout>(R.id.pill_flexbox).startAnimation(fadeIn)
    }

    /**
     * Keeps any existing pills and adds the new ones with animate set to true, unlike
     * replacePills, which passes false.
     */
    fun appendPills(list: List<FeedbackOption>) {
        addPills(list, true)
        requireView().visibility = View.VISIBLE
        requireView().startAnimation(Animations.fadeIn())
    }

    /**
     * For example, the first non-empty list arrives while the view is not yet visible and is
     * appended, and a later list finds it visible and replaces the shown pills.
     */
    fun showPills(list: List<FeedbackOption>) {
        if (requireView().visibility != View.VISIBLE) appendPills(list)
        else fadeOutThenReplace(list)
    }

    fun fadeOutThenReplace(list: List<FeedbackOption>) {
        requireView().startAnimation(Animations.fadeOut({ replacePills(list) }))
    }

    fun addPill(
        title: String,
        id: Int,
        animate: Boolean
    ) {
        getView() ?: return
        val context = requireView().context
        val item = ExperienceRatingPill(context, title, animate, id) {
            viewModel.toggleOption(id)
        }

        // Minimum and maximum height are both MAX_HEIGHT_DP, which pins every pill at 40 dp tall,
        // while minWidth is given in raw pixels with no dp conversion.
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = dpToPx(BOTTOM_MARGIN_DP.toFloat(), context).toInt()
            rightMargin = dpToPx(SIDE_MARGIN_DP.toFloat(), context).toInt()
            leftMargin = dpToPx(SIDE_MARGIN_DP.toFloat(), context).toInt()
            maxHeight = dpToPx(MAX_HEIGHT_DP.toFloat(), context).toInt()
            minHeight = dpToPx(MAX_HEIGHT_DP.toFloat(), context).toInt()
            minWidth = 10
        }
        item.layoutParams = params

        requireView().findViewById<FlexboxLayout>(R.id.pill_flexbox).addView(item)
        item.visibility = View.VISIBLE
    }

    fun addPills(
        feedbackOptions: List<FeedbackOption>,
        animate: Boolean
    ) {
        getView() ?: return
        if (feedbackOptions.isNotEmpty()) {
            for (option in feedbackOptions) {
                addPill(option.title, option.id, animate)
            }
        }
        if (requireView().visibility != View.VISIBLE) requireView().visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.experience_rating_pills, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty lists are ignored, so the pills already shown stay in place rather than being
        // cleared.
        viewModel.feedbackOptionsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                showPills(it)
            }
        }
    }

    companion object {
        const val BOTTOM_MARGIN_DP = 16
        const val SIDE_MARGIN_DP = 7
        const val MAX_HEIGHT_DP = 40
    }
}
