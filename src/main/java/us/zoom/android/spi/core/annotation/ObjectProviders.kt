/*
 * Container that collects repeated ObjectProvider annotations on one class; binary retention hides
 * it from runtime reflection.
 */
package us.zoom.android.spi.core.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ObjectProviders(val value: Array<ObjectProvider>)
