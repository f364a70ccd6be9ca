/*
 * Marker annotation kept only in source, not in compiled classes.
 */
package us.zoom.prism.tablelist

@Retention(AnnotationRetention.SOURCE)
annotation class TableLeadingTypeConstant
