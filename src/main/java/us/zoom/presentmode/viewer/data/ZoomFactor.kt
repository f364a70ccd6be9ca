package us.zoom.presentmode.viewer.data

/**
 * How far the viewer zooms the shared content: a preset scale, a fit mode (its scaling() is a
 * negative marker, not a scale) or any other scale.
 */
sealed interface ZoomFactor {

    fun scaling(): Double

    /** This factor stands for the given scaling. */
    fun matches(scaling: Double): Boolean = scaling() == scaling

    /** The factor standing for the given scaling: a preset or fit mode with that value, else a custom one. */
    fun match(scaling: Double): ZoomFactor = of(scaling)

    enum class Preset(private val value: Double) : ZoomFactor {
        PRESET_50(0.5),
        PRESET_100(1.0),
        PRESET_150(1.5),
        PRESET_200(2.0),
        PRESET_300(3.0);

        override fun scaling(): Double = value
    }

    enum class FitMode(private val value: Double) : ZoomFactor {
        FIT_WIDTH(-1.0);

        override fun scaling(): Double = value
    }

    data class Custom(private val value: Double) : ZoomFactor {
        override fun scaling(): Double = value
    }

    companion object {
        fun of(scaling: Double): ZoomFactor =
            Preset.values().firstOrNull { it.scaling() == scaling }
                ?: FitMode.values().firstOrNull { it.scaling() == scaling }
                ?: Custom(scaling)
    }
}
