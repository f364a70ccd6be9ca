/*
 * Sealed marker for cell data; TableAccessory implements it here.
 */
package us.zoom.prism.tablelist

sealed interface TableElement
