/*
 * Shows a five-star rating that animates each change in two phases and reports the result to the
 * view model. A tap sets a rating from 1 to 5, and the affected stars run the shared shrink
 * animation. When it ends, this fragment, as listener, repaints the stars and runs the shared
 * expand animation on the same range. The first expand start of each pass calls onRatingSelected.
 */
package com.velmeria.engage.view.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velmeria.engage.R
import app.viewmodel.binding.ExperienceRatingViewModel

class ExperienceStarRatingFragment : Fragment(), View.OnClickListener, Animation.AnimationListener {

    private lateinit var starViews: List<ImageView>

    val viewModel: ExperienceRatingViewModel by activityViewModels()

    private var animating = false
    private var rating = 0
    private var previousRating = 0
    private lateinit var shrinkAnimation: Animation
    private lateinit var expandAnimation: Animation

    /**
     * Rising from 2 to 4 animates indices 0 to 3, while falling from 4 to 1 animates indices 1 to
     * 4, from the new rating to the end.
     */
    fun startStarAnimation() {
        if (previousRating < rating) {
            shrinkStarRange(
                0,
                rating
            )
        } else {
            shrinkStarRange(
                rating,
                5
            )
        }
    }

    /**
     * Returns when detached because requireActivity would throw, and starts the animations through
     * runOnUiThread.
     */
    fun expandStarRange(from: Int, to: Int) {
        if (activity == null) {
            return
        }
        requireActivity().runOnUiThread {
            expandStars(
                from,
                this,
                to
            )
        }
    }

    /**
     * Returns on a repeat of the current rating, so tapping the same star twice neither animates
     * nor notifies the view model again.
     */
    fun setRating(rating: Int) {
        getView() ?: return
        if (rating == this.rating) {
            return
        }
        previousRating = this.rating
        this.rating = rating
        startStarAnimation()
    }

    fun bindStarClicks() {
        for (imageView in starViews) {
            imageView.setOnClickListener(this)
            imageView.isSelected = false
        }
    }

    fun shrinkStarRange(from: Int, to: Int) {
        if (activity == null) {
            return
        }
        requireActivity().runOnUiThread { shrinkStars(from, to, this) }
    }

    /**
     * A rating of 3 paints indices 0 to 2 gold and selected and the rest gray, and the fixed 0..4
     * range relies on exactly five star views.
     */
    fun updateStarImages() {
        for (i in 0..4) {
            val filled = i < rating
            starViews[i].setImageResource(if (filled) STAR_GOLD_DRAWABLE else STAR_GRAY_DRAWABLE)
            starViews[i].isSelected = filled
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        getView() ?: return
        // Only the end of the shrink animation swaps images and starts the expand pass, and the
        // end of an expand is ignored.
        if (animation === shrinkAnimation) {
            updateStarImages()
            if (previousRating < rating) {
                expandStarRange(
                    0,
                    rating
                )
            } else {
                expandStarRange(
                    rating,
                    5
                )
            }
        }
    }

    override fun onAnimationStart(animation: Animation) {
        // The animating flag makes onRatingSelected run once per expand pass, although the shared
        // expand animation starts on several stars.
        animating = if (!animating) {
            if (animation === expandAnimation) {
                viewModel.onRatingSelected(rating)
                true

            } else {
                animating
            }
        } else {
            animating
        }
    }

    /**
     * A star's position in STAR_VIEW_IDS plus one is its rating, so the third id gives 3, and
     * views not in the list do nothing.
     */
    override fun onClick(v: View) {
        getView() ?: return
        for (starIndex in STAR_VIEW_IDS.indices) {
            if (v.id == STAR_VIEW_IDS[starIndex]) {
                setRating(starIndex + 1)
                return
            }
        }
    }

    /**
     * Both animations are loaded once, shared by all stars with this fragment as listener, and
     * must exist before setRating reaches shrinkStars or expandStars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(AnimationUtils.loadAnimation(context, R.anim.shrink)) {
            shrinkAnimation = this.apply { setAnimationListener(this@ExperienceStarRatingFragment) }
        }

        with(AnimationUtils.loadAnimation(context, R.anim.expand)) {
            expandAnimation = this.apply {
                setInterpolator(OvershootInterpolator())
                setAnimationListener(this@ExperienceStarRatingFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.experience_rating_stars, container, false).apply {
            // The !! makes inflation fail at once if the layout lacks any of the five star ids.
            starViews = STAR_VIEW_IDS.map { findViewById<ImageView>(it)!! }
        }
        bindStarClicks()
        return view
    }

    fun currentRating(): Int = rating

    companion object {
        const val STAR_GRAY_DRAWABLE = R.drawable.star_gray
        const val STAR_GOLD_DRAWABLE = R.drawable.star_gold

        val STAR_VIEW_IDS = intArrayOf(R.id.image_view_star_1, R.id.image_view_star_2,
                R.id.image_view_star_3, R.id.image_view_star_4, R.id.image_view_star_5)


        /**
         * Clearing animating lets the next expand start report the rating again, and the range is
         * half-open, so i of 0 and range of 3 animate indices 0, 1 and 2.
         */
        private fun expandStars(
            i: Int,
            stars: ExperienceStarRatingFragment,
            range: Int
        ) {
            stars.animating = false
            for (k in i until range) {
                val imageView = stars.starViews[k]
                imageView.startAnimation(stars.expandAnimation)
            }
        }

        private fun shrinkStars(i: Int, range: Int, stars: ExperienceStarRatingFragment) {
            for (k in i until range) {
                val imageView = stars.starViews[k]
                imageView.startAnimation(stars.shrinkAnimation)
            }
        }
    }

}
