/*
 * Declares a file-private time pattern string with a line break before its final field.
 */
package us.zoom.prism.tablelist

private const val TIME_PATTERN = "hh:mm\na"
