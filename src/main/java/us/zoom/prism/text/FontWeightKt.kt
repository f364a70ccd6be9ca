/*
 * Turns a numeric font weight into a platform Typeface by choosing a named sans-serif family or
 * the default typeface with a normal or bold style. Neighbouring weights share a result: 100 and
 * 200 both use the thin family, 500 and 600 both use medium, and 700 and 800 both use default
 * bold.
 */
package us.zoom.prism.text

import android.graphics.Typeface

internal object PrismTypefaceWeight {
    const val THIN = 100
    const val EXTRA_LIGHT = 200
    const val LIGHT = 300
    const val NORMAL = 400
    const val MEDIUM = 500
    const val SEMI_BOLD = 600
    const val BOLD = 700
    const val EXTRA_BOLD = 800
    const val BLACK = 900
}

/**
 * Only the nine exact constants match. Any other value, such as 450 or 0, falls through to the
 * default normal typeface.
 */
internal fun createTypeface(@FontWeight weight: Int): Typeface = when (weight) {
    PrismTypefaceWeight.THIN, PrismTypefaceWeight.EXTRA_LIGHT ->
        Typeface.create("sans-serif-thin", Typeface.NORMAL)

    PrismTypefaceWeight.LIGHT ->
        Typeface.create("sans-serif-light", Typeface.NORMAL)

    PrismTypefaceWeight.NORMAL ->
        Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

    PrismTypefaceWeight.MEDIUM, PrismTypefaceWeight.SEMI_BOLD ->
        Typeface.create("sans-serif-medium", Typeface.NORMAL)

    PrismTypefaceWeight.BOLD, PrismTypefaceWeight.EXTRA_BOLD ->
        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    PrismTypefaceWeight.BLACK ->
        Typeface.create("sans-serif-black", Typeface.BOLD)

    else ->
        Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
}
