/*
 * Holds the single-letter mode tags s, m and l as string constants.
 */
package us.zoom.business.model.markup

object MarkupModes {
    const val TAG_M = "m"
    const val STABLE = 0;
    const val TAG_S = "s"
    const val TAG_L = "l"
}
