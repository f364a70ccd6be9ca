package us.zoom.prism.common

import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import us.zoom.videomeetings.R

/**
 * A helper class that works with setting the state description of a [View] based on its [selected] or
 * [checked] status.
 *
 */
class StateDescriptionHelper constructor(private val view: View) {
    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_ALTERNATE = 1
    }

    /**
     * Checked wording applies unless the style or setStrategy changes it.
     */
    private var strategy: StateTextProvider = CheckedStateStrings

    constructor(
        view: View,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : this(view) {
        val a = view.context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismStateDescriptionHelper,
            defStyleAttr,
            defStyleRes
        )
        // Unknown type values keep the default checked wording.
        when (a.getInt(R.styleable.ZMPrismStateDescriptionHelper_prismStateDescriptionType, TYPE_DEFAULT)) {
            TYPE_DEFAULT -> strategy = CheckedStateStrings
            TYPE_ALTERNATE -> strategy = SelectedStateStrings
        }
        // Recycled after the single read because the typed array must not be used afterward.
        a.recycle()
    }

    /**
     * Sets the strategy used to determine the state description of the view.
     *
     * @param strategy A [StateTextProvider] used to determine the state description of a view.
     *
     */
    fun setStrategy(strategy: StateTextProvider) {
        this.strategy = strategy
    }

    /**
     * May return null when the strategy yields no text for that state.
     */
    fun getStateDescription(checked: Boolean): CharSequence? {
        return if (checked) strategy.getActiveText(view) else strategy.getInactiveText(view)
    }
}
