/*
 * Declares a memberless class annotation that is kept in class files but hidden from runtime
 * reflection.
 */
package us.zoom.android.spi.core.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ObjectProviderRegister
