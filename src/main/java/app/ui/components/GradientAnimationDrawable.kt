package app.ui.components

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable

/**
 * @param start the start color of the gradient.
 * @param end the end color of the gradient.
 * @param frameDuration time between each frame change in milliseconds.
 * @param enterFadeDuration enter fade duration in milliseconds.
 * @param exitFadeDuration exit fade duration in milliseconds.
 */
class GradientAnimationDrawable(
  start: Int = Color.parseColor("#FF0000"),
  end: Int = Color.parseColor("#00FF00"),
  frameDuration: Int = 3000,
  enterFadeDuration: Int = 0,
  exitFadeDuration: Int = 3000
): AnimationDrawable() {

  val firstFrame = GradientDrawable(
    GradientDrawable.Orientation.TR_BL,
    intArrayOf(start, end)
  ).apply {
    shape = GradientDrawable.RECTANGLE
    gradientType = GradientDrawable.LINEAR_GRADIENT
  }

  val secondFrame = GradientDrawable(
    GradientDrawable.Orientation.TR_BL,
    intArrayOf(end, start)
  ).apply {
    shape = GradientDrawable.RECTANGLE
    gradientType = GradientDrawable.LINEAR_GRADIENT
  }

  val thirdFrame = GradientDrawable(
    GradientDrawable.Orientation.TR_BL,
    intArrayOf(start, end)
  ).apply {
    shape = GradientDrawable.RECTANGLE
    gradientType = GradientDrawable.LINEAR_GRADIENT
  }

  /**
   * Frames one and three are the same, and the second reverses the colors, so the loop goes start,
   * end, start.
   */
  init {
    // The first frame has zero duration, so after a restart the animation goes straight into the
    // reversed frame.
    addFrame(firstFrame, 0)
    addFrame(secondFrame, frameDuration)
    addFrame(thirdFrame, frameDuration)

    setEnterFadeDuration(enterFadeDuration)
    // With the default 3000 ms frames and 3000 ms exit fade, each change fades over the whole time
    // its frame is shown.
    setExitFadeDuration(exitFadeDuration)
    // Loops until stopped.
    isOneShot = false
  }
}
