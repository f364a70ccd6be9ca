/*
 * Empty-string defaults used by ObjectProvider's alias and value parameters.
 */
package us.zoom.android.spi.core.annotation

object ObjectProviderKeys {
    const val DEFAULT_NAME = ""
    const val DEFAULT_VALUE = ""
}
