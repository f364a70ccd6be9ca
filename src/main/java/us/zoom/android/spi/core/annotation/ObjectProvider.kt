package us.zoom.android.spi.core.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.jvm.JvmRepeatable

/**
 * `ObjectProvider`: the service provider annotation, placed on the target class.
 * Repeated uses are collected in [ObjectProviders].
 */
@JvmRepeatable(ObjectProviders::class)
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ObjectProvider(
    val alias: String = ObjectProviderKeys.DEFAULT_VALUE,
    val value: String = ObjectProviderKeys.DEFAULT_VALUE,
    val lifecycle: Int = 1,
    val priority: Int = 10
)
