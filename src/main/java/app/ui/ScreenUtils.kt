package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.util.DisplayMetrics
import app.core.AppState
import com.velmeria.myveeva.shared.R
import kotlin.math.pow
import kotlin.math.sqrt

object ScreenUtils {

// Utilities to convert dp to pixels and pixels to dp, as well as lock the portrait screen orientation.

fun dpToPx(valueInDp: Int): Int {
    val metrics: DisplayMetrics =
        AppState.applicationContext.resources.displayMetrics
    // toInt() truncates. Example: 16 dp at density 2.625 gives 42 px, and 15 dp gives 39 px
    // (39.375 truncated).
    return (valueInDp * metrics.density).toInt()
}

/**
 * Returns the diagonal size of the screen in inches.
 */
fun diagonalInches(activity: Activity): Double {
    // read screen size and density values from the current display
    val displayMetrics: DisplayMetrics = DisplayMetrics()
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)

    // calculate and return screen size based on the screen size/density
    val heightInches: Double = (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble()
    // The x and y dpi are used separately, since horizontal and vertical density can differ.
    val widthInches: Double = (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble()
    return sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
}

/**
 *  Converts pixels to density-independent pixels
 *  @param valueInPx - number to pixels to convert
 */
fun pxToDp(valueInPx: Int): Int {
    val metrics: DisplayMetrics =
        AppState.applicationContext.resources.displayMetrics
    // Truncates toward zero. Example: 100 px at density 3.0 gives 33 dp.
    return (valueInPx / metrics.density).toInt()
}

@SuppressLint("SourceLockedOrientationActivity")
fun lockPortrait(activity: Activity) {
    // The allow_landscape resource can vary by configuration, for example on larger screens. When
    // it is true, the orientation is left as it was.
    if (!activity.resources.getBoolean(R.bool.allow_landscape))
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
}
