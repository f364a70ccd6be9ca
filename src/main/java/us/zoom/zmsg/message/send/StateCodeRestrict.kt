/*
 * Declares a marker annotation for parameters and functions that exists only in source and is
 * discarded at compile time.
 */
package us.zoom.zmsg.message.send

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class StateCodeRestrict
