package us.zoom.android.spi.core

import androidx.annotation.IntRange

/**
 * priority definition for SPI services
 *
 * @see IntRange
 *
 */
@IntRange(from = 1, to = Int.MAX_VALUE.toLong())
@Retention(AnnotationRetention.SOURCE)
annotation class PriorityDef
